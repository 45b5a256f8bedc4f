/*
 * Hosts the portrait standings list. On attach it binds its layout, creates a new view model and
 * hands it to StandingsPresenter together with a loaded-callback; on detach it detaches the
 * presenter. initStandings is the static hook that gives a RecyclerView a vertical layout manager
 * and a StandingsPortraitAdapter the first time, then pushes each new list into that adapter.
 * Edit-mode previews skip injection, attach and detach alike.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.databinding.nhl.standings.StandingsPortraitBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import java.util.List;

import javax.inject.Inject;

/**
 * The standings on phones in portrait: the same feed and grouping as StandingsView, in rows with
 * the teams' logos and abbreviations; hidden once the presenter reports post-season standings.
 */
public class StandingsPortraitView extends RelativeLayout {
    private StandingsPortraitBinding binding;
    private ViewModel viewModel;

    @Inject StandingsPresenter presenter;

    public StandingsPortraitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Previews have no injection component, so they stop here and presenter stays null.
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
        // A fresh view model is bound on every attach, so rows from an earlier attach are not
        // carried over in it.
        binding = DataBindingUtil.bind(this);
        viewModel = new ViewModel();
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // Runs after each successful load; once isPostSeason is true the view goes GONE, and
        // nothing in this class makes it visible again.
        presenter.attach(viewModel, () -> {
            if (viewModel.isPostSeason) {
                setVisibility(GONE);
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Mirrors the attach guard: in edit mode presenter was never injected, so calling detach
        // would throw.
        if (isInEditMode()) {
            return;
        }
        presenter.detach();
    }

    public static void initStandings(RecyclerView view, List<Standings> list) {
        // The layout manager and adapter are created only on the first call for a given
        // RecyclerView; later calls reuse them and only replace the list.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        }
        // Any adapter already set on this RecyclerView must be a StandingsPortraitAdapter, or the
        // cast throws ClassCastException.
        StandingsPortraitAdapter adapter = (StandingsPortraitAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new StandingsPortraitAdapter(view.getContext());
            view.setAdapter(adapter);
        }
        adapter.update(list);
    }

    /**
     * Adds no members, so StandingsPresenter fills it as a plain StandingsView.ViewModel.
     */
    public static class ViewModel extends StandingsView.ViewModel {
    }
}
