package com.cylara.quatelin.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.cylara.quatelin.QuateLinApplication;
import com.nbcuni.quatelin.gold.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void appStartsFromItsLauncherActivity() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof QuateLinApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(MainActivity.component());
        assertNotNull(activity.findViewById(R.id.content_frame));
    }
}
