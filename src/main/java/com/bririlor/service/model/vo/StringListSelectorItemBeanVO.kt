/*
 * Holds one selectable text entry, unselected and with id 0 by default.
 */
package com.bririlor.service.model.vo

import androidx.annotation.Keep

@Keep
data class StringListSelectorItemBeanVO(var content: String, var isSelect: Boolean = false, var id: Int = 0)
