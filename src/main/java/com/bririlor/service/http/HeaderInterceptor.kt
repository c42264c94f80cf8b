/*
 * Adds a bearer Authorization header built from UserSession.token to each outgoing request before
 * it proceeds down the OkHttp chain, skipping it when the token is empty or the URL contains
 * 3domain.json.
 */
package com.bririlor.service.http

import app.user.UserSession
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Describe :token的拦截器 为了加请求头中加入token
 */
class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val tokenValidate = UserSession.token
        val headerRequestBuilder = original.newBuilder()
        val url = chain.request().url

        if (tokenValidate.isNotEmpty()) {
            val urlString = url.toUrl().toString()
            if (!urlString.contains("3domain.json")){
                // addHeader appends rather than replaces, so any Authorization header already on
                // the request is kept alongside this one.
                headerRequestBuilder.addHeader("Authorization", "Bearer $tokenValidate")
            }
        }
        val request = headerRequestBuilder.build()
        return chain.proceed(request)
    }
}
