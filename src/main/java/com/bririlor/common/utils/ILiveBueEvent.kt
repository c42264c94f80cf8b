package com.bririlor.common.utils

import androidx.annotation.Keep
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 通知的实体，跨业务组件间传递数据通过这个业务即可
 */
@Keep
interface ILiveBueEvent : LiveEvent{
}
