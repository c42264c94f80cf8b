/*
 * Lets the user claim an invited user by ID with up to three pictures and lists earlier claims. A
 * submit first uploads the chosen pictures through InviteVm. The uploaded paths come back on
 * uploadedPaths and go to bindAccount, joined with commas, together with the typed ID. The bind
 * result resets the form and reloads the list. The grid holds the chosen pictures followed by one
 * add slot, which is present whenever fewer than three are chosen.
 */
package com.bririlor.user.ui.withdraw

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.InviteOtherBinding
import app.binding3.ViewBindingDelegate
import app.common.ToastHelper
import app.ext.setDebouncedClickListeners
import app.ext.setViewVisible
import app.live.InviteVm
import app.report.ReportImageAdapter
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import app.wallet.InviteOtherAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserReportImgBean
import com.bririlor.user.R
import com.luck.picture.lib.entity.LocalMedia

/**
 * 其他邀请页: a user invited without the invite code is claimed by their ID with pictures of the
 * invitation (saveInviteImage); the claims are listed with their review state.
 */
@Route(path = "/user/invite_other")
class InviteOtherActivity : MChatActivity() {
    private val binding by ViewBindingDelegate(InviteOtherBinding::class.java, this)
    private var viewModel: InviteVm? = null
    private val listAdapter = InviteOtherAdapter(mutableListOf())
    private val picAdapter = ReportImageAdapter()
    /**
     * The add tile. Its isImg of false keeps it out of the submitted paths, and the same instance
     * is removed and restored as the grid fills and empties.
     */
    private val addSlot = UserReportImgBean("", false)
    private val maxPics = 3

    override fun getLayoutId(): Int = R.layout.activity_invite_other

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        binding.listRecycler.layoutManager = LinearLayoutManager(this)
        binding.listRecycler.adapter = listAdapter
        binding.picRecycler.layoutManager = GridLayoutManager(this, maxPics)
        binding.picRecycler.adapter = picAdapter
        picAdapter.setList(mutableListOf(addSlot))
        picAdapter.addChildClickViewIds(R.id.item_iv_add, R.id.item_iv_delete)
        picAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_iv_delete) {
                // After a delete, the add slot comes back if a full grid had dropped it. The
                // contains check keeps it from being added twice.
                picAdapter.removeAt(position)
                if (!picAdapter.data.contains(addSlot)) picAdapter.addData(addSlot)
            } else {
                PictureSelectorHelper.openPickerFull(this, object : PictureCallbackAdapter() {
                    override fun onResult(result: MutableList<LocalMedia>) {
                        // New pictures are inserted before the last item, the add slot, which
                        // keeps the slot at the end. The pick limit is the free room: one picture
                        // plus the slot gives size 2, so 3 - 2 + 1 = 2 more may be picked.
                        picAdapter.addData(picAdapter.data.size - 1, result.map { UserReportImgBean(it.realPath, true) })
                        // A full grid has no add slot.
                        if (picAdapter.data.size > maxPics) picAdapter.remove(addSlot)
                    }
                }, maxSelectNum = maxPics - picAdapter.data.size + 1, isCamera = false)
            }
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(InviteVm::class.java)
    }

    override fun observe() {
        val vm = viewModel ?: return
        vm.errorLiveData().observe(this) {
            dismissLoadingDialog()
            ToastHelper.show(it.errorMessage)
        }
        vm.inviteList.observe(this) {
            listAdapter.setList(it)
            // The second tip shows only while there are claims to list.
            binding.tipText2.setViewVisible(it.isNotEmpty())
        }
        vm.uploadedPaths.observe(this) {
            // The ID is read from the box again at this point, so it is whatever the field holds
            // when the upload finishes.
            vm.bindAccount(binding.inviteCodeEdit.text.toString().trim(), it.joinToString(","))
        }
        vm.bindResult.observe(this) {
            dismissLoadingDialog()
            // After a result, the form goes back to just the add slot, and the claims are fetched
            // again so the new entry appears.
            ToastHelper.show(it.toString())
            binding.inviteCodeEdit.setText("")
            picAdapter.setList(mutableListOf(addSlot))
            vm.loadInviteList()
        }
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.submitText) {
            val uid = binding.inviteCodeEdit.text.toString().trim()
            // Only real pictures count, and null paths are dropped. A missing ID is reported
            // before missing pictures.
            val paths = picAdapter.data.filter { it.isImg }.mapNotNull { it.path }
            when {
                uid.isEmpty() -> ToastHelper.show("请输入被邀请人ID")
                paths.isEmpty() -> ToastHelper.show("请上传邀请截图")
                else -> {
                    showLoadingDialog()
                    viewModel?.uploadImg(paths)
                }
            }
        }
    }

    override fun loadData() {
        viewModel?.loadInviteList()
    }
}
