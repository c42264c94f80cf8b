package com.bririlor.service.model.im

import androidx.annotation.Keep

/** 点赞扩展*/
@Keep
data class TextMessageExtraLikeBean(
    val uid: String?,       //点赞用户id
    val name: String?,      //点赞用户昵称
    val msg: String?,       //点赞消息
    val avatar: String?,    //点赞用户头像
    val type: String?       //点赞类型
)
