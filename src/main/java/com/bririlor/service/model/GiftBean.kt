/*
 * Groups five gift lists, a tag list and a diamond balance into one Parcelable, handing each
 * element to Gift or Tag serialization. writeToParcel emits each list as a count then its
 * elements, and createFromParcel rebuilds the lists in the same order with List(n) and the element
 * CREATOR. Element and list order must therefore stay aligned on both sides.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GiftBean(
    val normalList: List<Gift>,
    val plusList: List<Gift>,
    val prizeList: List<Gift>,
    val vipList: List<Gift>,
    val userPropList: List<Gift>,
    val tagList: List<Tag>,
    val diamond: Long,
) : Parcelable {

    // Each list is written as its size followed by the elements, without per-element null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(normalList.size)
        for (gift in normalList) gift.writeToParcel(parcel, flags)
        parcel.writeInt(plusList.size)
        for (gift in plusList) gift.writeToParcel(parcel, flags)
        parcel.writeInt(prizeList.size)
        for (gift in prizeList) gift.writeToParcel(parcel, flags)
        parcel.writeInt(vipList.size)
        for (gift in vipList) gift.writeToParcel(parcel, flags)
        parcel.writeInt(userPropList.size)
        for (gift in userPropList) gift.writeToParcel(parcel, flags)
        parcel.writeInt(tagList.size)
        // Tag elements go through Tag's own writer, so its format has to stay matched to the
        // Tag.CREATOR used when reading.
        for (tag in tagList) tag.writeToParcel(parcel, flags)
        parcel.writeLong(diamond)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftBean> {
        /**
         * List(n) calls its lambda n times in index order, and each call consumes one element from
         * the parcel. A count of zero yields an empty list and reads nothing further for that
         * list.
         */
        override fun createFromParcel(parcel: Parcel): GiftBean {
            return GiftBean(
                normalList = List(parcel.readInt()) { Gift.CREATOR.createFromParcel(parcel) },
                plusList = List(parcel.readInt()) { Gift.CREATOR.createFromParcel(parcel) },
                prizeList = List(parcel.readInt()) { Gift.CREATOR.createFromParcel(parcel) },
                vipList = List(parcel.readInt()) { Gift.CREATOR.createFromParcel(parcel) },
                userPropList = List(parcel.readInt()) { Gift.CREATOR.createFromParcel(parcel) },
                tagList = List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
                diamond = parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<GiftBean?> {
            return arrayOfNulls(size)
        }
    }
}
