/*
 * Tracks which adapter positions show a countdown and drives them with a once-per-second RxJava
 * interval on the Android main thread. An AdapterDataObserver registered in the constructor keeps
 * the marked positions aligned with inserts, moves and removals, and clears them on a full change.
 * On each tick, a set listener gets the row's holder; otherwise the adapter is notified and the
 * item's CountDownBean end time is lowered by one, and the mark is dropped once that value reaches
 * zero. addPosition starts the timer, onTick disposes it when no marks remain, and release stops
 * it and drops the references.
 */
package app.countdown;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bririlor.service.model.vo.ConversationListItemVo;
import com.bririlor.service.model.vo.CountDownBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @description 倒计时管理器
 */
public class CountDownManager {
    /**
     * Holds adapter positions rather than item identities, so the observer below must shift them
     * on every structural change; addPosition never adds a second entry with the same value.
     */
    public List<MarkedPosition> markedPositions;//需要显示倒计时的位置集合
    public MsgListAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Set by startTimer; startTimer only builds a new one when this is null or already disposed.
     */
    public io.reactivex.disposables.Disposable subscription;
    /**
     * When set, ticks go only to this listener, so the adapter is not notified and no
     * CountDownBean end time is lowered by this class.
     */
    public PositionTickListener listener;

    /**
     * The observer is registered at once, so marks follow adapter changes from construction
     * onward; the timer does not start until addPosition is called.
     */
    public CountDownManager(final MsgListAdapter adapter, final RecyclerView recyclerView) {
        this.markedPositions = new ArrayList<>();
        this.recyclerView = recyclerView;
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                //整体刷新时清除所有已标记的位置
                clearMarks();
                super.onChanged();
                Log.d("AdapterDataObserver", "onChanged");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                super.onItemRangeChanged(positionStart, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeChanged");
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                //插入位置之后的标记位置后移
                for (MarkedPosition position : (List<MarkedPosition>) getPositions(CountDownManager.this)) {
                    // Example: marks at 2 and 5, and 3 items inserted at 2, become 5 and 8; a mark
                    // equal to positionStart moves too, because the new rows take its slot.
                    if (position.position >= positionStart) {
                        position.position += itemCount;
                    }
                }
                super.onItemRangeInserted(positionStart, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeInserted");
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                Log.d("ItemMove", "frompos =" + fromPosition + " toPos =" + toPosition + " itemCount= " + itemCount);
                //移动后重新计算标记位置
                for (MarkedPosition position : (List<MarkedPosition>) getPositions(CountDownManager.this)) {
                    // Markers inside the moved range follow it, and markers in the gap between
                    // source and destination shift by itemCount to fill or make room.
                    if (position.position >= fromPosition && position.position < fromPosition + itemCount) {
                        // Example: a move from 2 to 6 with itemCount 2 turns marks 2 and 3 into 6
                        // and 7.
                        position.position += toPosition - fromPosition;
                    } else if (fromPosition < toPosition && position.position >= fromPosition + itemCount && position.position < toPosition + itemCount) {
                        // Same move: marks 4 to 7 become 2 to 5, filling the slots the moved rows
                        // left.
                        position.position -= itemCount;
                    } else if (fromPosition > toPosition && position.position >= toPosition && position.position < fromPosition) {
                        // Example: a move from 6 to 2 with itemCount 2 turns marks 2 to 5 into 4
                        // to 7, while 6 and 7 become 2 and 3 through the first branch.
                        position.position += itemCount;
                    }
                }
                super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeMoved");
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                //移除区间之后的位置要重新计算position，区间内的位置取消标记
                for (int i = getPositions(CountDownManager.this).size() - 1; i >= 0; i--) {
                    // The loop runs backward because removePosition deletes from this same list,
                    // and a forward index would skip the entry after each removal.
                    MarkedPosition position = (MarkedPosition) getPositions(CountDownManager.this).get(i);
                    // Example: removing 3 items at 4 turns a mark at 8 into 5, drops marks 4 to 6,
                    // and leaves marks below 4 unchanged.
                    if (position.position >= positionStart + itemCount) {
                        position.position -= itemCount;
                    } else if (position.position >= positionStart) {
                        removePosition(position.position);
                    }
                }
                super.onItemRangeRemoved(positionStart, itemCount);
                Log.d("AdapterDataObserver", "onItemRangeRemoved");
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                super.onItemRangeChanged(positionStart, itemCount, payload);
                Log.d("AdapterDataObserver", "onItemRangeChanged");
            }
        });

    }

    public static List getPositions(CountDownManager manager) {
        return manager.markedPositions;
    }

    /**
     * Runs on the main thread once per second, and aLong is only logged. The interval disposes
     * itself when the list is empty, so a later addPosition must start it again.
     */
    private void onTick(final Long aLong) throws Exception {
        Log.d("倒计时--", "cur aLong= " + aLong);
        if (subscription.isDisposed()) return;
        if (markedPositions.isEmpty()) {
            subscription.dispose();
            return;
        }
        Iterator<MarkedPosition> it = markedPositions.iterator();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null || adapter == null || recyclerView == null) {
            subscription.dispose();
            return;
        }
        while (it.hasNext()) {
            MarkedPosition position = null;
            try {
                position = it.next();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (position == null) continue;
            View view = layoutManager.findViewByPosition(position.position);
            // With a listener set, markers whose rows are off screen are skipped, since there is
            // no holder to hand over; otherwise their remaining time keeps decreasing.
            if (view == null && listener != null) continue;
            if (listener != null) {
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForPosition(position.position);
                listener.onTick(holder, position.position);
            } else {
                // Payload 5 asks for a partial rebind, and it is sent for every marked row on each
                // tick, even when that row is off screen.
                adapter.notifyItemChanged(position.position, 5);
                ConversationListItemVo item = adapter.getItem(position.position);
                if (item != null) {
                    CountDownBean countDownBean = item.getCountDownBean();
                    if (countDownBean!=null){
                        long countDownEndTime = countDownBean.getCountDownEndTime();
                        // An end time already at zero or below drops the mark without lowering it
                        // again.
                        if (countDownEndTime<=0){
                            Log.d("倒计时--", "逻辑递减_startCountDown11" + countDownEndTime);
                            try {
                                it.remove();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            continue;
                        }
                        // Example: an end time of 3 becomes 2, then 1, then 0 on the third tick,
                        // when the mark is removed; the adapter is notified on all three ticks.
                        long remaining = countDownEndTime - 1;
                        countDownBean.setCountDownEndTime(remaining);
                        if (remaining<=0){
                            try {
                                it.remove();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.d("倒计时--", "逻辑递减_startCountDown222" + countDownEndTime);
                        }
                    }
                }
            }
        }
    }

    /**
     * Equality uses the position value only, so marking a position twice does nothing. A new mark
     * always calls startTimer, which does nothing while an interval is still running.
     */
    public void addPosition(int position) {
        MarkedPosition marked = new MarkedPosition(position);
        if (!markedPositions.contains(marked)) {
            Log.d("倒计时--", "新增pos" + position);
            markedPositions.add(marked);
            startTimer();
        }
    }

    /**
     * Stops the interval before clearing the references, while the entries in markedPositions stay
     * as they are.
     */
    public void release() {
        //释放所有资源
        stopTimer();
        this.listener = null;
        this.subscription = null;
        this.recyclerView = null;
        this.adapter = null;
    }

    /**
     * Only empties the list; the running interval sees this on its next tick and disposes itself.
     */
    public void clearMarks() {
        markedPositions.clear();
        Log.d("CountDown", "移除所有标记位置");
    }

    /**
     * Removes the first entry whose position equals the argument; a position that is not marked
     * leaves the list unchanged and logs false.
     */
    public void removePosition(int position) {
        boolean result = false;
        try {
            result = markedPositions.remove(new MarkedPosition(position));
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("倒计时--", "移除posresult = " + result);
    }

    /**
     * Emits at once and then every 1000 ms, and the result is observed on the main thread, where
     * the list and views are used. An exception thrown from onTick reaches the error consumer,
     * which only logs it; the subscription then ends until startTimer runs again.
     */
    public void startTimer() {
        if (subscription == null || subscription.isDisposed()) {
            subscription = io.reactivex.Observable.interval(0, 1000, TimeUnit.MILLISECONDS)
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(aLong -> onTick(aLong), new io.reactivex.functions.Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            Log.d("倒计时--", "异常" + throwable.getMessage());
                        }
                    });
        }

    }

    /**
     * The disposed subscription stays in the field, and startTimer treats it the same as null and
     * replaces it.
     */
    public void stopTimer() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
    }

    /**
     * Called once per tick for each marked row that currently has a laid-out view.
     */
    public interface PositionTickListener {
        void onTick(RecyclerView.ViewHolder holder, int position);
    }

    /**
     * Wraps a mutable position, so the observer can shift entries in place; equals and hashCode
     * depend only on that value.
     */
    public static class MarkedPosition {
        public int position;

        public MarkedPosition(int position) {
            this.position = position;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof MarkedPosition)) return false;
            MarkedPosition position = (MarkedPosition) o;
            if (this == position) return true;
            return position.position == this.position;
        }

        @Override
        public int hashCode() {
            // Depends only on position, so it agrees with equals; entries are kept in a list, so
            // the hash changing as positions shift has no effect here.
            return position * 128;
        }
    }

}
