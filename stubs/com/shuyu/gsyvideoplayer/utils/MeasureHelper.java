package com.shuyu.gsyvideoplayer.utils;

/** Stand-in for GSYVideoPlayer's MeasureHelper (not served): the size source a render view measures by. */
public class MeasureHelper {
    public interface MeasureFormVideoParamsListener {
        int getCurrentVideoWidth();

        int getCurrentVideoHeight();

        int getVideoSarNum();

        int getVideoSarDen();
    }
}
