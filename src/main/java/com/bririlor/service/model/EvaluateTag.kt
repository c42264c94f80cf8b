/*
 * Tag id and text with a mutable select flag.
 */
package com.bririlor.service.model

data class EvaluateTag(val id:Int,val tag:String?,var select:Boolean)
