package com.cylara.quatelin.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationParcelTest {

    private static Configuration served() throws Exception {
        String json = new String(Files.readAllBytes(Paths.get("stubs/data/config/configuration-android.json")),
                StandardCharsets.UTF_8);
        return new Gson().fromJson(json, Configuration.class);
    }

    @Test
    public void theServedConfigurationParsesIntoLoadedBrands() throws Exception {
        Configuration configuration = served();
        assertTrue(configuration.isLoaded());
        assertFalse(new Configuration().isLoaded());
        BrandConfiguration first = configuration.getBrands().get(0);
        BrandConfiguration second = configuration.getBrands().get(1);
        assertNotEquals(first.getId(), second.getId());
        assertEquals(second.getId(), configuration.getBrand(second.getId()).getId());
    }

    @Test
    public void aBrandSurvivesAParcelRoundTrip() throws Exception {
        BrandConfiguration brand = served().getBrands().get(0);
        Parcel parcel = Parcel.obtain();
        brand.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        BrandConfiguration copy = BrandConfiguration.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(brand.getId(), copy.getId());
        assertEquals(brand.getDisplayName(), copy.getDisplayName());
        assertEquals(brand.getLogoUrl(), copy.getLogoUrl());
        assertEquals(brand.getBackgroundColor(), copy.getBackgroundColor());
        assertEquals(brand.getSubNav().size(), copy.getSubNav().size());
    }
}
