package com.cylara.quatelin.metrics;

import com.cylara.quatelin.analytics.adobe.ExperiencePlatformConfigurator;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's Adobe Analytics tracking: web bridge pages, links to events and actions that carry
 * the visitor's Experience Cloud ID.
 */
@Singleton
public class TrackingHelper extends TrackingHelperBase {

    @Inject
    public TrackingHelper(Settings settings) {
        super(settings);
    }

    public void trackWebViewPageEvent(PageInfo pageInfo) {
        trackState(pageInfo.getPageName(), pageData(pageInfo));
    }

    /**
     * An action on the page the link was followed from, naming the event it leads to.
     */
    public void trackEventLink(PageInfo pageInfo, String eventId, String eventTitle) {
        Map<String, String> data = pageData(pageInfo);
        putIfSet(data, "nbcs.eventid", eventId);
        putIfSet(data, "nbcs.eventtitle", eventTitle);
        trackAction("Event Link", data);
    }

    /**
     * The user ID is the Experience Cloud ID, empty until the platform has handed it over.
     */
    public void trackActionWithUserID(String action, Map<String, String> extraInfo) {
        Map<String, String> data = new HashMap<>();
        if (extraInfo != null) {
            data.putAll(extraInfo);
        }
        data.put("nbcs.userid", ExperiencePlatformConfigurator.getExperienceCloudId());
        trackAction(action, data);
    }
}
