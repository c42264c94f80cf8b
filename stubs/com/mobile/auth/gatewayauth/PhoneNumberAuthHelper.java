package com.mobile.auth.gatewayauth;

/**
 * Plain stand-in for Aliyun one-key phone auth's PhoneNumberAuthHelper (a sign-in service, not
 * served): one-key login is unavailable here, so it never shows its login page or issues a token
 * and the app's SMS login is used.
 */
public class PhoneNumberAuthHelper {
    private TokenResultListener mAuthListener;

    public void setAuthListener(TokenResultListener listener) {
        mAuthListener = listener;
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }
}
