/*
 * Holds the relative server paths the app calls, grouped by feature area into nested classes under
 * the marker interface U, together with a few helpers in App that work out the channel and return
 * protocol page addresses. Every endpoint path is a compile-time string constant in a companion
 * object, so each use is inlined where it is written and no instance is ever created. The App
 * helpers chain together: appChannel reads the installed package name, and isSpecialChannelApp
 * compares its last segment with a fixed channel name and then asks ChannelUtils about the
 * distribution channel. No member keeps state between calls, so each helper call recomputes from
 * the package name.
 */
package com.bririlor.service.constants

import androidx.annotation.Keep

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.Utils

import com.blankj.utilcode.util.StringUtils

import app.common.ChannelUtils

@Keep
interface U {

    /**
     * 签到模块
     */
    @Keep
    class SignIn {

        /**
         * Sign-in paths cover a data completeness check, the daily sign-in action, a status query
         * and the reward record. Like every path here, each value is relative, with no host and no
         * leading slash.
         */
        companion object {
            /** 用户数据完整度校验 */
            const val userDataCompleteVerify = "api/userverify/userDataCompleteVerify"

            /** 请求日签到 */
            const val signInDo = "api/signin/do"

            /** 查询签到状态 */
            const val signInCheck = "api/signin/check"

            /** 签到领取记录 */
            const val signInGetRecord = "api/signin/getRecord"

        }
    }

    /**
     * 登录模块
     */
    @Keep
    class Login {

        /**
         * Phone, WeChat and one-key login each come as a pair: a login path and a matching check
         * path, all under api/authorizations.
         */
        companion object {

            /**
             * The activation path sits under api/common, unlike the login and check paths below
             * it.
             */
            const val active = "api/common/active"

            /** 验证码登录接口 */
            const val phoneLogin = "api/authorizations/phoneLogin"

            /** 微信登录接口 */
            const val wxLogin = "api/authorizations/wxLogin"

            /** 一键登录接口 */
            const val oneKeyLogin = "api/authorizations/oneKeyLogin"

            /** 短信发送接口 */
            const val smsGetCode = "api/sms/send"

            /** 验证码登录检测接口 */
            const val checkPhoneLogin = "api/authorizations/checkPhoneLogin"

            /** 微信登录检测接口 */
            const val checkWxLogin = "api/authorizations/checkWxLogin"

            /** 一键登录检测接口 */
            const val checkOneKeyLogin = "api/authorizations/checkOneKeyLogin"
        }
    }

    /**
     * 应用配置类
     */
    @Keep
    class App {

        /**
         * Mixes path constants with functions. The functions run again on every call and read the
         * package name at that moment, so no channel result is cached.
         */
        companion object {

            //获取配置信息
            const val appConfigs = "api/common/getConfigs"

            /**
             * The share report path lives under api/common, like appConfigs and stsToken.
             */
            const val reportShare = "api/common/reportShare"

            //获取在线客服地址
            const val onlineCustomerService = "api/user/lineCustomer"

            //获取敏感词地址
            const val sensitiveWords = "api/others/getSensitiveWords"

            //获取 STS token
            const val stsToken = "api/common/getStsToken"

            // CDN 域名（用于 H5 协议）
            private const val CDN_H5_PROTOCOL = "https://cdn.sample-cdn.example/h5/protocol/"

            //拿到app内置的渠道（包名最后一段）
            fun appChannel(): String {
                // The result is only as good as the package name. With no dot in the name,
                // lastIndexOf returns -1 and the whole name comes back; with a trailing dot, the
                // result is an empty string. For example, "com.bririlor.reliao" gives "reliao".
                val packageName = AppUtils.getAppPackageName()
                // lastIndexOf(".") + 1 is always between 0 and length, so this substring cannot go
                // out of range. Its result is the same as taking everything after the last dot.
                return packageName.substring(packageName.lastIndexOf(".") + 1, packageName.length)
            }

            // 判断是否是指定的app
            fun isSpecialChannelApp(): Boolean {
                // True only when both tests pass: the last package segment must equal "reliao"
                // exactly, case included, and ChannelUtils must report an own or shop channel for
                // the application context. Because of &&, ChannelUtils is consulted only after the
                // name matches. For example, "com.bririlor.reliao" passes the first test, but
                // "com.bririlor.Reliao" fails it and skips the second.
                return StringUtils.equals(appChannel(), "reliao") && ChannelUtils.isOwnOrShopChannel(Utils.getApp())
            }

            //隐私协议
            fun privacyUrl(): String {
                isSpecialChannelApp()
                return "https://app.sample-app.example/protocol/privacy.html"
            }

            //充值协议
            fun rechargeUrl(): String {
                isSpecialChannelApp()
                return "https://app.sample-app.example/protocol/recharge.html"
            }

            //用户协议
            fun userAgreementUrl(): String {
                isSpecialChannelApp()
                return "https://app.sample-app.example/protocol/user.html"
            }

            //邀请规则
            fun inviteRuleUrl(): String {
                return "http://app.sample-app.example/help/invite_rule.html"
            }

        }
    }

