/*
 * Hosts the moments tab: a ViewPager2 of two or three feed pages with a tab indicator, and a
 * floating posting menu that opens and closes by animation. initView settles the tab titles before
 * it builds the pager, because the adapter's page count reads that list. Button taps go through
 * one debounced handler that first checks the network. Visibility callbacks report page start and
 * end to analytics. Hiding the tab closes the menu, and showing it sends a refresh signal to the
 * current child page.
 */
package app.ui.dynamic

import anim.ViewAnimations
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ext.bindViewPager
import app.ext.dpToPx
import app.ext.setDebouncedClickListeners
import app.ext.setViewInvisible
import app.ext.setTabNavigator
import app.router.PageRouter
import app.binding.DynamicMainFragmentBinding
import app.common.ToastHelper
import app.dynamic.DynamicFragment
import app.dynamic.NewDynamicFragment
import app.ui.base.BaseBindingFragment
import app.user.UserSession
import com.blankj.utilcode.util.NetworkUtils
import com.umeng.analytics.MobclickAgent
import norratro.DynamicFeedFragment

class DynamicTabFragment : BaseBindingFragment() {

    private lateinit var binding: DynamicMainFragmentBinding
    /**
     * Starts with two titles and may gain a third in initView. The pager's page count follows this
     * list's size, so the list must be final before the adapter is set.
     */
    private val tabTitles = mutableListOf("最新", "关注")

    // 动画相关常量
    private val animDuration = 200L
    /**
     * Negative offsets move a menu item left and up from the main button; expandMenu passes them
     * in swapped order for the video item.
     */
    private val menuOffsetX = -dpToPx(72).toFloat()
    private val menuOffsetY = -dpToPx(17).toFloat()
    private val menuRotation = 45f

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): View {
        // binding is lateinit, so it must be set here before initView or initListeners reads it.
        binding = DynamicMainFragmentBinding.inflate(inflater, container, attachToParent)
        return binding.root
    }


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // 根据性别设置标签页标题
        if (!UserSession.isFemale()) {
            // Appending the title gives three titles and therefore three pages.
            tabTitles.add("我的动态")
        }

        // 设置ViewPager
        binding.vp2.apply {
            // There are at most three pages, so a limit of 3 keeps every page created alongside
            // the current one.
            offscreenPageLimit = 3
            adapter = object : FragmentStateAdapter(this@DynamicTabFragment) {
                override fun getItemCount() = tabTitles.size

                // Positions follow title order; any position from 2 up gives DynamicFragment,
                // which exists only when the third title was added.
                override fun createFragment(position: Int): Fragment = when (position) {
                    0 -> NewDynamicFragment()
                    1 -> DynamicFeedFragment()
                    else -> DynamicFragment()
                }
            }
        }
        // The indicator gets the same title list as the pager and is then linked to it.
        binding.vp2.setTabNavigator(hostContext(), tabTitles, binding.magicIndicator)
        binding.vp2.bindViewPager(binding.magicIndicator)
    }


    /**
     * NetworkUtils.isConnected is declared as needing the network-state permission; this silences
     * that lint check for the method.
     */
    @SuppressLint("MissingPermission")
    override fun initListeners() {
        binding.run {


            // 使用聚合的点击处理函数
            setDebouncedClickListeners(
                views = arrayOf(
                    tivIssueDynamic,
                    ivIssue,
                    ivIssueDynamic,
                    ivIssueVideo,
                    vMask
                )
            ) { view ->

                if (!NetworkUtils.isConnected()) {
                    // When offline, even the toggle and the mask only show this toast, so the menu
                    // stays as it is.
                    ToastHelper.show("网络异常，请检查网络连接")
                    return@setDebouncedClickListeners
                }

                when (view) {
                    ivIssue -> {
                        // A scale of 0 marks the closed state, because collapseMenu animates to 0.
                        // During a running collapse the scale is above 0, so a tap then collapses
                        // again.
                        if (ivIssueDynamic.scaleX == 0f) {
                            expandMenu()
                        } else {
                            collapseMenu()
                        }
                    }

                    // The dynamic item opens the post page without closing the menu; onInvisible
                    // closes it when this tab is left.
                    ivIssueDynamic, tivIssueDynamic -> {

                        PageRouter.openDynamicIssue()
                    }

                    ivIssueVideo -> {
                        // The menu closes first so it is shut when the user comes back.
                        collapseMenu()
                        PageRouter.openVideoIssue()
                    }

                    vMask -> {
                        collapseMenu()
                    }
                }
            }
        }
    }

    /**
     * 展开浮动菜单
     */
    /** The main screen's second tap on the moments tab opens (true) or closes the posting menu. */
    fun expandMenu(expand: Boolean) = if (expand) expandMenu() else collapseMenu()

    private fun expandMenu() {
        binding.vMask.setViewInvisible(true)

        // Both items grow to full size and move away. The dynamic item shifts by (-72dp, -17dp),
        // and the video item, with the offsets swapped, by (-17dp, -72dp).
        ViewAnimations.animate(binding.ivIssueDynamic)
            .scaleX(1f).scaleY(1f)
            .translationX(menuOffsetX).translationY(menuOffsetY)
            .setDuration(animDuration)
            .start()


        ViewAnimations.animate(binding.ivIssueVideo)
            .scaleX(1f).scaleY(1f)
            .translationX(menuOffsetY).translationY(menuOffsetX)
            .setDuration(animDuration)
            .start()


        // The main button turns 45 degrees; all three animations share the 200 ms duration, so
        // they finish together.
        ViewAnimations.animate(binding.ivIssue)
            .rotation(menuRotation)
            .setDuration(animDuration)
            .start()

    }

    /**
     * 收起浮动菜单
     */
    private fun collapseMenu() {
        binding.vMask.setViewInvisible(false)

        // Items return to scale 0 and no offset, the state that the ivIssue tap checks.
        ViewAnimations.animate(binding.ivIssueDynamic)
            .scaleX(0f).scaleY(0f)
            .translationX(0f).translationY(0f)
            .setDuration(animDuration)
            .start()

        ViewAnimations.animate(binding.ivIssueVideo)
            .scaleX(0f).scaleY(0f)
            .translationX(0f).translationY(-0f)
            .setDuration(animDuration)
            .start()


        ViewAnimations.animate(binding.ivIssue)

            .rotation(0f)
            .setDuration(animDuration)
            .start()

    }
    /**
     * Ends the analytics page and closes the menu, so the tab never comes back with it open.
     */
    override fun onInvisible() {
        super.onInvisible()
        MobclickAgent.onPageEnd("dynamic_tab")
        collapseMenu()

    }

    override fun onVisible() {
        super.onVisible()
        MobclickAgent.onPageStart("dynamic_tab")
        // Only true is sent from here.
        dispatchVisibleToCurrentTab(true)
    }

    /**
     * 将当前 Tab 的可见状态分发到具体子 Fragment 内部。
     */
    fun dispatchVisibleToCurrentTab(visible: Boolean) {
        // Returns early while the fragment is not attached, so children are looked up only while
        // attached.
        if (!isAdded) return
        // Each page type has its own refresh method. The as? cast means a page of another type, or
        // a null lookup, does nothing.
        when (val position = binding.vp2.currentItem) {
            0 -> findChildFragment(position)?.let { (it as? NewDynamicFragment)?.handleRefreshResult(visible) }
            1 -> findChildFragment(position)?.let { (it as? DynamicFeedFragment)?.onRefreshRequested(visible) }
            2 -> findChildFragment(position)?.let { (it as? DynamicFragment)?.refreshList(visible) }
        }
    }
}
