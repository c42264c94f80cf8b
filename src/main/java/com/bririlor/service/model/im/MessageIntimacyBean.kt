/*
 * Parcels a content string and an intimacy level. writeToParcel writes the string and then the
 * int, and CREATOR reads them back in that same order.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageIntimacyBean (
    val content: String?,
    val intimacyLevel: Int
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(content)
        writeInt(intimacyLevel)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageIntimacyBean> {
            override fun createFromParcel(source: Parcel) = MessageIntimacyBean(
                source.readString(),
                source.readInt()
            )

            // Returns an array of the given size whose slots all start as null.
            override fun newArray(size: Int) = arrayOfNulls<MessageIntimacyBean>(size)
        }
    }
}
