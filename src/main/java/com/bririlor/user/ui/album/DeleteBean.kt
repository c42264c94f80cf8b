/*
 * Immutable holder pairing an integer type with a position; @Keep stops shrinkers from renaming
 * it.
 */
package com.bririlor.user.ui.album

import androidx.annotation.Keep

@Keep
data class DeleteBean(val type: Int, val position: Int)
