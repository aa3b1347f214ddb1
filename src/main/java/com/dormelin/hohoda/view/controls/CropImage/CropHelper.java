/*
 * Drives a picture flow made of two activity round trips. pickImage is static and needs no helper.
 * A crop is set up by chaining saveTo and setCropFlag on a helper built around the source Uri, and
 * is launched with start. start reads output and crop only when it runs, so the chained calls must
 * come before it. Both results come back through the activity's onActivityResult under
 * REQUEST_PICK or REQUEST_CROP.
 */
package com.dormelin.hohoda.view.controls.CropImage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 选取图片并剪切
 *
 * pickImage opens the system picker for request REQUEST_PICK; its result's data is the picked
 * image's Uri. start opens the system crop screen for request REQUEST_CROP; on RESULT_OK the
 * square crop has been written to the Uri given to saveTo.
 */
public class CropHelper {

    public static final int REQUEST_PICK = 9162;
    public static final int REQUEST_CROP = 6709;

    private static final String ACTION_CROP = "com.android.camera.action.CROP";

    private final Uri source;
    private Uri output;
    /**
     * Stays false until setCropFlag is called.
     */
    private boolean crop;

    public CropHelper(Uri source) {
        this.source = source;
    }

    public static void pickImage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    public CropHelper saveTo(Uri output) {
        this.output = output;
        return this;
    }

    /**
     * true lets the user choose the square to keep; false takes the crop screen's own choice.
     */
    public CropHelper setCropFlag(boolean crop) {
        this.crop = crop;
        return this;
    }

    public void start(Activity activity) {
        Intent intent = new Intent(ACTION_CROP);
        intent.setDataAndType(source, "image/*");
        // The flag is sent as the text "true" or "false", not as a boolean extra.
        intent.putExtra("crop", String.valueOf(crop));
        // aspectX and aspectY of 1 each fix the crop to a square.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        // No bitmap comes back in the result, so the cropped picture is only at output.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }
}
