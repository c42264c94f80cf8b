/*
 * Adds a User-Agent header taken from the session's channel to every request, and adds a Bearer
 * Authorization header whenever a login token is stored.
 */
package com.bririlor.service.http;

import app.user.UserSession;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * 拦截器设置User-Agent和鉴权
 */
public class UserAgentInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request oldRequest = chain.request();
        String url1 = oldRequest.url().url().toString();
        Request newRequest;
        // Requests for 3domain.json, and any request made with no stored token, get only the
        // User-Agent header.
        if (url1.contains("3domain.json") || UserSession.INSTANCE.restoreLoginToken() == null) {
            newRequest = oldRequest.newBuilder()
                    .header("User-Agent", UserSession.INSTANCE.getChannel())
                    .build();
        } else {
            // header() replaces any existing value of the same name. The token is fetched again
            // here, so the branch expects restoreLoginToken() to still return non-null.
            newRequest = oldRequest.newBuilder()
                    .header("User-Agent", UserSession.INSTANCE.getChannel())
                    .header("Authorization", "Bearer " + UserSession.INSTANCE.restoreLoginToken().getToken())
                    .build();
        }
        return chain.proceed(newRequest);
    }

}
