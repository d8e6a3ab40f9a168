package app.media.split

import android.app.Application
import java.io.File
import tech.obnevik.library.util.FileDirectoryUtil

/**
 * Where the recorder writes its takes; set once when the application starts.
 */
object AppInitializer {
    lateinit var VIDEO_CACHE_DIR: String
    lateinit var RECORD_FILE_PATH: String
    lateinit var AUDIO_RECORD_FILE_PATH: String

    fun init(app: Application) {
        VIDEO_CACHE_DIR = FileDirectoryUtil.getTempFolder("record").absolutePath
        RECORD_FILE_PATH = File(VIDEO_CACHE_DIR, "record.mp4").absolutePath
        AUDIO_RECORD_FILE_PATH = File(VIDEO_CACHE_DIR, "record.m4a").absolutePath
    }
}
