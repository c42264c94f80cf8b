/*
 * Rewrites the scheme, host and port of each outgoing request to the server chosen for the user's
 * region, and keeps the path and query unchanged. Requests whose URL contains domain.json pass
 * through as they are.
 */
package com.bririlor.service.http;

import app.user.UserSession;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * 拦截器替换baseURL
 */
public class UrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        HttpUrl url = oldRequest.url();
        String url1 = url.url().toString();
        // Requests for domain.json keep their original server, so they work before a region is
        // known.
        if (url1.contains("domain.json")) {
            return chain.proceed(oldRequest);
        }

        UserSession session = UserSession.INSTANCE;
        // An empty region falls back to the default API server. getRegion() must not return null,
        // since isEmpty is called on it.
        String baseUrl = session.getRegion().isEmpty() ?
                "https://api.app.example/" : session.getRegion();

        // Any "https" in the base URL picks https. For example, a region base URL with https, host
        // h and port 8443 turns a request for /user/info into https, host h, port 8443, path
        // /user/info.
        String newScheme = baseUrl.contains("https") ? "https" : "http";

        // requireNonNull throws NullPointerException when baseUrl cannot be parsed as an HTTP URL,
        // which fails the call.
        HttpUrl.Builder builder = url.newBuilder()
                .scheme(newScheme)
                .host(Objects.requireNonNull(HttpUrl.parse(baseUrl)).host())
                .port(Objects.requireNonNull(HttpUrl.parse(baseUrl)).port());

        HttpUrl newUrl = builder.build();
        Request newRequest = oldRequest.newBuilder()
                .url(newUrl)
                .build();

        return chain.proceed(newRequest);
    }

}
