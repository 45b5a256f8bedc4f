/*
 * Builds an AnalyticsRequest for the configured tracking URL, with a payload that merges the
 * shared ContextState with caller-supplied values. setContextState must be called before create,
 * because create both writes to and reads from that state.
 */
package com.quatelin.dependencies.brightline.analytics;

import com.quatelin.dependencies.brightline.context.ContextState;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AnalyticsDefaultRequestFactory {

    protected ContextState m_contextState;
    protected String m_trackingURL;


    public AnalyticsDefaultRequestFactory() {

    }

    public AnalyticsDefaultRequestFactory setContextState(ContextState v) {
        m_contextState = v;
        return this;
    }

    public AnalyticsDefaultRequestFactory setTrackingURL(String v) {
        m_trackingURL = v;
        return this;
    }

    public AnalyticsRequest create(HashMap<String, Object> payload) {

        // Each call stores a fresh random UUID under %ID% in the shared state, so every request
        // carries a new id and the state keeps the last one.
        m_contextState.set("%ID%", UUID.randomUUID().toString());

        HashMap<String, Object> stateMap = m_contextState.toHashMap();
        HashMap<String, Object> map = new HashMap<String, Object>();

        //pull state dictionary
        for (Map.Entry<String, Object> entry : stateMap.entrySet()) {
            // State keys lose every percent sign and are lowercased, so %APP_NAME% becomes
            // app_name.
            map.put(entry.getKey().replaceAll("%", "").toLowerCase(), entry.getValue());
        }

        //merge in function args
        if (payload != null) {
            for (Map.Entry<String, Object> entry : payload.entrySet()) {
                // Caller keys are put unchanged and override a state key with the same text. Null
                // entries are removed afterwards, including a null that replaced a state value.
                map.put(entry.getKey(), entry.getValue());
            }
        }

        //remove nulls
        map.values().removeAll(Collections.singleton(null));


        return new AnalyticsRequest(m_trackingURL, map);
    }
}
