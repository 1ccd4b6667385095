/*
 * Every read and write goes to the private preferences file sp_helper, fetched from the
 * application on each access. Writes use apply: reads in this process see the new value at once,
 * while the disk write finishes in the background.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.garrilix.common.app.CommonApp

/**
 * The app's key-value store, over SharedPreferences.
 */
object SpHelper {
    private val sp: SharedPreferences
        get() = CommonApp.instance.getSharedPreferences("sp_helper", Context.MODE_PRIVATE)

    /**
     * A stored null falls back to the default, so callers never receive null.
     */
    fun getString(key: String, default: String = ""): String = sp.getString(key, default) ?: default

    fun getInt(key: String, default: Int = 0): Int = sp.getInt(key, default)

    fun getBoolean(key: String, default: Boolean = false): Boolean = sp.getBoolean(key, default)

    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun putInt(key: String, value: Int) = sp.edit().putInt(key, value).apply()

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()

    /**
     * Same as putString under another name.
     */
    fun encode(key: String, value: String?) = putString(key, value)
}
