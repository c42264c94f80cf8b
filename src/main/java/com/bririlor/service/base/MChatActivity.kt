/*
 * Shared activity base: it owns one lazily built loading dialog, a lazily built EmptyView and the
 * title bar found by initTitleBar, and it ties lifecycle callbacks to Umeng analytics and keyboard
 * hiding. The loadMoreEnabled flag decides whether finishRefresh and finishLoadMore end the header
 * or the footer of a SmartRefreshLayout. finishPagingRefresh chooses between those two from a
 * page's current_page, last_page, per_page and data size. When recreated from saved state, the
 * activity restores the login token if the session has none.
 */
package com.bririlor.service.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.viewbinding.ViewBinding
import app.common.ChannelUtils
import app.gift.LoadingDialog
import app.user.UserSession
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ActivityUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.bririlor.common.base.BaseActivity
import com.bririlor.service.BaseApp
import com.bririlor.service.EmptyView
import com.bririlor.service.R
import com.bririlor.service.model.BasePagingBean
import com.bririlor.service.view.TitleBar
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 基于BaseActivity的封装
 */
abstract class MChatActivity : BaseActivity() {

    /**
     * The starting value of 0 means no earlier press, so the first back press always shows the
     * exit toast.
     */
    private var lastBackPressTime = 0L//返回键监听
    /**
     * The EmptyView is built on the first getEmptyView call and the same instance is returned
     * afterwards.
     */
    private val emptyViewLazy: Lazy<EmptyView> = lazy(this::createEmptyView)
    private var loadMoreEnabled = true // 默认开启加载更多
    private fun createEmptyView(): EmptyView = EmptyView(
        this,
        R.drawable.ic_empty_no_data_note
    )
    private var titleBar: TitleBar? = null

    private var loadDialog: LoadingDialog? = null

    /**
     *显示加载dialog
     */
    fun showLoadingDialog(cancel: Boolean = false) {
        // The cancel flag matters only on the call that creates the dialog; later calls reuse that
        // dialog unchanged.
        if (loadDialog == null) {
            getLoadDialog(cancel)
        }
        showLoadDialog()
    }

    /**
     * This defaults to cancelable, unlike showLoadingDialog, and whichever call comes first fixes
     * the flag. For example, getLoadDialog() followed by showLoadingDialog(false) still shows a
     * cancelable dialog.
     */
    fun getLoadDialog(cancel: Boolean = true): LoadingDialog? {
        if (loadDialog == null) {
            loadDialog = LoadingDialog(this, cancel)
        }
        return loadDialog
    }

    /**
     *显示dialog
     */
    fun showLoadDialog() {
        // Does nothing if no dialog has been created yet, and skips show when the dialog is
        // already visible.
        loadDialog?.let {
            if (!it.isShowing) {
                it.show()
            }
        }
    }

    /**
     * 关闭loading
     */
    fun dismissLoadingDialog() {
        loadDialog?.dismiss()
    }

    open fun exit() {
        // Analytics are notified before every activity in the stack is finished.
        MobclickAgent.onKillProcess(BaseApp.getBaseApplication())
        ActivityUtils.finishAllActivities()
    }

