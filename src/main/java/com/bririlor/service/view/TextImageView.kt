/*
 * Builds an icon-and-label pair in code from XML attributes. A required orientation picks a
 * horizontal or vertical layout. An icon, a spacer and a single-line centered text are created and
 * added to the inflated linear layout, in an order set by ti_first_view. All sizes are read from
 * attributes in pixels, and the text width and height default to wrap content. After construction
 * only the icon resource and the text can change, through setters that return the view for
 * chaining.
 */
package com.bririlor.service.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bririlor.service.R
import app.binding2.CustomTextImageViewBinding

class TextImageView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?=null, defStyleAttr: Int=0) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Declared before init, so the layout is inflated and attached to this frame before the
     * attribute block runs and adds children to binding.layout.
     */
    private val binding: CustomTextImageViewBinding = CustomTextImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var textView: TextView
    private lateinit var iconView: ImageView

    init {
        val typeArray = context.obtainStyledAttributes(attributeSet, R.styleable.TextImageView, defStyleAttr, 0)
        val orientation = typeArray.getInt(R.styleable.TextImageView_ti_orientation, -1)
        // Inflating without ti_orientation fails here. A value of 0 means horizontal, and any
        // other value means vertical.
        if (orientation == -1) throw Exception("TextImageView 需要指定 ti_orientation 方向")
        binding.layout.orientation = if (orientation == 0) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
        // The default of 0 puts the icon first; any other value puts the text first.
        val firstView = typeArray.getInt(R.styleable.TextImageView_ti_first_view, 0)
        val bgRet = typeArray.getResourceId(R.styleable.TextImageView_ti_bg_drawable, 0)
        if (bgRet != 0) {
            binding.layout.setBackgroundResource(bgRet)
        }
        val paddingTop = typeArray.getDimension(R.styleable.TextImageView_ti_view_padding_top, 0f).toInt()
        val paddingRight = typeArray.getDimension(R.styleable.TextImageView_ti_view_padding_end, 0f).toInt()
        val paddingBottom = typeArray.getDimension(R.styleable.TextImageView_ti_view_padding_bottom, 0f).toInt()
        val paddingLeft = typeArray.getDimension(R.styleable.TextImageView_ti_view_padding_start, 0f).toInt()
        binding.layout.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        // 创建 imageView
        iconView = ImageView(context)
        val ivRes = typeArray.getResourceId(R.styleable.TextImageView_ti_icon_res, 0)
        // Icon size defaults to 0 pixels in both directions, so an icon with no size attributes
        // takes no space.
        val ivWidth = typeArray.getDimension(R.styleable.TextImageView_ti_icon_width, 0f).toInt()
        val ivHeight = typeArray.getDimension(R.styleable.TextImageView_ti_icon_height, 0f).toInt()
        val layoutParams = ViewGroup.LayoutParams(ivWidth, ivHeight)
        iconView.setImageResource(ivRes)
        iconView.layoutParams = layoutParams

        // 创建 textView
        textView = TextView(context)
        val tvText = typeArray.getText(R.styleable.TextImageView_ti_text)
        val tvColor = typeArray.getColor(R.styleable.TextImageView_ti_text_color, Color.BLACK)
        // The default is 16 raw pixels, not scaled units, and the size is applied in pixels below.
        val tvSize = typeArray.getDimensionPixelSize(R.styleable.TextImageView_ti_text_size, 16F.toInt()).toFloat()
        // A value of -1 marks an absent attribute and is mapped to WRAP_CONTENT once the text is
        // set up.
        var tvWidth = typeArray.getDimension(R.styleable.TextImageView_ti_text_width, -1f).toInt()
        var tvHeight = typeArray.getDimension(R.styleable.TextImageView_ti_text_height, -1f).toInt()
        val tvPadTop = typeArray.getDimension(R.styleable.TextImageView_ti_text_padding_top, 0F).toInt()
        val tvPadRight = typeArray.getDimension(R.styleable.TextImageView_ti_text_padding_end, 0F).toInt()
        val tvPadBottom = typeArray.getDimension(R.styleable.TextImageView_ti_text_padding_bottom, 0F).toInt()
        val tvPadLeft = typeArray.getDimension(R.styleable.TextImageView_ti_text_padding_start, 0F).toInt()
        val tvStyle = typeArray.getInt(R.styleable.TextImageView_ti_text_text_style, 0)
        textView.let { TextView ->
            TextView.setLines(1)
            TextView.text = tvText ?: ""
            TextView.setTextColor(tvColor)
            // Style value 1 draws fake bold through the paint; any other value leaves normal
            // weight.
            TextView.paint.isFakeBoldText = tvStyle == 1
            TextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvSize)
            TextView.gravity = Gravity.CENTER
            TextView.setPadding(tvPadLeft, tvPadTop, tvPadRight, tvPadBottom)
        }
        tvWidth = if (tvWidth == -1) ViewGroup.LayoutParams.WRAP_CONTENT else tvWidth
        tvHeight = if (tvHeight == -1) ViewGroup.LayoutParams.WRAP_CONTENT else tvHeight
        val tvLayoutParams = ViewGroup.LayoutParams(tvWidth, tvHeight)
        textView.layoutParams = tvLayoutParams

        // 创建 一个 view
        val view = View(context)
        val viewMargin = typeArray.getDimension(R.styleable.TextImageView_ti_view_margin, 0f).toInt()
        // The attribute value 0 equals LinearLayout.HORIZONTAL. A horizontal row therefore gets a
        // spacer ti_view_margin wide and 1 pixel tall, for example 12 by 1 pixels, and a vertical
        // column swaps the two.
        val viewWidth = if (orientation == LinearLayout.HORIZONTAL) viewMargin else 1
        val viewHeight = if (orientation == LinearLayout.HORIZONTAL) 1 else viewMargin
        view.layoutParams = ViewGroup.LayoutParams(viewWidth, viewHeight)

        // Recycled only after the last attribute read, since the array may not be read after
        // recycle.
        typeArray.recycle()

        if (firstView == 0) {
            binding.layout.addView(iconView)
            binding.layout.addView(view)
            binding.layout.addView(textView)
        } else {
            binding.layout.addView(textView)
            binding.layout.addView(view)
            binding.layout.addView(iconView)
        }

    }

    /**
     * Both setters rely on init having assigned the lateinit views, and each returns this so calls
     * can be chained.
     */
    fun setIconRes(res: Int): TextImageView {
        this.iconView.setImageResource(res)
        return this
    }

    fun setText(text: String): TextImageView {
        this.textView.text = text
        return this
    }
}
