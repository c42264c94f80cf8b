/*
 * Shows the signed-in user's profile and lets them edit each field, sending every change through
 * ModifyUserInfoViewModel. observe() registers the LiveData observers and then starts
 * loadBasicInfo; each basicInfo emission redraws the screen in showBasicInfo and recomputes
 * completeness in fillCheckFile. Each click either builds a picker or dialog here, or opens
 * another page with request code 77, 78 or 79, whose result comes back in onActivityResult. Every
 * edit path shows the loading dialog before calling updateUserInfo or an upload, and the observers
 * dismiss it. Jobs and personal tags are fetched on first use and cached in fields, and their
 * observers reopen the matching picker once the data arrives.
 */
package com.bririlor.user.ui.modify

import android.Manifest.permission
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.binding.ModifyUserInfoBinding
import app.common.AppPrefs
import app.common.ImageLoader
import app.common.PermissionRequester
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate
import app.ext.launchScope
import app.ext.resolveColor
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.gift.FloatMessageManager
import app.gift.HintDialog
import app.gift.RecordVoiceDialog
import app.router.PageRouter
import app.user.UserSession
import app.util.PictureCallbackAdapter
import app.util.PictureSelectorHelper
import app.voice.ModifyUserInfoViewModel
import app.voice.PersonalTagDialog
import app.voice.PickerOptions
import app.voice.StringListSelectorDialog
import app.voice.VoicePreviewDialog
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.luck.picture.lib.entity.LocalMedia
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AreaJsonBeanItem
import com.bririlor.service.model.Children
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserJobBean
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.service.model.vo.UserHobbyResultBean
import com.bririlor.user.R
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.interfaces.IPickerViewData
import top.zibin.luban.Luban
import java.util.Calendar
import java.util.Date
import java.util.Locale
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.StringUtils

