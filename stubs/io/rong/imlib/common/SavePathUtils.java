/*
 * Stand-in for RongCloud IMLib's SavePathUtils (not served by any registry): where the IM keeps
 * the media files it records and receives.
 */
package io.rong.imlib.common;

import java.io.File;

public class SavePathUtils {
    /** The IM's folder under the given one, made when missing. */
    public static File getSavePath(File parent) {
        File dir = new File(parent, "rong_im");
        dir.mkdirs();
        return dir;
    }
}
