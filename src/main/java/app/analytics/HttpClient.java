/*
 * Sends JSON requests over HttpURLConnection for a simulator login and for logging single events.
 * login and sendLog each build a JSON body, pass it through BodyEncoder.encode and POST it through
 * requestString, which calls request with the text return type. request sets the method and
 * headers, asks for gzip and writes the body. On a 200 reply it reads the text, inflating it if
 * gzipped, and adds the Set-Cookie header to the JSON. sendLog turns the reply into a keep flag
 * and calls Analytics.setEnabled(false, cookie) when logging should stop.
 */
package app.analytics;

import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import network.HttpException;

public class HttpClient {
    public static final String[] httpMethods = {"GET", "POST"};
    public static final String[] requiredParams = new String[]{"aid", "app_version", "tt_data", "device_id"};
    public static final String[] commonParamKeys = new String[]{"aid", "version_code", "ab_version", "iid", "device_platform"};
    public static final String[] dataParamKeys = new String[]{"tt_data", "device_platform"};

    public static String baseUrl = "https://databyterangers.com.cn";

    public static JSONObject cachedResponse = null;

    /**
     * Posts a single event to the simulator log endpoint and stops logging
     * when the server answers with keep=false or gives no answer.
     *
     * @param event  event to send, may be null
     * @param cookie cookie header value
     */
    public static void sendLog(JSONObject event, String cookie) {
        // The event is wrapped as the only element of event_v3, or left as an empty array when
        // null, next to the header from Analytics.getHeader.
        JSONObject sendEvent;
        {
            sendEvent = new JSONObject();
            try {
                sendEvent.put("header", Analytics.getHeader());
                JSONArray array = new JSONArray();
                if (event != null) {
                    array.put(event);
                }
                sendEvent.put("event_v3", array);
            } catch (JSONException ignored) {
            }
        }

        String response = null;
        {
            HashMap<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json; charset=utf-8");
            header.put("Cookie", cookie);
            try {
                // Method index 1 makes this a POST; an HttpException leaves response null, which
                // later turns keep off.
                response = requestString(1, baseUrl + "/simulator/mobile/log", header, BodyEncoder.encode(sendEvent.toString()));
            } catch (HttpException ignored) {
            }
        }

        // keep stays true unless the reply says otherwise: an empty or null reply sets it false,
        // while unparsable JSON or a missing data object leaves it true; for example
        // {"data":{"keep":false}} turns logging off.
        boolean keep = true;
        JSONObject data = null;
        if (!TextUtils.isEmpty(response)) {
            try {
                data = new JSONObject(response);
            } catch (JSONException ignored) {
            }
            if (data != null) {
                data = data.optJSONObject("data");
                if (data != null) {
                    keep = data.optBoolean("keep", true);
                }
            }
        } else {
            keep = false;
        }
        if (!keep) {
            Analytics.setEnabled(false, cookie);
        }
    }

