/*
 * Shows the post-call evaluation screen for one channel and target user. The view model is asked
 * for the call's income figures and the other user's profile. The income result fills the duration
 * text and builds the good and bad tag lists, whose adapters hold the tag selection state. The
 * user picks like or dislike, toggles tags, and submits. Submit sends the channel, uid, choice and
 * selected tag IDs as JSON, and a report result closes the screen.
 */
package com.bririlor.live.ui.evaluate

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.bririlor.live.R
import live.binding.EvaluateBinding
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.model.EvaluateTag
import app.decoration.GridDecorationBase
import app.income.IncomeViewModel
import app.income.TagAdapter
import app.income.setImageSelected
import app.income.setTextSelected
import app.ext.dpToPx
import app.ext.formatDuration
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import com.blankj.utilcode.util.GsonUtils
import app.gift.FloatMessageManager
import app.gift.HintMsgDialog
import app.user.UserSession
import app.common.ImageLoader
import app.common.ToastHelper
import app.binding3.ViewBindingDelegate

@Route(path = "/live/call_evaluate")
class EvaluateActivity : MChatActivity(), OnItemClickListener {
    private val binding by ViewBindingDelegate(EvaluateBinding::class.java, this)

    @Autowired(name = "chName")
    @JvmField
    var channelName: String = ""

    @Autowired(name = "toUid")
    @JvmField
    var targetUid: String = ""

    @Autowired(name = "isInitiative")
    @JvmField
    var initiative: Boolean = false

    @Autowired(name = "dialogTipErrorMsg")
    @JvmField
    var errorMsg: String? = ""

    @Autowired(name = "dialogTipErrorTitle")
    @JvmField
    var errorTitle: String? = ""

    /**
     * -1 means nothing is chosen yet, and submit refuses to send while it stays -1. onClick sets 1
     * for like and 2 for dislike, and the value is sent as its string form.
     */
    private var evaluateType = -1
    private var viewModel: IncomeViewModel? = null

