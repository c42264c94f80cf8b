/*
 * A test menu screen. init fills a RecyclerView with sixteen text labels and maps each tapped row
 * position to an action: opening a routed page, showing a dialog, requesting permissions, or
 * asking the view model to fetch user info for the text typed in editText. initViewModel assigns
 * the view model, and observe listens to its error and user-info LiveData, showing a toast or
 * writing the result into logoText. onClick gives logoText its own click listener.
 */
package com.bririlor.mchat

import android.Manifest
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.TextListAdapter
import app.chat.UserInfoViewModel
import app.common.AppLogger
import app.common.ToastHelper
import app.gift.HintMsgDialog
import app.live.recharge.RechargeDialog
import app.live.recharge.VideoArtistDialog
import app.router.PageRouter
import app.user.UserSession
import binding.TestActivityListBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.PermissionUtils
import com.xiaosuiyue.glive.R
import com.bririlor.service.base.MChatActivity
import app.binding3.ViewBindingDelegate
import prompt.YouthModeDialog as TeenModeDialog

@Route(path = "/app/ac")
class ListActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(TestActivityListBinding::class.java, this)
    /**
     * Stays null until initViewModel assigns it, so the safe calls in observe and in row 15 do
     * nothing before then.
     */
    private var viewModel: UserInfoViewModel? = null

    override fun getLayoutId(): Int = R.layout.test_activity_list


    override fun init(savedInstanceState: Bundle?) {
        binding.recyclerView.layoutManager = LinearLayoutManager(this@ListActivity)
        val adapter = TextListAdapter()
        binding.recyclerView.adapter = adapter
        // Position is the index into the label list built below, so a label and its branch match
        // only by order; for example, position 2 is labelled "通话充值" and opens RechargeDialog.
        adapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> PageRouter.openCallEvaluate("","",false,"","")//评价页面调试

                1 -> VideoArtistDialog().show(this@ListActivity.supportFragmentManager)//艺人弹窗

                2 -> RechargeDialog(this).show()
                3 -> PageRouter.openUserHobby(this@ListActivity,1,null)
                4 -> PageRouter.openImproveUserInfo()
                5 -> PageRouter.openUserInfoModify()
                6 -> PageRouter.openUserInfoPage(UserSession.uid,"","")
                7 -> TeenModeDialog().show(this@ListActivity.supportFragmentManager)
                8 -> {
                    // 余额不足
                    HintMsgDialog(272, 221)
                        .also { dialog ->
                            dialog.setTitle("您的余额不足")
                            dialog.setMessage("充值后就可以和Ta聊天了\n别让Ta等太久哦～")
                            dialog.setCancelText("取消")
                            dialog.setConfirmText("立即充值")
                            // Both buttons close the dialog. Confirm only shows a toast first and
                            // opens no recharge page.
                            dialog.setCancelListener { dialog.dismiss() }
                            dialog.setConfirmListener {
                                ToastHelper.show("立即充值")
                                dialog.dismiss()
                            }
                        }
                        .show(this@ListActivity.supportFragmentManager)
                }

                9 -> PageRouter.openConversation("1000005","https://img1.baidu.com/it/u=1540482440,3576916641&fm=26&fmt=auto&gp=0.jpg","",1)

                10 -> PermissionUtils.permission(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )
                    .rationale { activity, shouldRequest ->
                        shouldRequest.again(true)
                    }
                    .callback { isAllGranted, granted, deniedForever, denied ->
                        if (!isAllGranted) {
                            ToastHelper.show("需要同意开启权限哦~")
                        }
                    }
                    .request()

                13 ->
                    PageRouter.openGenderSelect()

                14 -> {
                    // 搭讪设置页面
                    PageRouter.openSollatixSetting()
                }

                15 -> {
                    // The typed text is passed as is, including an empty string. The result comes
                    // back through userInfoLiveData or errorLiveData in observe, not as a return
                    // value.
                    viewModel?.fetchUserInfo(binding.editText.text.toString())
                }
            }
        }
        // Changing the order here changes which branch each row triggers in the click listener
        // above.
        val data = arrayListOf<String>().apply {
            add("评价页面")
            add("艺人弹窗")
            add("通话充值")
            add("选择爱好")
            add("完善信息基本")
            add("修改信息")
            add("个人主页")
            add("青少年模式")
            add("余额不足")
            add("会话页面")
            add("美颜")
            add("视频呼入")
            add("视频呼出")
            add("性别选择")
            add("搭讪设置")
            add("获取用户信息")
        }
        adapter.setList(data)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(UserInfoViewModel::class.java)
    }

    override fun observe() {

        // Both observers dismiss the loading dialog, so a loading state ends on either a failure
        // or a success.
        viewModel?.errorLiveData?.observe(this) { error ->
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
            AppLogger.log("listActivity  error   ${error.errorMessage}")
        }

        viewModel?.userInfoLiveData?.observe(this) { userInfo ->

            dismissLoadingDialog()
            AppLogger.log("listActivity  userInfo ==    $userInfo")
            // Shows the whole object's toString form, not a formatted field.
            binding.logoText.text = userInfo.toString()

        }
    }

    override fun onClick() {
        binding.logoText.setOnClickListener {
            binding.logoText.text = "log...."
        }
    }

}
