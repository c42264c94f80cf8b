/*
 * Builds a three-tab pager of NormeVexFragment lists keyed "follow", "fans" and "miyou", with
 * Chinese tab titles, and wires a back button that finishes the activity. init fills titles and a
 * fragment list in the same order. It then hands both to the pager adapter and tab indicator
 * helpers, which pair them by index. The isFans field is filled from the intent by the ARouter
 * injector.
 */
package com.bririlor.user.ui.fans2follow

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ext.bindViewPager
import app.ext.setFragmentAdapter
import app.ext.setTabNavigator
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bririlor.service.base.MChatActivity
import com.bririlor.user.R
import app.user.UserSession
import normevex.NormeVexFragment
import app.binding3.ViewBindingDelegate
import app.binding.ActivityFansAndFollowBinding

@Route(path = "/user/fans_and_follow")
class FansAndFollowActivity : MChatActivity() {
    @JvmField
    @Autowired(name = "isFans")
    var isFans = false
    private val bindingDelegate = ViewBindingDelegate(ActivityFansAndFollowBinding::class.java,this)

    /**
     * Filled only in init. Entry i is the label for page i, so it must be added in step with the
     * fragment list.
     */
    private val titles: MutableList<String> = ArrayList()

    override fun getLayoutId(): Int {
        return R.layout.activity_fans_and_follow
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.backButton.setOnClickListener { v -> onBackClick(v) }

        val fansAndFollows: MutableList<Fragment> = ArrayList()
        val followFragment = NormeVexFragment.newInstance("follow")
        val fansFragment = NormeVexFragment.newInstance("fans")
        val miyouFragment = NormeVexFragment.newInstance("miyou")
        // Female sessions open with the fans tab first; everyone else gets follow first. miyou is
        // last in both cases.
        if (UserSession.isFemale) {
            titles.add("粉丝")
            titles.add("关注")
            titles.add("密友")
            fansAndFollows.add(fansFragment)
            fansAndFollows.add(followFragment)
            fansAndFollows.add(miyouFragment)
        } else {
            titles.add("关注")
            titles.add("粉丝")
            titles.add("密友")
            fansAndFollows.add(followFragment)
            fansAndFollows.add(fansFragment)
            fansAndFollows.add(miyouFragment)
        }
        binding.vp2.setFragmentAdapter(this,fansAndFollows)
        binding.vp2.setTabNavigator(this,titles,binding.magicIndicator,false,1.0f,16)
        binding.vp2.bindViewPager(binding.magicIndicator)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private val binding: ActivityFansAndFollowBinding
        get() {
            return bindingDelegate.getValue(this, ::binding)
        }
}
