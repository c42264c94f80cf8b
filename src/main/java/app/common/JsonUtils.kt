/*
 * Wraps one shared Gson for writing and reading JSON, with helpers for log output,
 * order-independent parameter strings, and response data that may not match the type asked for.
 */
package app.common

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * The app's one Gson: the repos read the envelope's data through it, and the request code writes
 * parameters with it.
 */
object JsonUtils {
    private val gson = Gson()

    fun getGson(): Gson = gson

    fun toJson(any: Any?): String = gson.toJson(any)

    /** An object as indented JSON, for the log. */
    fun format(any: Any?): String = GsonBuilder().setPrettyPrinting().create().toJson(any)

    /** A request's parameters as one line for the log, in key order. */
    fun makeParamsSign(params: Map<String, String>): String = gson.toJson(params.toSortedMap())

    fun <T> fromJson(json: String?, type: Class<T>): T = gson.fromJson(json, type)

    /** Reads JSON as a generic type (a TypeToken's type). */
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)

    /**
     * Reads data as the given type; asked for a String, data that is not a JSON string comes back
     * as its JSON text.
     */
    fun <T> fromJsonElement(data: JsonElement?, type: Type): T {
        // Object data asked for as a String comes back as its text, so {"x":1} yields "{\"x\":1}";
        // null data falls through to Gson.
        if (type == String::class.java && data != null && !(data.isJsonPrimitive && data.asJsonPrimitive.isString)) {
            @Suppress("UNCHECKED_CAST")
            return data.toString() as T
        }
        return gson.fromJson(data, type)
    }

    /** Reads data as a list whose items are of the given type. */
    fun <T> fromJsonList(data: JsonElement?, type: Type): List<T> =
        gson.fromJson(data, TypeToken.getParameterized(List::class.java, type).type)
}