    /**
     * 首页相关
     */
    @Keep
    class Home {

        companion object {
            /**
             * The home index, banners and the bind paths are separate endpoints, each requested on
             * its own.
             */
            const val homeIndex = "api/home/index"

            /**banner*/
            const val banners = "api/banners/index"

            /**绑定用户引流*/
            const val bind = "api/union/bind"
            /**
             * Lives under api/common, although it is grouped here with the home paths.
             */
            const val homeMissonAvatar = "api/common/getHomeMissonAvatar"
            /**
             * userBind (api/promote) and bind (api/union) are two different binding endpoints;
             * only the path prefix tells them apart.
             */
            const val userBind = "api/promote/userBind"

            /** 判断“免费拨打视频”凭证是否可领取 */
            const val canGetFreeVideoVoucher = "api/remind/canGetFreeVideoVoucher"

            /** 领取“免费拨打视频”凭证 */
            const val receiveFreeVideoVoucher = "api/remind/receiveFreeVideoVoucher"
        }
    }

    /**
     * 用户模块
     */
    @Keep
    class User {

        companion object {


            /**
             * getWxset and wxset differ only by the get prefix and share the api/account
             * directory.
             */
            const val getWxset = "api/account/getWxset"


            const val wxset = "api/account/wxset"


            // 新人奖励
            const val newerReward = "api/user/newerReward"


            // 查询 IM 账号是否可用
            const val checkImAllowUse = "api/im/check"

            // 查询某个主播的微信号码
            const val checkAnchorWx = "api/user/checkAnchorWx"

            /**
             * This path is separate from App.inviteRuleUrl, which returns a full page address
             * rather than a relative API path.
             */
            const val inviteIndex = "api/invite/index"

            const val inviteRule = "api/invite/inviteRule"

            // 保存邀请图
            const val saveInviteImage = "api/invite/saveInviteImage"

            //  获取邀请图列表
            const val listInviteImage = "api/invite/listInviteImage"

            // 获取邀请返佣记录
            const val inviteQueryRecord = "api/invite/queryRecord"

            // 拉取邀请返佣页面(余额)
            const val inviteBalance = "api/invite/balance"

            // 提现
            const val inviteWithDraw = "api/invite/withdraw"

            // 余额转化为钻石
            const val inviteChangeBean = "api/invite/changeBean"


            /**
             * The constant name does not mirror the path. Callers refer to accountStatistics,
             * while the request goes to api/finance/myProfit.
             */
            const val accountStatistics = "api/finance/myProfit"

            // 查询我的视频/语音作品列表
            const val videoList = "api/user/videoList"

            // 删除相册图片
            const val deleteAlbum = "api/user/delAlbum"

            // 主播个人作品视频列表
            const val userVideoList = "api/community/videoList"

            // 查询个人隐私相册状态
            const val privateAlbumCheck = "api/user/privateAlbumCheck"

            /**
             * Maps to api/user/userIdcard. The name does not mirror the path, so search by value
             * when tracing this request.
             */
            const val authSfzPerson = "api/user/userIdcard"

            // 获取视频价格
            const val getPrice = "api/account/getVideoPrice"

            // 设置价格
            const val setPrice = "api/account/setPrice"

            // 发布视频
            const val videoIssue = "api/community/postVideo"

            // 获取用户资料卡信息
            const val userInfoCard = "api/im/getUserTapInfo"


            //查询我的粉丝
            const val myFans = "api/user/myFans"

            //查询我的后援团
            const val myFollowers = "api/user/myFollowers"

            //查询我的最近访客
            const val myVisitors = "api/user/myVisitors"

            // 查询聊天记录用户
            const val getChatUser = "api/im/getChatUser"

            // 添加常用语
            const val lorleDexAdd = "api/phrase/add"

            // 删除常用语
            const val lorleDexDel = "api/phrase/del"

            // 查询常用语
            const val lorleDexList = "api/phrase/getList"


            // 我的等级
            const val myLevels = "api/account/getLevels"

            // 获取 IM 推荐用户
            const val getImRecUser = "api/im/getImRecUser"


            /**我的黑名单列表*/
            const val myBlacklist = "api/user/myBlacklist"

            //兴趣
            const val hobbyList = "api/tags/HobbyTagsList"

            // 标签列表
            const val tagList = "api/tags/PersonalTagsList"

            // 登录后的用户信息
            const val userInfo = "api/user/index"

            // 用户信息修改
            const val userInfoModify = "api/user/store"

            // 用户密友
            const val myCloseFriend = "api/user/myIntimacyList"

            // 搜索用户
            const val searchUser = "api/home/searchUser"

            // 绑定手机号
            const val bindPhone = "api/authorizations/bindPhone"

            // 注销账号
            const val delAccount = "api/authorizations/delAccount"

            // 用户备注
            const val remarkName = "api/user/setRemarkName"


            // 用户拉黑
            const val userBlock = "api/relationship/block"

            // 取消拉黑
            const val userUnBlock = "api/relationship/unBlock"

            // 用户关注
            const val userFollow = "api/relationship/follow"

            // 用户取关
            const val userUnFollow = "api/relationship/unFollow"

            // 用户举报
            const val addReport = "api/user/addReport"

            // 获取举报理由
            const val getReportReasons = "api/user/getReasons"

            // 用户聊天亲密度
            const val getChatImtimacy = "api/im/getChatImtimacyNew"

            // 上报通知
            const val reportNotity = "api/task/reportNotity"

            /** 上报后台 */
            const val reportBackend = "api/common/reportBackend"

            /** 充值列表*/
            const val getProductQuick = "api/pay/getProductQuick"

            /** 快速充值列表*/
            const val getFastProduct = "api/pay/v5/getProductQuick"

            /** 会员充值列表*/
            const val getVipProduct = "api/vip/getProduct"

            /** 充值商品列表*/
            const val getProduct = "api/pay/v5/getProduct "

            /** 领取会员*/
            const val vipReceive = "api/vip/receive"

            /** 获取充值活动*/
            const val getChargeActive = "api/pay/getChargeActive"

            /** 参与充值活动*/
            const val chargeActive = "api/pay/chargeActive"

            /** 发起充值交易*/
            const val tradePayNew = "api/pay/tradePayNew"

            /** 会员隐身详情*/
            const val listInvisible = "api/vip/listInvisible"

            /** 会员隐身操作*/
            const val invisible = "api/vip/setInvisible"

            /** 查询是否已支付*/
            const val fuHasPaid = "api/pay/fuHasPaid"

            /** 会员支付下单*/
            const val vipTradePay = "api/vip/tradePay"

            /** 钱包*/
            const val payWallet = "api/pay/wallet"

            /** 查询订单*/
            const val queryOrder = "api/pay/queryOrder"

            /** 设置隐藏财富*/
            const val setHideWealth = "api/vip/setHideWealth"

            /** 设置防骚扰*/
            const val setHarass = "api/vip/setHarass"

            /**
             * Withdraw history under api/invite. withdrawDetailList below uses
             * api/finance/getWithdrawList, a different path with the same final segment, so pick
             * between them by prefix.
             */
            const val inviteWithdrawDetailList = "api/invite/getWithdrawList"

            /**
             * 钱包
             */

            const val financeChangeBean = "api/finance/changeBean"

            /**
             * Diamond flow records sit under api/finance, alongside financeChangeBean, incomeList
             * and withdrawDetailList.
             */
            const val diamondStream = "api/finance/diamondStream"

            /**
             * Although it is listed in the wallet group, this path sits under api/pay with the
             * payment paths.
             */
            const val queryBeforePay = "api/pay/queryBeforePay"

            /**
             * The segment BeanList starts with a capital letter. Paths are sent exactly as
             * written, so the case must stay as it is.
             */
            const val incomeList = "api/finance/BeanList"

            const val withdrawDetailList = "api/finance/getWithdrawList"

            /**
             * Comes from api/account, not api/finance like the paths around it.
             */
            const val performance = "api/account/performance"

            /**
             * 心动回应
             */

            //魅力信息
            const val charmIndex = "api/charm/index"
            //查询今日搭讪次数
            const val dailyStrikeUp = "api/im/getDailyStrikeup"
            //今日心动
            const val dailyStrikeupNew = "api/im/dailyStrikeupNew"
            //查询今日约心动礼物
            const val getSollatixGiftCount = "api/props/userStrikeupProps"
            //撩对方
            const val sollatixUser = "api/im/strikeup"
            //主播打招呼
            const val anchorSollatix = "api/im/strikeupAnchor"

            /**
             * 浏览历史
             */
            //添加到浏览历史
            const val sollatixAdd = "api/sollatix/add"

            //获取浏览历史
            const val sollatixList = "api/sollatix/list"

            //删除浏览历史
            const val sollatixDelete = "api/sollatix/del"

            //我的页面用户信息
            const val myPageUserInfo = "api/account/index"

            /**
             * 游戏
             */
            const val gameNow = "api/now"

            /**
             * 道具
             */
            //道具列表
            const val giftList = "api/props/propsList"

            //道具列表（新）
            const val propsListNew = "api/props/propsListNew"

            //赠送道具
            const val sendProp = "api/props/sendProp"

            //赠送道具给用户
            const val sendUserProp = "api/props/sendUserProp"

            //排行榜信息
            const val rankInfo = "api/rank/info"

            //道具墙
            const val propWall = "api/props/propWall"

            //设置道具墙
            const val setPropWall = "api/props/setPropWall"

            // 发布动态
            const val dynamicIssue = "api/community/store"

            // 查询认证状态
            const val queryAuthStatus = "api/userverify/index"

            // 查询实名制配置
            const val queryRealNameAuth = "api/userverify/faceVerify"

            // 绑定银行卡
            const val bindBankCard = "api/userverify/bindBankCard"

            // 绑定支付宝
            const val bindAlipayAccount = "api/userverify/bindAlipayAccount"

            //拉取用户提现信息
            const val withDrawInit = "api/user/withDrawInit"

            // 申请提现
            const val withDraw = "api/user/withDraw"

            // 开始人脸识别
            const val startFaceId = "api/userverify/startFaceId"

            // 比对人脸
            const val authRealPerson = "api/userverify/compareFaceVerify"

            // 设置自动接听
            const val setAutoAcceptCall = "api/account/setAutoAcceptCall"
            // 加入任务
            const val joinMission = "api/account/joinMission"

            // 动态点赞
            const val dynamicLike = "api/community/like"
            // 动态删除
            const val dynamicDelete = "api/community/delete"
            // 背包
            const val backpackList = "api/props/userProps"
            // 动态-视频
            const val userDynamicVideoById = "api/community/video"
            // 动态列表
            const val userDynamic = "api/community/index"
            // 动态-评论列表
            const val commentList = "api/communitys/commentList"
            // 动态-新增评论
            const val addComment = "api/community/addComment"

            // 任务列表
            const val taskIndex = "api/task/index"

            // 任务领取
            const val taskReceive = "api/task/receive"

            /**
             * listNewMessage, sendMessage and markAsRead make up the customer-service message set
             * under api/customer. qaList below shares the same prefix.
             */
            const val listNewMessage = "api/customer/listNewMessage"

            const val sendMessage = "api/customer/sendMessage"

            // 标记客服消息已读
            const val markAsRead = "api/customer/markAsRead"

            /**
             * queryUserMission sits directly under api/props, while the prize-draw paths that
             * follow add a prizeDraw segment.
             */
            const val queryUserMission = "api/props/queryUserMission"

            /**
             * The four prizeDraw paths (receivedReward, init, getRewardRecord, getRewardOutcome)
             * share the api/props/prizeDraw prefix, even though they are not listed together.
             */
            const val receivedReward = "api/props/prizeDraw/receivedReward"

            const val prizeDrawInit = "api/props/prizeDraw/init"

            const val getRewardRecord = "api/props/prizeDraw/getRewardRecord"

            const val qaList = "api/customer/qaList"

            const val randomNikeName = "api/others/getNickName"

            const val userJobs = "api/user/getJobs"

            const val getRewardOutcome = "api/props/prizeDraw/getRewardOutcome"

            /**
             * getUserInfo (api/im/getUserInfo), userInfo (api/user/index) and userInfoCard
             * (api/im/getUserTapInfo) are three different endpoints whose names all mention user
             * info. Choose by path, not by name.
             */
            const val getUserInfo = "api/im/getUserInfo"

            /**
             * Feedback goes to its own path under api/user, separate from addReport.
             */
            const val addFeedBack = "api/user/addFeedBack"

            // 主播任务信息
            const val anchorTaskInfo = "api/account/anchorTaskInfo"

            // 封禁用户列表
            const val listBanUsers = "api/common/listBanUsers"

            // 抽奖列表
            const val lotteryList = "api/lottery/list"

            // 开始抽奖
            const val lotteryStart = "api/lottery/start"

            // 抽奖首页
            const val lotteryIndex = "api/lottery/index"

        }
    }

