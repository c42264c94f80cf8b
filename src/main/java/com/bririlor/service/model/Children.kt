/*
 * Record the picker widget can list, since it implements IPickerViewData; id defaults to 0.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

import com.contrarywind.interfaces.IPickerViewData

@Keep
data class Children(
    val full_name: String?,
    val id: Long = 0,
    val pid: Long?
) : IPickerViewData {
    /**
     * Returns an empty string when full_name is null, so the picker always gets text.
     */
    override fun getPickerViewText(): String {
        return full_name ?: ""
    }
}
