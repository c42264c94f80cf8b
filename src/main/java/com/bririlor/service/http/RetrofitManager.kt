/*
 * Holds one lazily built OkHttpClient and one Retrofit for the whole process, and every service
 * interface is created from them. Application interceptors run in the order they are added. So
 * UrlInterceptor rewrites the host before HeaderInterceptor, UserAgentInterceptor and
 * ApiExceptionInterceptor see the request, and ApiExceptionInterceptor sees the response first.
 */
package com.bririlor.service.http

import app.common.JsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import network.listener.NetworkEventListener
import java.util.concurrent.TimeUnit

/**
 * Builds the one OkHttp client and Retrofit instance of the app. UrlInterceptor sends each request
 * to UserSession.region; the base URL below is the default it replaces.
 */
class RetrofitManager {
    companion object {
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .dns(OkHttpDns.getInstance())
                .addInterceptor(UrlInterceptor())
                .addInterceptor(HeaderInterceptor())
                .addInterceptor(UserAgentInterceptor())
                .addInterceptor(ApiExceptionInterceptor())
                .eventListenerFactory(NetworkEventListener.factory)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build()
        }

        /**
         * Parsing uses JsonUtils' Gson, the same instance ApiResponse.toListModel uses.
         */
        private val retrofit: Retrofit by lazy {
            Retrofit.Builder()
                .baseUrl("https://api.app.example/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getGson()))
                .build()
        }

        val apiService: ApiService by lazy { getApiService(ApiService::class.java) }

        /**
         * Each call creates a new proxy over the shared client; apiService keeps a single one.
         */
        fun <T> getApiService(service: Class<T>): T = retrofit.create(service)
    }
}
