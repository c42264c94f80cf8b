/*
 * Banner adapter that shows each string of items in the tv_tv TextView of an inflated
 * ItemBanlBinding layout.
 */
package app.goddess

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.binding.ItemBanlBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.adapter.BannerAdapter
import com.bririlor.service.R

/** 文字banner */
class TextBannerAdapter(var items: List<String>) :
    BannerAdapter<String, BaseViewHolder>(items) {

    override fun onBindView(holder: BaseViewHolder?, data: String?, position: Int, size: Int) {
        // Null data leaves the view's previous text in place.
        data?.let { holder?.getView<TextView>(R.id.tv_tv)?.text = it }
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val itemBanlBinding = ItemBanlBinding.inflate(LayoutInflater.from(parent.context))
        // Inflated without a parent, the root has no layout params, so they are set here to fill
        // the banner page.
        itemBanlBinding.root.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BaseViewHolder(itemBanlBinding.root)
    }
}
