/* Stand-in for the Kochava attribution SDK's Tracker (not served by the reachable registries): a measurement service, so it records nothing and sends nothing. Only the members the app calls. */
package com.kochava.base;

import org.json.JSONObject;

public final class Tracker {
    private Tracker() {
    }

    public static void sendEvent(Event event) {
    }

    /** One attribution event: its type and the values the app sets on it. */
    public static final class Event {
        private final int eventType;
        private String name;
        private String currency;
        private double price;
        private final JSONObject custom = new JSONObject();

        public Event(int eventType) {
            this.eventType = eventType;
        }

        public Event setName(String name) {
            this.name = name;
            return this;
        }

        public Event setCurrency(String currency) {
            this.currency = currency;
            return this;
        }

        public Event setPrice(double price) {
            this.price = price;
            return this;
        }

        /** Merges each key of the given object into the event's custom data. */
        public Event addCustom(JSONObject data) {
            if (data != null) {
                java.util.Iterator<String> keys = data.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    try {
                        custom.put(key, data.get(key));
                    } catch (org.json.JSONException e) {
                        // a key read from the object itself is always present
                    }
                }
            }
            return this;
        }
    }
}
