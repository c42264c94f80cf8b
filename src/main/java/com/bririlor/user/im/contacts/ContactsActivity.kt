/*
 * Shows a chat-history page and a fans page in the binding's vp2 pager, with a magicIndicator tab
 * strip, reachable at router path /user/contacts. Fragments and tab titles are paired by list
 * index, so both lists must keep the same order and length.
 */
package com.bririlor.user.im.contacts

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.binding3.ViewBindingDelegate
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.contacts.ChatHistoryFragment
import app.contacts.MyFansFragment
import app.binding.ContactsBinding
import app.ext.bindViewPager
import app.ext.setTabNavigator
import app.ext.setFragmentAdapter

@Route(path = "/user/contacts")
class ContactsActivity : MChatActivity() {

    private val binding: ContactsBinding by ViewBindingDelegate(
        ContactsBinding::class.java, this
    )

    private val recentChatFragment = ChatHistoryFragment()
    private val fansFragment = MyFansFragment()

    /**
     * Page order follows this list; entry i is shown under tabTitles[i].
     */
    private val fragments = listOf<Fragment>(
        recentChatFragment,
        fansFragment
    )

    /**
     * Tab labels, in the same order as fragments.
     */
    private val tabTitles = listOf(
        "聊过的人",
        "粉丝"
    )

    override fun getLayoutId(): Int {
        return R.layout.activity_contacts
    }

    /**
     * Sets up the title bar, then the pager adapter, then the tab navigator, then links indicator
     * and pager. Titles are passed as a new mutable copy, so tabTitles itself is never changed.
     */
    override fun init(savedInstanceState: Bundle?) {
        initTitleBar(binding)
        // 加载Fragment
        binding.vp2.setFragmentAdapter(this@ContactsActivity, fragments)
        // TabLayout
        binding.vp2.setTabNavigator(
            this@ContactsActivity, tabTitles.toMutableList(), binding.magicIndicator,
            zoomScale = 1.0f,
            textSize = 16,
            normalColorValue = "#999999",
            selectedColorValue = "#000000"
        )
        // 绑定事件
        binding.vp2.bindViewPager(binding.magicIndicator)
    }


}
