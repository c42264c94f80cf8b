/*
 * Checks the hook order of the app's base fragment and base bottom dialog by recording each hook
 * call in a list. The fragment runs its setup hooks, then visibility and lazy loading across a
 * pause and resume. The dialog runs its hooks even when a subclass overrides onViewCreated without
 * calling super.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.font.BaseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BaseLifecycleTest {

    /**
     * Every hook appends its own name to calls, so the list shows both which hooks ran and in what
     * order.
     */
    class HookFragment : BaseFragment() {
        val calls = mutableListOf<String>()
        override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?) =
            FrameLayout(inflater.context)
        override fun initViewModel() { calls += "viewModel" }
        override fun initView(view: View, savedInstanceState: Bundle?) { calls += "view" }
        override fun observeData() { calls += "observe" }
        override fun initListeners() { calls += "listeners" }
        override fun initData() { calls += "data" }
        override fun onVisible() { calls += "visible" }
        override fun onInvisible() { calls += "invisible" }
        override fun lazyLoad() { calls += "lazy" }
    }

    /** A dialog that, like several of the app's, binds its view in onViewCreated without super. */
    class HookDialog : BaseBottomDialog2(true) {
        val calls = mutableListOf<String>()
        /**
         * Any stock layout will do, since the test looks only at which hooks run.
         */
        override fun getLayoutId() = android.R.layout.simple_list_item_1
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) { calls += "bound" }
        override fun initView(view: View, savedInstanceState: Bundle?) { calls += "view" }
        override fun initViewModel() { calls += "viewModel" }
        override fun setupClickListeners() { calls += "clicks" }
        override fun initData() { calls += "data" }
    }

    @Test
    fun fragmentRunsItsHooksInOrderAndLoadsLazilyOnlyOnce() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = HookFragment()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // A pause and resume adds only invisible and then visible; lazy is not called a second
        // time.
        controller.pause().resume()
        assertEquals(
            listOf("viewModel", "view", "observe", "listeners", "data", "visible", "lazy", "invisible", "visible"),
            fragment.calls
        )
    }

    @Test
    fun dialogRunsItsHooksAfterASubclassOnViewCreated() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = HookDialog()
        dialog.show(activity.supportFragmentManager)
        // show commits the dialog's transaction without running it at once, so the main looper is
        // idled before the calls are read.
        ShadowLooper.idleMainLooper()
        // bound comes first and the base hooks still follow, so the base class runs them from
        // somewhere other than its own onViewCreated.
        assertEquals(listOf("bound", "view", "viewModel", "clicks", "data"), dialog.calls)
    }
}
