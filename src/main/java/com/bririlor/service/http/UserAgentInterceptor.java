package com.bririlor.service.http;

import app.user.UserSession;

import java.io.IOException;

import rr.c0_2;
import rr.e0_2;
import rr.x_2;

/**
 * 拦截器设置User-Agent和鉴权
 */
public class UserAgentInterceptor implements x_2 {
    @Override
    public e0_2 intercept(x_2.a_2 chain) throws IOException {
        c0_2 oldRequest = chain.T();
        String url1 = oldRequest.k().u().toString();
        c0_2 newRequest;
        if (url1.contains("3domain.json") || UserSession.INSTANCE.restoreLoginToken() == null) {
            newRequest = oldRequest.i()
                    .i("User-Agent", UserSession.INSTANCE.getChannel())
                    .b();
        } else {
            newRequest = oldRequest.i()
                    .i("User-Agent", UserSession.INSTANCE.getChannel())
                    .i("Authorization", "Bearer " + UserSession.INSTANCE.restoreLoginToken().getToken())
                    .b();
        }
        return chain.b(newRequest);
    }

}
