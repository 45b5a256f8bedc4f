/*
 * Shows one play from the highlights feed and passes taps to its presenter, which fills the view
 * model that the layout binds to. The constructor injects the presenter once. Each attach binds
 * the layout and attaches the presenter to the view model, and each detach releases it, so a
 * recycled row can go through attach, setHighlight and detach many times. The two static setters
 * take a TextView and the model's values and turn them into text colour and text.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

/**
 * One highlight (nhl_highlight_item_view): the event, its player, its time and the teams' logos.
 * Tapping a seekable highlight moves the player to the moment of the play.
 */
public class HighlightItemView extends RelativeLayout {

    @Inject
    HighlightItemPresenter presenter;
    private final ViewModel viewModel = new ViewModel();
    private HighlightItemBinding binding;

    public HighlightItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor the view is only drawn, so injection is skipped and the presenter
        // stays null.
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
        // Reuses a binding already made for this view, for example by a parent layout, and creates
        // one only when there is none.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        // The prematch item of the highlights list is bound to the list's own view model.
        if (binding.getViewModel() == null) {
            binding.setViewModel(viewModel);
        }
        binding.setListener(this);
        // Paired with the release in onDetachedFromWindow, so a view that is detached and attached
        // again gets its presenter attached to the same view model.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        presenter.release();
    }

    /**
     * Called by the highlights adapter each time a row is bound, so one view shows different plays
     * over its life.
     */
    public void setHighlight(PlayByPlay play) {
        presenter.setPlay(play);
    }

    /**
     * Every tap goes to the presenter; the view itself does not check isSeekEnabled first.
     */
    public void onClick(View view) {
        presenter.seek();
    }

    /**
     * The event's colour; 0, an unset colour, keeps the text's own.
     */
    public static void setEventColor(TextView view, int color) {
        // ObservableInt starts at 0, so until a colour is set the text keeps the colour given in
        // the layout.
        if (color != 0) {
            view.setTextColor(color);
        }
    }

    /**
     * The event's name (a string resource) followed by its suffix, such as a goal's strength.
     */
    public static void setEventDescription(TextView view, int event, String suffix) {
        // With no event resource only the suffix is shown, and a null suffix leaves the TextView
        // empty.
        if (event == 0) {
            view.setText(suffix);
            return;
        }
        String name = view.getResources().getString(event);
        // For a resource reading "Goal" and a suffix "SH" the text becomes "Goal SH"; a null or
        // empty suffix gives just "Goal", with no trailing space.
        view.setText(suffix == null || suffix.isEmpty() ? name : name + " " + suffix);
    }

    /**
     * The fields the layout binds to, redrawn by data binding on each change; event and eventColor
     * use 0 for none, as the static setters read them.
     */
    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> homeTeamAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> awayTeamAbbr = new ObservableField<>();
        @Bindable public final ObservableField<String> firstName = new ObservableField<>();
        @Bindable public final ObservableField<String> lastName = new ObservableField<>();
        @Bindable public final ObservableField<String> time = new ObservableField<>();
        @Bindable public final ObservableField<String> eventSuffix = new ObservableField<>();
        @Bindable public final ObservableInt event = new ObservableInt();
        @Bindable public final ObservableInt eventColor = new ObservableInt();
        @Bindable public final ObservableInt eventIcon = new ObservableInt();
        @Bindable public final ObservableInt leftEventIcon = new ObservableInt();
        @Bindable public final ObservableInt leftTeamIcon = new ObservableInt();
        @Bindable public final ObservableInt rightTeamIcon = new ObservableInt();
        @Bindable public final ObservableInt tint = new ObservableInt();
        /**
         * Starts true, unlike the other flags, and stays so until something sets it.
         */
        @Bindable public final ObservableBoolean isPlayDisabled = new ObservableBoolean(true);
        /**
         * False by default; HighlightsPresenter turns it on for the prematch item once it has a
         * time to seek to.
         */
        @Bindable public final ObservableBoolean isSeekEnabled = new ObservableBoolean();
    }
}
