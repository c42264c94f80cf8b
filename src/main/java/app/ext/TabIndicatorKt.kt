/*
 * Builds tab strips for MagicIndicator and supplies small view helpers used alongside them. Each
 * tab setup creates a CommonNavigator and gives it an adapter that makes one title view per string
 * plus a fixed-width, rounded LinePagerIndicator. A title click selects that page, and the
 * navigator is then installed on the indicator. Sizes go through dpToPx and colors through
 * resolveColor, which memoize results in two process-wide maps keyed by dp value and color
 * resource id. The remaining functions are visibility animations for views and a millisecond
 * duration formatter.
 */
package app.ext

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.bririlor.service.BaseApp
import com.bririlor.service.R
import com.bririlor.service.view.ScaleTransitionPagerTitleView

import com.blankj.utilcode.util.ColorUtils

import java.util.Formatter
import java.util.Locale

import me.jessyan.autosize.utils.AutoSizeUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

/**
 * Returns def when the receiver is null or has length zero; a string of only spaces is not empty
 * and is returned unchanged.
 */
fun String?.emptyToDefault(def: String): String =
    if (this.isNullOrEmpty()) def else this

/**
 * The JvmName keeps this extension from clashing on the JVM with the top-level dpToPx(Int), since
 * both would compile to a static method taking one int; it delegates to that cached version.
 */
@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)

/**
 * Float values bypass the cache and are converted through AutoSizeUtils on every call.
 */
fun dpToPx(dp: Float): Int = AutoSizeUtils.dp2px(BaseApp.getContext(), dp)

fun dpToPx(dp: Int): Int {
    // A hit returns the stored pixel value; on a miss the conversion runs once with the
    // application context and is stored under the dp key, so dpToPx(20) is computed on first use
    // and read from dpCache afterwards.
    val cached = dpCache[dp]
    if (cached != null) return cached
    val px = AutoSizeUtils.dp2px(BaseApp.getContext(), dp.toFloat())
    dpCache[dp] = px
    return px
}

/**
 * Renamed on the JVM for the same reason as intDpToPx: the extension and the top-level
 * resolveColor(Int) would otherwise share one static signature.
 */
@JvmName("intResolveColor")
fun @receiver:ColorRes Int.resolveColor(): Int = resolveColor(this)

fun resolveColor(@ColorRes id: Int): Int {
    // Resolved colors are memoized by resource id, so the first lookup of an id fixes the value
    // returned for it for the rest of the process.
    val cached = colorCache[id]
    if (cached != null) return cached
    val resolved = ColorUtils.getColor(id)
    colorCache[id] = resolved
    return resolved
}

/**
 * Maps dp input to pixels; filled only by dpToPx(Int) and never cleared.
 */
private val dpCache = mutableMapOf<Int, Int>()
/**
 * Maps color resource ids to resolved colors; filled only by resolveColor(Int) and never cleared.
 */
private val colorCache = mutableMapOf<Int, Int>()
/**
 * Sets up the indicator for a ViewPager2 with an inflated text layout per tab, whose color
 * TabTitleColorListener switches, then hands the indicator to bindViewPager.
 */
fun ViewPager2.initCommonTypeMagicIndicator(
    context: Context,
    magicIndicator: MagicIndicator,
    datas: List<String>
) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        // The count reads datas.size on each call; the list is captured by reference, so later
        // changes to it are seen here.
        override fun getCount() = datas.size
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth, 20dp here, instead of sizing it
            // to the title.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineWidth = dpToPx(20).toFloat()
            indicator.setColors(resolveColor(R.color.color_main_1))
            indicator.roundRadius = dpToPx(4).toFloat()
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val commonPagerTitleView = CommonPagerTitleView(context)
            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.item_common_magic_indicator_text_layout, null)
            // The layout must contain a TextView with id item_indicator_tv; if findViewById
            // returns null, assigning it to the non-null TextView type throws at runtime.
            val textView: TextView = view.findViewById(R.id.item_indicator_tv)
            textView.text = datas[index]
            commonPagerTitleView.setContentView(view)
            commonPagerTitleView.setOnPagerTitleChangeListener(TabTitleColorListener(textView))
            // The qualified this names the ViewPager2 receiver rather than the adapter object, so
            // a click selects page index.
            commonPagerTitleView.setOnClickListener { this@initCommonTypeMagicIndicator.currentItem = index }
            return commonPagerTitleView
        }
    }
    magicIndicator.navigator = commonNavigator
    bindViewPager(magicIndicator)
}

