/*
 * Wraps a UserDynamicBean with a list item type for a multi-type adapter and makes the pair
 * Parcelable. writeToParcel writes the bean first and then itemType, and CREATOR reads them back
 * in that same order.
 */
package com.bririlor.service.model.vo

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.bririlor.service.model.UserDynamicBean
import com.chad.library.adapter.base.entity.MultiItemEntity

@Keep
data class UserDynamicItemVo(val dynamicBean: UserDynamicBean, override val itemType: Int) :
    MultiItemEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        this.dynamicBean.writeToParcel(out, flags)
        // This is written after the bean, so createFromParcel must read the bean before this int.
        out.writeInt(itemType)
    }

    companion object {
        const val TYPE_TXT_ANY_ONE_IMAGE = 2 // 一张图
        const val TYPE_TXT_ANY_MULTI_IMAGE = 3 // 多张图
        const val TYPE_VIDEO = 4 // 视频

        @JvmField
        val CREATOR: Parcelable.Creator<UserDynamicItemVo> = object : Parcelable.Creator<UserDynamicItemVo> {
            override fun createFromParcel(parcel: Parcel): UserDynamicItemVo {
                // This relies on UserDynamicBean.CREATOR consuming exactly the bytes that its
                // writeToParcel produced, so that readInt then lands on itemType.
                return UserDynamicItemVo(
                    UserDynamicBean.CREATOR.createFromParcel(parcel), parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<UserDynamicItemVo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
