/*
 * Resolves cache directories and creates files or folders under them. `getCacheDirectory` prefers
 * app-specific external storage and falls back to internal storage; the public methods build on
 * it, or on the external directory alone. A null name returns the directory itself.
 * `getNewTempFile` always yields a freshly created empty file, while `getTempFile` and
 * `getTempExternalFile` keep an existing file's contents. The `!!` calls throw
 * NullPointerException when there is no Application or no directory.
 */
package tech.obnevik.library.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import java.io.File
import java.io.IOException
import tech.obnevik.library.log.RLog

object FileDirectoryUtil {
    /**
     * `mkdirs` also creates missing parents; its result is not checked.
     */
    private fun createTempFolder(f: File?) {
        if (f != null && !f.exists()) {
            f.mkdirs()
        }
    }

    /**
     * Calls from this object pass nothing, so null is forwarded explicitly and the Pictures
     * default below is skipped; the result is the app's external cache dir, or `context.cacheDir`
     * as the fallback.
     */
    private fun getCacheDirectory(externalCacheDir: String? = null): File? {
        val applicationContext = AppGlobals.get()!!.applicationContext
        var appCacheDir: File? = getExternalCacheDirectory(externalCacheDir)
        if (appCacheDir == null) {
            appCacheDir = getInternalCacheDirectory(applicationContext, externalCacheDir)
        }
        when {
            // Null only when both lookups fail; it is logged and returned, and the callers' `!!`
            // then throws.
            appCacheDir == null -> {
                RLog.e("getCacheDirectory", "getCacheDirectory fail ,the reason is mobile phone unknown exception !")
            }
            !appCacheDir.exists() && !appCacheDir.mkdirs() -> {
                RLog.e("getCacheDirectory", "getCacheDirectory fail ,the reason is make directory fail !")
            }
        }
        return appCacheDir
    }

    /**
     * The Pictures default applies only when no argument is given, as in `getTempExternalFile`,
     * which therefore works under the app's external Pictures files folder.
     */
    private fun getExternalCacheDirectory(externalCacheDir: String? = Environment.DIRECTORY_PICTURES): File? {
        val context: Context  = AppGlobals.get()?.applicationContext!!
        var appExternalDir: File? = null
        val externalStorageState: String = Environment.getExternalStorageState()
        // Unmounted storage skips everything here and returns null, sending `getCacheDirectory` to
        // internal storage.
        if (Environment.MEDIA_MOUNTED == externalStorageState) {
            //如果传空代表获取/storage/emulated/data/应用包名/cache文件夹
            val tempFile: File? = if (TextUtils.isEmpty(externalCacheDir)) {
                context.externalCacheDir
            } else {
                context.getExternalFilesDir(externalCacheDir)
            }
            // Used only when the platform returns null: the path becomes the external files root
            // plus "<packageName>/cache/<name>".
            appExternalDir = tempFile ?: File(context.getExternalFilesDir(null),
                    context.packageName + "/cache/" + externalCacheDir)
            if (!appExternalDir.exists() && !appExternalDir.mkdirs()) {
                RLog.e("getExternalDirectory",
                    "getExternalDirectory fail ,the reason is make directory fail !")
            }
        } else {
            RLog.e("getExternalDirectory",
                "getExternalDirectory fail ,the reason is sdCard nonexistence or sdCard mount fail !")
        }
        return appExternalDir
    }

    private fun getInternalCacheDirectory(context: Context,
                                          externalCacheDir: String?): File? {
        // An empty name means the internal cache dir; otherwise a subfolder of `filesDir` with
        // that name.
        val preferentialFile: File? = if (TextUtils.isEmpty(externalCacheDir)) context.cacheDir else
            File(context.filesDir, externalCacheDir!!)
        if (preferentialFile != null && !preferentialFile.exists() && !preferentialFile.mkdirs()) {
            RLog.e("getInternalDirectory",
                "getInternalDirectory fail ,the reason is make directory fail !")
        }
        return preferentialFile
    }

    fun deleteFile(fileName: String?): Boolean {
        // Returns false for a null, empty or missing path; otherwise it returns the result of
        // `delete`.
        return if (fileName == null || fileName.isEmpty()) false else
            File(fileName).run {
                if (exists()) {
                    delete()
                } else
                    false
            }
    }

    fun getNewTempFile(fileName: String? = null): File {
        val externalCacheDir : File = getCacheDirectory()!!
        return if (fileName == null) {
            externalCacheDir
        } else {
            File(externalCacheDir, fileName).apply {
                // The name may contain subfolders, as in "logs/a.txt", so the parent "logs" is
                // created first.
                createTempFolder(parentFile)
                when {
                    exists() -> {
                        // Deleting first makes `createNewFile` succeed, so the caller always gets
                        // an empty file.
                        delete()
                    }
                }
                createNewFile()
            }
        }
    }

    @Throws(IOException::class)
    fun getTempExternalFile(fileName: String? = null): File {
        // Uses external storage only, so this throws when storage is not mounted instead of
        // falling back.
        val externalCacheDir : File = getExternalCacheDirectory()!!
        return if (fileName == null) {
            externalCacheDir
        } else {
            File(externalCacheDir, fileName).apply {
                createTempFolder(parentFile)
                when {
                    !exists() -> {
                        createNewFile()
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getTempFile(fileName: String? = null): File {
        val externalCacheDir : File = getCacheDirectory()!!
        return if (fileName == null) {
            externalCacheDir
        } else {
            File(externalCacheDir, fileName).apply {
                createTempFolder(parentFile)
                when {
                    !exists() -> {
                        createNewFile()
                    }
                }
            }
        }
    }

    fun getTempFolder(folderName: String? = null): File {
        val externalCacheDir : File = getCacheDirectory()!!
        return if (folderName == null) {
            externalCacheDir
        } else {
            File(externalCacheDir, folderName).apply {
                // Creates the folder itself, not only its parent.
                createTempFolder(this)
            }
        }
    }
}
