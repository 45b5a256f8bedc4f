/*
 * Binds the top panel's layout and, while the panel is attached, copies each list from the
 * scoreboard stream into the view model's observable list. An error ends the stream quietly and
 * keeps the last list. The static setScoreboards takes that list and feeds a ScheduleAdapter laid
 * out as a row in list order. Detach clears the subscription, so a later attach starts a new one.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.panels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.Scoreboard;
import com.cylara.quatelin.databinding.nhl.panels.PanelTopBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.cylara.quatelin.ui.player.overlay.nhl.providers.ScoreboardProvider;
import com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleAdapter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The hockey overlay's top panel in landscape (nhl_panel_top): the day's games from the scoreboard
 * feed, in a row.
 */
public class PanelTop extends FrameLayout {

    @Inject
    ScoreboardProvider scoreboardProvider;
    private final ViewModel viewModel = new ViewModel();
    /**
     * Cleared rather than unsubscribed on detach, so it accepts new subscriptions when the view is
     * attached again.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private PanelTopBinding binding;

    public PanelTop(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        subscriptions.add(scoreboardProvider.getScoreboards()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(scoreboards -> {
                    // Replacing the contents keeps the same list object the layout is bound to;
                    // clear and addAll each notify the list's listeners.
                    viewModel.scoreboards.clear();
                    viewModel.scoreboards.addAll(scoreboards);
                }, e -> { }));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        subscriptions.clear();
    }

    public static void setScoreboards(RecyclerView view, ObservableList<Scoreboard> scoreboards) {
        // The adapter and its layout manager are made on the first call only; later calls just
        // pass the new list to ScheduleAdapter.update.
        ScheduleAdapter adapter = (ScheduleAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new ScheduleAdapter(view.getContext());
            // Not reversed, unlike the highlights strip, so the first game sits at the row's start
            // edge.
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.HORIZONTAL, false));
            view.setAdapter(adapter);
        }
        adapter.update(scoreboards);
    }

    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableList<Scoreboard> scoreboards = new ObservableArrayList<>();
    }
}
