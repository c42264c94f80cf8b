/*
 * Lays out adapter items at a fixed horizontal step, using a LayoutManager driven by a single
 * scroll offset. The setters change the manager's fields and request a layout, which reruns fill.
 * Scrolling moves the offset and also reruns fill, so every pass rebuilds all children from scrap
 * rather than shifting them. The item size is measured once, from position 0, and used for every
 * item.
 */
package com.bririlor.common.view.manager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal strip of cards (the quick-match avatar rows): items side by side, one interval
 * (a ratio of an item's width) apart, the first one centred, scaled down away from the centre when
 * zoom is on, and in loop mode endless both ways, so a steady scroll never reaches an end.
 */
public class RecyclerCoverFlow extends RecyclerView {
    private final CoverFlowLayoutManager manager = new CoverFlowLayoutManager();

    public RecyclerCoverFlow(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerCoverFlow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(manager);
    }

    public void setIntervalRatio(float ratio) {
        manager.intervalRatio = ratio;
        manager.requestLayout();
    }

    public void setLoop() {
        manager.loop = true;
        manager.requestLayout();
    }

    public void setZoom(boolean zoom) {
        manager.zoom = zoom;
        manager.requestLayout();
    }

    static class CoverFlowLayoutManager extends LayoutManager {
        float intervalRatio = 0.5f;
        boolean loop;
        boolean zoom = true;
        /** Pixels scrolled from the first item centred. */
        private int offset;
        /**
         * Measured from adapter position 0 the first time it is needed, then kept. Every child is
         * laid out at this size, whatever its own measurement.
         */
        private int itemWidth, itemHeight;

        @Override
        public LayoutParams generateDefaultLayoutParams() {
            return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        @Override
        public boolean canScrollHorizontally() {
            return true;
        }

        @Override
        public void onLayoutChildren(Recycler recycler, State state) {
            fill(recycler);
        }

        @Override
        public int scrollHorizontallyBy(int dx, Recycler recycler, State state) {
            if (getItemCount() == 0) return 0;
            int consumed = dx;
            if (!loop) {
                int max = (getItemCount() - 1) * interval();
                // Without loop, the offset is clamped to [0, (count - 1) * interval]. With 5
                // items, interval 100 and offset 350, a dx of 100 gives min(400, 450) - 350 = 50.
                // Returning less than dx tells RecyclerView the edge was reached.
                consumed = Math.max(0, Math.min(max, offset + dx)) - offset;
            }
            offset += consumed;
            fill(recycler);
            return consumed;
        }

        private int interval() {
            // At least 1 pixel, so fill never divides or takes floorMod by zero. An item 200 wide
            // at ratio 0.5 gives 100.
            return Math.max(1, Math.round(itemWidth * intervalRatio));
        }

        private void fill(Recycler recycler) {
            detachAndScrapAttachedViews(recycler);
            int count = getItemCount();
            if (count == 0) return;
            if (itemWidth == 0) {
                View probe = recycler.getViewForPosition(0);
                measureChildWithMargins(probe, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(probe);
                itemHeight = getDecoratedMeasuredHeight(probe);
                recycler.recycleView(probe);
                if (itemWidth == 0) return;
            }
            int interval = interval();
            // The offset wraps into [0, count * interval), so it never grows without bound. With 5
            // items at interval 100, an offset of -30 becomes 470.
            if (loop) offset = Math.floorMod(offset, count * interval);
            int width = getWidth() - getPaddingLeft() - getPaddingRight();
            int start = getPaddingLeft() + (width - itemWidth) / 2 - offset;
            // first and last cover every step whose item can touch the content width. With padding
            // 0, width 1000, item 200, interval 100 and offset 0, start is 400, first is
            // floor(-600 / 100) = -6 and last is ceil(600 / 100) = 6. Without loop these are
            // clamped to real positions; with loop, floorMod maps each step onto one.
            int first = (int) Math.floor((double) (getPaddingLeft() - itemWidth - start) / interval);
            int last = (int) Math.ceil((double) (getPaddingLeft() + width - start) / interval);
            if (!loop) {
                first = Math.max(0, first);
                last = Math.min(count - 1, last);
            }
            int top = getPaddingTop();
            for (int k = first; k <= last; k++) {
                View child = recycler.getViewForPosition(Math.floorMod(k, count));
                addView(child);
                measureChildWithMargins(child, 0, 0);
                int left = start + k * interval;
                layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
                float distance = Math.abs(left + itemWidth / 2f - (getPaddingLeft() + width / 2f));
                // Scale falls linearly with the item centre's distance from the middle, down to
                // 0.7 at a full width away. In the example above, item 1 has centre 600 and
                // distance 100, so its scale is 1 - 0.3 * 0.1 = 0.97.
                float scale = zoom && width > 0 ? 1f - 0.3f * Math.min(1f, distance / width) : 1f;
                child.setScaleX(scale);
                child.setScaleY(scale);
            }
        }

        @Override
        public void onMeasure(@NonNull Recycler recycler, @NonNull State state, int widthSpec, int heightSpec) {
            // With a non-exact height the view measures to the item's height plus padding, so the
            // first item is probed here while that height is still unknown. An empty adapter
            // leaves itemHeight at 0, and the height is padding only.
            if (itemHeight == 0 && getItemCount() > 0 && View.MeasureSpec.getMode(heightSpec) != View.MeasureSpec.EXACTLY) {
                View probe = recycler.getViewForPosition(0);
                measureChildWithMargins(probe, 0, 0);
                itemWidth = getDecoratedMeasuredWidth(probe);
                itemHeight = getDecoratedMeasuredHeight(probe);
                recycler.recycleView(probe);
            }
            int height = View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY
                    ? View.MeasureSpec.getSize(heightSpec) : itemHeight + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(View.MeasureSpec.getSize(widthSpec), height);
        }
    }
}
