/*
 * Carries one comment's ids and text fields and flattens them into a Parcel and back, so it can
 * travel between Android components.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DynamicCommentBean(val comment_id:Long=0, val uid:Long=0, var name:String?, val content:String?, val avatar:String?, var time:String?):Parcelable{

    /**
     * Writes both Longs, then the four Strings; createFromParcel reads in exactly this order, so
     * change both together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(comment_id)
        parcel.writeLong(uid)
        parcel.writeString(name)
        parcel.writeString(content)
        parcel.writeString(avatar)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DynamicCommentBean> {
        override fun createFromParcel(parcel: Parcel): DynamicCommentBean {
            // Positional reads must match writeToParcel's order; null strings written there come
            // back as null.
            return DynamicCommentBean(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<DynamicCommentBean?> {
            return arrayOfNulls(size)
        }
    }
}
