/*
 * Implementations give the PictureSelector style to apply and the OnResultCallbackListener that
 * receives the chosen LocalMedia items.
 */
package selector;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;

/**
 * What a picture picker is opened with: its look and the listener of its result.
 */
public interface SelectorConfig {
    PictureSelectorUIStyle getPickerStyle();

    OnResultCallbackListener<LocalMedia> createResultListener();
}
