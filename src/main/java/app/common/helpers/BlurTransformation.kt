/*
 * Glide bitmap transformation that shrinks an image by sampleSize and then blurs the small copy
 * with radius. The digest built in updateDiskCacheKey uses the ID constant plus both settings, so
 * each radius and sampleSize pair gets its own disk cache entries.
 */
package app.common.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur
import java.security.MessageDigest
import tech.obnevik.library.util.AppGlobals

class BlurTransformation(private val radius: Int, private val sampleSize: Int) : BitmapTransformation() {
    /**
     * This feeds the fixed ID bytes and the blur settings into the digest. Changing ID changes what is written.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        messageDigest.update("$radius,$sampleSize".toByteArray(Key.CHARSET))
    }

    /**
     * 使用 renderscript 模糊图像，失败时退回到普通模糊
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // Integer division sets the output size. For example, a 400x300 source with sampleSize 4
        // gives a 100x75 bitmap, and sampleSize must not be zero.
        val scaledWidth = width / sampleSize
        val scaledHeight = height / sampleSize
        var bitmap = pool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Scaling the canvas by 1/sampleSize makes the full-size source, drawn at the origin, fit
        // the smaller bitmap; FILTER_BITMAP_FLAG smooths that downscale.
        canvas.scale(1 / sampleSize.toFloat(), 1 / sampleSize.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        canvas.drawBitmap(toTransform, 0f, 0f, paint)
        // The blur runs on the reduced bitmap, so its work shrinks with the square of sampleSize.
        bitmap = try {
            RSBlur.blur(AppGlobals.get(), bitmap, radius)
        } catch (e: Exception) {
            FastBlur.blur(bitmap, radius, true)
        }

        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return false
    }

    override fun hashCode(): Int {
        return 214436986
    }

    companion object {
        private const val ID = "imageview.exts.blurtransform1"
        private val ID_BYTES: ByteArray = ID.toByteArray(Key.CHARSET)
    }
}
