/*
 * Holds a sysType, cancelType and three message strings and moves them through an Android Parcel.
 * The two ints are written first and the three strings after. createFromParcel reads them back by
 * position in that same order, so the writer and reader must change together.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MessageCancelInviteBean(
    val sysType: Int,
    val cancelType: Int,
    val msg: String?,
    val sendMsg: String?,
    val receiveMsg: String?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCancelInviteBean> =
            object : Parcelable.Creator<MessageCancelInviteBean> {
                override fun createFromParcel(`in`: Parcel): MessageCancelInviteBean {
                    return MessageCancelInviteBean(
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                    )
                }

                override fun newArray(size: Int): Array<MessageCancelInviteBean?> {
                    return arrayOfNulls(size)
                }
            }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any of the three strings may be null; writeString records that, and readString returns null
     * for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.sysType)
        dest.writeInt(this.cancelType)
        dest.writeString(this.msg)
        dest.writeString(this.sendMsg)
        dest.writeString(this.receiveMsg)
    }

}
