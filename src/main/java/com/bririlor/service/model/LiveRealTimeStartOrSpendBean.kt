/*
 * Carries a room start or end notice and can pass through an Android Parcel. writeToParcel writes
 * the fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so
 * the two must change together.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bririlor.service.model.im.MessageCallInviteBean

/****
 * 房间内开始或者结束消息通知:
 */
@Keep
data class LiveRealTimeStartOrSpendBean(
    val diamond:Int,
    val bean:Int,
    val startTs:Long,
    val isShow:Boolean,
    val maxTime:Int,
    val user: MessageCallInviteBean.User?,
):Parcelable{
    // user is left out of the text form
    override fun toString(): String {
        return "LiveRealTimeStartOrSpendBean(diamond=$diamond, bean=$bean, startTs=$startTs, isShow=$isShow, maxTime=$maxTime)"
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            parcel.writeInt(diamond)
            parcel.writeInt(bean)
            parcel.writeLong(startTs)
            // The Boolean goes as an int, 1 for true and 0 for false, and the reader treats any
            // nonzero value as true.
            parcel.writeInt(if (isShow) 1 else 0)
            parcel.writeInt(maxTime)
            // A 0 or 1 marker comes before user so the reader knows whether a User follows; a null
            // user writes only 0.
            if (user == null) {
                writeInt(0)
            } else {
                writeInt(1)
                user.writeToParcel(this, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<LiveRealTimeStartOrSpendBean> {
        override fun createFromParcel(parcel: Parcel): LiveRealTimeStartOrSpendBean {
            // Arguments are read in write order: diamond, bean, startTs, isShow, maxTime, then the
            // user marker.
            return LiveRealTimeStartOrSpendBean(
                parcel.readInt(), parcel.readInt(), parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else MessageCallInviteBean.User.CREATOR.createFromParcel(parcel),
            )
        }
        override fun newArray(size: Int): Array<LiveRealTimeStartOrSpendBean?> {
            return arrayOfNulls(size)
        }
    }
}
