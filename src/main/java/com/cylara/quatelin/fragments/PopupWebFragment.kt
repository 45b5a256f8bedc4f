package com.cylara.quatelin.fragments

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * Class to launch a web fragment used for popup videos
 */
class PopupWebFragment : WebView {
    //constructors
    constructor(context: Context) : super(context, null, 0) {}

    /**
     * Used when inflating from XML. It passes 0 as the default style attribute.
     */
    constructor(context: Context, attr: AttributeSet?) : super(context, attr, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defAttr: Int) : super(context, attrs, defAttr) {}

}
