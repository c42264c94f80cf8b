/*
 * Adds three things to the fragment base: a lazily created loading dialog, shared empty views, and
 * helpers that end SmartRefreshLayout refresh or load-more states from a BasePagingBean. The
 * firstPage flag, which callers set through setFirstPage and setNotFirstPage, decides whether the
 * refresh header or the load-more footer is finished. onDestroyView dismisses the dialog and
 * resets the flag to true.
 */
package app.ui.base

import androidx.fragment.app.Fragment
import app.font.BaseFragment
import app.gift.LoadingDialog
import com.blankj.utilcode.util.NetworkUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.bririlor.service.EmptyView
import com.bririlor.service.R
import com.bririlor.service.model.BasePagingBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseLoadMoreModule

/**
 * 封装的加载更多时的StateView(还有刷新时的showLoading ,用的LoadingDialog)
 * 基本上持有了EmptyView 就不要在持有另一个StateView了
 * 继承后可以使用 loadingDialog
 */
abstract class BaseRefreshFragment :BaseFragment(){


    /**
     * One dialog per fragment; it is created by the first call that needs it and reused
     * afterwards.
     */
    var loadingDialog: LoadingDialog? = null

    private var firstPage:Boolean =true

    fun showLoadingDialog(
        cancelable:Boolean=false
    ) {
        // The cancelable argument matters only when the dialog is created; later calls reuse the
        // existing dialog whatever value they pass.
        if (loadingDialog == null) {
            loadingDialog = getOrCreateLoadingDialog(cancelable)
        }
        // Before the fragment is added, showing is deferred by posting to the view, and the
        // request is dropped if there is no view yet.
        if(!this.isAdded) {
            this.view?.post {
                showDialogIfAdded()
            }
        }else {
            if (loadingDialog != null) {
                showDialog()
            }
        }
    }

    private fun showDialogIfAdded() {
        // Checks attachment again when the posted action runs, since the fragment may still not be
        // added by then.
        if(!this.isAdded)
            return
        showDialog()
    }

    fun getOrCreateLoadingDialog(
        cancelable:Boolean
    ): LoadingDialog? {
        if(loadingDialog == null) {
            loadingDialog = LoadingDialog(hostContext(), cancelable)
        }
        return loadingDialog
    }

    fun showDialog(){
        if(loadingDialog != null){
            // Skips show() when the dialog is already visible.
            if(loadingDialog?.isShowing == false){
                loadingDialog?.show()
            }
        }
    }

    fun setNotFirstPage() {
        firstPage = false
    }

    fun setFirstPage() {
        firstPage = true
    }

    fun isFirstPage() = firstPage

    /**
     * 刷新上拉加载统一方法 需要带有总条数和总页数
     */
    fun finishRefreshWithPaging(
        refreshLayout: SmartRefreshLayout,
        bean:BasePagingBean<*>?
    ) {
        bean?.let {
            // For example, current_page 3 with last_page 3 ends with no more data, and
            // current_page 1, last_page 5 with 8 items at per_page 10 also ends with no more data.
            // A full page of 10 finishes normally and keeps loading more enabled.
            if (it.current_page >= it.last_page) {
                finishRefreshWithoutMore(refreshLayout)
            } else if(it.data.size<it.per_page){
                finishRefreshWithoutMore(refreshLayout)
            }else{
                finishRefresh(refreshLayout)
            }
        } ?: kotlin.run {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
        }
    }

    /** The same, called on the refresh layout. */
    @JvmName("finishRefreshWithPagingOf")
    fun SmartRefreshLayout.finishRefreshWithPaging(bean: BasePagingBean<*>?) = finishRefreshWithPaging(this, bean)

