/*
 * A list row that implements a multi-type adapter entity and can be written to a Parcel. It
 * carries a view type, a permission category and a description. writeToParcel and CREATOR must
 * handle the same three fields in the same order.
 */
package com.bririlor.service.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class PermissionQuickBean(
    override var itemType: Int,
    val type: Int,
    val des: String
): Parcelable, MultiItemEntity {
    companion object {
        /**
         * Values for itemType, which the adapter uses to choose a row layout.
         */
        const val NORMAL_ITEM_TYPE = 1
        const val LOG_ITEM_TYPE = 2

        /**
         * Values for type, kept apart from the row layout values above.
         */
        const val ALL_PERMISSION_TYPE = 1
        const val NOTIFICATION_PERMISSION_TYPE = 2
        const val BATTERY_PERMISSION_TYPE = 3
        const val LOG_PERMISSION_TYPE = 4

        @JvmField
        val CREATOR: Parcelable.Creator<PermissionQuickBean> = object : Parcelable.Creator<PermissionQuickBean> {
            override fun createFromParcel(parcel: Parcel): PermissionQuickBean {
                // Reads itemType, type and des in the order writeToParcel wrote them; reordering
                // either side swaps the two ints.
                return PermissionQuickBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PermissionQuickBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(itemType)
        out.writeInt(type)
        out.writeString(des)
    }
}
