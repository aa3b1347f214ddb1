/*
 * Two static helpers: one decodes a drawable resource into a Bitmap with a smaller pixel format,
 * the other turns a Bitmap into PNG bytes.
 */
package com.dormelin.hohoda.datalayer.session;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap helpers for the image cache and the guide pages.
 */
public class BitmapLoader {

    /**
     * Decodes a drawable resource at RGB_565, half the memory of ARGB_8888, for full-screen
     * pictures without transparency.
     */
    public static Bitmap loadBitmap(Context context, int resId) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        // decodeResource returns null if the resource cannot be decoded, so callers must handle a
        // null Bitmap.
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    /**
     * Encodes as PNG, which keeps every pixel and the alpha channel, so decoding gives the same
     * picture back.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The quality value 100 is ignored for lossless PNG, and the whole image is held in
        // memory.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
