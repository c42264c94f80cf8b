/*
 * Gathers the app's page navigation into one singleton object. Each open method builds an ARouter
 * postcard for a fixed route path from the shared `router` accessor, adds its arguments as extras
 * and navigates; a few pass an Activity and request code so the page's result returns to that
 * activity. startCall and requestBeautyPermissions first check the simple class name of the top
 * activity and stop if one of four call-related screens is in front. startCall then picks a call
 * page by sysType. The beauty path shows a floating note, requests camera, storage and audio
 * permissions, then opens the preview or shows a denied dialog whose confirm button opens the
 * app's system settings.
 */
package app.router

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.BaseApp
import com.bririlor.service.model.im.MessageCallInviteBean
import com.bririlor.service.model.vo.UserDynamicItemVo
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import app.gift.FloatMessageManager
import app.gift.HintMsgDialog
import app.common.PermissionRequester
import app.common.ToastHelper
import app.common.UmengInit

/**
 * 路由跳转统一入口
 */
object PageRouter {

    /** Callers that reach the router through an instance get the object itself. */
    val instance get() = this

    /**
     * 打开个人信息完善页
     */
    fun openImproveUserInfo() {
        // Every open method follows this chain: build the route, add extras, call navigation().
        // The path string must match the route registered by the target page exactly, and each
        // extra key must match the key that page reads.
        router
            .build("/user/improve_user_info")
            .navigation()
    }

    /**
     * 打开个人信息修改页
     */
    fun openUserInfoModify(isAuto: Boolean = false) {
        // isAuto defaults to false and is sent as the boolean extra "isAuto".
        router
            .build("/user/user_info_modify")
            .withBoolean("isAuto", isAuto)
            .navigation()
    }

    /**
     * 打开相册页
     */
    fun openAlbum(isAuto: Boolean = false) {
        // Same "isAuto" extra and default as openUserInfoModify, but on the album route.
        router
            .build("/user/album")
            .withBoolean("isAuto", isAuto)
            .navigation()
    }

    /**
     * 打开账号安全页
     */
    fun openAccountSafety() {
        router
            .build("/user/account_safety")
            .navigation()
    }

    /**
     * 打开绑定手机验证页面
     */
    fun openBindingPhone(enterType: String) {
        router
            .build("/user/binding_phone")
            .withString("enterType", enterType)
            .navigation()
    }

    /**
     * 打开邀请页
     */
    fun openInvite() {
        router
            .build("/user/invite")
            .navigation()
    }

    /**
     * 打开邀请人数页
     */
    fun openInviteNumber() {
        router
            .build("/user/invite_number")
            .navigation()
    }

    /**
     * 打开邀请码页
     */
    fun openInviteCode() {
        router
            .build("/user/invite_code")
            .navigation()
    }

    /**
     * 打开邀请收入页
     */
    fun openInviteIncome() {
        router
            .build("/user/invite_income")
            .navigation()
    }

    /**
     * 打开其他邀请页
     */
    fun openInviteOther() {
        router
            .build("/user/invite_other")
            .navigation()
    }

    /**
     * 打开我的等级页
     */
    fun openMyLevel() {
        router
            .build("/user/my_level")
            .navigation()
    }

    /**
     * 打开关于APP页
     */
    fun openAbout() {
        router
            .build("/user/about")
            .navigation()
    }

    /**
     * 打开动态发布页
     */
    fun openDynamicIssue() {
        router
            .build("/user/dynamic_issue")
            .navigation()
    }

    /**
     * 打开动态预览页
     */
    fun openDynamicPreviewVideo(dynamicId: String) {
        // The id is sent as a String here, while user ids elsewhere in this object go as Long.
        router
            .build("/user/dynamic_preview_video")
            .withString("dynamicId", dynamicId)
            .navigation()
    }

    /**
     * 打开视频发布页
     */
    fun openVideoIssue() {
        router
            .build("/user/video_issue")
            .navigation()
    }

    /**
     * 打开动态详情页
     */
    fun openDynamicDetails(userDynamicItemVo: UserDynamicItemVo, type: Int) {
        // The whole item is sent as a Parcelable under "userDynamicItemVo", so the page gets a
        // copy rebuilt from the parcel together with the int "type".
        router
            .build("/user/dynamic_details")
            .withParcelable("userDynamicItemVo", userDynamicItemVo)
            .withInt("type", type)
            .navigation()
    }


    /**
     * 打开关注,粉丝页
     */
    fun openFansAndFollow() {
        router
            .build("/user/fans_and_follow")
            .navigation()
    }

