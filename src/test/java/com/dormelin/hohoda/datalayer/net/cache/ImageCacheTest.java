/*
 * Tests two bitmap caches. LruBitmapCache writes to a temporary folder under a byte budget and is
 * checked through a second instance opened on the same folder. AppImageCache is sized from the
 * screen's display metrics and is filled with full-screen bitmaps to find where it starts
 * evicting. Native graphics mode gives real pixels and real PNG encoding, which the disk budget
 * needs.
 */
package com.dormelin.hohoda.datalayer.net.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.dormelin.hohoda.AppImageCache;
import com.dormelin.hohoda.datalayer.session.BitmapLoader;

import java.io.File;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static Bitmap bitmap(int width, int height, int color) {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        return b;
    }

    @Test
    public void lruBitmapCachePrunesTheOldestFromDisk() throws Exception {
        File dir = folder.newFolder();
        // Random pixels, so that PNG can't shrink them; the disk holds two entries but not three.
        Bitmap noisy = bitmap(100, 100, Color.BLACK);
        Random random = new Random(1);
        for (int i = 0; i < 100 * 100; i++) {
            noisy.setPixel(i % 100, i / 100, 0xff000000 | random.nextInt());
        }
        // The budget is 2.5 encoded copies: two copies (2.0) fit and three (3.0) do not, so
        // writing c has to drop one entry. For an encoding of 40,000 bytes, the budget is 100,000.
        int budget = BitmapLoader.bitmapToBytes(noisy).length * 5 / 2;
        LruBitmapCache cache = new LruBitmapCache(dir, budget);
        cache.putBitmap("a", noisy);
        cache.putBitmap("b", noisy);
        cache.putBitmap("c", noisy);
        // A second cache over the same folder checks what the first left on disk.
        LruBitmapCache reopened = new LruBitmapCache(dir, budget);
        // a, the oldest entry, is gone and c, the newest, is kept; b is not asserted.
        assertNull(reopened.getBitmap("a"));
        assertNotNull(reopened.getBitmap("c"));
    }

    @Test
    public void appImageCacheHoldsThreeScreensAndDropsTheLeastRecentlyUsed() {
        Context context = RuntimeEnvironment.getApplication();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        AppImageCache cache = new AppImageCache(context);
        Bitmap[] screens = new Bitmap[4];
        for (int i = 0; i < screens.length; i++) {
            // Each ARGB_8888 screen takes width times height times 4 bytes, for example 480 by 800
            // gives 1,536,000 bytes.
            screens[i] = bitmap(metrics.widthPixels, metrics.heightPixels, Color.RED);
        }
        cache.putBitmap("0", screens[0]);
        cache.putBitmap("1", screens[1]);
        cache.putBitmap("2", screens[2]);
        // Reading 0 also makes it the most recently used, so when 3 is added the entry that drops
        // out is 1 and not 0.
        assertSame(screens[0], cache.getBitmap("0"));

        cache.putBitmap("3", screens[3]);
        assertNull(cache.getBitmap("1"));
        assertSame(screens[0], cache.getBitmap("0"));
        assertSame(screens[2], cache.getBitmap("2"));
        assertSame(screens[3], cache.getBitmap("3"));
    }
}
