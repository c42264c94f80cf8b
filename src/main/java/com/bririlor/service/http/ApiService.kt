/*
 * Retrofit declarations: a fixed STS-token GET that returns a Call, plus suspend GET and POST
 * calls whose endpoint comes from @Url at run time and whose parameters go into the query string,
 * returning ApiResponse or untyped results.
 */
package com.bririlor.service.http

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiService {
    @GET("api/common/getStsToken")
    fun aliossToken(@QueryMap param: Map<String, String>): Call<ApiResponse>

    @POST
    suspend fun post(@Url url: String, @QueryMap param: Map<String, String>): ApiResponse

    @GET
    suspend fun get(@Url url: String): Any

    @GET
    suspend fun get(@Url url: String, @QueryMap param: Map<String, String>): ApiResponse

    @GET
    suspend fun getUrl(@Url url: String, @QueryMap param: Map<String, String>): Any
}