    /**
     * 打开粉丝页
     */
    fun openFans() {
        router
            .build("/user/fans")
            .navigation()
    }

    /**
     * 打开关注页
     */
    fun openFollow() {
        // The route is the literal "/user/follw", and the follow page must register that exact
        // string.
        router
            .build("/user/follw")
            .navigation()
    }

    /**
     * 打开资料页
     */
    fun openUserInfoPage(userId: Long, avatar: String?, name: String?) {
        // Null avatar or name are replaced with "" so the extras are never null; for example
        // openUserInfoPage(42, null, "A") sends userId 42, avatar "" and name "A".
        router
            .build("/user/user_info_page")
            .withLong("userId", userId)
            .withString("avatar", avatar ?: "")
            .withString("name", name ?: "")
            .navigation()
    }

    /**
     * 打开动态页
     */
    fun openUserDynamicPage(userId: Long) {
        router
            .build("/user/user_dy_page")
            .withLong("userId", userId)
            .navigation()
    }

    /**
     * 打开用户视频页
     */
    fun openUserVideoCall(userId: Long, avatar: String?, name: String?) {
        // Same three extras and null-to-empty rule as openUserInfoPage, on the video call route.
        router
            .build("/user/user_video_call")
            .withLong("userId", userId)
            .withString("avatar", avatar ?: "")
            .withString("name", name ?: "")
            .navigation()
    }

    /**
     * 打开视频价格页
     */
    fun openVideoCallPrice(priceType: String) {
        router
            .build("/user/video_call_price")
            .withString("priceType", priceType)
            .navigation()
    }

    /**
     * 打开用户隐私页
     */
    fun openPrivacyUserInfo() {
        router
            .build("/user/privacy_user_info")
            .navigation()
    }

    /**
     * 打开黑名单页
     */
    fun openBlackList() {
        router
            .build("/user/black_list")
            .navigation()
    }

    /**
     * 打开封禁页
     */
    fun openBan() {
        router
            .build("/user/ban")
            .navigation()
    }

    /**
     * 打开隐私权限管理页
     */
    fun openPrivacyManager() {
        router
            .build("/user/privacy_manager")
            .navigation()
    }

    /**
     * 打开访客页
     */
    fun openVisitor(title: String) {
        router
            .build("/user/visitor")
            .withString("title", title)
            .navigation()
    }

    /**
     * 打开隐身页
     */
    fun openInvisible() {
        router
            .build("/user/invisible")
            .navigation()
    }

    /**
     * 打开福利页
     */
    fun openWelfare() {
        router
            .build("/user/welfare")
            .navigation()
    }

    /** After the daily dialogs the user is led to the day's tasks, in the welfare centre. */
    fun showDailyGuide() = openWelfare()

    /**
     * 打开性别选择页
     */
    fun openGenderSelect(sex: Int? = null) {
        // The parameter is named sex but the extra key is "gender". A null value is sent as -1, so
        // openGenderSelect() with no argument sends gender -1.
        router
            .build("/user/gender_select")
            .withInt("gender", (sex ?: -1))
            .navigation()
    }

    /**
     * 打开权限快捷设置页
     */
    fun openPermissionQuick() {
        router
            .build("/user/permission_quick")
            .navigation()
    }

    /**
     * 打开帮助与反馈页
     */
    fun openFeedback() {
        router
            .build("/user/feedback")
            .navigation()
    }

    /**
     * 打开我的认证页
     */
    fun openAuthCenter() {
        router
            .build("/user/auth_center")
            .navigation()
    }

    /**
     * 打开招呼设置页
     */
    fun openSollatixSetting() {
        router
            .build("/user/sollatix_setting")
            .navigation()
    }

    /**
     * 打开招呼图文添加
     */
    fun openSollatixTextImage(activity: Activity, requestCode: Int) {
        // navigation(activity, requestCode) starts the page for a result, so the outcome comes
        // back to that activity's onActivityResult under requestCode.
        router
            .build("/user/sollatix_text_image")
            .navigation(activity, requestCode)
    }

    /**
     * 打开招呼声音添加
     */
    fun openSollatixVoice(activity: Activity, requestCode: Int) {
        // Opened for a result with requestCode, like openSollatixTextImage.
        router
            .build("/user/sollatix_voice")
            .navigation(activity, requestCode)
    }

    /**
     * 打开通知设置页
     */
    fun openNotificationSetting() {
        router
            .build("/user/notification_setting")
            .navigation()
    }

