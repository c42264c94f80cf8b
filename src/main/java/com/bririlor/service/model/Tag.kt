/*
 * Passes a selected int plus optional name and data_id strings through a Parcel, written and read
 * in that order.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Tag(
    val selected: Int,
    val name: String?//显示名称
    ,val data_id: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(selected)
        out.writeString(name)
        out.writeString(data_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // These reads must follow the order in writeToParcel. Swapping the two readString
            // calls would silently swap name and data_id.
            return Tag(
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }
}
