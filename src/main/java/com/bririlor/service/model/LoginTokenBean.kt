/*
 * Holds the login response for a user (token, profile fields, verification and block flags) and
 * makes it a Parcelable so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Booleans travel as 1/0
 * ints, and the nullable gender travels behind a presence flag. loginType turns the numeric type
 * into a label using the PHONE, ONEKEY and WX constants.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginTokenBean(val token: String?,
                          var isExist: Boolean = false, // 是否是已存在用户
                          var name: String? = "", // 昵称
                          var gender: Int?,
                          var avatar: String?, // 头像
                          var birthday: String?, // 生日
                          var isZhenren: Boolean, // 是否是真人认证
                          var isShiming: Boolean, // 是否是实名认证
                          var isComplete: Boolean, // false:客户端未完善资料，true：已完善
                          var type: Int = -1, // 1：手机号，2：一键登陆，3：微信登陆
                          var isBinded: Boolean, // 是否绑定手机号
                          var unionId: String?,
                          var gfvx: String?, // 公粉微信
                          var isBlock: Boolean = false, // 是否被屏蔽
                          var blockReason: String?, // 屏蔽理由
                          var blockDays: Int, // 屏蔽天数
                          var isAnchor: Boolean = false /*是否为主播*/) : Parcelable {
    /**
     * Any type other than 1, 2 or 3, including the default -1, gives "login"; for example, type =
     * 2 gives "oneKey".
     */
    val loginType: String
        get() {
            var result = "login"
            when (type) {
                PHONE -> result = "phone"
                ONEKEY -> result = "oneKey"
                WX -> result = "wechat"
            }
            return result
        }

    // blockDays 与 isAnchor 不参与输出
    override fun toString(): String =
        "LoginTokenBean(token=$token, isExist=$isExist, name=$name, gender=$gender, avatar=$avatar, " +
                "birthday=$birthday, isZhenren=$isZhenren, isShiming=$isShiming, isComplete=$isComplete, " +
                "type=$type, isBinded=$isBinded, unionId=$unionId, gfvx=$gfvx, isBlock=$isBlock, " +
                "blockReason=$blockReason)"

    /**
     * Returns 0 because the parcel holds only strings and ints.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(token)
        dest.writeInt(if (isExist) 1 else 0)
        dest.writeString(name)
        // A non-null gender is written as a flag of 1 followed by the value, and a null gender as
        // a single 0; createFromParcel reads the flag first and reads the value only when the flag
        // is non-zero.
        if (gender != null) {
            dest.writeInt(1)
        }
        dest.writeInt(if (gender == null) 0 else gender!!)
        dest.writeString(avatar)
        dest.writeString(birthday)
        dest.writeInt(if (isZhenren) 1 else 0)
        dest.writeInt(if (isShiming) 1 else 0)
        dest.writeInt(if (isComplete) 1 else 0)
        dest.writeInt(type)
        dest.writeInt(if (isBinded) 1 else 0)
        dest.writeString(unionId)
        dest.writeString(gfvx)
        dest.writeInt(if (isBlock) 1 else 0)
        dest.writeString(blockReason)
        // blockDays and isAnchor are written last to match the final two reads in
        // createFromParcel, so a new field must go in at the same position on both sides.
        dest.writeInt(blockDays)
        dest.writeInt(if (isAnchor) 1 else 0)
    }

    /*构建器为创建指定类型或类型数组的实例*/
    companion object {
        const val PHONE = 1
        const val ONEKEY = 2
        const val WX = 3

        @JvmField
        val CREATOR: Parcelable.Creator<LoginTokenBean> = object : Parcelable.Creator<LoginTokenBean> {
            override fun createFromParcel(`in`: Parcel): LoginTokenBean? {
                // Arguments are evaluated left to right, so each read lines up with the write
                // order; for example, a gender of 5 arrives as 1, 5 and becomes 5, while a lone 0
                // becomes null.
                return LoginTokenBean(`in`.readString(),
                        `in`.readInt() != 0, `in`.readString(),
                        if (`in`.readInt() == 0) null else `in`.readInt(),
                        `in`.readString(),
                        `in`.readString(),
                        `in`.readInt() != 0, `in`.readInt() != 0, `in`.readInt() != 0,
                        `in`.readInt(),
                        `in`.readInt() != 0, `in`.readString(), `in`.readString(), `in`.readInt() != 0,
                        `in`.readString(),
                        `in`.readInt(),
                        `in`.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<LoginTokenBean?>? = arrayOfNulls(size)
        }
    }
}
