/*
 * Carries two nullable strings that can travel inside an Android Parcel: writeToParcel writes them
 * and CREATOR rebuilds the bean from them.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MessageAnchorPassedBean(
        val title: String?,
        val cont: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(cont)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageAnchorPassedBean> = object : Parcelable.Creator<MessageAnchorPassedBean> {
            override fun createFromParcel(parcel: Parcel): MessageAnchorPassedBean {
                // Reads must follow writeToParcel's order, title first and then cont; readString
                // gives back null wherever null was written.
                return MessageAnchorPassedBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<MessageAnchorPassedBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
