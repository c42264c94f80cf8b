/*
 * Packs an Int sysType, a Long duration and three nullable message strings into a Parcelable bean,
 * with writeToParcel and CREATOR walking the five fields in the same order.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MessageCallDurationBean(
        val sysType: Int,
        val duration: Long,
        val msg: String?,
        val sendMsg: String?,
        val receiveMsg: String?
) : Parcelable {

    /**
     * Folds all five properties in with multiply-by-31, and a null string adds 0: sysType 1,
     * duration 0 and all strings null give 1, 31, 961, 29791, 923521.
     */
    override fun hashCode(): Int {
        var result = sysType
        result = 31 * result + duration.hashCode()
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (sendMsg?.hashCode() ?: 0)
        result = 31 * result + (receiveMsg?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(sysType)
        out.writeLong(duration)
        out.writeString(msg)
        out.writeString(sendMsg)
        out.writeString(receiveMsg)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCallDurationBean> = object : Parcelable.Creator<MessageCallDurationBean> {
            override fun createFromParcel(parcel: Parcel): MessageCallDurationBean {
                // Values are read as int, long, then three strings, mirroring writeToParcel;
                // changing the order on one side breaks the other.
                return MessageCallDurationBean(
                        parcel.readInt(), parcel.readLong(), parcel.readString(),
                        parcel.readString(), parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MessageCallDurationBean?> {
                return arrayOfNulls(size)
            }
        }
    }

}
