/*
 * Parcels three new-activity counters. writeToParcel and CREATOR write and read them back as ints
 * in the same fixed order.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * The defaults of 0 apply only when a Kotlin caller leaves out an argument. createFromParcel
 * always passes all three values it reads.
 */
@Keep
data class MessageNewNotifyBean (
    val focusNum: Int =0,//新增关注我的数量
    val visitNum: Int =0, //新增访客的数量
    val chatNum: Int =0  //新的留言总数
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeInt(focusNum)
        writeInt(visitNum)
        writeInt(chatNum)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MessageNewNotifyBean> {
            override fun createFromParcel(source: Parcel) = MessageNewNotifyBean(
                source.readInt(),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<MessageNewNotifyBean>(size)
        }
    }
}
