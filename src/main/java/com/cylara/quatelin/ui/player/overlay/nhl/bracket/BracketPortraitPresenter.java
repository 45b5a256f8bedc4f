/*
 * Loads the portrait bracket once per view model. Outside the playoffs it clears the bracket and
 * reports at once. In the playoffs it joins the team-info and post-season streams, writes both
 * lists into the model on each emission, then marks the finals and notifies the listener on the
 * main thread.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import com.cylara.quatelin.content.models.overlay.nhl.PostSeason;
import com.cylara.quatelin.ui.player.IPlayerPresenter;
import com.cylara.quatelin.ui.player.overlay.OverlayBindingPresenter;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.BracketProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.TeamInfoProvider;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fills the portrait bracket from the post-season feed and the teams' infos, and tells the view once
 * loaded; outside the playoffs the bracket stays empty and the view hides itself.
 */
public class BracketPortraitPresenter extends OverlayBindingPresenter<BracketPortraitView.ViewModel> {

    /**
     * Fires after each bracket write: once outside the playoffs, or after every combined emission
     * during them.
     */
    public interface IBracketLoadedListener {
        void bracketsLoaded();
    }

    private final BracketProvider bracketProvider;
    private final TeamInfoProvider teamInfoProvider;
    private IBracketLoadedListener listener;

    @Inject
    public BracketPortraitPresenter(NhlEngine engine, IPlayerPresenter playerPresenter, BracketProvider bracketProvider,
                            TeamInfoProvider teamInfoProvider) {
        super(engine, playerPresenter);
        this.bracketProvider = bracketProvider;
        this.teamInfoProvider = teamInfoProvider;
    }

    /**
     * The listener is stored before the base attach so it is already set for any load that attach
     * leads to.
     */
    public void attach(BracketPortraitView.ViewModel viewModel, IBracketLoadedListener listener) {
        this.listener = listener;
        attach(viewModel);
    }

    @Override
    public void load() {
        // hasLoaded is raised before the async work so a repeated load adds no second
        // subscription; the error handler lowers it again so a later load retries.
        if (!hasViewModel() || hasLoaded) return;
        hasLoaded = true;
        final BracketPortraitView.ViewModel model = viewModel;
        final boolean isPostSeason = ((NhlEngine) engine).getNhlConfig().isPlayoffs();
        if (!isPostSeason) {
            model.setBrackets(null, null, false);
            if (listener != null) listener.bracketsLoaded();
            return;
        }
        // combineLatest waits for one value from each source and then emits whenever either emits,
        // so setBrackets runs before observeOn, on the sources' thread, and may rewrite the model
        // many times.
        addSubscription(Observable.combineLatest(teamInfoProvider.getObservable(), bracketProvider.getPostSeasonBracket(),
                (teams, seasons) -> {
                    model.setBrackets(teams, seasons, true);
                    return seasons;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(seasons -> {
                    for (PostSeason season : seasons) {
                        // isFinals only turns on here, never off; a single round-4 series in the
                        // list, as in rounds 1, 2, 3, 4, is enough.
                        if (season.getRound() == 4) model.isFinals = true;
                    }
                    if (listener != null) listener.bracketsLoaded();
                }, e -> hasLoaded = false));
    }
}
