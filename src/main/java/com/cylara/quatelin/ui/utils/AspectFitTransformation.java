/*
 * Picasso transformation that rescales a bitmap to a fixed height of barHeight pixels and keeps
 * its aspect ratio. It returns the source unchanged when either dimension would be zero.
 */
package com.cylara.quatelin.ui.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class AspectFitTransformation implements Transformation {
    private int barHeight;

    public AspectFitTransformation(int barHeight) {
        this.barHeight = barHeight;
    }

    @Override
    public Bitmap transform(Bitmap sourceImage) {

        if (sourceImage.getWidth() <= 0 || sourceImage.getHeight() <= 0)
            return sourceImage;

        float aspectRatio = (float) sourceImage.getWidth() / sourceImage.getHeight();

        // For example, a 400x200 source with barHeight 50 has ratio 2.0, which gives 100x50; the
        // cast truncates toward zero.
        int width = (int) (barHeight * aspectRatio);
        int height = barHeight;

        if (width <= 0 || height <= 0)
            return sourceImage;

        Bitmap result = Bitmap.createScaledBitmap(sourceImage, width, height, true);
        // createScaledBitmap can hand back the same instance when the size is unchanged, and
        // recycling it would then destroy the result.
        if (sourceImage != result) {
            sourceImage.recycle();
        }

        return result;
    }

    @Override
    public String key() {
        // barHeight is part of the key, so Picasso caches a separate result for each height.
        return "AspectFit(barHeight=" + barHeight + ")";
    }
}
