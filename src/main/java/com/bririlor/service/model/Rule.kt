/*
 * Holds a title and an ordered list of content strings.
 */
package com.bririlor.service.model

data class Rule(
    val content: List<String>,
    val title: String
)
