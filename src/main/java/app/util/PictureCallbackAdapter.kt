package app.util

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

abstract class PictureCallbackAdapter : OnResultCallbackListener<LocalMedia> {
    /**
     * onCancel() does nothing by default; subclasses override only the callbacks they use.
     */
    override fun onCancel() {
        // 默认空实现，子类可覆盖
    }
}
