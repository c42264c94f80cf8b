package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

/**
 * Plain stand-in for the MSA OAID SDK's MdidSdkHelper (not served; its native library can't load
 * on a JVM). The certificate is never accepted and the device is reported as not supported
 * (1008612), so no OAID is delivered.
 */
public class MdidSdkHelper {
    public static final int SDK_VERSION_CODE = 20211018;

    public static boolean InitCert(Context context, String cert) {
        return false;
    }

    public static void setGlobalTimeout(long timeout) {
    }

    public static int InitSdk(Context context, boolean isAsync, IIdentifierListener listener) {
        return 1008612;
    }
}
