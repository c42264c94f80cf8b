/*
 * Gives fragments a fixed run of setup hooks and a visibility signal. onCreateView picks between a
 * layout id and a view supplied elsewhere. resume, pause and hide all feed dispatchVisible, which
 * keeps fragmentVisible and lazyLoaded so that callbacks fire only on a real change.
 */
package app.font

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Root of the app's fragments. The layout comes from getLayoutId(), or from a view binding when a
 * subclass switches setUseViewBinding on and builds the view itself. Once the view exists the hooks
 * run in this order: initViewModel, initView, observeData, initListeners, initData. onVisible and
 * onInvisible follow resume, pause and hide; lazyLoad runs on the first onVisible only.
 */
abstract class BaseFragment : Fragment() {

    private var useViewBinding = false
    private var fragmentVisible = false
    private var lazyLoaded = false

    open fun getLayoutId(): Int? = null

    fun setUseViewBinding(use: Boolean) {
        useViewBinding = use
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = getLayoutId()
        // A layout id of 0 counts as none. In that case, or with view binding on, the view comes
        // from Fragment's own onCreateView, which a subclass must override to supply.
        if (useViewBinding || layoutId == null || layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        // Not attached here because the fragment manager adds the returned view itself.
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView(view, savedInstanceState)
        // Both initView overloads run, the one taking the view first, so a subclass may override
        // either.
        initView()
        observeData()
        initListeners()
        initData()
    }

    override fun onResume() {
        super.onResume()
        // A fragment resumed while hidden stays invisible until onHiddenChanged shows it.
        if (!isHidden) dispatchVisible(true)
    }

    override fun onPause() {
        super.onPause()
        dispatchVisible(false)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding or showing while not resumed changes nothing. The next onResume decides.
        if (isResumed) dispatchVisible(!hidden)
    }

    override fun onDestroyView() {
        // Runs before super, while the view still exists.
        onDetachView()
        super.onDestroyView()
    }

    private fun dispatchVisible(visible: Boolean) {
        // Example: resume gives onVisible and lazyLoad, pause gives onInvisible, and the next
        // resume gives only onVisible, since lazyLoaded stays true for this instance.
        if (fragmentVisible == visible) return
        fragmentVisible = visible
        if (visible) {
            onVisible()
            if (!lazyLoaded) {
                lazyLoaded = true
                lazyLoad()
            }
        } else {
            onInvisible()
        }
    }

    fun isFragmentVisible(): Boolean = fragmentVisible

    /**
     * Throws IllegalStateException when the fragment is not attached.
     */
    fun hostContext(): Context = requireContext()

    fun getHostActivity(): FragmentActivity = requireActivity()

    /** A view model scoped to this fragment. */
    fun <VM : ViewModel> getViewModel(modelClass: Class<VM>): VM = ViewModelProvider(this).get(modelClass)

    open fun initViewModel() {}

    open fun initView(view: View, savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun observeData() {}

    open fun initListeners() {}

    open fun initData() {}

    open fun onVisible() {}

    open fun onInvisible() {}

    /** A hook for a page that reacts to being shown or hidden. */
    open fun onVisibilityChanged(visible: Boolean) {}

    open fun lazyLoad() {}

    open fun onDetachView() {}
}
