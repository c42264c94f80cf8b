/*
 * BasePickerView calls it once with the inflated layout.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Stand-in for Android-PickerView's CustomListener (library not served): binds a custom layout. */
public interface CustomListener {
    void customLayout(View v);
}
