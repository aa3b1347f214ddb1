/*
 * Robolectric tests that open the shop products screen against the local API server and identify
 * each NetworkImageView's picture by the colour at its centre. The first test checks that pictures
 * show, are written to the image cache directory, and still load after the server stops and the
 * application starts over. The second makes the device model read as an emulator and checks that
 * nothing reaches the disk cache.
 */
package com.dormelin.hohoda;

import static com.dormelin.hohoda.TestApp.click;
import static com.dormelin.hohoda.TestApp.idle;
import static com.dormelin.hohoda.TestApp.open;
import static com.dormelin.hohoda.TestApp.startServer;
import static com.dormelin.hohoda.TestApp.stopServer;
import static com.dormelin.hohoda.TestApp.waitForNextStarted;
import static com.dormelin.hohoda.TestApp.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.toolbox.NetworkImageView;
import com.dormelin.hohoda.activity.SearchShopDetailActivity;
import com.dormelin.hohoda.activity.SearchShopProductsActivity;
import com.dormelin.hohoda.common.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.File;

import apiserver.ApiServer;

/**
 * Network images (issue 21): pictures that the API replacement hands out, loaded through
 * FSApplication's ImageLoader, and its caches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    /** The colours of seed.json's pictures shop-1.png, avatar-1.png and product-1.png. */
    static final int SHOP = 0xffd35400, OWNER = 0xffe67e22, PRODUCT = 0xffc0392b;

    /**
     * Its onCreate is called again inside tests, so the app starts over under the changed
     * conditions.
     */
    private final FSApplication app = (FSApplication) RuntimeEnvironment.getApplication();

    /**
     * Set to null once a test stops the server itself, so stop skips it.
     */
    private ApiServer server;

    @Before
    public void start() throws Exception {
        server = startServer();
    }

    @After
    public void stop() {
        if (server != null) {
            stopServer(server);
        }
    }

    @Test
    public void picturesComeFromTheServerAndTheDiskKeepsThemForTheNextStart() {
        SearchShopProductsActivity shop = openShop();
        assertEquals(OWNER, colour(shop, R.id.image_shop_detail_cooker));
        // Product rows fill in after their own downloads, so each try runs the looper for 50 ms
        // and searches the list's whole view tree for the product colour.
        waitUntil("a product's picture", () -> {
            idle(50);
            return contains(shop.findViewById(R.id.lv_shop_detail_product_list), PRODUCT);
        });
        // A non-empty cache directory shows the downloads were also written to disk.
        assertTrue(new File(app.getImageCachePath()).list().length > 0);

        click(shop, R.id.image_shop_detail_cooker);
        // The intent is kept so the same owner screen can be opened again after the restart.
        Intent owner = waitForNextStarted();
        assertEquals(OWNER, colour(open(SearchShopDetailActivity.class, owner), R.id.iv_search_shop_detail_avatar));

        // With no server left and the application started over, the owner's avatar must be served
        // from what was cached before.
        stopServer(server);
        server = null;
        app.onCreate();
        assertEquals(OWNER, colour(open(SearchShopDetailActivity.class, owner), R.id.iv_search_shop_detail_avatar));
    }

    @Test
    public void onAnEmulatorPicturesAreKeptInMemoryOnly() {
        // The model is changed before onCreate runs again, so the restarted application sees it.
        ShadowBuild.setModel("sdk");
        app.onCreate();
        openShop();
        File disk = new File(app.getExternalCacheDir(), "meilin/ImageCache");
        // Passes whether the directory was never made or is just empty.
        assertTrue(!disk.exists() || disk.list().length == 0);
    }

    private SearchShopProductsActivity openShop() {
        SearchShopProductsActivity shop = open(SearchShopProductsActivity.class,
                SearchShopProductsActivity.newIntent(app).putExtra(AppConstants.shopIdKey, 1L));
        // Waiting for the kitchen picture means the screen's data has arrived before callers look
        // further.
        assertEquals(SHOP, colour(shop, R.id.image_shop_detail_kitchen));
        return shop;
    }

    /** Waits for the picture of the view and returns the colour of its centre. */
    static int colour(Activity screen, int id) {
        NetworkImageView view = (NetworkImageView) screen.findViewById(id);
        waitUntil("the picture of " + screen.getResources().getResourceEntryName(id), () -> {
            idle(50);
            return picture(view) != null;
        });
        // (32, 32) is the centre of the 64-pixel picture that picture() accepts.
        return picture(view).getPixel(32, 32);
    }

    /** The downloaded picture that the view shows (64 pixels wide, as the server draws them), or null. */
    static Bitmap picture(View view) {
        if (!(view instanceof NetworkImageView) || !(((NetworkImageView) view).getDrawable() instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap bitmap = ((BitmapDrawable) ((NetworkImageView) view).getDrawable()).getBitmap();
        // Any other drawable, or a bitmap of another width, counts as not loaded yet, so waiting
        // goes on.
        return bitmap != null && bitmap.getWidth() == 64 ? bitmap : null;
    }

    static boolean contains(View view, int colour) {
        // Depth-first: the view itself is checked first, then each child, and a view that is not a
        // ViewGroup ends the loop at once.
        if (picture(view) != null && picture(view).getPixel(32, 32) == colour) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (contains(((ViewGroup) view).getChildAt(i), colour)) {
                return true;
            }
        }
        return false;
    }
}
