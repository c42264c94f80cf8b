/*
 * Passes an id, an optional name and an optional parent id through a Parcel. writeToParcel and
 * createFromParcel must use the same field order: id, name, then a presence flag followed by pid.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Son(
    val id: Long,
    val name: String?,
    val pid: Long? // 父类id
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        // A Long cannot be written as null, so an int flag comes before pid. For example, pid =
        // null writes 0 and nothing else, while pid = 7 writes 1 and then 7.
        if (pid == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(pid)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Son> {
        override fun createFromParcel(parcel: Parcel): Son {
            // pid is preceded by a presence flag: 0 means null
            return Son(
                parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Son?> {
            return arrayOfNulls(size)
        }
    }

}
