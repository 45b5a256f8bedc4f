package com.cylara.quatelin.ui.core;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps every typeface loaded from the app's assets, so each font file is read once however many
 * views use it.
 */
public class CustomFontUtil {

    private static CustomFontUtil instance;

    private final Map<String, Typeface> fonts = new HashMap<>();

    public static synchronized CustomFontUtil getInstance() {
        if (instance == null) {
            instance = new CustomFontUtil();
        }
        return instance;
    }

    /**
     * For a font family of "Foo", this tries fonts/Foo.ttf and then fonts/Foo.otf. Returns null
     * when neither loads; a failed name is tried again on the next call.
     */
    public synchronized Typeface loadFont(AssetManager assetManager, String fontFamily) {
        Typeface tf = fonts.get(fontFamily);
        if (tf == null) {
            try {
                tf = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + ".ttf");
            } catch (Exception e) {
                try {
                    tf = Typeface.createFromAsset(assetManager, "fonts/" + fontFamily + ".otf");
                } catch (Exception e1) {/* not loaded */}
            }
            if (tf != null) {
                fonts.put(fontFamily, tf);
            }
        }
        return tf;
    }
}
