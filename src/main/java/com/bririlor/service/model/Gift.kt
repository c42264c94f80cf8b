/*
 * Carries one gift item across Parcel boundaries, with writeToParcel and CREATOR.createFromParcel
 * written by hand as mirror images. Both walk the eleven fields in constructor order, so adding,
 * removing or reordering a field means changing both sides together.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Gift(
    val propId: Int,
    val propName: String?,
    val count: Int,
    val propDesc: String?,
    val propImage: String?,
    val propPrice: Long,
    val femalePrice:Long,
    val propIsSale: Int,
    val svgaUrl: String?,
    var isSelected: Boolean = false, // 可变字段，默认不选中
    val propIsVip: Int = 0 // 是否VIP礼物
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(propId)
            writeString(propName)
            writeInt(count)
            writeString(propDesc)
            writeString(propImage)
            writeLong(propPrice)
            writeLong(femalePrice)
            writeInt(propIsSale)
            writeString(svgaUrl)
            // isSelected travels as an int, 1 for true and 0 for false, and is restored by testing
            // for nonzero.
            writeInt(if (isSelected) 1 else 0)
            writeInt(propIsVip)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Gift> {
        /**
         * Named arguments are evaluated in the order written, so this list, not the constructor,
         * fixes the read sequence and must match writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel) = Gift(
            propId = parcel.readInt(),
            propName = parcel.readString(),
            count = parcel.readInt(),
            propDesc = parcel.readString(),
            propImage = parcel.readString(),
            propPrice = parcel.readLong(),
            femalePrice = parcel.readLong(),
            propIsSale = parcel.readInt(),
            svgaUrl = parcel.readString(),
            isSelected = parcel.readInt() != 0,
            propIsVip = parcel.readInt()
        )
        override fun newArray(size: Int): Array<Gift?> = arrayOfNulls(size)
    }
}
