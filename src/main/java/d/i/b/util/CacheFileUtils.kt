/*
 * Builds a File for a name in the external cache directory, falling back to the internal cache
 * directory when the external one is null or does not exist; the file itself is not created.
 */
package d.i.b.util

import java.io.File
import tech.obnevik.library.util.AppGlobals

object CacheFileUtils {

    fun getCacheFile(fileName: String): File {
        var cacheDir = AppGlobals.get()?.externalCacheDir
        if (cacheDir == null || !cacheDir.exists()) {
            cacheDir = AppGlobals.get()?.cacheDir
        }
        // If both lookups give null, File(null, fileName) yields a path made of just fileName.
        return File(cacheDir, fileName)
    }

}
