/*
 * The schedule row view owns a view model of seven display strings and binds it through data
 * binding when attached. It hands the view model to an injected ScheduleItemPresenter, which fills
 * it from a Scoreboard. Injection happens in the constructor; each attach binds and calls
 * presenter.attach, and each detach calls presenter.release.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.schedule;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * One game of the day's schedule (nhl_schedule_item_view): the teams and, once started, their goals
 * and the period clock; before the start, its date and time.
 */
public class ScheduleItemView extends RelativeLayout {

    @Inject
    ScheduleItemPresenter presenter;
    /**
     * One instance per view, reused across every attach, so the binding and presenter always share
     * it.
     */
    private final ViewModel viewModel = new ViewModel();
    private ScheduleItemBinding binding;

    public ScheduleItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In layout previews the constructor stops before injection.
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
        // Reuses the binding stored on the view at inflation; otherwise it binds the view now.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        binding.setViewModel(viewModel);
        binding.setListener(this);
        // Attaching after the binding is set up means the presenter's writes land in a model that
        // the binding already observes.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Released on each detach; the next attach gives the view model back to the presenter.
        presenter.release();
    }

    /**
     * All seven fields are plain strings; a null value empties the matching TextView.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> awayTeam = new ObservableField<>();
        @Bindable public final ObservableField<String> homeTeam = new ObservableField<>();
        @Bindable public final ObservableField<String> awayScore = new ObservableField<>();
        @Bindable public final ObservableField<String> homeScore = new ObservableField<>();
        @Bindable public final ObservableField<String> gameClock = new ObservableField<>();
        @Bindable public final ObservableField<String> gameDate = new ObservableField<>();
        @Bindable public final ObservableField<String> startTime = new ObservableField<>();
    }
}
