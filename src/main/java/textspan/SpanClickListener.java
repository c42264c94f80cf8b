/*
 * Implemented by clickable text spans; the touch handler toggles pressed state and calls onClick.
 */
package textspan;

import android.view.View;

public interface SpanClickListener {

    void setPressed(boolean pressed);

    void onClick(View view);

}
