/*
 * Listeners extend this class and override one or two of the three TextWatcher callbacks; an
 * instance used unchanged ignores every text change.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher whose methods do nothing, so a subclass overrides only those it needs. It is Java so
 * that Kotlin subclasses may declare the parameters nullable or not.
 */
public class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
