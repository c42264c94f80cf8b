/*
 * Only id has a default, 0; image, url and title are nullable but must still be passed.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class HomeBannerBean(
    val id: Long = 0,
    val image: String?,
    val url: String?,
    val title: String?
)
