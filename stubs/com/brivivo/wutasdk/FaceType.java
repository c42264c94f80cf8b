package com.brivivo.wutasdk;

/**
 * Stand-in for the WuTa beauty SDK's FaceType (SDK not served): the face adjustments a user can
 * set: smoothing, thin face, small face, chin, big eyes, thin nose, mouth shape.
 */
public enum FaceType {
    MO_PI,
    SHOU_LIAN,
    XIAO_LIAN,
    XIA_BA,
    DA_YAN,
    SHOU_BI,
    ZUI_XING
}
