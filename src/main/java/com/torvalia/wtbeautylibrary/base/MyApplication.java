/*
 * Stores the running Application in static fields during onCreate and starts the library's
 * preferences and Fresco there. getInstance and applicationContext return null until onCreate has
 * run.
 */
package com.torvalia.wtbeautylibrary.base;

import android.app.Application;
import android.content.Context;

/**
 * The beauty library's Application: keeps the one instance and its context where the library's
 * helpers read them.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static Context applicationContext;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        applicationContext = getApplicationContext();
        // The library's preferences (the beauty panel's choice) and Fresco (its icons) start with it.
        PreferenceManager.init(this);
        FrescoHelper.getInstance().initFresco(this);
    }
}