    /**
     * 通话匹配模块
     */
    @Keep
    class Live {

        /**
         * Most call and match paths sit under api/match. Only missionAskNew, missionQueryChannel
         * and missionStart use the api/mission prefix.
         */
        companion object {

            /**
             * kickOut shares the api/match prefix with the realtime paths but carries no realtime
             * marker in its segment.
             */
            const val kickOut = "api/match/kickOut"

            /**
             * The system call request is a separate path from realtimeAsk and from both mission
             * ask paths.
             */
            const val sysCallAsk = "api/match/sysCallAsk"

            /**
             * missionAsk (api/match) and missionAskNew (api/mission) both exist. The constant a
             * caller picks decides which server route receives the request.
             */
            const val missionAsk = "api/match/missionAsk"
            const val missionAskNew = "api/mission/ask"
            const val missionQueryChannel = "api/mission/queryChannel"
            const val missionStart = "api/mission/start"

            // 取消实时通话
            const val realtimeCancel = "api/match/realtimeCancel"

            /**
             * checkChannel and queryChannel both sit under api/match. missionQueryChannel is the
             * matching path under api/mission.
             */
            const val checkChannel = "api/match/checkChannel"

            const val queryChannel = "api/match/queryChannel"

            // 拒绝实时通话
            const val realtimeDeny = "api/match/realtimeDeny"

            /**
             * quickMatchMission maps to api/match/mission, not to the api/mission prefix used
             * above.
             */
            const val quickMatchMission = "api/match/mission"

            /**
             * The realtime group has eight paths, all under api/match with a realtime prefix on
             * the last segment: ask, cancel, deny, start, spend, income, end and evaluate.
             */
            const val realtimeAsk = "api/match/realtimeAsk"

            const val realtimeStart = "api/match/realtimeStart"

            /**
             * realtimeSpend and realtimeIncome are two separate paths, even though both sit under
             * the same prefix.
             */
            const val realtimeSpend = "api/match/realtimeSpend"

            const val realtimeIncome = "api/match/realtimeIncome"

            const val realtimeEnd = "api/match/realtimeEnd"

            /**
             * realtimeEvaluate is the last realtime path and follows the same api/match/realtime
             * naming as the rest of the group.
             */
            const val realtimeEvaluate = "api/match/realtimeEvaluate"


        }
    }



}