    /**
     * 刷新上拉加载统一方法
     */
    fun finishLoadMoreWithPaging(
        refreshLayout: SmartRefreshLayout,
        loadMoreModule: BaseLoadMoreModule,
        bean:BasePagingBean<*>?
    ) {
        // Uses the same page test as finishRefreshWithPaging, but later pages are finished through
        // the adapter's load-more module rather than the layout footer.
        bean?.let {
            if (it.current_page >= it.last_page) {
                finishLoadMoreWithoutMore(refreshLayout,loadMoreModule)
            } else if(it.data.size<it.per_page){
                finishLoadMoreWithoutMore(refreshLayout,loadMoreModule)
            }else{
                finishLoadMore(refreshLayout,loadMoreModule)
            }
        } ?: kotlin.run {
            refreshLayout.finishRefresh()
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 刷新上拉加载统一方法
     */
    fun finishRefresh(
        refreshLayout: SmartRefreshLayout
    ) {
        if (isFirstPage()) {
            refreshLayout.finishRefresh()
        } else {
            refreshLayout.finishLoadMore()
        }
        // Re-enables load more and clears any earlier no-more-data mark, so the next page can
        // still be requested.
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.resetNoMoreData()
    }

    /**
     * 刷新上拉加载统一方法 进入没有更多数据的模式
     */
    fun finishRefreshWithoutMore(refreshLayout: SmartRefreshLayout) {
        if (isFirstPage()) {
            refreshLayout.finishRefreshWithNoMoreData() //noMoreData
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData()//noMoreData 没有更多数据在底部
        }
    }

    /**
     * 刷新上拉加载统一方法
     */
    fun finishLoadMore(refreshLayout: SmartRefreshLayout, loadMoreModule: BaseLoadMoreModule) {
        if (isFirstPage()) {
            refreshLayout.finishRefresh()
        } else {
            loadMoreModule.loadMoreComplete()
        }
    }

    /**
     * 刷新上拉加载统一方法
     */
    fun finishLoadMoreWithoutMore(refreshLayout: SmartRefreshLayout, loadMoreModule: BaseLoadMoreModule) {
        if (isFirstPage()) {
            refreshLayout.finishRefreshWithNoMoreData() //noMoreData
        } else {
            loadMoreModule.loadMoreEnd()
        }
    }

    /**
     * 空白页面默认得用这个，不然状态更新不了
     */
    private val emptyViewLazy by lazy {
        EmptyView(hostContext(), R.drawable.ic_empty_no_data_note)
    }

    /**
     * 缺省页 透明背景
     */
    private val transparentEmptyViewLazy by lazy {
        EmptyView(hostContext(), R.drawable.ic_empty_no_data_note, _bgColor = R.color.translates)
    }


    /**
     * Adapter 空视图的添加处理
     * 需要刷新时 第一次notifyDat之前调用 因为内部设置了自己的变量
     * @param adapter
     * @param defaultState 有网络时空视图的状态
     */
    fun notifyEmptyAdapter(adapter: BaseQuickAdapter<*, *>, defaultState:Int) {
        val isEmpty = adapter.data.isEmpty()
        // The adapter shows its empty view only while its data is empty; when data is present,
        // nothing else changes.
        adapter.isUseEmpty = isEmpty
        if(!isEmpty)
            return
        var state = defaultState
        // Without a network connection, state 2 replaces defaultState.
        if(!NetworkUtils.isConnected()){ //网络
            state = 2 //无网络状态
        }
        getEmptyView().setState(state)
        adapter.notifyDataSetChanged()
    }

    /** The same, called on the adapter. */
    @JvmName("notifyEmptyAdapterOf")
    fun BaseQuickAdapter<*, *>.notifyEmptyAdapter(defaultState: Int) = notifyEmptyAdapter(this, defaultState)

    override fun onDestroyView() {
        dismissLoadingDialog()
        // Resets to true so a recreated view starts again from the first page.
        firstPage = true
        super<BaseFragment>.onDestroyView()
    }

    /** Turns pull-to-refresh on or off where the fragment's root is a refresh layout. */
    fun setRefreshEnabled(enabled: Boolean) {
        (view as? SmartRefreshLayout)?.setEnableRefresh(enabled)
    }

    fun dismissLoadingDialog() {
        // Any exception from dismiss is printed and swallowed, so view teardown continues.
        try {
            loadingDialog?.dismiss()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    @get:JvmName("emptyViewValue")
    val emptyView: EmptyView get() = getEmptyView()

    fun getEmptyView(): EmptyView {
        return emptyViewLazy
    }

    fun getTransparentEmptyView(): EmptyView {
        return transparentEmptyViewLazy
    }

    /**
     * Looks up a child fragment by the tag "f" plus position, the form ViewPager2's
     * FragmentStateAdapter gives its pages when item ids equal positions.
     */
    fun findChildFragment(position: Int): Fragment? = childFragmentManager.findFragmentByTag("f$position")


    override fun initView(){
        super.initView()
    }

    override fun initData(){
        super.initData()

    }
}
