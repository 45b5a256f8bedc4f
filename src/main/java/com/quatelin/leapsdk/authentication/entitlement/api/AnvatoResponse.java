package com.quatelin.leapsdk.authentication.entitlement.api;

import java.util.List;

/**
 * The regional sports networks a TV provider subscription carries at a zip code, grouped by team.
 */
public class AnvatoResponse {
    private List<Team> teams;

    public List<Team> getTeams() {
        return teams;
    }

    public static class Team {
        private String name;
        private List<String> rsns;

        public String getName() {
            return name;
        }

        public List<String> getRsns() {
            return rsns;
        }
    }
}
