/*
 * Holds a login check result and can pass through an Android Parcel, with writeToParcel and
 * CREATOR reading and writing the same field order.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LoginCheckBean(
    val msg: String?,
    var popup: Boolean,
    var phone: Long?,
    val openid:String?,
    val access_token:String?,
    val refresh_token: String?,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(msg)
            writeInt(if (popup) 1 else 0)
            // Because phone is nullable, a 0 or 1 marker goes first and the long follows only when
            // present; phone=null writes 0 and skips writeLong.
            if (phone == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(phone!!)
            }
            writeString(openid)
            writeString(access_token)
            writeString(refresh_token)
        }
    }

    companion object CREATOR : Parcelable.Creator<LoginCheckBean> {
        override fun createFromParcel(parcel: Parcel): LoginCheckBean {
            // The third read is the phone marker; a 0 marker yields null without reading a long,
            // which keeps later strings aligned.
            return LoginCheckBean(
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoginCheckBean?> {
            return arrayOfNulls(size)
        }
    }
}
