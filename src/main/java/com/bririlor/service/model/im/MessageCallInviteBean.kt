/*
 * Carries a call invitation's channel, pricing and time values with an optional nested User, and
 * flattens them into an Android Parcel and back. A Parcel stores no field names, so writeToParcel
 * and each CREATOR.createFromParcel must handle the same fields in the same order and types. The
 * outer writer hands the user block to User.writeToParcel, and the outer reader passes the same
 * stream position on to User.CREATOR. Nullable values that Parcel cannot store directly are
 * preceded by an int presence marker.
 */
package com.bririlor.service.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MessageCallInviteBean(
    val flag: Int,
    val sysType: Int,
    val callType: Int,
    val chName: String?,
    val chToken: String?,
    val error: String?,
    val unitCost: Int,
    val unitIncome: Int,
    val surplusTime: Int,
    val isShow: Boolean,
    var useFreeCard: Boolean?,
    var user: User? = null,
) : Parcelable {
    @Keep
    data class User(
        val avatar: String?,
        val isFollow: Boolean = false,
        val name: String?,
        val uid: Int,
        val video: String?,
        val gender: Int,
        val cityName: String?,
        val age: Int,
        val isVip: Boolean,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<User> = object : Parcelable.Creator<User> {
                // Reads the nine User fields in the order writeToParcel writes them; booleans come
                // back from ints, so any nonzero value reads as true.
                override fun createFromParcel(`in`: Parcel): User {
                    return User(
                        `in`.readString(),
                        `in`.readInt() != 0,
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt() != 0
                    )
                }

                override fun newArray(size: Int): Array<User?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Booleans go out as 1 or 0 ints; null strings are accepted by writeString and come back
         * as null.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(avatar)
            dest.writeInt(if (isFollow) 1 else 0)
            dest.writeString(name)
            dest.writeInt(uid)
            dest.writeString(video)
            dest.writeInt(gender)
            dest.writeString(cityName)
            dest.writeInt(age)
            dest.writeInt(if (isVip) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageCallInviteBean> =
            object : Parcelable.Creator<MessageCallInviteBean> {
                override fun createFromParcel(`in`: Parcel): MessageCallInviteBean {
                    // Constructor arguments are positional, so this read list mirrors
                    // writeToParcel step by step, and a new field must be added at the same spot
                    // in both.
                    return MessageCallInviteBean(
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt(),
                        `in`.readInt() != 0,
                        if (`in`.readInt() == 0) null else `in`.readInt() != 0,
                        if (`in`.readInt() != 0) User.CREATOR.createFromParcel(`in`) else null,
                    )
                }

                override fun newArray(size: Int): Array<MessageCallInviteBean?> {
                    return arrayOfNulls(size)
                }
            }
    }

    // error and useFreeCard are left out of the text form
    override fun toString(): String {
        return "MessageCallInviteBean(flag=$flag, sysType=$sysType, callType=$callType, chName=$chName, " +
            "chToken=$chToken, unitCost=$unitCost, unitIncome=$unitIncome, surplusTime=$surplusTime, " +
            "isShow=$isShow, user=$user)"
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(flag)
        dest.writeInt(this.sysType)
        dest.writeInt(this.callType)
        dest.writeString(this.chName)
        dest.writeString(this.chToken)
        dest.writeString(this.error)
        dest.writeInt(this.unitCost)
        dest.writeInt(this.unitIncome)
        dest.writeInt(this.surplusTime)
        dest.writeInt(if (this.isShow) 1 else 0)
        // useFreeCard takes one int when null (0) and two when set: for example, true is written
        // as 1, 1 and false as 1, 0, and the reader checks the marker before reading a second int.
        if (this.useFreeCard == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.useFreeCard!!) 1 else 0)
        }
        // A null user is a single 0; otherwise marker 1 is followed by the User's nine fields
        // written inline into the same Parcel.
        if (this.user == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.user!!.writeToParcel(dest, flags)
        }
    }
}
