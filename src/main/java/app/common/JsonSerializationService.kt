/*
 * Registers a Gson-backed SerializationService with ARouter at /service/json. ARouter's init call
 * creates the Gson instance that every conversion method then uses.
 */
package app.common

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

@Route(path = "/service/json")
class JsonSerializationService : SerializationService {

    lateinit var mGson: Gson

    // 读取 mGson，未初始化时抛出异常
    fun checkGson() {
        mGson
    }

    override fun init(context: Context?) {
        mGson = Gson()
    }

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T {
        // If a conversion runs before init, it fails here with
        // UninitializedPropertyAccessException rather than inside Gson.
        checkGson()
        return mGson.fromJson(input, clazz)
    }

    override fun object2Json(instance: Any?): String {
        checkGson()
        return mGson.toJson(instance)
    }

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T {
        checkGson()
        return mGson.fromJson(input, clazz)
    }
}
