/*
 * Lets text spans react to touch. Each touch event goes first to a shared SpanTouchHandler, and
 * the platform Touch scrolling runs only when the handler does not consume the event. All
 * TextViews using this single lazily created instance share one handler and so share its
 * pressed-span state.
 */
package textspan;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.method.Touch;
import android.view.MotionEvent;
import android.widget.TextView;

public class SpanMovementMethod extends LinkMovementMethod {

    private static SpanMovementMethod INSTANCE;

    private static SpanTouchHandler touchHandler = new SpanTouchHandler();

    public static MovementMethod getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SpanMovementMethod();
        }
        return INSTANCE;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        return touchHandler.onTouch(widget, buffer, event) || Touch.onTouchEvent(widget, buffer, event);
    }
}
