/*
 * Collects the app's page path strings in one place, grouped into nested classes whose companion
 * objects hold compile-time constants. Callers read a path such as ARouterUrl.User.URL_RECHARGE
 * and hand it to the routing call that opens the page, so each path string is written only here.
 * Every path has two segments: an area name, then a page name. The area matches the enclosing
 * class name in lower case, except that Main uses "app". The interface and its classes hold no
 * state and no methods.
 */
package com.bririlor.service

import androidx.annotation.Keep

@Keep
interface ARouterUrl {

    /**
     * Entry page of the app, and the only path in the "app" area.
     */
    @Keep
    class Main {
        /**
         * A const val in a companion object is inlined into each caller at compile time, so a
         * changed path reaches a caller only after that caller is recompiled; being constant also
         * lets a path appear as an annotation argument.
         */
        companion object {
            const val URL_MAIN = "/app/main"
        }
    }

    @Keep
    class Login {
        /**
         * Two sign-in pages, by SMS code and by one-key login, both in the "login" area.
         */
        companion object {
            const val URL_SMS_LOGIN = "/login/sms_login"
            const val URL_ONE_KEY_LOGIN = "/login/one_key_login"
        }
    }

    @Keep
    class Live {
        /**
         * Call-related pages: new video and audio calls, beauty preview, call rating, a screen
         * named for a video call without money, and a recall page whose path segment
         * "video_call_recall" differs from the constant's name.
         */
        companion object {
            const val URL_VIDEO_NEW_CALL = "/live/video_new_call"
            const val URL_AUDIO_NEW_CALL = "/live/audio_new_call"
            const val URL_VIDEO_BEAUTY_PREVIEW = "/live/video_beauty_preview"
            const val URL_CALL_EVALUATE = "/live/call_evaluate"
            const val URL_VIDEO_CALL_NO_MONEY = "/live/video_call_no_money"
            const val URL_VIDEO_RECALL = "/live/video_call_recall"
        }
    }

