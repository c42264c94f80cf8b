/*
 * Stand-in for the app's backend, which can't be had: an HTTP server on 127.0.0.1 that keeps its
 * state in memory and answers the "api/..." paths the app calls in the envelope ApiResponse
 * {code, msg, data}. Parameters come in the query string (the app sends POST fields there too),
 * the caller is known by "Authorization: Bearer <token>". It also serves the domain bootstrap
 * (domain.json). The app reaches it through AppPrefs "NetUrlList" and UserSession.region.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {
    /** Envelope codes the app reads (CodeConstant). */
    public static final int OK = 200;
    public static final int ERROR_COMMON = -1100;
    public static final int TOKEN_INVALID = -1000;

    /** A failed call: answered with code and msg and no data. */
    public static class ApiError extends RuntimeException {
        public final int code;
        /** The data some codes carry (e.g. the recall's invitation); null for none. */
        public final Object data;

        public ApiError(int code, String msg) {
            this(code, msg, null);
        }

        public ApiError(int code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }
    }

    /** One request as an endpoint sees it. */
    public static class Call {
        public final String path;
        public final Map<String, String> params;
        public final String userAgent;
        /** The "Authorization" header as sent. */
        public String authorization;
        /** The signed-in caller; null on endpoints that need no sign-in. */
        public Accounts.User user;

        Call(String path, Map<String, String> params, String userAgent) {
            this.path = path;
            this.params = params;
            this.userAgent = userAgent;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        public String required(String name) {
            String value = param(name);
            if (value.isEmpty()) throw new ApiError(ERROR_COMMON, "缺少参数 " + name);
            return value;
        }

        public int intParam(String name, int fallback) {
            try {
                return Integer.parseInt(param(name));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    public interface Endpoint {
        Object handle(Call call);
    }

    private static final class Route {
        final Endpoint endpoint;
        final boolean signedIn;

        Route(Endpoint endpoint, boolean signedIn) {
            this.endpoint = endpoint;
            this.signedIn = signedIn;
        }
    }

    public final Gson gson = new Gson();
    public final Accounts accounts;
    public final Common common;
    public final Im im;
    public final Calls calls;
    public final Chat chat;
    public final Pay pay;
    public final MainScreen mainScreen;
    public final Moments moments;
    public final Settings settings;
    public final Finance finance;
    public final Social social;
    public final Storage storage;
    public final Welfare welfare;
    public final Anchor anchor;
    public final Profiles profiles;
    public final Greetings greetings;
    public final Games games;
    public final Customer customer;
    private final HttpServer http;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();

    private BackendServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        accounts = new Accounts(this);
        common = new Common(this);
        im = new Im(this);
        calls = new Calls(this);
        chat = new Chat(this);
        pay = new Pay(this);
        mainScreen = new MainScreen(this);
        moments = new Moments(this);
        settings = new Settings(this);
        finance = new Finance(this);
        social = new Social(this);
        storage = new Storage(this);
        welfare = new Welfare(this);
        anchor = new Anchor(this);
        profiles = new Profiles(this);
        greetings = new Greetings(this);
        games = new Games(this);
        customer = new Customer(this);
        http.start();
    }

    /** Starts a server with empty state on a free port of 127.0.0.1. */
    public static BackendServer start() throws IOException {
        return new BackendServer();
    }

    public void stop() {
        http.stop(0);
    }

    /** The address the app's requests go to, e.g. "http://127.0.0.1:4711/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** An endpoint anyone may call. */
    public void open(String path, Endpoint endpoint) {
        routes.put(path, new Route(endpoint, false));
    }

    /** An endpoint that needs a signed-in caller; without one the answer is TOKEN_INVALID. */
    public void signedIn(String path, Endpoint endpoint) {
        routes.put(path, new Route(endpoint, true));
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        if (!path.startsWith("api/") && storage.serve(exchange, path)) return;
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        String body;
        int status = 200;
        if (path.endsWith("domain.json")) {
            // The bootstrap answers bare, not in the envelope: the api address to use from now on.
            JsonObject choose = new JsonObject();
            choose.addProperty("api", baseUrl().substring(0, baseUrl().length() - 1));
            choose.addProperty("version", "1");
            body = gson.toJson(choose);
        } else {
            Route route = routes.get(path);
            if (route == null) {
                status = 404;
                body = "{}";
            } else {
                body = envelope(route, new Call(path, params, exchange.getRequestHeaders().getFirst("User-Agent")),
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private String envelope(Route route, Call call, String authorization) {
        Map<String, Object> reply = new LinkedHashMap<>();
        try {
            synchronized (this) {
                call.authorization = authorization;
                call.user = accounts.byToken(authorization);
                if (route.signedIn && call.user == null) {
                    throw new ApiError(TOKEN_INVALID, "token 过期，请重新登录");
                }
                Object data = route.endpoint.handle(call);
                reply.put("code", OK);
                reply.put("msg", "success");
                reply.put("data", data);
            }
        } catch (ApiError e) {
            reply.put("code", e.code);
            reply.put("msg", e.getMessage());
            if (e.data != null) reply.put("data", e.data);
        }
        return gson.toJson(reply);
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