    /**
     * 打开密友页
     */
    fun openMiyou() {
        router
            .build("/user/miyou")
            .navigation()
    }

    /**
     * 打开设置页
     */
    fun openSetting() {
        router
            .build("/user/setting")
            .navigation()
    }

    /**
     * 打开常用语添加页
     */
    fun openAddLorleDex() {
        // This method is named after add-lorle-dex but opens "/service/add_often_text", which is
        // in the service group rather than the user group.
        router
            .build("/service/add_often_text")
            .navigation()
    }

    /**
     * 打开提现页
     */
    fun openWithdraw(flag: Boolean = false, beans: Int = 0) {
        // Defaults are flag false and beans 0, so a plain openWithdraw() still sends both extras.
        router
            .build("/user/withdraw")
            .withBoolean("flag", flag)
            .withInt("beans", beans)
            .navigation()
    }

    /**
     * 打开充值页
     */
    fun openRecharge() {
        router
            .build("/user/recharge")
            .navigation()
    }

    /**
     * openVip delegates here. This is the only method that builds "/user/one".
     */
    fun openOne() {
        router
            .build("/user/one")
            .navigation()
    }

    /** The VIP page is the one registered at /user/one. */
    fun openVip() = openOne()

    /** The anchor's centre is the goddess plan page, which nothing else opens. */
    fun openAnchorCenter() {
        router
            .build("/user/goddess_plan")
            .navigation()
    }

    /**
     * 打开收益页
     */
    fun openIncome(type: Int = 0) {
        router
            .build("/user/income")
            .withInt("type", type)
            .navigation()
    }

    /**
     * 打开兑换页
     */
    fun openExchange(isInviteFlag: Boolean = true) {
        // isInviteFlag defaults to true, unlike the other boolean parameters here, which default
        // to false.
        router
            .build("/user/exchange")
            .withBoolean("isInviteFlag", isInviteFlag)
            .navigation()
    }

    /**
     * 打开账单页
     */
    fun openBill() {
        router
            .build("/user/bill")
            .navigation()
    }

    /**
     * 打开注销账号页
     */
    fun openDestroyAccount() {
        router
            .build("/user/destroy_account")
            .navigation()
    }

    /**
     * 打开注销账号再次提示页
     */
    fun openDestroyAccountAffirm() {
        router
            .build("/user/destroy_account_affirm")
            .navigation()
    }

    /**
     * 打开快速匹配页
     */
    fun openQuickMatch() {
        router
            .build("/user/quick_match")
            .navigation()
    }

    /**
     * 打开成为主播页
     */
    fun openBeAnchor() {
        router
            .build("/user/be_anchor")
            .navigation()
    }

    /**
     * 打开提现明细页
     */
    fun openWithdrawDetail(flag: Boolean) {
        router
            .build("/user/withdraw_detail")
            .withBoolean("flag", flag)
            .navigation()
    }

    /**
     * 打开充值结果页
     */
    fun openRechargeResult(orderNo: String) {
        router
            .build("/user/recharge_result")
            .withString("orderNo", orderNo)
            .navigation()
    }

    /**
     * 打开通话记录页
     */
    fun openCallHistory() {
        router
            .build("/user/call_history")
            .navigation()
    }

    /**
     * 打开通话评价页
     */
    fun openCallEvaluate(
        chName: String,
        toUid: String,
        isInitiative: Boolean,
        dialogTipErrorMsg: String,
        dialogTipErrorTitle: String
    ) {
        // The route is in the live group. All five arguments are sent as extras unchanged.
        router
            .build("/live/call_evaluate")
            .withString("chName", chName)
            .withString("toUid", toUid)
            .withBoolean("isInitiative", isInitiative) //  是否主动挂断
            .withString("dialogTipErrorMsg", dialogTipErrorMsg)
            .withString("dialogTipErrorTitle", dialogTipErrorTitle)
            .navigation()
    }

    /**
     * 打开实名认证页
     */
    fun openRealNameAuth(enterType: String) {
        router
            .build("/user/real_name_auth")
            .withString("enterType", enterType)
            .navigation()
    }

    /**
     * 打开真人认证页
     */
    fun openRealPersonAuth(enterType: String) {
        router
            .build("/user/real_person_auth")
            .withString("enterType", enterType)
            .navigation()
    }

    /**
     * 打开身份证认证页
     */
    fun openRealSfzAuth() {
        router
            .build("/user/real_sfz_auth")
            .navigation()
    }

