package com.zenlarel.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 首页banner的头部容器
 */
class BannerHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
