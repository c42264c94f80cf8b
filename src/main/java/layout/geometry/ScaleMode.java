package layout.geometry;

/**
 * 缩放模式
 */

public enum ScaleMode {

    /**
     * 按宽或高开始适应
     */
    FIT_START,

    /**
     * 按宽或高居中适应
     */
    FIT_CENTER,

    /**
     * 按宽或高结束适应
     */
    FIT_END,

    /**
     * 按宽或高开始裁剪
     */
    CROP_START,

    /**
     * 按宽或高居中裁剪
     */
    CROP_CENTER,

    /**
     * 按宽或高结束裁剪
     */
    CROP_END,

}
