/*
 * Holds a boolean result and two nullable strings, packing them into an Android Parcel and
 * rebuilding them in the same order.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QueryChannelBean(
        val ret: Boolean,
        val type: String?,
        val msg: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel, and any nonzero Int read back becomes true.
     */
    constructor(source: Parcel) : this(
            source.readInt() != 0,
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if (ret) 1 else 0))
        writeString(type)
        writeString(msg)
    }
    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Parcelable unpacking looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<QueryChannelBean> = object : Parcelable.Creator<QueryChannelBean> {
            override fun createFromParcel(source: Parcel): QueryChannelBean = QueryChannelBean(source)
            override fun newArray(size: Int): Array<QueryChannelBean?> = arrayOfNulls(size)
        }
    }
}
