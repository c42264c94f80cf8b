package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import util.inflate

/**
 * 自定义 LoadMore 样式
 */
class LoadMoreView : BaseLoadMoreView() {
    override fun loadCompleteView(holder: BaseViewHolder): View {
        // Resolved from the holder of the inflated load-more item view.
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun loadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun loadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun loadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun createItemView(parent: ViewGroup): View {
        // Each state view getter looks up its id inside this layout, so it must contain all four
        // ids.
        return parent.inflate(R.layout.brvah_quick_view_load_more)
    }
}
