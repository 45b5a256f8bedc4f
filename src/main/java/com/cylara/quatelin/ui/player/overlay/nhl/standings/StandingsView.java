/*
 * Shows a list of standings through data binding, with an injected presenter that fills the view
 * model while the view is on screen. Each attach binds the view, creates a fresh ViewModel and
 * hands it to the presenter. Each detach releases the presenter. initStandings is a static helper:
 * it fits a RecyclerView with a StandingsAdapter, pushes the list into it, and scrolls back to the
 * top after later full refreshes.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.Standings;
import com.cylara.quatelin.databinding.nhl.standings.StandingsBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import java.util.List;

import javax.inject.Inject;

public class StandingsView extends RelativeLayout {
    private StandingsBinding binding;
    private ViewModel viewModel;
    private static boolean isAtTop;

    @Inject StandingsPresenter presenter;


    public StandingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout previews skip injection, so presenter stays null there.
        if (isInEditMode()) {
            return;
        }

        NhlEngine.component().inject(this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) {
            return;
        }
        // A new binding and view model are made on every attach, so state held in the previous
        // ViewModel does not survive a detach and reattach.
        binding = DataBindingUtil.bind(this);
        viewModel = new ViewModel();
        // binding variable ids: 188 = viewModel, 122 = presenter
        binding.setVariable(188, viewModel);
        binding.setVariable(122, StandingsView.this);
        presenter.attach(viewModel, new StandingsPresenter.IStandingsLoadedListener() {
            @Override
            public void standingsLoaded() {
                // isPostSeason is read only when loading finishes, and nothing in this class makes
                // the view visible again once it is gone.
                if(viewModel.isPostSeason){
                    setVisibility(GONE);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    public static void initStandings(RecyclerView view, List<Standings> list) {
        // An existing layout manager is kept, so a caller may supply its own.
        if(view.getLayoutManager()==null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        }
        StandingsAdapter adapter = (StandingsAdapter) view.getAdapter();
        boolean created = adapter == null;
        if(created) {
            adapter = new StandingsAdapter(view.getContext());
            view.setAdapter(adapter);
        }
        adapter.update(list);
        // The observer is registered only on the call that created the adapter, so repeated calls
        // don't add observers. That first update runs before the observer exists.
        if (!created) {
            return;
        }
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                if (view.getAdapter() == null) {
                    return;
                }
                // Only whole-set change notifications reach onChanged; range-level notifications
                // leave the scroll position alone.
                if (view.getAdapter().getItemCount() == 0) {
                    return;
                }
                view.getLayoutManager().scrollToPosition(0);
            }
        });
    }


    public static class ViewModel extends BaseObservable {
        @Bindable
        public final ObservableList<Standings> standings = new ObservableArrayList<>();

        /**
         * This is a plain field, not an observable one, so setting it does not notify the binding.
         */
        public boolean isPostSeason;
    }
}
