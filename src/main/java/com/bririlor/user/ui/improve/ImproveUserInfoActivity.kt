/*
 * Collects a logged-in user's avatar, nickname, birthday and union id and submits them as a
 * profile-completion step. init prefills the form from the login token kept by UserSession and
 * changes which views show based on the token's gender, and onClick routes taps to the avatar,
 * date-picker and submit handlers. A locally picked avatar is sent to the view model's
 * uploadAvatar, and the value that comes back on avatarLiveData becomes avatarUrl. submit sends
 * avatarUrl and the text fields to submitProfile. When userInfoLiveData reports the saved profile,
 * the token is updated, stored again and passed to routeByGender.
 */
package com.bririlor.user.ui.improve

import android.Manifest
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.ActivityImproveUserInfoBinding
import app.common.AppLogger
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.ext.launchScope
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import app.gift.FloatMessageManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import app.profile.ImproveUserInfoViewModel
import app.profile.UnionIdFocusListener
import app.router.PageRouter
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.TimeUtils
import app.ui.dialog.SelectTakeDialog
import app.util.InputLimitFilter
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import app.util.WnrCharFilter.wnrCharFilter
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.AbsGenderLoginActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.RandomNameBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.user.R
import top.zibin.luban.Luban
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.Locale

@Route(path = "/user/improve_user_info")
class ImproveUserInfoActivity : AbsGenderLoginActivity() {

    private val binding by ViewBindingDelegate(ActivityImproveUserInfoBinding::class.java, this)
    /**
     * Stays null until initViewModel runs, and every use goes through ?., so any call made earlier
     * is silently skipped.
     */
    private var viewModel: ImproveUserInfoViewModel? = null
    /**
     * Empty means no avatar is set yet; submit checks this for gender 2. It holds either an http
     * URL or whatever value avatarLiveData last delivered.
     */
    private var avatarUrl = ""
    private var datePicker: TimePickerView? = null
    /**
     * Set only by the date picker callback. A birthday prefilled from the token fills tvAge but
     * leaves this null, so showDatePicker then opens on its 1990 default.
     */
    private var birthDate: Date? = null
    /**
     * Registered on the window's view tree only for tokens whose gender is not 1. It wraps the
     * activity in a WeakReference, so the listener does not keep the activity alive on its own.
     */
    private var focusListener: UnionIdFocusListener? = null


    override fun getLayoutId(): Int {
        return R.layout.activity_improve_user_info
    }

    @SuppressLint("SetTextI18n")
    override fun init(savedInstanceState: Bundle?) {
        // For gender 1 the right title is given text, colour, a click that opens the main page and
        // an end margin, and is then passed to setViewInvisible(true). Any other gender gets
        // setupSwitchAccount, and a null token leaves the title unchanged.
        initTitleBar(binding)?.apply {
            val lastToken = app.user.UserSession.restoreLoginToken()
            if (lastToken != null) {
                val isMaleFlow = lastToken.gender == 1
                if (!isMaleFlow) {
                    setupSwitchAccount(this)
                } else {
                    tvRightTitle.text = "跳过>>"
                    tvRightTitle.setTextColor(resolveColor(R.color.color_ffaeaeae))
                    setRightTitleClickListener {
                        PageRouter.openMain()
                    }
                    val lp = tvRightTitle.layoutParams as RelativeLayout.LayoutParams
                    lp.marginEnd = 16.dpToPx()
                    tvRightTitle.setViewInvisible(true)
                }
            }
            setBackIconClickListener { onBackPressed() }
        }
        // Caps the nickname at 10; the exceed callback receives a value that the toast shows as
        // the limit.
        val nameFilter = InputLimitFilter(10)
        nameFilter.setOnExceedListener {
            ToastHelper.show("最多输入 $it 个字哦！")
        }
        binding.nickName.filters = arrayOf<InputFilter>(
            nameFilter,
            wnrCharFilter()
        )

        // Gender 1 hides the random-avatar button, shows the union id row and the default avatar,
        // and renames the next-step button. Every other gender prefills the union id and starts
        // listening for window focus.
        val token = app.user.UserSession.restoreLoginToken()
        token?.let {
            if (it.gender == 1) {
                binding.ivChange.setViewInvisible(true)
                binding.llUnionId.setViewInvisible(false)
                binding.tvWxOfficial.setViewInvisible(false)
                binding.tvAvatarHint.setViewInvisible(false)
                binding.civAvatar.setImageResource(R.drawable.ic_default_avatar)
                binding.tvNextStep.text = "开始交友"
            } else {
                val gfvx = it.gfvx
                if (gfvx?.isNotEmpty() == true) {
                    binding.tvWxOfficial.text = ""
                } else {
                    binding.tvWxOfficial.text = ""
                }
                binding.unionId.apply {
                    setText(it.unionId ?: "")
                    try {
                        // Moves the cursor to the end of the restored text; any exception from
                        // setSelection is swallowed so init continues.
                        setSelection(text.toString().length)
                    } catch (e: Exception) {

                    }
                }
                this@ImproveUserInfoActivity.focusListener = UnionIdFocusListener(WeakReference(this@ImproveUserInfoActivity))
                window.decorView.viewTreeObserver.addOnWindowFocusChangeListener(focusListener)
            }
            binding.nickName.apply {
                setText(it.name ?: "")
                try {
                    setSelection(text.toString().length)
                } catch (e: Exception) {

                }
            }
            // A token avatar that is non-empty and not http is uploaded again through the view
            // model; an http URL or an empty value is loaded directly.
            setAvatar(it.avatar ?: "")
            // Shown as the token's raw birthday string, which may not match the yyyy/MM/dd format
            // the picker writes.
            binding.tvAge.setText(it.birthday ?: "") // 直接设置到 TextView
        }
        // 初始化 DatePicker
        initDatePicker()
    }

