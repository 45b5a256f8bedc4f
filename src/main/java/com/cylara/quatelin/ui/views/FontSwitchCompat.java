/*
 * SwitchCompat that takes its typeface from the customFontFamily attribute, loading the asset
 * "fonts/<name>.ttf" and falling back to ".otf". Without the attribute, or when both loads fail,
 * the switch keeps its default typeface.
 */
package com.cylara.quatelin.ui.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.nbcuni.quatelin.gold.R;

public class FontSwitchCompat extends SwitchCompat {
    public FontSwitchCompat(Context context) {
        super(context);
        init(context, null);
    }

    public FontSwitchCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Only layout inflation supplies attrs; the code-only constructor passes null and leaves
        // the font as it is.
        if (context != null && attrs != null) {
            Typeface tf;

            // The attribute array has a single entry, so getString(0) reads customFontFamily.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.customFontFamily});
            String fontFamily = a.getString(0);

            if (fontFamily != null) {
                AssetManager assetManager = context.getAssets();
                tf = null;
                try {
                    // The file name is built from the attribute value, so "Foo" becomes
                    // "fonts/Foo.ttf", and "fonts/Foo.otf" after a failure.
                    tf = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + ".ttf");
                } catch (Exception e) {
                    try {
                        tf = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + ".otf");
                    } catch (Exception e1) {/* not loaded */}
                }

                // tf stays null when both loads throw, and the default typeface is kept.
                if (tf != null) {
                    setTypeface(tf);
                }
            }
            // Recycled after its one value has been read.
            a.recycle();
        }
    }
}
