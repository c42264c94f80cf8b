/*
 * Shows a non-draggable list dialog in which one string is picked; the picked string goes to the
 * listener and the dialog then closes. Title and items are read only once, in onCreate, so they
 * must be assigned before the dialog is first shown. The list opens scrolled to the first entry
 * marked selected.
 */
package app.voice

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.DialogStringListSelectorBinding
import app.ui.dialog.BaseDialog
import com.bririlor.service.model.vo.StringListSelectorItemBeanVO
import com.bririlor.user.R

/**
 * 通用选择器
 */
class StringListSelectorDialog(context: Context) : BaseDialog(context) {

    private lateinit var binding: DialogStringListSelectorBinding

    interface OnSelectListener {
        fun onSelected(text: String)
    }

    var title = ""
    /**
     * Replaced by an empty list in onCreate when still null, so the adapter is never handed null.
     */
    var items: MutableList<StringListSelectorItemBeanVO>? = null
    private val adapter = StringListSelectorAdapter(null)
    var listener: OnSelectListener? = null

    /** The title shown above the list (read when the dialog is first shown). */
    override fun setTitle(title: CharSequence?) {
        // A null title is stored as an empty string.
        this.title = title?.toString() ?: ""
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view =
            layoutInflater.inflate(R.layout.dialog_string_list_selector_layout, null, false)
        binding = DialogStringListSelectorBinding.bind(view)
        attachContentView(view)
        behavior().isDraggable = false

        binding.tvTitle.text = title
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        // The clicked row's content is reported before dismissing; with no listener set the dialog
        // still closes.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onSelected(adapter.getItem(position).content)
            dismiss()
        }
        if (items == null) {
            items = mutableListOf()
        }
        adapter.setList(items)
        // Scroll to the pre-selected entry, if any
        val selectedIndex = adapter.data.indexOfFirst { a -> a.isSelect }
        // indexOfFirst gives -1 when no entry is selected, so in that case no scroll happens and
        // the list stays at the top.
        if (selectedIndex > -1 && selectedIndex < items!!.size) {
            binding.recyclerView.scrollToPosition(selectedIndex)
        }

    }
}
