/*
 * Wraps a list of Tag items as a Parcelable, writing the count and then each tag through Tag's
 * writer.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GiftUserBean(
    val data: List<Tag>,
) : Parcelable {

    // The list is written as its size followed by the elements, without per-element null markers
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        for (tag in data) tag.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GiftUserBean> {
        /**
         * List(n) invokes Tag.CREATOR once per counted element in order; an empty list round-trips
         * as a single zero count.
         */
        override fun createFromParcel(parcel: Parcel): GiftUserBean {
            return GiftUserBean(
                data = List(parcel.readInt()) { Tag.CREATOR.createFromParcel(parcel) },
            )
        }

        override fun newArray(size: Int): Array<GiftUserBean?> {
            return arrayOfNulls(size)
        }
    }
}
