/*
 * Shows and dismisses app-wide floating windows through EasyFloat, each identified by a string
 * tag: a new-message banner, a permission notice, a log-viewer button and a quick-match button.
 * showNewMsg either refreshes the banner already showing under tag "nmt" or creates it. In both
 * cases it binds reply and touch handlers that open the sender's conversation, clear its unread
 * status and close the banner. One shared HideRunnable closes that banner three seconds after it
 * is bound, and reposting it restarts the countdown. Every public entry point catches and discards
 * exceptions, so a failed show or dismiss gives the caller no signal.
 */
package app.gift

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.AppPrefs
import app.common.ImageLoader
import app.router.PageRouter
import app.util.LiveBus
import com.syredex.oknetworkmonitor.ui.RequestsActivity
import com.bririlor.service.BaseApp
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import com.bririlor.service.R
import com.bririlor.service.core.IMCore
import com.bririlor.service.event.IMClearUnreadCountEvent
import de.hdodenhof.circleimageview.CircleImageView
import io.rong.imlib.RongIMClient
import com.blankj.utilcode.util.TouchUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.BarUtils

object FloatMessageManager {

    /**
     * Kept as a single instance so that removeCallbacks in showNewMsg can find and cancel the hide
     * posted earlier; a fresh runnable each time could not be matched and cancelled.
     */
    private val dismissRunnable = HideRunnable()