    fun pasteUnionIdFromClipboard() {
        try {
            // 仅在输入框为空时才尝试粘贴
            val current = binding.unionId.text.toString()
            if (current.isEmpty()) {
                val cb = ClipboardUtils.getText()
                val seq = cb
                // Only text wrapped in the marker on both ends is used, and every marker
                // occurrence is removed, so "@|@abc@|@" becomes "abc". Any clipboard error is
                // ignored.
                if (!seq.isNullOrEmpty() && seq.startsWith("@|@") && seq.endsWith("@|@")) {
                    val clean = seq.toString().replace("@|@", "")
                    binding.unionId.setText(clean)
                }
            }
        } catch (e: Exception) {
            // 忽略剪切板读取异常
        }
        // Runs after every call, even when nothing was pasted, so the focus listener is detached
        // after its first use.
        window.decorView.viewTreeObserver.removeOnWindowFocusChangeListener(focusListener)
    }


    private fun initDatePicker() {
        // 创建日期对象
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the earliest selectable date is 1 February 1955, with
        // today's time of day.
        startDate.set(1955, 1, 1) // 设置最小日期

        val endDate = Calendar.getInstance()
        // The latest selectable date is today minus 18 years, which keeps users from picking an
        // age under 18.
        endDate.add(Calendar.YEAR, -18) // 设置最大日期

        // 创建时间选择器
        datePicker = TimePickerBuilder(this) { date, v ->
            birthDate = date
            val pattern = "yyyy/MM/dd"
            val formatter = TimeUtils.getSafeDateFormat(pattern)
            // This callback is the only writer of birthDate; tvAge gets the yyyy/MM/dd text that
            // submit later sends as age.
            binding.tvAge.text = formatter.format(birthDate)
        }.setDate(selectedDate) // 设置初始选中时间
            .setRangDate(startDate, endDate) // 设置可选择范围
            .setLayoutRes(R.layout.dialog_custom_date_select_layout) { v ->
                val tvConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvConfirm.setOnClickListener {
                    // With the custom layout, confirm must call returnData() itself so that the
                    // builder's callback receives the chosen date before the dialog closes.
                    datePicker?.returnData() // 点击确认返回结果
                    datePicker?.dismiss() // 关闭对话框
                }
                tvCancel.setOnClickListener {
                    datePicker?.dismiss() // 点击取消关闭对话框
                }
            }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCenterLabel(false)
            .setDividerColor(Color.rgb(230, 230, 230))
            .isDialog(false)
            .setLineSpacingMultiplier(3f)
            .setTextColorCenter(Color.BLACK)
            .build()
    }


    override fun initViewModel() {
        viewModel = getActivityViewModel(ImproveUserInfoViewModel::class.java)
    }

