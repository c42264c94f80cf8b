/*
 * Maps sticker names to folders under the app's external files "stickers" directory, and passes a
 * chosen sticker's JSON text and folder path to WTBeautyApiManager. setSticker(String) finds a
 * sticker in the shared video_effect bundle, while setSticker(int, String) finds it in a bundle
 * fetched by resource id. When the files are not on disk yet, GiftResourceHelper checks and
 * unpacks them on a worker thread. The fields video_effect and pending_sticker record which of the
 * two calls came last, so a late callback applies its sticker only if that request is still
 * current.
 */
package com.torvalia.wtbeautylibrary.base;

import com.torvalia.wtbeautylibrary.WTBeautyApiManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class VideoEffectHelper {
    public static String current_effect_path;
    private static VideoEffectHelper sInstance;
    /**
     * Cache from sticker name to its folder under <externalFiles>/stickers; entries are added by
     * scans and copies and never removed.
     */
    private Map<String, File> mStickers = new HashMap<String, File>();
    private String video_effect = null;
    private String pending_sticker = null;
    private boolean isDownloading = false;

    /**
     * The video_effect name, in any letter case, maps to <externalFiles>/stickers; other names
     * resolve to <resourceDir>/<name>.
     */
    public static String getTorvaLiaGifResDir(String gid) {
        if (gid.equalsIgnoreCase("video_effect")) {
            return MyApplication.getInstance().getApplicationContext().getExternalFilesDir("").getAbsolutePath() + File.separator + "stickers";
        }
        String downloadDir = AppHelper.getExternalResourceDir();
        StringBuffer sb = new StringBuffer();
        sb.append(downloadDir).append(File.separator).append(gid);
        return sb.toString();
    }

    /**
     * Double-checked creation of the shared instance under the class lock.
     */
    public static VideoEffectHelper getInstance() {
        if (sInstance == null) {
            synchronized (VideoEffectHelper.class) {
                if (sInstance == null) {
                    sInstance = new VideoEffectHelper();
                }
            }
        }
        return sInstance;
    }

    /**
     * Copies <resourceDir>/<sticker>/<filename> to <externalFiles>/<path>/<filename>. An existing
     * target is left as it is, so each file is copied at most once.
     */
    private void copySticker(String sticker, String path, String filename) {
        File path_file = new File(MyApplication.getInstance().getApplicationContext().getExternalFilesDir("").getAbsolutePath(), path);

        //创建文件夹
        path_file.mkdirs();
        if (!path_file.isDirectory()) { //检查sticker path是否为文件夹，确保后面操作
            return;
        }

        File new_file = new File(path_file, filename);
        if (new_file.exists()) {
            return;
        }
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(new File(path_file, filename));
            FileInputStream item_file = new FileInputStream(AppHelper.getExternalResourceDir() + File.separator + sticker + "/" + filename);
            //扫描拷贝
            byte[] buff = new byte[1024];
            while (true) {
                int len = item_file.read(buff);
                if (len <= 0) {
                    break;
                }
                fileOutputStream.write(buff, 0, len);
            }
            //清理
            item_file.close();
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks for the unpacked folder by sticker name but fetches it by resource id, so resource
     * 1203 asks GiftResourceHelper for gid "1203".
     */
    private void copyStickerFromSDK(int resourceId, final String sticker) {
        try {
            final String stickers_dir = getTorvaLiaGifResDir(sticker);
            File stickers = new File(stickers_dir);

            if (!stickers.exists()) { //判断提前下好的素材包是否存在
                GiftResourceHelper.getInstance().checkResourceFile(String.valueOf(resourceId), new GiftResourceHelper.GiftResourceCheckListener() {
                    @Override
                    public void onError() {
                    }

                    @Override
                    public void onSucceed() {
                        File stickers = new File(stickers_dir);
                        if (stickers.exists()) {
                            String path = "stickers/" + sticker;
                            mStickers.put(sticker, new File(MyApplication.getInstance().getApplicationContext().getExternalFilesDir("").getAbsolutePath(), path));
                            /**
                             * 将对应的素材文件夹，进行复制
                             */
                            File item_path = new File(AppHelper.getExternalResourceDir() + File.separator + sticker);
                            String[] items = item_path.list();
                            for (String item : items) {
                                copySticker(sticker, path, item);
                            }

                            // Applies only if this resource-id sticker is still wanted;
                            // setSticker(String) clears video_effect in the meantime.
                            if (video_effect != null && !video_effect.trim().isEmpty() && video_effect.equals(sticker)) {
                                doSetSticker(sticker);
                            }
                        }
                    }
                });
            } else {
                String path = "stickers/" + sticker;
                mStickers.put(sticker, new File(MyApplication.getInstance().getApplicationContext().getExternalFilesDir("").getAbsolutePath(), path));
                /**
                 * 将对应的素材文件夹，进行复制
                 */
                File item_path = new File(AppHelper.getExternalResourceDir() + File.separator + sticker);
                String[] items = item_path.list();
                for (String item : items) {
                    copySticker(sticker, path, item);
                }

                doSetSticker(sticker);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses stickers already on disk when the scan finds this one. Otherwise it checks the shared
     * video_effect bundle and rescans once that succeeds. isDownloading is cleared whether the
     * check succeeds or fails.
     */
    private void copyStickersFromSDK(final String sticker) {
        boolean result = false;
        try {
            result = doCopySticker(sticker);

            if (!result) {
                GiftResourceHelper.getInstance().checkResourceFile("video_effect", new GiftResourceHelper.GiftResourceCheckListener() {
                    @Override
                    public void onError() {
                        isDownloading = false;
                    }

                    @Override
                    public void onSucceed() {
                        doCopySticker(sticker);

                        // Applies only while this is still the latest setSticker(String) request;
                        // setSticker(int, String) clears pending_sticker.
                        if (sticker.equals(pending_sticker)) {
                            doSetSticker(sticker);
                        }

                        isDownloading = false;
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            isDownloading = false;
        }
    }

    /**
     * Registers every entry of <externalFiles>/stickers under its own name and returns true if one
     * matches the sticker ignoring case. A missing directory gives false with nothing registered.
     */
    private boolean doCopySticker(String sticker) {
        boolean result = false;
        try {
            File dir = new File(MyApplication.getInstance().getApplicationContext().getExternalFilesDir("").getAbsolutePath(), "stickers");
            if (dir.exists()) {
                String[] items = dir.list();
                for (String item : items) {
                    String path = "stickers/" + item;
                    mStickers.put(item, new File(MyApplication.getInstance().getApplicationContext().getExternalFilesDir("").getAbsolutePath(), path));

                    if (sticker.equalsIgnoreCase(item)) {
                        result = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * An unregistered sticker turns stickers off; otherwise <folder>/<sticker>.json is read whole
     * and passed on with the folder path.
     */
    private void doSetSticker(String sticker) {
        File sticker_file = mStickers.get(sticker);
        if (sticker_file == null) {
            WTBeautyApiManager.setStickerEnable(false);
            return;
        }

        //按照特效的json名生成位置
        sticker_file = new File(sticker_file, sticker + ".json");
        //将json文件进行读取
        StringBuilder builder = new StringBuilder();
        try {
            FileReader fileReader = new FileReader(sticker_file);
            //开始扫描拷贝
            char[] buff = new char[1024];
            while (true) {
                int len = fileReader.read(buff);
                if (len <= 0) {
                    break;
                }
                builder.append(buff, 0, len);
            }
            fileReader.close();
        } catch (Exception e) {
            // The exception is only logged, and whatever text was read, possibly none, is still
            // passed on with stickers enabled.
            e.printStackTrace();
        }

        WTBeautyApiManager.setStickerEnable(true);
        //传递进去
        WTBeautyApiManager.setSticker(builder.toString(), mStickers.get(sticker).getAbsolutePath());
    }

    public void setSticker(String sticker) {
        // Clearing video_effect stops a pending resource-id callback from applying its sticker
        // after this call.
        video_effect = null;
        pending_sticker = sticker;
        if (sticker == null || sticker.trim().isEmpty()) {
            WTBeautyApiManager.setStickerEnable(false);
            return;
        }

        // && binds tighter than ||, so a scan runs when the map is empty, or when the name is
        // unregistered and not "meiyan_nothing". An unregistered "meiyan_nothing" with a non-empty
        // map goes straight to doSetSticker, which turns stickers off.
        if (mStickers.size() == 0 || mStickers.get(sticker) == null && !sticker.equalsIgnoreCase("meiyan_nothing")) {
            copyStickersFromSDK(sticker);

            // Still unregistered after the scan, so the check callback applies the sticker later,
            // if at all.
            if (mStickers.get(sticker) == null) {
                return;
            }
        }

        doSetSticker(sticker);
    }

    public void setSticker(int resourceId, String sticker) {
        // Clearing pending_sticker keeps a later video_effect callback from overriding this
        // sticker.
        video_effect = sticker;
        pending_sticker = null;
        if (mStickers.get(sticker) == null) {
            copyStickerFromSDK(resourceId, sticker);
        } else {
            doSetSticker(sticker);
        }
    }
}
