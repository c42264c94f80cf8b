package app.util

import com.luck.picture.lib.entity.LocalMedia
import kf.m_2

open class PictureCallbackAdapter : m_2<LocalMedia> {
    /**
     * a() does nothing by default; subclasses override only the callbacks they use.
     */
    override fun a() {
        // 默认空实现，子类可覆盖
    }
}
