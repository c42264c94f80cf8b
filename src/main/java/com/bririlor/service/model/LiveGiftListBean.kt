/*
 * Holds one gift entry; desc defaults to empty when omitted.
 */
package com.bririlor.service.model

data class LiveGiftListBean(
    val desc: String = "",
    val id: Long,
    val image: String?,
    val is_sale: Int,
    val name: String?,
    val price: Int,
)
