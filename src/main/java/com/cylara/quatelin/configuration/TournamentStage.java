package com.cylara.quatelin.configuration;

/**
 * Value of the configuration's tournament stage map, set through setTournamentStages.
 */
public class TournamentStage {
}
