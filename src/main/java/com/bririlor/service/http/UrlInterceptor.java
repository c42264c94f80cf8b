package com.bririlor.service.http;

import app.user.UserSession;

import java.io.IOException;
import java.util.Objects;

import rr.c0_2;
import rr.e0_2;
import rr.w_2;
import rr.x_2;

/**
 * 拦截器替换baseURL
 */
public class UrlInterceptor implements x_2 {
    @Override
    public e0_2 intercept(x_2.a_2 chain) throws IOException {
        c0_2 oldRequest = chain.T();
        w_2 url = oldRequest.k();
        String url1 = url.u().toString();
        if (url1.contains("domain.json")) {
            return chain.b(oldRequest);
        }

        UserSession session = UserSession.INSTANCE;
        String baseUrl = session.getRegion().isEmpty() ?
                "https://api.app.example/" : session.getRegion();

        String newScheme = baseUrl.contains("https") ? "https" : "http";

        w_2.a_2 builder = url.k()
                .q(newScheme)
                .g(Objects.requireNonNull(w_2.m(baseUrl)).i())
                .m(Objects.requireNonNull(w_2.m(baseUrl)).o());

        w_2 newUrl = builder.c();
        c0_2 newRequest = oldRequest.i()
                .o(newUrl)
                .b();

        return chain.b(newRequest);
    }

}
