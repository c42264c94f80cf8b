/*
 * A report screen, opened through the "/service/report" route, lets the user pick one reason,
 * attach up to four gallery images and type text, then submit. The reason list comes from
 * ReportViewModel: observe() registers the LiveData observers and then requests the reasons. The
 * image grid holds the picked images plus one placeholder item (isImg false) that acts as the add
 * button; addSelectedImages and the delete handler keep that placeholder at the end, or remove it
 * at the limit. Submission sends through uploadImages when files exist, otherwise through
 * submitReport, and reportResult closes the screen.
 */
package com.bririlor.service.ui.report

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.R
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.UserReportImgBean
import app.binding2.ReportActivityBinding
import app.common.PermissionRequester
import app.common.ToastHelper
import app.decoration.SpaceItemDecoration
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import com.blankj.utilcode.util.FileUtils
import app.gift.FloatMessageManager
import app.report.ReportImageAdapter
import app.report.ReportReasonAdapter
import app.report.ReportViewModel
import app.router.PageRouter
import app.user.UserSession
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper

@Route(path = "/service/report")
class ReportActivity : MChatActivity() {

    @JvmField
    @Autowired(name = "userId")
    var userId: String = ""

    private val binding: ReportActivityBinding by ViewBindingDelegate(
        ReportActivityBinding::class.java, this
    )

    private val reasonAdapter = ReportReasonAdapter()

    private val imageAdapter = ReportImageAdapter()

    private val maxImageCount = 4

    /**
     * Adapter position of the chosen reason; -1 means none chosen, and submit refuses to proceed
     * in that state.
     */
    private var selectedReason = -1

    /**
     * One shared instance is reused every time the add button is restored; its empty path is
     * dropped by the isNullOrEmpty check when submitting.
     */
    private val addPlaceholder = UserReportImgBean("", false)

    private var viewModel: ReportViewModel? = null

    /**
     * Inserts the picked images in front of the add button and drops the add button
     * once the image limit is reached.
     */
    private fun addSelectedImages(list: List<LocalMedia>) {
        // Each pick becomes an image item keyed by its real file path.
        val newItems = ArrayList<UserReportImgBean>(list.size)
        for (media in list) {
            newItems.add(UserReportImgBean(media.realPath, true))
        }

        val current = imageAdapter.data
        // With only the placeholder present, new items go to the front; otherwise before the last
        // item, which is the placeholder. Example: [img, img, add] gives insertPos 2.
        val insertPos = if (current.size == 1) 0 else current.size - 1

        // Example: [img, img, add] plus 2 picks is 5 > 4, so the placeholder is removed and the
        // result is [img, img, new, new]; with 3 picks from [add], 4 is not > 4 and the
        // placeholder stays last.
        if (current.size + newItems.size > maxImageCount) {
            imageAdapter.removeAt(current.lastIndex)
        }
        imageAdapter.addData(insertPos, newItems)
    }

    override fun finish() {
        // When the session flag is set, closing this screen also opens the video-call route in a
        // new task; back presses and a finished report both pass through here.
        if (UserSession.specialFlag) {
            val fragment = ARouter.getInstance().build("/live/video_new_call")
            fragment.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation()
        }
        super.finish()
    }

    override fun getLayoutId() = R.layout.service_avtivity_report

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        binding.rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = reasonAdapter
        reasonAdapter.setOnItemClickListener { _, _, position ->
            hideKeyboard()
            // The previous row is cleared with a payload so only a partial rebind happens;
            // clicking the same row clears it and then selects it again.
            if (selectedReason != -1) {
                reasonAdapter.getItem(selectedReason).isSelect = false
                reasonAdapter.notifyItemChanged(selectedReason, 1)
            }
            reasonAdapter.getItem(position).isSelect = true
            reasonAdapter.notifyItemChanged(position)
            selectedReason = position
        }

        binding.tvHint.text = "如情况比较复杂请联系在线客服"

