/*
 * Part of the backend stand-in (see BackendServer): the object store the app's OSS client uploads
 * to. A PUT stores the file's bytes under its path (bucket/key) when it is signed with STS
 * credentials that Common handed out; a GET of that path serves them, so the address the client
 * makes for the file (presignPublicObjectURL) shows it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Storage {
    /** Stored files by path, e.g. "sample-bucket/userDynamic/7_20261213_<uuid>.jpg". */
    public final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final BackendServer server;

    Storage(BackendServer server) {
        this.server = server;
    }

    /** Answers an upload or a download; false when the request is neither. */
    boolean serve(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        if (method.equals("PUT")) {
            // "OSS <accessKeyId>:<signature>" and the STS session token, as the OSS client signs.
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            String token = exchange.getRequestHeaders().getFirst("x-oss-security-token");
            Map<String, Object> sts = null;
            if (authorization != null && authorization.startsWith("OSS ") && authorization.contains(":")) {
                // Only the key id before ':' is looked up and the signature is never checked,
                // unlike OSS, which verifies it.
                sts = server.common.stsTokens.get(authorization.substring(4, authorization.indexOf(':')));
            }
            if (sts == null || !String.valueOf(sts.get("securityToken")).equals(token)) {
                reply(exchange, 403, new byte[0]);
                return true;
            }
            objects.put(path, exchange.getRequestBody().readAllBytes());
            // Replies without the ETag header that OSS sends on a successful upload.
            reply(exchange, 200, new byte[0]);
            return true;
        }
        byte[] data = objects.get(path);
        if (method.equals("GET") && data != null) {
            reply(exchange, 200, data);
            return true;
        }
        return false;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
