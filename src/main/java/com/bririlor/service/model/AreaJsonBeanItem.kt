/*
 * Item with ids and children that supplies its picker display text.
 */
package com.bririlor.service.model

import androidx.annotation.Keep
import com.contrarywind.interfaces.IPickerViewData

@Keep
data class AreaJsonBeanItem(
    val children: List<Children>,
    val full_name: String?,
    val id: Long?,
    val pid: Long?
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // A null full_name yields an empty string.
        return full_name ?: ""
    }

}
