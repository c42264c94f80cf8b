/*
 * Holds only an Int status; this class gives its values no meaning.
 */
package com.bririlor.service.model

import androidx.annotation.Keep

@Keep
data class GetFreeVideoVoucher(
        val status: Int
)
