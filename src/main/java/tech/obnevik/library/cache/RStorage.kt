package tech.obnevik.library.cache

import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals

/**
 * Persistent key -> value cache. Values are Java-serialized into a private SharedPreferences file,
 * so they survive a restart. Call it off the main thread.
 */
object RStorage {
    private const val CACHE_FILE = "r_storage"

    private fun getShared(): SharedPreferences? {
        return AppGlobals.get()?.getSharedPreferences(CACHE_FILE, Context.MODE_PRIVATE)
    }

    /**
     * A null body removes the key. A body that is not Serializable is not stored.
     */
    fun saveCache(key: String, body: Any?) {
        if (body == null) {
            deleteCache(key)
            return
        }
        if (body !is Serializable) {
            RLog.e("RStorage", "saveCache $key: ${body.javaClass.name} is not Serializable")
            return
        }
        try {
            val bytes = ByteArrayOutputStream()
            ObjectOutputStream(bytes).use { it.writeObject(body) }
            getShared()?.edit()?.putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP))?.commit()
        } catch (e: Exception) {
            RLog.e("RStorage", "saveCache $key error: $e")
        }
    }

    /**
     * Null when nothing is stored under the key or the stored value cannot be read back.
     */
    fun getCache(key: String): Any? {
        val encoded = getShared()?.getString(key, null) ?: return null
        return try {
            ObjectInputStream(ByteArrayInputStream(Base64.decode(encoded, Base64.NO_WRAP))).use { it.readObject() }
        } catch (e: Exception) {
            RLog.e("RStorage", "getCache $key error: $e")
            null
        }
    }

    fun deleteCache(key: String) {
        getShared()?.edit()?.remove(key)?.commit()
    }
}
