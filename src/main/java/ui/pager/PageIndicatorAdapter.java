/*
 * Gives an indicator its page count, a page-change listener and a scroll-aware view for each page.
 * It broadcasts data changes to registered observers through one shared DataSetObservable.
 * Subclasses call notifyDataChanged after their pages change so each observer refreshes.
 */
package ui.pager;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class PageIndicatorAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    /**
     * 用于创建一个新的页面监听器
     */
    public abstract PageChangeListener createPageListener(Context context);

    /**
     * 获取页面总数
     */
    public abstract int getPageCount();

    /**
     * 用于在指定位置创建一个新的页面视图（PageScrollListener）
     */
    public abstract PageScrollListener createPageView(Context context, int index);

    /**
     * 获取页面宽度
     */
    public float getPageWidth(Context context, int index) {
        // Every index gets a width of 1 unless a subclass overrides this method.
        return 1F;
    }

    /**
     * 通知数据变化
     */
    public final void notifyDataChanged() {
        observable.notifyChanged();
    }

    /**
     * 注册观察者
     */
    public final void registerObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    /**
     * 取消注册观察者
     */
    public final void unregisterObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }


}
