package com.cylara.quatelin.ui.player.overlay.nhl;

import dagger.BindsInstance;
import dagger.Subcomponent;

/**
 * The NHL overlay graph, a child of the player graph: it sees every player binding plus the
 * engine it was built for.
 */
@Subcomponent
public interface NhlComponent {

    @Subcomponent.Factory
    interface Factory {
        NhlComponent create(@BindsInstance NhlEngine engine);
    }
}
