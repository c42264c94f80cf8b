package com.bririlor.service.oss

import androidx.annotation.Keep

/** The STS credentials api/common/getStsToken hands out for OSS uploads. */
@Keep
data class OssSTSToken(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val expiration: String?
)
