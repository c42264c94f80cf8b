package com.bririlor.service.model

import androidx.annotation.Keep

//实名结果
@Keep
data class UserQueryRealStatusBean(val shimingAuth: Int,       //实名认证
                                   val zhenrenAuth: Int,       //真人认证
                                   val shenfenzhengAuth: Int)  //身份证认证
