package com.cylara.quatelin.content.models.overlay.premierleague;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * The MajorEventsTimeline feed: the match's events in order, each with its period and minute.
 */
public class MajorEventsTimeline {

    @Expose
    List<TimelineEvent> events;

    public List<TimelineEvent> getEvents() {
        return events;
    }

    public static class TimelineEvent {
        @Expose
        int period;
        @Expose
        int minute;
        @Expose
        String type;
        @Expose
        String ha;
        @Expose
        String description;
        @Expose
        boolean key;
        /** Milliseconds from the start of the stream to the event, for seeking to it. */
        @Expose
        long offset;

        public int getPeriod() {
            return period;
        }

        public int getMinute() {
            return minute;
        }

        public String getType() {
            return type;
        }

        public String getHa() {
            return ha;
        }

        public String getDescription() {
            return description;
        }

        /** Goals, cards and the like: the events shown under Key plays. */
        public boolean isKey() {
            return key;
        }

        public long getOffset() {
            return offset;
        }
    }
}