    /**
     * Returns the parsed server reply, or null when the body can't be built, the request fails or
     * returns nothing, or the reply isn't JSON.
     */
    public static JSONObject login(String appId, String appVersion, int width, int height, String deviceId, String qrParam) {
        JSONObject body = new JSONObject();
        {
            try {
                JSONObject header = new JSONObject();
                header.put("aid", appId);
                header.put("os", "Android");
                header.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
                header.put("sdk_version", "5.3.0");
                header.put("app_version", appVersion);
                header.put("width", width);
                header.put("height", height);
                header.put("device_id", deviceId);
                body.put("header", header);
                body.put("qr_param", qrParam);
            } catch (JSONException e) {
                AppLog.log("U SHALL NOT PASS!", e);
                return null;
            }
        }

        String response = null;
        {
            HashMap<String, String> header = new HashMap<>();
            header.put("Content-Type", "application/json; charset=utf-8");
            try {
                response = requestString(1, baseUrl + "/simulator/mobile/login", header, BodyEncoder.encode(body.toString()));
            } catch (HttpException ignored) {
            }
        }

        // Any HttpException was swallowed above, so a failed request arrives here as null and
        // returns null.
        if (TextUtils.isEmpty(response)) {
            return null;
        }

        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            AppLog.log("U SHALL NOT PASS!", e);
        }
        return null;
    }

    /**
     * Uses return type 0, the only one that fills body; the result is null when the reply was too
     * large or reading failed.
     */
    public static String requestString(int methodIndex, String url, HashMap<String, String> headers, byte[] data) throws HttpException {
        return request(methodIndex, url, headers, data, 0).body;
    }

    /**
     * Returns a response in every case except a non-200 status, which is thrown as HttpException.
     * Other failures are logged and leave body null, or holding the raw text when only JSON
     * parsing failed.
     */
    public static HttpResponse request(int methodIndex, String url, HashMap<String, String> headers, byte[] data, int returnType) throws HttpException {
        // With debugEnabled, the URL, each non-empty header pair and the body length are logged
        // before sending.
        if (AppLog.debugEnabled) {
            AppLog.log("http: " + url, null);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    if (!TextUtils.isEmpty(header.getKey()) && !TextUtils.isEmpty(header.getValue())) {
                        AppLog.log(TextBuilder.builderOf("http headers key:").append(header.getKey()).append(" value:").append(header.getValue()).toString(), null);
                    }
                }
            }

            if (data != null) {
                AppLog.log(TextBuilder.builderOf("http data length:").append(data.length).toString(), null);
            }
        }

        HttpResponse response = new HttpResponse(returnType);
        DataOutputStream outputStream = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        ByteArrayOutputStream buffer = null;
        InputStream is = null;
        try {
            URL urlGet = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) urlGet.openConnection();
            // A methodIndex other than 0 or 1 is only logged here; httpMethods[methodIndex] then
            // throws ArrayIndexOutOfBoundsException, which the catch below logs and swallows.
            switch (methodIndex) {
                case 0:
                    connection.setDoOutput(false);
                    break;
                case 1:
                    connection.setDoOutput(true);
                    break;
                default:
                    AppLog.log("U SHALL NOT PASS!", null);
            }
            connection.setRequestMethod(httpMethods[methodIndex]);
            if (headers != null && !headers.isEmpty()) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    // Headers with an empty key or value are skipped rather than sent.
                    if (TextUtils.isEmpty(entry.getKey()) || TextUtils.isEmpty(entry.getValue())) {
                        AppLog.log("U SHALL NOT PASS!", null);
                    } else {
                        connection.addRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
            }
            // gzip is requested on every call, so both read paths check Content-Encoding and
            // inflate the stream.
            connection.setRequestProperty("Accept-Encoding", "gzip");
            // Nothing is written for a null or empty body, even for POST.
            if (data != null && data.length > 0) {
                outputStream = new DataOutputStream(connection.getOutputStream());
                outputStream.write(data);
                outputStream.flush();
                // Setting outputStream to null after closing keeps the finally block from closing
                // it again.
                outputStream.close();
                outputStream = null;
            }

            int code = connection.getResponseCode();
            if (code == 200) {
                // getContentLength returns -1 when the server sends no length, so such replies
                // also pass the 10240-byte check below.
                if (returnType == 0) {
                    // Text responses are only read when small enough
                    if (connection.getContentLength() < 10240) {
                        inputStream = connection.getInputStream();
                        if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                            reader = new BufferedReader(new InputStreamReader(new GZIPInputStream(inputStream)));
                        } else {
                            reader = new BufferedReader(new InputStreamReader(inputStream));
                        }
                        // available() only sets the builder's starting capacity; it doesn't limit
                        // how much is read.
                        StringBuilder sb = new StringBuilder(inputStream.available());
                        String lineData = null;
                        // readLine drops line endings and each line gets \n back, so non-empty
                        // text ends with a newline.
                        while ((lineData = reader.readLine()) != null) {
                            sb.append(lineData).append("\n");
                        }
                        response.body = sb.toString();
                        // If the text isn't a JSON object, the JSONException is caught below and
                        // body keeps the raw text.
                        JSONObject responseJson = new JSONObject(response.body);
                        // With no Set-Cookie header the value is null, and org.json's put removes
                        // the key instead of storing null.
                        responseJson.put("Set-Cookie", connection.getHeaderField("Set-Cookie"));
                        response.body = responseJson.toString();
                    } else {
                        // An oversized reply is only logged, so body stays null.
                        AppLog.log("U SHALL NOT PASS!", null);
                    }
                } else {
                    is = connection.getInputStream();
                    if ("gzip".equalsIgnoreCase(connection.getContentEncoding())) {
                        is = new GZIPInputStream(is);
                    }
                    buffer = new ByteArrayOutputStream();
                    byte[] buf = new byte[1024];
                    int length;
                    while ((length = is.read(buf)) != -1) {
                        buffer.write(buf, 0, length);
                    }
                    // The raw bytes are read but not kept in the response
                    buffer.toByteArray();
                }
            } else {
                // A non-200 status becomes an HttpException carrying the code and message, which
                // the catch rethrows to the caller.
                throw new HttpException(code, connection.getResponseMessage());
            }
        } catch (Throwable th) {
            // Only HttpException escapes; JSON, I/O and index errors are logged and the response
            // is still returned.
            AppLog.log("U SHALL NOT PASS!", th);
            if (th instanceof HttpException) {
                throw (HttpException) th;
            }
        } finally {
            // On the text path the reader wraps inputStream, so closing the reader closes that
            // stream too.
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(reader);
            IoUtils.closeQuietly(is);
            IoUtils.closeQuietly(buffer);
        }
        return response;
    }

    public static class HttpResponse {
        public String body;

        public HttpResponse(int returnType) {
        }
    }
}
