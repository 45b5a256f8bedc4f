/*
 * CheckedTextView that reads the customFontFamily attribute and loads "fonts/<name>.ttf" from the
 * app's assets, trying ".otf" when that fails. The default typeface stays if neither file loads or
 * no attribute is set.
 */
package com.cylara.quatelin.ui.views;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import com.nbcuni.quatelin.gold.R;

public class FontCheckedTextView extends CheckedTextView {

    public FontCheckedTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontCheckedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Views created in code pass null attrs and skip the custom font.
        if (context != null && attrs != null) {

            Typeface tf;

            // The TypedArray holds only this one attribute, so the value is at index 0.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.customFontFamily});
            String fontFamily = a.getString(0);

            if (fontFamily != null) {
                AssetManager assetManager = context.getAssets();
                tf = null;
                try {
                    // For a value of "Foo", this tries "fonts/Foo.ttf", and if that throws,
                    // "fonts/Foo.otf".
                    tf = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + ".ttf");
                } catch (Exception e) {
                    try {
                        tf = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + ".otf");
                    } catch (Exception e1) {/* not loaded */}
                }

                if (tf != null) {
                    setTypeface(tf);
                }
            }
            // The TypedArray is returned to the pool once read; it is obtained and recycled only
            // when attrs is present.
            a.recycle();
        }
    }
}
