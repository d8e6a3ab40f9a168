/*
 * Glide transformation that crops an image to a circle and strokes a coloured ring along its edge.
 * The border width is in dp and is converted to pixels for both the stroke and the ring inset.
 * Equality, hash and disk cache key all use the same width and colour pair, so equal settings
 * share cached results.
 */
package app.common.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import tech.obnevik.library.util.DisplayUtil
import java.nio.ByteBuffer
import java.security.MessageDigest

class CircleBorderTransformation(private val borderWidth: Float, color: Int) : CircleCrop() {
    private val borderPaint: Paint

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        //先由父类处理图片
        val bitmap = super.transform(pool, toTransform, outWidth, outHeight)

        //画笔 - 画圆圈
        val canvas = Canvas(bitmap!!)
        // The centre and radius both come from the square cropped bitmap, so the ring fits it.
        val radius = bitmap.width / 2f
        // A stroke is centred on its path, so insetting the radius by half the stroke keeps it
        // inside the bitmap. For example, a 100 px bitmap with an 8 px stroke draws radius 46,
        // covering 42 to 50.
        canvas.drawCircle(radius, radius, radius - DisplayUtil.dp2px(borderWidth)
                .toFloat() / 2, borderPaint)
        canvas.setBitmap(null)
        return bitmap
    }

    override fun equals(other: Any?): Boolean {
        return other is CircleBorderTransformation && other.borderWidth == borderWidth &&
                other.borderPaint.color == borderPaint.color
    }

    override fun hashCode(): Int {
        return (ID.hashCode() * 31 + borderWidth.hashCode()) * 31 + borderPaint.color
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID.toByteArray(Charsets.UTF_8))
        // Eight bytes hold the four-byte float width followed by the four-byte int colour.
        messageDigest.update(ByteBuffer.allocate(8).putFloat(borderWidth).putInt(borderPaint.color).array())
    }

    private companion object {
        private const val ID = "app.common.helpers.CircleBorderTransformation"
    }

    init {
        borderPaint = Paint()
        borderPaint.isDither = true
        borderPaint.isAntiAlias = true
        borderPaint.color = color
        borderPaint.style = Paint.Style.STROKE
        borderPaint.strokeWidth = DisplayUtil.dp2px(borderWidth)
            .toFloat()
    }
}