    /**
     * 打开身份证认证状态页
     */
    fun openRealSfzAuthState() {
        router
            .build("/user/real_sfz_auth_state")
            .navigation()
    }

    /**
     * 打开阿里实名认证页
     */
    fun openUrlRealAuthAli() {
        router
            .build("/user/url_real_auth_ali")
            .navigation()
    }

    /**
     * 打开证件实名认证页
     */
    fun openUrlRealAuthCard() {
        router
            .build("/user/url_real_auth_card")
            .navigation()
    }


    /**
     * 打开搜索用户页
     */
    fun openSearchUser() {
        router
            .build("/user/search_user")
            .navigation()
    }

    /**
     * 打开青少年模式页
     */
    fun openYouthMode(type: Int = 0) {
        router
            .build("/user/youth_mode")
            .withInt("type", type)
            .navigation()
    }

    /**
     * 打开青少年模式密码页
     */
    fun openYouthModePwd(type: Int) {
        router
            .build("/user/youth_mode_pwd")
            .withInt("type", type)
            .navigation()
    }

    /**
     * 打开视频通话余额不足页
     */
    fun openVideoCallNoMoney(bean: MessageCallInviteBean) {
        // The same MessageCallInviteBean that reaches the call pages is sent as a Parcelable under
        // "bean".
        router
            .build("/live/video_call_no_money")
            .withParcelable("bean", bean)
            .navigation()
    }

    /**
     * 打开网页页
     * @param type 跳转url的类型
     */
    fun openWebView(title: String, url: String, type: String = "", any: Any? = null) {
        // type defaults to "" and any to null. withObject stores the value as a string through
        // ARouter's SerializationService, so such a service has to be registered for this call to
        // work.
        router
            .build("/service/web_view")
            .withString("url", url)
            .withString("title", title)
            .withString("type", type)
            .withObject("any", any)
            .navigation()
    }

    /**
     * 打开客服页
     */
    fun openCustomService() {
        router
            .build("/user/custom_service")
            .navigation()
    }

    /**
     * 打开爱好选择页
     */
    fun openUserHobby(activity: Activity, requestCode: Int, hobbys: ArrayList<String>?) {
        // hobbys may be null and is sent as-is as a string array list. The page is opened for a
        // result like the other activity-plus-requestCode methods.
        router
            .build("/user/user_hobby")
            .withStringArrayList("hobbys", hobbys)
            .navigation(activity, requestCode)
    }

    /**
     * 打开文本输入页
     */
    fun openTextInput(
        activity: Activity,
        requestCode: Int,
        singleLine: Boolean,
        title: String,
        rightTitleText: String,
        maxLength: Int,
        content: String,
        hintText: String,
        canNull: Boolean
    ) {
        // Every argument except activity and requestCode becomes an extra. maxLength and canNull
        // are passed through unchecked, so the page must handle any value.
        router
            .build("/service/text_input")
            .withString("title", title)
            .withBoolean("singleLine", singleLine)
            .withString("content", content)
            .withString("hintText", hintText)
            .withString("rightTitleText", rightTitleText)
            .withInt("maxLength", maxLength)
            .withBoolean("canNull", canNull)
            .navigation(activity, requestCode)
    }

    /**
     * 打开视频通话回拨页
     */
    fun openCallRecall(data: String) {
        router
            .build("/live/video_call_recall")
            .withString("userData", data)
            .navigation()
    }


    /**
     * 打开全屏图片预览页 - uri和url二选一，根据isUrl进行判断，true时使用url，否则，uri
     */
    fun openFullScreenImage(isUrl: Boolean, uri: Uri? = null, url: String? = null) {
        // uri and url are both sent every time, even the one not in use, and isUrl tells the page
        // which to read. For example, openFullScreenImage(true, url = u) sends isUrl true, uri
        // null and url u.
        router
            .build("/service/full_screen_image")
            .withBoolean("isUrl", isUrl)
            .withParcelable("uri", uri)
            .withString("url", url)
            .navigation()
    }

    /**
     * 打开全屏视频预览页
     */
    fun openFullVideo(url: String, cover: String) {
        router
            .build("/service/full_video")
            .withString("url", url)
            .withString("cover", cover)
            .navigation()
    }


    /**
     * 打开会话页
     *  targetId 目标id
     *  targetAvatarUrl 头像
     *  targetName 名称
     *  userType 用户类型
     */
    fun openConversation(targetId: String, targetAvatarUrl: String, targetName: String?, userType: Int) {
        // Only targetName is null-safe and becomes "". targetAvatarUrl is non-null by type and is
        // sent as given.
        router
            .build("/user/im_conversation")
            .withString("targetId", targetId)
            .withString("targetAvatarUrl", targetAvatarUrl)
            .withString("targetName", targetName ?: "")
            .withInt("userType", userType)
            .navigation()
    }

