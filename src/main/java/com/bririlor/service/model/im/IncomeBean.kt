/*
 * Wraps one non-null income string; data class supplies equals and copy.
 */
package com.bririlor.service.model.im

data class IncomeBean(

        val income: String
)
