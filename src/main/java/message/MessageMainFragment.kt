package message

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.base.BaseRefreshFragment
import com.bririlor.service.model.SimpleBottomListBean
import com.bririlor.user.R
import app.countdown.MsgListFragment
import app.binding.FragmentMsgMainBinding
import app.binding3.FragmentViewBinding
import app.gift.SimpleListDialog
import com.chad.library.adapter.base.listener.OnItemClickListener as SelectionListener
import app.ext.bindViewPager
import app.ext.setDebouncedClickListeners
import app.ext.setViewGone
import app.ext.setViewInvisible
import app.ext.setTabNavigator
import app.router.PageRouter

class MessageMainFragment : BaseRefreshFragment() {

    /**
     * The binding comes from the delegate, so touch it only while the fragment is added; the
     * public entry points check isAdded first for that reason.
     */
    private val binding by FragmentViewBinding(FragmentMsgMainBinding::class.java, this)
    override fun getLayoutId(): Int? = R.layout.fragment_msg_main
    /**
     * The page count comes from this list, so adding a title adds a page that gets a blank
     * Fragment unless createFragment handles its position.
     */
    private val titles = listOf("消息")


    override fun initView(view: View, savedInstanceState: Bundle?) {
        // FragmentStateAdapter may destroy and recreate page fragments, so callers reach the list
        // through findChildFragment(0) with a safe cast instead of keeping a reference.
        binding.vp2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> MsgListFragment()
                    else -> Fragment()
                }
            }

            override fun getItemCount() = titles.size
        }

        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> {
                        // Only page 0 changes the more button; other positions leave it as it is.
                        binding.tvMore.setViewInvisible(true)
                    }
                    else -> {
                    }
                }
            }
        })

        // The tab navigator is built from the same titles as the adapter, so both must stay the
        // same length.
        binding.vp2.setTabNavigator(binding.vp2.context, titles.toMutableList(), binding.magicIndicator)
        binding.vp2.bindViewPager(binding.magicIndicator)


    }



    override fun initListeners() {
        setDebouncedClickListeners(binding.tvMore, binding.ivMsgUser) {
            when (it) {
                binding.ivMsgUser -> {
                    PageRouter.openFansAndFollow()
                    // If page 0 has not been created yet, the safe cast yields null and resetting
                    // the counts is skipped without error.
                    val fragment = findChildFragment(0) as? MsgListFragment
                    fragment?.resetRecordCounts()
                }
                binding.tvMore -> {
                    showMoreMenu()
                }
            }
        }
    }

    override fun onVisible() {
        super.onVisible()
        // A resume counts as becoming visible, so visibility handling runs on every return to this
        // fragment.
        onVisibilityChanged(true)
    }

    override fun initData() {
    }

    /** 供外部调用：当前停留在消息页时通知消息列表 */
    fun onFragmentShown() {
        if (!isAdded) return
        val currentItem = binding.vp2.currentItem
        // The list only scrolls to the top when page 0 is showing.
        if (currentItem == 0) {
            (findChildFragment(0) as? MsgListFragment)?.scrollListToTop(true)
        }
    }

    /** 外部通知消息列表重新加载 */
    fun refreshList() {
        if (!isAdded) return
        (findChildFragment(0) as? MsgListFragment)?.reloadOnRetry()
    }

    /**
     * 根据未读数更新用户头像状态
     * 有未读时显示未读徽章样式，无未读时显示普通样式
     */
    fun updateUnreadIcon(unreadCount: Int) {
        val resId = if (unreadCount > 0) R.drawable.icon_msg_user_icon_unread else R.drawable.icon_msg_user_icon
        binding.ivMsgUser.setImageResource(resId)
    }

    /**
     * 显示头像区域状态
     */
    fun showUserAvatarState() {
        if (!isAdded) return
        val msgUser = binding.ivMsgUser
        // This hides the avatar with gone, so it takes no space; updateUnreadIcon does not make it
        // visible again.
        msgUser.setViewGone(true)
    }

    private fun showMoreMenu() {
        val d = SimpleListDialog(hostContext())
        val items = listOf(
            SimpleBottomListBean("全部已读", tag = "1"),
            SimpleBottomListBean("清空消息列表", tag = "2")
        )
        d.items = items
        // The tags, not the list positions, pick the action, so reordering the items does not
        // change what they do.
        d.selection = SelectionListener { adapter, _, pos ->
            val bean = adapter.getItem(pos) as? SimpleBottomListBean
            when (bean?.tag) {
                "1" -> { // 全部已读
                    val f = findChildFragment(0) as? MsgListFragment
                    f?.confirmClearAllUnread()
                    // The dialog closes even when the list fragment is missing and nothing else
                    // happens.
                    d.dismiss()
                }
                "2" -> { // 清空消息列表
                    val f = findChildFragment(0) as? MsgListFragment
                    f?.confirmDeleteAllMessages()
                    d.dismiss()
                }
            }
        }
        d.show()
    }
}
