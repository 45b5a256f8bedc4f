/*
 * Shows one play row and passes its tap to the presenter. Construction injects the presenter from
 * NhlEngine's graph. Attaching binds the layout to a view model that this view owns and hands that
 * model to the presenter. Detaching releases the presenter. setPlay only forwards the play.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * One play of the summary (nhl_summary_play_view): the period and clock and what happened; tapping
 * it moves the player to the play.
 */
public class SummaryPlayView extends RelativeLayout {

    @Inject
    SummaryPlayPresenter presenter;
    private final ViewModel viewModel = new ViewModel();
    private SummaryPlayBinding binding;

    public SummaryPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor no injection happens, so presenter stays unset; onAttachedToWindow
        // returns early there for the same reason.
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
        // Reuses a binding already made for this view, so a reattach does not bind it a second
        // time.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // The same view model is handed over on every attach, so values written before a detach
        // are still there after a reattach.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    public void setPlay(PlayByPlay play) {
        presenter.setPlay(play);
    }

    /**
     * The layout calls this as the tap handler through setListener; the presenter does nothing
     * when the play has no event time.
     */
    public void onSeek(View view) {
        presenter.seek();
    }

    /**
     * SummaryPlayPresenter writes these: time holds the period name and game clock, detail the
     * description, and isSeekEnabled whether the play has an event time.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable
        public final ObservableField<String> time = new ObservableField<>();
        @Bindable
        public final ObservableField<String> detail = new ObservableField<>();
        @Bindable
        public final ObservableBoolean isSeekEnabled = new ObservableBoolean();
    }
}