@Route(path = "/user/user_info_modify")
class ModifyUserInfoActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(ModifyUserInfoBinding::class.java, this)
    /**
     * Filled from the "isAuto" intent extra by the injector class below; when true, fillCheckFile
     * offers the completion dialog.
     */
    @Autowired(name = "isAuto")
    @JvmField
    var paramIsAuto: Boolean = false
    private var modifyViewModel: ModifyUserInfoViewModel? = null
    /**
     * Personal tag catalogue for PersonalTagDialog; null until the personalTags observer stores
     * it, which tells pickHobbies to load it first.
     */
    private var mHobbyLists: List<UserPersonalTagBean>? = null
    /**
     * Job catalogue; null until the jobs observer stores it, which tells pickJob to load it first.
     */
    private var mUserJobBeans: List<UserJobBean>? = null
    /**
     * Rebuilt on every pickCity call; the layout's confirm and cancel buttons reach it through
     * this field.
     */
    private var mCityDialog: OptionsPickerView<IPickerViewData>? = null
    /**
     * Built once in initDatePicker and reused by pickBirthday, which only moves its selected date.
     */
    private var mBirthdayDialog: TimePickerView? = null
    /**
     * Set only by the date picker callback, so a birthday loaded from the server does not
     * preselect the picker.
     */
    private var mBirthday: Date? = null
    private var mCurImagePath: String? = null
    private var mCurCity: String = ""
    /**
     * Province and city names from the last city pick in this activity; pickCity uses them to
     * restore that selection.
     */
    private var mCurProvince: String = ""
    /**
     * Starts true and is recomputed by fillCheckFile on each basicInfo emission; onBackPressed
     * reads it, so before the first load the back button always exits.
     */
    private var mIsWomanFileComplete = true

    companion object {
    }

    override fun getLayoutId(): Int = R.layout.activity_modify_user_info

    /**
     * The date picker is built here, before any click can call pickBirthday.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)?.setBackIconClickListener {
            onBackPressed()
        }
        initDatePicker()
        // Female users get voiceGroup through setViewInvisible and all others through setViewGone.
        if (UserSession.isFemale) {
            setViewInvisible(binding.voiceGroup, true)
        } else {
            setViewGone(binding.voiceGroup, true)
        }
    }

    override fun initViewModel() {
        modifyViewModel = getActivityViewModel(ModifyUserInfoViewModel::class.java)
    }

    /**
     * Observers are registered before loadBasicInfo so the first emission is not missed;
     * showLoadingDialog here is matched by the dismiss in the basicInfo or errorData observer.
     */
    override fun observe() {
        modifyViewModel?.errorData?.observe(this, Observer {
            dismissLoadingDialog()
            ToastHelper.show((it as ApiException).errorMessage)
        })
        modifyViewModel?.basicInfo?.observe(this, Observer {
            dismissLoadingDialog()
            showBasicInfo(it)
            fillCheckFile(it)
        })
        // Calling pickJob after caching the list makes the first job click open the picker once
        // loading ends.
        modifyViewModel?.jobs?.observe(this, Observer {
            mUserJobBeans = it
            dismissLoadingDialog()
            pickJob()
        })
        // Same lazy pattern as jobs: the cached tags let pickHobbies proceed to the dialog.
        modifyViewModel?.personalTags?.observe(this, Observer {
            mHobbyLists = it
            dismissLoadingDialog()
            pickHobbies()
        })
        showLoadingDialog()
        modifyViewModel?.loadBasicInfo("")
    }

    override fun onClick() {
        val viewArrays = arrayOf<View>(
            binding.avatarImage,
            binding.nickNameValue,
            binding.ageValue,
            binding.constellationValue,
            binding.personalLabelValue,
            binding.signatureValue,
            binding.voiceQuotationValue,
            binding.voiceLayout,

            binding.cityValue,
            binding.jobValue,
            binding.heightValue,
            binding.weightValue,
            binding.emotionStateValue,
            binding.acceptAppointmentValue,
            binding.addHobbyLabel,
            binding.hobbyLayout,
        )
        // One debounced listener serves every editable row; the when matches the clicked view by
        // identity.
        setDebouncedClickListeners(viewArrays) {
            when (it) {
                binding.avatarImage -> {
                    // 选择相册照片
                    requestAvatarPermission()
                }

                // Request code 77 is matched in onActivityResult; the name is single-line, at most
                // 10 characters, and may not be empty.
                binding.nickNameValue -> {
                    // 修改昵称
                    PageRouter.openTextInput(this, 77,
                        singleLine = true,
                        title = getString(R.string.str_modify_nike_name),
                        rightTitleText = getString(R.string.str_save),
                        maxLength = 10,
                        content = binding.nickNameValue.text.toString(),
                        hintText = "",
                        canNull = false,
                    )
                }

                binding.ageValue -> {
                    // 选择年龄
                    pickBirthday()
                }

                binding.constellationValue -> {
                    // 选择星座
                    pickZodiac()
                }

                binding.personalLabelValue -> {
                    // 个性标签
                    pickHobbies()
                }

                // Request code 78 is matched in onActivityResult; the signature is multi-line, at
                // most 24 characters, and may be empty.
                binding.signatureValue -> {
                    // 设置用户签名
                    PageRouter.openTextInput(
                        this, 78, singleLine = false,
                        title = getString(R.string.str_signature_title),
                        rightTitleText = getString(R.string.str_save),
                        maxLength = 24,
                        content = binding.signatureValue.text.toString(),
                        hintText = "",
                        canNull = true,
                    )
                }

                binding.voiceQuotationValue, binding.voiceLayout -> {
                    // 语音报价
                    requestVoicePermission()
                }

                binding.cityValue -> {
                    // 选择所在城市
                    pickCity()
                }

                binding.jobValue -> {
                    // 选择职业
                    pickJob()
                }

                binding.heightValue -> {
                    // 选择身高
                    pickHeight()
                }

                binding.weightValue -> {
                    // 选择体重
                    pickWeight()
                }

                binding.emotionStateValue -> {
                    // 感情状态
                    pickEmotion()
                }

                binding.acceptAppointmentValue -> {
                    // 接受约会
                    pickAppointment()
                }

                binding.addHobbyLabel, binding.hobbyLayout -> {
                    // 用户兴趣爱好
                    val hobbyTagNameList = arrayListOf<String>()
                    // Only non-null, non-empty hobby names from the latest basicInfo are passed,
                    // so the hobby page starts with the current selection.
                    modifyViewModel?.basicInfo?.value?.hobby?.forEach {
                        if (!it.isNullOrEmpty()) {
                            hobbyTagNameList.add(it)
                        }
                    }
                    // Request code 79; the chosen hobbies return as a UserHobbyResultBean under
                    // the "hobbys" extra.
                    PageRouter.openUserHobby(
                        this,
                        79,
                        hobbyTagNameList,
                    )
                }
            }
        }
    }

    private fun requestAvatarPermission() {
        // The explanation float is shown before the system prompt and hidden inside the result
        // callback whatever the outcome.
        FloatMessageManager.showPermission(this, "存储权限使用说明", "需要获取相册存储权限用于获取图片上传后发布为头像")
        PermissionRequester.requestPermissions(
            null,
            { allGranted, granted, deniedForever, denied ->
                FloatMessageManager.hideFloat("per")
                if (allGranted) {
                    // Cropping is forced to a 1:1 ratio, so the cut path, not the original file,
                    // is what gets uploaded.
                    PictureSelectorHelper.openPickerFull(this, object : PictureCallbackAdapter() {
                        override fun onResult(result: List<LocalMedia>) {
                            val cutPath = result[0].cutPath
                            mCurImagePath = cutPath
                            launchScope(lifecycleScope, {
                                // Luban compression runs in lifecycleScope; ignoreBy(100) leaves
                                // files under 100 KB uncompressed.
                                Luban.with(this@ModifyUserInfoActivity)
                                    .load(cutPath)
                                    .ignoreBy(100)
                                    .setFocusAlpha(false)
                                    .get()
                            }, onSuccess = { list ->
                                if (list.isNullOrEmpty() || list[0] == null || !list[0]!!.exists()) {
                                    // If compression produced no usable file, the uncompressed
                                    // cropped image is uploaded instead, and onFailure does the
                                    // same.
                                    modifyViewModel?.uploadHeaderImage(cutPath)
                                } else {
                                    modifyViewModel?.uploadHeaderImage(list[0]!!.absolutePath!!)
                                }
                            }, onFailure = {
                                modifyViewModel?.uploadHeaderImage(cutPath)
                            })
                            // Runs right after compression is started, not after the upload
                            // completes.
                            UserSession.resetRefreshTime()
                        }
                    }, enableCrop = true, x = 1, y = 1)
                } else ToastHelper.show("需要同意开启权限哦~")
            },
            permission.WRITE_EXTERNAL_STORAGE,
            permission.READ_EXTERNAL_STORAGE
        )
    }

    private fun requestVoicePermission() {
        FloatMessageManager.showPermission(this, "读写权限，录音权限使用说明", "需要获取读写权限，录音权限用于上传语音语录")
        // Both recording and storage permission must be granted before the recorder dialog opens.
        PermissionRequester.requestPermissions(
            null,
            { allGranted, granted, deniedForever, denied ->
                FloatMessageManager.hideFloat("per")
                if (allGranted) {
                    val recordVoiceDialog = RecordVoiceDialog()
                    // The recorder is given a minimum duration of 3; onProgress is ignored and
                    // only onFinished leads to upload.
                    recordVoiceDialog.minDuration = 3L
                    recordVoiceDialog.listener = (object : RecordVoiceDialog.RecordResultListener {
                        override fun onProgress(progress: Double, duration: Long) {
                        }

                        override fun onFinished(filePath: String, duration: Long) {
                            uploadVoice(filePath, duration)
                        }
                    })
                    recordVoiceDialog.show(supportFragmentManager)
                } else ToastHelper.show("需要同意开启权限哦~")
            },
            permission.RECORD_AUDIO, permission.WRITE_EXTERNAL_STORAGE
        )
    }

    /**
     * Shows a preview so the user confirms the recording before upload; a null path becomes an
     * empty string.
     */
    private fun uploadVoice(voicePath: String?, duration: Long) {
        val voiceDialog = VoicePreviewDialog()
        voiceDialog.voicePath = voicePath ?: ""
        voiceDialog.duration = duration
        voiceDialog.listener = (object : VoicePreviewDialog.OnVoiceConfirmListener {
            override fun onVoiceConfirm(filePath: String, duration: Long) {
                showLoadingDialog()
                // Integer division truncates the duration, e.g. 3999 becomes "3" and 999 becomes
                // "0".
                modifyViewModel?.uploadVoice(filePath, (duration / 1000).toString())
            }
        })
        voiceDialog.show(supportFragmentManager)
    }

    /**
     * 初始化日期选择器
     */
    private fun initDatePicker() {
        // Builds the reusable birthday picker: the callback formats the chosen date and sends it
        // to updateUserInfo.
        val startCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        val selectCal = Calendar.getInstance()
        // Calendar months are zero-based, so this sets February 1, 1955, the earliest selectable
        // date even though the variable is named endCal.
        endCal.set(1955, 1, 1)
        // The latest selectable date is today minus 18 years, which keeps users at least 18. Note
        // that setRangDate() receives the earliest date first.
        startCal.add(Calendar.YEAR, -18)
        mBirthdayDialog = TimePickerBuilder(this) { date, _ ->
            mBirthday = date
            // A date of June 15, 1990 is sent as "1990/06/15".
            val birthInfo = TimeUtils.getSafeDateFormat("yyyy/MM/dd").format(date)
            showLoadingDialog()
            modifyViewModel?.updateUserInfo(birthday = birthInfo)
        }
            .setDate(selectCal)
            .setRangDate(endCal, startCal)
            .setLayoutRes(R.layout.dialog_custom_date_select_layout) { v ->
                val tvDateLayoutConfirm = v.findViewById<TextView>(R.id.tv_confirm)
                val tvDateLayoutCancel = v.findViewById<TextView>(R.id.tv_cancel)
                // returnData() fires the builder's selection callback with the wheel's current
                // date; dismissal follows it.
                tvDateLayoutConfirm.setOnClickListener {
                    mBirthdayDialog?.returnData()
                    mBirthdayDialog?.dismiss()
                }
                tvDateLayoutCancel.setOnClickListener { mBirthdayDialog?.dismiss() }
            }
            .setContentTextSize(16)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isCyclic(false)
            .setDividerColor(Color.rgb(230, 230, 230))
            .isDialog(false)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .build()
    }

    private fun pickBirthday() {
        var selectCal = Calendar.getInstance()
        // With a previously picked birthday the wheel reopens on it; otherwise it defaults to June
        // 15, 1990 (month 5 is June).
        if (mBirthday != null) {
            val temp = Calendar.getInstance()
            temp.time = mBirthday
            // Only year, month and day are copied; the time-of-day fields stay at the current
            // time, which the date-only picker does not show.
            selectCal.set(temp[Calendar.YEAR], temp[Calendar.MONTH], temp[Calendar.DAY_OF_MONTH])
        } else {
            try {
                selectCal = Calendar.getInstance(Locale.getDefault())
                selectCal.set(1990, 5, 15)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Moving the date on the reused picker keeps its range and callback from initDatePicker.
        mBirthdayDialog?.setDate(selectCal)
        mBirthdayDialog?.show()
    }

    /**
     * Each field falls back to an empty string, so a null from the server clears the previous text
     * rather than keeping it.
     */
    private fun showBasicInfo(info: UserBasicInfoBean) {
        // A gender of 1 gets the boy placeholder and the "男" label; every other value, including
        // missing, gets the girl versions.
        ImageLoader.loadImage(
            binding.avatarImage, info.avatar ?: "",
            placeholder = if (info.gender == 1) R.drawable.icon_avatar_boy else R.drawable.icon_avatar_girl,
        )
        binding.nickNameValue.text = info.name ?: ""
        binding.genderValue.text = if (info.gender == 1) "男" else "女"
        binding.ageValue.text = info.birthday ?: ""
        binding.constellationValue.text = info.xingzuo ?: ""
        binding.signatureValue.text = info.signature ?: ""
        // An empty or null city name shows "未知" instead of a blank.
        binding.cityValue.text = if (StringUtils.isEmpty(info.cityName)) "未知" else info.cityName

        // 职业
        binding.jobValue.text = info.job ?: ""
        // 身高
        binding.heightValue.text = info.height ?: ""
        // 体重
        binding.weightValue.text = info.weigth ?: ""
        // 感情状态
        binding.emotionStateValue.text = info.emotion ?: ""
        // 接受约会
        binding.acceptAppointmentValue.text = info.isdate ?: ""
        // 语音
        val voicePath = info.voice
        val voiceLength = info.voiceLength
        binding.voiceLengthLabel.text = voiceLength ?: ""
        // Voice counts as present only when both path and length are non-empty; the two branches
        // swap which of the two views gets setViewGone and which gets setViewInvisible.
        if (!voicePath.isNullOrEmpty() && !voiceLength.isNullOrEmpty()) {
            setViewGone(binding.voiceQuotationValue, true)
            setViewInvisible(binding.voiceLayout, true)
        } else {
            setViewInvisible(binding.voiceQuotationValue, true)
            setViewGone(binding.voiceLayout, true)
        }
        // 个性标签
        val sb = StringBuffer()
        // Joins tags with "、" and no trailing separator, e.g. ["a", "b", "c"] becomes "a、b、c"; an
        // empty list gives "".
        info.tag.forEachIndexed { index, s ->
            sb.append(s)
            if (index != info.tag.size - 1) {
                sb.append("、")
            }
        }
        binding.personalLabelValue.text = sb.toString()

        // 兴趣爱好
        binding.hobbyLayout.removeAllViews()
        // The layout is cleared first so repeated emissions do not duplicate labels; null names
        // become empty labels.
        info.hobby.forEach {
            binding.hobbyLayout.addView(createHobbyLabel(it ?: ""))
        }
        // Must run after the labels are added, because it decides from childCount.
        refreshHobbyVisibility()
    }

    private fun createHobbyLabel(name: String): View {
        // Inflated without a parent, so layout params on the item's root element are not applied
        // when it is added.
        val view = layoutInflater.inflate(R.layout.item_hobby_label_layout, null)
        val label = view.findViewById<TextView>(R.id.item_tv_label)
        label.setBackgroundResource(R.drawable.bg_gradual_lr_c856fa_972bf3_15)
        label.setTextColor(resolveColor(R.color.color_white))
        label.text = name
        return view
    }

    private fun pickEmotion() {
        val selectEmotion = binding.emotionStateValue.text.toString()

        // The current text preselects the matching option; the field is not changed locally, so
        // the screen updates only when basicInfo emits again.
        val dialog = StringListSelectorDialog(this)
        dialog.items = buildEmotionItems(selectEmotion).toMutableList()
        dialog.setTitle("请选择情感状态")
        dialog.listener = (object : StringListSelectorDialog.OnSelectListener {
            override fun onSelected(s: String) {
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(emotion = s)
            }
        })
        dialog.show()
    }

    /**
     * An item is marked selected only when its text equals the displayed value exactly; an empty
     * or unmatched value marks none.
     */
    private fun buildEmotionItems(selected: String): List<StringListSelectorItemBeanVO> {
        val items: MutableList<StringListSelectorItemBeanVO> = ArrayList()
        for (item in PickerOptions.relationshipOptions) {
            items.add(StringListSelectorItemBeanVO(item, item == selected))
        }
        return items
    }

    private fun pickHeight() {
        val selectHeight = binding.heightValue.text.toString()

        val dialog = StringListSelectorDialog(this)
        dialog.items = buildHeightItems(selectHeight).toMutableList()
        dialog.setTitle("请选择身高")
        dialog.listener = (object : StringListSelectorDialog.OnSelectListener {
            override fun onSelected(s: String) {
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(height = s)
            }
        })
        dialog.show()
    }

    private fun buildHeightItems(selected: String): List<StringListSelectorItemBeanVO> {
        val items: MutableList<StringListSelectorItemBeanVO> = ArrayList()
        for (item in PickerOptions.heights) {
            items.add(StringListSelectorItemBeanVO(item, item == selected))
        }
        return items
    }

    private fun pickZodiac() {
        val selectZodiac = binding.constellationValue.text.toString()

        val dialog = StringListSelectorDialog(this)
        dialog.items = buildConstellationItems(selectZodiac).toMutableList()
        dialog.setTitle("请选择星座")
        dialog.listener = (object : StringListSelectorDialog.OnSelectListener {
            override fun onSelected(s: String) {
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(xingzuo = s)
            }
        })
        dialog.show()
    }

    private fun buildConstellationItems(selected: String): List<StringListSelectorItemBeanVO> {
        val items: MutableList<StringListSelectorItemBeanVO> = ArrayList()
        for (item in PickerOptions.zodiacSigns) {
            items.add(StringListSelectorItemBeanVO(item, item == selected))
        }
        return items
    }

    /**
     * On the first call the job list is null, so this starts loadJobs and returns; the jobs
     * observer calls back in once the list arrives.
     */
    private fun pickJob() {
        val jobs = mUserJobBeans
        if (jobs == null) {
            showLoadingDialog()
            modifyViewModel?.loadJobs()
            return
        }
        val selectEmotion = binding.jobValue.text.toString()

        val dialog = StringListSelectorDialog(this)
        dialog.items = buildJobItems(selectEmotion, jobs).toMutableList()
        dialog.setTitle("请选择您的职业")
        dialog.listener = (object : StringListSelectorDialog.OnSelectListener {
            override fun onSelected(s: String) {
                // The name chosen in the dialog is mapped back to its id by the first job with
                // that name.
                val job = mUserJobBeans?.firstOrNull { it.name == s }
                val jobId = job?.id
                // Unlike the other pickers, the label is updated before the request returns.
                binding.jobValue.text = s
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(jobId = jobId.toString())
            }
        })
        dialog.show()
    }

    /**
     * Null job names are shown as empty entries, and each item also carries the job id.
     */
    private fun buildJobItems(selected: String, jobs: List<UserJobBean>): List<StringListSelectorItemBeanVO> {
        val items: MutableList<StringListSelectorItemBeanVO> = ArrayList()
        for (item in jobs) {
            val name = item.name ?: ""
            items.add(
                StringListSelectorItemBeanVO(
                    "$name",
                    "$name" == selected,
                    item.id,
                )
            )
        }
        return items
    }

    /**
     * 城市选择器
     */
    private fun pickCity() {
        // Province list and per-province city lists are read from UserSession; both must be
        // non-empty for the picker to open.
        val options1Items: List<AreaJsonBeanItem>? = UserSession.areaItems
        val options2Items: List<List<Children>>? = UserSession.areaChildren
        if (options1Items.isNullOrEmpty() || options2Items.isNullOrEmpty()) {
            ToastHelper.show("数据异常，暂时无法选择城市哦！")
            return
        }

        // 条件选择器
        mCityDialog = OptionsPickerBuilder(this) { optPrincipal, option, options, v ->
            val areaBean = options2Items[optPrincipal][option]
            // The city is taken from options2Items at the same province index, so both lists must
            // stay aligned by position.
            mCurProvince = options1Items[optPrincipal].full_name.orEmpty()
            mCurCity = areaBean.full_name.orEmpty()
            showLoadingDialog()
            // The city id goes as cityStr, and areaStr is "province city" joined by a single
            // space.
            modifyViewModel?.updateUserInfo(cityStr = areaBean.id.toString(), areaStr = "$mCurProvince $mCurCity")
        }
            .setLayoutRes(R.layout.dialog_area_select_layout) { view ->
                view.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { mCityDialog?.dismiss() }
                // returnData() runs the selection callback with the current wheel positions before
                // the dialog closes.
                view.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
                    mCityDialog?.returnData()
                    mCityDialog?.dismiss()
                }
            }
            .isDialog(false).setOutSideCancelable(true).setContentTextSize(0x10)
            .build()
        val mOpt1Items = ArrayList(options1Items)
        val mOpt2Items = ArrayList(options2Items)
        mCityDialog?.setPicker(mOpt1Items, mOpt2Items)
        // Restores the last pick by matching names; if the province or the city is not found, the
        // wheels keep their default position.
        try {
            // 定位省份
            var pro = -1
            var filterPro: AreaJsonBeanItem?
            for (index in mOpt1Items.indices) {
                filterPro = mOpt1Items[index]
                if (filterPro.full_name == mCurProvince) {
                    pro = index
                    break
                }
            }
            // 定位市
            var city = -1
            // The city search runs only within the matched province's list.
            if (pro != -1) {
                val filterCity = options2Items[pro]
                for (index in filterCity.indices) {
                    val filterCityItem: Children = filterCity[index]
                    if (filterCityItem.full_name == mCurCity) {
                        city = index
                        break
                    }
                }
            }

            if (pro != -1 && city != -1) {
                mCityDialog?.setSelectOptions(pro, city)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mCityDialog?.show()
    }

    private fun pickWeight() {
        val selectWeight = binding.weightValue.text.toString()

        val dialog = StringListSelectorDialog(this)
        dialog.items = buildWeightItems(selectWeight).toMutableList()
        dialog.setTitle("请选择体重")
        dialog.listener = (object : StringListSelectorDialog.OnSelectListener {
            override fun onSelected(s: String) {
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(weigth = s)
            }
        })
        dialog.show()
    }

    private fun buildWeightItems(selected: String): List<StringListSelectorItemBeanVO> {
        val items: MutableList<StringListSelectorItemBeanVO> = ArrayList()
        for (item in PickerOptions.weights) {
            items.add(StringListSelectorItemBeanVO(item, item == selected))
        }
        return items
    }

    private fun pickAppointment() {
        val selectEmotion = binding.acceptAppointmentValue.text.toString()

        val dialog = StringListSelectorDialog(this)
        dialog.items = buildAppointmentItems(selectEmotion).toMutableList()
        dialog.setTitle("请选择是否接受约会")
        dialog.listener = (object : StringListSelectorDialog.OnSelectListener {
            override fun onSelected(s: String) {
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(isDate = s)
            }
        })
        dialog.show()
    }

    private fun buildAppointmentItems(selected: String): List<StringListSelectorItemBeanVO> {
        val items: MutableList<StringListSelectorItemBeanVO> = ArrayList()
        for (item in PickerOptions.acceptOptions) {
            items.add(StringListSelectorItemBeanVO(item, item == selected))
        }
        return items
    }

    /**
     * Works like pickJob: with no cached tags it loads them and returns, and the personalTags
     * observer calls back.
     */
    private fun pickHobbies() {
        val hobbyList = mHobbyLists
        if (hobbyList == null) {
            showLoadingDialog()
            modifyViewModel?.loadPersonalTags()
            return
        }

        // The names currently saved in basicInfo preselect tags in the dialog; null basicInfo
        // passes null.
        val selectedTags = modifyViewModel?.basicInfo?.value?.tag?.toList()

        val dialog = PersonalTagDialog()
        dialog.tags = hobbyList
        dialog.selectedTagNames = selectedTags
        dialog.listener = (object : PersonalTagDialog.TagSelectCallback {
            override fun onConfirm(set: Set<String>, ids: Set<Long>) {
                // The bracket and comma replacement turns {"a", "b"} into "a、 b", keeping the
                // space that follows each comma.
                val txt = set.toString().replace("[", "")
                    .replace("]", "")
                    .replace(",", "、")
                binding.personalLabelValue.text = txt
                showLoadingDialog()
                // The server receives the selected ids, while the label shows the names.
                modifyViewModel?.updateUserInfo(tags = ids.toList())
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled pages or results without data change nothing.
        if (resultCode != Activity.RESULT_OK || data == null) return
        when (requestCode) {
            77 -> {
                // 设置昵称
                val content = data.getStringExtra("str_content") ?: ""
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(nickName = content)
                // Only the nickname path resets the session refresh time.
                UserSession.resetRefreshTime()
            }

            78 -> {
                // 设置签名
                val content = data.getStringExtra("str_content") ?: ""
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(signature = content)
            }

            79 -> {
                // 设置兴趣爱好标签
                val tags = data.getParcelableExtra<UserHobbyResultBean>("hobbys") ?: return
                val userHobbyBeans = tags.sons
                // The labels are rebuilt from the returned hobbies before the update is sent, so
                // the screen reflects the new choice at once.
                binding.hobbyLayout.removeAllViews()
                val list = arrayListOf<Long>()
                userHobbyBeans.forEach {
                    list.add(it.id)
                    binding.hobbyLayout.addView(createHobbyLabel(it.name ?: ""))
                }
                showLoadingDialog()
                modifyViewModel?.updateUserInfo(hobbyResultList = list)
            }
        }
    }

    override fun onBackPressed() {
        // Exit is blocked only while fillCheckFile has marked the profile incomplete and the
        // gender is 2; the dialog's confirm just closes it and leaves the user on this screen.
        if (!mIsWomanFileComplete && UserSession.gender == 2) {
            val noticeDialog = HintDialog(272, 139, false)
            noticeDialog.setMessage("您还有交友资料未填写，请耐心完善")
            noticeDialog.setConfirmText("继续完善")
            noticeDialog.setListener(object : HintDialog.ConfirmListener {
                override fun onConfirm() {
                    noticeDialog.dismiss()
                }
            })
            noticeDialog.show(supportFragmentManager)
        } else {
            finish()
        }
    }

    /**
     * The hobby container and the add label are switched as a pair based on whether any labels
     * exist.
     */
    private fun refreshHobbyVisibility() {
        if (binding.hobbyLayout.childCount > 0) {
            setViewInvisible(binding.hobbyLayout, true)
            setViewGone(binding.addHobbyLabel, true)
        } else {
            setViewGone(binding.hobbyLayout, true)
            setViewInvisible(binding.addHobbyLabel, true)
        }
    }

    /**
     * Recomputes completeness from six fields: job, weight, height, emotion, date preference and
     * hobbies. Each empty one clears the flag and prefixes its label with "* ", and each filled
     * one restores the plain label.
     */
    private fun fillCheckFile(data: UserBasicInfoBean?) {
        // Reset first so a field filled since the last emission no longer counts as missing; null
        // data leaves the flag true.
        mIsWomanFileComplete = true
        if (null != data) {
            if (data.job.isNullOrEmpty()) {
                mIsWomanFileComplete = false
                binding.jobLabel.text = "* 职业"
            } else {
                binding.jobLabel.text = "职业"
            }

            if (data.weigth.isNullOrEmpty()) {
                mIsWomanFileComplete = false
                binding.weightLabel.text = "* 体重"
            } else {
                binding.weightLabel.text = "体重"
            }

            if (data.height.isNullOrEmpty()) {
                mIsWomanFileComplete = false
                binding.heightLabel.text = "* 身高"
            } else {
                binding.heightLabel.text = "身高"
            }

            if (data.emotion.isNullOrEmpty()) {
                mIsWomanFileComplete = false
                binding.emotionStateLabel.text = "* 感情状态"
            } else {
                binding.emotionStateLabel.text = "感情状态"
            }

            if (data.isdate.isNullOrEmpty()) {
                mIsWomanFileComplete = false
                binding.acceptAppointmentLabel.text = "* 是否接受约会"
            } else {
                binding.acceptAppointmentLabel.text = "是否接受约会"
            }

            if (data.hobby.isEmpty()) {
                mIsWomanFileComplete = false
                binding.hobbyLabel.text = "* 兴趣爱好"
            } else {
                binding.hobbyLabel.text = "兴趣爱好"
            }
        }
        // The result is saved under "woman_file_complete" on every emission.
        AppPrefs.putBoolean("woman_file_complete", mIsWomanFileComplete)
        // The dialog appears on each complete emission while the screen was opened with isAuto, so
        // a later edit can show it again.
        if (paramIsAuto && mIsWomanFileComplete && UserSession.gender == 2) {
            val noticeDialog2 = HintDialog(272, 139, false)
            noticeDialog2.setMessage("您已100%完成资料")
            noticeDialog2.setCancelText("更改")
            noticeDialog2.setConfirmText("确定")
            noticeDialog2.setListener(object : HintDialog.ConfirmListener {
                override fun onConfirm() {
                    // Confirming opens the album page and closes this screen.
                    PageRouter.openAlbum(true)
                    finish()
                    noticeDialog2.dismiss()
                }
            })
            noticeDialog2.show(supportFragmentManager)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
