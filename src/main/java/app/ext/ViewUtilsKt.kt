/*
 * View helpers: one forwards a ViewPager2's page callbacks to a MagicIndicator, and others fill
 * pagers from a list of fragments or of views. Click debouncing runs through one top-level
 * timestamp, so every debounced listener in the process is throttled against the same last
 * accepted click. The rest set visibility and return the view for chaining, replace a fragment in
 * a container, and read the status bar height.
 */
package app.ext

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator
import com.blankj.utilcode.util.BarUtils

/** Time of the last accepted click, shared by all debounced listeners. */
var lastClickTime: Long = 0

/**
 * Each call registers another callback. The indicator follows the scroll state, scroll offset and
 * selection exactly as the pager reports them.
 */
fun ViewPager2.bindViewPager(magicIndicator: MagicIndicator) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            magicIndicator.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            magicIndicator.onPageSelected(position)
        }
    })
}

/** Ignores clicks that come within [interval] ms of the previous accepted one. */
fun View.setDebouncedClickListener(interval: Long, onClick: (View) -> Unit) {
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // The initial 0 lets the very first click through. With interval 300, a click accepted at
        // t=1000 blocks a click on any debounced view at 1200, but not one at 1300, since
        // 1300-1000 is not below 300.
        if (lastClickTime != 0L && currentTimeMillis - lastClickTime < interval) {
            return@setOnClickListener
        }
        lastClickTime = currentTimeMillis
        onClick.invoke(it)
    }
}

/**
 * This forwards onClick through a new lambda for each view. All the views still share the one
 * lastClickTime.
 */
fun setDebouncedClickListeners(views: Array<View>, interval: Long = 300L, onClick: (View) -> Unit) {
    for (view in views) {
        view.setDebouncedClickListener(interval) { onClick.invoke(it) }
    }
}

/**
 * A vararg View parameter compiles to View[], the same as the Array overload, so a distinct JVM
 * name is needed.
 */
@JvmName("setDebouncedClickListenersOf")
fun setDebouncedClickListeners(vararg views: View, interval: Long = 300L, onClick: (View) -> Unit) {
    views.setDebouncedClickListeners(interval, onClick)
}

/**
 * This also takes View[] on the JVM, hence its own name.
 */
@JvmName("setDebouncedClickListenersOnEach")
fun Array<out View>.setDebouncedClickListeners(interval: Long = 300L, onClick: (View) -> Unit) {
    for (view in this) view.setDebouncedClickListener(interval, onClick)
}

fun ViewPager2.setFragmentAdapter(activity: AppCompatActivity, fragments: List<Fragment>): ViewPager2 {
    adapter = object : FragmentStateAdapter(activity) {
        override fun createFragment(position: Int): Fragment {
            // The adapter returns the instances held in the list instead of creating new ones. The
            // list must keep the size that getItemCount reports.
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }
    }
    return this
}

fun ViewPager.setViewListAdapter(views: List<View>): ViewPager {
    adapter = object : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            // Each page object is the view itself, so removing and adding the list's view is all
            // the lifecycle needs. A view that already has another parent makes addView throw.
            container.removeView(views[position])
        }

        override fun getCount(): Int {
            return views.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = views[position]
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, any: Any): Boolean {
            return view == any
        }

        override fun getPageTitle(position: Int): String {
            // The title comes from the view's tag. A null tag gives the text "null".
            return views[position].tag.toString()
        }
    }
    return this
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.setViewGone(gone: Boolean = true): View {
    visibility = if (gone) View.GONE else View.VISIBLE
    return this
}

fun setViewGone(view: View, gone: Boolean) {
    view.setViewGone(gone)
}

fun View.setViewInvisible(visible: Boolean = true): View {
    // The default true makes the view VISIBLE, and false makes it INVISIBLE.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
    return this
}

fun setViewInvisible(view: View, visible: Boolean) {
    view.setViewInvisible(visible)
}

/** True shows the view, false makes it gone. */
fun View.setViewVisible(visible: Boolean): View {
    visibility = if (visible) View.VISIBLE else View.GONE
    return this
}

fun setViewVisible(view: View, visible: Boolean) {
    view.setViewVisible(visible)
}

/** Shows [fragment] in the container, in place of whatever fragment it held. */
fun FragmentManager.replaceFragment(fragment: Fragment, @IdRes containerId: Int) {
    // commit() schedules the transaction rather than running it at once. It throws
    // IllegalStateException if called after the manager's state is saved.
    beginTransaction().replace(containerId, fragment).commit()
}

val View.statusBarHeight: Int
    get() = BarUtils.getStatusBarHeight()
