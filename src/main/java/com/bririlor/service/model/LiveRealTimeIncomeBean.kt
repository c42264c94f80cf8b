package com.bririlor.service.model

import androidx.annotation.Keep

/****
 * 直播中实时收益以及时间实体类:
 * @param:goodTag    好评内容
 * @param:badTag    差评内容
 */
@Keep
data class LiveRealTimeIncomeBean(
    val duration: Long,
    val income: Long,
    val gift: Long,
    val goodTag: List<EvaluateTag>,
    val badTag: List<EvaluateTag>,
)
