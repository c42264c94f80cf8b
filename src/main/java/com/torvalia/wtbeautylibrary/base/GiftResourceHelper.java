/*
 * Keeps unpacked gift resource folders in step with zip bundles by comparing hashes stored in JSON
 * info files. The zip directory's single info file maps each gid to the hash of its listed zip.
 * Each unpacked folder <resourceDir>/<gid> has its own info file holding the hash last unpacked
 * there. checkResourceFile compares the two on a new thread, unzips when they differ or nothing is
 * stored yet, writes the new hash back and reports through the listener.
 */
package com.torvalia.wtbeautylibrary.base;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONObject;

public class GiftResourceHelper {

    /**
     * Shared instance, created on the first getInstance call and reused after that.
     */
    private static GiftResourceHelper helper;

    private static final String GIFT_EFFECT_ID = "gift";
    private static final String VIDEO_EFFECT_ID = "video_effect";
    private static final String GIFT_VIDEO_ID = "gift_video_effect";
    private DownloadData downloadData;

    /**
     * Joins the external resource directory and the gid, so gid "12" gives <resourceDir>/12;
     * unpacked files and the per-gid info file live there.
     */
    public static String getTorvaLiaGifResDir(String gid) {
        String downloadDir = AppHelper.getExternalResourceDir();
        StringBuffer sb = new StringBuffer();
        sb.append(downloadDir).append(File.separator).append(gid);
        return sb.toString();
    }

    /**
     * The same file that getLocalResHash reads and saveLocalResHash replaces.
     */
    private String getGiftResInfoPath(String gid) {
        String downloadDir = getTorvaLiaGifResDir(gid);
        StringBuffer sb = new StringBuffer();
        sb.append(downloadDir).append(File.separator).append("info");
        return sb.toString();
    }

    public static GiftResourceHelper getInstance() {
        if (helper == null) {
            helper = new GiftResourceHelper();
        }
        return helper;
    }

