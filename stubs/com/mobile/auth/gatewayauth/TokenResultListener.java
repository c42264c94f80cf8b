package com.mobile.auth.gatewayauth;

/** Stand-in for Aliyun phone-number auth's TokenResultListener (not served). */
public interface TokenResultListener {
}
