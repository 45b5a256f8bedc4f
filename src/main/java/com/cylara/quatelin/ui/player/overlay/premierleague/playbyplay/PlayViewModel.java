package com.cylara.quatelin.ui.player.overlay.premierleague.playbyplay;

import com.cylara.quatelin.content.models.overlay.premierleague.MajorEventsTimeline;

/**
 * A row of the All plays list: one timeline event with its match time as shown ("37'").
 */
public class PlayViewModel {

    private final MajorEventsTimeline.TimelineEvent event;

    public PlayViewModel(MajorEventsTimeline.TimelineEvent event) {
        this.event = event;
    }

    public int getPeriod() {
        return event.getPeriod();
    }

    public String getTime() {
        return event.getMinute() + "'";
    }

    public String getDetail() {
        return event.getDescription();
    }

    public MajorEventsTimeline.TimelineEvent getEvent() {
        return event;
    }
}
