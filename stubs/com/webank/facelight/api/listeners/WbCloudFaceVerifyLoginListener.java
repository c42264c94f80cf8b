package com.webank.facelight.api.listeners;

import com.webank.facelight.api.result.WbFaceError;

/** Stand-in for WeBank face SDK's WbCloudFaceVerifyLoginListener (not served). */
public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
