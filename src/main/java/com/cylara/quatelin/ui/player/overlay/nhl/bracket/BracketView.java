/*
 * Shows a hockey playoff bracket: the ViewModel turns lists of PostSeason game entries and
 * TeamInfo into one BracketTeamItemView.ViewModel per bracket slot, keyed by BracketLocation
 * names. When the view is attached, BracketPresenter is given a fresh ViewModel and a listener.
 * Once loading finishes, that listener hides the view outside the postseason. In the postseason it
 * loads the header image and fills each slot's seed, logo and win markers by finding child views
 * tagged with the slot key plus a suffix. Dependencies come from NhlEngine's component and are
 * skipped in the layout editor.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.bracket;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Pair;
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
 * Root layout of the bracket; its child views are matched by tag, not id, so the layout's tags
 * must follow the "<slot key>::<suffix>" pattern used in bracketsLoaded.
 */
public class BracketView extends RelativeLayout {

    /**
     * Used by XML inflation; it returns before injection when rendering in the layout editor, so
     * presenter, picasso and config stay null there, and the other lifecycle methods also return
     * early in that mode so those fields are never read.
     */
    @Inject
    public BracketView(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (isInEditMode()) {
            return;
        }

        // Fills the @Inject fields below, so they are available from construction onward outside
        // edit mode.
        NhlEngine.component().inject(this);
    }

    @Inject
    BracketPresenter presenter;

    /**
     * Replaced on each attach, so every attach starts from a model whose slots are all freshly
     * created and unbound.
     */
    private ViewModel viewModel;

    @Inject
    Picasso picasso;