    /**
     * 打开滚动墙页
     */
    fun openTvWall(stateAnonyous: Int, rules: String) {
        router
            .build("/user/tv_wall")
            .withInt("stateAnonyous", stateAnonyous)
            .withString("rules", rules)
            .navigation()
    }


    /**
     * 单人语音通话页面（新）
     */
    private fun openAudioNewCall(bean: MessageCallInviteBean) {
        // When bean.flag is -1200 or -1203, the same bean is sent to the no-money page instead of
        // the audio call page.
        if (bean.flag == -1200 || bean.flag == -1203) {
            openVideoCallNoMoney(bean)
        } else {
            router
                .build("/live/audio_new_call")
                .withParcelable("bean", bean)
                .navigation()
        }
    }

    /**
     * 单人视频通话页面（新）
     */
    private fun openVideoNewCall(bean: MessageCallInviteBean) {
        // Unlike openVideoCall, this has no flag check. It always opens the video call route with
        // FLAG_ACTIVITY_NEW_TASK.
        router
            .build("/live/video_new_call")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .withParcelable("bean", bean)
            .navigation()
    }


    /**
     * 单人视频通话页面
     */
    private fun openVideoCall(bean: MessageCallInviteBean) {
        // This uses the same two-value flag check as openAudioNewCall, then the same route and
        // flag as openVideoNewCall. So sysType 1 and 4 get the check and sysType 3 does not.
        if (bean.flag == -1200 || bean.flag == -1203) {
            openVideoCallNoMoney(bean)
        } else {
            router
                .build("/live/video_new_call")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .withParcelable("bean", bean)
                .navigation()
        }
    }

    /**
     * 弹出权限受限提示框
     */
    fun showPermissionDeniedDialog(content: String) {
        // Any exception is swallowed, including a failed cast when the top activity is missing or
        // is not a FragmentActivity. In that case no dialog appears and nothing is reported.
        try {
            val topActivity = ActivityUtils.getTopActivity() as FragmentActivity
            val noPermissionDialog = HintMsgDialog(272, 221)
            noPermissionDialog.setTitle("权限受限")
            noPermissionDialog.setMessage(content)
            noPermissionDialog.setCancelText("取消")
            noPermissionDialog.setConfirmText("确定")
            // Cancel only dismisses the dialog. The View argument passed to the listeners is not
            // used.
            noPermissionDialog.setCancelListener { dismissDialog(noPermissionDialog, it) }
            noPermissionDialog.setConfirmListener {
                // Confirm passes the message on so that handleConfirm can show it again as a
                // toast.
                dismissAndConfirm(noPermissionDialog, content, it)
            }
            noPermissionDialog.show(topActivity.supportFragmentManager)
        } catch (e: Exception) {
        }
    }

    /**
     * Shared by the cancel listener. It takes the clicked View only to match the listener's shape.
     */
    private fun dismissDialog(noPermissionDialog: HintMsgDialog, it: View?) {
        noPermissionDialog.dismiss()
    }

    private fun dismissAndConfirm(noPermissionDialog: HintMsgDialog, content: String, it: View?) {
        noPermissionDialog.dismiss()
        // handleConfirm is posted to the main handler, so it runs on a later loop pass after
        // dismiss() has returned, not inside the click callback.
        ThreadUtils.getMainHandler().post {
            handleConfirm(content)
        }
    }

    /**
     * Shows the same message as a toast before calling PermissionUtils.launchAppDetailsSettings().
     */
    private fun handleConfirm(content: String) {
        ToastHelper.show(content)
        PermissionUtils.launchAppDetailsSettings()
    }

