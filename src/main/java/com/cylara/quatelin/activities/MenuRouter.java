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

    /** The account sign-in; isIAP tells a sign-in on the way to a purchase from a plain one. */
    public void onPianoSignInClick(boolean isIAP) {
        playmakerService.login(activity);
    }
}
