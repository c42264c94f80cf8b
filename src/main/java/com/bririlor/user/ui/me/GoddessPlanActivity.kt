/*
 * Builds a checklist screen of three step lists (profile, basic settings, manual answering) whose
 * completion state comes from a plan loaded by the view model, and runs the flow that switches
 * order-taking mode on or off. The three lists share this activity as their click listener, which
 * picks an action by step id. Each plan emission rebuilds every list and calls startMission, which
 * shows or hides the floating quick-match window. Turning the mode on is a chain: runtime
 * permissions, then the overlay permission, then a confirm dialog, then joinMission. Plan reloads
 * happen whenever the page becomes visible and after a join result arrives.
 */
package com.bririlor.user.ui.me

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.GoddessQuickCalllBean
import com.bririlor.service.model.GoddessStepBean
import com.bririlor.user.R
import com.chad.library.adapter.base.BaseQuickAdapter
import app.common.FloatWindowDialogs
import app.ext.openNotificationSettings
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding.ActivityGoddessPlanBinding
import app.gift.FloatMessageManager
import app.gift.HintMsgDialog
import app.gift.PermissionDialog
import app.floatwindow.FloatVisibilityListener
import app.goddess.GoddessPlanViewModel
import app.goddess.GoddessStepAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.router.PageRouter
import unnamed.GoddessCallDialog
import com.blankj.utilcode.util.ThreadUtils
import app.binding3.ViewBindingDelegate

/**
 * 女神计划页面
 * 3个列表：个人资料 / 基础设置 / 手动接听
 */
@Route(path = "/user/goddess_plan")
class GoddessPlanActivity : MChatActivity(), OnItemChildClickListener {
    private val binding by ViewBindingDelegate(ActivityGoddessPlanBinding::class.java, this)

    /**
     * Set in initViewModel, and every use goes through a safe call, so observers and loads do
     * nothing until it is assigned.
     */
    private var viewModel: GoddessPlanViewModel? = null

    /**
     * Step ids are unique across the three adapters (0 profile, 1–5 settings, 6–7 calling), so one
     * click handler can dispatch by id whichever adapter fired.
     */
    private val profileAdapter = GoddessStepAdapter(mutableListOf())
    private val settingAdapter = GoddessStepAdapter(mutableListOf())
    private val callAdapter = GoddessStepAdapter(mutableListOf())

    override fun getLayoutId(): Int = R.layout.activity_goddess_plan