    @Inject
    Configuration config;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Gives the view a model as soon as inflation finishes; onAttachedToWindow overwrites it
        // before the presenter uses it.
        viewModel = new ViewModel();
    }

    /**
     * Collects ImageViews depth first, in child order, into the caller's list; for a games row
     * holding nested containers, the list order is the visual order of the markers, which decides
     * which ones get selected first.
     */
    public void getChildImageViews(List<ImageView> imageViewList, ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);

            if (child instanceof ImageView) {
                imageViewList.add((ImageView) child);
            } else if (child instanceof ViewGroup) {
                // Recursion descends only into ViewGroups; an ImageView is added and not searched
                // further.
                getChildImageViews(imageViewList, (ViewGroup) child);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (isInEditMode()) {
            return;
        }

        // A new model per attach means earlier binds do not carry over; the presenter fills this
        // instance before calling bracketsLoaded.
        viewModel = new ViewModel();

        // Kept so the anonymous listener can look up tagged children of this view and hide it.
        final BracketView thisView = this;
        presenter.attach(viewModel, new BracketPresenter.IBracketLoadedListener() {
            @Override
            public void bracketsLoaded() {

                // isPostSeason is set by setBrackets; when it is false nothing was bound, so the
                // whole bracket is removed from layout instead of showing empty slots.
                if (!viewModel.isPostSeason) {
                    thisView.setVisibility(GONE);
                    return;
                }

                // The header image view is looked up by id, unlike the slot views, and its image
                // URL comes from the injected configuration.
                ImageView imageView = (ImageView) findViewById(R.id.stanleyCupHeaderImageView);
                picasso.load(config.getNhlConfig().getPlayoffsImageUrl()).into(imageView);

                // Iterates every slot the ViewModel constructor created; a slot with no matching
                // tagged view is logged and skipped, so a layout may omit slots without failing.
                for (String key : viewModel.bracketItems.keySet()) {
                    // Builds the two tag names for a slot, for example key "X" gives "X::seed" and
                    // "X::logo".
                    Pair<String, String> ids = new Pair<>(String.format("%s::%s", key, "seed"), String.format("%s::%s", key, "logo"));
                    TextView teamSeed = (TextView) thisView.findViewWithTag(ids.first);
                    ImageView teamLogo = (ImageView) thisView.findViewWithTag(ids.second);

                    if (teamSeed != null) {
                        // Copies the seed string once; the TextView is not bound to the
                        // observable, so later changes to seed are not shown until the next load.
                        teamSeed.setText(viewModel.bracketItems.get(key).seed.get());
                    } else {
                        Timber.d(String.format("Missing seed reference for %s", ids.first));
                    }

                    if (teamLogo != null) {
                        // The logo file name is the slot's teamIcon value formatted into a fixed
                        // path, so a team id of 12 gives a file named 12.png.
                        final String icon = String.format("http://media.example/static/img/nhl/mobile/teamlogos/%s.png", viewModel.bracketItems.get(key).teamIcon.get());
                        picasso.load(icon).into(teamLogo);

                        // A second view tagged "<slot>::logo::4" can also show the same team's
                        // logo; it is looked up only when the primary logo view exists.
                        teamLogo = (ImageView) thisView.findViewWithTag(String.format("%s::4", ids.second));

                        if (teamLogo != null) {
                            Timber.d("BRACKET:: Loading final logo");
                            picasso.load(String.format("http://media.example/static/img/nhl/mobile/teamlogos/%s.png", viewModel.bracketItems.get(key).teamIcon.get())).into(teamLogo);
                        }
                    } else {
                        Timber.d(String.format("Missing logo reference for %s", ids.second));
                    }

                    // The games row is tagged "<slot>::games" and holds one ImageView per game
                    // marker.
                    LinearLayout gameWinView = (LinearLayout) thisView.findViewWithTag(String.format("%s::games", key));

                    if (gameWinView != null) {
                        ArrayList<ImageView> childImageViews = new ArrayList<>();

                        getChildImageViews(childImageViews, gameWinView);

                        // winCount comes from the slot model filled by assignFromData; a value of
                        // 0 leaves every marker unselected.
                        int gamesWon = viewModel.bracketItems.get(key).winCount.get();

                        // Marks the first gamesWon markers as selected in depth-first order, so
                        // three wins select the first three ImageViews found; this relies on the
                        // row having at least that many ImageViews.
                        for (int i = 0; i < gamesWon; i++) {
                            childImageViews.get(i).setSelected(true);
                        }
                    } else {
                        Timber.d(String.format("Missing win indicator reference for %s", key));
                    }
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (isInEditMode()) {
            return;
        }
    }

    /**
     * Bindable state for the bracket: finals fields plus a map of per-slot models that setBrackets
     * fills in place, so views bound to those objects see the updates.
     */
    public static class ViewModel extends BaseObservable {

        @Bindable
        public final ObservableInt finalsHomeTeamIcon = new ObservableInt();

        @Bindable
        public final ObservableField<String> finalsHomeSeed = new ObservableField<>();

        @Bindable
        public final ObservableField<String> finalsHomeTeamName = new ObservableField<>();

        @Bindable
        public final ObservableField<String> finalsAwaySeed = new ObservableField<>();

        @Bindable
        public final ObservableField<String> finalsAwayTeamName = new ObservableField<>();

        @Bindable
        public final ObservableField<String> testSeed = new ObservableField<>();

        @Bindable
        public final ObservableInt testTeamIcon = new ObservableInt();

        @Bindable
        public final ObservableInt finalsAwayTeamIcon = new ObservableInt();

        @Bindable
        public BracketTopView.ViewModel bracketTopViewModel = new BracketTopView.ViewModel();

        @Bindable
        public final ObservableMap<String, BracketTeamItemView.ViewModel> bracketItems = new ObservableArrayMap<>();

        /**
         * Read by the view's listener to decide between hiding the bracket and drawing it.
         */
        public boolean isPostSeason;

        /**
         * Creates 30 empty slots: 14 per conference (eight in round 1, four in round 2, two in
         * round 3) and two for the finals.
         */
        public ViewModel() {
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
         * Reduces the conference to its first letter in upper case, so "east" gives "E"; entries
         * with no conference map to "F" and are skipped by both conference binders.
         */
        private String mapConference(PostSeason postSeason) {
            return postSeason.getConference() != null ? postSeason.getConference().substring(0, 1).toUpperCase() : "F";
        }

        /**
         * Null-aware membership test, since TextUtils.equals treats two nulls as equal and a null
         * against a value as unequal.
         */
        private boolean arrayContains(String str, String[] arr) {
            for (String s : arr) {
                if (TextUtils.equals(str, s))
                    return true;
            }
            return false;
        }

        /**
         * Binds the east half by walking every entry once and routing it to a slot by round and
         * home seed detail; round 1 has no game-number filter, so when several games of one series
         * appear, the last one in list order is what the slot holds.
         */
        private void bindEastBracket(List<TeamInfo> teamInfoList, List<PostSeason> postSeasonList, Map<String, Integer> winLookup) {

            // Seed details for which the home team of a round-2 series goes in the home slot;
            // other home seeds pass false for the home slot and true for the away slot.
            List<String> homeSeedList = new ArrayList<>();
            homeSeedList.add("A1");
            homeSeedList.add("A4");
            homeSeedList.add("M1");
            homeSeedList.add("M4");

            // Seed details of both teams in the first round-2 series, used to place round-3 teams.
            List<String> eastAdvanced = new ArrayList<>();

            for (PostSeason postSeason : postSeasonList) {

                // Skips west and conference-less entries, so the finals are left to
                // bindFinalsBracket.
                if (!TextUtils.equals("E", mapConference(postSeason))) {
                    continue;
                }

                    /* Round 1 */
                if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "A1")) {
                    // The last argument tells assignFromData which side of the entry this slot
                    // takes; round-1 home slots always get the entry's home team.
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name, true);
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name, false);
                } else if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "A2")) {
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_2_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_1_HOME.name, true);
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_2_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_1_AWAY.name, false);
                } else if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "M1")) {
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_3_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_3_HOME.name, true);
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_3_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_3_AWAY.name, false);
                } else if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "M2")) {
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_4_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_4_HOME.name, true);
                    bracketItems.get(BracketLocation.EAST_ROUND_1_SERIES_4_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_1_SERIES_4_AWAY.name, false);
                }

                    /* Round 2 */
                if (postSeason.getRound() == 2 && arrayContains(postSeason.getHomeSeedDetails(), new String[]{"A1", "A2", "A3", "A4"}) && postSeason.getGameNumber() == 1) {
                    // For example a game whose home seed is "A4" passes true, so the entry's home
                    // team fills the home slot; home seed "A2" passes false there and true for the
                    // away slot.
                    bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_1_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_2_SERIES_1_HOME.name, homeSeedList.contains(postSeason.getHomeSeedDetails()));
                    bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_1_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_2_SERIES_1_AWAY.name, !homeSeedList.contains(postSeason.getHomeSeedDetails()));
                    // Both seed details are stored only for this series, not for the other round-2
                    // series.
                    eastAdvanced.add(postSeason.getHomeSeedDetails());
                    eastAdvanced.add(postSeason.getAwaySeedDetails());
                } else if (postSeason.getRound() == 2 && arrayContains(postSeason.getHomeSeedDetails(), new String[]{"M1", "M2", "M3", "M4"}) && postSeason.getGameNumber() == 1) {
                    bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_2_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_2_SERIES_2_HOME.name, homeSeedList.contains(postSeason.getHomeSeedDetails()));
                    bracketItems.get(BracketLocation.EAST_ROUND_2_SERIES_2_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_2_SERIES_2_AWAY.name, !homeSeedList.contains(postSeason.getHomeSeedDetails()));
                }

                    /* Conference Finals */
                if (postSeason.getRound() == 3 && postSeason.getGameNumber() == 1) {
                    bracketItems.get(BracketLocation.EAST_ROUND_3_SERIES_1_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_3_SERIES_1_HOME.name, eastAdvanced.contains(postSeason.getHomeSeedDetails()));
                    bracketItems.get(BracketLocation.EAST_ROUND_3_SERIES_1_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.EAST_ROUND_3_SERIES_1_AWAY.name, !eastAdvanced.contains(postSeason.getHomeSeedDetails()));
                }

            }

        }

        /**
         * Same routing as the east binder, with the "C" and "P" seed details and "W" as the
         * conference letter.
         */
        private void bindWestBracket(List<TeamInfo> teamInfoList, List<PostSeason> postSeasonList, Map<String, Integer> winLookup) {

            List<String> homeSeedList = new ArrayList<>();
            homeSeedList.add("C1");
            homeSeedList.add("C4");
            homeSeedList.add("P1");
            homeSeedList.add("P4");

            // Seed details from the first west round-2 series, read by the round-3 branch below.
            List<String> westAdvanced = new ArrayList<>();

            for (PostSeason postSeason : postSeasonList) {

                if (!TextUtils.equals("W", mapConference(postSeason))) {
                    continue;
                }

                    /* Round 1 */
                if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "C1")) {
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name, true);
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name, false);
                } else if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "C2")) {
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_2_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_1_HOME.name, true);
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_2_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_1_AWAY.name, false);
                } else if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "P1")) {
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_3_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_3_HOME.name, true);
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_3_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_3_AWAY.name, false);

                } else if (postSeason.getRound() == 1 && TextUtils.equals(postSeason.getHomeSeedDetails(), "P2")) {
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_4_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_4_HOME.name, true);
                    bracketItems.get(BracketLocation.WEST_ROUND_1_SERIES_4_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_1_SERIES_4_AWAY.name, false);
                }

                    /* Round 2 */
                if (postSeason.getRound() == 2 && arrayContains(postSeason.getHomeSeedDetails(), new String[]{"C1", "C2", "C3", "C4"}) && postSeason.getGameNumber() == 1) {
                    bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_1_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_2_SERIES_1_HOME.name, homeSeedList.contains(postSeason.getHomeSeedDetails()));
                    bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_1_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_2_SERIES_1_AWAY.name, !homeSeedList.contains(postSeason.getHomeSeedDetails()));
                    westAdvanced.add(postSeason.getHomeSeedDetails());
                    westAdvanced.add(postSeason.getAwaySeedDetails());
                } else if (postSeason.getRound() == 2 && arrayContains(postSeason.getHomeSeedDetails(), new String[]{"P1", "P2", "P3", "P4"}) && postSeason.getGameNumber() == 1) {
                    bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_2_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_2_SERIES_2_HOME.name, homeSeedList.contains(postSeason.getHomeSeedDetails()));
                    bracketItems.get(BracketLocation.WEST_ROUND_2_SERIES_2_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_2_SERIES_2_AWAY.name, !homeSeedList.contains(postSeason.getHomeSeedDetails()));
                }

                    /* Conference Finals */
                if (postSeason.getRound() == 3 && postSeason.getGameNumber() == 1) {
                    // For example, with "C1" and "C3" recorded above, a round-3 home seed of "P2"
                    // passes false for the home slot and true for the away slot.
                    bracketItems.get(BracketLocation.WEST_ROUND_3_SERIES_1_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_3_SERIES_1_HOME.name, westAdvanced.contains(postSeason.getHomeSeedDetails()));
                    bracketItems.get(BracketLocation.WEST_ROUND_3_SERIES_1_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.WEST_ROUND_3_SERIES_1_AWAY.name, !westAdvanced.contains(postSeason.getHomeSeedDetails()));
                }

            }

        }

        /**
         * Binds the finals from the round-4 game 1 entry, whatever its conference, and also copies
         * its seeds and team ids into the flat finals fields.
         */
        private void bindFinalsBracket(List<TeamInfo> teamInfoList, List<PostSeason> postSeasonList, Map<String, Integer> winLookup) {

            for (PostSeason postSeason : postSeasonList) {

                if (postSeason.getRound() == 4 && postSeason.getGameNumber() == 1) {
                    bracketItems.get(BracketLocation.FINALS_HOME.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.FINALS_HOME.name, true);
                    bracketItems.get(BracketLocation.FINALS_AWAY.name).assignFromData(postSeason, winLookup, teamInfoList, BracketLocation.FINALS_HOME.name, false);

                    // Seeds are numbers here, unlike the seed-detail strings used in the
                    // conference binders, so 3 becomes "3".
                    finalsHomeSeed.set(Integer.toString(postSeason.getHomeSeed()));
                    finalsHomeTeamIcon.set(postSeason.getHomeTeamId());
                    finalsAwaySeed.set(Integer.toString(postSeason.getAwaySeed()));
                    finalsAwayTeamIcon.set(postSeason.getAwayTeamId());
                }

            }

        }

        /**
         * Maps each finished game to its winner's team id; only entries whose game state equals 7
         * count.
         */
        private Map<String, Integer> buildWinsLookup(List<PostSeason> postSeasonList) {

            Map<String, Integer> winLookup = new HashMap<>();

            for (PostSeason postSeason : postSeasonList) {

                if (postSeason.getGameState() == 7) {
                    // The key holds the pair in both orders plus the game number, so home 10, away
                    // 20, game 3 gives "[10::20]|[20::10]|3", the same string assignFromData can
                    // build from either side's point of view.
                    String key = String.format("[%s::%s]|[%s::%s]|%s", postSeason.getHomeTeamId(), postSeason.getAwayTeamId(), postSeason.getAwayTeamId(), postSeason.getHomeTeamId(), postSeason.getGameNumber());

                    // Stores the winning team id, not a score; for a 4 to 2 home result it is 10
                    // in the example above, and a tie goes to the away team.
                    int score = postSeason.getHomeScore() > postSeason.getAwayScore() ? postSeason.getHomeTeamId() : postSeason.getAwayTeamId();

                    // A later entry with the same key replaces the earlier one.
                    winLookup.put(key, score);
                    Timber.d("WIN LOOKUP: " + key + " " + score);
                }
            }

            return winLookup;

        }

        /**
         * Entry point for the presenter; it must run before bracketsLoaded reads isPostSeason and
         * the slots.
         */
        public void setBrackets(List<TeamInfo> teamInfoList, List<PostSeason> postSeasonList, boolean isPostSeason) {

            this.isPostSeason = isPostSeason;

            // When the flag is false no slot is touched, and the view hides itself.
            if (isPostSeason) {

                // Built first because every assignFromData call in the three binders reads it.
                Map<String, Integer> winLookup = buildWinsLookup(postSeasonList);

                bindEastBracket(teamInfoList, postSeasonList, winLookup);
                bindWestBracket(teamInfoList, postSeasonList, winLookup);
                bindFinalsBracket(teamInfoList, postSeasonList, winLookup);

            }
        }

    }

}
