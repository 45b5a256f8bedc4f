/*
 * Binds a PlayerStatsItemView layout to its ViewModel, routing every later change through one
 * 64-bit dirty mask. The constructor fills a 49-slot view array. Setters and observable callbacks
 * reaching onFieldChange only OR bits into mDirtyFlags under a lock and request a rebind.
 * executeBindings then snapshots and clears the mask, re-reads only the view-model values whose
 * bits are set, moves listeners onto the observable objects it finds, and pushes the results into
 * text, visibility, image and color adapters. Local observable slot n sets dirty bit 1L << n, bit
 * 51 stands for the whole model and bit 53 for a full invalidation.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.quatelin.gold.R;

/**
 * Keeps a final reference to each view it writes, taken from the slot array in the constructor,
 * and hands the four views listed in sViewsWithIds to the superclass instead. Views change only
 * inside executeBindings. The per-slot handlers set bits and return, so a burst of observable
 * changes costs one pass over the views rather than one per change.
 */
public class PlayerStatsItemBindingImpl extends PlayerStatsItemBinding  {

    /**
     * No other binding layouts are included, so mapBindings receives null here and fills slots
     * only for this layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slot indices in the array mapBindings fills, so these four views
     * are located by their id and placed in slots 45 to 48.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the bindings[] indices read in the private
        // constructor. Slots 47 and 48 are passed first, then 45 and 46, so the superclass
        // receives the age, country, height and weight views in that order.
        sViewsWithIds.put(R.id.playerHeight, 45);
        sViewsWithIds.put(R.id.playerWeight, 46);
        sViewsWithIds.put(R.id.playerAge, 47);
        sViewsWithIds.put(R.id.playerCountry, 48);
    }

    /**
     * Slot 0, the root. The cast in the constructor requires the inflated root to be a
     * PlayerStatsItemView, otherwise construction fails with a ClassCastException.
     */
    private final PlayerStatsItemView mboundView0;
    /**
     * Slot 1; setIsGone receives isKeeper for it, the same flag mboundView23 gets.
     */
    private final LinearLayout mboundView1;
    private final TextView inGamePlayerRedCardsView;
    /**
     * Slot 11; setIsGone receives the negated isKeeper value for it, so it and mboundView1 always
     * get opposite booleans.
     */
    private final LinearLayout mboundView11;
    /**
     * Receives name and jersey joined by a space, while nameAndJerseyStackedView receives the same
     * two values joined by a newline; both are written in one branch.
     */
    private final TextView nameAndJerseyView;
    private final TextView inGameKeeperShotsFacedView;
    private final TextView inGameKeeperSavesView;
    private final TextView inGameKeeperSavePercentageView;
    private final TextView inGameKeeperGoalsView;
    private final TextView inGameKeeperCleanSheetsView;
    private final TextView inGameKeeperYellowCardsView;
    private final TextView inGameKeeperRedCardsView;
    private final TextView nameAndJerseyStackedView;
    /**
     * Slot 20; its visibility follows showDetails through the animated adapter, while
     * teamColorView gets the opposite boolean from the same read.
     */
    private final LinearLayout mboundView20;
    /**
     * Slot 21; filled by a single setPlayerPic call that takes both the player and the team image
     * URL.
     */
    private final ImageView mboundView21;
    /**
     * Slot 22; shows the appearances text, refreshed by bit 35.
     */
    private final TextView mboundView22;
    /**
     * Slot 23 gets isKeeper like mboundView1, and slot 32 gets the negation like mboundView11,
     * giving two matched pairs.
     */
    private final LinearLayout mboundView23;
    private final TextView seasonPlayerGoalsView;
    private final TextView seasonPlayerShotsView;
    private final TextView seasonPlayerAssistsView;
    private final TextView seasonPlayerPassAccuracyView;
    private final TextView seasonPlayerDuelsView;
    private final TextView seasonPlayerTacklesView;
    private final TextView seasonPlayerYellowCardsView;
    private final TextView seasonPlayerRedCardsView;
    private final LinearLayout mboundView32;
    private final TextView seasonKeeperShotsFacedView;
    private final TextView seasonKeeperSavesView;
    private final TextView seasonKeeperSavePercentageView;
    private final TextView seasonKeeperGoalsView;
    private final TextView seasonKeeperCleanSheetsView;
    private final TextView seasonKeeperYellowCardsView;
    private final TextView seasonKeeperRedCardsView;
    /**
     * Slots 40 to 43 receive the height, weight, age and country text. The id-mapped views in
     * slots 45 to 48 go to the superclass and are not written by this class.
     */
    private final TextView heightView;
    private final TextView weightView;
    private final TextView ageView;
    private final TextView countryView;
    /**
     * Slot 44; receives a background color from teamColor (bit 29) and an invisibility flag from
     * the negated showDetails (bit 15), two separate branches.
     */
    private final View teamColorView;
    private final TextView inGamePlayerAssistsView;
    private final TextView inGamePlayerPassAccuracyView;
    private final TextView inGamePlayerDuelsView;
    private final TextView inGamePlayerTacklesView;
    private final TextView inGamePlayerYellowCardsView;
    private final TextView inGamePlayerGoalsView;
    private final TextView inGamePlayerShotsView;

