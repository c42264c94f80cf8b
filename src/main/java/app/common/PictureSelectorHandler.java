/*
 * Provides a picture selector configuration that uses the library's default UI style. Its result
 * listener only logs, reporting the number of picked items on success or a message on cancel.
 */
package app.common;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import com.luck.picture.lib.listener.OnResultCallbackListener;
import selector.SelectorConfig;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

import java.util.List;

public class PictureSelectorHandler implements SelectorConfig {

    @Override
    public PictureSelectorUIStyle getPickerStyle() {
        return PictureSelectorUIStyle.ofDefaultStyle();
    }

    public static final String TAG = "a0";

    public static String  getTag(){
        return TAG;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> createResultListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> images) {
                // Calls size on the list directly, so it expects a non-null list.
                Log.i(getTag(), "onResult:" + images.size());

            }

            @Override
            public void onCancel() {

                Log.i(getTag(), "PictureSelector onCancel");
            }
        };
    }
}
