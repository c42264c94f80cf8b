package com.webank.facelight.process;

/** Stand-in for WeBank face SDK's FaceVerifyStatus (not served): the verification modes. */
public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