    /**
     * Only wires up the views; list contents arrive later through the plan observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        setupRecyclerView(binding.rcv1, profileAdapter)
        setupRecyclerView(binding.rcv2, settingAdapter)
        setupRecyclerView(binding.rcv3, callAdapter)
    }

    private fun setupRecyclerView(recyclerView: RecyclerView, adapter: GoddessStepAdapter) {
        // A zero change duration makes change animations instant, so rows do not flash each time
        // every list is replaced on a plan reload.
        recyclerView.itemAnimator?.changeDuration = 0L
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Only the tv_guide child view of a row reaches onItemChildClick; taps elsewhere on the
        // row are ignored.
        adapter.addChildClickViewIds(R.id.tv_guide)
        adapter.setOnItemChildClickListener(this)
        recyclerView.adapter = adapter
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(GoddessPlanViewModel::class.java)
    }

    override fun observe() {
        // Also closes the loading dialog opened by the quick-call dialog's buttons, so a failed
        // join does not leave it on screen.
        viewModel?.errorLiveData?.observe(this) { error ->
            ToastHelper.show(error.errorMessage)
            dismissLoadingDialog()
        }
        // The join result itself is not read; the page just reloads the plan so the step lists and
        // float window reflect the new mode.
        viewModel?.joinLiveData?.observe(this) { joinData ->
            dismissLoadingDialog()
            viewModel?.loadPlan()
        }
        // Any exception in this block is swallowed, which leaves the lists showing their previous
        // contents.
        viewModel?.planLiveData?.observe(this) { data ->
            try {
                // Runs before the lists are built, so an exception here also skips the list
                // updates.
                startMission(data.mission)

                // 第一个列表：个人资料
                val profileLists= ArrayList<GoddessStepBean>()
                // The button text and isFinish follow the same flag. For example, userInfo true
                // gives "已完成" with isFinish true, and onItemChildClick then ignores taps on that
                // row.
                profileLists.add(
                    GoddessStepBean(
                        id = 0,
                        title = "补充个人资料",
                        des = "",
                        btn = if (data.userInfo) "已完成" else "去补充",
                        isFinish = data.userInfo
                    )
                )
                profileAdapter.setList(profileLists)

                // 第二个列表：基础设置
                val settingList = ArrayList<GoddessStepBean>()
                settingList.add(
                    GoddessStepBean(
                        id = 1,
                        title = "1.上传相片和彩铃视频",
                        des = "(上传彩铃视频后才可主动拨打视频）",
                        btn = if (data.video) "已完成" else "去上传",
                        isFinish = data.video
                    )
                )
                settingList.add(
                    GoddessStepBean(
                        id = 2,
                        title = "2.设置搭讪语",
                        des = "",
                        btn = if (data.strikeup) "已完成" else "去设置",
                        isFinish = data.strikeup
                    )
                )
                settingList.add(
                    GoddessStepBean(
                        id = 3,
                        title = "3.设置常用语",
                        des = "",
                        btn = if (data.sollatix) "已完成" else "去设置",
                        isFinish = data.sollatix
                    )
                )
                // Steps 4 and 5 are never marked finished, so they stay clickable on every reload.
                settingList.add(
                    GoddessStepBean(
                        id = 4,
                        title = "4.设置美颜滤镜",
                        des = "",
                        btn = "去设置",
                        isFinish = false
                    )
                )
                settingList.add(
                    GoddessStepBean(
                        id = 5,
                        title = "5.开启提醒权限",
                        des = "",
                        btn = "去开启",
                        isFinish = false
                    )
                )
                settingAdapter.setList(settingList)

                // 第三个列表：手动接听
                val callList = ArrayList<GoddessStepBean>()
                // Once data.mission is true this step counts as finished, and tapping it does
                // nothing.
                callList.add(
                    GoddessStepBean(
                        id = 6,
                        title = "1.开启接单模式",
                        des = "",
                        btn = if (data.mission) "已完成" else "去开启",
                        isFinish = data.mission
                    )
                )
                // Always unfinished, so the user list can be opened at any time while the plan has
                // users.
                callList.add(
                    GoddessStepBean(
                        id = 7,
                        title = "2.主动拨打视频",
                        des = "",
                        btn = "去拨打",
                        isFinish = false
                    )
                )
                callAdapter.setList(callList)
            }catch (e: Exception){
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Reloads when the page becomes visible again, for example after returning from a page
        // opened by a step, so finished steps update.
        viewModel?.loadPlan()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows that are not GoddessStepBean, and finished steps, are ignored.
        val bean = adapter.getItem(position) as? GoddessStepBean ?: return
        if (bean.isFinish) return
        when (bean.id) {
            0 -> {
                // 补充个人资料
                PageRouter.openUserInfoModify()
            }
            1 -> {
                // 上传相片和彩铃视频
                PageRouter.openAlbum()
            }
            2 -> {
                // 设置搭讪语
                PageRouter.openSollatixSetting()

            }
            3 -> {
                // 设置常用语
                PageRouter.openAddLorleDex()

            }
            4 -> {
                // 设置美颜滤镜
                PageRouter.requestBeautyPermissions()

            }
            5 -> {
                // 开启提醒权限
                openNotificationSettings(this)

            }
            6 -> {
                // 开启接单模式
                try {
                    // Starts the opt-in chain with enable false: onPermissionResult, then
                    // handleMissionPermission(false), then showQuickCallDialog(false), whose
                    // confirm button calls joinMission(true).
                    requestRecordPermissions(false)
                }catch (_:Exception){

                }
            }
            7 -> {
                // Returns silently if no plan has loaded yet, or if the plan has no users or an
                // empty list.
                val data = viewModel?.planLiveData?.value?:return
                val sign = data.userList?:return
                if(sign.isEmpty()){
                    return
                }
                // toList makes a new list, but its elements are the same bean objects, so the
                // preselection in showUserList also changes the beans held in the plan data.
                val users= sign.toList()
                showUserList(users)
            }
        }
    }

    /**
     * With enable true and the overlay permission granted, the quick-match float is shown. Without
     * the permission, a dialog is shown first. With enable false, the float tagged "qmt" is
     * hidden.
     */
    private fun startMission(enable: Boolean) {
        if (enable){
            if (com.lzf.easyfloat.permission.PermissionUtils.checkPermission(this)) {
                FloatMessageManager.showQuickMatch()
            } else {
                // Confirm dismisses the dialog and turns the mode off. Cancel requests the overlay
                // permission instead: if the window becomes visible the float is shown, otherwise
                // the mode is turned off.
                FloatWindowDialogs.showRoomFloatWindowDialog(supportFragmentManager,object : PermissionDialog.PermissionListener{
                    override fun onConfirm(dialog: PermissionDialog) {
                        dialog.dismiss()
                        joinMission(false)
                    }

                    override fun onCancel(dialog: PermissionDialog) {
                        dialog.dismiss()
                        com.lzf.easyfloat.permission.PermissionUtils.requestPermission(this@GoddessPlanActivity,
                            object : FloatVisibilityListener {
                                override fun onVisibilityChanged(visible: Boolean) {
                                    dialog.dismiss()
                                    if(visible){
                                        FloatMessageManager.showQuickMatch()
                                    }else{
                                        joinMission(false)
                                    }
                                }

                            })
                    }

                })

            }
        }else{
            FloatMessageManager.hideFloat("qmt")
        }
    }

