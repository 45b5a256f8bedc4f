/*
 * Bundles a list of play-by-play entries with the home and away team ids. Lombok's equals and
 * hashCode compare all three fields, and toString prints them.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
class FaceoffPlays {
    public List<PlayByPlay> list;
    public int homeId, awayId;

    public FaceoffPlays(List<PlayByPlay> list, int homeId, int awayId) {
        this.list = list;
        this.homeId = homeId;
        this.awayId = awayId;
    }
}
