/*
 * Data-binding adapters that show a selected state. Text switches between two color resources,
 * while icons rise 30 px and scale to 1.2x over 100 ms, then return to rest when deselected.
 */
package app.income

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.ext.resolveColor
import com.bririlor.live.R
import androidx.core.view.ViewCompat

/**
 * support bindingAdapter
 */
@BindingAdapter("setSelectedForTextView")
fun TextView.setTextSelected(selected : Boolean = false) {
    // Generated binding code passes the bound value explicitly, so the default false matters only
    // to direct Kotlin calls.
    applyTextColor(this,selected)
}

@BindingAdapter("setSelectedForImageView")
fun ImageView.setImageSelected(selected: Boolean = false) {
    animateImageSelected(this, selected)
}

private fun applyTextColor(textView: TextView, selected: Boolean) {
    textView.setTextColor(if (selected) resolveColor(R.color.color_ff451e42) else resolveColor(R.color.color_ff999999))
}

private fun animateImageSelected(imageView: ImageView, selected: Boolean) {
    val s = if (selected) 1.2f else 1.0f
    // ViewCompat.animate targets absolute values, so -30 lifts the icon and 0 returns it to its
    // laid-out position.
    val ty = if (selected) -30.0f else 0.0f

    // lift and enlarge the selected icon
    ViewCompat.animate(imageView).
        translationY(ty).
        scaleX(s).
        scaleY(s).setDuration(100).start()
}
