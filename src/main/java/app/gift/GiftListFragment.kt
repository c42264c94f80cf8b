/*
 * Shows one gift list as a four-column grid with single selection. Arguments from newInstance
 * supply the type name and the gifts as JSON, and both are read lazily when initView first touches
 * the adapter. The selected index lives in selectedPosition and the flag lives on each Gift, and
 * the click listener, clearSelection and submitGifts keep the two in step.
 */
package app.gift

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import app.binding2.FragmentGiftDialogBinding
import app.ui.base.BaseBindingFragment
import app.common.JsonUtils as GiftUtils
import com.bririlor.service.R
import com.bririlor.service.model.Gift

class GiftListFragment : BaseBindingFragment() {
    lateinit var binding: FragmentGiftDialogBinding
    private val typeName: String by lazy { arguments?.get("TYPE").toString() }
    /**
     * Parsed from the DATA argument into ArrayList<Gift> via GiftListTypeToken. If arguments or
     * the key are missing, the text "null" is what gets passed.
     */
    private val giftList: ArrayList<Gift> by lazy { GiftUtils.fromJson(arguments?.get("DATA").toString(), GiftListTypeToken().type) }
    /**
     * A null or empty parse result gives the adapter a fresh empty list.
     */
    private val adapter: GiftAdapter by lazy { GiftAdapter(typeName, if (giftList.isNullOrEmpty()) arrayListOf() else giftList) }

    companion object FACTORY {
        fun newInstance(type: String, data: String): GiftListFragment {
            val args = Bundle()
            args.putString("TYPE", type)
            args.putString("DATA", data)
            val fragment = GiftListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        binding = FragmentGiftDialogBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        binding.rvGift.layoutManager = GridLayoutManager(context, 4)
        binding.rvGift.adapter = adapter
        (binding.rvGift.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false // 布局变化时，防止界面闪烁
        // Clearing first keeps at most one gift selected. Tapping the selected gift again leaves
        // it selected.
        adapter.setOnItemClickListener { a, v, p ->
            clearSelection()
            selectedPosition = p
            adapter.getItem(p).isSelected = true
            adapter.notifyItemChanged(p)
        }
        adapter.setEmptyView(R.layout.item_gift_empty)
    }

    /**
     * -1 means no selection; otherwise it is an index into adapter.data.
     */
    private var selectedPosition: Int = -1


    fun clearSelection() {
        // The data check keeps getItem from running against an empty list.
        if (selectedPosition >= 0 && !adapter.data.isNullOrEmpty()) {
            adapter.getItem(selectedPosition).isSelected = false
            adapter.notifyItemChanged(selectedPosition)
            selectedPosition = -1
        }
    }

    /**
     * Returns the gift at the stored position, or null when none is selected or after submitGifts
     * replaces the list.
     */
    fun getSelectedGift(): Gift? {
        return if (selectedPosition >= 0) {
            adapter.getItem(selectedPosition)
        } else {
            null
        }
    }

    fun submitGifts(itemList: List<Gift>){
        // Reset before replacing the list so the old index is never read against the new items.
        selectedPosition = -1
        adapter.setList(itemList)
    }
}