    /**
     *  隐藏软键盘
     */
    fun hideKeyboard() {
        //判断是否有焦点
        if (currentFocus != null) {
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                currentFocus?.windowToken,
                0
            )
        }
    }

    fun getEmptyView(): EmptyView = emptyViewLazy.value

    /**
     * The JvmName keeps this property's getter from clashing with getEmptyView().
     */
    @get:JvmName("emptyViewValue")
    val emptyView: EmptyView get() = getEmptyView()

    fun getTitleBar(): TitleBar? {
        return titleBar
    }

    /**
     * 停止Header时候的刷新
     */
    fun finishRefresh(swipeRefreshLayout: SmartRefreshLayout) {
        // 根据当前状态判断是否需要加载更多
        if (isLoadMoreEnabled()) {
            // With load more enabled, the header is finished, otherwise the footer. Both paths
            // then re-enable load more and clear any no-more-data state so the next page can load.
            swipeRefreshLayout.finishRefresh()
        } else {
            swipeRefreshLayout.finishLoadMore()
        }
        swipeRefreshLayout.setEnableLoadMore(true)
        swipeRefreshLayout.resetNoMoreData()
    }

    /**
     * This function and the isLoadMoreEnabled property read the same flag, and the property's
     * JvmName keeps its getter from clashing with this function.
     */
    fun isLoadMoreEnabled(): Boolean = loadMoreEnabled

    /** The property form the list screens read. */
    @get:JvmName("loadMoreEnabledValue")
    val isLoadMoreEnabled: Boolean get() = loadMoreEnabled

    /**
     * 停止footer时候的刷新
     */
    fun finishLoadMore(swipeRefreshLayout: SmartRefreshLayout) {
        // 根据当前状态判断是否需要加载更多
        if (isLoadMoreEnabled()) {
            // Makes the same header-or-footer choice as finishRefresh but marks no more data,
            // which a later finishRefresh clears through resetNoMoreData.
            swipeRefreshLayout.finishRefreshWithNoMoreData()
        } else {
            swipeRefreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    fun showEmptyStateIfNeeded(adapter: BaseQuickAdapter<*, *>, emptyState: Int) {
        val isEmpty = adapter.data.isEmpty()
        // isUseEmpty follows the data on every call, so a list that fills up hides the empty view
        // again.
        adapter.isUseEmpty = isEmpty
        if (!isEmpty) return
        // 网络不可用时优先显示状态 2
        val finalState = if (!NetworkUtils.isConnected()) 2 else emptyState
        // For example, empty data with emptyState 1 shows state 2 while offline and state 1 while
        // online.
        getEmptyView().setState(finalState)
        adapter.notifyDataSetChanged()
    }

    /** The receiver forms the list screens call. */
    @JvmName("showAdapterEmptyStateIfNeeded")
    fun BaseQuickAdapter<*, *>.showEmptyStateIfNeeded(emptyState: Int) = showEmptyStateIfNeeded(this, emptyState)

    /**
     * Both extension forms compile to the same JVM signature as their two-argument members, so
     * each needs its own JvmName. Inside each one, the call resolves to the member.
     */
    @JvmName("finishLayoutPagingRefresh")
    fun SmartRefreshLayout.finishPagingRefresh(result: BasePagingBean<*>?) = finishPagingRefresh(this, result)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a recreated activity restores the token, and only when the session's token is
        // empty.
        savedInstanceState?.let {
            if (TextUtils.isEmpty(UserSession.token)) {
                UserSession.restoreLoginToken()
            }
        }
    }

    override fun onDestroy() {
        // The loading dialog is dismissed before the base class tears the activity down.
        dismissLoadingDialog()
        super.onDestroy()
    }

    override fun onHidden() {
        /**隐藏键盘*/
        hideKeyboard()
        // The keyboard is hidden before the base class handles the hidden state.
        super.onHidden()
    }

    override fun onPause() {
        super.onPause()
        // Umeng page tracking is paired across onPause and onResume and is skipped in both when no
        // channel name is set.
        if (ChannelUtils.hasChannelName(this)) {
            MobclickAgent.onPause(this)
        }
    }

    override fun onResume() {
        super.onResume()

        if (ChannelUtils.hasChannelName(this)) {
            MobclickAgent.onResume(this)
        }
    }

    override fun onVisible() {
        super.onVisible()

    }

    fun disableLoadMore() {
        loadMoreEnabled = false
    }

    fun enableLoadMore() {
        loadMoreEnabled = true
    }

    /**
     * 两秒内再次按返回键则退出程序
     */
    fun handleBackPress() {
        // Example: a press at time t shows the toast. Another press at t+1500 ms exits, while one
        // at t+2500 ms shows the toast again and restarts the window.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            ToastUtils.showShort("再按一次退出程序")
            lastBackPressTime = System.currentTimeMillis()
        } else {
            exit()
        }
    }

    fun initTitleBar(viewBinding: ViewBinding): TitleBar? {
        // Without a view of that id, the method returns null and leaves titleBar as it was.
        val bar = viewBinding.root.findViewById<TitleBar>(R.id.app_title_bar_layout) ?: return null
        titleBar = bar
        bar.setBackIconClickListener {
            // The back icon finishes the activity with RESULT_CANCELED.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        return titleBar
    }

    fun finishPagingRefresh(srl: SmartRefreshLayout, result: BasePagingBean<*>?) {
        // A null result ends both the header and the footer without changing the no-more-data
        // state.
        if (result == null) {
            srl.finishRefresh()
            srl.finishLoadMore()
            return
        }
        when {
            // Example: page 3 of 3, or page 1 with 12 of 20 items, ends with no more data. Page 1
            // of 5 with 20 of 20 items goes to finishRefresh, which re-enables loading.
            result.current_page >= result.last_page -> {
                finishLoadMore(srl)
            }
            result.data.size < result.per_page -> {
                finishLoadMore(srl)
            }
            else -> {
                finishRefresh(srl)
            }
        }
    }

}
