/*
 * Holds one nullable string, aac_state, as a Parcelable: writeToParcel stores it as the only entry
 * and CREATOR reads that single string back to rebuild the bean.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MessageBlackModeBean(
        val aac_state: String?
) : Parcelable {
    override fun toString(): String = "MessageAnchorPassedBean(title=$aac_state, cont=$aac_state)"

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(aac_state)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageBlackModeBean> = object : Parcelable.Creator<MessageBlackModeBean> {
            override fun createFromParcel(parcel: Parcel): MessageBlackModeBean {
                return MessageBlackModeBean(parcel.readString())
            }

            override fun newArray(size: Int): Array<MessageBlackModeBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
