/*
 * Attribution screen whose only change is the dialog style and theme set on creation; all other
 * behaviour comes from AttributionFragment.
 */
package com.cylara.quatelin.fragments;

import android.os.Bundle;

import com.cylara.quatelin.attribution.AttributionFragment;
import com.sdk.infinia.R;

/**
 * Fragment to customize our Attribution styles
 */
public class NBCAttributionsFragment extends AttributionFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is created, which is why it sits in onCreate after
        // the super call.
        setStyle(R.style.Base_Theme_AppCompat_CompactMenu, R.style.Theme_AppCompat_Light);
    }

}
