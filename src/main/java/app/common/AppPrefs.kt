/*
 * Wraps one private SharedPreferences file named app_prefs, reached through BaseApp's context on
 * every access. Writes go through put, which picks a typed setter from the value's runtime type
 * and applies asynchronously; putObject instead commits synchronously. Reads use typed getters
 * with defaults or decode JSON with Gson.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences
import com.bririlor.service.BaseApp
import com.google.gson.Gson

/**
 * The app's key-value settings, kept in one SharedPreferences file. Objects are stored as JSON.
 */
object AppPrefs {

    /**
     * A getter, so each use asks the context again rather than caching the instance.
     */
    private val prefs: SharedPreferences
        get() = BaseApp.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /** Stores a String, Int, Long, Float or Boolean under its own type; any other value as JSON. */
    fun put(key: String, value: Any?) {
        val editor = prefs.edit()
        when (value) {
            // A null value deletes the key instead of storing anything.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // apply writes in the background and returns nothing, so callers cannot see a failed
        // write.
        editor.apply()
    }

    fun putString(key: String, value: String?) = put(key, value)

    fun putInt(key: String, value: Int) = put(key, value)

    fun putBoolean(key: String, value: Boolean) = put(key, value)

    /** Stores value as JSON; true when it was written (UserSession.saveLoginToken reports it). */
    fun putObject(key: String, value: Any?): Boolean = prefs.edit().putString(key, Gson().toJson(value)).commit()

    /** Reads the value stored under [key] as the type of [def], or [def] when there is none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> get(key: String, def: T): T {
        // Checked first so a missing key returns def untouched; e.g. get("count", 5) with no entry
        // yields 5.
        if (!prefs.contains(key)) return def
        // def's runtime type picks the getter; for other types the raw stored value is returned,
        // so an object put as JSON comes back as its String.
        return when (def) {
            is String -> prefs.getString(key, def)
            is Int -> prefs.getInt(key, def)
            is Long -> prefs.getLong(key, def)
            is Float -> prefs.getFloat(key, def)
            is Boolean -> prefs.getBoolean(key, def)
            else -> prefs.all[key]
        } as T
    }

    fun getString(key: String): String? = prefs.getString(key, null)

    fun getString(key: String, def: String): String = prefs.getString(key, def) ?: def

    fun getInt(key: String, def: Int = 0): Int = prefs.getInt(key, def)

    fun getLong(key: String, def: Long = 0L): Long = prefs.getLong(key, def)

    fun getBoolean(key: String, def: Boolean = false): Boolean = prefs.getBoolean(key, def)

    fun <T> getObject(key: String, cls: Class<T>): T? {
        val json = prefs.getString(key, null) ?: return null
        return Gson().fromJson(json, cls)
    }

    fun remove(key: String) {
        prefs.edit().remove(key).apply()
    }
}
