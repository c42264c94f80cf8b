/*
 * Opens and closes at once: onCreate runs the base setup with the given layout, then calls finish,
 * so the screen is never left on the task.
 */
package com.bririlor.service.componse.activity;

import android.os.Bundle;

import com.bririlor.service.R;
import com.bririlor.service.base.MChatActivity;

public class BackForegroundActivity extends MChatActivity {

    @Override
    public int getLayoutId() {
        return R.layout.live_back_forground;
    }

    @Override
    public void init(Bundle savedInstanceState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base onCreate, so the base setup still takes place first.
        finish();
    }
}
