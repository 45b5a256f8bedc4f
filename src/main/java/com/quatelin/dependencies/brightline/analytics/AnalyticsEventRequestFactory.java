/*
 * Turns one analytic definition from a manifest into an AnalyticsRequest for a named event point.
 * create first finds that point's settings in the analytic's eventPoints array. resolveContext
 * then fills each key of the call_request_base_args data object from one of four sources:
 * per-event maps, the event settings, the shared ContextState or the literal template value. Any
 * failure yields null rather than an exception.
 */
package com.quatelin.dependencies.brightline.analytics;

import com.quatelin.dependencies.brightline.context.ContextState;

import java.util.Collections;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

public class AnalyticsEventRequestFactory {

    protected ContextState m_contextState;

    public AnalyticsEventRequestFactory() {

    }

    public AnalyticsEventRequestFactory setContextState(ContextState v) {
        m_contextState = v;
        return this;
    }

    /**
     * Returns null unless three conditions hold: the event point is listed, its
     * omit_request_base_args is false, and analytic_type equals brightline-framework ignoring
     * case. Any error thrown while reading the JSON also yields null, and the payload URL comes
     * from the analytic's call_uri.
     */
    public AnalyticsRequest create(String eventPoint, JSONObject analytic) {

        try {

            String analyticType = analytic.getString("analytic_type");
            JSONArray eventPoints = analytic.getJSONArray("eventPoints");
            JSONObject eventSettings = this.getEventSettings(eventPoints, eventPoint);

            // The new %ID% is stored before the checks, so even a call that returns null changes
            // the shared state.
            m_contextState.set("%ID%", UUID.randomUUID().toString());

            if (eventSettings != null && !eventSettings.getBoolean("omit_request_base_args") && analyticType.equalsIgnoreCase("brightline-framework")) {

                JSONObject data = analytic.getJSONObject("call_request_base_args").getJSONObject("data");
                String url = analytic.getString("call_uri");
                HashMap<String, Object> payload = this.resolveContext(data, eventSettings, eventPoint);

                payload.values().removeAll(Collections.singleton(null));


                return new AnalyticsRequest(url, payload);

            }

        } catch (Throwable e) {

        }

        return null;
    }

    /**
     * A linear scan that returns the first entry whose eventPoint matches the name, ignoring case.
     * Entries that are not objects or lack eventPoint are skipped, and no match gives null.
     */
    protected JSONObject getEventSettings(JSONArray eventPoints, String name) {
        for (int i = 0; i < eventPoints.length(); i++) {
            try {
                JSONObject item = eventPoints.getJSONObject(i);
                if (item.getString("eventPoint").equalsIgnoreCase(name)) {
                    return item;
                }
            } catch (Exception e) {

            }
        }
        return null;
    }

    /**
     * Each key's value is chosen in this order. A string shaped like a JSON object is read as a
     * map keyed by event point. Otherwise an eventSettings entry with the same key wins. Otherwise
     * a value containing % is looked up in the context state; if not, the template value is kept.
     * A key whose reading throws is left out, while an unresolved key maps to null.
     */
    public HashMap<String, Object> resolveContext(JSONObject context, JSONObject eventSettings, String eventPoint) {

        HashMap<String, Object> payload = new HashMap<String, Object>();
        JSONArray keys = context.names();

        for (int j = 0; j < keys.length(); j++) {
            try {
                String key = keys.getString(j);
                // getString also yields text for a nested object, which is how the brace test
                // below spots a per-event map.
                String value = context.getString(key);
                Object resolved = null;
                //no host side value
                if (value.startsWith("{") && value.endsWith("}")) {
                    // For example, {"OnInit":"x"} yields x for event point OnInit and null for any
                    // other point.
                    JSONObject values = context.getJSONObject(key);
                    if (values.has(eventPoint)) {
                        resolved = values.getString(eventPoint);
                    }

                    //host side value to assigned from settings
                } else if (eventSettings.has(key)) {
                    // The event point's own setting overrides the template value for the same key.
                    resolved = eventSettings.getString(key);
                } else {
                    //host side value to assigned state
                    if (value.contains("%")) {
                        // The whole value, such as %DEVICE_ID%, is used as the state key, so text
                        // mixing literal characters with a placeholder is looked up unchanged.
                        resolved = m_contextState.get(value);
                    } else {
                        // context.get keeps the JSON type, so numbers and booleans are not turned
                        // into strings.
                        resolved = context.get(key);
                    }

                }

                // Null results are stored here; create strips them before building the request.
                payload.put(key, resolved);

            } catch (Exception e) {

            }
        }

        return payload;
    }

}
