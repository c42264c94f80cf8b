/*
 * Builds a reusable title bar by inflating a fixed layout into this ConstraintLayout, binding its
 * children by id, then styling them from the TitleBar XML attributes. Construction runs in a set
 * order: inflate the layout, bind the lateinit child fields, read every attribute into locals,
 * recycle the TypedArray, then apply the values. Optional dimensions use a -1 sentinel, so a size
 * or margin is changed only when its attribute was given; otherwise the layout's own value stays.
 * After construction, callers change text or attach click handlers through setters that return the
 * bar itself, so the calls can be chained.
 */
package com.bririlor.service.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.ThrottleClickListener
import com.bririlor.common.view.FitStatusBarView
import com.bririlor.service.R

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    /**
     * Default for the optional dimension attributes. Any real dimension, including 0, is greater
     * than it, so "greater than unsetValue" means the attribute was supplied.
     */
    private val unsetValue = -1f

    /**
     * findView assigns these during construction, so callers never see them uninitialised. The
     * binding has to stay after the inflate call, because the ids only exist once the layout has
     * been added.
     */
    lateinit var fitStatusBarView: FitStatusBarView
    lateinit var tbLayout: LinearLayout
    lateinit var clTbLayout: ConstraintLayout
    lateinit var tvTitle: AppCompatTextView
    lateinit var ivBackIcon: AppCompatImageView
    lateinit var flRightLayout: RelativeLayout
    lateinit var ivRightIcon: AppCompatImageView
    lateinit var tvRightTitle: AppCompatTextView
    lateinit var vBottomDivider: View

    init {
        View.inflate(context, R.layout.title_layout, this)
        findView()

        // Values come from the XML first, then from the theme style named by defStyleAttr. No
        // default style resource is used.
        val a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar, defStyleAttr, 0)

        // With no attributes set, the status bar spacer, the back icon and a bold title are shown.
        // The right text, right icon and divider are hidden, and the background is transparent.
        val tbStatusBarVisible = a.getBoolean(R.styleable.TitleBar_tb_status_bar_visible, true)
        val tbBgColor = a.getColor(R.styleable.TitleBar_tb_bg_color, resources.getColor(R.color.color_transparent))
        val tbBackIconRes = a.getResourceId(R.styleable.TitleBar_tb_back_icon_res, R.drawable.icon_back_black)
        // Margins are cut down to whole pixels here. An absent margin becomes -1, which still
        // fails the sentinel check because -1 > -1f is false.
        val tbBackIconMarginStart = a.getDimension(R.styleable.TitleBar_tb_back_icon_margin_start, unsetValue).toInt()
        val tbBackIconVisible = a.getBoolean(R.styleable.TitleBar_tb_back_icon_visible, true)
        val tbTitleText = a.getText(R.styleable.TitleBar_tb_title_text)
        val tbTitleColor = a.getColor(R.styleable.TitleBar_tb_title_color, resources.getColor(R.color.color_title))
        // getDimension already returns pixels, so 18sp at a scaled density of 2 gives 36f. That is
        // why setTextSize below uses COMPLEX_UNIT_PX and not the default sp unit, which would
        // scale the value a second time.
        val tbTitleSize = a.getDimension(R.styleable.TitleBar_tb_title_size, unsetValue)
        val tbTitleIsBold = a.getBoolean(R.styleable.TitleBar_tb_title_is_bold,true)
        val tbRightTitleText = a.getText(R.styleable.TitleBar_tb_right_title_text)
        val tbRightTitleColor = a.getColor(R.styleable.TitleBar_tb_right_title_text_color, resources.getColor(R.color.color_title))
        val tbRightTitleSize = a.getDimension(R.styleable.TitleBar_tb_right_title_text_size, unsetValue)
        val tbRightTitleMarginEnd = a.getDimension(R.styleable.TitleBar_tb_right_title_text_margin_end, unsetValue).toInt()
        val tbRightTitleVisible = a.getBoolean(R.styleable.TitleBar_tb_right_title_visible, false)
        val tbRightIconRes = a.getResourceId(R.styleable.TitleBar_tb_right_icon_res, 0)
        val tbRightIconMarginEnd = a.getDimension(R.styleable.TitleBar_tb_right_icon_margin_end, unsetValue).toInt()
        val tbRightIconVisible = a.getBoolean(R.styleable.TitleBar_tb_right_icon_visible, false)
        val tbDividerColor = a.getColor(R.styleable.TitleBar_tb_divider_color, resources.getColor(R.color.color_divider_line))
        val tbDividerVisible = a.getBoolean(R.styleable.TitleBar_tb_divider_visible, false)

        // Every value needed was copied into a local above, so the array can be released before
        // any view is touched.
        a.recycle()

        // 取色后设置布局参数
        fitStatusBarView.visibility = if (tbStatusBarVisible) View.VISIBLE else View.GONE
        tbLayout.setBackgroundColor(tbBgColor)

        ivBackIcon.setImageResource(tbBackIconRes)
        ivBackIcon.visibility = if (tbBackIconVisible) View.VISIBLE else View.GONE
        if (tbBackIconMarginStart > unsetValue) {
            // The cast needs the parent to supply margin-capable layout params. Assigning the
            // params back makes the view request a new layout, so the margin takes effect.
            val layoutParams = ivBackIcon.layoutParams as MarginLayoutParams
            layoutParams.marginStart = tbBackIconMarginStart
            ivBackIcon.layoutParams = layoutParams
        }

        tvTitle.text = tbTitleText
        tvTitle.setTextColor(tbTitleColor)
        if (tbTitleSize > unsetValue) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbTitleSize)
        }
        // Emboldens the glyphs on the paint itself, so it works even when the font has no bold
        // face. It is on unless tb_title_is_bold is false.
        tvTitle.paint.setFakeBoldText(tbTitleIsBold)
        tvRightTitle.text = tbRightTitleText
        tvRightTitle.setTextColor(tbRightTitleColor)
        if (tbRightTitleSize > unsetValue) {
            tvRightTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, tbRightTitleSize)
        }
        tvRightTitle.visibility = if (tbRightTitleVisible) View.VISIBLE else View.GONE
        if (tbRightTitleMarginEnd > unsetValue) {
            val layoutParams = tvRightTitle.layoutParams as MarginLayoutParams
            layoutParams.marginEnd = tbRightTitleMarginEnd
            tvRightTitle.layoutParams = layoutParams
        }

        // Without tb_right_icon_res the id is 0, and the icon stays hidden under the default
        // visibility.
        ivRightIcon.setImageResource(tbRightIconRes)
        ivRightIcon.visibility = if (tbRightIconVisible) View.VISIBLE else View.GONE
        if (tbRightIconMarginEnd > unsetValue) {
            val layoutParams = ivRightIcon.layoutParams as MarginLayoutParams
            layoutParams.marginEnd = tbRightIconMarginEnd
            ivRightIcon.layoutParams = layoutParams
        }

        // The divider colour is applied whatever the visibility, so showing the view later
        // displays the configured colour.
        vBottomDivider.visibility = if (tbDividerVisible) View.VISIBLE else View.GONE
        vBottomDivider.setBackgroundColor(tbDividerColor)
    }

    private fun findView() {
        fitStatusBarView = findViewById(R.id.fitStatusBarView)
        tbLayout = findViewById(R.id.llTbLayout)
        clTbLayout = findViewById(R.id.clTbLayout)
        tvTitle = findViewById(R.id.tvTitle)
        ivBackIcon = findViewById(R.id.ivBackIcon)
        flRightLayout = findViewById(R.id.flRightLayout)
        ivRightIcon = findViewById(R.id.ivRightIcon)
        tvRightTitle = findViewById(R.id.tvRightTitle)
        vBottomDivider = findViewById(R.id.vBottomDivider)
    }

    /**
     * Exposes the title view for styling that the setters do not cover.
     */
    fun getTitleView() : AppCompatTextView {
        return tvTitle
    }

    fun getRightTitleView() : AppCompatTextView {
        return tvRightTitle
    }

    /**
     * Sets the only handler on the back icon. The bar attaches none itself, so going back is left
     * to the caller.
     */
    fun setBackIconClickListener(listener: OnClickListener): TitleBar {
        ivBackIcon.setOnClickListener(listener)
        return this
    }

    fun setRightTitleText(string: String): TitleBar {
        tvRightTitle.text = string
        return this
    }

    /**
     * Passing null clears the handler. Neither this method nor setRightClickListener puts a
     * listener on ivRightIcon.
     */
    fun setRightTitleClickListener(listener: OnClickListener?): TitleBar {
        tvRightTitle.setOnClickListener(listener)
        return this
    }

    /**
     * Alias of setRightTitleClickListener, so it affects only the right text and not the right
     * icon.
     */
    fun setRightClickListener(listener: OnClickListener?): TitleBar = setRightTitleClickListener(listener)

    fun setTitleText(string : String): TitleBar {
        tvTitle.text = string
        return this
    }

    /**
     * Callers must pass a ThrottleClickListener, which is handed on as an ordinary click listener.
     * Null removes the handler.
     */
    fun setTitleClickListener(listener : ThrottleClickListener?): TitleBar {
        tvTitle.setOnClickListener(listener)
        return this
    }


}
