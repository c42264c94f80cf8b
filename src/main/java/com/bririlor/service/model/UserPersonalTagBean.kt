package com.bririlor.service.model

import androidx.annotation.Keep

//个人标签
@Keep
data class UserPersonalTagBean(val id: Long, //标签id
                               val name: String?,  //标签名称
                               var isSelected: Boolean) //是否被选中
