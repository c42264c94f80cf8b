/*
 * Stores and reads single string values, encrypting them with CipherUtils and its default key
 * before storing and decrypting them after reading. The two path-based methods work on a JSON
 * object read through ConfigFileReader and lock on the class object, so their reads and edits do
 * not interleave. The two Context-based methods use a named preferences file through PrefsStorage
 * and take no lock. All four methods swallow exceptions, so a failure shows up only as a null
 * result or a skipped step.
 */
package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringChecks;
import cipher.CipherUtils;
import storage.ConfigFileReader;
import storage.ExternalStorageUtils;
import storage.PrefsStorage;

public class a_2 {
    /**
     * Returns the decrypted value, or null when either argument is blank, the content is blank,
     * the key is absent (getString throws and the catch leaves text null), or decryption fails.
     */
    public static String a(String filePath, String key) {
        synchronized (a_2.class) {
            if (!StringChecks.isBlank(filePath) && !StringChecks.isBlank(key)) {
                String text = null;
                try {
                    String content = ConfigFileReader.read(filePath);
                    if (!StringChecks.isBlank(content)) {
                        JSONObject json = new JSONObject(content);
                        String value = json.getString(key);
                        if (!StringChecks.isBlank(value)) {
                            text = CipherUtils.decrypt(CipherUtils.defaultKey(), value);
                        }
                    }
                } catch (Throwable th) {
                }
                return text;
            }
            return null;
        }
    }

    /**
     * Merges the encrypted value into the JSON already read from the path, starting from an empty
     * object when the content is blank or unparsable. It then clears the system property named by
     * filePath and handles the external-storage entry; a blank path or key does nothing.
     */
    public static void a(String filePath, String key, String value) {
        synchronized (a_2.class) {
            if (!StringChecks.isBlank(filePath)) {
                if (!StringChecks.isBlank(key)) {
                    try {
                        String content = ConfigFileReader.read(filePath);
                        JSONObject json = new JSONObject();
                        if (StringChecks.isNotBlank(content)) {
                            try {
                                json = new JSONObject(content);
                            } catch (Exception e) {
                                json = new JSONObject();
                            }
                        }
                        json.put(key, CipherUtils.encrypt(CipherUtils.defaultKey(), value));
                        content = json.toString();
                        try {
                            // Wrapped on its own so that a SecurityException here does not skip
                            // the external-storage step.
                            System.clearProperty(filePath);
                        } catch (Throwable th) {
                        }
                        String path;
                        File file;
                        // remove the config file kept on external storage
                        if (ExternalStorageUtils.isAvailable()) {
                            // Example: filePath "cfg" gives the relative path .SystemConfig/cfg
                            // under the external storage root.
                            path = ".SystemConfig" + File.separator + filePath;
                            try {
                                if (ExternalStorageUtils.isAvailable()) {
                                    file = new File(Environment.getExternalStorageDirectory(), path);
                                    // Only a regular file is deleted; a directory at that path is
                                    // left in place, and a false result from delete() is ignored.
                                    if (file.exists() && file.isFile()) {
                                        file.delete();
                                    }
                                }
                            } catch (Exception th2) {
                                return;
                            }
                        }
                    } catch (Throwable th3) {
                    }
                }
            }
        }
    }

    /**
     * Reads with an empty default, so a missing key gives a blank value and a null result; a null
     * context, blank names or a decryption error also give null.
     */
    public static String a(Context context, String filename, String key) {
        String ret = null;
        if (context != null) {
            try {
                if (!StringChecks.isBlank(filename) && !StringChecks.isBlank(key)) {
                    String value = PrefsStorage.getString(context, filename, key, "");
                    if (!StringChecks.isBlank(value)) {
                        ret = CipherUtils.decrypt(CipherUtils.defaultKey(), value);
                    }
                }
            } catch (Throwable th) {
                return ret;
            }
        }
        return ret;
    }

    /**
     * Writes one encrypted entry through PrefsStorage.putAll and writes nothing when the context
     * is null or either name is blank.
     */
    public static void a(Context context, String filename, String key, String value) {
        if (!StringChecks.isBlank(filename) && !StringChecks.isBlank(key) && context != null) {
            try {
                String encryptValue = CipherUtils.encrypt(CipherUtils.defaultKey(), value);
                Map<String, String> map = new HashMap<>();
                map.put(key, encryptValue);
                PrefsStorage.putAll(context, filename, map);
            } catch (Throwable th) {
            }
        }
    }
}
