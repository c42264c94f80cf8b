/*
 * Lists the users the current user has invited and filters them by ID. observe registers result
 * and error observers on the shared ExchangeViewModel, then requests the invite records. Each
 * result both replaces the adapter list and is appended to allRecords, the master list that search
 * filters. A search action from the keyboard filters by the typed text, and the cancel button
 * clears that text and restores the full list. Tapping a row opens that user's info page.
 */
package com.bririlor.user.ui.withdraw

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.bririlor.service.base.MChatActivity
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.model.Record
import com.bririlor.user.R
import app.common.ToastHelper
import app.binding.InviteNumberBinding
import app.decoration.GridDecorationBase
import app.binding3.ViewBindingDelegate
import app.ext.dpToPx
import app.router.PageRouter
import app.live.ExchangeViewModel
import app.wallet.InviteNumberAdapter

@Route(path = "/user/invite_number")
class InviteNumberActivity : MChatActivity() {

    private val binding by ViewBindingDelegate(InviteNumberBinding::class.java, this)
    private val allRecords = arrayListOf<Record>()
    private var viewModel: ExchangeViewModel? = null
    private val adapter = InviteNumberAdapter(arrayListOf())

    override fun getLayoutId() = R.layout.activity_invite_number

    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        initRecyclerView()
        initListeners()
    }

    override fun initViewModel() {
        viewModel = getActivityViewModel(ExchangeViewModel::class.java)
    }

    override fun observe() {
        viewModel?.also {
            it.getErrorLiveData()?.observe(this, Observer {
                val e = it as ApiException
                dismissLoadingDialog()
                ToastHelper.show(e.errorMessage)
            })

            it.getInviteNumberLiveData()?.observe(this, Observer {
                val bean = it as InviteIncomeBean
                dismissLoadingDialog()
                adapter.setNewInstance(bean.recordList.toMutableList())
                allRecords.addAll(bean.recordList)
            })

            // The request is sent only after both observers are registered.
            it.queryInviteRecords()
        }
    }

    class NumberSpacingDecoration : GridDecorationBase() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildLayoutPosition(view)

            // Sets an 8 dp top gap above every row except the first, on top of the base
            // decoration's offsets.
            if (position != 0) {
                outRect.top = dpToPx(8)
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(NumberSpacingDecoration())
        // The position indexes the adapter's current list, which may be filtered, so the tapped
        // row's own uid, avatar and name are passed.
        adapter.setOnItemClickListener { _, _, position ->
            PageRouter.openUserInfoPage(
                adapter.getItem(position).uid,
                adapter.getItem(position).avatar,
                adapter.getItem(position).name
            )
        }

    }

    private fun initListeners() {
        // Only the search IME action triggers filtering. Returning false leaves the editor's
        // default action handling in place.
        binding.contentEdit.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(binding.contentEdit.text.toString())
            }
            false
        }

        binding.cancelText.setOnClickListener {
            binding.contentEdit.setText("")
            search()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun search(key: String = "") {
        // Matching is a substring test on the decimal uid, so the key "12" keeps both uid 12 and
        // uid 3120. An empty key restores every record.
        if (key.isEmpty()) {
            // The adapter gets a copy, so the clear() in a later non-empty search does not act on
            // the master list itself.
            adapter.setNewInstance(allRecords.toMutableList())
        } else {
            // Filtering edits the adapter's list in place, so the notifyDataSetChanged below is
            // needed for the view to update.
            adapter.data.clear()
            allRecords.forEach {
                if (it.uid.toString().contains(key)) {
                    adapter.data.add(it)
                }
            }
        }

        adapter.notifyDataSetChanged()
        // This toast also shows after a cleared search when no records have loaded yet.
        if (adapter.data.isEmpty()) {
            ToastUtils.showShort("该用户未被您邀请或您输入的ID有误")
        }

        KeyboardUtils.hideSoftInput(binding.contentEdit)
    }
}
