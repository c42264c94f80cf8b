/*
 * Immutable record that implements Parcelable by hand so it can be passed through Android Parcels.
 * writeToParcel writes the six fields in declaration order, and CREATOR.createFromParcel must read
 * them back in that same order and with the same types, or fields get mixed up.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CheckTipType(
    val targetName: String,
    val targetId: String,
    val giftId: Int,
    val giftName: String,
    val giftUrl: String,
    val count: Int
): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(targetName)
        out.writeString(targetId)
        out.writeInt(giftId)
        out.writeString(giftName)
        out.writeString(giftUrl)
        out.writeInt(count)
    }
    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<CheckTipType> {
        override fun createFromParcel(`in`: Parcel) : CheckTipType {
            // Reads each string with !!, so a null string in the parcel throws instead of
            // producing a record.
            return CheckTipType(`in`.readString()!!, `in`.readString()!!, `in`.readInt(), `in`.readString()!!, `in`.readString()!!, `in`.readInt())
        }

        override fun newArray(size: Int): Array<CheckTipType?> {
            return arrayOfNulls(size)
        }
    }
}
