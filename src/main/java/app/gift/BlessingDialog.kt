/*
 * Bottom dialog for a two-tier draw. It shows prices and a marquee, lets the user pick tier 1 or
 * 2, buy one of two counts, and open prize-pool or history sub-dialogs. BlessingViewModel owns the
 * data, and this class observes its LiveData and updates the views. eggType is the shared state
 * that decides which tier's fields are read and which Lottie file plays. A non-empty win result
 * plays an animation, and confirmWin then hands the result to the BlessingListener and dismisses.
 */
package app.gift

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import app.binding2.BlessingDialogBinding
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.ui.base.BaseBottomDialog2
import app.util.LiveBus
import com.umeng.analytics.MobclickAgent
import com.bririlor.service.R
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.BlessingBean
import com.bririlor.service.model.BlessingHistory
import com.bririlor.service.model.BlessingHistoryList
import com.bririlor.service.model.BlessingWin
import guard.ActionGuard
import java.lang.ref.WeakReference

class BlessingDialog : BaseBottomDialog2(true) {
    private lateinit var viewModel: BlessingViewModel
    /**
     * Selected tier: 1 reads sliverEgg and plays lottie_blessing_s.json, while 2 reads goldenEgg
     * and the ss file. It starts at 1, and only selectType changes it.
     */
    private var eggType = 1

    /**
     * Assigned only through setBlessingListener, and every callback is called null-safely, so the
     * dialog still works with no listener.
     */
    var listener: BlessingListener? = null
        private set

    private lateinit var binding: BlessingDialogBinding

    init {
        setDialogWidth(dpToPx(322f))
        setDialogHeight(dpToPx(480f))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_blessing
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        binding = BlessingDialogBinding.bind(root)
    }

    override fun initViewModel() {
        viewModel = getViewModel(BlessingViewModel::class.java)
    }

    override fun observeData() {
        // Every error is toasted, and only code -1200 also reaches listener.onError.
        viewModel.errorLiveData.observe(this) {
            val error = it as ApiException
            ToastHelper.show(error.errorMessage)
            if (error.errorCode == -1200) {
                listener?.onError()
            }
        }
        viewModel.blessingLiveData.observe(this) {

            val bean = it as BlessingBean
            bindBean(bean)
        }
        viewModel.historyLiveData.observe(this) {
            val bean = it as BlessingHistory
            showHistory(bean.list)
        }

        viewModel.winLiveData.observe(this) {
            val bean = it as BlessingWin
            val winList = bean.winList
            // An empty win list skips both the refresh post and the animation.
            if (winList.isNotEmpty()) {
                LiveBus.getChannel<String>("refresh_sollatix_gift_count").post("refresh")
                // The animator listener reaches this dialog only through a WeakReference.
                val ref = WeakReference<BlessingDialog>(this)
                val weakListener = WeakAnimatorListener(ref)
                binding.lottieView.setAnimation(if (eggType == 1) "lottie_blessing_s.json" else "lottie_blessing_ss.json")
                binding.lottieView.repeatCount = 0

                // Clearing first keeps listeners from piling up on the view when several wins
                // arrive in one session. The repeatCount of 0 makes the file play once.
                binding.lottieView.removeAllAnimatorListeners()
                binding.lottieView.addAnimatorListener(weakListener)
                binding.lottieView.playAnimation()
            }

        }
        // Issued after all four observers are registered.
        viewModel.requestBlessing()
    }

    override fun setupClickListeners() {
        val clickViews = arrayOf<View>(
            binding.ivClose, binding.ivCount1, binding.ivCount10, binding.ivS, binding.ivSs,
            binding.ivPrizePool, binding.ivPrizeHistory
        )
        setDebouncedClickListeners(clickViews) {
            when (it) {
                binding.ivClose -> {
                    dismiss()
                }
                binding.ivS -> {
                    selectType(1)
                }
                binding.ivSs -> {
                    selectType(2)
                }
                // The count type combines with the current eggType. For example, tier 2 followed
                // by the ten button calls loadWins("2", "2").
                binding.ivCount1 -> {
                    purchase(1)
                }
                binding.ivCount10 -> {
                    purchase(2)
                }
                binding.ivPrizePool -> {
                    showPool()
                }
                binding.ivPrizeHistory -> {
                    viewModel.requestHistory()
                }
            }
        }
    }

    private fun showPool() {
        // The pool comes from the already loaded data for the current tier, so nothing opens
        // before that data arrives or when the pool is empty.
        val pool = when (eggType) {
            1 -> {
                viewModel.blessingLiveData.value?.sliverEgg?.pool
            }
            2 -> {
                viewModel.blessingLiveData.value?.goldenEgg?.pool
            }
            else -> {
                null
            }
        }
        if (!pool.isNullOrEmpty()) {
            val dialog = PrizePoolDialog(eggType, pool.toList())
            dialog.show(parentFragmentManager)
        }
    }

