/*
 * Runs a welfare screen with a 4-column sign-in grid and two task lists, new and daily, all filled
 * from WelfareViewModel.welfareData. Taps on the sign button, the VIP button or a task's tv_guide
 * either call SignInViewModel or WelfareViewModel or open another page through PageRouter. Every
 * success or task-result observer calls loadWelfare, so the screen is redrawn from fresh data, and
 * onVisible reloads it too. The waitingPermission flag links onItemChildClick and onResume for the
 * notification task, which completes only once the user comes back with notifications on.
 */
package com.bririlor.user.ui.me

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.NotificationUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.SignInSuccessBean
import com.bririlor.service.model.WelfareTaskBean
import com.bririlor.user.R
import app.binding.WelfareCenterBinding
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.ext.openNotificationSettings
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import app.goddess.SignInAdapter
import app.goddess.WelfareTaskAdapter
import app.live.SignInViewModel
import app.live.WelfareViewModel
import app.pay.SignInSuccessDialog
import app.router.PageRouter
import com.chad.library.adapter.base.BaseQuickAdapter

@Route(path = "/user/welfare")
class WelfareCenterActivity : MChatActivity(), OnItemChildClickListener {
    private val binding by ViewBindingDelegate(WelfareCenterBinding::class.java, this)
    /**
     * Null until initViewModel runs; every use goes through ?., so an observer or click handled
     * before then is silently skipped.
     */
    private var signInViewModel: SignInViewModel? = null
    private var welfareViewModel: WelfareViewModel? = null

    /**
     * All three adapters start empty and are filled only in the welfareData observer. The new and
     * daily lists share one adapter class and one click handler, this activity.
     */
    private val signInAdapter = SignInAdapter(arrayListOf())
    private val newTaskAdapter = WelfareTaskAdapter(arrayListOf())
    private val dailyTaskAdapter = WelfareTaskAdapter(arrayListOf())

    // Set when task 9 sends the user away; re-checked in onResume
    private var waitingPermission = false
    override fun getLayoutId(): Int {
        return R.layout.activity_welfare_center
    }

    /**
     * Only builds the three lists; their rows arrive later through the welfareData observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        initView()
    }

    private fun initSignInList() {
        // A zero change duration stops the cross-fade when reloaded data rebinds rows, which
        // happens after every sign-in or claim.
        binding.rcvSignIn.itemAnimator?.setChangeDuration(0)
        // 4 spans, orientation 1 (vertical), not reversed.
        binding.rcvSignIn.layoutManager = GridLayoutManager(this, 4, 1, false)
        binding.rcvSignIn.addItemDecoration(SignInGridSpacingDecoration())
        // setHasStableIds throws once the adapter has observers, so it must come before the
        // adapter is attached below.
        signInAdapter.setHasStableIds(true)
        binding.rcvSignIn.adapter = signInAdapter
    }

    private fun initNewTaskList() {
        binding.rcvNewer.itemAnimator?.setChangeDuration(0)
        binding.rcvNewer.layoutManager = LinearLayoutManager(this, 1, false)
        binding.rcvNewer.addItemDecoration(NewTaskSpacingDecoration())
        newTaskAdapter.setHasStableIds(true)
        // Only taps on tv_guide inside a row reach onItemChildClick; taps elsewhere on the row do
        // not reach this listener.
        newTaskAdapter.addChildClickViewIds(R.id.tv_guide)
        newTaskAdapter.setOnItemChildClickListener(this)
        binding.rcvNewer.adapter = newTaskAdapter
    }

    private fun initDailyTaskList() {
        binding.rcvDaily.itemAnimator?.setChangeDuration(0)
        binding.rcvDaily.layoutManager = LinearLayoutManager(this, 1, false)
        binding.rcvDaily.addItemDecoration(DailyTaskSpacingDecoration())
        dailyTaskAdapter.setHasStableIds(true)
        dailyTaskAdapter.addChildClickViewIds(R.id.tv_guide)
        dailyTaskAdapter.setOnItemChildClickListener(this)
        binding.rcvDaily.adapter = dailyTaskAdapter
    }

    private fun initView() {
        initSignInList()
        initNewTaskList()
        initDailyTaskList()
    }

    override fun initViewModel() {
        signInViewModel = getActivityViewModel(SignInViewModel::class.java)
        welfareViewModel = getActivityViewModel(WelfareViewModel::class.java)
    }

    override fun observe() {
        super.observe()
        // Errors from either view model close any loading dialog and show the error text as a
        // toast.
        signInViewModel?.error?.observe(this, Observer {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        })
        welfareViewModel?.error?.observe(this, Observer {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        })
        // The sign-in list is observed but ignored; the grid is filled only from welfareData.
        signInViewModel?.signInList?.observe(this, NoOpListObserver<Any>())
        signInViewModel?.signInSuccess?.observe(this, Observer {
            showSignInSuccess(it)
        })
        // A task result is not applied locally; the whole screen is reloaded instead.
        welfareViewModel?.taskResult?.observe(this, Observer {
            dismissLoadingDialog()
            welfareViewModel?.loadWelfare()
        })
        welfareViewModel?.welfareData?.observe(this, Observer {
            // A null or empty list leaves that adapter's previous rows in place, so a partial
            // response never clears a section.
            it.signinData?.takeIf { list -> list.isNotEmpty() }?.let { signinList ->
                signInAdapter.setList(signinList)
                // The first entry marked isToday sets the sign button: 已签到 on a grey background if
                // already signed, otherwise 立即签到 on the gradient background. If no entry is today,
                // the button keeps its last state.
                for (bean in signinList) {
                    if (bean.isToday) {
                        binding.tvSign.text = if (bean.isSignIn) "已签到" else "立即签到"
                        binding.tvSign.setBackgroundResource(if (bean.isSignIn) R.drawable.bg_gradual_cccccc_21 else R.drawable.bg_gradual_lr_c856fa_972bf3_21)
                        break
                    }
                }
            }
            it.newTaskData?.takeIf { list -> list.isNotEmpty() }?.let { newTaskList ->
                newTaskAdapter.setList(newTaskList)
            }
            it.dailyTaskData?.takeIf { list -> list.isNotEmpty() }?.let { dailyTaskList ->
                dailyTaskAdapter.setList(dailyTaskList)
            }
            // Status 1 labels the VIP button 领取 and status 2 labels it 已领取 on grey; both also set
            // the title and description. Status 0 only touches rltVip, and any other status leaves
            // the VIP views unchanged.
            when (it.vipData.status) {
                0 -> {
                    setViewInvisible(binding.rltVip, true)
                }

                1 -> {
                    binding.tvVipTitle.text = it.vipData.title ?: ""
                    binding.tvNewer.text = it.vipData.describe ?: ""
                    binding.tvVipWelfare.text = "领取"
                    setViewInvisible(binding.rltVip, true)
                }

                2 -> {
                    binding.tvVipTitle.text = it.vipData.title ?: ""
                    binding.tvNewer.text = it.vipData.describe ?: ""
                    binding.tvVipWelfare.text = "已领取"
                    binding.tvVipWelfare.setBackgroundResource(R.drawable.bg_gradual_cccccc_21)
                    setViewInvisible(binding.rltVip, true)
                }
            }
        })
        // Sign-in and VIP-claim successes from WelfareViewModel show the same dialog as the
        // sign-in success from signInViewModel.
        welfareViewModel?.signInSuccess?.observe(this, Observer {
            showSignInSuccess((it))
        })
        welfareViewModel?.receiveSuccess?.observe(this, Observer {
            showSignInSuccess((it))
        })
    }

    /**
     * Starts a reload of welfare data before showing the dialog, so the sign button and lists
     * refresh behind it; confirming only dismisses the dialog.
     */
    private fun showSignInSuccess(bean: SignInSuccessBean) {
        welfareViewModel?.loadWelfare()
        val signInSuccessDialog = SignInSuccessDialog(false, bean)
        signInSuccessDialog.setCallBack(object : SignInSuccessDialog.ClickCallback {
            override fun onConfirm() {
                signInSuccessDialog.dismiss()
            }
        })
        signInSuccessDialog.show(supportFragmentManager)
    }

