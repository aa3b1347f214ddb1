/*
 * Two-level image cache for Volley's ImageLoader. A lookup tries an in-memory LRU of decoded
 * bitmaps first, then a disk cache of encoded bytes. A disk hit is decoded and promoted into
 * memory. Writes go to both levels, so an image evicted from memory can still be served from disk.
 */
package com.dormelin.hohoda.datalayer.net.cache;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.ImageLoader;
import com.dormelin.hohoda.datalayer.session.BitmapLoader;

import java.io.File;

public class LruBitmapCache implements ImageLoader.ImageCache {
    private DiskBasedCache diskCache;
    private LruCache<String, Bitmap> memoryCache;

    public LruBitmapCache(File cacheDir, int maxDiskCacheSize) {
        // The memory budget is one eighth of the heap limit in bytes; for example, a 64 MB limit
        // gives 8 MB.
        int maxCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);

        memoryCache = new LruCache<String, Bitmap>(maxCacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Each entry's size is its byte count, so eviction is measured against the byte
                // budget above rather than by number of entries.
                return bitmap.getByteCount();
            }
        };

        diskCache = new DiskBasedCache(cacheDir, maxDiskCacheSize);
        // Loads the index of entries already stored in cacheDir, so files written by earlier runs
        // can be served by get.
        diskCache.initialize();
    }



    @Override
    public Bitmap getBitmap(String url) {
        Bitmap cacheBitmap = memoryCache.get(url);

        if (cacheBitmap == null) {
            Cache.Entry entry = diskCache.get(url);

            if (entry == null) {
                return null;
            }

            // If the stored bytes cannot be decoded, cacheBitmap stays null, nothing is promoted,
            // and the caller sees a miss.
            cacheBitmap = BitmapFactory.decodeByteArray(entry.data, 0, entry.data.length);
            if (cacheBitmap != null) {
                memoryCache.put(url, cacheBitmap);
            }
        }

        return cacheBitmap;
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        memoryCache.put(url, bitmap);

        Cache.Entry newEntry = new Cache.Entry();
        // The disk level stores raw bytes, so the bitmap is converted before the entry is written.
        newEntry.data = BitmapLoader.bitmapToBytes(bitmap);

        diskCache.put(url, newEntry);
    }


}
