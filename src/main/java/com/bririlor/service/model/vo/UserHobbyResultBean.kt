/*
 * Parcels a list of Son as a count followed by each element. It rebuilds the list by reading that
 * count and then that many Son records in order.
 */
package com.bririlor.service.model.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bririlor.service.model.Son

@Keep
data class UserHobbyResultBean(val sons: List<Son>) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.sons.size)
        this.sons.forEach {
            it.writeToParcel(out,flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<UserHobbyResultBean> {
        override fun createFromParcel(parcel: Parcel): UserHobbyResultBean {
            // A count of 0 yields an empty list, and a count of 3 reads three consecutive Son
            // records.
            return UserHobbyResultBean(List (parcel.readInt()){
                Son.CREATOR.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<UserHobbyResultBean?> {
            return arrayOfNulls(size)
        }
    }
}
