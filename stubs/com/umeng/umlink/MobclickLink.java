package com.umeng.umlink;

import android.content.Context;
import android.net.Uri;

/**
 * Plain stand-in for UMLink's MobclickLink (not served): links and install parameters are
 * resolved by Umeng's servers, which can't be had, so every lookup reports an error and no link
 * parameters reach the app.
 */
public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri != null && listener != null) {
            listener.onError("UMLink is not available");
        }
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        if (listener != null) {
            listener.onError("UMLink is not available");
        }
    }
}
