/*
 * Part of the backend stand-in (see BackendServer): the app-wide calls. Activation counting
 * (api/common/active) and the short-lived STS credentials that the OSS client signs its uploads
 * with (api/common/getStsToken); the credentials are kept for the upload side to check.
 */
package server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public class Common {
    /** STS credentials handed out, by access key id. */
    final Map<String, Map<String, Object>> stsTokens = new LinkedHashMap<>();
    public final AtomicInteger activations = new AtomicInteger();

    Common(BackendServer server) {
        server.open("api/common/active", call -> {
            activations.incrementAndGet();
            return "ok";
        });
        server.signedIn("api/common/getStsToken", call -> {
            Map<String, Object> token = new LinkedHashMap<>();
            String keyId = "STS." + UUID.randomUUID().toString().replace("-", "");
            token.put("accessKeyId", keyId);
            token.put("accessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            token.put("securityToken", UUID.randomUUID().toString());
            token.put("expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
            token.put("uid", call.user.id);
            stsTokens.put(keyId, token);
            return token;
        });
    }
}
