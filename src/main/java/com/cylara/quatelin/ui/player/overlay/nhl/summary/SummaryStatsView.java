/*
 * Shows the summary's stats block, which SummaryView creates itself and puts first in its list.
 * Construction injects the presenter from NhlEngine's graph. Attaching binds the layout to this
 * view's own view model and gives that model to the presenter, and detaching releases the
 * presenter. All twelve view-model fields are text that the presenter sets and the layout reads.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * The summary's stats block (nhl_summary_stats): each team's shots, hits, faceoffs won and penalty
 * minutes, in the team's colour.
 */
public class SummaryStatsView extends LinearLayout {

    @Inject
    SummaryStatsPresenter presenter;
    /**
     * Created once per view and reused across attaches, so values survive a detach and reattach.
     */
    private final ViewModel viewModel = new ViewModel();
    private SummaryStatsBinding binding;

    public SummaryStatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the graph is not used and presenter stays unset.
        if (isInEditMode()) {
            return;
        }
        NhlEngine.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // Reuses an existing binding rather than binding the same view twice.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // The presenter writes into this model, and the binding set above sees each change.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    /**
     * Colours hold the strings that team info returns; the other fields hold numbers the presenter
     * has turned into strings.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> homeTeamAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> awayTeamAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> homeColor = new ObservableField<>();
        @Bindable public final ObservableField<String> awayColor = new ObservableField<>();
        @Bindable public final ObservableField<String> homeShots = new ObservableField<>();
        @Bindable public final ObservableField<String> awayShots = new ObservableField<>();
        @Bindable public final ObservableField<String> homeHits = new ObservableField<>();
        @Bindable public final ObservableField<String> awayHits = new ObservableField<>();
        @Bindable public final ObservableField<String> homeFaceoffs = new ObservableField<>();
        @Bindable public final ObservableField<String> awayFaceoffs = new ObservableField<>();
        @Bindable public final ObservableField<String> homePenaltyMinutes = new ObservableField<>();
        @Bindable public final ObservableField<String> awayPenaltyMinutes = new ObservableField<>();
    }
}
