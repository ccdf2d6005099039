/*
 * Configures Glide for the app: applyOptions sizes the memory cache, bitmap pool and array pool
 * from a calculator set to two screens, and puts the disk cache in internal storage, capped at 100
 * MB. It also installs new executors, debug logging and default request options, and registers no
 * extra components.
 */
package com.zaltabex.module_home.util

import android.content.Context
import android.util.Log

import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.manager.DefaultConnectivityMonitorFactory
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

/**
 * 自定义 Glide 模块
 */
class GlideModuleSetting : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // The calculator sizes the memory cache from two full screens of pixels, and it also gives
        // the bitmap pool and array pool sizes used below.
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(2F) // 设置 2 个屏幕大小的内存缓存
            .build()

        // Read once here and passed to the memory cache and bitmap pool below.
        val memoryCacheSize = calculator.memoryCacheSize
        val bitmapPoolSize = calculator.bitmapPoolSize

        // 设置磁盘缓存
        val diskCacheSize = 100 * 1024 * 1024 // 100MB
        // 100 * 1024 * 1024 is 104,857,600 bytes, which fits in an Int. It is widened to Long
        // because the factory takes a long byte count.
        builder.setDiskCache(InternalCacheDiskCacheFactory(context, diskCacheSize.toLong()))

        // This calculator uses default settings. The pools and cache set just below take their
        // sizes from the two-screen calculator above, not from this one.
        builder.setMemorySizeCalculator(
            MemorySizeCalculator.Builder(context).build()
        )
        builder.setConnectivityMonitorFactory(DefaultConnectivityMonitorFactory())
        builder.setArrayPool(LruArrayPool(calculator.arrayPoolSizeInBytes))
        builder.setBitmapPool(LruBitmapPool(bitmapPoolSize.toLong()))
        builder.setMemoryCache(LruResourceCache(memoryCacheSize.toLong()))
        builder.setSourceExecutor(GlideExecutor.newSourceExecutor())
        builder.setDiskCacheExecutor(GlideExecutor.newDiskCacheExecutor()) // 设置磁盘缓存执行器
        builder.setLogLevel(Log.DEBUG) // 设置日志级别
        builder.setDefaultRequestOptions(RequestOptions()) // 设置默认请求配置
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
    }
}
