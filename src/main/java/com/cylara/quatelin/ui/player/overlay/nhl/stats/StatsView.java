package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.ArcShape;
import android.graphics.drawable.shapes.OvalShape;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableMap;

import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;

import java.util.List;

import javax.inject.Inject;

/**
 * The stats blade (nhl_blade_stats): the rink with each faceoff circle split between the teams by
 * the faceoffs won there, the goals tinted in the teams' colours, and the teams' stat lines.
 */
public class StatsView extends RelativeLayout {

    @Inject
    StatsPresenter presenter;
    private final ViewModel viewModel = new ViewModel();
    private StatsBinding binding;

    public StatsView(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    /** A faceoff circle in the away team's colour. */
    public static void setFaceOff(View view, String color) {
        ShapeDrawable circle = new ShapeDrawable(new OvalShape());
        circle.getPaint().setColor(parse(color));
        view.setBackground(circle);
    }

    /** The home team's share of a faceoff circle: an arc of the given degrees from the top. */
    public static void setFaceOff(View view, int sweep, String color) {
        ShapeDrawable arc = new ShapeDrawable(new ArcShape(-90, sweep));
        arc.getPaint().setColor(parse(color));
        view.setBackground(arc);
    }

    public static void setGoalTint(ImageView view, String color) {
        view.setImageTintList(ColorStateList.valueOf(parse(color)));
    }

    /** One line of text per stat; the rink's lines sit centred over it. */
    public static void setStats(LinearLayout layout, List<String> stats, boolean isRink) {
        layout.removeAllViews();
        if (stats == null) return;
        for (String stat : stats) {
            TextView line = new TextView(layout.getContext());
            line.setText(stat);
            if (isRink) line.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
            layout.addView(line);
        }
    }

    private static int parse(String color) {
        return TextUtils.isEmpty(color) ? Color.GRAY : Color.parseColor(color);
    }

    /**
     * One faceoff circle: the away colour under an arc of the home team's share; a sweep of -1 (no
     * faceoff there yet) hides it.
     */
    public static class FaceoffModel extends BaseObservable {
        @Bindable public final ObservableField<String> homeColor = new ObservableField<>();
        @Bindable public final ObservableField<String> awayColor = new ObservableField<>();
        @Bindable public final ObservableInt sweep = new ObservableInt(-1);
    }

    public static class ViewModel extends BaseObservable {
        @Bindable public final ObservableField<String> homeColor = new ObservableField<>();
        @Bindable public final ObservableField<String> awayColor = new ObservableField<>();
        @Bindable public final ObservableBoolean showFaceoffs = new ObservableBoolean();
        @Bindable public final ObservableMap<String, FaceoffModel> faceoffs = new ObservableArrayMap<>();
        @Bindable public final ObservableList<String> rinkStats = new ObservableArrayList<>();
        @Bindable public final ObservableList<String> teamStats = new ObservableArrayList<>();

        public ViewModel() {
            for (FaceoffLocation location : FaceoffLocation.ALL) {
                faceoffs.put(location.name, new FaceoffModel());
            }
        }
    }
}
