/*
 * Shows a list of phrases in a bottom dialog that is not full screen. setData fills the adapter, a
 * tap hands the chosen item to the listener, and updateItem removes a row.
 */
package app.conversation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseBottomDialog
import com.bririlor.service.model.UserLorleDexBean
import com.bririlor.user.R

/** The VIP's common phrases as a bottom sheet: a tap hands the phrase back to the chat. */
class LorleDexBottomDialog(context: Context) : BaseBottomDialog(context) {

    /**
     * Created with an empty list, so setData has an adapter to fill even before the view exists.
     */
    private val adapter = UserLorleDexAdapter(mutableListOf())
    /**
     * Read at tap time, so it may be set before or after the view exists.
     */
    private var onItemSelect: ((UserLorleDexBean) -> Unit)? = null

    override fun getLayoutId() = R.layout.dialog_lorle_dex_layout

    override fun shouldFullScreen() = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val list = view.findViewById<RecyclerView>(R.id.rcv)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        adapter.setOnItemClickListener { _, _, position -> onItemSelect?.invoke(adapter.getItem(position)) }
    }

    fun setData(list: List<UserLorleDexBean>) {
        adapter.setList(list)
    }

    fun setOnItemSelectListener(listener: (UserLorleDexBean) -> Unit) {
        onItemSelect = listener
    }

    /** Drops the phrase at index, after it was deleted on the server. */
    fun updateItem(index: Int?) {
        // A null or out-of-range index does nothing, for example 5 when three rows remain.
        if (index != null && index in adapter.data.indices) adapter.removeAt(index)
    }
}
