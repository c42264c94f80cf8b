/*
 * Holds a code, title, risk_uid and msg and flattens them into an Android Parcel and back.
 * writeToParcel and CREATOR.createFromParcel use the same order (int, string, long, string), so a
 * change to one must be made in the other.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MessageCallKickoutBean(val code: Int, val title: String?, val risk_uid: Long, val msg: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCallKickoutBean> =
            object : Parcelable.Creator<MessageCallKickoutBean> {
                // risk_uid is read with readLong to match writeLong; reading it as an int would
                // misalign msg.
                override fun createFromParcel(`in`: Parcel): MessageCallKickoutBean {
                    return MessageCallKickoutBean(
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readLong(),
                        `in`.readString()
                    )
                }

                override fun newArray(size: Int): Array<MessageCallKickoutBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // risk_uid is left out of the text form
    override fun toString(): String {
        return "MessageCallKickoutBean(code=$code, title=$title, msg=$msg)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.code)
        dest.writeString(this.title)
        dest.writeLong(this.risk_uid)
        dest.writeString(this.msg)
    }

}
