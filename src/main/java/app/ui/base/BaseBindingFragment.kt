/*
 * Fragment base that takes its view from a ViewBinding the subclass creates in createViewBinding,
 * instead of inflating a layout id.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * 方便使用ViewBinding的Fragment基类
 * 约定了Fragment的生命周期
 * 子类只需要对ViewBinding进行处理即可
 */
abstract class BaseBindingFragment : BaseRefreshFragment() {

    /**
     * Returns 0 as the layout id because the view is built by createViewBinding instead.
     */
    override fun getLayoutId(): Int? {
        return 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks the fragment as using view binding before the view is created.
        setUseViewBinding(true)
        val rootView = createViewBinding(inflater, container)
        // A subclass that does not override createViewBinding gets null here, which throws.
        return rootView
            ?: throw IllegalStateException("请调用viewBinding()返回所属Fragment的布局")
    }

    /**
     * 返回 根布局的viewBinding.root, 或者返回inflate后的View。将视图的加载放在基类中。
     */
    open fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean = false
    ): View? {
        return null
    }

}
