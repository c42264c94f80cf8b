/*
 * Supplies the adapter's load-more footer. getRootView inflates the library's
 * brvah_quick_view_load_more layout, and each state getter returns the child with the matching id
 * from that layout for the BaseLoadMoreView base to show or hide.
 */
package app.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.util.getItemView

/**
 * 自定义 LoadMore 样式
 */
class LoadMoreView : BaseLoadMoreView() {
    override fun getLoadComplete(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_complete_view)
    }

    override fun getLoadEndView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_end_view)
    }

    override fun getLoadFailView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_load_fail_view)
    }

    override fun getLoadingView(holder: BaseViewHolder): View {
        return holder.getView(R.id.load_more_loading_view)
    }

    override fun getRootView(parent: ViewGroup): View {
        // Every id used by the getters must exist in this layout, because holder.getView throws
        // when it finds no view with that id.
        return parent.getItemView(R.layout.brvah_quick_view_load_more)
    }
}
