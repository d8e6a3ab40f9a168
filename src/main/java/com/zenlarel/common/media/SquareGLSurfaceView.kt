/*
 * GLSurfaceView measured from its width alone.
 */
package com.zenlarel.common.media

import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet

/**
 * 正方形的相机预览, 高度等于宽度
 */
class SquareGLSurfaceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GLSurfaceView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec stands in for the height spec, so the parent's height limit is ignored.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
