/*
 * Small helpers over AndroidUtilCode's StringUtils and EncryptUtils.
 */
package app.util

import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils

/** A string resource with its format arguments filled in. */
fun formatString(@StringRes id: Int, vararg args: Any?): String = StringUtils.getString(id, *args)

/**
 * True for null as well as for an empty string; text made only of spaces counts as not empty.
 */
fun isEmptyString(s: String?): Boolean = s.isNullOrEmpty()

/** The MD5 digest of the string, as upper-case hex (names an uploaded file after its local path). */
fun String.md5(): String = com.blankj.utilcode.util.EncryptUtils.encryptMD5ToString(this)
