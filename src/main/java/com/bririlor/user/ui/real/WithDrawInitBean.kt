/*
 * Immutable record that gathers the payout account and identity fields, the withdrawal options in
 * withdraw_item, and the amount, rules and income values.
 */
package com.bririlor.user.ui.real

import androidx.annotation.Keep

@Keep
data class WithDrawInitBean(
    val bank_card_number: String,
    val alipay_account: String,
    val real_name: String,
    val id_card_number: String,
    val phone_number: String,
    val bank_name: String,
    val bank_phone: String,
    val withdraw_item: List<WithdrawBean>,
    val withdraw_rmb: Int,
    val withdraw_bean: Int,
    val withdraw_rules: String,
    val withdrawing_bean: String,
    val yesterday_income: String,
    val today_income: String
)
