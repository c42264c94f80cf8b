package ui.pager;

import java.util.List;

import model.PageInfo;

/**
 * Receives the full page list on updates, plus selection, scroll offset and scroll state changes.
 */
public interface PageChangeListener {
    /**
     * 当所有页面更新时调用
     * @param pages 包含所有页面信息
     */
    void onPagesUpdated(List < PageInfo > pages);

    /**
     * 当页面被选中时调用
     * @param position 新页面的索引
     */
    void onPageSelected(int position);

    /**
     * 当页面滚动时调用
     * @param position 当前页面的索引
     * @param positionOffset 当前页面滚动的偏移量
     * @param positionPixels  当前页面滚动的像素偏移量
     */
    void onPageScrolled(int position, float positionOffset, int positionPixels);

    /**
     * 当页面滚动状态变化时调用
     */
    void onPageScrollStateChanged(int state);
}
