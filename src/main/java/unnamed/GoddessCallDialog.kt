/*
 * Shows the given callees in a horizontal single-choice list inside a fixed-size bottom dialog and
 * starts a call to the chosen one. Tapping a row's root view moves the selection. The call button
 * asks the view model to request permission and call the first selected entry. When the view
 * model's callInvite emits, the invite goes to the router and the dialog dismisses. Errors from
 * the view model are shown as toasts.
 */
package unnamed

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.GoddessCallDialogBinding
import app.common.ToastHelper
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.live.LiveRoomViewModel
import app.router.PageRouter
import app.ui.base.BaseBottomDialog2
import app.decoration.GridDecorationBase
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.GoddessQuickCalllBean
import com.bririlor.user.R
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.BaseQuickAdapter

class GoddessCallDialog(private val data: List<GoddessQuickCalllBean>) : BaseBottomDialog2(true),
    OnItemChildClickListener {

    private lateinit var binding: GoddessCallDialogBinding

    private lateinit var viewModel: LiveRoomViewModel

    private val adapter = GoddessQuickAdapter(arrayListOf())

    init {
        // Size is fixed at 272 by 249 dp, converted to pixels at construction.
        setDialogWidth(272.dpToPx())
        setDialogHeight(249.dpToPx())
    }

    override fun initViewModel() {
        viewModel = getViewModel(LiveRoomViewModel::class.java)
    }

    override fun observeData() {
        viewModel.errorLiveData().observe(this, ErrorObserver())
        viewModel.callInvite.observe(this) {
            PageRouter.startCall(it)
            dismiss()
        }
    }

    /**
     * Adds a 25 dp left gap before every item except the one at layout position 0, so items are
     * spaced apart with no gap at the start of the row.
     */
    class SpacingDecoration : GridDecorationBase() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            super.getItemOffsets(outRect, view, parent, state)

            val position = parent.getChildLayoutPosition(view)

            if (position != 0) {

                outRect.left = 25.dpToPx()
            }

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_goddess_call
    }


    @SuppressLint("SetTextI18n")
    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding = GoddessCallDialogBinding.bind(view)
        // Change animations run with zero duration, so a selection flip appears at once.
        binding.recyclerView.itemAnimator?.setChangeDuration(0)
        val layoutManager = LinearLayoutManager(hostContext(), RecyclerView.HORIZONTAL, false)

        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.addItemDecoration(SpacingDecoration())
        // The constructor list is copied, but the beans are shared, so selection flags set here
        // are written onto the caller's objects.
        adapter.setNewInstance(data.toMutableList())
        adapter.addChildClickViewIds(R.id.clt_root)
        adapter.setOnItemChildClickListener(this)
        binding.recyclerView.adapter = adapter

        setDebouncedClickListeners(binding.callButton, binding.cancelButton) {
            when (it) {
                binding.callButton -> callSelected()
                binding.cancelButton -> dismiss()
            }
        }
    }

    /**
     * Does nothing when nothing is selected; otherwise only the first selected entry is called,
     * using its uid as a string.
     */
    fun callSelected() {
        val data = adapter.data
        if (data.isNullOrEmpty()) return
        for (datum in data) {
            if (datum.isSelected) {
                viewModel.requestPermissionThenCall("GODDESS", datum.uid.toString(), "1")
                break
            }
        }
    }

    /**
     * Both the previously selected and the tapped positions are refreshed with payload 1, which
     * the adapter treats as a check-icon-only update.
     */
    override fun onItemChildClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.clt_root) {
            val data = adapter.data
            if (data.isNullOrEmpty()) return
            // Single selection: clear the previous pick before marking the tapped one
            data.forEachIndexed { index, rankRebateDetailBeanVO ->
                if (rankRebateDetailBeanVO.isSelected) {
                    rankRebateDetailBeanVO.isSelected = false
                    adapter.notifyItemChanged(
                        index, 1
                    )
                }
            }
            // If the tapped row was already selected, it is cleared above and marked again here,
            // so a second tap never deselects it.
            data[i].isSelected = true
            adapter.notifyItemChanged(
                i, 1
            )
        }
    }

    /**
     * Every emitted value is cast to ApiException; a value of any other type would throw
     * ClassCastException here.
     */
    class ErrorObserver<T> : Observer<T> {

        override fun onChanged(t: T) {
            t as ApiException
            ToastHelper.show(t.errorMessage)
        }

    }


}