/**
 * 以动画的形式滑动并隐藏view
 */
fun View.slideOutAndHide(durationMillis: Long) {
    // Nothing happens for a view that is already invisible or gone.
    if (visibility != View.VISIBLE) return
    // Moves from the view's own position to one full own width to the right, with no vertical
    // movement.
    val translateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    translateAnimation.duration = durationMillis
    clearAnimation()
    animation = translateAnimation
    translateAnimation.setAnimationListener(object : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation) {
        }

        // The view becomes GONE only when the animation ends, so it stays laid out while it
        // slides.
        override fun onAnimationEnd(animation: Animation) {
            visibility = View.GONE
        }

        override fun onAnimationRepeat(animation: Animation) {
        }

    })
}

/** Shows the view by raising its alpha to 1; a fade-out still running is cancelled first. */
fun View.fadeIn(durationMs: Long) {
    animate().cancel()
    if (visibility != View.VISIBLE) {
        // Alpha is reset to 0 only for a hidden view; a view still visible mid fade-out rises from
        // its current alpha.
        alpha = 0f
        visibility = View.VISIBLE
    }
    animate().alpha(1f).setDuration(durationMs)
}

/** Lowers the alpha to 0, then makes the view gone unless a fadeIn cancelled the fade first. */
fun View.fadeOut(durationMs: Long) {
    animate().cancel()
    animate().alpha(0f).setDuration(durationMs).withEndAction { visibility = View.GONE }
}

/**
 * 以动画的形式滑出并展示view
 */
fun View.slideInAndShow(durationMillis: Long) {
    // Returns early when already visible, so a shown view is not slid in again.
    if (visibility == View.VISIBLE) return
    // Visibility is set first so the view is laid out while it moves from one own width to the
    // right back to its place.
    visibility = View.VISIBLE
    val translateAnimation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF, 1.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f,
        Animation.RELATIVE_TO_SELF, 0.0f
    )
    translateAnimation.duration = durationMillis
    clearAnimation()
    animation = translateAnimation
}

/**
 * Tab strip for a classic ViewPager: bold titles at textSize, colors parsed from the two hex
 * strings, and a 20dp orange line; only the navigator is installed here.
 */
fun ViewPager.setTabNavigator(
    context: Context, tabTitle: MutableList<String>,
    magicIndicator: MagicIndicator,
    isEvenly: Boolean = false,
    zoomScale: Float = 0.85f,
    textSize: Int = 20,
    normalColorValue: String = "#999999",
    selectedColorValue: String = "#333333"
) {
    val commonNavigator = CommonNavigator(context)
    // isAdjustMode spreads the tabs evenly across the width when isEvenly is true.
    commonNavigator.scrollPivotX = 0.8f
    commonNavigator.isAdjustMode = isEvenly

    val mAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitle.size
        }

        override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
            val widthRatioTitleView = ScaleTransitionPagerTitleView(ctx)
            widthRatioTitleView.text = tabTitle[index]
            widthRatioTitleView.textSize = textSize.toFloat()
            widthRatioTitleView.paint.isFakeBoldText = true
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such
            // as one without the leading #.
            widthRatioTitleView.normalColor = Color.parseColor(normalColorValue)
            widthRatioTitleView.selectedColor = Color.parseColor(selectedColorValue)
            // currentItem resolves to the ViewPager receiver, since the adapter object has no such
            // property.
            widthRatioTitleView.setOnClickListener { currentItem = index }
            widthRatioTitleView.setMinScale(zoomScale)
            return widthRatioTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val magicIndicator = LinePagerIndicator(context)
            magicIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            magicIndicator.lineWidth = dpToPx(20).toFloat()
            magicIndicator.roundRadius = dpToPx(4).toFloat()
            magicIndicator.setColors(Color.parseColor("#FFA743"))
            return magicIndicator
        }
    }
    commonNavigator.adapter = mAdapter
    magicIndicator.navigator = commonNavigator
}

/**
 * 格式化时长，duration 单位为毫秒
 */
