/*
 * Carries a deny-invite system message between Android components. It flattens its five fields
 * into a Parcel, and CREATOR rebuilds them in the same order. Null strings come back as null.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageDenyInviteBean (
    val sysType: Int,
    val denyType: Int,// 1语音聊天拒接   2视频聊天拒接
    val msg: String?,//系统消息
    val sendMsg: String?,//发送放到提示语
    val receiveMsg: String?// 接收方提示语
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Writes two ints, then three strings. createFromParcel must read them in exactly this order,
     * or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(sysType)
        writeInt(denyType)
        writeString(msg)
        writeString(sendMsg)
        writeString(receiveMsg)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageDenyInviteBean> {
            override fun createFromParcel(source: Parcel) = MessageDenyInviteBean(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<MessageDenyInviteBean>(size)
        }
    }
}
