/*
 * Screen where the user writes a short line of text, adds one picture, or both, and submits them
 * through SollatixSubmitViewModel. The upload button asks for storage permission and then opens a
 * chooser. Album or camera callbacks write imagePath back into the activity and call
 * updateImageState. The title bar's right text picks a submit type from what is filled in.
 * Pictures are compressed before the view model uploads them. initViewModel must run before
 * observe, or the error and result observers are never attached. A result posted by the view model
 * closes the loading dialog, shows its message and finishes with RESULT_OK.
 */
package com.bririlor.user.ui.sollatix

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.user.R
import app.binding.AccountTextImageBinding
import sollatix.SollatixSubmitViewModel
import app.binding3.ViewBindingDelegate
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.launchScope
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import app.gift.FloatMessageManager
import app.ui.dialog.SelectTakeDialog
import app.util.InputLimitFilter
import app.util.PictureSelectorHelper
import app.util.TextWatcherAdapter
import app.util.WnrCharFilter
import top.zibin.luban.Luban

/**
 * 攒搭讪语
 */
@Route(path = "/user/sollatix_text_image")
class SollatixTextImageActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(AccountTextImageBinding::class.java, this)
    /**
     * Stays null until initViewModel runs; every use goes through ?., so calls made before then
     * are skipped silently.
     */
    private var viewModel: SollatixSubmitViewModel? = null
    /**
     * Shared by the input length filter, its toast and the counter text, so all three agree on 30.
     */
    private val maxLength = 30

    /**
     * Public so the picker callbacks can set it; an empty string means no picture, and that
     * decides both the visible views and the submit type.
     */
    var imagePath = ""
    /**
     * Redraws the counter from the field's current length after every edit; observe registers it.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            val length = binding.etContent.length()
            showCharCount(length)
        }
    }

    /**
     * An empty path passes true to the upload button and false to the delete button and preview; a
     * set path swaps all three flags and loads the preview before its flag is set.
     */
    fun updateImageState() {
        if (TextUtils.isEmpty(imagePath)) {
            setViewInvisible(binding.itemIvDelete, false)
            setViewInvisible(binding.ivUpPic, true)
            setViewInvisible(binding.ivImage, false)
        } else {
            setViewInvisible(binding.itemIvDelete, true)
            setViewInvisible(binding.ivUpPic, false)
            ImageLoader.loadImage(binding.ivImage, imagePath)
            setViewInvisible(binding.ivImage, true)
        }
    }

    /**
     * Closes the soft keyboard before finishing and hands the caller RESULT_OK with "str_content"
     * set to "success".
     */
    fun setResultAndFinish(){
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.hideSoftInput(this)
        }
        val intent = Intent()
        intent.putExtra("str_content", "success")
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * For 12 characters this builds "12/30", with "12" in color_main_1 and "/30" in
     * color_ff999999.
     */
    fun showCharCount(i1: Int){
        SpanUtils.with(binding.tvContentCount)
            .append(i1.toString())
            .setForegroundColor(resolveColor(R.color.color_main_1))
            .append("/$maxLength")
            .setForegroundColor(resolveColor(R.color.color_ff999999))
            .create()
    }

    /**
     * Both choices end in a callback that writes imagePath; the album choice allows one picture
     * with no camera entry.
     */
    fun showPhotoChooser() {
        val dialog = SelectTakeDialog(this)
        dialog.setListener(object : SelectTakeDialog.TakeListener {
            override fun onPhoto() {
                PictureSelectorHelper.openPickerFull(
                    this@SollatixTextImageActivity,
                    AlbumPickCallback(this@SollatixTextImageActivity),
                    maxSelectNum = 1,
                    isCamera = false
                )
            }

            override fun take() {
                PictureSelectorHelper.openPicker(
                    this@SollatixTextImageActivity,
                    CameraPickCallback(this@SollatixTextImageActivity),
                    false,
                    9,
                    16
                )
            }
        })
        dialog.show()
    }

    // Compresses the picture first; the original file is uploaded when compression gives nothing or fails
    fun submitImage(content: String?, filePath: String, type: Int) {
        // Luban's ignoreBy(100) leaves files under 100 KB uncompressed. The second lambda gets the
        // compressed files and the third runs on failure.
        launchScope(lifecycleScope, {
            Luban.with(this@SollatixTextImageActivity).load(filePath).ignoreBy(100).setFocusAlpha(false).get()
        }, { list ->
            if (!list.isNullOrEmpty() && list[0] != null && list[0].exists()) {
                val path = list[0].absolutePath
                viewModel?.submitTextImage(content, path, type)
            } else {
                viewModel?.submitTextImage(content, filePath, type)
            }
        }, {
            viewModel?.submitTextImage(content, filePath, type)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_text_image
    }

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)

        // The exceed listener's toast names the limit it was given.
        val maxLengthFilter = InputLimitFilter(maxLength).apply {
            setOnExceedListener { maxLength -> ToastHelper.show("最多输入 $maxLength 个字哦！") }
        }
        val emojiFilter = WnrCharFilter.wnrCharFilter()

        // The length limit runs before the character filter; assigning the array replaces any
        // filters set earlier.
        binding.etContent.filters = arrayOf<InputFilter>(maxLengthFilter, emojiFilter)

        // Shows "0/30" at start, because the watcher only fires on edits.
        showCharCount(0)

        binding.qmuiClLayout.setRadius(dpToPx(8))
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(SollatixSubmitViewModel::class.java)
    }

    override fun observe() {
        // Both observers close the loading dialog that the submit branches open.
        viewModel?.errorData?.observe(this, Observer { t ->
            val e = t as ApiException
            dismissLoadingDialog()
            ToastHelper.show(e.errorMessage)
        })
        viewModel?.result?.observe(this, Observer { t ->
            val s = t as String
            dismissLoadingDialog()
            ToastHelper.show(s)
            setResultAndFinish()
        })
        binding.etContent.addTextChangedListener(textWatcher)
    }

    override fun onClick() {
        // Clicks on the title bar's right text, the upload button and the delete button are
        // debounced and routed by view.
        setDebouncedClickListeners(getTitleBar()?.tvRightTitle!!, binding.ivUpPic, binding.itemIvDelete) { view ->
            when (view) {
                binding.itemIvDelete -> {
                    hideKeyboard()
                    // Clearing the path sends the next submit down the text-only branch.
                    imagePath = ""
                    updateImageState()
                }
                binding.ivUpPic -> {
                    hideKeyboard()
                    // The explanation banner is shown before the request; the callback hides it
                    // under the tag "per", whether permission is granted or not.
                    FloatMessageManager.showPermission(
                        this@SollatixTextImageActivity,
                        "存储权限使用说明",
                        "需要获取存储权限用于获取图片上传发布为搭讪图片信息"
                    )
                    PermissionRequester.requestPermissions(
                        null,
                        { allGranted, granted, deniedForever, denied ->
                            FloatMessageManager.hideFloat("per")
                            // The chooser opens only when every requested permission is granted.
                            if (allGranted) {
                                showPhotoChooser()
                            } else {
                                ToastHelper.show("需要同意开启权限哦~")
                            }
                        },
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
                getTitleBar()?.tvRightTitle!! -> {
                    // Trimming makes whitespace-only input count as empty; "  hi " is sent as
                    // "hi".
                    val content = binding.etContent.text.toString().trim()
                    if (TextUtils.isEmpty(content) && TextUtils.isEmpty(imagePath)) {
                        ToastHelper.show("请输入内容或选择图片~")
                    } else {
                        hideKeyboard()
                        // 1，文字，2，图片，3图文
                        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(imagePath)){
                            showLoadingDialog()
                            submitImage(content, imagePath, 3)
                        } else if (TextUtils.isEmpty(content) && !TextUtils.isEmpty(imagePath)){
                            showLoadingDialog()
                            submitImage(null, imagePath, 2)
                        } else if (!TextUtils.isEmpty(content) && TextUtils.isEmpty(imagePath)) {
                            showLoadingDialog()
                            viewModel?.submitText(content, 1)
                        } else {
                            ToastHelper.show("请输入内容或选择图片~")
                        }
                    }
                }
            }
        }
    }
}