    /**
     * A null bean is ignored. Otherwise the call passes the top-activity guard and is then routed
     * by sysType.
     */
    fun startCall(bean: MessageCallInviteBean?) {
        if (bean == null) {
            return
        }

        try {
            // The top activity's simple class name is compared with four names. If any of them
            // matches, no new call page is opened. If the check throws, for example because there
            // is no top activity, the exception is caught and the call goes ahead.
            val iminatePopupView = ActivityUtils.getTopActivity()
            if (StringUtils.equals(iminatePopupView.javaClass.simpleName, "VideoActivity") || StringUtils.equals(iminatePopupView.javaClass.simpleName, "AudioActivity")||
                StringUtils.equals(iminatePopupView.javaClass.simpleName, "WTBeautyPreviewActivity")||StringUtils.equals(iminatePopupView.javaClass.simpleName, "NoMoneyActivityNew")) {
                //说明存在通话中页面
                Log.i("测试是否可进入了live页面", "startCallByCheckType: 已存在相关页面，进行拦截")
                return
            }
        } catch (e: Exception) {

        }

        // sysType 1 and 4 go to openVideoCall, 2 goes to openAudioNewCall and 3 goes to
        // openVideoNewCall. Any other value, including 0, opens nothing.
        when (bean.sysType) {
            1 -> openVideoCall(bean)
            2 -> openAudioNewCall(bean)
            3 -> openVideoNewCall(bean)
            4 -> openVideoCall(bean)
        }
    }

    /**
     * Uses the same four-screen guard as startCall, so the beauty preview is never requested over
     * a screen whose class name matches.
     */
    fun requestBeautyPermissions() {
        try {
            val iminatePopupView = ActivityUtils.getTopActivity()
            // As in startCall, if this check fails with an exception, the flow continues to the
            // permission request.
            if (StringUtils.equals(iminatePopupView.javaClass.simpleName, "VideoActivity") || StringUtils.equals(iminatePopupView.javaClass.simpleName, "AudioActivity")||
                StringUtils.equals(iminatePopupView.javaClass.simpleName, "WTBeautyPreviewActivity")||StringUtils.equals(iminatePopupView.javaClass.simpleName, "NoMoneyActivityNew")) {
                //说明存在通话中页面
                Log.i("测试是否可进入了live页面", "startCallByCheckType: 已存在相关页面，进行拦截")
                return
            }
        } catch (e: Exception) {

        }
        // The floating explanation is shown before the system prompt. onPermissionResult hides it
        // again with hideFloat("per") whatever the outcome.
        FloatMessageManager.showPermission(ActivityUtils.getTopActivity(), "读写权限，相机权限，录音权限使用说明","需要获取读写权限，相机权限，录音权限用于美颜预览和设置")
        // The lambda forwards all four results. Camera, storage write and audio recording are
        // requested together, and the outcome is decided only by whether all of them were granted.
        PermissionRequester.requestPermissions(null, { allGranted, granted, deniedForever, denied ->
            onPermissionResult(allGranted, granted, deniedForever, denied)
        },
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
    }

    /**
     * Only allGranted decides the branch. The three lists are received but not read.
     */
    private fun onPermissionResult(
        allGranted: Boolean,
        granted: MutableList<String>,
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        // Hidden in both branches, so the note never stays on screen after the result arrives.
        FloatMessageManager.hideFloat("per")
        // If all three permissions are granted, the beauty preview opens. If any is denied,
        // including permanently, the denied dialog is shown, and its confirm button toasts the
        // text and opens app settings.
        if (allGranted) {
            router
                .build("/live/video_beauty_preview")
                .navigation()
        } else {
            showPermissionDeniedDialog("请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！")
        }
    }


    /**
     * With backFlag true, only the "backFlag" extra is added, with no intent flag and no init
     * call. With backFlag false, UmengInit.initUmeng runs first and then main opens in a new task.
     */
    fun openMain(backFlag: Boolean = false) {
        if (backFlag) {
            //主页返回
            router
                .build("/app/main")
                .withBoolean("backFlag", true)
                .navigation()
        } else {
            //正常跳转
            UmengInit.initUmeng(BaseApp.getBaseApplication(), false)
            // FLAG_ACTIVITY_NEW_TASK is added only on this normal path, not when returning with
            // backFlag.
            router
                .build("/app/main")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .navigation()
        }
    }

    /**
     * The route is in the login group and takes no extras.
     */
    fun openSmsLogin() {
        router
            .build("/login/sms_login")
            .navigation()
    }

    /**
     * The user id is a String here, while other user pages take a Long userId.
     */
    fun openReport(userId: String) {
        router
            .build("/service/report")
            .withString("userId", userId)
            .navigation()
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP means that if the login page is already in the task, the activities
     * above it are finished and it comes to the front. message defaults to "" and checkOneKeyLogin
     * to true.
     */
    fun openOneKeyLogin(message: String = "", checkOneKeyLogin: Boolean = true) {
        router
            .build("/login/one_key_login")
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .withString("message", message)
            .withBoolean("checkOneKeyLogin", checkOneKeyLogin)
            .navigation()
    }
}