    /**
     * A non-empty value that does not start with http is treated as a local file and handed to
     * uploadAvatar, and the result arrives on avatarLiveData. Otherwise the value is shown and
     * stored in avatarUrl as is, and an empty string clears avatarUrl.
     */
    private fun setAvatar(headUrl: String) {
        if (headUrl.isNotEmpty() && !headUrl.startsWith("http")) {
            viewModel?.uploadAvatar(headUrl)
        } else {
            // Gender 1 uses the default avatar as both placeholder and error image; other genders,
            // or a missing token, use the add-avatar icon.
            var errorAndPlaceHolder: Int = R.drawable.icon_gender_add_avatar
            app.user.UserSession.restoreLoginToken()?.apply {
                if (gender == 1) {
                    errorAndPlaceHolder = R.drawable.ic_default_avatar
                }
            }
            ImageLoader.loadImage(
                binding.civAvatar,
                headUrl,
                placeholder = errorAndPlaceHolder,
                error = errorAndPlaceHolder
            )
            avatarUrl = headUrl
            AppLogger.log(headUrl)
        }
    }

    /**
     * 显示日期选择器
     */
    private fun showDatePicker() {
        hideKeyboard()
        // 设置默认选中的日期
        var selectedDate = Calendar.getInstance()

        // 如果已经有选择的日期，则使用该日期
        birthDate?.let { date ->
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Only year, month and day are copied from birthDate; the time of day stays at the
            // current time.
            selectedDate.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
        } ?: run {
            // 使用默认中间日期（1990年）
            try {
                selectedDate = Calendar.getInstance(Locale.getDefault())
                selectedDate.set(1990, 5, 15) // 1990年6月15日
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 显示时间选择器
        datePicker?.setDate(selectedDate)
        // The same picker built in initDatePicker is reused, and only its shown date is reset on
        // each open.
        datePicker?.show()
    }

    private fun showAvatarChooser() {
        val takeDialog = SelectTakeDialog(this)
        takeDialog.setListener(object : SelectTakeDialog.TakeListener {
            override fun onPhoto() {
                PictureSelectorHelper.openPickerFull(this@ImproveUserInfoActivity,object: PictureCallbackAdapter(){
                    override fun onResult(result: List<LocalMedia>) {
                        // Both options crop to 1:1. cutPath is a local path, so setAvatar sends it
                        // to uploadAvatar instead of loading it.
                        setAvatar(result[0].cutPath)
                    }
                }, enableCrop = true, x = 1, y = 1)
            }

            override fun take() {
                PictureSelectorHelper.openPicker(this@ImproveUserInfoActivity,object: PictureCallbackAdapter(){
                    override fun onResult(result: List<LocalMedia>) {
                        setAvatar(result[0].cutPath)
                    }
                }, true, 1, 1)
            }
        })
        takeDialog.show()
    }

    private fun checkStoragePermission() {
        hideKeyboard()

        // The explanation float is shown before the request and hidden in the callback whatever
        // the outcome, using the tag "per".
        FloatMessageManager.showPermission(this,"存储权限使用说明","需要获取相册存储权限用于获取图片上传后发布为头像")
        PermissionRequester.requestPermissions(
            null,
            { allGranted, granted, deniedForever, denied ->
                FloatMessageManager.hideFloat("per")
                // The chooser opens only when both storage permissions are granted; a partial
                // grant only shows the toast.
                if (allGranted) {
                    showAvatarChooser()
                } else {
                   ToastHelper.show("需要同意开启权限哦~")
                }
            },
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    }

    /**
     * Checks run in a fixed order and each failure returns early with a toast: avatar for gender 2
     * only, then nickname, then age. The union id is optional and may be empty.
     */
    private fun submit() {
        val token = app.user.UserSession.restoreLoginToken()
        val sex = token?.gender ?: -1
        if (TextUtils.isEmpty(avatarUrl) && sex == 2) {
            ToastHelper.show("请选择本人头像哦~")
            return
        }
        val trim = binding.nickName.text?.toString()!!
        if (TextUtils.isEmpty(trim)) {
            ToastHelper.show("请输入昵称哦~")
            return
        }
        val trimUnionId = binding.unionId.text?.toString()!!
        hideKeyboard()
        val age = binding.tvAge.text?.toString()!!
        if (TextUtils.isEmpty(age)) {
            ToastHelper.show( "请选择年龄哦~")
            return
        }
        // The loading dialog shown here is closed only by the error or userInfo observers.
        showLoadingDialog()
        // An http URL is submitted directly, and an empty avatarUrl is still submitted. Any other
        // value is first compressed with Luban, with ignoreBy(100) as its size threshold.
        if (avatarUrl.isNotEmpty()) {
            if (avatarUrl.startsWith("http")) {
                viewModel?.submitProfile(avatarUrl, trim, age,trimUnionId)
            } else {
                // 先压缩本地图片再提交，压缩失败时直接提交原路径
                lifecycleScope.launchScope(
                    block = {
                        Luban.with(this@ImproveUserInfoActivity).load(avatarUrl).ignoreBy(100)
                            .setFocusAlpha(false).get()
                    },
                    success = { files ->
                        if (!files.isNullOrEmpty() && files[0]?.exists() == true) {
                            // The first compressed file is used only if it exists; otherwise, or
                            // when compression throws, the uncompressed avatarUrl is submitted.
                            val absolutePath = files[0]?.absolutePath
                            viewModel?.submitProfile(absolutePath ?: "", trim, age,trimUnionId)
                        } else {
                            viewModel?.submitProfile(avatarUrl, trim, age,trimUnionId)
                        }
                    },
                    failure = { e ->
                        viewModel?.submitProfile(avatarUrl, trim, age,trimUnionId)
                    }
                )
            }
        } else {
            viewModel?.submitProfile(avatarUrl, trim, age,trimUnionId)
        }
    }

    override fun observe() {
        // Assumes every error value is an ApiException, since the cast throws otherwise. It also
        // closes the loading dialog that submit opened.
        viewModel?.errorLiveData()?.observe(this, Observer {
            val error = it as ApiException
            ToastHelper.show(error.errorMessage)
            dismissLoadingDialog()
        })
        // A random name replaces the nickname only when it is non-empty, so an empty result keeps
        // the user's text.
        viewModel?.randomNameLiveData()?.observe(this, Observer {
            val bean = it as RandomNameBean
            if (!bean.nickname.isNullOrEmpty()) {
                binding.nickName.setText(bean.nickname)
            }
        })
        viewModel?.avatarLiveData()?.observe(this) {
            // The literal "error" signals a failed upload; a fixed fallback URL is then stored so
            // the gender-2 avatar check in submit still passes.
            if (it == "error") {
                ToastHelper.show("服务错误！！！请稍后在个人资料页面上传头像")
                avatarUrl = "https://asset.example//avatar/default_female.png"
            } else {
                avatarUrl = it
            }
            ImageLoader.loadImage(binding.civAvatar, avatarUrl)
        }
        // Copies the saved profile fields onto the cached login token, marks it complete and saves
        // it. The saved token is then passed to routeByGender, and nothing happens if no token is
        // stored.
        viewModel?.userInfoLiveData()?.observe(this) {
            val basicInfoBean = it as UserBasicInfoBean
            dismissLoadingDialog()
            var loginTokenBean = app.user.UserSession.restoreLoginToken()
            loginTokenBean?.name = basicInfoBean.name
            loginTokenBean?.gender = basicInfoBean.gender
            loginTokenBean?.avatar = basicInfoBean.avatar
            loginTokenBean?.birthday = basicInfoBean.birthday
            loginTokenBean?.birthday = basicInfoBean.birthday
            loginTokenBean?.unionId = basicInfoBean.unionId
            loginTokenBean?.isComplete = true
            loginTokenBean?.let {
                app.user.UserSession.saveLoginToken(it)
                if (it.gender != 1) {
                    routeByGender(it)
                } else {
                    routeByGender(it)
                }

            }
        }


    }

    /**
     * Back presses, including the title bar's back icon, go to handleBackPress rather than the
     * default finish.
     */
    override fun onBackPressed() {
        handleBackPress()
    }

    override fun onClick() {
        // All five views share one debounced listener, which dispatches by view identity; the
        // photo icon and the avatar both lead to the storage permission check.
        val clickViews = arrayOf<android.view.View>(
            binding.ivChange, binding.civAvatar, binding.ivPhoto,
            binding.tvNextStep, binding.llAgeLayout
        )
        // 使用统一防抖点击实现
        clickViews.setDebouncedClickListeners {
            if (it == binding.ivChange) {
                viewModel?.randomAvatar()
            } else if (it == binding.civAvatar || it == binding.ivPhoto) {
                checkStoragePermission()
            } else if (it == binding.tvNextStep) {
                submit()
            } else if (it == binding.llAgeLayout) {
                showDatePicker()
            }
        }
    }

}
