/*
 * Logs failed HTTP calls, and HTTP 200 responses whose JSON wrapper reports a non-200 business
 * code, while passing the response on with the same content. intercept proceeds the request and
 * trims the URL to a path for log lines. For HTTP 200 it reads the body once, parses it as
 * ApiResponse, and returns a response with a fresh body built from the same text. Non-200
 * responses, and bodies without a content type, pass through untouched.
 */
package com.bririlor.service.http

import app.common.AppLogger
import app.common.JsonUtils
import com.bririlor.service.http.CodeConstant.Companion.HTTP_SUCCESS
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException

class ApiExceptionInterceptor : Interceptor {

    /**
     * Exact string match against the trimmed path, so a path still holding the full URL (when
     * trimming failed) never matches.
     */
    private fun matchLiveApi(url: String): Boolean {
        return url == "api/match/queryChannel" ||
                url == "api/match/mission" ||
                url == "api/mission/queryChannel" ||
                url == "api/match/realtimeDeny" ||
                url == "api/mission/start" ||
                url == "api/match/realtimeCancel" ||
                url == "api/match/realtimeIncome" ||
                url == "api/match/realtimeEvaluate" ||
                url == "api/match/kickOut" ||
                url == "api/match/realtimeAsk" ||
                url == "api/match/realtimeEnd" ||
                url == "api/match/checkChannel" ||
                url == "api/match/realtimeSpend" ||
                url == "api/match/realtimeStart" ||
                url == "api/match/missionAsk" ||
                url == "api/match/sysCallAsk" ||
                url == "api/mission/ask"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val httpRequest: Request = chain.request()
        val httpResponse: Response = chain.proceed(httpRequest)
        // The copy shares the same body object, so reading its body below also consumes the
        // original response's body.
        val newHttpResponse = httpResponse.newBuilder().build()
        var path = httpRequest.url.toString()
        try {
            // Keeps the characters from index 36 up to the first '?'; for a URL whose text from
            // index 36 reads api/match/kickOut?id=1, path becomes api/match/kickOut. With no '?',
            // indexOf returns -1, substring throws, and the catch leaves path as the full URL.
            val lastIndex = path.indexOf("?")
            path = path.substring(36, lastIndex)
        } catch (e: Exception) {
        }
        val code = newHttpResponse.code
        when {
            code != HTTP_SUCCESS -> {
                AppLogger.log("ApiEx服务器层", "msg: ${httpResponse.message} , code: $code , url: $path")
            }
            code == HTTP_SUCCESS -> {
                var success = true
                val body = newHttpResponse.body
                var responseBody: ResponseBody? = null
                val mediaType = body?.contentType()
                if (body != null && mediaType != null) {
                    try {
                        // A response body can be read only once, so the text is rebuilt into a new
                        // body with the same media type for downstream readers.
                        val string = body.string()
                        responseBody = string.toResponseBody(mediaType)
                        // A parse failure still forwards the re-created body
                        try {
                            // 解析包装类
                            val apiResponse = JsonUtils.fromJson(string, ApiResponse::class.java)
                            if (apiResponse != null) {
                                when (val errorCode = apiResponse.code) {
                                    HTTP_SUCCESS -> {
                                    }
                                    else -> {
                                        if (matchLiveApi(path) == true) {
                                            AppLogger.log("ApiEx业务层", "msg: ${apiResponse.msg} , code: $errorCode , url: $path")
                                        } else {
                                            AppLogger.log("ApiEx业务层", "msg: ${apiResponse.msg} , code: $errorCode , url: $path")
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            AppLogger.log("拦截响应 --- 解析异常 ${e.message}")
                        }
                    } catch (e: Exception) {
                        success = false
                        e.printStackTrace()
                        AppLogger.log("拦截响应 --- 解析异常 ${e.message}")
                    }
                } else {
                    // Without a body or a content type nothing was read, so the original response
                    // is returned as it is.
                    success = false
                }

                return if (success) {
                    // success stays true only after the body was read and rebuilt, so responseBody
                    // is set whenever this branch runs.
                    httpResponse.newBuilder().body(responseBody!!).build()
                } else {
                    httpResponse
                }
            }
        }
        return httpResponse
    }
}
