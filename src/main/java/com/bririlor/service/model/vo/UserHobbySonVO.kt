/*
 * Wraps a Son with a mutable isSelected flag for selection state.
 */
package com.bririlor.service.model.vo

import androidx.annotation.Keep
import com.bririlor.service.model.Son

@Keep
data class UserHobbySonVO(var isSelected : Boolean,val son : Son)
