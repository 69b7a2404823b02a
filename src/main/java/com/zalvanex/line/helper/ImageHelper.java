package com.zalvanex.line.helper;

import android.content.res.Resources;
import android.graphics.Bitmap;

public class ImageHelper {

    /**
     * Scales a bitmap wider than the screen down to the screen width, keeping its aspect ratio.
     * A bitmap that fits is returned as it is.
     */
    public static Bitmap resize(Bitmap bitmap) {
        int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
        if (bitmap.getWidth() <= screenWidth) {
            return bitmap;
        }
        int height = bitmap.getHeight() * screenWidth / bitmap.getWidth();
        return Bitmap.createScaledBitmap(bitmap, screenWidth, height, true);
    }
}
