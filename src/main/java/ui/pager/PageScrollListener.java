/*
 * Declares the callbacks a page view receives as pages enter or leave view, scroll, and transform.
 */
package ui.pager;

public interface PageScrollListener {

    /**
     *  当页面进入视图时调用
     */
    void onPageEnter(int position, int first);

    /**
     * 当页面退出视图时调用
     */
    void onPageExit(int position, int first);

    /**
     * 当页面滚动时调用
     */
    void onPageScroll(int position, int page, float positionOffset, boolean next);

    /**
     * 当页面进行变换时调用
     */
    void onPageTransform(int position, int page, float positionOffset, boolean next);

}
