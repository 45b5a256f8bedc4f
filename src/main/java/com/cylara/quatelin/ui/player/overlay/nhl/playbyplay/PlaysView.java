/*
 * Shows a scrolling list of play-by-play entries and keeps a period/overtime label in step with
 * the topmost fully visible entry. The constructor injects the presenter and creates the view
 * model. Attaching binds the layout, hands the view model to the presenter and starts the scroll
 * listener, and detaching undoes both. The static isAtTop flag is written by the scroll listener
 * when scrolling stops. The data observer created in setPlays reads it, so the list jumps back to
 * the first entry after an update only if the user was already at the top.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.playbyplay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

public class PlaysView extends RelativeLayout {

    /**
     * Static, so it is shared by every PlaysView and by each observer made in setPlays; the
     * constructor resets it to true.
     */
    private static boolean isAtTop;

    private ViewModel viewModel;
    private PlaysBinding binding;

    @Inject
    PlaysPresenter presenter;
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Counts as top when the first completely visible position is 0, or -1 because no
                // row is fully visible; a value of 3 gives false.
                isAtTop = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition() < 1;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            PlaysAdapter adapter = (PlaysAdapter) recyclerView.getAdapter();
            int firstVisiblePosition = mLayoutManager.findFirstCompletelyVisibleItemPosition();
            // With no fully visible row the period drops to 0 and ot keeps its last value.
            if (firstVisiblePosition == -1) {
                viewModel.period.set(0);
            } else {
                PlayByPlay playByPlay = adapter.getItem(firstVisiblePosition);
                // A null item leaves both period and ot unchanged.
                if (playByPlay != null) {
                    viewModel.period.set(playByPlay.getPeriod());
                    // Traced: regular season period 5 gives "SO"; in the playoffs period 5 gives
                    // "OT2" and period 6 gives "OT3"; any period of 4 or less gives "OT".
                    if (viewModel.isPlayoff.get() == false && playByPlay.getPeriod() == 5) { // outside the playoffs period 5 is the shootout
                        viewModel.ot.set("SO");
                    } else if (playByPlay.getPeriod() > 4) {
                        viewModel.ot.set("OT" + String.valueOf(playByPlay.getPeriod() - 3));
                    } else {
                        viewModel.ot.set("OT");
                    }
                }
            }
        }
    };

    /**
     * In edit mode injection and view model creation are skipped, so presenter and viewModel stay
     * null; each lifecycle method below returns early for the same reason.
     */
    public PlaysView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if(isInEditMode())
            return;
        NhlEngine.component().inject(this);
        viewModel = new ViewModel();
        isAtTop = true;
    }

    /**
     * Observable fields the binding reads; the scroll listener writes period and ot, and isPlayoff
     * picks the shootout label.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable
        public final ObservableBoolean isPlayoff = new ObservableBoolean();
        @Bindable
        public final ObservableList<PlayByPlay> plays = new ObservableArrayList<>();
        @Bindable
        public final ObservableInt period = new ObservableInt();
        @Bindable
        public final ObservableInt currentPeriod = new ObservableInt();
        @Bindable
        public final ObservableField<String> ot = new ObservableField<>();

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if(isInEditMode())
            return;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(isInEditMode())
            return;
        // Runs on every attach, so the binding must exist before the view model and listener are
        // set and the presenter is attached.
        binding = DataBindingUtil.bind(this);
        binding.setViewModel(viewModel);
        binding.setListener(this);
        presenter.attach(viewModel);
        // Removed again on detach, so attaching again never adds a second listener.
        binding.playsList.addOnScrollListener(scrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if(isInEditMode())
            return;
        presenter.detach();
        // Relies on binding having been set by an earlier attach.
        binding.playsList.removeOnScrollListener(scrollListener);
    }

    /**
     * Static: works only from the RecyclerView passed in, creating the adapter and layout manager
     * the first time and then passing the list to the adapter on each call.
     */
    public static void setPlays(final RecyclerView view, ObservableList<PlayByPlay> newPlays) {
        PlaysAdapter adapter = (PlaysAdapter) view.getAdapter();
        if (adapter == null) {
            adapter = new PlaysAdapter(view.getContext());
            view.setAdapter(adapter);

            // Registered only when the adapter is first created, so repeated calls never stack
            // observers.
            adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    super.onItemRangeInserted(positionStart, itemCount);
                    //scroll to top when new items added at top (in this case, isAtTop should also be true)
                    if (!isAtTop) {
                        return;
                    }

                    if (view.getAdapter() == null) {
                        return;
                    }

                    if (view.getAdapter().getItemCount() == 0) {
                        return;
                    }

                    // Jumps to the newest entry at position 0 only when the user was at the top
                    // and the list is not empty.
                    view.getLayoutManager().scrollToPosition(0);
                }

                @Override
                public void onChanged() {
                    super.onChanged();
                    //scroll to top when new items added at top (in this case, isAtTop should also be true)
                    if (!isAtTop) {
                        return;
                    }

                    if (view.getAdapter() == null) {
                        return;
                    }

                    if (view.getAdapter().getItemCount() == 0) {
                        return;
                    }

                    view.getLayoutManager().scrollToPosition(0);
                }
            });
        }
        // The scroll listener casts to LinearLayoutManager, so a list without a layout manager
        // gets one here.
        if (view.getLayoutManager() == null) {
            view.setLayoutManager(new LinearLayoutManager(view.getContext()));
        }
        adapter.update(newPlays);
    }
}
