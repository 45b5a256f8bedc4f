package com.cylara.quatelin.ui.core;

import android.content.pm.ActivityInfo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.cylara.quatelin.utils.InfiniaSdkUtil;
import com.nbcuni.quatelin.gold.R;
import com.sdk.infinia.util.InfiniaManager;

import java.util.HashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * The app's activities' base: binds the subclass's views (and the optional app toolbar, which
 * becomes the action bar) when the content view is set, keeps phones in portrait, and passes
 * screen and event tracking to the Infinia SDK.
 */
public class BaseActivity extends AppCompatActivity {
    Toolbar toolbar;

    private Unbinder unbinder;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        unbinder = ButterKnife.bind(this);
        if (toolbar != null) setSupportActionBar(toolbar);
    }

    protected void setOrientation() {
        setRequestedOrientation(getResources().getBoolean(R.bool.isTablet)
                ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void infiniaTrackScreen(String screenName) {
        InfiniaSdkUtil.infiniaTrackScreen(screenName);
    }

    public void infiniaEventTracker(InfiniaManager infiniaManager, HashMap<String, String> attributes, String eventName) {
        infiniaManager.trackEvent(eventName, attributes);
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) unbinder.unbind();
        super.onDestroy();
    }
}