    /**
     * Returns the hash last saved for this gid, parsed from the first 1024 bytes of its info file.
     * It returns an empty string when the folder, the file or the key is missing or any step
     * throws, and checkResourceFile treats that as nothing unpacked yet.
     */
    private String getLocalResHash(String gid) {
        try {
            String downloadDir = getTorvaLiaGifResDir(gid);

            File dir = new File(downloadDir);
            if (dir.exists()) {
                String filePath = downloadDir + File.separator + "info";
                File file = new File(filePath);

                if (file.exists()) {
                    FileInputStream str = new FileInputStream(file);
                    byte b[] = new byte[1024];
                    str.read(b);
                    String s = new String(b, "UTF-8");
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("" + gid)) {
                        String value = jsonObject.getString("" + gid);
                        return value;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * One info file for the whole zip directory, holding an entry per gid.
     */
    private String getZipResInfoPath() {
        String downloadDir = AppHelper.getExternalZipResourceDir();
        StringBuffer sb = new StringBuffer();
        sb.append(downloadDir).append(File.separator).append("info");
        return sb.toString();
    }

    /**
     * Reads the whole zip info file, sizing the buffer from file.length(), and returns the hash
     * listed for this gid. A missing file, a missing key or any exception gives an empty string
     * without logging.
     */
    private String getZipReshash(String gid) {
        String fileName = getZipResInfoPath();
        File zipResInfo = new File(fileName);
        if (zipResInfo.exists()) {
            try {
                File file = new File(fileName);

                if (file.exists()) {
                    FileInputStream str = new FileInputStream(file);
                    byte buffer[] = new byte[(int) file.length()];
                    str.read(buffer);
                    String s = new String(buffer, "UTF-8");
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.has("" + gid)) {
                        String value = jsonObject.getString("" + gid);
                        return value;
                    }
                }
            } catch (Exception e) {
            }
        }
        return "";
    }

    /**
     * Zip bundles are named after the gid, so gid "12" maps to <zipDir>/12.zip.
     */
    public static String getZipResPath(String gid) {
        String downloadDir = AppHelper.getExternalZipResourceDir();
        StringBuffer sb = new StringBuffer();
        sb.append(downloadDir).append(File.separator).append(gid + ".zip");
        return sb.toString();
    }

    /**
     * Replaces the gid's info file with a JSON object holding only this gid's hash, e.g.
     * {"12":"a1b2"}. Failures, such as the gid folder not existing yet, are swallowed, so
     * checkResourceFile still reports success.
     */
    private void saveLocalResHash(String gid, String hash) {
        try {
            String filePath = getGiftResInfoPath(gid);
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();

            FileInputStream str = new FileInputStream(file);
            JSONObject jsonObject = new JSONObject("{}");
            jsonObject.put(gid + "", hash);


            BufferedOutputStream buffer = new BufferedOutputStream(new FileOutputStream(file), 1048576);
            byte[] buf = jsonObject.toString().getBytes();
            buffer.write(buf, 0, buf.length);
            buffer.flush();
            buffer.close();

        } catch (Exception e) {
        }
    }

    /**
     * The work runs on a new thread, so the callbacks fire off the caller's thread; each check
     * reports to its own listener.
     */
    public void checkResourceFile(String gid, GiftResourceCheckListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Both reads return an empty string on any failure, so the branches below only
                // tell empty from non-empty values.
                String oldHash = getLocalResHash(gid);
                String newHash = getZipReshash(gid);
                if (!oldHash.isEmpty()) {
                    // Hashes compare ignoring case, so a stored "a1b2" and a listed "A1B2" count
                    // as current and only the success callback fires. An empty listed hash differs
                    // from any stored one, so this branch also runs when the zip is no longer
                    // listed.
                    if (!oldHash.equalsIgnoreCase(newHash)) {
                        String zipFilePath = getZipResPath(gid);
                        try {
                            File zipFile = new File(zipFilePath);
                            // This branch unpacks into the external resource directory even for
                            // the video_effect gid, and the hash is saved only after unpacking
                            // returns without throwing.
                            ZipUtils.upZipFile(zipFile, AppHelper.getExternalResourceDir());
                            saveLocalResHash(gid, newHash);
                            succeedCallback(listener);
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback(listener);
                        }
                    } else {
                        succeedCallback(listener);
                    }
                } else {
                    // Nothing stored yet: unzip only if the zip is listed and its file exists.
                    // Otherwise the error callback fires.
                    if (!newHash.isEmpty()) {
                        String zipFilePath = getZipResPath(gid);

                        File zipFile = new File(zipFilePath);
                        if (zipFile.exists()) {
                            try {
                                // On first install the video_effect bundle goes into the app's
                                // internal files directory, while every other gid goes to the
                                // external resource directory.
                                if (gid.equalsIgnoreCase(VIDEO_EFFECT_ID)) {
                                    ZipUtils.upZipFile(zipFile, MyApplication.applicationContext.getFilesDir().getAbsolutePath());
                                } else {
                                    ZipUtils.upZipFile(zipFile, AppHelper.getExternalResourceDir());
                                }
                                saveLocalResHash(gid, newHash);
                                succeedCallback(listener);
                            } catch (Exception e) {
                                e.printStackTrace();
                                errorCallback(listener);
                            }
                        } else {
                            errorCallback(listener);
                        }
                    } else {
                        // When neither hash exists, the error callback fires.
                        if (gid.equalsIgnoreCase(VIDEO_EFFECT_ID)) {

                        }
                        errorCallback(listener);
                    }
                }
            }
        }).start();
    }

    /**
     * A null listener is allowed and gets no report.
     */
    private void errorCallback(GiftResourceCheckListener listener) {
        if (listener != null) {
            listener.onError();
        }
    }

    private void succeedCallback(GiftResourceCheckListener listener) {
        if (listener != null) {
            listener.onSucceed();
        }
    }

    public class DownloadData {
        public List<ResourceZip> gift;
    }

    /**
     * Describes one downloadable zip by id, checksum, name, url and version, with matching getters
     * and setters.
     */
    public class ResourceZip {
        public String id;
        public String md5;
        public String name;
        public String url;
        public String version;

        public String getId() {
            return id;
        }

        public String getMd5() {
            return md5;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getVersion() {
            return version;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVersion(String version) {
            this.version = version;
        }
    }

    /**
     * Receives the outcome of checkResourceFile on its worker thread; onSucceed covers both an
     * up-to-date folder and a fresh unpack.
     */
    public interface GiftResourceCheckListener {
        void onSucceed();

        void onError();
    }

}