    /**
     * Keeps the base grid offsets and adds an 8dp top gap to every item except position 0, so the
     * first tag sits flush and later tags are spaced apart.
     */
    class TagSpacingDecoration() : GridDecorationBase() {
        // 精确控制每个item的offset
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)
            if (position != 0) {
                outRect.top = 8.dpToPx()
            }
        }
    }

    // 显示错误提示弹窗
    private fun showErrorDialog() {
        // No dialog appears unless both the message and the title are non-empty, so passing only
        // one of the two extras shows nothing.
        if (errorMsg.isNullOrEmpty() || errorTitle.isNullOrEmpty()) return
        val dialog = HintMsgDialog(272, 221)
        dialog.setTitle(errorTitle.orEmpty())
        dialog.setMessage(errorMsg.orEmpty())
        dialog.setSingleText("确定")
        dialog.setDualButton(true)
        dialog.setSingleListener {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    override fun getLayoutId() = R.layout.live_activity_evaluate

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        //仅女生显示
        binding.tvHangUpHint.setViewInvisible(UserSession.isFemale && initiative)
        showErrorDialog()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(IncomeViewModel::class.java)
    }

    override fun loadData() {
        super.loadData()
        // Both requests use the injected route fields, so without the extras they run with empty
        // strings.
        viewModel?.fetchLiveIncome(channelName, targetUid)
        viewModel?.fetchUserInfo(targetUid)
        FloatMessageManager.hideFloat("qmt")
    }

    @SuppressLint("SetTextI18n")
    override fun observe() {
        // Also dismisses the loading dialog that submit shows, so a failed send does not leave it
        // on screen.
        viewModel?.errorLiveData?.observe(this) {
            ToastHelper.show(it.errorMessage)
            dismissLoadingDialog()
        }
        viewModel?.liveIncome?.observe(this) {
            // Female users see the duration plus the call income and gift income in 金豆. Everyone
            // else sees only the duration.
            if (UserSession.isFemale) {
                binding.tvDuration.text =
                    "本次通话：${formatDuration(it.duration)}\n通话流水：${it.income}金豆\n礼物收益：${it.gift}金豆"
            } else {
                binding.tvDuration.text = "本次通话：${formatDuration(it.duration)}"
            }
            // Each income result builds a fresh adapter for both lists, so any earlier tag
            // selections are replaced by the new data.
            setupRecycler(binding.rcvGood, it.goodTag)
            setupRecycler(binding.rcvBad, it.badTag)
        }
        // Any report result ends the screen, whatever its content, after closing the loading
        // dialog.
        viewModel?.reportResult?.observe(this) {
            dismissLoadingDialog()
            ToastHelper.show("您已评价")
            finish()
        }
        viewModel?.userInfo?.observe(this) {
            binding.tvName.text = it.name
            binding.tvId.text = it.id.toString()
            // A gender value of 2 picks the girl icon and background, and any other value falls
            // back to the boy ones.
            binding.ivGender.setImageResource(if (it.gender == 2) R.drawable.icon_gender_girl else R.drawable.icon_gender_boy)
            binding.tvAge.text = it.age.toString()
            binding.airAge.setBackgroundResource(if (it.gender == 2) R.drawable.bg_corner_radius_b867ff_all else R.drawable.bg_corner_radius_ff6892_11)
            binding.ivAuth.setViewInvisible(it.zhenrenAuth == 1)
            ImageLoader.loadImageBasic(binding.civAvatar, it.avatar)
        }
    }

    private fun setupRecycler(rcv: RecyclerView, list: List<EvaluateTag>) {
        // A zero change duration stops notifyItemChanged in onItemClick from playing a change
        // animation each time a tag is toggled.
        rcv.itemAnimator?.setChangeDuration(0L)
        rcv.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcv.addItemDecoration(TagSpacingDecoration())
        // The list is copied into a mutable one, but the EvaluateTag objects are shared. Toggling
        // select therefore changes the tags themselves.
        val adapter: BaseQuickAdapter<EvaluateTag, BaseViewHolder> = TagAdapter(list.toMutableList()) //传入RecyclerView的Adapter
        adapter.setOnItemClickListener(this)
        rcv.adapter = adapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        try {
            if (adapter !is TagAdapter) return
            if (adapter.data.isNullOrEmpty()) return
            val item = adapter.data[position]
            // Selection lives only in the adapter's data. getSelectedTagsJson reads these flags
            // back at submit time. An out-of-range position throws, and the empty catch swallows
            // it.
            item.select = !item.select
            adapter.notifyItemChanged(position)
        } catch (e: Exception) {
        }
    }

    override fun onClick() {
        arrayOf(binding.ivLike, binding.ivBad, binding.tvSubmit)
            .setDebouncedClickListeners {
                if (it == binding.ivLike) {
                    binding.ivLike.setImageSelected(true)
                    binding.ivBad.setImageSelected(false)
                    binding.tvLike.setTextSelected(true)
                    binding.tvBad.setTextSelected(false)
                    evaluateType = 1
                    // Switching between like and dislike keeps tag selections in the hidden list,
                    // but submit reads only the list that matches evaluateType.
                    binding.rcvGood.setViewInvisible(true)
                    binding.rcvBad.setViewGone(true)
                } else if (it == binding.ivBad) {
                    binding.ivLike.setImageSelected(false)
                    binding.ivBad.setImageSelected(true)
                    binding.tvLike.setTextSelected(false)
                    binding.tvBad.setTextSelected(true)
                    evaluateType = 2
                    binding.rcvGood.setViewGone(true)
                    binding.rcvBad.setViewInvisible(true)
                } else if (it == binding.tvSubmit) {
                    if (evaluateType == -1) {
                        ToastHelper.show("请进行评价哦~")
                        return@setDebouncedClickListeners
                    }
                    // Only non-female users must pick at least one tag, and they get a toast and
                    // no request if none is selected. Female users always send an empty tag
                    // string.
                    val tagIdsJson = if (!UserSession.isFemale) {//男生
                        val json = when (evaluateType) {
                            1 -> getSelectedTagsJson(binding.rcvGood)
                            2 -> getSelectedTagsJson(binding.rcvBad)
                            else -> ""
                        }
                        if (json.isEmpty()) {
                            ToastHelper.show("请选择对应标签哦~")
                            return@setDebouncedClickListeners
                        }
                        json
                    } else ""
                    // The loading dialog is closed by the reportResult or errorLiveData observer
                    // once the send completes.
                    showLoadingDialog()
                    viewModel?.sendChannelMessage(
                        channelName,
                        targetUid,
                        evaluateType.toString(),
                        tagIdsJson
                    )

                }
            }
    }

    /**
     * 从 [RecyclerView] 的 [TagAdapter] 中获取选中标签，
     * 并转换为 JSON 字符串返回给后端。
     *
     * @return 选中标签 ID 组成的 JSON 字符串
     */
    private fun getSelectedTagsJson(rcv: RecyclerView): String {
        return try {
            // Returns "" when the adapter is not a TagAdapter, has no data, or has no tag
            // selected, or when any exception occurs. Submit treats "" as no tag chosen.
            val adapter = rcv.adapter as? TagAdapter ?: return ""
            if (adapter.data.isNullOrEmpty()) return ""
            // 1️⃣ 过滤出选中的标签，并提取 id
            val selectedIds = arrayListOf<String>()
            // IDs are turned into strings before serialising. For example, selected tags with ids
            // 5 and 12 become ["5","12"], not [5,12].
            adapter.data.forEach { tag -> if (tag.select) selectedIds.add(tag.id.toString()) }
            if (selectedIds.isEmpty()) return ""
            // 2️⃣ 转为 JSON 字符串
            val json = GsonUtils.toJson(selectedIds)
            return json
        } catch (e: Exception) {
            ""
        }
    }

}
