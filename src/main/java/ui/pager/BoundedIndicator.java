/*
 * Declares a page scroll listener that also reports the four edge positions of its content area as
 * integers.
 */
package ui.pager;

public interface BoundedIndicator extends PageScrollListener {

    /**
     * 返回左侧边界的位置
     */
    int getContentLeft();

    /**
     * 返回顶部边界的位置
     */
    int getContentTop();

    /**
     * 返回右侧边界的位置
     */
    int getContentRight();

    /**
     * 返回底部边界的位置
     */
    int getContentBottom();
}
