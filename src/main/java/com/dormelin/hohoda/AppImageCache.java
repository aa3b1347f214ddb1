/*
 * Keeps decoded bitmaps in memory, keyed by URL, for Volley's ImageLoader, which calls getBitmap
 * before a request and putBitmap after decoding.
 */
package com.dormelin.hohoda;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;
import android.util.DisplayMetrics;

import com.android.volley.toolbox.ImageLoader;

/**
 * Memory-only image cache for Volley, used where no disk cache is set up (emulators). It holds
 * about three screens of ARGB_8888 pixels; the least recently used bitmaps are dropped first.
 */
public class AppImageCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public AppImageCache(Context context) {
        super(getCacheSize(context));
    }

    /**
     * On a 1080x1920 screen this is 1080 * 1920 * 4 * 3 = 24,883,200 bytes, about 24 MB.
     */
    private static int getCacheSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 4 bytes a pixel, three screens.
        return metrics.widthPixels * metrics.heightPixels * 4 * 3;
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        // Weighed in bytes, matching the byte budget above.
        return bitmap.getByteCount();
    }

    @Override
    public Bitmap getBitmap(String url) {
        // A null on a miss makes Volley fetch the image.
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
