/*
 * Parcels gift banner data. writeToParcel flattens the twelve fields and CREATOR reads them back
 * by position, so the write and read sequences must stay aligned field for field.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class MessageGiftBannerBean (
    val avatar: String?,
    val cnt: Int,
    val type: Int,//1个人礼物banner 2房间礼物banner
    val name: String?,
    val diamond: String?,
    val propImage: String?,
    val propName: String?,
    val game_name: String?,//房间名
    val toName: String?,
    val toUid: Long,
    val amount: Long,//get发送礼物价格
    val uid: Long
) : Parcelable {
    override fun describeContents() = 0
    /**
     * The order is a string, two ints, six strings, then three longs. Parcel stores no field
     * names, so adding or moving a field means changing createFromParcel to match.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeString(avatar)
        writeInt(cnt)
        writeInt(type)
        writeString(name)
        writeString(diamond)
        writeString(propImage)
        writeString(propName)
        writeString(game_name)
        writeString(toName)
        writeLong(toUid)
        writeLong(amount)
        writeLong(uid)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageGiftBannerBean> {
            override fun createFromParcel(source: Parcel) = MessageGiftBannerBean(
                source.readString(),source.readInt(),source.readInt(),
                source.readString(),source.readString(),source.readString(),
                source.readString(),source.readString(),source.readString(),
                source.readLong(),source.readLong(),source.readLong()
            )

            override fun newArray(size: Int) = arrayOfNulls<MessageGiftBannerBean>(size)
        }
    }
}
