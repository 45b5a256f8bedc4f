/*
 * A standings row view that, once attached to a window, binds itself to its layout, creates a
 * fresh ViewModel of observable text fields and hands it to an injected presenter to fill.
 * Detaching releases the presenter and unbinds. Injection happens in the constructor, so the
 * presenter exists before the first attach. All three lifecycle hooks skip their work in the
 * layout editor.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import javax.inject.Inject;

public class StandingsItemView extends LinearLayout {
    /**
     * Set by the component's inject call in the constructor; it stays null in edit mode.
     */
    @Inject
    StandingsItemPresenter presenter;

    private ViewModel viewModel;
    private ViewDataBinding binding;

    public StandingsItemView(Context context) {
        this(context, null);
    }

    public StandingsItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors funnel here, so injection runs once per instance whichever
     * constructor inflation uses.
     */
    public StandingsItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (isInEditMode()) return;
        NhlEngine.component().inject(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isInEditMode()) return;
        // A binding may already be attached to this view, in which case it is reused rather than
        // bound a second time.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        // A new ViewModel on every attach means a reattached row starts empty until the presenter
        // fills it again.
        viewModel = new ViewModel();
        // Generated binding variable ids for the view model and this view
        binding.setVariable(188, viewModel);
        binding.setVariable(122, this);

        // Called after both variables are set, so values the presenter pushes reach a binding
        // already pointing at this ViewModel.
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) return;
        presenter.release();
        binding.unbind();
    }

    public static class ViewModel extends BaseObservable {
        @Bindable
        public final ObservableField<String> teamName = new ObservableField<>();
        @Bindable
        public final ObservableField<String> gamesPlayed = new ObservableField<>();
        @Bindable
        public final ObservableField<String> win = new ObservableField<>();
        @Bindable
        public final ObservableField<String> loss = new ObservableField<>();
        @Bindable
        public final ObservableField<String> overtimeLoss = new ObservableField<>();
        @Bindable
        public final ObservableField<String> points = new ObservableField<>();
        @Bindable
        public final ObservableField<String> goalsFor = new ObservableField<>();
        @Bindable
        public final ObservableField<String> goalsAgainst = new ObservableField<>();
        @Bindable
        public final ObservableField<String> streak = new ObservableField<>();
        @Bindable
        public ObservableField<Boolean> isConference = new ObservableField<>();
        @Bindable
        public final ObservableField<String> conference = new ObservableField<>();
        @Bindable
        public final ObservableField<String> division = new ObservableField<>();
    }
}
