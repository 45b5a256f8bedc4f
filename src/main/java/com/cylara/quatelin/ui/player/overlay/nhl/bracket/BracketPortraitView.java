/*
 * Renders a portrait playoff bracket. The nested ViewModel turns a list of PostSeason game records
 * into per-slot BracketTeamItemView models keyed by BracketLocation names, and the view copies
 * those models into child views that it finds by string tags. On each attach the view creates a
 * fresh ViewModel and hands it to the injected presenter together with a listener. When the
 * listener's bracketsLoaded callback runs, it hides the view outside the postseason. Otherwise it
 * shows the finals or the playoffs header image and fills the seed, logo, team name and win
 * markers for every slot. The shared state is the viewModel field, which the callback reads when
 * it runs.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayMap;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableMap;

import com.cylara.quatelin.configuration.Configuration;
import com.cylara.quatelin.content.models.overlay.nhl.PostSeason;
import com.cylara.quatelin.content.models.overlay.nhl.TeamInfo;
import com.cylara.quatelin.ui.player.overlay.nhl.NhlEngine;
import com.nbcuni.quatelin.gold.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Injection happens in the constructor and is skipped in the layout editor, so presenter, picasso
 * and config are only set outside edit mode.
 */
public class BracketPortraitView extends RelativeLayout
{
    /**
     * Receives each new ViewModel from onAttachedToWindow, along with the listener that copies the
     * loaded data into the child views.
     */
    @Inject BracketPortraitPresenter presenter;

    @Inject Picasso picasso;

    @Inject Configuration config;

    /**
     * Holds the bracket state that setBrackets builds. The bracketsLoaded callback reads
     * bracketItems, isPostSeason and isFinals directly as plain fields and does not go through
     * data binding.
     */
    public static class ViewModel extends BaseObservable
    {
        @Bindable public final ObservableInt                                 finalsHomeTeamIcon = new ObservableInt();
        @Bindable public final ObservableField<String>                       finalsHomeSeed     = new ObservableField<>();
        @Bindable public final ObservableField<String>                       finalsHomeTeamName = new ObservableField<>();
        @Bindable public final ObservableField<String>                       finalsAwaySeed     = new ObservableField<>();
        @Bindable public final ObservableField<String>                       finalsAwayTeamName = new ObservableField<>();
        @Bindable public final ObservableField<String>                       testSeed           = new ObservableField<>();
        @Bindable public final ObservableInt                                 testTeamIcon       = new ObservableInt();
        @Bindable public final ObservableInt                                 finalsAwayTeamIcon = new ObservableInt();
        @Bindable public       BracketTopView.ViewModel                      bracketTopViewModel = new BracketTopView.ViewModel();
        /**
         * Keys are BracketLocation names. Each key is filled in the constructor, so the bind
         * methods can call get on a known location and then assign in place instead of inserting.
         */
        @Bindable public final ObservableMap<String, BracketTeamItemView.ViewModel> bracketItems        = new ObservableArrayMap<>();
        /**
         * Only bindFinalsBracket writes this, and it only ever sets it to true. A reused instance
         * would keep it set, but onAttachedToWindow builds a new ViewModel for every attach.
         */
        public boolean isFinals = false;

        /**
         * Copied from the setBrackets argument before any binding; the callback hides the whole
         * view when it is false.
         */
        public boolean isPostSeason;


        /**
         * Makes one put per slot: 14 East, 14 West and 2 finals, 30 entries in all. Slots with no
         * matching game keep their default item view model.
         */
        public ViewModel()
        {
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_2_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_2_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_3_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_3_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_4_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_1_SERIES_4_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_2_SERIES_1_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_2_SERIES_1_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_2_SERIES_2_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_2_SERIES_2_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_3_SERIES_1_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.EAST_ROUND_3_SERIES_1_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_2_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_2_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_3_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_3_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_4_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_1_SERIES_4_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_2_SERIES_1_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_2_SERIES_1_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_2_SERIES_2_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_2_SERIES_2_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_3_SERIES_1_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.WEST_ROUND_3_SERIES_1_AWAY.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.FINALS_HOME.name, new BracketTeamItemView.ViewModel());
            bracketItems.put(BracketLocation.FINALS_AWAY.name, new BracketTeamItemView.ViewModel());
        }

