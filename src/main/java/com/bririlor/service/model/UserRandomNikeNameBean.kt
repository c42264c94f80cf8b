package com.bririlor.service.model

import androidx.annotation.Keep

//随机昵称
@Keep
data class UserRandomNikeNameBean(val nickname: String?)
