package com.cylara.quatelin.ads;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.cylara.quatelin.configuration.BrandConfiguration;
import com.cylara.quatelin.configuration.Filter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Builds the banner ads of the content screens: the view for a brand's ad unit, and the request
 * that loads it, targeted at the brand and the screen's sports when they are given.
 */
@Singleton
public class AdManager {

    @Inject
    public AdManager() {
    }

    /**
     * The ad unit is the brand's banner ad call followed by adUnitId. Without a banner ad call the
     * brand has no banner, and null is returned.
     */
    public PublisherAdView getAdView(Context context, BrandConfiguration brandConfiguration, String adUnitId) {
        if (brandConfiguration == null || TextUtils.isEmpty(brandConfiguration.getBannerAdCall())) {
            return null;
        }
        String adCall = brandConfiguration.getBannerAdCall();
        PublisherAdView adView = new PublisherAdView(context);
        adView.setAdUnitId(TextUtils.isEmpty(adUnitId) ? adCall : (adCall.endsWith("/") ? adCall : adCall + "/") + adUnitId);
        adView.setAdSizes(AdSize.BANNER);
        return adView;
    }

    public PublisherAdRequest getAdRequest(String adUnitId) {
        return new PublisherAdRequest.Builder().build();
    }

    /**
     * Adds the brand's id and the filters' ad codes (empty ones left out) as custom targeting.
     */
    public PublisherAdRequest getAdRequest(BrandConfiguration brandConfiguration, List<Filter> filters, String adUnitId) {
        PublisherAdRequest.Builder builder = new PublisherAdRequest.Builder();
        if (brandConfiguration != null && brandConfiguration.getId() != null) {
            builder.addCustomTargeting("brand", brandConfiguration.getId());
        }
        List<String> adCodes = new ArrayList<>();
        for (Filter filter : filters) {
            if (!TextUtils.isEmpty(filter.getAdCode())) {
                adCodes.add(filter.getAdCode());
            }
        }
        if (!adCodes.isEmpty()) {
            builder.addCustomTargeting("sport", adCodes);
        }
        return builder.build();
    }
}