    /**
     * Guarded by ActionGuard.canProceed(), and it returns without dismissing when there is no win
     * data. Exactly one prize goes to onSingleWin, and any other count, including zero, goes to
     * onMultiWin.
     */
    fun confirmWin() {
        if (ActionGuard.canProceed()) {
            val winData = viewModel.winLiveData.value ?: return
            if (winData.winList.size == 1) {
                listener?.onSingleWin(winData.winList.get(0))
            } else {
                listener?.onMultiWin(winData.winList)
            }
            dismiss()
        }
    }

    fun hideContent() {
        if (ActionGuard.canProceed()) {
            setViewInvisible(binding.cltContext, false)
            setViewInvisible(binding.ivClose, false)
        }
    }

    private fun purchase(type: Int) {
        viewModel.loadWins(eggType.toString(), type.toString())
    }

    @SuppressLint("SetTextI18n")
    private fun selectType(type: Int) {
        // Stored first so that later pool and purchase taps use the new tier. Prices update only
        // if data is loaded, otherwise the labels keep what bindBean wrote.
        eggType = type
        when (type) {
            1 -> {
                binding.ivType.setImageResource(R.drawable.ic_blessing_type_s)
                binding.ivS.setImageResource(R.drawable.ic_blessing_type_s_select)
                binding.ivSs.setImageResource(R.drawable.ic_blessing_type_ss_normal)
                binding.ivPrizePool.setImageResource(R.drawable.ic_blessing_s_pool_bg)
                viewModel.blessingLiveData.value?.let {
                    binding.tvOnceCost.text = "(" + it.sliverEgg.oncePrice + "钻石)"
                    binding.tvTenCost.text = "(" + it.sliverEgg.tenPrice + "钻石)"
                }
            }
            2 -> {
                binding.ivType.setImageResource(R.drawable.ic_blessing_type_ss)
                binding.ivS.setImageResource(R.drawable.ic_blessing_type_s_normal)
                binding.ivSs.setImageResource(R.drawable.ic_blessing_type_ss_select)
                binding.ivPrizePool.setImageResource(R.drawable.ic_blessing_ss_pool_bg)
                viewModel.blessingLiveData.value?.let {
                    binding.tvOnceCost.text = "(" + it.goldenEgg.oncePrice + "钻石)"
                    binding.tvTenCost.text = "(" + it.goldenEgg.tenPrice + "钻石)"
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindBean(data: BlessingBean?) {
        // Null data leaves the views untouched, and prices here always come from sliverEgg,
        // whatever eggType holds.
        data ?: return
        val bean = data.sliverEgg
        binding.tvOnceCost.text = "(" + bean.oncePrice + "钻石)"
        binding.tvTenCost.text = "(" + bean.tenPrice + "钻石)"
        showMarquee(data.marquee.toList())

    }

    private fun showMarquee(list: List<String>?) {
        if (list == null || list.isEmpty()) {
            setViewGone(binding.tvAd, true)
        } else {
            // Entries are joined with six spaces between them and none after the last, so ["a",
            // "b"] gives "a      b". If every entry is empty, the result is empty and tvAd goes
            // through setViewGone.
            var html = ""
            list.forEachIndexed { index, str ->
                html += str
                if (index != list.lastIndex) {
                    html += "      "
                }
            }

            if (html.isNotEmpty()) {
                setViewInvisible(binding.tvAd, true)
                binding.tvAd.text = html
            } else {
                setViewGone(binding.tvAd, true)
            }
        }
    }

    private fun showHistory(list: List<BlessingHistoryList>) {
        // Each successful history response opens a new dialog.
        val dialog = PrizeHistoryDialog(list)

        dialog.show(parentFragmentManager)
    }

    fun setBlessingListener(listener: BlessingListener?) {
        this.listener = listener
    }

    /**
     * This pause hook and onResume form a page end/start pair keyed "blessing_dialog" for
     * analytics.
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("blessing_dialog")
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("blessing_dialog")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Listeners are removed before the cancel so that cancelAnimation delivers no callbacks to
        // a dialog that is closing.
        binding.lottieView.removeAllAnimatorListeners()
        binding.lottieView.cancelAnimation()
        super.onDismiss(dialog)
    }

    interface BlessingListener {
        fun onError()
        /**
         * onMultiWin gets the whole list whenever its size is not one.
         */
        fun onSingleWin(gift: String)

        fun onMultiWin(gift: List<String>?)
    }
}
