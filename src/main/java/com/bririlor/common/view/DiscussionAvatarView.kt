/*
 * Lays out its children as a row of overlapping round avatars, each forced to a square of twice
 * the radius and shifted from the previous one by a fraction of a child's width. readAttributes
 * fixes the radius, spacing, child limit and which end stays uncovered. onMeasure sizes the
 * children and sums the visible width, then onLayout places them using those measured sizes.
 * Changing maxCount later trims surplus children from the matching end and keeps the private users
 * list in step.
 */
package com.bririlor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.bririlor.common.R

import me.jessyan.autosize.utils.AutoSizeUtils

class DiscussionAvatarView : ViewGroup {
    private var radius = 0
    /**
     * Share of a child's width between the left edges of neighbouring children. Below 1 they
     * overlap; 0.5 shows half of each covered avatar.
     */
    private var space = 0f

    /**
     * At construction there are no children yet, so this setter only trims on later assignments.
     * With lastComplete the views at index 0 are dropped, otherwise those at the end. Example: 5
     * children with maxCount set to 3 removes 2.
     */
    var maxCount = 0
        set(maxCount) {
            field = maxCount
            val childCount = childCount
            if (childCount > field) {
                val childWillRemoveCount = childCount - field
                if (childWillRemoveCount > 0) {
                    for (i in 0 until childWillRemoveCount) {
                        if (lastComplete) {
                            removeViewAt(0)
                            // users is trimmed alongside the children only while it still holds
                            // entries.
                            if (users.isNotEmpty()) users.removeAt(0)
                        } else {
                            removeViewAt(getChildCount() - 1)
                            if (users.isNotEmpty()) users.removeAt(users.size - 1)
                        }
                    }
                }
            }
        }
    /**
     * When true, children are placed in index order, so the highest index, drawn last, lies on top
     * at the right. When false the order is reversed and the last child sits leftmost, still on
     * top.
     */
    private var lastComplete = false
    private val users: MutableList<String> = ArrayList()
    private var offset = 0

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : this(
        context,
        attributeSet,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    ) {
        LayoutInflater.from(context)
        isClickable = true
        readAttributes(context, attributeSet)
    }

    private fun readAttributes(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typedArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.DiscussionAvatarView)
            // dav_radius is an integer in dp, converted to pixels below. maxCount and lastComplete
            // get their defaults of 3 and true only when attributes exist; otherwise maxCount
            // stays 0.
            val radius = typedArray.getInteger(R.styleable.DiscussionAvatarView_dav_radius, 10)
            space = typedArray.getFloat(R.styleable.DiscussionAvatarView_dav_space, 0.5f)
            maxCount = typedArray.getInteger(R.styleable.DiscussionAvatarView_dav_maxCount, 3)
            lastComplete =
                typedArray.getBoolean(R.styleable.DiscussionAvatarView_dav_isLastComplete, true)
            val isShowAnimation =
                typedArray.getBoolean(R.styleable.DiscussionAvatarView_dav_isShowAnimation, true)
            this.radius = AutoSizeUtils.dp2px(context, radius.toFloat())
                typedArray.recycle()
            }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var left: Int
        var right: Int
        val childCount = this.childCount
        // Positions start offset pixels to the left of the view's edge.
        left = -offset
        right = -offset
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = if (lastComplete) getChildAt(i) else getChildAt(childCount - i - 1)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                if (i == 0) {
                    right = left + childWidth
                } else {
                    // right advances by the same step as left, so every child keeps its full
                    // width. 60 px children at space 0.5 are laid out at [0,60], [30,90],
                    // [60,120]; every child is placed, including those past maxCount.
                    right = (right + childWidth * space).toInt()
                }
                child.layout(left, 0, right, childHeight)
                left = (left + childWidth * space).toInt()
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val childCount = childCount
        var measureHeight = 0
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        var totalWidth = 0
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                val layoutParams = child.layoutParams
                // The size is rewritten on each measure pass, overriding any size set on the
                // child.
                layoutParams.width = radius * 2
                layoutParams.height = radius * 2
                child.layoutParams = layoutParams
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight
                // Only the first maxCount children add width. Three 60 px children at space 0.5
                // give 60 + 30 + 30 = 120, and with maxCount 0 the wrap width is 0. Each step is
                // truncated to Int.
                if (i < maxCount) {
                    if (i == 0) {
                        totalWidth += childWidth
                    } else {
                        totalWidth = (totalWidth + childWidth * space).toInt()
                    }
                }
                measureHeight = Math.max(measureHeight, childHeight)
            }
        } else {
            totalWidth = 0
            measureHeight = 0
        }
        // EXACTLY specs win; AT_MOST and UNSPECIFIED both take the computed size without capping
        // it to the spec.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) widthSize else totalWidth,
            if (heightMode == MeasureSpec.EXACTLY) height else measureHeight
        )
    }

    fun setListener(avatarListener: AvatarListener?) {}
    /**
     * Equals users.size, which is already 0 for an empty list.
     */
    val currentUserSize: Int
        get() = if (users.isNotEmpty()) users.size else 0

    interface AvatarListener
}