        /**
         * Returns the upper-cased first character of the conference, for example "Eastern" gives
         * "E"; a null conference gives "F". An empty conference string makes substring throw
         * StringIndexOutOfBoundsException.
         */
        private String mapConference(PostSeason pls)
        {
            return pls.getConference() != null ? pls.getConference().substring(0, 1).toUpperCase() : "F";
        }

        /**
         * Linear search using TextUtils.equals, which also treats two nulls as equal. With the
         * literal arrays passed here, a null sub always returns false.
         */
        private boolean arrayContains(String sub, String[] search)
        {
            for (String item : search)
            {
                if (TextUtils.equals(sub, item))
                    return true;
            }
            return false;
        }

        /**
         * Scans every record whose conference maps to "E" and assigns the East slots by round and
         * home seed code. The last argument of assignFromData is a per-slot boolean, computed from
         * the fixed seed lists below.
         */
        private void bindEastBracket(List<TeamInfo> teams, List<PostSeason> seasons, Map<String, Integer> wins)
        {
            // Fixed seed codes. In round 2 the HOME slot gets true when the home seed is in this
            // list and the AWAY slot gets the negation. For example, a home seed of "A1" gives
            // HOME true and AWAY false, while "A2" gives HOME false and AWAY true.
            ArrayList<String> eastRound1Winners = new ArrayList<>();
            eastRound1Winners.add("A1");
            eastRound1Winners.add("A4");
            eastRound1Winners.add("M1");
            eastRound1Winners.add("M4");

            // Filled while scanning round-2 records and read by the round-3 check. A round-3
            // record that comes earlier in the list than its round-2 record sees this list still
            // empty, so both of its flags become HOME false and AWAY true.
            ArrayList<String> eastRound2Winners = new ArrayList<>();
            for (PostSeason pls : seasons)
            {
                if (TextUtils.equals("E", mapConference(pls)))
                {
                    // Round 1 has no game-number filter, so every game of a series rebinds the
                    // same two slots. What remains is whichever matching record comes last in the
                    // list.
                    if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "A1")))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name, true);
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name, false);
                    }
                    else if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "A2")))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_2_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name, true);
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_2_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name, false);
                    }
                    else if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "M1")))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_3_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_3_HOME.name, true);
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_3_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_3_AWAY.name, false);
                    }
                    else if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "M2")))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_4_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_4_HOME.name, true);
                        bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_4_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_1_SERIES_4_AWAY.name, false);
                    }

                    // Round 2 binds only from game 1 of a series, so each series is assigned once
                    // whatever order its games arrive in.
                    if ((pls.getRound() == 2) && (arrayContains(pls.getHomeSeedDetails(), new String[]{"A1", "A2", "A3", "A4"})) && (pls.getGameNumber() == 1))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_1_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_2_SERIES_1_HOME.name, eastRound1Winners.contains(pls.getHomeSeedDetails()));
                        bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_1_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_2_SERIES_1_AWAY.name, !eastRound1Winners.contains(pls.getHomeSeedDetails()));
                        // Both seeds of this series are recorded, so the round-3 flag is true when
                        // the round-3 home seed took part in this round-2 series.
                        eastRound2Winners.add(pls.getHomeSeedDetails());
                        eastRound2Winners.add(pls.getAwaySeedDetails());
                    }
                    else if ((pls.getRound() == 2) && (arrayContains(pls.getHomeSeedDetails(), new String[]{"M1", "M2", "M3", "M4"})) && (pls.getGameNumber() == 1))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_2_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_2_SERIES_2_HOME.name, eastRound1Winners.contains(pls.getHomeSeedDetails()));
                        bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_2_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_2_SERIES_2_AWAY.name, !eastRound1Winners.contains(pls.getHomeSeedDetails()));
                    }

                    // Round 3 needs no seed check, because it is already limited to this
                    // conference and to game 1.
                    if ((pls.getRound() == 3) && (pls.getGameNumber() == 1))
                    {
                        bracketItems.get(BracketLocation.EAST_ROUND_3_SERIES_1_HOME.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_3_SERIES_1_HOME.name, eastRound2Winners.contains(pls.getHomeSeedDetails()));
                        bracketItems.get(BracketLocation.EAST_ROUND_3_SERIES_1_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.EAST_ROUND_3_SERIES_1_AWAY.name, !eastRound2Winners.contains(pls.getHomeSeedDetails()));
                    }
                }
            }
        }

        /**
         * Mirrors bindEastBracket for records whose conference maps to "W", using the C and P seed
         * codes. It has the same rules: no game filter in round 1, game 1 only in rounds 2 and 3,
         * and a round-3 flag that depends on the earlier round-2 record.
         */
        private void bindWestBracket(List<TeamInfo> teams, List<PostSeason> seasons, Map<String, Integer> wins)
        {
            // Fixed seed codes used to compute the round-2 home and away flags, the same way as in
            // the East method.
            ArrayList<String> westRound1Winners = new ArrayList<>();
            westRound1Winners.add("C1");
            westRound1Winners.add("C4");
            westRound1Winners.add("P1");
            westRound1Winners.add("P4");

            // Collects the seeds of the C-group round-2 series for the round-3 flag.
            ArrayList<String> westRound2Winners = new ArrayList<>();

            for (PostSeason pls : seasons)
            {
                if (TextUtils.equals("W", mapConference(pls)))
                {
                    if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "C1")))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name, true);
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name, false);
                    }
                    else if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "C2")))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_2_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name, true);
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_2_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name, false);
                    }
                    else if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "P1")))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_3_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_3_HOME.name, true);
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_3_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_3_AWAY.name, false);
                    }
                    else if ((pls.getRound() == 1) && (TextUtils.equals(pls.getHomeSeedDetails(), "P2")))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_4_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_4_HOME.name, true);
                        bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_4_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_1_SERIES_4_AWAY.name, false);
                    }

                    if ((pls.getRound() == 2) && (arrayContains(pls.getHomeSeedDetails(), new String[]{"C1", "C2", "C3", "C4"})) && (pls.getGameNumber() == 1))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_1_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_2_SERIES_1_HOME.name, westRound1Winners.contains(pls.getHomeSeedDetails()));
                        bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_1_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_2_SERIES_1_AWAY.name, !westRound1Winners.contains(pls.getHomeSeedDetails()));
                        westRound2Winners.add(pls.getHomeSeedDetails());
                        westRound2Winners.add(pls.getAwaySeedDetails());
                    }
                    else if ((pls.getRound() == 2) && (arrayContains(pls.getHomeSeedDetails(), new String[]{"P1", "P2", "P3", "P4"})) && (pls.getGameNumber() == 1))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_2_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_2_SERIES_2_HOME.name, westRound1Winners.contains(pls.getHomeSeedDetails()));
                        bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_2_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_2_SERIES_2_AWAY.name, !westRound1Winners.contains(pls.getHomeSeedDetails()));
                    }

                    // The round-3 flag is true when the home seed is in westRound2Winners. This
                    // only works if the round-2 game-1 record came earlier in the list.
                    if ((pls.getRound() == 3) && (pls.getGameNumber() == 1))
                    {
                        bracketItems.get(BracketLocation.WEST_ROUND_3_SERIES_1_HOME.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_3_SERIES_1_HOME.name, westRound2Winners.contains(pls.getHomeSeedDetails()));
                        bracketItems.get(BracketLocation.WEST_ROUND_3_SERIES_1_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.WEST_ROUND_3_SERIES_1_AWAY.name, !westRound2Winners.contains(pls.getHomeSeedDetails()));
                    }
                }
            }
        }

        /**
         * Scans all records regardless of conference, because round 4 is the only round checked
         * here. If several records match, the last one wins.
         */
        private void bindFinalsBracket(List<TeamInfo> teams, List<PostSeason> seasons, Map<String, Integer> wins)
        {
            for (PostSeason pls : seasons)
            {
                // Any round-4, game-1 record marks the bracket as finals. That makes the callback
                // show the finals header instead of the playoffs image.
                if (pls.getRound() == 4 && pls.getGameNumber() == 1)
                {
                    isFinals = true;
                    bracketItems.get(BracketLocation.FINALS_HOME.name).assignFromData(pls, wins, teams, BracketLocation.FINALS_HOME.name, true);
                    bracketItems.get(BracketLocation.FINALS_AWAY.name).assignFromData(pls, wins, teams, BracketLocation.FINALS_HOME.name, false);
                    // Besides the item models, sets the standalone finals seed and icon fields
                    // from the raw numeric seed and team ids. Integer.toString turns seed 3 into
                    // "3".
                    finalsHomeSeed.set(Integer.toString(pls.getHomeSeed()));
                    finalsHomeTeamIcon.set(pls.getHomeTeamId());
                    finalsAwaySeed.set(Integer.toString(pls.getAwaySeed()));
                    finalsAwayTeamIcon.set(pls.getAwayTeamId());
                }
            }
        }

        /**
         * Builds a map from game key to winning team id, passed unchanged to every assignFromData
         * call. Records whose game state is not 7 are skipped.
         */
        private Map<String, Integer> buildWinsLookup(List<PostSeason> seasons)
        {
            Map<String, Integer> wins = new HashMap<>();
            for (PostSeason pls : seasons)
            {
                if (pls.getGameState() == 7)
                {
                    // Key holds both team orderings plus the game number; value is the winning team id
                    String id = String.format("[%s::%s]|[%s::%s]|%s", pls.getHomeTeamId(), pls.getAwayTeamId(), pls.getAwayTeamId(), pls.getHomeTeamId(), pls.getGameNumber());
                    // A tie is not a home win, so equal scores record the away team id.
                    int v = pls.getHomeScore() > pls.getAwayScore() ? pls.getHomeTeamId() : pls.getAwayTeamId();
                    wins.put(id, v);
                    Timber.d("WIN LOOKUP: " + id + " " + v);
                }
            }
            return wins;
        }

        /**
         * The entry point that fills this model. It must run before the callback reads
         * isPostSeason, isFinals or bracketItems.
         */
        public void setBrackets(List<TeamInfo> teams, List<PostSeason> seasons, boolean isPostSeason)
        {
            this.isPostSeason = isPostSeason;

            // Outside the postseason no slot is bound, and the items keep the defaults from the
            // constructor.
            if (!isPostSeason)
                return;

            // The lookup is built once and shared by all three bind passes. The passes are
            // independent, so their order only matters for the isFinals flag and the last-write
            // rules inside each pass.
            Map<String, Integer> wins = buildWinsLookup(seasons);

            bindEastBracket(teams, seasons, wins);
            bindWestBracket(teams, seasons, wins);
            bindFinalsBracket(teams, seasons, wins);
        }

    }

    /**
     * Replaced on every attach. The anonymous listener reads this field when the callback runs,
     * not the instance that existed when it was created.
     */
    private ViewModel viewModel;

    /**
     * In the layout editor it returns before injection, so no presenter, picasso or config is
     * available there.
     */
    @Inject public BracketPortraitView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        if (isInEditMode())
            return;
        NhlEngine.component().inject(this);
    }

    /**
     * Creates an initial model so that viewModel is non-null between inflation and the first
     * attach.
     */
    @Override
    protected void onFinishInflate()
    {
        super.onFinishInflate();
        viewModel = new ViewModel();
    }

    /**
     * Depth-first walk that appends ImageViews to the caller's list in child order, recursing into
     * nested ViewGroups. The caller gets the markers in layout order, and the win loop selects
     * them from the front of that list.
     */
    public void getChildImageViews(List<ImageView> imageViews, ViewGroup rootTag)
    {
        for (int i = 0; i < rootTag.getChildCount(); i++)
        {
            View v = rootTag.getChildAt(i);
            if (v instanceof ImageView)
            {
                imageViews.add((ImageView) v);
            }
            else if (v instanceof ViewGroup)
            {
                getChildImageViews(imageViews, (ViewGroup) v);
            }
        }
    }

    /**
     * Every attach builds a fresh ViewModel and attaches it to the presenter again. Edit mode
     * returns early because the injected fields are null there.
     */
    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
        if (isInEditMode())
            return;

        viewModel = new ViewModel();
        // Captured so the anonymous listener can call findViewById and findViewWithTag on this
        // view.
        final BracketPortraitView thisView = this;

        presenter.attach(viewModel, new BracketPortraitPresenter.IBracketLoadedListener()
        {
            @Override
            public void bracketsLoaded()
            {
                // Outside the postseason the whole view is collapsed with GONE, and no slot views
                // are touched.
                if (!viewModel.isPostSeason)
                {
                    thisView.setVisibility(GONE);
                    return;
                }
                else
                {
                    // Looked up by id on each callback. In the finals branch the playoffs image is
                    // hidden and the finals header is shown; the other branch does the reverse.
                    ImageView imageView = (ImageView)thisView.findViewById(R.id.playoffsImage);
                    ImageView finalsImageView = (ImageView)thisView.findViewById(R.id.finalsImage);
                    RelativeLayout finalsHeader = (RelativeLayout)thisView.findViewById(R.id.finalsHeader);

                    // Exactly one of the two header images is loaded, using the configured finals
                    // or playoffs image URL.
                    if(viewModel.isFinals)
                    {
                        picasso.load(config.getNhlConfig().getFinalsImageUrl()).into(finalsImageView);
                        finalsHeader.setVisibility(VISIBLE);
                        imageView.setVisibility(GONE);
                    }
                    else
                    {
                        picasso.load(config.getNhlConfig().getPlayoffsImageUrl()).into(imageView);
                        finalsHeader.setVisibility(GONE);
                        imageView.setVisibility(VISIBLE);
                    }
                }

                // Iterates all 30 slot keys. A slot with no matching tagged view only logs, so the
                // layout may leave out any slot.
                for (String key : viewModel.bracketItems.keySet())
                {
                    // Tags are the slot key plus a suffix, for example a key "k" gives "k::seed",
                    // "k::logo" and "k::team".
                    String seedViewTag = String.format("%s::%s", key, "seed");
                    String logoViewTag = String.format("%s::%s", key, "logo");
                    String teamViewTag = String.format("%s::%s", key, "team");

                    TextView seedView = (TextView) thisView.findViewWithTag(seedViewTag);
                    ImageView logoView = (ImageView) thisView.findViewWithTag(logoViewTag);
                    TextView teamView = (TextView) thisView.findViewWithTag(teamViewTag);

                    if (seedView != null)
                    {
                        String seedText = viewModel.bracketItems.get(key).seed.get();
                        // An empty or null seed is replaced by a single space, so the TextView is
                        // always given a non-empty string.
                        if (TextUtils.isEmpty(seedText))
                            seedText = " ";
                        seedView.setText(seedText);
                    }
                    else
                    {
                        Timber.d(String.format("Missing seed reference for %s", seedViewTag));
                    }

                    if (logoView != null)
                    {
                        // Loads the slot's logo by putting the item's team icon id into a fixed
                        // URL pattern.
                        picasso.load(String.format("http://images.example/static/img/nhl/mobile/teamlogos/%s.png", viewModel.bracketItems.get(key).teamIcon.get())).into(logoView);
                        // An optional second logo tagged "<logoTag>::4" gets the same image. It is
                        // only checked when the primary logo view exists.
                        ImageView logoView2 = (ImageView) thisView.findViewWithTag(String.format("%s::4", logoViewTag));
                        if (logoView2 != null)
                        {
                            Timber.d("BRACKET:: Loading final logo");
                            picasso.load(String.format("http://images.example/static/img/nhl/mobile/teamlogos/%s.png", viewModel.bracketItems.get(key).teamIcon.get())).into(logoView2);
                        }
                    }
                    else
                    {
                        Timber.d(String.format("Missing logo reference for %s", logoViewTag));
                    }

                    if (teamView != null)
                    {
                        teamView.setText(viewModel.bracketItems.get(key).teamName.get());
                        // An optional second name view tagged "<teamTag>::4" shows the same team
                        // name, again only when the primary team view exists.
                        TextView teamView2 = (TextView) thisView.findViewWithTag(String.format("%s::4", teamViewTag));
                        if (teamView2 != null)
                        {
                            teamView2.setText(viewModel.bracketItems.get(key).teamName.get());
                        }
                    }
                    else
                    {
                        Timber.d(String.format("Missing team reference for %s", teamViewTag));
                    }

                    // The win markers are the ImageViews under the LinearLayout tagged
                    // "key::games", collected in layout order.
                    LinearLayout gamesLayout = (LinearLayout) thisView.findViewWithTag(String.format("%s::games", key));
                    if (gamesLayout != null)
                    {
                        List<ImageView> teamWins = new ArrayList<ImageView>();
                        getChildImageViews(teamWins, gamesLayout);
                        // Selects the first winCount markers. This assumes the layout holds at
                        // least that many ImageViews, otherwise get throws
                        // IndexOutOfBoundsException. Markers are only ever set to selected here,
                        // never cleared.
                        int wins = viewModel.bracketItems.get(key).winCount.get();
                        for (int i = 0; i < wins; i++)
                        {
                            teamWins.get(i).setSelected(true);
                        }
                    }
                    else
                    {
                        Timber.d(String.format("Missing win indicator reference for %s", key));
                    }
                }
            }
        });
    }

    /**
     * Only calls the superclass; nothing attached in onAttachedToWindow is released here.
     */
    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if (isInEditMode())
            return;
    }
}
