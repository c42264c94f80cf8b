/*
 * isEqual compares text content, so two nulls are equal but null and an empty string are not.
 */
package utils

/** String checks the Java views call through the file facade StringCompareKt. */
fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

fun isEqual(a: CharSequence?, b: CharSequence?): Boolean = a?.toString() == b?.toString()