    /**
     * Public entry point. mapBindings walks the root hierarchy and returns an array of 49 entries,
     * slots 0 to 48, combining the views located through their tags with the id-mapped ones from
     * sViewsWithIds.
     */
    public PlayerStatsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the filled slot array. Each cast below assumes the layout put a view of that class in
     * that slot. A slot holding a different class fails here with a ClassCastException, and an
     * empty slot fails at the setTag call that follows.
     */
    private PlayerStatsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 52 is the number of observable slots the base class must track, ids 0 to 51. It matches
        // the cases in onFieldChange and every id passed to updateRegistration, so adding a slot
        // means raising this count as well.
        super(bindingComponent, root, 52
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            );
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView) bindings[0];
        // Each bound view's tag is cleared once the view has been located, so the tag mapBindings
        // used does not stay on the view afterwards.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Fields are not assigned in slot order. In-game player goals and shots sit in slots 3 and
        // 4 near the end of this list, so check the index rather than the position when rewiring a
        // view.
        this.inGamePlayerRedCardsView = (android.widget.TextView) bindings[10];
        this.inGamePlayerRedCardsView.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.nameAndJerseyView = (android.widget.TextView) bindings[12];
        this.nameAndJerseyView.setTag(null);
        this.inGameKeeperShotsFacedView = (android.widget.TextView) bindings[13];
        this.inGameKeeperShotsFacedView.setTag(null);
        this.inGameKeeperSavesView = (android.widget.TextView) bindings[14];
        this.inGameKeeperSavesView.setTag(null);
        this.inGameKeeperSavePercentageView = (android.widget.TextView) bindings[15];
        this.inGameKeeperSavePercentageView.setTag(null);
        this.inGameKeeperGoalsView = (android.widget.TextView) bindings[16];
        this.inGameKeeperGoalsView.setTag(null);
        this.inGameKeeperCleanSheetsView = (android.widget.TextView) bindings[17];
        this.inGameKeeperCleanSheetsView.setTag(null);
        this.inGameKeeperYellowCardsView = (android.widget.TextView) bindings[18];
        this.inGameKeeperYellowCardsView.setTag(null);
        this.inGameKeeperRedCardsView = (android.widget.TextView) bindings[19];
        this.inGameKeeperRedCardsView.setTag(null);
        // Slot 2 holds the stacked name view. It sits between the two keeper-toggled containers in
        // slots 1 and 11.
        this.nameAndJerseyStackedView = (android.widget.TextView) bindings[2];
        this.nameAndJerseyStackedView.setTag(null);
        this.mboundView20 = (android.widget.LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.ImageView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.seasonPlayerGoalsView = (android.widget.TextView) bindings[24];
        this.seasonPlayerGoalsView.setTag(null);
        this.seasonPlayerShotsView = (android.widget.TextView) bindings[25];
        this.seasonPlayerShotsView.setTag(null);
        this.seasonPlayerAssistsView = (android.widget.TextView) bindings[26];
        this.seasonPlayerAssistsView.setTag(null);
        this.seasonPlayerPassAccuracyView = (android.widget.TextView) bindings[27];
        this.seasonPlayerPassAccuracyView.setTag(null);
        this.seasonPlayerDuelsView = (android.widget.TextView) bindings[28];
        this.seasonPlayerDuelsView.setTag(null);
        this.seasonPlayerTacklesView = (android.widget.TextView) bindings[29];
        this.seasonPlayerTacklesView.setTag(null);
        this.seasonPlayerYellowCardsView = (android.widget.TextView) bindings[30];
        this.seasonPlayerYellowCardsView.setTag(null);
        this.seasonPlayerRedCardsView = (android.widget.TextView) bindings[31];
        this.seasonPlayerRedCardsView.setTag(null);
        this.mboundView32 = (android.widget.LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.seasonKeeperShotsFacedView = (android.widget.TextView) bindings[33];
        this.seasonKeeperShotsFacedView.setTag(null);
        this.seasonKeeperSavesView = (android.widget.TextView) bindings[34];
        this.seasonKeeperSavesView.setTag(null);
        this.seasonKeeperSavePercentageView = (android.widget.TextView) bindings[35];
        this.seasonKeeperSavePercentageView.setTag(null);
        this.seasonKeeperGoalsView = (android.widget.TextView) bindings[36];
        this.seasonKeeperGoalsView.setTag(null);
        this.seasonKeeperCleanSheetsView = (android.widget.TextView) bindings[37];
        this.seasonKeeperCleanSheetsView.setTag(null);
        this.seasonKeeperYellowCardsView = (android.widget.TextView) bindings[38];
        this.seasonKeeperYellowCardsView.setTag(null);
        this.seasonKeeperRedCardsView = (android.widget.TextView) bindings[39];
        this.seasonKeeperRedCardsView.setTag(null);
        // Slot 40 onward: the personal details read straight from the view model, not through a
        // stats object.
        this.heightView = (android.widget.TextView) bindings[40];
        this.heightView.setTag(null);
        this.weightView = (android.widget.TextView) bindings[41];
        this.weightView.setTag(null);
        this.ageView = (android.widget.TextView) bindings[42];
        this.ageView.setTag(null);
        this.countryView = (android.widget.TextView) bindings[43];
        this.countryView.setTag(null);
        // Typed as a plain View because it only receives a background color and a visibility flag,
        // never text.
        this.teamColorView = (android.view.View) bindings[44];
        this.teamColorView.setTag(null);
        this.inGamePlayerAssistsView = (android.widget.TextView) bindings[5];
        this.inGamePlayerAssistsView.setTag(null);
        this.inGamePlayerPassAccuracyView = (android.widget.TextView) bindings[6];
        this.inGamePlayerPassAccuracyView.setTag(null);
        this.inGamePlayerDuelsView = (android.widget.TextView) bindings[7];
        this.inGamePlayerDuelsView.setTag(null);
        this.inGamePlayerTacklesView = (android.widget.TextView) bindings[8];
        this.inGamePlayerTacklesView.setTag(null);
        this.inGamePlayerYellowCardsView = (android.widget.TextView) bindings[9];
        this.inGamePlayerYellowCardsView.setTag(null);
        // Slots 3 and 4: goals and shots of the in-game player stats, written from bits 25 and 31.
        this.inGamePlayerGoalsView = (android.widget.TextView) bindings[3];
        this.inGamePlayerGoalsView.setTag(null);
        this.inGamePlayerShotsView = (android.widget.TextView) bindings[4];
        this.inGamePlayerShotsView.setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding on the root
        // can return it.
        setRootTag(root);
        // Sets the full-invalidation bit and schedules the first bind. Without it the views would
        // keep their layout defaults until the first setter call or observable change.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 53 instead of OR-ing it in. Replacing is enough because every
     * mask tested in executeBindings includes bit 53, so the next pass re-reads and rewrites every
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000000000000L;
        }
        // Called outside the lock. requestRebind asks the base class to schedule executeBindings
        // rather than running the bindings inline.
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. That covers the span between a setter or observable
     * change and the next executeBindings, which clears the mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This layout has no included child bindings, so nothing further needs to be asked.
        return false;
    }

    /**
     * Generic setter for callers that only know variable ids. Id 122 routes to setListener and 188
     * to setViewModel. Any other id returns false so the caller can tell the variable does not
     * belong to this layout. A value of the wrong type under a known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122: listener
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView) variable);
        }
        // 188: viewModel
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.ViewModel) variable);
        }
        else {
            // Unknown id: nothing is stored and no rebind is requested.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference and nothing else. It sets no dirty bit and calls neither
     * notifyPropertyChanged nor requestRebind, and executeBindings reads nothing from mListener.
     */
    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView Listener) {
        this.mListener = Listener;
    }
    /**
     * Swaps the view model and forces a pass over every binding that depends on it.
     */
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.ViewModel ViewModel) {
        // Moves the property listener for slot 51 from the previous view model to this one, or
        // removes it when the argument is null. That listener later calls onChangeViewModel with
        // property ids such as name or isKeeper.
        updateRegistration(51, ViewModel);
        // Stored after the listener moves and before the bit is set, so the pass triggered by bit
        // 51 reads this instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 51 is part of every mask in executeBindings, so every value is re-read from the
            // new model. A null model leaves every local at null or false and pushes those
            // defaults to all views.
            mDirtyFlags |= 0x8000000000000L;
        }
        // Notifies observers of this binding object that variable 188 changed.
        notifyPropertyChanged(188);
        // Schedules executeBindings. Several setter calls before it runs merge into one pass,
        // because each only ORs bits.
        super.requestRebind();
    }

    /**
     * Entry point for every registered observable. localFieldId is the slot given to
     * updateRegistration and picks the handler; fieldId is the property that changed. Returning
     * true tells the base class the change matters and a rebind should be requested. The casts are
     * unchecked generics, so the object registered in each slot must keep the type this switch
     * expects.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeasonPlayerStatsTackles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSeasonKeeperStatsRedCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelInGameKeeperStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel>) object, fieldId);
            case 3 :
                return onChangeViewModelSeasonKeeperStatsSavePercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSeasonKeeperStatsGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelTeamImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSeasonPlayerStatsGet((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelInGameKeeperStatsRedCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSeasonPlayerStatsShots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelInGamePlayerStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelSeasonPlayerStatsYellowCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelPlayerImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelSeasonKeeperStatsYellowCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelInGameKeeperStatsSavePercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelShowDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeViewModelInGamePlayerStatsRedCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSeasonPlayerStatsGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelInGameKeeperStatsGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelInGamePlayerStatsYellowCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelInGamePlayerStatsAssists((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelIsKeeper((androidx.databinding.ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeViewModelIsDefender((androidx.databinding.ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeViewModelInGamePlayerStatsGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 26 :
                return onChangeViewModelInGamePlayerStatsGet((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel) object, fieldId);
            case 27 :
                return onChangeViewModelInGameKeeperStatsCleanSheets((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelSeasonPlayerStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel>) object, fieldId);
            case 29 :
                return onChangeViewModelTeamColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeViewModelInGameKeeperStatsYellowCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelInGamePlayerStatsShots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelInGameKeeperStatsGet((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel) object, fieldId);
            case 33 :
                return onChangeViewModelSeasonPlayerStatsDuels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelInGameKeeperStatsSaves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelAppearances((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 36 :
                return onChangeViewModelInGameKeeperStatsShotsFaced((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelInGamePlayerStatsDuels((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelInGamePlayerStatsPassAccuracy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 40 :
                return onChangeViewModelInGamePlayerStatsTackles((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 41 :
                return onChangeViewModelSeasonKeeperStatsShotsFaced((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 43 :
                return onChangeViewModelSeasonPlayerStatsRedCards((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 44 :
                return onChangeViewModelSeasonPlayerStatsAssists((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 45 :
                return onChangeViewModelSeasonPlayerStatsPassAccuracy((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 46 :
                return onChangeViewModelJersey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 47 :
                return onChangeViewModelSeasonKeeperStatsGet((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel) object, fieldId);
            case 48 :
                return onChangeViewModelSeasonKeeperStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel>) object, fieldId);
            case 49 :
                return onChangeViewModelSeasonKeeperStatsSaves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 50 :
                return onChangeViewModelSeasonKeeperStatsCleanSheets((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 51 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.ViewModel) object, fieldId);
        }
        // A slot outside 0 to 51 is ignored.
        return false;
    }
    /**
     * Pattern shared by the single-value handlers. An ObservableField announces a new value with
     * fieldId 0, meaning all properties, and that marks bit 0. executeBindings then re-reads
     * seasonPlayerStats.get().tackles and rewrites seasonPlayerTacklesView. Any other fieldId is
     * ignored and false returned.
     */
    private boolean onChangeViewModelSeasonPlayerStatsTackles(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsTackles, int fieldId) {
        if (fieldId == 0) {
            // The lock guards mDirtyFlags against the snapshot-and-clear in executeBindings.
            // OR-ing keeps bits other handlers set before the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // True lets the base class request the rebind; the handler itself never touches a
            // view.
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1. Only the season keeper red-cards branch tests it, together with bits 47,
     * 48, 51 and 53.
     */
    private boolean onChangeViewModelSeasonKeeperStatsRedCards(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsRedCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 watches the inGameKeeperStats holder itself. Bit 2 is in every in-game keeper mask,
     * so replacing the held KeeperStatsViewModel re-reads and re-registers all seven of its
     * fields.
     */
    private boolean onChangeViewModelInGameKeeperStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel> ViewModelInGameKeeperStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 refreshes seasonKeeperSavePercentageView only; the savePercentage property of the
     * season keeper object sets the same bit.
     */
    private boolean onChangeViewModelSeasonKeeperStatsSavePercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsSavePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 refreshes seasonKeeperGoalsView only.
     */
    private boolean onChangeViewModelSeasonKeeperStatsGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 shares a branch with bit 11 because setPlayerPic takes both URLs. A new team image
     * alone still re-sends the current player URL.
     */
    private boolean onChangeViewModelTeamImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 listens to the PlayerStatsViewModel object held by seasonPlayerStats, not to the
     * holder. A whole-object notification sets bit 6, which every season player branch includes. A
     * notification naming one property sets the bit that property's own ObservableField slot uses,
     * so only that value is re-read.
     */
    private boolean onChangeViewModelSeasonPlayerStatsGet(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel ViewModelSeasonPlayerStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 62 /* goals */) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 158 /* shots */) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 4 /* assists */) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 131 /* passAccuracy */) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 44 /* duels */) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 173 /* tackles */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 195 /* yellowCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 144 /* redCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        // A property id not listed here changes nothing and reports no rebind.
        return false;
    }
    /**
     * Bit 7 refreshes inGameKeeperRedCardsView; the redCards property of the in-game keeper object
     * sets it too.
     */
    private boolean onChangeViewModelInGameKeeperStatsRedCards(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsRedCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 refreshes seasonPlayerShotsView.
     */
    private boolean onChangeViewModelSeasonPlayerStatsShots(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 watches the inGamePlayerStats holder. Bit 9 is in all eight in-game player masks, so
     * a new PlayerStatsViewModel there re-reads every one of its fields.
     */
    private boolean onChangeViewModelInGamePlayerStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel> ViewModelInGamePlayerStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 refreshes seasonPlayerYellowCardsView.
     */
    private boolean onChangeViewModelSeasonPlayerStatsYellowCards(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsYellowCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 shares the image branch with bit 5, so a new player URL calls setPlayerPic with the
     * current team URL as well.
     */
    private boolean onChangeViewModelPlayerImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelPlayerImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 refreshes seasonKeeperYellowCardsView.
     */
    private boolean onChangeViewModelSeasonKeeperStatsYellowCards(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsYellowCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 refreshes ageView only.
     */
    private boolean onChangeViewModelAge(androidx.databinding.ObservableField<java.lang.String> ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 refreshes inGameKeeperSavePercentageView. The savePercentage property of the in-game
     * keeper object uses the same bit.
     */
    private boolean onChangeViewModelInGameKeeperStatsSavePercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsSavePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 drives two views from one value: mboundView20 receives showDetails and teamColorView
     * its negation.
     */
    private boolean onChangeViewModelShowDetails(androidx.databinding.ObservableBoolean ViewModelShowDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 refreshes inGamePlayerRedCardsView.
     */
    private boolean onChangeViewModelInGamePlayerStatsRedCards(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsRedCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 refreshes weightView.
     */
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 refreshes seasonPlayerGoalsView.
     */
    private boolean onChangeViewModelSeasonPlayerStatsGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 refreshes inGameKeeperGoalsView.
     */
    private boolean onChangeViewModelInGameKeeperStatsGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 refreshes inGamePlayerYellowCardsView.
     */
    private boolean onChangeViewModelInGamePlayerStatsYellowCards(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsYellowCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 refreshes the inGamePlayerAssistsView text; its visibility is handled separately
     * through bit 24.
     */
    private boolean onChangeViewModelInGamePlayerStatsAssists(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsAssists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 shares a branch with bit 46 (jersey), because both name views are built from name and
     * jersey together.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 re-evaluates the four containers toggled by isKeeper.
     */
    private boolean onChangeViewModelIsKeeper(androidx.databinding.ObservableBoolean ViewModelIsKeeper, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 24 changes only the visibility of the two assists and two duels views; their texts
     * depend on other bits.
     */
    private boolean onChangeViewModelIsDefender(androidx.databinding.ObservableBoolean ViewModelIsDefender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 25 refreshes inGamePlayerGoalsView.
     */
    private boolean onChangeViewModelInGamePlayerStatsGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 listens to the in-game PlayerStatsViewModel object. fieldId 0 sets bit 26, which is
     * in every in-game player mask. Named properties reuse the bits of their ObservableField
     * slots: yellowCards sets 0x100000, the slot-20 bit.
     */
    private boolean onChangeViewModelInGamePlayerStatsGet(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel ViewModelInGamePlayerStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 62 /* goals */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 158 /* shots */) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 4 /* assists */) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 131 /* passAccuracy */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 44 /* duels */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 173 /* tackles */) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 195 /* yellowCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 144 /* redCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 27 refreshes inGameKeeperCleanSheetsView.
     */
    private boolean onChangeViewModelInGameKeeperStatsCleanSheets(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsCleanSheets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 watches the seasonPlayerStats holder. Bit 28 appears in all eight season player
     * masks, so swapping the held object refreshes them all.
     */
    private boolean onChangeViewModelSeasonPlayerStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel> ViewModelSeasonPlayerStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 29 sets only the background color of teamColorView; its invisibility comes from bit 15.
     */
    private boolean onChangeViewModelTeamColor(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 30 refreshes inGameKeeperYellowCardsView.
     */
    private boolean onChangeViewModelInGameKeeperStatsYellowCards(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsYellowCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 31 refreshes inGamePlayerShotsView.
     */
    private boolean onChangeViewModelInGamePlayerStatsShots(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 listens to the in-game KeeperStatsViewModel object. fieldId 0 sets bit 32 to refresh
     * all seven keeper values. Each named property sets the bit of its own ObservableField slot:
     * saves sets 0x400000000, the slot-34 bit.
     */
    private boolean onChangeViewModelInGameKeeperStatsGet(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel ViewModelInGameKeeperStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 159 /* shotsFaced */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 148 /* saves */) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 147 /* savePercentage */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 62 /* goals */) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 30 /* cleanSheets */) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 195 /* yellowCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 144 /* redCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 33 refreshes the seasonPlayerDuelsView text.
     */
    private boolean onChangeViewModelSeasonPlayerStatsDuels(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsDuels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 34 refreshes inGameKeeperSavesView.
     */
    private boolean onChangeViewModelInGameKeeperStatsSaves(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsSaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 35 refreshes the appearances text in mboundView22.
     */
    private boolean onChangeViewModelAppearances(androidx.databinding.ObservableField<java.lang.String> ViewModelAppearances, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 36 refreshes inGameKeeperShotsFacedView.
     */
    private boolean onChangeViewModelInGameKeeperStatsShotsFaced(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameKeeperStatsShotsFaced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 37 refreshes the inGamePlayerDuelsView text.
     */
    private boolean onChangeViewModelInGamePlayerStatsDuels(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsDuels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 38 refreshes inGamePlayerPassAccuracyView.
     */
    private boolean onChangeViewModelInGamePlayerStatsPassAccuracy(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsPassAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 39 refreshes countryView.
     */
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 40 refreshes inGamePlayerTacklesView.
     */
    private boolean onChangeViewModelInGamePlayerStatsTackles(androidx.databinding.ObservableField<java.lang.String> ViewModelInGamePlayerStatsTackles, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 41 refreshes seasonKeeperShotsFacedView.
     */
    private boolean onChangeViewModelSeasonKeeperStatsShotsFaced(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsShotsFaced, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 42 refreshes heightView.
     */
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 43 refreshes seasonPlayerRedCardsView.
     */
    private boolean onChangeViewModelSeasonPlayerStatsRedCards(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsRedCards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 44 refreshes the seasonPlayerAssistsView text.
     */
    private boolean onChangeViewModelSeasonPlayerStatsAssists(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsAssists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 45 refreshes seasonPlayerPassAccuracyView.
     */
    private boolean onChangeViewModelSeasonPlayerStatsPassAccuracy(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonPlayerStatsPassAccuracy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 46 re-runs the name and jersey concatenation for both name views.
     */
    private boolean onChangeViewModelJersey(androidx.databinding.ObservableField<java.lang.String> ViewModelJersey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47 listens to the season KeeperStatsViewModel object. fieldId 0 sets bit 47, which is
     * part of all seven season keeper masks. Named properties map to the per-field bits:
     * cleanSheets sets 0x4000000000000, the slot-50 bit.
     */
    private boolean onChangeViewModelSeasonKeeperStatsGet(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel ViewModelSeasonKeeperStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == 159 /* shotsFaced */) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 148 /* saves */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == 147 /* savePercentage */) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62 /* goals */) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 30 /* cleanSheets */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        else if (fieldId == 195 /* yellowCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 144 /* redCards */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 48 watches the seasonKeeperStats holder; bit 48 is in every season keeper mask.
     */
    private boolean onChangeViewModelSeasonKeeperStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel> ViewModelSeasonKeeperStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 49 refreshes seasonKeeperSavesView.
     */
    private boolean onChangeViewModelSeasonKeeperStatsSaves(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsSaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 50 refreshes seasonKeeperCleanSheetsView.
     */
    private boolean onChangeViewModelSeasonKeeperStatsCleanSheets(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonKeeperStatsCleanSheets, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 51 listens to the view model itself. fieldId 0 means any property may have changed and
     * sets bit 51, which every mask includes. A named property sets the bit of its holder slot.
     * For example, assigning a new name field and notifying name refreshes only the name branch,
     * which also moves slot 22 onto the new holder.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        else if (fieldId == 109 /* isKeeper */) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 126 /* name */) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 118 /* jersey */) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 96 /* inGamePlayerStats */) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 100 /* isDefender */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 95 /* inGameKeeperStats */) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 161 /* showDetails */) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 136 /* playerImageUrl */) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 178 /* teamImageUrl */) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3 /* appearances */) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 152 /* seasonPlayerStats */) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 151 /* seasonKeeperStats */) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == 70 /* height */) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 190 /* weight */) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 1 /* age */) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 36 /* country */) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 175 /* teamColor */) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class flushes a scheduled rebind, in two phases. First it reads each
     * value whose bits are set, walking model, holder, held object, field and value, and
     * registering a listener at each observable step. Then it writes each view whose mask meets
     * the snapshot. Any null link in a chain leaves null text or a false flag for the views after
     * it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Bits set by callbacks during this pass land in the
        // fresh mask and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one view model even if setViewModel runs meanwhile.
        com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.ViewModel viewModel = mViewModel;
        // Each local starts at null or false. A skipped read leaves its local at that default, but
        // the matching write below is skipped too, because both test the same mask.
        androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel> viewModelInGameKeeperStats = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel viewModelInGameKeeperStatsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperRedCards = null;
        java.lang.String viewModelInGameKeeperStatsGetRedCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperSavePercentage = null;
        java.lang.String viewModelInGameKeeperStatsGetSavePercentage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperGoals = null;
        java.lang.String viewModelInGameKeeperStatsGetGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperCleanSheets = null;
        java.lang.String viewModelInGameKeeperStatsGetCleanSheets = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperYellowCards = null;
        java.lang.String viewModelInGameKeeperStatsGetYellowCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperSaves = null;
        java.lang.String viewModelInGameKeeperStatsGetSaves = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGameKeeperShotsFaced = null;
        java.lang.String viewModelInGameKeeperStatsGetShotsFaced = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamImageUrl = null;
        java.lang.String viewModelTeamImageUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPlayerImageUrl = null;
        java.lang.String viewModelPlayerImageUrlGet = null;
        androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel> viewModelInGamePlayerStats = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel viewModelInGamePlayerStatsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerRedCards = null;
        java.lang.String viewModelInGamePlayerStatsGetRedCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerYellowCards = null;
        java.lang.String viewModelInGamePlayerStatsGetYellowCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerAssists = null;
        java.lang.String viewModelInGamePlayerStatsGetAssists = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerGoals = null;
        java.lang.String viewModelInGamePlayerStatsGetGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerShots = null;
        java.lang.String viewModelInGamePlayerStatsGetShots = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerDuels = null;
        java.lang.String viewModelInGamePlayerStatsDuels = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerPassAccuracy = null;
        java.lang.String viewModelInGamePlayerStatsPassAccuracy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInGamePlayerTackles = null;
        java.lang.String viewModelInGamePlayerStatsTackles = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAge = null;
        java.lang.String viewModelAgeGet = null;
        androidx.databinding.ObservableBoolean viewModelShowDetails = null;
        boolean viewModelShowDetailsGet = false;
        boolean isDetailsHiddenFlagViewModelShowDetailsGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        java.lang.String viewModelWeightGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJersey = null;
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelJerseyGet = null;
        java.lang.String viewModelNameGetViewModelJerseyGet = null;
        java.lang.String viewModelNameGetViewModelJerseyGetViewModelJerseyGet = null;
        java.lang.String viewModelNameGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGet = null;
        java.lang.String viewModelNameGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGet = null;
        androidx.databinding.ObservableBoolean viewModelIsKeeper = null;
        boolean viewModelIsKeeperGet = false;
        boolean viewModelIsNotKeeperGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDefender = null;
        boolean viewModelIsDefenderGet = false;
        boolean viewModelIsNotDefenderGet = false;
        androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel> viewModelSeasonPlayerStats = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.PlayerStatsViewModel viewModelSeasonPlayerStatsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerTackles = null;
        java.lang.String viewModelSeasonPlayerTacklesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerShots = null;
        java.lang.String viewModelSeasonPlayerStatsShots = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerYellowCards = null;
        java.lang.String viewModelSeasonPlayerStatsGetYellowCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerGoals = null;
        java.lang.String viewModelSeasonPlayerStatsGetGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerDuels = null;
        java.lang.String viewModelSeasonPlayerStatsGetDuels = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerRedCards = null;
        java.lang.String viewModelSeasonPlayerStatsGetRedCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerAssists = null;
        java.lang.String viewModelSeasonPlayerStatsGetAssists = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonPlayerPassAccuracy = null;
        java.lang.String viewModelSeasonPlayerStatsGetPassAccuracy = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTeamColor = null;
        java.lang.String viewModelTeamColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAppearances = null;
        java.lang.String viewModelAppearancesGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        java.lang.String viewModelCountryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        java.lang.String viewModelHeightGet = null;
        androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel> viewModelSeasonKeeperStats = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.KeeperStatsViewModel viewModelSeasonKeeperStatsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperRedCards = null;
        java.lang.String viewModelSeasonKeeperStatsGetRedCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperSavePercentage = null;
        java.lang.String viewModelSeasonKeeperStatsGetSavePercentage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperGoals = null;
        java.lang.String viewModelSeasonKeeperStatsGetGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperYellowCards = null;
        java.lang.String viewModelSeasonKeeperStatsGetYellowCards = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperShotsFaced = null;
        java.lang.String viewModelSeasonKeeperStatsGetShotsFaced = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperSaves = null;
        java.lang.String viewModelSeasonKeeperStatsGetSaves = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSeasonKeeperCleanSheets = null;
        java.lang.String viewModelSeasonKeeperStatsGetCleanSheets = null;

        // Covers bits 0 to 51 and bit 53. When none of them is on, nothing is read, and no write
        // below runs either, since every write mask lies within this set.
        if ((dirtyFlags & 0x2fffffffffffffL) != 0) {


            // In-game keeper chain, mask 0x28001548084084: the holder (bit 2), the held object
            // (32), its seven fields (7, 14, 19, 27, 30, 34, 36), and model bits 51 and 53. The
            // holder and object are read and registered before any field, so listeners follow the
            // current instances.
            if ((dirtyFlags & 0x28001548084084L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.inGameKeeperStats
                        viewModelInGameKeeperStats = viewModel.inGameKeeperStats;
                    }
                    // Registers slot 2 on the current holder. Passing null, as happens when
                    // viewModel is null, removes any listener left in that slot.
                    updateRegistration(2, viewModelInGameKeeperStats);
                    if (viewModelInGameKeeperStats != null) {
                        // read viewModel.inGameKeeperStats.get()
                        viewModelInGameKeeperStatsGet = viewModelInGameKeeperStats.get();
                    }
                    // Moves slot 32 to the object now inside the holder, so notifications from a
                    // replaced KeeperStatsViewModel stop reaching this binding.
                    updateRegistration(32, viewModelInGameKeeperStatsGet);


                // Inner masks are subsets of the outer one: red cards needs bit 7, or 2, 32, 51 or
                // 53. Example: with only bit 7 set, 0x80 & 0x28000100000084 is non-zero, so red
                // cards is re-read while the six sibling branches are skipped.
                if ((dirtyFlags & 0x28000100000084L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().redCards
                            viewModelInGameKeeperRedCards = viewModelInGameKeeperStatsGet.redCards;
                        }
                        // Re-registering every pass keeps slot 7 on the redCards field of the
                        // current object. If the object is null, the slot is cleared and the text
                        // becomes null.
                        updateRegistration(7, viewModelInGameKeeperRedCards);


                        if (viewModelInGameKeeperRedCards != null) {
                            // read viewModel.inGameKeeperStats.get().redCards.get()
                            viewModelInGameKeeperStatsGetRedCards = viewModelInGameKeeperRedCards.get();
                        }
                }
                // Same shape as the red-cards block, keyed on bit 14 for savePercentage.
                if ((dirtyFlags & 0x28000100004004L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().savePercentage
                            viewModelInGameKeeperSavePercentage = viewModelInGameKeeperStatsGet.savePercentage;
                        }
                        updateRegistration(14, viewModelInGameKeeperSavePercentage);


                        if (viewModelInGameKeeperSavePercentage != null) {
                            // read viewModel.inGameKeeperStats.get().savePercentage.get()
                            viewModelInGameKeeperStatsGetSavePercentage = viewModelInGameKeeperSavePercentage.get();
                        }
                }
                // Keyed on bit 19 for the keeper goals value.
                if ((dirtyFlags & 0x28000100080004L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().goals
                            viewModelInGameKeeperGoals = viewModelInGameKeeperStatsGet.goals;
                        }
                        updateRegistration(19, viewModelInGameKeeperGoals);


                        if (viewModelInGameKeeperGoals != null) {
                            // read viewModel.inGameKeeperStats.get().goals.get()
                            viewModelInGameKeeperStatsGetGoals = viewModelInGameKeeperGoals.get();
                        }
                }
                // Keyed on bit 27 for cleanSheets.
                if ((dirtyFlags & 0x28000108000004L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().cleanSheets
                            viewModelInGameKeeperCleanSheets = viewModelInGameKeeperStatsGet.cleanSheets;
                        }
                        updateRegistration(27, viewModelInGameKeeperCleanSheets);


                        if (viewModelInGameKeeperCleanSheets != null) {
                            // read viewModel.inGameKeeperStats.get().cleanSheets.get()
                            viewModelInGameKeeperStatsGetCleanSheets = viewModelInGameKeeperCleanSheets.get();
                        }
                }
                // Keyed on bit 30 for yellowCards.
                if ((dirtyFlags & 0x28000140000004L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().yellowCards
                            viewModelInGameKeeperYellowCards = viewModelInGameKeeperStatsGet.yellowCards;
                        }
                        updateRegistration(30, viewModelInGameKeeperYellowCards);


                        if (viewModelInGameKeeperYellowCards != null) {
                            // read viewModel.inGameKeeperStats.get().yellowCards.get()
                            viewModelInGameKeeperStatsGetYellowCards = viewModelInGameKeeperYellowCards.get();
                        }
                }
                // Keyed on bit 34 for saves.
                if ((dirtyFlags & 0x28000500000004L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().saves
                            viewModelInGameKeeperSaves = viewModelInGameKeeperStatsGet.saves;
                        }
                        updateRegistration(34, viewModelInGameKeeperSaves);


                        if (viewModelInGameKeeperSaves != null) {
                            // read viewModel.inGameKeeperStats.get().saves.get()
                            viewModelInGameKeeperStatsGetSaves = viewModelInGameKeeperSaves.get();
                        }
                }
                // Keyed on bit 36 for shotsFaced, the last of the seven in-game keeper reads.
                if ((dirtyFlags & 0x28001100000004L) != 0) {

                        if (viewModelInGameKeeperStatsGet != null) {
                            // read viewModel.inGameKeeperStats.get().shotsFaced
                            viewModelInGameKeeperShotsFaced = viewModelInGameKeeperStatsGet.shotsFaced;
                        }
                        updateRegistration(36, viewModelInGameKeeperShotsFaced);


                        if (viewModelInGameKeeperShotsFaced != null) {
                            // read viewModel.inGameKeeperStats.get().shotsFaced.get()
                            viewModelInGameKeeperStatsGetShotsFaced = viewModelInGameKeeperShotsFaced.get();
                        }
                }
            }
            // Both image URLs are read together when bit 5 or 11 is set, because the single
            // setPlayerPic call below needs both. Reading only the changed one would pass null for
            // the other.
            if ((dirtyFlags & 0x28000000000820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamImageUrl
                        viewModelTeamImageUrl = viewModel.teamImageUrl;
                        // read viewModel.playerImageUrl
                        viewModelPlayerImageUrl = viewModel.playerImageUrl;
                    }
                    updateRegistration(5, viewModelTeamImageUrl);
                    updateRegistration(11, viewModelPlayerImageUrl);


                    if (viewModelTeamImageUrl != null) {
                        // read viewModel.teamImageUrl.get()
                        viewModelTeamImageUrlGet = viewModelTeamImageUrl.get();
                    }
                    if (viewModelPlayerImageUrl != null) {
                        // read viewModel.playerImageUrl.get()
                        viewModelPlayerImageUrlGet = viewModelPlayerImageUrl.get();
                    }
            }
            // In-game player chain, mask 0x28016086310200: holder bit 9, object bit 26, field bits
            // 16, 20, 21, 25, 31, 37, 38 and 40.
            if ((dirtyFlags & 0x28016086310200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inGamePlayerStats
                        viewModelInGamePlayerStats = viewModel.inGamePlayerStats;
                    }
                    // Registers slot 9 on the current holder before the object inside it is read.
                    updateRegistration(9, viewModelInGamePlayerStats);
                    if (viewModelInGamePlayerStats != null) {
                        // read viewModel.inGamePlayerStats.get()
                        viewModelInGamePlayerStatsGet = viewModelInGamePlayerStats.get();
                    }
                    // Moves slot 26 to the current PlayerStatsViewModel, so its named-property
                    // notifications reach onChangeViewModelInGamePlayerStatsGet.
                    updateRegistration(26, viewModelInGamePlayerStatsGet);


                // Red cards runs on bit 16, or any of 9, 26, 51 and 53.
                if ((dirtyFlags & 0x28000004010200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().redCards
                            viewModelInGamePlayerRedCards = viewModelInGamePlayerStatsGet.redCards;
                        }
                        updateRegistration(16, viewModelInGamePlayerRedCards);


                        if (viewModelInGamePlayerRedCards != null) {
                            // read viewModel.inGamePlayerStats.get().redCards.get()
                            viewModelInGamePlayerStatsGetRedCards = viewModelInGamePlayerRedCards.get();
                        }
                }
                // Yellow cards runs on bit 20 plus the chain bits.
                if ((dirtyFlags & 0x28000004100200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().yellowCards
                            viewModelInGamePlayerYellowCards = viewModelInGamePlayerStatsGet.yellowCards;
                        }
                        updateRegistration(20, viewModelInGamePlayerYellowCards);


                        if (viewModelInGamePlayerYellowCards != null) {
                            // read viewModel.inGamePlayerStats.get().yellowCards.get()
                            viewModelInGamePlayerStatsGetYellowCards = viewModelInGamePlayerYellowCards.get();
                        }
                }
                // Assists runs on bit 21. The value is read even when the assists view is hidden
                // for defenders.
                if ((dirtyFlags & 0x28000004200200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().assists
                            viewModelInGamePlayerAssists = viewModelInGamePlayerStatsGet.assists;
                        }
                        updateRegistration(21, viewModelInGamePlayerAssists);


                        if (viewModelInGamePlayerAssists != null) {
                            // read viewModel.inGamePlayerStats.get().assists.get()
                            viewModelInGamePlayerStatsGetAssists = viewModelInGamePlayerAssists.get();
                        }
                }
                // Goals runs on bit 25 plus the chain bits.
                if ((dirtyFlags & 0x28000006000200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().goals
                            viewModelInGamePlayerGoals = viewModelInGamePlayerStatsGet.goals;
                        }
                        updateRegistration(25, viewModelInGamePlayerGoals);


                        if (viewModelInGamePlayerGoals != null) {
                            // read viewModel.inGamePlayerStats.get().goals.get()
                            viewModelInGamePlayerStatsGetGoals = viewModelInGamePlayerGoals.get();
                        }
                }
                // Shots runs on bit 31 plus the chain bits.
                if ((dirtyFlags & 0x28000084000200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().shots
                            viewModelInGamePlayerShots = viewModelInGamePlayerStatsGet.shots;
                        }
                        updateRegistration(31, viewModelInGamePlayerShots);


                        if (viewModelInGamePlayerShots != null) {
                            // read viewModel.inGamePlayerStats.get().shots.get()
                            viewModelInGamePlayerStatsGetShots = viewModelInGamePlayerShots.get();
                        }
                }
                // Duels runs on bit 37. The text is read regardless of isDefender; visibility is
                // applied separately from bit 24.
                if ((dirtyFlags & 0x28002004000200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().duels
                            viewModelInGamePlayerDuels = viewModelInGamePlayerStatsGet.duels;
                        }
                        updateRegistration(37, viewModelInGamePlayerDuels);


                        if (viewModelInGamePlayerDuels != null) {
                            // read viewModel.inGamePlayerStats.get().duels.get()
                            viewModelInGamePlayerStatsDuels = viewModelInGamePlayerDuels.get();
                        }
                }
                // Pass accuracy runs on bit 38 plus the chain bits.
                if ((dirtyFlags & 0x28004004000200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().passAccuracy
                            viewModelInGamePlayerPassAccuracy = viewModelInGamePlayerStatsGet.passAccuracy;
                        }
                        updateRegistration(38, viewModelInGamePlayerPassAccuracy);


                        if (viewModelInGamePlayerPassAccuracy != null) {
                            // read viewModel.inGamePlayerStats.get().passAccuracy.get()
                            viewModelInGamePlayerStatsPassAccuracy = viewModelInGamePlayerPassAccuracy.get();
                        }
                }
                // Tackles runs on bit 40 plus the chain bits.
                if ((dirtyFlags & 0x28010004000200L) != 0) {

                        if (viewModelInGamePlayerStatsGet != null) {
                            // read viewModel.inGamePlayerStats.get().tackles
                            viewModelInGamePlayerTackles = viewModelInGamePlayerStatsGet.tackles;
                        }
                        updateRegistration(40, viewModelInGamePlayerTackles);


                        if (viewModelInGamePlayerTackles != null) {
                            // read viewModel.inGamePlayerStats.get().tackles.get()
                            viewModelInGamePlayerStatsTackles = viewModelInGamePlayerTackles.get();
                        }
                }
            }
            // Age depends only on bit 13 and the model bits.
            if ((dirtyFlags & 0x28000000002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.age
                        viewModelAge = viewModel.age;
                    }
                    updateRegistration(13, viewModelAge);


                    if (viewModelAge != null) {
                        // read viewModel.age.get()
                        viewModelAgeGet = viewModelAge.get();
                    }
            }
            // showDetails, bit 15. A null ObservableBoolean leaves the value false, so its
            // negation is true and teamColorView receives true through setIsInvisible.
            if ((dirtyFlags & 0x28000000008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showDetails
                        viewModelShowDetails = viewModel.showDetails;
                    }
                    updateRegistration(15, viewModelShowDetails);


                    if (viewModelShowDetails != null) {
                        // read viewModel.showDetails.get()
                        viewModelShowDetailsGet = viewModelShowDetails.get();
                    }

                    // read !viewModel.showDetails.get()
                    isDetailsHiddenFlagViewModelShowDetailsGet = !viewModelShowDetailsGet;
            }
            // Weight depends only on bit 17 and the model bits.
            if ((dirtyFlags & 0x28000000020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(17, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
            // Name (bit 22) and jersey (bit 46) share one branch because both name views use both.
            // Java concatenation writes null as the text null. With name Name and jersey 10 the
            // views get Name 10 and Name, newline, 10. With a null jersey they get Name null.
            if ((dirtyFlags & 0x28400000400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                        // read viewModel.jersey
                        viewModelJersey = viewModel.jersey;
                    }
                    // Both slots are registered even when only one of the two changed, keeping
                    // each listener on the current field object.
                    updateRegistration(22, viewModelName);
                    updateRegistration(46, viewModelJersey);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
                    if (viewModelJersey != null) {
                        // read viewModel.jersey.get()
                        viewModelJerseyGet = viewModelJersey.get();
                    }


                    // read viewModel.name.get() + " "
                    viewModelNameGetViewModelJerseyGet = viewModelNameGet + " ";
                    // read viewModel.name.get() + "\n"
                    viewModelNameGetViewModelJerseyGetViewModelJerseyGet = viewModelNameGet + "\n";
                    // read viewModel.name.get() + " " + viewModel.jersey.get()
                    viewModelNameGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGet = viewModelNameGetViewModelJerseyGet + viewModelJerseyGet;
                    // read viewModel.name.get() + "\n" + viewModel.jersey.get()
                    viewModelNameGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGet = viewModelNameGetViewModelJerseyGetViewModelJerseyGet + viewModelJerseyGet;
            }
            // isKeeper, bit 23. A null holder leaves false, so the negated value sent to
            // mboundView11 and mboundView32 is true.
            if ((dirtyFlags & 0x28000000800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeeper
                        viewModelIsKeeper = viewModel.isKeeper;
                    }
                    updateRegistration(23, viewModelIsKeeper);


                    if (viewModelIsKeeper != null) {
                        // read viewModel.isKeeper.get()
                        viewModelIsKeeperGet = viewModelIsKeeper.get();
                    }

                    // read !viewModel.isKeeper.get()
                    viewModelIsNotKeeperGet = !viewModelIsKeeperGet;
            }
            // isDefender, bit 24, with the same null handling: a null holder gives false, and the
            // negation is true.
            if ((dirtyFlags & 0x28000001000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefender
                        viewModelIsDefender = viewModel.isDefender;
                    }
                    updateRegistration(24, viewModelIsDefender);


                    if (viewModelIsDefender != null) {
                        // read viewModel.isDefender.get()
                        viewModelIsDefenderGet = viewModelIsDefender.get();
                    }

                    // read !viewModel.isDefender.get()
                    viewModelIsNotDefenderGet = !viewModelIsDefenderGet;
            }
            // Season player chain, mask 0x28380210040541: holder bit 28, object bit 6, field bits
            // 0, 8, 10, 18, 33, 43, 44 and 45.
            if ((dirtyFlags & 0x28380210040541L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonPlayerStats
                        viewModelSeasonPlayerStats = viewModel.seasonPlayerStats;
                    }
                    updateRegistration(28, viewModelSeasonPlayerStats);
                    if (viewModelSeasonPlayerStats != null) {
                        // read viewModel.seasonPlayerStats.get()
                        viewModelSeasonPlayerStatsGet = viewModelSeasonPlayerStats.get();
                    }
                    // Moves slot 6 to the current season PlayerStatsViewModel, so
                    // onChangeViewModelSeasonPlayerStatsGet hears its property notifications.
                    updateRegistration(6, viewModelSeasonPlayerStatsGet);


                // Tackles runs on bit 0, or 6, 28, 51 or 53; the trailing 0x41 covers bits 0 and
                // 6.
                if ((dirtyFlags & 0x28000010000041L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().tackles
                            viewModelSeasonPlayerTackles = viewModelSeasonPlayerStatsGet.tackles;
                        }
                        updateRegistration(0, viewModelSeasonPlayerTackles);


                        if (viewModelSeasonPlayerTackles != null) {
                            // read viewModel.seasonPlayerStats.get().tackles.get()
                            viewModelSeasonPlayerTacklesGet = viewModelSeasonPlayerTackles.get();
                        }
                }
                // Shots runs on bit 8; 0x140 is bits 6 and 8.
                if ((dirtyFlags & 0x28000010000140L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().shots
                            viewModelSeasonPlayerShots = viewModelSeasonPlayerStatsGet.shots;
                        }
                        updateRegistration(8, viewModelSeasonPlayerShots);


                        if (viewModelSeasonPlayerShots != null) {
                            // read viewModel.seasonPlayerStats.get().shots.get()
                            viewModelSeasonPlayerStatsShots = viewModelSeasonPlayerShots.get();
                        }
                }
                // Yellow cards runs on bit 10; 0x440 is bits 6 and 10.
                if ((dirtyFlags & 0x28000010000440L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().yellowCards
                            viewModelSeasonPlayerYellowCards = viewModelSeasonPlayerStatsGet.yellowCards;
                        }
                        updateRegistration(10, viewModelSeasonPlayerYellowCards);


                        if (viewModelSeasonPlayerYellowCards != null) {
                            // read viewModel.seasonPlayerStats.get().yellowCards.get()
                            viewModelSeasonPlayerStatsGetYellowCards = viewModelSeasonPlayerYellowCards.get();
                        }
                }
                // Goals runs on bit 18 plus the chain bits 6 and 28.
                if ((dirtyFlags & 0x28000010040040L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().goals
                            viewModelSeasonPlayerGoals = viewModelSeasonPlayerStatsGet.goals;
                        }
                        updateRegistration(18, viewModelSeasonPlayerGoals);


                        if (viewModelSeasonPlayerGoals != null) {
                            // read viewModel.seasonPlayerStats.get().goals.get()
                            viewModelSeasonPlayerStatsGetGoals = viewModelSeasonPlayerGoals.get();
                        }
                }
                // Duels runs on bit 33; visibility of the duels view is handled separately through
                // bit 24.
                if ((dirtyFlags & 0x28000210000040L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().duels
                            viewModelSeasonPlayerDuels = viewModelSeasonPlayerStatsGet.duels;
                        }
                        updateRegistration(33, viewModelSeasonPlayerDuels);


                        if (viewModelSeasonPlayerDuels != null) {
                            // read viewModel.seasonPlayerStats.get().duels.get()
                            viewModelSeasonPlayerStatsGetDuels = viewModelSeasonPlayerDuels.get();
                        }
                }
                // Red cards runs on bit 43 plus the chain bits.
                if ((dirtyFlags & 0x28080010000040L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().redCards
                            viewModelSeasonPlayerRedCards = viewModelSeasonPlayerStatsGet.redCards;
                        }
                        updateRegistration(43, viewModelSeasonPlayerRedCards);


                        if (viewModelSeasonPlayerRedCards != null) {
                            // read viewModel.seasonPlayerStats.get().redCards.get()
                            viewModelSeasonPlayerStatsGetRedCards = viewModelSeasonPlayerRedCards.get();
                        }
                }
                // Assists runs on bit 44 plus the chain bits.
                if ((dirtyFlags & 0x28100010000040L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().assists
                            viewModelSeasonPlayerAssists = viewModelSeasonPlayerStatsGet.assists;
                        }
                        updateRegistration(44, viewModelSeasonPlayerAssists);


                        if (viewModelSeasonPlayerAssists != null) {
                            // read viewModel.seasonPlayerStats.get().assists.get()
                            viewModelSeasonPlayerStatsGetAssists = viewModelSeasonPlayerAssists.get();
                        }
                }
                // Pass accuracy runs on bit 45 plus the chain bits.
                if ((dirtyFlags & 0x28200010000040L) != 0) {

                        if (viewModelSeasonPlayerStatsGet != null) {
                            // read viewModel.seasonPlayerStats.get().passAccuracy
                            viewModelSeasonPlayerPassAccuracy = viewModelSeasonPlayerStatsGet.passAccuracy;
                        }
                        updateRegistration(45, viewModelSeasonPlayerPassAccuracy);


                        if (viewModelSeasonPlayerPassAccuracy != null) {
                            // read viewModel.seasonPlayerStats.get().passAccuracy.get()
                            viewModelSeasonPlayerStatsGetPassAccuracy = viewModelSeasonPlayerPassAccuracy.get();
                        }
                }
            }
            // teamColor, bit 29. The string is passed unparsed to the background-color helper.
            if ((dirtyFlags & 0x28000020000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamColor
                        viewModelTeamColor = viewModel.teamColor;
                    }
                    updateRegistration(29, viewModelTeamColor);


                    if (viewModelTeamColor != null) {
                        // read viewModel.teamColor.get()
                        viewModelTeamColorGet = viewModelTeamColor.get();
                    }
            }
            // Appearances, bit 35.
            if ((dirtyFlags & 0x28000800000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.appearances
                        viewModelAppearances = viewModel.appearances;
                    }
                    updateRegistration(35, viewModelAppearances);


                    if (viewModelAppearances != null) {
                        // read viewModel.appearances.get()
                        viewModelAppearancesGet = viewModelAppearances.get();
                    }
            }
            // Country, bit 39.
            if ((dirtyFlags & 0x28008000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.country
                        viewModelCountry = viewModel.country;
                    }
                    updateRegistration(39, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read viewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }
            }
            // Height, bit 42.
            if ((dirtyFlags & 0x28040000000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateRegistration(42, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read viewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            // Season keeper chain, mask 0x2f82000000101a: holder bit 48, object bit 47, field bits
            // 1, 3, 4, 12, 41, 49 and 50.
            if ((dirtyFlags & 0x2f82000000101aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.seasonKeeperStats
                        viewModelSeasonKeeperStats = viewModel.seasonKeeperStats;
                    }
                    // Registers slot 48 on the holder first, then slot 47 on the object it
                    // currently holds.
                    updateRegistration(48, viewModelSeasonKeeperStats);
                    if (viewModelSeasonKeeperStats != null) {
                        // read viewModel.seasonKeeperStats.get()
                        viewModelSeasonKeeperStatsGet = viewModelSeasonKeeperStats.get();
                    }
                    updateRegistration(47, viewModelSeasonKeeperStatsGet);


                // 0x29800000000002 is bit 1 together with 47, 48, 51 and 53.
                if ((dirtyFlags & 0x29800000000002L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().redCards
                            viewModelSeasonKeeperRedCards = viewModelSeasonKeeperStatsGet.redCards;
                        }
                        updateRegistration(1, viewModelSeasonKeeperRedCards);


                        if (viewModelSeasonKeeperRedCards != null) {
                            // read viewModel.seasonKeeperStats.get().redCards.get()
                            viewModelSeasonKeeperStatsGetRedCards = viewModelSeasonKeeperRedCards.get();
                        }
                }
                // Save percentage runs on bit 3 plus the chain bits.
                if ((dirtyFlags & 0x29800000000008L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().savePercentage
                            viewModelSeasonKeeperSavePercentage = viewModelSeasonKeeperStatsGet.savePercentage;
                        }
                        updateRegistration(3, viewModelSeasonKeeperSavePercentage);


                        if (viewModelSeasonKeeperSavePercentage != null) {
                            // read viewModel.seasonKeeperStats.get().savePercentage.get()
                            viewModelSeasonKeeperStatsGetSavePercentage = viewModelSeasonKeeperSavePercentage.get();
                        }
                }
                // Goals runs on bit 4 plus the chain bits.
                if ((dirtyFlags & 0x29800000000010L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().goals
                            viewModelSeasonKeeperGoals = viewModelSeasonKeeperStatsGet.goals;
                        }
                        updateRegistration(4, viewModelSeasonKeeperGoals);


                        if (viewModelSeasonKeeperGoals != null) {
                            // read viewModel.seasonKeeperStats.get().goals.get()
                            viewModelSeasonKeeperStatsGetGoals = viewModelSeasonKeeperGoals.get();
                        }
                }
                // Yellow cards runs on bit 12 plus the chain bits.
                if ((dirtyFlags & 0x29800000001000L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().yellowCards
                            viewModelSeasonKeeperYellowCards = viewModelSeasonKeeperStatsGet.yellowCards;
                        }
                        updateRegistration(12, viewModelSeasonKeeperYellowCards);


                        if (viewModelSeasonKeeperYellowCards != null) {
                            // read viewModel.seasonKeeperStats.get().yellowCards.get()
                            viewModelSeasonKeeperStatsGetYellowCards = viewModelSeasonKeeperYellowCards.get();
                        }
                }
                // Shots faced runs on bit 41 plus the chain bits.
                if ((dirtyFlags & 0x29820000000000L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().shotsFaced
                            viewModelSeasonKeeperShotsFaced = viewModelSeasonKeeperStatsGet.shotsFaced;
                        }
                        updateRegistration(41, viewModelSeasonKeeperShotsFaced);


                        if (viewModelSeasonKeeperShotsFaced != null) {
                            // read viewModel.seasonKeeperStats.get().shotsFaced.get()
                            viewModelSeasonKeeperStatsGetShotsFaced = viewModelSeasonKeeperShotsFaced.get();
                        }
                }
                // Saves uses bit 49, which gives the 0xb digit: bits 48, 49 and 51 together.
                if ((dirtyFlags & 0x2b800000000000L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().saves
                            viewModelSeasonKeeperSaves = viewModelSeasonKeeperStatsGet.saves;
                        }
                        updateRegistration(49, viewModelSeasonKeeperSaves);


                        if (viewModelSeasonKeeperSaves != null) {
                            // read viewModel.seasonKeeperStats.get().saves.get()
                            viewModelSeasonKeeperStatsGetSaves = viewModelSeasonKeeperSaves.get();
                        }
                }
                // Clean sheets uses bit 50, which gives the 0xd digit: bits 48, 50 and 51.
                if ((dirtyFlags & 0x2d800000000000L) != 0) {

                        if (viewModelSeasonKeeperStatsGet != null) {
                            // read viewModel.seasonKeeperStats.get().cleanSheets
                            viewModelSeasonKeeperCleanSheets = viewModelSeasonKeeperStatsGet.cleanSheets;
                        }
                        updateRegistration(50, viewModelSeasonKeeperCleanSheets);


                        if (viewModelSeasonKeeperCleanSheets != null) {
                            // read viewModel.seasonKeeperStats.get().cleanSheets.get()
                            viewModelSeasonKeeperStatsGetCleanSheets = viewModelSeasonKeeperCleanSheets.get();
                        }
                }
            }
        }
        // The write phase starts here; each write is guarded by the same mask as the read of its
        // value. mboundView1 and mboundView23 receive isKeeper, and mboundView11 and mboundView32
        // its negation. For either value, two of the four receive true and two receive false.
        if ((dirtyFlags & 0x28000000800000L) != 0) {

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView1, viewModelIsKeeperGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView11, viewModelIsNotKeeperGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView23, viewModelIsKeeperGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView32, viewModelIsNotKeeperGet);
        }
        // Each text write passes the value read above, possibly null when any link of its chain
        // was null.
        if ((dirtyFlags & 0x28000004010200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerRedCardsView, viewModelInGamePlayerStatsGetRedCards);
        }
        // Both name texts are written together from the strings built in the read phase.
        if ((dirtyFlags & 0x28400000400000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAndJerseyView, viewModelNameGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameAndJerseyStackedView, viewModelNameGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGetViewModelJerseyGet);
        }
        // The in-game keeper texts follow, each set from the value read under the identical mask.
        if ((dirtyFlags & 0x28001100000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperShotsFacedView, viewModelInGameKeeperStatsGetShotsFaced);
        }
        if ((dirtyFlags & 0x28000500000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperSavesView, viewModelInGameKeeperStatsGetSaves);
        }
        if ((dirtyFlags & 0x28000100004004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperSavePercentageView, viewModelInGameKeeperStatsGetSavePercentage);
        }
        if ((dirtyFlags & 0x28000100080004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperGoalsView, viewModelInGameKeeperStatsGetGoals);
        }
        if ((dirtyFlags & 0x28000108000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperCleanSheetsView, viewModelInGameKeeperStatsGetCleanSheets);
        }
        if ((dirtyFlags & 0x28000140000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperYellowCardsView, viewModelInGameKeeperStatsGetYellowCards);
        }
        if ((dirtyFlags & 0x28000100000084L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameKeeperRedCardsView, viewModelInGameKeeperStatsGetRedCards);
        }
        // mboundView20 receives showDetails and teamColorView its negation, so the two adapters
        // always get opposite booleans.
        if ((dirtyFlags & 0x28000000008000L) != 0) {

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsVisibleAnimated(this.mboundView20, viewModelShowDetailsGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.teamColorView, isDetailsHiddenFlagViewModelShowDetailsGet);
        }
        if ((dirtyFlags & 0x28000000000820L) != 0) {

            // Both URLs go to one adapter call; either may be null when its holder or the model is
            // null.
            com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerItemView.BindingAdapters.setPlayerPic(this.mboundView21, viewModelPlayerImageUrlGet, viewModelTeamImageUrlGet);
        }
        // Appearances text, written only on bit 35 or the model bits.
        if ((dirtyFlags & 0x28000800000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, viewModelAppearancesGet);
        }
        // The season player texts follow, each tied to its own field bit plus chain bits 6 and 28.
        if ((dirtyFlags & 0x28000010040040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerGoalsView, viewModelSeasonPlayerStatsGetGoals);
        }
        if ((dirtyFlags & 0x28000010000140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerShotsView, viewModelSeasonPlayerStatsShots);
        }
        // The assists views receive isDefender and the duels views its negation. Only visibility
        // is set here; the texts of these four views come from their own stat bits.
        if ((dirtyFlags & 0x28000001000000L) != 0) {

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.seasonPlayerAssistsView, viewModelIsDefenderGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.seasonPlayerDuelsView, viewModelIsNotDefenderGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.inGamePlayerAssistsView, viewModelIsDefenderGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.inGamePlayerDuelsView, viewModelIsNotDefenderGet);
        }
        if ((dirtyFlags & 0x28100010000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerAssistsView, viewModelSeasonPlayerStatsGetAssists);
        }
        if ((dirtyFlags & 0x28200010000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerPassAccuracyView, viewModelSeasonPlayerStatsGetPassAccuracy);
        }
        if ((dirtyFlags & 0x28000210000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerDuelsView, viewModelSeasonPlayerStatsGetDuels);
        }
        if ((dirtyFlags & 0x28000010000041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerTacklesView, viewModelSeasonPlayerTacklesGet);
        }
        // In-game goals text: bit 25, or chain bits 9 and 26.
        if ((dirtyFlags & 0x28000006000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerGoalsView, viewModelInGamePlayerStatsGetGoals);
        }
        if ((dirtyFlags & 0x28000010000440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerYellowCardsView, viewModelSeasonPlayerStatsGetYellowCards);
        }
        if ((dirtyFlags & 0x28080010000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonPlayerRedCardsView, viewModelSeasonPlayerStatsGetRedCards);
        }
        // The season keeper texts follow, each tied to its own field bit plus chain bits 47 and
        // 48.
        if ((dirtyFlags & 0x29820000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperShotsFacedView, viewModelSeasonKeeperStatsGetShotsFaced);
        }
        if ((dirtyFlags & 0x2b800000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperSavesView, viewModelSeasonKeeperStatsGetSaves);
        }
        if ((dirtyFlags & 0x29800000000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperSavePercentageView, viewModelSeasonKeeperStatsGetSavePercentage);
        }
        if ((dirtyFlags & 0x29800000000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperGoalsView, viewModelSeasonKeeperStatsGetGoals);
        }
        if ((dirtyFlags & 0x2d800000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperCleanSheetsView, viewModelSeasonKeeperStatsGetCleanSheets);
        }
        if ((dirtyFlags & 0x29800000001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperYellowCardsView, viewModelSeasonKeeperStatsGetYellowCards);
        }
        if ((dirtyFlags & 0x29800000000002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonKeeperRedCardsView, viewModelSeasonKeeperStatsGetRedCards);
        }
        if ((dirtyFlags & 0x28000084000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerShotsView, viewModelInGamePlayerStatsGetShots);
        }
        // Height, weight, age and country go to the views in slots 40 to 43.
        if ((dirtyFlags & 0x28040000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightView, viewModelHeightGet);
        }
        if ((dirtyFlags & 0x28000000020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weightView, viewModelWeightGet);
        }
        if ((dirtyFlags & 0x28000000002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageView, viewModelAgeGet);
        }
        if ((dirtyFlags & 0x28008000000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryView, viewModelCountryGet);
        }
        if ((dirtyFlags & 0x28000020000000L) != 0) {

            // A static helper on PlayerStatsItemView, which receives the teamColor string as read,
            // null included.
            com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.setBackgroundColor(this.teamColorView, viewModelTeamColorGet);
        }
        // The remaining in-game player texts follow, each tied to its field bit plus chain bits 9
        // and 26.
        if ((dirtyFlags & 0x28000004200200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerAssistsView, viewModelInGamePlayerStatsGetAssists);
        }
        if ((dirtyFlags & 0x28004004000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerPassAccuracyView, viewModelInGamePlayerStatsPassAccuracy);
        }
        if ((dirtyFlags & 0x28002004000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerDuelsView, viewModelInGamePlayerStatsDuels);
        }
        if ((dirtyFlags & 0x28010004000200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerTacklesView, viewModelInGamePlayerStatsTackles);
        }
        if ((dirtyFlags & 0x28000004100200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGamePlayerYellowCardsView, viewModelInGamePlayerStatsGetYellowCards);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with bit 53
     * alone before construction finishes. Bit position n belongs to local observable slot n, and
     * every later write to this field happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.seasonPlayerStats.get().tackles
        flag 1 (0x2L): viewModel.seasonKeeperStats.get().redCards
        flag 2 (0x4L): viewModel.inGameKeeperStats
        flag 3 (0x8L): viewModel.seasonKeeperStats.get().savePercentage
        flag 4 (0x10L): viewModel.seasonKeeperStats.get().goals
        flag 5 (0x20L): viewModel.teamImageUrl
        flag 6 (0x40L): viewModel.seasonPlayerStats.get()
        flag 7 (0x80L): viewModel.inGameKeeperStats.get().redCards
        flag 8 (0x100L): viewModel.seasonPlayerStats.get().shots
        flag 9 (0x200L): viewModel.inGamePlayerStats
        flag 10 (0x400L): viewModel.seasonPlayerStats.get().yellowCards
        flag 11 (0x800L): viewModel.playerImageUrl
        flag 12 (0x1000L): viewModel.seasonKeeperStats.get().yellowCards
        flag 13 (0x2000L): viewModel.age
        flag 14 (0x4000L): viewModel.inGameKeeperStats.get().savePercentage
        flag 15 (0x8000L): viewModel.showDetails
        flag 16 (0x10000L): viewModel.inGamePlayerStats.get().redCards
        flag 17 (0x20000L): viewModel.weight
        flag 18 (0x40000L): viewModel.seasonPlayerStats.get().goals
        flag 19 (0x80000L): viewModel.inGameKeeperStats.get().goals
        flag 20 (0x100000L): viewModel.inGamePlayerStats.get().yellowCards
        flag 21 (0x200000L): viewModel.inGamePlayerStats.get().assists
        flag 22 (0x400000L): viewModel.name
        flag 23 (0x800000L): viewModel.isKeeper
        flag 24 (0x1000000L): viewModel.isDefender
        flag 25 (0x2000000L): viewModel.inGamePlayerStats.get().goals
        flag 26 (0x4000000L): viewModel.inGamePlayerStats.get()
        flag 27 (0x8000000L): viewModel.inGameKeeperStats.get().cleanSheets
        flag 28 (0x10000000L): viewModel.seasonPlayerStats
        flag 29 (0x20000000L): viewModel.teamColor
        flag 30 (0x40000000L): viewModel.inGameKeeperStats.get().yellowCards
        flag 31 (0x80000000L): viewModel.inGamePlayerStats.get().shots
        flag 32 (0x100000000L): viewModel.inGameKeeperStats.get()
        flag 33 (0x200000000L): viewModel.seasonPlayerStats.get().duels
        flag 34 (0x400000000L): viewModel.inGameKeeperStats.get().saves
        flag 35 (0x800000000L): viewModel.appearances
        flag 36 (0x1000000000L): viewModel.inGameKeeperStats.get().shotsFaced
        flag 37 (0x2000000000L): viewModel.inGamePlayerStats.get().duels
        flag 38 (0x4000000000L): viewModel.inGamePlayerStats.get().passAccuracy
        flag 39 (0x8000000000L): viewModel.country
        flag 40 (0x10000000000L): viewModel.inGamePlayerStats.get().tackles
        flag 41 (0x20000000000L): viewModel.seasonKeeperStats.get().shotsFaced
        flag 42 (0x40000000000L): viewModel.height
        flag 43 (0x80000000000L): viewModel.seasonPlayerStats.get().redCards
        flag 44 (0x100000000000L): viewModel.seasonPlayerStats.get().assists
        flag 45 (0x200000000000L): viewModel.seasonPlayerStats.get().passAccuracy
        flag 46 (0x400000000000L): viewModel.jersey
        flag 47 (0x800000000000L): viewModel.seasonKeeperStats.get()
        flag 48 (0x1000000000000L): viewModel.seasonKeeperStats
        flag 49 (0x2000000000000L): viewModel.seasonKeeperStats.get().saves
        flag 50 (0x4000000000000L): viewModel.seasonKeeperStats.get().cleanSheets
        flag 51 (0x8000000000000L): viewModel
        flag 53 (0x20000000000000L): invalidateAll
    flag mapping end*/
}
