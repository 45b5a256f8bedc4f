/*
 * Carries only a team id read from the JSON key "TeamID"; Gson ignores any other keys in the
 * record.
 */
package com.cylara.quatelin.content.models.overlay.nhl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TeamPenalties{
    @Expose
    @SerializedName("TeamID")
    int teamId;

    public int getTeamId() {
        return teamId;
    }

}
