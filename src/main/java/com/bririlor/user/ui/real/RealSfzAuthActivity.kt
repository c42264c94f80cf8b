/*
 * Runs an image-upload flow for three numbered picture slots (1, 2, 3) and then submits the result
 * through RealSfzAuthVM. Tapping a slot requests camera and storage permissions, and
 * SelectTakeDialog then offers camera or gallery. The chosen image is compressed with Luban inside
 * a lifecycleScope coroutine, previewed in its ImageView and passed to uploadImg with its slot
 * number. The view model answers through imgPairs, whose value is stored per slot in frontPath,
 * backPath or handheldPath; those stored values, not the local files, are what authSfz receives. A
 * loading dialog opened before each upload or submit is closed only by an emission on error,
 * imgPairs or sfzResult.
 */
package com.bririlor.user.ui.real

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.launchScope
import app.ext.setDebouncedClickListeners
import app.router.PageRouter
import app.ui.dialog.SelectTakeDialog
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.user.R
import app.binding.RealSfzAuthBinding
import realauth.RealSfzAuthVM
import top.zibin.luban.Luban

@Route(path = "/user/real_sfz_auth")
class RealSfzAuthActivity : AbsGenderLoginActivity() {
    private val binding by ViewBindingDelegate(RealSfzAuthBinding::class.java, this)
    /**
     * Assigned in initViewModel; every use goes through ?. so any call made before then is
     * silently skipped.
     */
    private var viewModel: RealSfzAuthVM? = null
    /**
     * Each path stays empty until imgPairs reports its slot; the submit button checks slots 1 and
     * 2 but not slot 3.
     */
    private var frontPath = ""
    private var backPath = ""
    private var handheldPath = ""