fun formatDuration(duration: Long): String {
    // Durations of zero or less, and of a full day (86,400,000 ms) or more, all render as 0:00, so
    // hours never exceed 23.
    if (duration <= 0 || duration >= 3600 * 24 * 1000) {
        return "0:00"
    }
    // Integer division drops the milliseconds: for 3,725,000 ms, totalSeconds is 3725, giving
    // seconds 5, minutes 62 % 60 = 2 and hours 1.
    val totalSeconds = duration / 1000
    val seconds = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours = totalSeconds / 3600
    val stringBuilder = StringBuilder()
    // Formats with the default locale, so the digits follow that locale.
    val mFormatter = Formatter(stringBuilder, Locale.getDefault())
    // With hours, the example reads 1:02:05; under an hour, 125,000 ms reads 2:05, with minutes
    // unpadded and seconds padded to two digits.
    return if (hours > 0) {
        mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
    } else {
        mFormatter.format("%d:%02d", minutes, seconds).toString()
    }
}

/**
 * ViewPager2 variant: the same title setup plus a bold typeface, a 14dp line shifted by yOffset
 * 5dp and colored from a resource; by default both text colors are the same value.
 */
fun ViewPager2.setTabNavigator(
    context: Context,
    tabTitle: MutableList<String>,
    magicIndicator: MagicIndicator,
    isEvenly: Boolean = false,
    zoomScale: Float = 0.75f,
    textSize: Int = 20,
    normalColorValue: String = "#282828",
    selectedColorValue: String = "#282828"
) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.isAdjustMode = isEvenly
    commonNavigator.scrollPivotX = 0.85f
    commonNavigator.scrollPivotX = 0.85f

    val mAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitle.size
        }

        override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
            val widthRatioTitleView = ScaleTransitionPagerTitleView(ctx)
            widthRatioTitleView.text = tabTitle[index]
            widthRatioTitleView.textSize = textSize.toFloat()
            widthRatioTitleView.paint.isFakeBoldText = true
            widthRatioTitleView.normalColor = Color.parseColor(normalColorValue)
            widthRatioTitleView.selectedColor = Color.parseColor(selectedColorValue)
            widthRatioTitleView.setOnClickListener { currentItem = index }
            widthRatioTitleView.setMinScale(zoomScale)
            // A null typeface with BOLD applies the bold default face on top of the fake-bold
            // paint flag.
            widthRatioTitleView.setTypeface(null, Typeface.BOLD)
            return widthRatioTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val magicIndicator = LinePagerIndicator(context)
            magicIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            magicIndicator.lineWidth = dpToPx(14).toFloat()
            magicIndicator.roundRadius = dpToPx(4).toFloat()
            magicIndicator.yOffset = dpToPx(5).toFloat()
            magicIndicator.setColors(resolveColor(R.color.color_ff7d31))
            return magicIndicator
        }
    }
    commonNavigator.adapter = mAdapter
    magicIndicator.navigator = commonNavigator
}

/**
 * Same as the ViewPager setTabNavigator except for a black default selected color and a 40dp black
 * indicator line.
 */
fun ViewPager.setTabNavigator2(
    context: Context, tabTitle: MutableList<String>,
    magicIndicator: MagicIndicator,
    isEvenly: Boolean = false,
    zoomScale: Float = 0.85f,
    textSize: Int = 20,
    normalColorValue: String = "#999999",
    selectedColorValue: String = "#000000"
) {
    val commonNavigator = CommonNavigator(context)
    commonNavigator.scrollPivotX = 0.8f
    commonNavigator.isAdjustMode = isEvenly

    val mAdapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return tabTitle.size
        }

        override fun getTitleView(ctx: Context, index: Int): IPagerTitleView {
            val widthRatioTitleView = ScaleTransitionPagerTitleView(ctx)
            widthRatioTitleView.text = tabTitle[index]
            widthRatioTitleView.textSize = textSize.toFloat()
            widthRatioTitleView.paint.isFakeBoldText = true
            widthRatioTitleView.normalColor = Color.parseColor(normalColorValue)
            widthRatioTitleView.selectedColor = Color.parseColor(selectedColorValue)
            widthRatioTitleView.setOnClickListener { currentItem = index }
            widthRatioTitleView.setMinScale(zoomScale)
            return widthRatioTitleView
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val magicIndicator = LinePagerIndicator(context)
            magicIndicator.mode = LinePagerIndicator.MODE_EXACTLY
            magicIndicator.lineWidth = dpToPx(40).toFloat()
            magicIndicator.roundRadius = dpToPx(4).toFloat()
            magicIndicator.setColors(Color.parseColor("#000000"))
            return magicIndicator
        }
    }
    commonNavigator.adapter = mAdapter
    magicIndicator.navigator = commonNavigator
}