    /**
     * The callback hides the "qmt" float whatever enable is.
     */
    private fun joinMission(enable: Boolean) {
        viewModel?.joinMission(enable){ it->
            FloatMessageManager.hideFloat("qmt")
        }
    }


    /**
     * Requests camera, storage and audio together. The enable value is passed through to
     * handleMissionPermission, and of the result only allGranted is used.
     */
    private fun requestRecordPermissions(enable: Boolean) {
        try {
            PermissionRequester.requestPermissions(null, { allGranted, grantedList, deniedForeverList, deniedList ->
                onPermissionResult(enable, allGranted, grantedList, deniedForeverList, deniedList)
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
        } catch (_: Exception) {
        }
    }

    private fun showUserList(users: List<GoddessQuickCalllBean>) {
        try {
            // Preselects the first user. The caller has already returned on an empty list, and the
            // try block swallows any index error anyway.
            users[0].isSelected = true
        }catch (e:Exception){

        }

        val newInstance = GoddessCallDialog(users)
        newInstance.show(supportFragmentManager)
    }

    /**
     * enable means the mode is currently on. When it is on, cancel turns it off and confirm only
     * closes the dialog. When it is off, confirm turns it on and cancel only closes it. The
     * loading dialog is shown before each join and is closed only by the join or error observers.
     */
    private fun showQuickCallDialog(enable: Boolean) {
        val dialog = HintMsgDialog(272, 221, false)
        dialog.setCancelText(if (enable) "关闭速配" else "取消")
        dialog.setConfirmText(if (enable) "确定" else "开启速配")
        dialog.setTitle(if (enable) "您处于接单模式" else "一键开启接单模式")
        val message = if (enable) {
            "将优先让您收到电话\n请保证10秒内接听"
        } else {
            "开启后可以收到更多电话\n请确保10秒内可以接通电话"
        }
        dialog.setMessage(message)
        dialog.setCancelListener {
            if (enable) {
                showLoadingDialog()
                //关闭速配
                joinMission(false)
            }
            dialog.dismiss()
        }
        dialog.setConfirmListener {
            if (!enable) {
                showLoadingDialog()

                joinMission(true)
            }
            dialog.dismiss()
        }
        dialog.setCancelBackground(R.drawable.bg_corner_radius_f6f6f6_21)
        dialog.setConfirmBackground(R.drawable.bg_gradual_lr_ff217b_ffbe49_21)

        dialog.show(supportFragmentManager)
    }

    /**
     * Performs the same overlay-permission check as startMission, but leads to the quick-call
     * dialog instead of the float window.
     */
    private fun handleMissionPermission(enable: Boolean) {
        if (com.lzf.easyfloat.permission.PermissionUtils.checkPermission(this)) {
            showQuickCallDialog(enable)
        } else {
            FloatWindowDialogs.showRoomFloatWindowDialog(supportFragmentManager,object : PermissionDialog.PermissionListener{
                override fun onConfirm(dialog: PermissionDialog) {
                    dialog.dismiss()
                    joinMission(false)
                }

                override fun onCancel(dialog: PermissionDialog) {
                    dialog.dismiss()
                    com.lzf.easyfloat.permission.PermissionUtils.requestPermission(this@GoddessPlanActivity,
                        object : FloatVisibilityListener {
                            override fun onVisibilityChanged(visible: Boolean) {
                                if(visible){
                                    showQuickCallDialog(enable)
                                }else{
                                    // If the overlay is denied, this branch only hides the float
                                    // and does not call joinMission.
                                    FloatMessageManager.hideFloat("qmt")
                                }
                            }

                        })
                }

            })

        }
    }

    private fun onPermissionResult(enable: Boolean, allGranted: Boolean, grantedList: List<String>, deniedForeverList: List<String>, deniedList: List<String>) {
        if (allGranted) {
            handleMissionPermission(enable)
        } else {
            // Posted to the main handler so the toast and the settings launch run on the main
            // thread, whatever thread the callback arrives on.
            ThreadUtils.getMainHandler().post { showPermissionDeniedToast() }
        }
    }

    private fun showPermissionDeniedToast() {
        val msg = "请开启【读写权限，相机权限，录音权限】，避免影响功能正常使用！"
        ToastHelper.show(msg)
        // Opens the app's system details page so the user can grant the denied permissions by
        // hand.
        PermissionUtils.launchAppDetailsSettings()
    }




}