    override fun getLayoutId(): Int = R.layout.activity_real_sfz_auth

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(RealSfzAuthVM::class.java)
    }

    override fun observe() {
        viewModel?.error?.observe(this) { error ->
            dismissLoadingDialog()
            ToastHelper.show(error.errorMessage)
        }
        viewModel?.imgPairs?.observe(this) { imgPairs ->
            dismissLoadingDialog()
            imgPairs.let {
                // first is converted with toInt and must be 1, 2 or 3; any other number matches no
                // branch in setImagePath and changes nothing.
                setImagePath(it.first.toInt(),it.second)
            }
        }

        viewModel?.sfzResult?.observe(this) {
            dismissLoadingDialog()
            // Reached after a submit; the state page is opened and this screen is then finished,
            // so it is removed from the back stack.
            PageRouter.openRealSfzAuthState()
            finish()
        }
    }

    override fun onClick() {
        // One listener serves all four views and branches on which view was tapped; the slot
        // number passed on is the same number later used by showImage, uploadImg and setImagePath.
        setDebouncedClickListeners(binding.ivZSfz, binding.ivFSfz, binding.ivScsfz, binding.tvAuth) { v ->
            when (v) {
                binding.ivZSfz -> checkPermissionsAndPick(1)
                binding.ivFSfz -> checkPermissionsAndPick(2)
                binding.ivScsfz -> checkPermissionsAndPick(3)
                binding.tvAuth -> {
                    if (frontPath.isEmpty()) {
                        ToastUtils.showShort("请上传身份证人像面")
                        return@setDebouncedClickListeners
                    }
                    if (backPath.isEmpty()) {
                        ToastUtils.showShort("请上传身份证国徽面")
                        return@setDebouncedClickListeners
                    }
                    showLoadingDialog()
                    // Slot 3 may still be empty here, so authSfz can receive an empty
                    // handheldPath.
                    viewModel?.authSfz(frontPath, backPath, handheldPath)
                }
            }
        }
    }

    /**
     * The dialog opens only when every requested permission is granted; any denial shows a toast
     * and ends the flow for that tap.
     */
    private fun checkPermissionsAndPick(type: Int) {
        PermissionRequester.requestPermissions(
            null,
            { allGranted, grantedList, deniedForeverList, deniedList ->
                if (!allGranted) {
                    ToastHelper.show("需要同意开启权限哦~")
                    return@requestPermissions
                }
                showSelectImgDialog(type)
            },
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun setImagePath(type: Int, path: String) {
        when (type) {
            1 -> frontPath = path
            2 -> backPath = path
            3 -> handheldPath = path
        }
    }
    /**
     * Called with the picked file, not the compressed one, so the preview shows the original
     * image; for each slot the same drawable serves as both placeholder and error image.
     */
    private fun showImage(type: Int, path: String) {
        when (type) {
            1 -> ImageLoader.loadImage(
                binding.ivZSfz,
                url= path,
                placeholder = R.drawable.ic_z_sfz,
                error = R.drawable.ic_z_sfz
            )
            2 -> ImageLoader.loadImage(
                binding.ivFSfz,
                url= path,
                placeholder = R.drawable.ic_f_sfz,
                error = R.drawable.ic_f_sfz
            )
            3 -> ImageLoader.loadImage(
                binding.ivScsfz,
                url= path,
                placeholder = R.drawable.ic_z_scsfz,
                error = R.drawable.ic_z_scsfz
            )
        }
    }
    private fun showSelectImgDialog(type: Int) {
        val takeDialog = SelectTakeDialog(this)
        takeDialog.setListener(object : SelectTakeDialog.TakeListener {
            override fun take() {
                // The camera branch reads cutPath from the first result, while the gallery branch
                // below reads realPath.
                PictureSelectorHelper.openPicker(
                    this@RealSfzAuthActivity,
                    object : PictureCallbackAdapter() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            val path = result[0].cutPath
                            //上传图片
                            showLoadingDialog()
                            // ignoreBy(100) makes Luban leave images under 100 KB uncompressed;
                            // the block runs the compression, and success or failure then decides
                            // which file goes to uploadImg.
                            lifecycleScope.launchScope(
                                block = {
                                    (Luban.with(this@RealSfzAuthActivity).load(path).ignoreBy(100).setFocusAlpha(false).get())
                                },
                                success = { files ->
                                    //上传图片
                                    if (files.isNullOrEmpty() || files[0] == null || files[0]?.exists() == false) {
                                        // When compression yields no usable file, the original
                                        // path is uploaded instead, so the slot still gets an
                                        // upload attempt and the loading dialog can be closed by
                                        // the reply.
                                        showImage(type, path)
                                        viewModel?.uploadImg(path, type)
                                    } else {
                                        // files[0] was checked to be non-null and existing just
                                        // above, so the !! here cannot fail.
                                        val newPath: String = files[0]!!.absolutePath
                                        showImage(type, path)
                                        viewModel?.uploadImg(newPath, type)
                                    }
                                },
                                failure = {
                                    showImage(type, path)
                                    viewModel?.uploadImg(path, type)
                                })
                        }
                    },
                    x = 1,
                    y = 1
                )
            }

            // Same compress-then-upload steps as take, but through the full picker limited to one
            // image with its in-picker camera turned off.
            override fun onPhoto() {
                PictureSelectorHelper.openPickerFull(
                    this@RealSfzAuthActivity,
                    object : PictureCallbackAdapter() {
                        override fun onResult(result: MutableList<LocalMedia>) {
                            // The gallery picker reads the path through a different accessor than
                            // the camera branch; maxSelectNum = 1 keeps the result to one image.
                            val path = result[0].realPath
                            //上传图片
                            showLoadingDialog()
                            lifecycleScope.launchScope(
                                block = {
                                    (Luban.with(this@RealSfzAuthActivity).load(path).ignoreBy(100).setFocusAlpha(false).get())
                                },
                                success = { files ->
                                    //上传图片
                                    if (files.isNullOrEmpty() || files[0] == null || files[0]?.exists() == false) {
                                        showImage(type, path)
                                        viewModel?.uploadImg(path, type)
                                    } else {
                                        val newPath: String = files[0]!!.absolutePath
                                        showImage(type, path)
                                        viewModel?.uploadImg(newPath, type)
                                    }
                                },
                                failure = {
                                    showImage(type, path)
                                    viewModel?.uploadImg(path, type)
                                })
                        }
                    },
                    maxSelectNum = 1,
                    isCamera = false,
                    x = 1,
                    y = 1
                )
            }
        })
        // The listener is set before show, so either choice calls back with the slot type captured
        // in this call.
        takeDialog.show()
    }
}
