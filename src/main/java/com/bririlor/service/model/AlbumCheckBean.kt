package com.bririlor.service.model

import androidx.annotation.Keep

/** The answer to opening a paid private album item: until when the viewer may see it. */
@Keep
data class AlbumCheckBean(
    val expire_date: String? = null
)
