/*
 * Picasso transformation that redraws a bitmap fully desaturated at about 75% opacity onto a new
 * ARGB_8888 bitmap of the same size, and recycles the source.
 */
package com.cylara.quatelin.ui.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class GrayscaleAlphaTransformation implements Transformation {
    @Override
    public Bitmap transform(Bitmap sourceImage) {
        Bitmap resultImage = Bitmap.createBitmap(sourceImage.getWidth(), sourceImage.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultImage);

        ColorMatrix matr = new ColorMatrix();
        // Saturation 0 maps every pixel to its gray level.
        matr.setSaturation(0);

        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(matr));
        // roughly 75% opacity
        paint.setAlpha(191);

        canvas.drawBitmap(sourceImage, 0, 0, paint);

        // The result is always a new bitmap, so the source can be recycled once it has been drawn.
        sourceImage.recycle();

        return resultImage;
    }

    @Override
    public String key() {
        // The transformation takes no parameters, so a fixed key is enough for Picasso's cache.
        return "GrayscaleTransformation()";
    }
}
