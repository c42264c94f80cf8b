/*
 * Turns a body string into UTF-8 bytes to match that declared charset.
 */
package app.analytics;

import java.nio.charset.StandardCharsets;

/**
 * Request bodies are sent as "application/json; charset=utf-8".
 */
public final class BodyEncoder {
    public static byte[] encode(String body) {
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
