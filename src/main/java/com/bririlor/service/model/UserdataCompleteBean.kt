/*
 * Holds two Int completeness values, one for user data and one for the album.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class UserdataCompleteBean(
    val is_userdata_complete: Int,
    val is_album_complete: Int
)
