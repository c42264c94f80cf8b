/*
 * Non-cancelable bottom dialog that lists SimpleBottomListBean rows in a vertical RecyclerView,
 * with a cancel button that dismisses it. Set items and selection before the view is created and
 * before click listeners are set up, because items are copied into the adapter once and selection
 * is handed over once.
 */
package app.gift

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DialogSimpleListBinding
import app.ui.base.BaseBottomDialog
import com.chad.library.adapter.base.listener.OnItemClickListener as SelectionListener
import com.bririlor.service.R
import com.bririlor.service.model.SimpleBottomListBean

class SimpleListDialog(private val context: Context) : BaseBottomDialog(context) {
    lateinit var binding: DialogSimpleListBinding

    /**
     * JvmName renames the generated setter so it does not clash on the JVM with the explicit
     * setSelection below, and items uses the same pattern.
     */
    @set:JvmName("selectionValue")
    var selection: SelectionListener? = null

    fun setSelection(selection: SelectionListener?) { this.selection = selection }

    private val adapter = SimpleBottomListAdapter()

    @set:JvmName("itemsValue")
    var items: List<SimpleBottomListBean> = arrayListOf()

    fun setItems(items: List<SimpleBottomListBean>) { this.items = items }

    override fun isCancelable(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_simple_list_layout
    }

    override fun onViewCreated(root: View, savedInstanceState: Bundle?) {
        binding = DialogSimpleListBinding.bind(root)
        initRecyclerView()
    }

    override fun setupClickListeners() {
        // The listener is read only at this point, so a selection set later never reaches the
        // adapter.
        adapter.setOnItemClickListener(selection)
    }

    private fun initRecyclerView() {
        binding.rcv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rcv.adapter = adapter
        // The list is copied, so later changes to items do not reach the adapter.
        adapter.setNewData(items.toMutableList())
        binding.tvCancel.setOnClickListener {
            dismiss()
        }

    }

}
