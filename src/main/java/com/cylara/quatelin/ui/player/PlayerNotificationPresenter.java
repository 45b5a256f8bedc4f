package com.cylara.quatelin.ui.player;

import com.cylara.quatelin.core.scopes.PlayerScope;

import javax.inject.Inject;

/**
 * Holds the action of a player notification's option that waits on another screen's result (such
 * as signing in); the player runs it once when that result comes back.
 */
@PlayerScope
public class PlayerNotificationPresenter {
    private Runnable optionRunnable;

    @Inject
    public PlayerNotificationPresenter() {
    }

    public void setOptionRunnable(Runnable optionRunnable) {
        this.optionRunnable = optionRunnable;
    }

    public void runOptionRunnable() {
        Runnable runnable = optionRunnable;
        optionRunnable = null;
        if (runnable != null) {
            runnable.run();
        }
    }
}
