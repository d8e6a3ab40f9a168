package com.zenlarel.common.glide

import android.content.Context

import d.c.a.d_2
import d.c.a.n.o.a0.k_2
import d.c.a.n.o.b0.g_2
import d.c.a.n.o.b0.i_2
import d.c.a.p.a

class CustomGlideModule : a() {

    override fun a(context: Context, builder: d_2) {
        super.a(context, builder)

        // 自定义调整内存缓存和Bitmap缓存大小
        val memorySizeCalculator = i_2.a(context).a()

        val defaultBitmapPoolSize = memorySizeCalculator.d()
        val defaultMemoryCacheSize = memorySizeCalculator.b()

        // Both values become a third of what d() and b() return, and integer division drops any
        // remainder: 30000001 gives 10000000.
        builder.c(g_2(defaultBitmapPoolSize / 3))
        builder.b(k_2(defaultMemoryCacheSize / 3))
    }

    override fun c(): Boolean = false
}
