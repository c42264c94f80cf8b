package app.util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils

/** A string resource with its format arguments filled in. */
fun formatString(@StringRes id: Int, vararg args: Any?): String = StringUtils.getString(id, *args)

fun isEmptyString(s: String?): Boolean = s.isNullOrEmpty()
