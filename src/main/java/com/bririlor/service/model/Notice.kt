/*
 * Holds a notice title with its content as a list of strings.
 */
package com.bririlor.service.model

data class Notice(val content: List<String>,
                  val title: String)
