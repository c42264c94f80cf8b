/*
 * Follows a press on a SpanClickListener span through one touch gesture. ACTION_DOWN finds the
 * span under the finger, marks it pressed, selects its text and keeps a weak reference to it.
 * ACTION_MOVE drops the press once the finger leaves that span. Any other action releases the
 * press and clears the selection, and it calls onClick only on ACTION_UP. The return value says
 * whether the event was consumed, and a QMUISpanTouchFixTextView is told the same hit result.
 */
package textspan;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.view.MotionEvent;
import android.widget.TextView;

import java.lang.ref.WeakReference;

import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public class SpanTouchHandler {

	/**
	 * Weak so the handler never keeps a span alive; a collected span counts as not pressed.
	 */
	private WeakReference<SpanClickListener> pressedSpanRef;
	
	private SpanClickListener findSpanAt(TextView tv, Spannable spannable, MotionEvent event) {
		int x = (int) event.getX();
		int y = (int) event.getY();

		// Moves touch coordinates into layout space by removing padding and adding scroll.
		x -= tv.getTotalPaddingLeft();
		y -= tv.getTotalPaddingTop();

		x += tv.getScrollX();
		y += tv.getScrollY();

		android.text.Layout layout = tv.getLayout();
		int line = layout.getLineForVertical(y);

		SpanClickListener span = null;
		try {
			int off = layout.getOffsetForHorizontal(line, x);

			// Without this, a tap right of a short line would map to that line's last offset and
			// hit a span ending there.
			if(x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
				// don't detect spans
				off = -1;
			}
			
			SpanClickListener[] spans = spannable.getSpans(off, off, SpanClickListener.class);
			if(spans.length > 0) {
				span = spans[0];
			}
		} catch(IndexOutOfBoundsException e) {
			// do nothing, span will be null
		}
		return span;
	}
	
	public boolean onTouch(TextView tv, Spannable spannable, MotionEvent event) {
		SpanClickListener span = null;

		if(event.getAction() == MotionEvent.ACTION_DOWN) {
			span = findSpanAt(tv, spannable, event);
			if (span != null) {
				span.setPressed(true);
				Selection.setSelection(spannable,
						spannable.getSpanStart(span),
						spannable.getSpanEnd(span));
				pressedSpanRef = new WeakReference<SpanClickListener>(span);
			}
			if(tv instanceof QMUISpanTouchFixTextView) {
				((QMUISpanTouchFixTextView) tv).setTouchSpanHit(span != null);
			}
			return span != null;

		} else if(event.getAction() == MotionEvent.ACTION_MOVE) {
			// use the span found during ACTION_DOWN
			span = findSpanAt(tv, spannable, event); // but if the event has moved off the span, forget it
			SpanClickListener pressedSpan = (pressedSpanRef != null) ? pressedSpanRef.get() : null;
			// Moving onto a different span cancels the press rather than switching to it, and when
			// nothing was pressed on down, a move never starts a press.
			if(pressedSpan != null && pressedSpan != span) {
				pressedSpan.setPressed(false);
				span = null;
				pressedSpanRef = null;
				Selection.removeSelection(spannable);
			} else {
				span = pressedSpan;
			}
			if(tv instanceof QMUISpanTouchFixTextView) {
				((QMUISpanTouchFixTextView) tv).setTouchSpanHit(span != null);
			}
			return span != null;
		}
		else {
			// do click.

			SpanClickListener pressedSpan = (pressedSpanRef != null) ? pressedSpanRef.get() : null;
			// ACTION_CANCEL and other actions release the press without clicking.
			boolean hit = (pressedSpan != null) && event.getAction() == MotionEvent.ACTION_UP;
			if (pressedSpan != null) {
				pressedSpan.setPressed(false);

				if(event.getAction() == MotionEvent.ACTION_UP) {
					pressedSpan.onClick(tv);
				}
			}
			pressedSpanRef = null;
			Selection.removeSelection(spannable);
			if(tv instanceof QMUISpanTouchFixTextView) {
				((QMUISpanTouchFixTextView) tv).setTouchSpanHit(hit);
			}
			return hit;
		}
	}
	
}