        binding.rcvImg.layoutManager = GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.rcvImg.adapter = imageAdapter
        binding.rcvImg.addItemDecoration(SpaceItemDecoration(0, dpToPx(8), dpToPx(8)))
        // The grid starts with just the add placeholder.
        imageAdapter.setList(mutableListOf(addPlaceholder))
        imageAdapter.addChildClickViewIds(R.id.item_iv_img, R.id.item_iv_delete, R.id.item_iv_add)
        imageAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.item_iv_delete) {
                // Deletion is ignored on the placeholder and when it is the only item left.
                if (imageAdapter.data.size > 1 && imageAdapter.getItem(position).isImg) {
                    imageAdapter.removeAt(position)
                    val list = imageAdapter.data
                    if (list.size < 9) {
                        // Bring the add button back when no non-image item is left.
                        var hasPlaceholder = false
                        // Scans backwards for any non-image item. Example: deleting from [i, i, i,
                        // i] leaves [i, i, i] with none, so the placeholder is appended.
                        val it = list.listIterator(list.size)
                        while (it.hasPrevious()) {
                            if (!it.previous().isImg) { hasPlaceholder = true; break }
                        }
                        if (!hasPlaceholder) imageAdapter.addData(addPlaceholder)
                    }
                }
            } else if (view.id == R.id.item_iv_add) {
                // The explanation float is shown before the permission request and hidden in its
                // callback, whatever the outcome.
                FloatMessageManager.showPermission(
                    this@ReportActivity,
                    "存储权限使用说明",
                    "需要获取相册存储权限用于获取图片上传发布举报信息"
                )
                PermissionRequester.requestPermissions(
                    null,
                    { allGranted, granted, deniedForever, denied ->
                        FloatMessageManager.hideFloat("per")
                        if (!allGranted) {
                            ToastHelper.show("需要同意开启权限哦~")
                            return@requestPermissions
                        }
                        val count = imageAdapter.data.size
                        // The item count includes the placeholder, hence +1. Example: [i, add]
                        // gives 4 - 2 + 1 = 3 more picks allowed.
                        val remaining = maxImageCount - count + 1
                        PictureSelectorHelper.openPickerFull(
                            this@ReportActivity,
                            object : PictureCallbackAdapter() {
                                override fun onResult(result: MutableList<LocalMedia>) {
                                    addSelectedImages(result)
                                }
                            },
                            maxSelectNum = remaining,
                            isCamera = false
                        )
                    },
                    "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE"
                )
            }
        }
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ReportViewModel::class.java)
    }

    override fun observe() {
        // Each observer dismisses the loading dialog shown in observe() or on submit, whichever
        // response arrives.
        viewModel?.errorData?.observe(this) {
            ToastHelper.show(it.errorMessage)
            dismissLoadingDialog()
        }
        viewModel?.reasonsData?.observe(this) {
            reasonAdapter.setList(it)
            dismissLoadingDialog()
        }
        // A report result is shown as a toast and ends the screen through finish().
        viewModel?.reportResult?.observe(this) {
            ToastHelper.show(it)
            dismissLoadingDialog()
            finish()
        }

        viewModel?.customerService?.observe(this){
            dismissLoadingDialog()
            PageRouter.openConversation(
                 it.targetId.toString(),
                "",
                it.targetName,
                3,
            )
        }
        // The observers are registered before the reasons request starts, so its result or error
        // reaches them.
        showLoadingDialog()
        viewModel?.loadReasons()
    }

    override fun onBackPressed() {
        // Routed through finish() so the session-flag check also runs on back.
        finish()
    }

    override fun onClick() {
        setDebouncedClickListeners(binding.tvHint) {
            PageRouter.openCustomService()
        }

        // The !! throws if the title bar or its right title view is absent when listeners are set
        // up.
        setDebouncedClickListeners(getTitleBar()?.tvRightTitle!!) {
            if (it == getTitleBar()?.tvRightTitle) {
                hideKeyboard()
                if (selectedReason == -1) {
                    ToastHelper.show("请选择举报原因~")
                    return@setDebouncedClickListeners
                }
                showLoadingDialog()

                val list = imageAdapter.data
                val imgs = ArrayList<String>()
                if (!list.isNullOrEmpty()) {
                    for (bean in list) {
                        val p = bean.path
                        // Only existing files are uploaded, so the placeholder and any image
                        // deleted from disk since picking are skipped.
                        if (!p.isNullOrEmpty() && FileUtils.isFileExists(p)) {
                            imgs.add(p)
                        }
                    }
                }
                val reason = reasonAdapter.getItem(selectedReason)
                val reasonText = reason.name
                val reasonId = reason.id.toString()
                val content = binding.content.text.toString()

                // Without usable images, submitReport is called directly with an empty first
                // argument; otherwise uploadImages receives the paths.
                if (imgs.isEmpty()) {
                    viewModel?.submitReport("", content, reasonId, userId)
                } else {
                    viewModel?.uploadImages(imgs, content, reasonId, userId)
                }
            }
        }
    }

}
