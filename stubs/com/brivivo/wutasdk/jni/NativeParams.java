package com.brivivo.wutasdk.jni;

/**
 * Stand-in for the WuTa beauty SDK's NativeParams (SDK not served): the parameter block handed to
 * the native entry points of WTJNI.
 */
public class NativeParams {
}
