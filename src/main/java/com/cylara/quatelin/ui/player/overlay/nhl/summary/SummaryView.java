package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * The hockey summary (nhl_summary): the teams' stats, then the plays under their header, in one list.
 */
public class SummaryView extends RelativeLayout {

    @Inject
    SummaryPresenter presenter;
    private ViewModel viewModel;
    private SummaryBinding binding;

    public SummaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (isInEditMode()) {
            return;
        }
        NhlEngine.component().inject(this);
        viewModel = new ViewModel();
        // The stats block at position 0 and the plays' header at 1; the presenter adds the plays after them.
        viewModel.items.add(new SummaryStatsView(context, attrs));
        viewModel.items.add(new SummaryPlayHeaderView(context, attrs));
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
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.detach();
    }

    public static class ViewModel extends BaseObservable {
        @Bindable
        public final ObservableList<Object> items = new ObservableArrayList<>();
    }

    /**
     * Sets the items on this {@link RecyclerView} for the adapter to bind. Creates the adapter and
     * the {@link StickyLayoutManager} if none was set before.
     */
    public static void setItems(RecyclerView recyclerView, ObservableList<Object> items) {
        SummaryAdapter adapter = (SummaryAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            adapter = new SummaryAdapter(recyclerView.getContext());
            recyclerView.setAdapter(adapter);
        }
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new StickyLayoutManager(recyclerView.getContext(), adapter));
        }
        recyclerView.stopScroll();
        adapter.update(items);
    }
}
