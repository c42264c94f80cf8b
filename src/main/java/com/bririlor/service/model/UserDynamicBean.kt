/*
 * Describes one user post and makes it Parcelable by hand, so it can be written to and rebuilt
 * from a Parcel. writeToParcel writes every constructor property in declaration order, and CREATOR
 * reads them back by position into the primary constructor. Both sides must therefore keep the
 * same order and matching read and write types. The var counters and flags can change after
 * construction.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class UserDynamicBean(
    val id: Long = 0,
    val uid: Long = 0,
    val content: String?,
    val age: Int = 0,
    val image: MutableList<String> = mutableListOf(),
    val cityName: String?,
    val video: String?,
    val avatar: String?,
    var commentNum: Int = 0,
    val createdAt: Long = 0,
    val gender: Int = 0,
    val lat: String?,
    var likeNum: Long = 0,
    val lng: String?,
    var userName: String?,
    var signature: String?,
    var online_st: Boolean = false,
    val zhenrenAuth: Int = -1,
    var isLike: Boolean = false,
    var isFollow: Boolean = false,
    var isOnline: Boolean = false,
    var isStrikeup: Boolean = false,
    var type: Int = -1,
    var isVip: Boolean,
) : Parcelable {
    /**
     * Exposes isStrikeup under a second name. The setter name setStrikeup is already taken by
     * isStrikeup's own setter, so JvmName gives both accessors distinct JVM names.
     */
    var strikeup: Boolean
        @JvmName("strikeupValue") get() = isStrikeup
        @JvmName("strikeupSet") set(value) { isStrikeup = value }


    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeLong(uid)
        out.writeString(content)
        out.writeInt(age)
        out.writeStringList(image)
        out.writeString(cityName)
        out.writeString(video)
        out.writeString(avatar)
        out.writeInt(commentNum)
        out.writeLong(createdAt)
        out.writeInt(gender)
        out.writeString(lat)
        out.writeLong(likeNum)
        out.writeString(lng)
        out.writeString(userName)
        out.writeString(signature)
        // Booleans travel as Int, 1 for true and 0 for false, and createFromParcel turns any
        // non-zero value back into true.
        out.writeInt(if(online_st) 1 else 0)
        out.writeInt(zhenrenAuth)
        out.writeInt(if(isLike) 1 else 0)
        out.writeInt(if(isFollow) 1 else 0)
        out.writeInt(if(isOnline) 1 else 0)
        out.writeInt(if(isStrikeup) 1 else 0)
        out.writeInt(type)
        out.writeInt(if(isVip) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserDynamicBean> = object : Parcelable.Creator<UserDynamicBean> {
            // Values are read in exactly the order writeToParcel wrote them and passed by
            // position. A new field must sit at the same spot on both sides, or every later value
            // lands in the wrong property.
            override fun createFromParcel(`in`: Parcel): UserDynamicBean =
                UserDynamicBean(`in`.readLong(),
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.createStringArrayList(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readLong(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt() != 0,
                    `in`.readInt(),
                    `in`.readInt() != 0)

            override fun newArray(size: Int): Array<UserDynamicBean?>  = arrayOfNulls(size)
        }
    }

}
