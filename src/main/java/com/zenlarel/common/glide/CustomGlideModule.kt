/*
 * Configures Glide through an app-level module. applyOptions takes the bitmap pool size and memory
 * cache size that Glide calculates for the device, and builds smaller LRU versions from them.
 * Manifest parsing is turned off.
 */
package com.zenlarel.common.glide

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule

class CustomGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // 自定义调整内存缓存和Bitmap缓存大小
        val memorySizeCalculator = MemorySizeCalculator.Builder(context).build()

        // Both sizes are ints in bytes, taken from the same calculator instance before either is
        // scaled.
        val defaultBitmapPoolSize = memorySizeCalculator.bitmapPoolSize
        val defaultMemoryCacheSize = memorySizeCalculator.memoryCacheSize

        // Both values become a third of the calculated defaults, and integer division drops any
        // remainder: 30000001 gives 10000000.
        builder.setBitmapPool(LruBitmapPool((defaultBitmapPoolSize / 3).toLong()))
        builder.setMemoryCache(LruResourceCache((defaultMemoryCacheSize / 3).toLong()))
    }

    /**
     * Returning false tells Glide not to look for modules declared in the manifest as well.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
