package com.cylara.quatelin.content.models.overlay.premierleague;

/**
 * The soccer overlay's feeds, by the name that ends each feed's address.
 */
public enum PremiereLeagueFeedName {
    TeamBoxscore,
    TeamInfo,
    Territorial,
    MajorEventsTimeline
}
