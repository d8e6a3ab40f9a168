/*
 * Round-trips values through SPUtil preferences and the RStorage cache. Putting null for a key
 * makes later reads return null in both stores. RStorage returns an equal but distinct object, so
 * it hands back a copy rather than the instance that was saved. A value that cannot be serialized
 * is refused and leaves the earlier entry in place.
 */
package tech.obnevik.library.cache

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.obnevik.library.util.SPUtil

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StorageTest {

    @Test
    fun storedValuesComeBack() {
        SPUtil.putString("access_token", "abc")
        SPUtil.putBoolean("device_login", true)
        SPUtil.putStringSet("selectInterestKeys", setOf("pop"))
        assertEquals("abc", SPUtil.getString("access_token"))
        assertTrue(SPUtil.getBoolean("device_login", false))
        assertEquals(setOf("pop"), SPUtil.getStringSet("selectInterestKeys"))
        // Null removes the value; reads then give null rather than an empty string or set.
        SPUtil.putString("access_token", null)
        SPUtil.putStringSet("selectInterestKeys", null)
        assertNull(SPUtil.getString("access_token"))
        assertNull(SPUtil.getStringSet("selectInterestKeys"))

        val profile = hashMapOf("nick_name" to "Ann", "id" to "7")
        RStorage.saveCache("user_profile", profile)
        val restored = RStorage.getCache("user_profile")
        assertEquals(profile, restored)
        // The read builds a new object rather than returning the saved map.
        assertNotSame(profile, restored)
        RStorage.deleteCache("user_profile")
        assertNull(RStorage.getCache("user_profile"))
    }

    @Test
    fun storageKeepsOnlySerializableValues() {
        RStorage.saveCache("k", arrayListOf(1, 2))
        RStorage.saveCache("k", Any())
        // the value that could not be stored leaves the earlier one in place
        assertEquals(arrayListOf(1, 2), RStorage.getCache("k"))
        // Saving null clears the key, just as deleteCache does.
        RStorage.saveCache("k", null)
        assertNull(RStorage.getCache("k"))
        // A key never saved reads as null.
        assertNull(RStorage.getCache("missing"))
    }
}
