/*
 * Stores key-value data in one private SharedPreferences file named by CACHE_FILE, opened through
 * AppGlobals on every call. When no context is available, reads return false, 0, 0L or null, and
 * writes and clear do nothing. Booleans and strings are written synchronously with commit, which
 * is why the ApplySharedPref lint warning is suppressed; other types and clearData use the
 * asynchronous apply.
 */
package tech.obnevik.library.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

/**
 *   SharePreference存储
 */
@SuppressLint("ApplySharedPref")

object SPUtil {
    private const val CACHE_FILE = "cache_file"

    private fun getShared(): SharedPreferences? {
        return AppGlobals.get()?.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
    }

    fun clearData() {
        getShared()?.edit()?.clear()?.apply()
    }

    fun getBoolean(key: String): Boolean {
        return getShared()?.getBoolean(key, false) ?: false
    }

    /**
     * Without a context this returns false, not the given default.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return getShared()?.getBoolean(key, default) ?: false
    }

    fun getInt(key: String): Int {
        return getShared()?.getInt(key, 0) ?: 0
    }

    fun getLong(key: String): Long {
        return getShared()?.getLong(key, 0) ?: 0
    }

    /**
     * Returns null rather than defValue when no context is available.
     */
    fun getString(key: String, defValue: String? = null): String? {
        return getShared()?.getString(key, defValue)
    }

    fun getStringSet(key: String): Set<String>? {
        return getShared()?.getStringSet(key, null)
    }

    fun putBoolean(key: String, value: Boolean) {
        getShared()?.edit()?.putBoolean(key, value)?.commit()
    }

    fun putInt(key: String, value: Int) {
        getShared()?.edit()?.putInt(key, value)?.apply()
    }

    fun putLong(key: String, value: Long) {
        getShared()?.edit()?.putLong(key, value)?.apply()
    }

    fun putString(key: String, value: String?) {
        getShared()?.edit()?.putString(key, value)?.commit()
    }

    fun putStringSet(key: String, value: Set<String>?) {
        // A null set removes the key instead of storing anything.
        if (value == null) {
            getShared()?.edit()?.remove(key)?.apply()
        } else {
            getShared()?.edit()?.putStringSet(key, value)?.apply()
        }
    }
}
