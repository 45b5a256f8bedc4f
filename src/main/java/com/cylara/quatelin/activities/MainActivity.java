package com.cylara.quatelin.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.cylara.quatelin.QuateLinApplication;
import com.nbcuni.quatelin.gold.R;

/**
 * The launcher activity. Its component lives as long as the activity and is what the fragments
 * and views it hosts inject from.
 */
public class MainActivity extends AppCompatActivity {
    private static MainComponent component;

    public static MainComponent component() {
        return component;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        component = QuateLinApplication.component().mainComponent();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) component = null;
    }
}
