/*
 * Exercises SportsFiltersDA's static store and read against the Robolectric application's storage,
 * with one set of sports per brand and content type. A later store replaces the earlier set for
 * its key. A read returns null both for a key never stored and for a key last stored with an empty
 * set.
 */
package com.cylara.quatelin.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

/** The filter store keeps one set of sports per brand and content type. */
@RunWith(RobolectricTestRunner.class)
public class SportsFiltersTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachBrandKeepsItsOwnRowsAndAStoreReplacesThem() {
        SportsFiltersDA.storeFilters("gold-cycling", "live", new HashSet<>(Arrays.asList("road", "track")), context);
        SportsFiltersDA.storeFilters("gold-rugby", "live", Collections.singleton("sevens"), context);
        // Same key as the first store, so {road, track} is replaced by {bmx}, not merged with it.
        SportsFiltersDA.storeFilters("gold-cycling", "live", Collections.singleton("bmx"), context);

        assertEquals(Collections.singleton("bmx"), SportsFiltersDA.getFilters("gold-cycling", "live", context));
        assertEquals(Collections.singleton("sevens"), SportsFiltersDA.getFilters("gold-rugby", "live", context));
        // A brand with rows under "live" still reads null under another content type.
        assertNull(SportsFiltersDA.getFilters("gold-rugby", "replays", context));
    }

    @Test
    public void anEmptySetReadsBackAsNoFilters() {
        SportsFiltersDA.storeFilters("gold-cycling", "live", Collections.singleton("road"), context);
        // Storing an empty set clears the key, so the read afterwards gives null, not an empty
        // set.
        SportsFiltersDA.storeFilters("gold-cycling", "live", Collections.emptySet(), context);
        assertNull(SportsFiltersDA.getFilters("gold-cycling", "live", context));
    }
}
