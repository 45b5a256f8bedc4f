/*
 * Analytics event fixed to the UserAction category and a constant name, carrying the caller's
 * custom attributes.
 */
package com.newrelic.agent.android.analytics;

import java.util.Set;

public class UserActionEvent extends AnalyticsEvent {

    public UserActionEvent(String eventType, Set<AnalyticsAttribute> customAttributes) {
        super(eventType, AnalyticsEventCategory.UserAction, "MobileUserAction", customAttributes);
    }
}
