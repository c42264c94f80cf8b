/*
 * Loads the user's sollatix entries through SollatixSelectViewModel and shows them in a vertical
 * list inside a 272 dp wide bottom dialog. The base must call initViewModel before initData,
 * because initData uses the lateinit viewModel; initData then observes errors and the list and
 * starts the load. Each list update either fills the adapter or, when empty, adds a header that
 * links to settings. Tapping an item's send view calls the SollatixSendListener with
 * sollatixContent, the tapped item and selectedPosition, which the dialog itself never changes.
 */
package app.gift

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.SollatixSelectDialogBinding
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.router.PageRouter
import app.ui.base.BaseBottomDialog2
import com.bririlor.service.R
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserSollatixListBean

/**
 * Bottom dialog for choosing an sollatix message to send. An empty list swaps in a header prompting
 * the user to open sollatix settings instead.
 */
class SollatixSelectDialog : BaseBottomDialog2(true) {

    private val adapter = SollatixSelectAdapter()
    private lateinit var binding: SollatixSelectDialogBinding
    private lateinit var viewModel: SollatixSelectViewModel

    /**
     * Renamed for the same JVM signature reason: the explicit setListener, setSollatixContent and
     * setSelectedPosition below would otherwise clash with the generated property setters.
     */
    @set:JvmName("listenerValue")
    var listener: SollatixSendListener? = null
    @set:JvmName("sollatixContentValue")
    var sollatixContent: String = ""
    /**
     * Stays -1 unless setSelectedPosition is called, and is passed unchanged to onSend.
     */
    @set:JvmName("selectedPositionValue")
    var selectedPosition: Int = -1

    fun setListener(listener: SollatixSendListener?) { this.listener = listener }

    fun setSollatixContent(userId: String) { sollatixContent = userId }

    /** The user the greeting goes to: the same value as sollatixContent. */
    fun setUserId(userId: String) { sollatixContent = userId }

    fun setSelectedPosition(position: Int) { selectedPosition = position }

    override fun getLayoutId(): Int = R.layout.dialog_sollatix_select_layout

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = SollatixSelectDialogBinding.bind(view)
        // initList runs only after binding is assigned, because it reads binding.rcv.
        binding.innerRoot.setRadius(dpToPx(12))
        initList()
    }

    override fun initViewModel() {
        viewModel = getViewModel(SollatixSelectViewModel::class.java)
    }

    override fun initData() {
        viewModel.errorLiveData.observe(this, ErrorObserver())
        viewModel.sollatixList.observe(this) {
            updateList(it)
        }
        // Loads once per initData call; results arrive through sollatixList, not from a return
        // value.
        viewModel.loadList()
    }

    override fun setupClickListeners() {
        binding.apply {
            setDebouncedClickListeners(ivClose, tvSetting) {
                when (it) {
                    ivClose -> dismiss()
                    // Opens sollatix settings before dismissing, while ivClose only dismisses.
                    tvSetting -> dismissDialog()
                }
            }
        }
    }

    init {
        setDialogWidth(dpToPx(272))
    }

    private fun initList() {
        binding.rcv.layoutManager = LinearLayoutManager(hostContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        adapter.addChildClickViewIds(R.id.item_tv_sent_sollatix)
        // Only clicks on item_tv_sent_sollatix reach this listener, because that id alone is
        // registered above.
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.item_tv_sent_sollatix -> {
                    listener?.onSend(sollatixContent, adapter.getItem(position), selectedPosition)
                }
            }
        }
    }

    private fun updateList(list: List<UserSollatixListBean>) {
        // Only an empty list takes this branch, since size is never negative; instead of rows, a
        // header is shown whose own setting link opens settings the same way tvSetting does.
        if (list.size <= 0) {

            // Inflated against rcv's parent to get layout params but not attached, since
            // addHeaderView attaches it to the adapter.
            val headerView = layoutInflater.inflate(
                R.layout.item_sollatix_select_empty_layout,
                binding.rcv.parent as ViewGroup,
                false
            )
            val tvSettingSollatix = headerView.findViewById<TextView>(R.id.item_header_tv_setting_sollatix)
            tvSettingSollatix.setOnClickListener {
                dismissDialog()
            }

            adapter.addHeaderView(headerView)

            binding.apply {
                ivClose.setViewInvisible(true)
                tvSetting.setViewGone(true)
            }
        } else {
            // setList replaces any earlier items with the new list.
            adapter.setList(list)

            binding.apply {
                ivClose.setViewGone(true)
                tvSetting.setViewInvisible(true)
            }
        }
    }

    /**
     * Opens settings first, then dismisses; used by both tvSetting and the empty-list header.
     */
    private fun dismissDialog() {
        PageRouter.openSollatixSetting()
        dismiss()
    }

    /**
     * Casts each emitted value to ApiException and toasts its errorMessage; it is attached only to
     * errorLiveData, which carries ApiException values.
     */
    class ErrorObserver : Observer<Any> {
        override fun onChanged(t: Any) {
            val e = t as ApiException
            ToastHelper.show(e.errorMessage)
        }
    }

    /**
     * As a fun interface, Kotlin callers can pass a lambda for onSend.
     */
    fun interface SollatixSendListener {
        fun onSend(sollatixContent: String, item: UserSollatixListBean, selectedPosition: Int)
    }
}
