/*
 * Static logging helpers. The one-argument forms use the default tag, every form logs only while
 * DEBUG is true, and beg/end measure elapsed wall-clock time per name through a shared map.
 */
package com.torvalia.wtbeautylibrary.utils;

import android.util.Log;

import java.util.HashMap;

public class D {

    private static final String DEF_TAG = "WuTa";
    public static final boolean DEBUG = true;
    private static final HashMap<String, Long> mStartTimesMap = new HashMap<>();

    public static void d(String name) {
        d(DEF_TAG, name);
    }

    public static void e(String name){
        e(DEF_TAG, name);
    }

    public static void i(String name){
        i(DEF_TAG, name);
    }

    public static void v(String name){
        v(DEF_TAG, name);
    }

    public static void w(String name){
        w(DEF_TAG, name);
    }

    public static void beg(String name){
        long beg = System.currentTimeMillis();
        mStartTimesMap.put(name, beg);
    }

    public static void end(String name){
        // end needs a matching beg: an unknown name gives null, and unboxing it throws
        // NullPointerException. The entry is kept, so a second end measures from the same start.
        // For example, beg at 1000 ms and end at 1250 ms logs "x spend time: 250" at error level
        // with tag x.
        long beg = mStartTimesMap.get(name);
        long end = System.currentTimeMillis();
        long spend = end - beg;
        e(name, name + " spend time: " + spend);
    }

    public static void d(String tag, String name){
        if(DEBUG) {
            Log.d(tag, name);
        }
    }

    public static void e(String tag, String name){
        if(DEBUG) {
            Log.e(tag, name);
        }
    }

    public static void i(String tag, String name){
        if(DEBUG) {
            Log.i(tag, name);
        }
    }

    public static void v(String tag, String name){
        if(DEBUG) {
            Log.v(tag, name);
        }
    }

    public static void w(String tag, String name){
        if(DEBUG) {
            Log.w(tag, name);
        }
    }

}
