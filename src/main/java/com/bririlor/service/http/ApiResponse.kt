/*
 * Decides from code whether a server answer may be converted, then converts it. apiException maps
 * each code to a failure or to null, and for some codes it also posts an event on a named LiveBus
 * channel for listeners elsewhere. toBean, toList and toListModel first throw that failure if
 * there is one, then turn data into the requested type: the first two through JsonUtils, the last
 * through JsonUtils' Gson with the full generic type.
 */
package com.bririlor.service.http

import app.common.AppLogger
import app.common.JsonUtils
import app.util.LiveBus
import com.bririlor.service.event.ExitAppEvent
import com.bririlor.service.event.NoMoneyEvent
import com.bririlor.service.event.ReCallEvent
import com.bririlor.service.event.UnAuthEvent
import com.google.gson.reflect.TypeToken
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Server envelope: code is the business status, data the payload left as raw JSON until a typed
 * conversion is asked for.
 */
class ApiResponse(
    val code: Int,
    val msg: String?,
    val data: JsonElement?
) {

    /**
     * Every read re-runs this when and posts the LiveBus event again, so each toBean, toList or
     * toListModel call repeats the broadcast.
     */
    val apiException: ApiException?
        get() {
            // Only these go on to conversion: success with data, both no-money codes,
            // NEED_PASSWORD and ERROR_RECALL. Every other code, listed or not, fails.
            return when (code) {
                CodeConstant.HTTP_SUCCESS -> {
                    // A 200 with null data is reported as ERROR_DATA_NULL so converters never see
                    // a missing payload.
                    if (data == null) {
                        ApiException("数据异常", CodeConstant.ERROR_DATA_NULL)
                    } else {
                        null
                    }
                }
                // The no-money codes only notify and let conversion go on. Unlike the success
                // case, a null data is not turned into an error here.
                CodeConstant.ERROR_NOT_MONEY_CODE -> {
                    LiveBus.getChannel("no_money").post(NoMoneyEvent(CodeConstant.ERROR_NOT_MONEY_CODE))
                    null
                }
                CodeConstant.ERROR_NOT_MONEY_CODE_VIDEO -> {
                    LiveBus.getChannel("no_money").post(NoMoneyEvent(CodeConstant.ERROR_NOT_MONEY_CODE_VIDEO))
                    null
                }
                CodeConstant.ERROR_COMMON_CODE -> {
                    ApiException(msg ?: "", code)
                }
                // An expired token both asks the app to exit and fails the current call.
                CodeConstant.ERROR_TOKEN_INVALIDATION -> {
                    LiveBus.getChannel("exit_app").post(ExitAppEvent(code, msg ?: "token 过期，请重新登录"))
                    ApiException(msg ?: "token过期，请重新登录", code)
                }
                // Unverified and invisible accounts map to code -10 with an empty message, so
                // callers cannot tell them apart by the exception alone.
                CodeConstant.AUTH_STATUS_UNVERIFIED -> {
                    LiveBus.getChannel("un_anuth").post(UnAuthEvent(""))
                    ApiException("", -10)
                }
                CodeConstant.STATUS_INVISIBLE -> {
                    // msg.toString() sends the text "null" when msg is null.
                    LiveBus.getChannel("invisible").post(UnAuthEvent(msg.toString()))
                    ApiException("", -10)
                }
                // NEED_PASSWORD and ERROR_RECALL are not errors; conversion goes on.
                CodeConstant.NEED_PASSWORD -> {
                    null
                }
                CodeConstant.ERROR_RECALL -> {
                    // data.toString() is the payload's JSON text, or "null" when there is none;
                    // both the log and ReCallEvent get that text.
                    AppLogger.log(data.toString())
                    LiveBus.getChannel("error_recall").post(ReCallEvent(data.toString()))
                    null
                }
                //未知错误，将errorMessage抛出
                else -> ApiException(msg ?: "", code)
            }
        }

    /**
     * Throws the envelope's ApiException when apiException is non-null; otherwise maps data onto
     * type through JsonUtils.
     */
    @Throws(ApiException::class)
    fun <T> toBean(type: Class<T>): T {
        apiException?.let {
            throw it
        }
        return JsonUtils.fromJsonElement(data, type)
    }

    /**
     * Same check as toBean, then reads data as a list whose elements are type.
     */
    fun <T> toList(type: Class<T>): List<T> {
        apiException?.let {
            throw it
        }
        return JsonUtils.fromJsonList(data, type)
    }

    @Throws(ApiException::class)
    inline fun <reified T> toListModel(): T {
        apiException?.let {
            throw it
        }
        try {
            // TypeToken under a reified T keeps the full type, such as List<String>, which the
            // Class-based toBean cannot express.
            val type: Type = object : TypeToken<T>() {}.type
            val gson = JsonUtils.getGson()
            return gson.fromJson(data, type)
        } catch (e: Exception) {
            e.printStackTrace()
            throw ClassCastException("数据转换异常")
        }
    }

}
