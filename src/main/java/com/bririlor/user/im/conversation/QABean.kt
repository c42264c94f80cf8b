/*
 * Pairs one question string q with its answer string a.
 */
package com.bririlor.user.im.conversation

import androidx.annotation.Keep

@Keep
data class QABean(
    val q: String,
    val a: String
)