    override fun onClick() {
        super.onClick()
        // One debounced listener serves both buttons; the tapped view picks the action.
        setDebouncedClickListeners(binding.tvSign, binding.tvVipWelfare) { view ->
            when (view) {
                binding.tvSign -> {
                    signInViewModel?.signIn()
                }

                binding.tvVipWelfare -> {
                    // Acts on the last welfareData value: status 1 claims through receiveVip, and
                    // status 0 opens PageRouter.openOne and closes this screen. Status 2, or no
                    // data yet, does nothing.
                    welfareViewModel?.welfareData?.value?.vipData?.let {
                        if (it.status == 1) {
                            welfareViewModel?.receiveVip()
                        } else if (it.status == 0) {
                            PageRouter.openOne()
                            finish()
                        }
                    }
                }
            }

        }
    }

    /**
     * The flag is cleared before the check, so each trip to settings is checked only once; if
     * notifications are still off, the user must tap the task again.
     */
    override fun onResume() {
        super.onResume()
        if (waitingPermission) {
            waitingPermission = false
            if (NotificationUtils.areNotificationsEnabled()) {
                welfareViewModel?.completeTask()
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads each time the base reports the screen as visible.
        welfareViewModel?.loadWelfare()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Rows that are not a WelfareTaskBean are ignored.
        val bean = adapter.getItem(position) as? WelfareTaskBean ?: return
        // Status 1 claims the reward, passing the id as a string; status 0 routes to the place
        // where the task is done; any other status does nothing.
        when (bean.status) {
            1 -> {
                welfareViewModel?.receiveTask(bean.id.toString())
            }

            0 -> {
                // Ids without a branch here do nothing when tapped.
                when (bean.id) {
                    1, 10 -> {
                        PageRouter.openUserInfoModify()
                    }

                    2 -> {
                        PageRouter.openUserInfoModify()
                    }

                    3, 14 -> {
                        PageRouter.openQuickMatch()
                    }

                    4 -> {
                        PageRouter.openBindingPhone("auth_center_enter")
                    }

                    5 -> {
                        PageRouter.openDynamicIssue()
                    }

                    6, 8, 13 -> {
                        PageRouter.openMain(true)
                    }

                    7 -> {
                        PageRouter.openRecharge()
                    }

                    // If NotificationUtils.areNotificationsEnabled() is already true the task completes at once; otherwise completion
                    // waits for onResume.
                    9 -> {
                        if (NotificationUtils.areNotificationsEnabled()) {
                            welfareViewModel?.completeTask()
                        } else {
                            // Set before leaving the screen, so onResume knows to check the
                            // permission when the user returns.
                            waitingPermission = true
                            openNotificationSettings(this)
                        }
                    }

                    11 -> {
                        PageRouter.openRealPersonAuth("auth_center_enter")
                    }

                    12 -> {
                        PageRouter.openRealNameAuth("auth_center_enter")
                    }
                }
            }
        }
    }

}
