/*
 * Data binding adapters that load a URL into an ImageView through Glide, each with its own
 * transform: rounded corners, plain, circle crop, no animation, blur, or circle with a border.
 * Every adapter returns early when the view's activity is destroyed, and most also skip an empty
 * URL. The circle adapter hands off to the bordered loader when a border is set. Because the
 * adapters use requireAll = false, a layout may set any subset of the attributes, and an unset Int
 * attribute arrives as 0, which selects the fallback path or default value.
 */
@file:JvmName("ImageBindingKt")

package app.common.helpers

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import tech.obnevik.common.R
import tech.obnevik.library.util.DisplayUtil
import tech.obnevik.library.util.ViewUtil

/**
 * 加载圆角图片
 *
 * @param url
 * @param corner
 */
@BindingAdapter(value = ["url", "corner"], requireAll = false)
fun ImageView.loadRoundedImage(url: String?, corner: Int) {
    if (ViewUtil.isActivityDestroyed(context) || TextUtils.isEmpty(url)) {
        return
    }

    // A corner of 0 or less falls back to centerCrop with no placeholder. A positive corner is
    // given in dp and converted to pixels.
    if (corner > 0) {
        Glide.with(this)
            .load(url)
            .transform(RoundedCorners(DisplayUtil.dp2px(corner)))
                //fixme 占位图是固定值
            .placeholder(R.mipmap.ic_default_avatar)
            .error(R.mipmap.ic_default_avatar)
            .into(this)
    } else {
        Glide.with(this)
            .load(url)
            .centerCrop()
            .into(this)
    }
}


/**
 * 加载图片
 *
 * @param url
 */
@BindingAdapter(value = ["loadUrl"], requireAll = false)
fun ImageView.loadUrl(url: String?) {
    if (ViewUtil.isActivityDestroyed(context) || TextUtils.isEmpty(url)) {
        return
    }
    Glide.with(context)
        .load(url)
        .into(this)
}

/**
 * 加载圆形图片, 支持边框设置
 *
 * @param circleUrl
 * @param border>0
 */
@BindingAdapter(value = ["circleUrl", "border"], requireAll = false)
fun ImageView.loadCircleImage(circleUrl: String?, border: Float = 0f) {
    // There is no empty-URL check here, so on the plain circle path a null or empty URL is still
    // passed to Glide.
    if (ViewUtil.isActivityDestroyed(context)) {
        return
    }

    if (border > 0) {
        // The border becomes the ring width, and the ring color stays at the default white.
        loadBorderedImage(circleUrl, mBorderWidth = border)
        return
    }

    Glide.with(this)
            .load(circleUrl)
            .transform(CircleCrop())
            .into(this)
}

/**
 * 加载无动画图片
 *
 * @param url
 */
@BindingAdapter("urlNoAnim")
fun ImageView.loadUrlNoAnimation(url: String?) {
    if (ViewUtil.isActivityDestroyed(context) || TextUtils.isEmpty(url)) {
        return
    }
    Glide.with(this)
        .load(url)
        .centerCrop()
        .dontAnimate()
        .into(this)
}

/**
 * 加载高斯模糊图片
 * @param blurUrl
 * @param radius
 * @param sampling
 */
@BindingAdapter(value = ["blurUrl", "radius", "sampling"], requireAll = false)
fun ImageView.loadBlurImage(blurUrl: String?, radius: Int, sampling: Int) {
    if (ViewUtil.isActivityDestroyed(context) || TextUtils.isEmpty(blurUrl)) {
        return
    }
    // For example, radius 0 and sampling 5 give BlurTransformation(20, 5).
    val blurRadius = if (radius <= 0) 20 else radius
    val blurSampling = if (sampling <= 0) 3 else sampling

    Glide.with(this)
            .load(blurUrl)
            .transform(BlurTransformation(blurRadius, blurSampling))
            .into(this)
}

/**
 * 加载圆边
 *
 * @param mBitmap
 * @param mBorderWidth 边框宽度
 * @param mBorderColor 边框颜色
 */
fun ImageView.loadBorderedImage(mBitmap: String?, mBorderWidth: Float = 1f, mBorderColor: Int = Color.WHITE) {
    if (ViewUtil.isActivityDestroyed(context) || TextUtils.isEmpty(mBitmap)) {
        return
    }

    Glide.with(this)
            .load(mBitmap)
            .transform(CircleBorderTransformation(mBorderWidth, mBorderColor))
            .into(this)
}