    @Keep
    class User {
        /**
         * Largest group: profile, social, payment, settings, authentication and account pages all
         * sit under "user", so only the second segment tells them apart.
         */
        companion object {
            /**
             * Two constants with the same string would lead to the same page, so each new path
             * here needs a second segment not already used.
             */
            const val URL_USER_INFO_PAGE = "/user/user_info_page"
            const val URL_USER_DY_PAGE = "/user/user_dy_page"
            const val URL_USER_HOBBY = "/user/user_hobby"
            const val URL_TV_WALL = "/user/tv_wall"
            const val URL_USER_INFO_MODIFY = "/user/user_info_modify"
            const val URL_GENDER_SELECT = "/user/gender_select"
            const val URL_RECHARGE = "/user/recharge"
            const val URL_DYNAMIC_ISSUE = "/user/dynamic_issue"
            const val URL_DYNAMIC_DETAILS = "/user/dynamic_details"
            const val URL_FOLLOW = "/user/follw"
            const val URL_FANS = "/user/fans"
            const val URL_FANS_AND_FOLLOW = "/user/fans_and_follow"
            const val URL_RANKING = "/user/ranking"
            const val URL_CHARM = "/user/charm"
            const val URL_VISITOR = "/user/visitor"
            const val URL_BILL = "/user/bill"
            const val URL_VIDEO_CALL_PRICE = "/user/video_call_price"
            const val URL_BE_ANCHOR = "/user/be_anchor"
            const val URL_REAL_SFZ_AUTH = "/user/real_sfz_auth"
            const val URL_REAL_SFZ_AUTH_STATE = "/user/real_sfz_auth_state"
            const val URL_SEARCH_USER = "/user/search_user"
            const val URL_VIDEO_ISSUE = "/user/video_issue"
            const val URL_SOLLATIX_SETTING = "/user/sollatix_setting"
            const val URL_SETTING = "/user/setting"
            const val URL_BLACK_LIST = "/user/black_list"
            const val URL_PRIVACY_MANAGER = "/user/privacy_manager"
            const val URL_INCOME = "/user/income"
            const val URL_WITHDRAW = "/user/withdraw"
            const val URL_EXCHANGE = "/user/exchange"
            const val URL_WITHDRAW_DETAIL = "/user/withdraw_detail"
            const val URL_INVITE = "/user/invite"
            const val URL_INVITE_CODE = "/user/invite_code"
            const val URL_INVITE_INCOME = "/user/invite_income"
            const val URL_INVITE_OTHER = "/user/invite_other"
            const val URL_INVITE_NUMBER = "/user/invite_number"
            const val URL_USER_VIDEO_CALL = "/user/user_video_call"   //获取用户视频界面 ：美颜及价格设置
            const val URL_BAN = "/user/ban"    //个人中心小黄暗：用户限制等级
            const val URL_FEEDBACK = "/user/feedback"    //个人中心小黄暗：用户意见及反馈
            const val URL_QUICK_MATCH = "/user/quick_match"
            const val URL_REAL_PERSON_AUTH = "/user/real_person_auth"  //个人中心小黄暗：真人认证
            const val URL_REAL_AUTH_CARD = "/user/url_real_auth_card"  //个人中心小黄暗：真人认证:一代认证
            const val URL_REAL_AUTH_ALI = "/user/url_real_auth_ali"  //个人中心小黄暗：真人认证:支付宝认证
            const val URL_AUTH_CENTER = "/user/auth_center" //认证中心
            const val URL_REAL_NAME_AUTH = "/user/real_name_auth" //实名认证界面
            const val URL_MI_YOU = "/user/miyou" //觅友
            const val URL_CALL_HISTORY = "/user/call_history" //通话记录
            const val URL_MY_LEVEL = "/user/my_level" //我的等级
            const val URL_SCORE = "/user/score"
            const val URL_ONE = "/user/one" //龙虎榜
            const val URL_SOLLATIX_TEXT_IMAGE = "/user/sollatix_text_image"
            const val URL_BINDING_PHONE = "/user/binding_phone" //绑定手机号码
            const val URL_DESTROY_ACCOUNT = "/user/destroy_account" //注销账户
            const val URL_DESTROY_ACCOUNT_AFFIRM = "/user/destroy_account_affirm" //注销账户确认
            const val URL_FIRST_RECHARGE = "/user/first_recharge" //首次充值
            const val URL_CUSTOM_SERVER = "/user/custom_service" //联系客服
            const val URL_NOTIFICATION_SETTING = "/user/notification_setting" //通知设置
            const val URL_ABOUT = "/user/about" //关于我们
            const val URL_INVISIBLE = "/user/invisible" //我的隐身
            const val URL_SET_WX = "/user/set_wx" //微信号设置
            const val URL_WELFARE = "/user/welfare" //福利
            const val URL_CONTACTS = "/user/contacts" //联系人界面
            const val URL_ACCOUNT_SAFETY = "/user/account_safety" //账号安全
            const val URL_PRIVACY_USER_INFO = "/user/privacy_user_info" //隐私权限
            const val URL_IM_CONVERSATION = "/user/im_conversation"
            const val URL_ALBUM = "/user/album" //相册设置
            const val URL_SOLLATIX_VOICE = "/user/sollatix_voice"
            const val URL_PERMISSION_QUICK = "/user/permission_quick" //快速权限设置
            const val URL_YOUTH_MODE_PWD = "/user/youth_mode_pwd" //青少年模式密码
            const val URL_YOUTH_MODE = "/user/youth_mode" //青少年模式
            const val URL_DYNAMIC_PREVIEW_VIDEO = "/user/dynamic_preview_video" //动态预览视频页面
            const val URL_IMPROVE_USER_INFO = "/user/improve_user_info" //完善设置昵称相关信息
            const val URL_GODDESS_PLAN = "/user/goddess_plan"  //女神计划
            const val URL_RECHARGE_RESULT = "/user/recharge_result"  //充值结果界面
        }
    }

    @Keep
    class Service {
        /**
         * Shared utility pages in the "service" area: text input, web view, report, full-screen
         * image, adding often-used text and full-screen video.
         */
        companion object {
            const val URL_TEXT_INPUT = "/service/text_input"
            const val URL_WEB_VIEW = "/service/web_view"
            const val URL_REPORT = "/service/report"
            const val URL_FULL_SCREEN_IMAGE = "/service/full_screen_image"
            const val URL_ADD_OFTEN_TEXT = "/service/add_often_text"
            const val URL_FULL_VIDEO = "/service/full_video"
        }
    }

}
