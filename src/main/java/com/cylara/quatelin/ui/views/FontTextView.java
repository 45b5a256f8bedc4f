/*
 * AppCompatTextView that applies the typeface named by the customFontFamily attribute, loading it
 * through the shared CustomFontUtil instance.
 */
package com.cylara.quatelin.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylara.quatelin.ui.core.CustomFontUtil;
import com.nbcuni.quatelin.gold.R;

public class FontTextView extends AppCompatTextView {

    private View.OnClickListener listener;

    public FontTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Each of the three constructors comes here; only views inflated from layout have attrs,
        // so views built in code keep the default font.
        if (context != null && attrs != null) {
            Typeface tf;

            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.customFontFamily});
            String fontFamily = a.getString(0);

            if (fontFamily != null) {

                // Finding and loading the file is left to CustomFontUtil; a null result leaves the
                // current typeface in place.
                tf = CustomFontUtil.getInstance().loadFont(context.getAssets(), fontFamily);
                if (tf != null) {
                    setTypeface(tf);
                }
            }
            // Recycled after use, and only along the branch that obtained it.
            a.recycle();
        }
    }
}
