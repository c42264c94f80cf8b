package com.bririlor.service.http

/**
 * Describe: 常量表
 */
class CodeConstant {
    companion object {
        /**
         * Shared by the HTTP status check and the envelope code, so 200 means success at both
         * levels.
         */
        const val HTTP_SUCCESS = 200 //成功
        const val ERROR_CODE_UNKNOWN = -1 //未知错误
        const val ERROR_COMMON_CODE = -1100 //未知错误
        const val ERROR_TOKEN_INVALIDATION = -1000 //Token失效
        const val ERROR_DATA_NULL = -12 //服务器返回数据为空
        const val ERROR_LOCAL = -11 //设备内部错误
        const val ERROR_BLOCK_CODE = -2000 //封禁用户
        const val ERROR_PIC_CODE = -800 //验证码
        const val ERROR_NOT_MONEY_CODE = -1200 //余额不足
        const val ERROR_NOT_MONEY_CODE_GIFT = -1202 //礼物余额不足
        const val ERROR_NOT_MONEY_CODE_TXT = -1201 //文字余额不足
        const val ERROR_NOT_MONEY_CODE_VIDEO_ONE = -12031 //群聊余额不足
        const val ERROR_NOT_MONEY_CODE_VIDEO_TWO = -12032 //视频余额不足
        const val ERROR_NOT_MONEY_CODE_VIDEO = -1203 //视频余额不足
        /**
         * Positive codes such as 900 and 901 are not failures; ApiResponse lets conversion
         * continue for them.
         */
        const val NEED_PASSWORD = 900 //需要输入交易密码

        //账号可用性
        const val AUTH_STATUS_UNVERIFIED = -2300 //未认证
        const val STATUS_INVISIBLE = -2400 //账号隐藏

        const val ERROR_RECALL = 901 //消息撤回
    }
}
