/*
 * Shows one row of a league table, either a group header or a team's standings, filled by an
 * injected TableItemPresenter. The presenter is injected at construction; each attach gets or
 * creates the data binding, gives it a fresh view model and this view as listener, and attaches
 * the presenter to that view model, while detaching releases the presenter and unbinds. The static
 * setTeamLogo loads a logo URL into an image view through the application's Picasso instance.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.cylara.quatelin.QuateLinApplication;
import com.cylara.quatelin.ui.player.overlay.premierleague.PremierLeagueEngine;

import javax.inject.Inject;

public class TableItemView extends LinearLayout {

    @Inject
    TableItemPresenter presenter;

    private ViewModel viewModel;
    private TableItemViewBinding binding;

    public TableItemView(Context context) {
        // Both shorter constructors chain to the three-argument one, so injection happens on every
        // construction path.
        this(context, null);
    }

    public TableItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TableItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
        // A binding may already exist when the view was inflated through TableItemViewBinding, as
        // TableAdapter does; otherwise one is bound to this view.
        binding = DataBindingUtil.getBinding(this);
        if (binding == null) {
            binding = DataBindingUtil.bind(this);
        }
        // A new view model on each attach means the row starts blank until the presenter loads
        // into it.
        viewModel = new ViewModel();
        // generated binding ids for the viewModel and listener variables
        binding.setVariable(188, viewModel);
        binding.setVariable(122, this);
        presenter.attach(viewModel);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (isInEditMode()) {
            return;
        }
        presenter.release();
        binding.unbind();
    }

    public static void setTeamLogo(ImageView view, String teamLogo) {
        // Null or empty URLs return without touching the view, so it keeps whatever image it
        // already shows.
        if (TextUtils.isEmpty(teamLogo)) return;
        QuateLinApplication.component().picasso().load(teamLogo).into(view);

    }

    /**
     * Every text value here is a preformatted string; header rows use only isHeader and groupName.
     */
    public static class ViewModel extends BaseObservable {

        @Bindable
        public final ObservableField<String> teamImageUrl = new ObservableField<>();

        @Bindable
        public final ObservableField<String> teamName = new ObservableField<>();

        @Bindable
        public final ObservableField<String> gamesPlayed = new ObservableField<>();

        @Bindable
        public final ObservableField<String> wins = new ObservableField<>();

        @Bindable
        public final ObservableField<String> losses = new ObservableField<>();

        @Bindable
        public final ObservableField<String> draws = new ObservableField<>();

        @Bindable
        public final ObservableField<String> points = new ObservableField<>();

        @Bindable
        public final ObservableField<String> goalsFor = new ObservableField<>();

        @Bindable
        public final ObservableField<String> goalsAgainst = new ObservableField<>();

        @Bindable
        public final ObservableField<String> goalsDiff = new ObservableField<>();

        @Bindable
        public final ObservableField<String> position = new ObservableField<>();

        @Bindable
        public final ObservableBoolean isHeader = new ObservableBoolean();

        @Bindable
        public final ObservableField<String> groupName = new ObservableField<>();

    }
}