    /**
     * Closes only the "nmt" banner, whichever view posted it; any exception from EasyFloat is
     * swallowed.
     */
    private class HideRunnable : Runnable {
        override fun run() {
            try {
                EasyFloat.dismiss("nmt")
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Closes the float with the given tag; any exception from EasyFloat is ignored.
     */
    fun hideFloat(tag: String) {
        try {
            EasyFloat.dismiss(tag)
        } catch (e: Exception) {
        }
    }

    /**
     * Wires two routes to the same conversation: tapping tv_reply calls onMessageClick, and a
     * touch on cl_layout goes through TouchListener. It is called again on every banner refresh,
     * so the click listener is replaced with one carrying the newest sender.
     */
    fun bindReply(
        view: View,
        userId: String,
        avatar: String,
        userName: String,
    ) {
        view.findViewById<TextView>(R.id.tv_reply).setOnClickListener {
            onMessageClick(userId, avatar, userName, it)
        }
        TouchUtils.setOnTouchListener(view.findViewById<ConstraintLayout>(R.id.cl_layout), TouchListener(userId, avatar, userName))
    }

    /**
     * The id "rong_system_notice" opens with conversation type 2 and skips the unread clear. Any
     * other id opens with type 1 and then asks IMCore to clear its unread status. The banner is
     * dismissed in both cases.
     */
    private fun onMessageClick(userId: String, avatar: String, userName: String, it: View) {
        if (userId == "rong_system_notice") {
            PageRouter.instance.openConversation(
                userId,
                avatar,
                userName,
                2
            )
        } else {
            PageRouter.instance.openConversation(
                userId,
                avatar,
                userName,
                1
            )
            // Both callbacks post the same IMClearUnreadCountEvent, so observers of
            // "im_clear_unread_count" are told to refresh whether the clear succeeded or failed.
            IMCore.clearMessagesUnreadStatusFun(
                userId, callback = object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onError(errorCode: RongIMClient.ErrorCode?) {
                        LiveBus.getChannel("im_clear_unread_count")
                            .post(IMClearUnreadCountEvent(userId))
                    }

                    override fun onSuccess(aBoolean: Boolean) {
                        LiveBus.getChannel("im_clear_unread_count")
                            .post(IMClearUnreadCountEvent(userId))
                    }
                })
        }

        try {
            EasyFloat.dismiss("nmt")
        } catch (e: Exception) {
        }
    }

    /**
     * Layout binder for the log-viewer float; tapping tv_alog_view opens RequestsActivity with the
     * float view's own context.
     */
    private fun bindALogView(it: View){
        it.findViewById<TextView>(R.id.tv_alog_view).setOnClickListener {
            openRequests(it)
        }
    }

    private fun openRequests(it: View){
        RequestsActivity.start(it.context)
    }

    /**
     * Fills a newly created banner and schedules its auto-hide. It posts the hide without removing
     * earlier callbacks; the refresh path in showNewMsg does that removal itself.
     */
    private fun bindNewMsgView(
        avatar: String,
        userName: String,
        title: String,
        userId: String,
        it: View,
    ) {
        val avatarView = it.findViewById<CircleImageView>(R.id.civ_avatar)
        val nameTv = it.findViewById<TextView>(R.id.tv_name)
        val msgTv = it.findViewById<TextView>(R.id.tv_message)
        ImageLoader.loadImageBasic(avatarView,avatar, placeholder = R.drawable.ic_launcher_round)
        nameTv.text = userName
        msgTv.text = title
        bindReply(it, userId, avatar, userName)
        // Three seconds after binding, dismissRunnable closes the "nmt" float.
        it.postDelayed(dismissRunnable, 3000L)
    }

    /**
     * Only sets the two texts. This float gets no click handlers and no auto-hide, so it stays
     * until hideFloat is called with its tag.
     */
    private fun bindPermissionView(
        title: String,
        desc: String,
        it: View,
    ) {
        val titleTv = it.findViewById<TextView>(R.id.tv_title)
        val descTv = it.findViewById<TextView>(R.id.tv_desc)
        titleTv.text = title
        descTv.text = desc
    }

    /**
     * Carries the sender's details so the touch handler on the banner body can open the same
     * conversation as the reply button.
     */
    private class TouchListener(
        private val userId: String,
        private val avatar: String,
        private val userName: String,
    ) : TouchPassThroughListener() {
        /**
         * Runs the whole open-and-dismiss sequence from the down event, so a touch on the banner
         * navigates as soon as the finger lands rather than on release. It follows the same
         * branches as onMessageClick: type 2 for "rong_system_notice", and type 1 plus an unread
         * clear for every other id.
         */
        override fun onDown(
            v: View,
            currentX: Int,
            currentY: Int,
            event: MotionEvent
        ): Boolean {
            if (userId == "rong_system_notice") {
                PageRouter.instance.openConversation(
                    userId,
                    avatar,
                    userName,
                    2
                )
            } else {
                PageRouter.instance.openConversation(
                    userId,
                    avatar,
                    userName,
                    1
                )
                IMCore.clearMessagesUnreadStatusFun(
                    userId,
                    callback = UnreadCallback(userId)
                )
            }

            try {
                EasyFloat.dismiss("nmt")
            } catch (e: Exception) {
            }
            return true
        }

        /**
         * Named form of the anonymous callback in onMessageClick: it posts the clear-unread event
         * on both success and error.
         */
        private class UnreadCallback(
            private val userId: String,
        ) :
            RongIMClient.ResultCallback<Boolean>() {
            override fun onError(errorCode: RongIMClient.ErrorCode?) {
                LiveBus.getChannel("im_clear_unread_count")
                    .post(IMClearUnreadCountEvent(userId))
            }

            override fun onSuccess(aBoolean: Boolean) {
                LiveBus.getChannel("im_clear_unread_count")
                    .post(IMClearUnreadCountEvent(userId))
            }
        }
    }

    /**
     * Passes SidePattern.TOP to the default EasyFloat animations whatever side pattern the float
     * was configured with. Floats using it therefore enter and leave through the top edge, each in
     * 200 ms.
     */
    private class SlideAnimator : DefaultAnimator() {
        override fun enterAnim(
            view: View,
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern
        ): Animator? {
            return super.enterAnim(
                view,
                params,
                windowManager,
                SidePattern.TOP
            )?.setDuration(200)
        }

        override fun exitAnim(
            view: View,
            params: WindowManager.LayoutParams,
            windowManager: WindowManager,
            sidePattern: SidePattern
        ): Animator? {
            // The exit also gets an accelerate-decelerate curve. The null-safe chain keeps a null
            // animator from the base class as null instead of throwing.
            return super.exitAnim(
                view,
                params,
                windowManager,
                SidePattern.TOP
            )?.also {
                it.interpolator = AccelerateDecelerateInterpolator()
            }?.setDuration(200)
        }
    }

    /**
     * One animator is shared by the banner and the permission float; the class holds no fields, so
     * sharing carries no per-float state.
     */
    private val slideAnimation = SlideAnimator()

    /**
     * Shows the draggable log-viewer button only when the "a_l_v" preference is true and no
     * "aLogView" float is already up, so repeated calls don't stack copies. It sits at the end
     * edge, offset down by half the app screen height, for example 1000 px on a 2000 px screen.
     */
    fun showALogFloat(context: Context) {
        try {
            if (AppPrefs.getBoolean("a_l_v", false) && !EasyFloat.isShow("aLogView")) {
                EasyFloat.with(context)
                    .setTag("aLogView")
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setImmersionStatusBar(false)
                    .setDragEnable(true)
                    .setGravity(Gravity.END, 0, ScreenUtils.getAppScreenHeight() / 2)
                    .setLayout(R.layout.dialog_alog_view, ::bindALogView)
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    fun showNewMsg(
        activity: Activity,
        userId: String,
        avatar: String,
        name: String,
        message: String,
    ) {
        try {
            // The banner is pushed below the status bar only on Huawei and Xiaomi ROMs; on every
            // other ROM it sits at offset 0 from the top.
            val statusHeight = when {
                RomUtils.isHuawei() -> BarUtils.getStatusBarHeight()
                RomUtils.isXiaomi() -> BarUtils.getStatusBarHeight()
                else -> 0
            }

            // When the banner is already showing, its views are updated in place instead of
            // opening a second float. Each view lookup is null-checked, so a layout missing one of
            // them still gets the rest updated.
            if (EasyFloat.isShow("nmt")) {
                val view = EasyFloat.getFloatView("nmt")
                if (view != null) {
                    val avatarView = view.findViewById<CircleImageView>(R.id.civ_avatar)
                    val nameTv = view.findViewById<TextView>(R.id.tv_name)
                    val msgTv = view.findViewById<TextView>(R.id.tv_message)

                    if (avatarView != null) {
                        ImageLoader.loadImageBasic(avatarView,avatar, placeholder = R.drawable.ic_launcher_round)
                    }
                    if (nameTv != null) {
                        nameTv.text = name
                    }
                    if (msgTv != null) {
                        msgTv.text = message
                    }

                    bindReply(view, userId, avatar, name)
                    // Cancels the pending hide before reposting it, so each new message gives the
                    // banner a full three seconds. For example, a message arriving at 2.5 s moves
                    // the hide from 3 s to 5.5 s.
                    view.removeCallbacks(dismissRunnable)
                    view.postDelayed(dismissRunnable, 3000L)
                }
            } else {
                // A new banner is full width, not draggable, shown only on the given activity, and
                // slides in from the top.
                EasyFloat
                    .with(activity)
                    .setTag("nmt")
                    .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                    .setMatchParent(true,false)
                    .setDragEnable(false)
                    .setAnimator(slideAnimation)
                    .setGravity(Gravity.TOP,0,statusHeight)
                    .setLayout(R.layout.dialog_new_msg_notify_layout){ view ->
                        bindNewMsgView(
                            avatar,
                            name,
                            message,
                            userId,
                            view
                        )
                    }
                    .show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows the permission notice as a full-width, draggable float pinned to the top of the given
     * activity, with its texts filled by bindPermissionView.
     */
    fun showPermission(
        activity: Activity,
        title: String,
        desc: String
    ){
        try {
            EasyFloat
                .with(activity)
                .setTag("per")
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setLocation(0, 0)
                .setMatchParent(true,false)
                .setDragEnable(true)
                .setAnimator(slideAnimation)
                .setGravity(Gravity.TOP,0,0)
                .setLayout(R.layout.dialog_per_float_layout){ view ->
                    bindPermissionView(
                        title,
                        desc,
                        view
                    )
                }
                .show()
        }catch (e: Exception){

        }
    }

    /**
     * Uses the application context and ShowPattern.FOREGROUND, so the quick-match button is not
     * bound to one activity. The isShow check keeps it to a single "qmt" float. The layout is set
     * without a binder, so no handlers are attached here.
     */
    fun showQuickMatch() {
        try {
            if (!EasyFloat.isShow("qmt")) {
                EasyFloat.with(BaseApp.getBaseApplication())
                    .setTag("qmt")
                    .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                    .setShowPattern(ShowPattern.FOREGROUND)
                    .setImmersionStatusBar(false)
                    .setDragEnable(true)
                    .setGravity(Gravity.END, 0, ScreenUtils.getAppScreenHeight() / 2)
                    .setLayout(R.layout.dialog_quick_match_float_layout)
                    .show()
            }
        } catch (e: Exception) {
        }
    }
}
