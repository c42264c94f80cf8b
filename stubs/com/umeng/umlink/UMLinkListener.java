package com.umeng.umlink;

import android.net.Uri;

import java.util.HashMap;

/** Stand-in for UMLink's UMLinkListener (not served): results of a link or install lookup. */
public interface UMLinkListener {
    void onLink(String path, HashMap<String, String> params);

    void onInstall(HashMap<String, String> params, Uri uri);

    void onError(String error);
}
