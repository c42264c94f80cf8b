/*
 * Only the error can be set here, so success stays false and the other fields stay null.
 */
package com.webank.facelight.api.result;

/** Stand-in for WeBank face SDK's WbFaceVerifyResult (not served): the outcome of a verification. */
public class WbFaceVerifyResult {
    private boolean success;
    private String sign;
    private String liveRate;
    private String similarity;
    private String userImageString;
    private WbFaceError error;

    public boolean isSuccess() {
        return success;
    }

    public String getSign() {
        return sign;
    }

    public String getLiveRate() {
        return liveRate;
    }

    public String getSimilarity() {
        return similarity;
    }

    public String getUserImageString() {
        return userImageString;
    }

    public WbFaceError getError() {
        return error;
    }

    public void setError(WbFaceError error) {
        this.error = error;
    }
}
