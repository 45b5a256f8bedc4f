/*
 * Injects its presenter at construction. On each attach it binds a new view model to the layout
 * and attaches it to the presenter; on detach it releases the presenter. initStandings gives a
 * RecyclerView a TableAdapter and layout manager on first use and passes the table to the adapter
 * on every call.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.databinding.premierleague.table.TableBinding;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import javax.inject.Inject;

/**
 * The league table (pl_table): a header row over each group's teams.
 */
public class TableView extends LinearLayout {

    @Inject
    TablePresenter presenter;
    private TableBinding binding;

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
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
        // A new view model on every attach, so the table starts empty until the presenter loads
        // it.
        ViewModel viewModel = new ViewModel();
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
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
     * Creates the adapter and layout manager only when the RecyclerView has no adapter, so later
     * calls reuse them; an adapter of another type fails the cast.
     */
    public static void initStandings(RecyclerView recyclerView, ObservableList<TableViewModel> table) {
        TableAdapter adapter = (TableAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new TableAdapter(recyclerView.getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
            recyclerView.setAdapter(adapter);
        }
        adapter.update(table);
    }

    public static class ViewModel extends BaseObservable {
        /**
         * Final, so the presenter changes this list's contents instead of replacing the list.
         */
        @Bindable
        public final ObservableList<TableViewModel> table = new ObservableArrayList<>();
    }
}
