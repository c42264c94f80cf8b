package com.bririlor.service.model

import androidx.annotation.Keep

//vip页面数据
@Keep
data class VipBean(
    val name: String?,//vip类型
    val avatar: String?,//封面
    val isVip: Boolean,//是否开通vip
    val expireDate: String?,//vip到期时间
    val payUserList: List<String>,//付费订单数imageUrls
    val vipInfoList: List<VipProduct>,//vip产品列表
    val privilegeList: List<VipPower>,//vip权益
    val payCfg: List<PayCfg>,//支付图标
    val protocolText: String?,//协议
    val protocolUrl: String?,//协议
)
