/*
 * Injects its presenter at construction. On each attach it builds a new view model, binds it to
 * the layout and hands it to the presenter; on detach it releases the presenter. The layout editor
 * skips both injection and binding. The static setTextColor paints a text, or the background of
 * any other view, from a team's colour string.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import javax.inject.Inject;

/**
 * The summary's first row (pl_summary_stats): the score, the match clock and the two sides'
 * possession, corners, shots on goal and offsides, each side in its colour.
 */
public class SummaryStatsView extends LinearLayout {

    @Inject
    SummaryStatsPresenter presenter;
    private SummaryStatsBinding binding;

    public SummaryStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout editor has no component to inject from, so construction stops here.
        if (isInEditMode()) {
            return;
        }
        PremierLeagueEngine.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Reuses a binding already attached to this view, for example after a detach and reattach,
        // and creates one only when there is none.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        // A new view model on every attach, so values shown before a detach are not carried over
        // until the presenter loads again.
        ViewModel viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        binding.setListener(this);
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    /**
     * A team's colour such as "#6CABDD": a text's colour, or a plain view's background (the colour
     * bars). An empty or unreadable colour leaves the view as it is.
     */
    public static void setTextColor(View view, String color) {
        if (TextUtils.isEmpty(color)) return;
        try {
            if (view instanceof TextView) {
                ((TextView) view).setTextColor(Color.parseColor(color));
            } else {
                view.setBackgroundColor(Color.parseColor(color));
            }
        } catch (IllegalArgumentException ignored) {
        }
    }

    /**
     * One side's observable display strings, all formatted by the presenter; each starts out null.
     */
    public static class TeamInfo extends BaseObservable {
        @Bindable
        public final ObservableField<String> teamAbbr = new ObservableField<>();
        @Bindable
        public final ObservableField<String> color = new ObservableField<>();
        @Bindable
        public final ObservableField<String> goals = new ObservableField<>();
        @Bindable
        public final ObservableField<String> shootoutGoals = new ObservableField<>();
        @Bindable
        public final ObservableField<String> ballPossession = new ObservableField<>();
        @Bindable
        public final ObservableField<String> corners = new ObservableField<>();
        @Bindable
        public final ObservableField<String> shotsOnGoal = new ObservableField<>();
        @Bindable
        public final ObservableField<String> offsides = new ObservableField<>();
    }

    /**
     * homeTeam and awayTeam are final, so bindings keep watching the same two objects and only
     * their fields change.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable
        public final TeamInfo homeTeam = new TeamInfo();
        @Bindable
        public final TeamInfo awayTeam = new TeamInfo();
        /**
         * Match minutes with an apostrophe, set from the timeline's interval stream.
         */
        @Bindable
        public final ObservableField<String> clock = new ObservableField<>();
    }
}
