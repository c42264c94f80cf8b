package app.common;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import callback.ResultListener;
import selector.SelectorConfig;
import selector.SelectorStyle;
import style.DefaultSelectorStyle;

import java.util.List;

public class PictureSelectorHandler implements SelectorConfig {

    @Override
    public SelectorStyle getPickerStyle() {
        return DefaultSelectorStyle.create();
    }

    public static final String TAG = "a0";

    /**
     * Returns the shared TAG so the anonymous listener logs under the same tag.
     */
    public static String  getTag(){
        return TAG;
    }

    @Override
    public ResultListener<LocalMedia> createResultListener() {
        // Results and cancellation are only logged; selected items are neither kept nor passed on.
        return new ResultListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> images) {
                Log.i(getTag(), "onResult:" + images.size());

            }

            @Override
            public void onCancel() {

                Log.i(getTag(), "PictureSelector onCancel");
            }
        };
    }
}
