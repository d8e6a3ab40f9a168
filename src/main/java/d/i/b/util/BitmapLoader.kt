/*
 * Loads a remote image into a Bitmap, scaled and center-cropped to the requested size (400 by 320
 * by default). The blocking Glide fetch runs in RExecutor's onBackground, and onCompleted passes
 * the result, or null on any error, to the caller's callback.
 */
package d.i.b.util

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import tech.obnevik.library.executor.RExecutor
import tech.obnevik.library.log.RLog
import tech.obnevik.library.util.AppGlobals

object BitmapLoader {
    fun loadBitmap(url: String, width: Int = 400, height: Int = 320, callback: (bitmap: Bitmap?) -> Unit) {
        RExecutor.execute(runnable = object : RExecutor.Callable<Bitmap?>() {
            override fun onBackground(): Bitmap? {
                return try {
                    // Glide's blocking get() must run off the main thread. A null AppGlobals makes
                    // the !! throw inside the try, and the catch below turns that into a null
                    // result as well.
                    Glide.with(AppGlobals.get()!!.applicationContext)
                        .asBitmap()
                            .load(url)
                            .centerCrop()
                            .submit(width, height)
                            .get()
                } catch (e: Exception) {
                    RLog.e("getBitmapFromUrl error: $e")
                    null
                }
            }

            override fun onCompleted(result: Bitmap?) {
                callback(result)
            }
        })
    }
}
