/*
 * Holds one immutable entry of user, prop and amount fields, where game_name is the only
 * non-nullable text field.
 */
package com.bririlor.service.model

data class TvWallListBean(
    val avatar: String?,
    val cnt: Int,
    val name: String?,
    val propImage: String?,
    val propName: String?,
    val diamond: Long,
    val toName: String?,
    val toUid: Long,
    val uid: Long,
    val type: Int,
    val game_name:String,
    val amount: Int
)
