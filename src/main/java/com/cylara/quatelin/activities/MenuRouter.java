package com.cylara.quatelin.activities;

import com.cylara.quatelin.authentication.PlaymakerService;

/**
 * Routes MainActivity's menu choices to the screens they open.
 */
public class MenuRouter {
    private final MainActivity activity;

    private final PlaymakerService playmakerService;

    public MenuRouter(MainActivity activity, PlaymakerService playmakerService) {
        this.activity = activity;
        this.playmakerService = playmakerService;
    }

    /** Opens the account sign-in. */
    public void onPianoSignInClick(boolean isIAP) {
        playmakerService.login(activity);
    }
}
