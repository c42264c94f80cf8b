/*
 * Flattens request fields to strings in their given order, so mapOf("page" to 1, "tag" to null)
 * becomes {page="1"}.
 */
package com.bririlor.service.http

/**
 * Turns a request's fields into the string map that ApiService sends in the query; fields whose
 * value is null are left out.
 */
object ParamUtils {
    fun buildParam(map: Map<String, Any?> = emptyMap()): MutableMap<String, String> {
        val params = LinkedHashMap<String, String>()
        map.forEach { (key, value) -> if (value != null) params[key] = value.toString() }
        return params
    }
}
