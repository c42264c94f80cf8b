package com.bririlor.service.http

import ws.Call
import ys.GET
import ys.POST
import ys.QueryMap
import ys.Url

interface ApiService {
    @GET("api/common/getStsToken")
    fun aliossToken(@QueryMap param: Map<String, String>): Call<ApiResponse2>

    @POST
    suspend fun post(@Url url: String, @QueryMap param: Map<String, String>): ApiResponse2

    @GET
    suspend fun get(@Url url: String): Any

    @GET
    suspend fun get(@Url url: String, @QueryMap param: Map<String, String>): ApiResponse2

    @GET
    suspend fun getUrl(@Url url: String, @QueryMap param: Map<String, String>): Any
}
