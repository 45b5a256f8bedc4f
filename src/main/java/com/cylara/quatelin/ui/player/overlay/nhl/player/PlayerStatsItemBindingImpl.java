/*
 * Binds a PlayerStatsItemView.ViewModel to an NHL player stats card: names, jersey and position,
 * body data, team color, picture, skater or goalie stats and season titles. Each observable it
 * reads is registered under a slot from 0 to 43. On a change, onFieldChange routes by slot to a
 * handler that ORs one bit into mDirtyFlags and returns true, so the base class requests a rebind.
 * executeBindings takes and clears those bits under the lock, re-reads and re-registers only the
 * chains whose mask meets them, and writes the results through binding adapters. setViewModel and
 * invalidateAll enter the same path by setting the view-model bit or the invalidate bit.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Extends PlayerStatsItemBinding, from which it inherits the mViewModel and mListener variables
 * and the views it writes as this.assists, this.shots and similar names; the view fields declared
 * below hold the other bound views, taken from the same mapBindings array.
 */
public class PlayerStatsItemBindingImpl extends PlayerStatsItemBinding  {

    /**
     * There are no included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids that carry no binding expression to array slots 38 and 39, so mapBindings
     * still places those views in the array it returns; the private constructor hands both slots
     * to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerHeightWeight, 38);
        sViewsWithIds.put(R.id.playerAgeHometown, 39);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView rootView;
    /**
     * The secondary name and position views receive the same strings as firstNameView,
     * lastNameView and positionJerseyView; executeBindings writes each pair from one value in the
     * same block.
     */
    @NonNull
    private final android.widget.TextView firstNameSecondaryView;
    @NonNull
    private final android.widget.TextView lastNameSecondaryView;
    @NonNull
    private final android.widget.TextView positionJerseySecondaryView;
    /**
     * The four in-game goalie views show the string leaves of inGameGoalieStats.get(): shots,
     * saves, savePercentage and toi. Each is refreshed only when its own bit, the stats field or
     * object bit, the view-model bit or the invalidate bit is dirty.
     */
    @NonNull
    private final android.widget.TextView inGameGoalieShotsView;
    @NonNull
    private final android.widget.TextView inGameGoalieSavesView;
    @NonNull
    private final android.widget.TextView inGameGoaliePctView;
    @NonNull
    private final android.widget.TextView inGameGoalieToiView;
    @NonNull
    private final android.widget.TextView firstNameView;
    /**
     * Shows nhl_details_season_title formatted with the games played of the season stats that
     * isGoalie picks; it is passed isPostseason through setIsGone, while postseasonTitleView is
     * passed the negation.
     */
    @NonNull
    private final android.widget.TextView seasonTitleView;
    /**
     * Formats the same games-played count as seasonTitleView, but into
     * nhl_details_postseason_title.
     */
    @NonNull
    private final android.widget.TextView postseasonTitleView;
    /**
     * Container for the season skater values; setIsGone receives isGoalie for it, so it pairs with
     * goalieStatsLayout, which receives the negated flag.
     */
    @NonNull
    private final android.widget.LinearLayout skaterStatsLayout;
    /**
     * The six season skater views read goalsAndShots, assists, blocks, pim, plusMinus and toi_long
     * from seasonSkaterStats.get(); replacing the stats object marks bit 0x8 or 0x200, and both
     * bits are part of each of their six masks.
     */
    @NonNull
    private final android.widget.TextView seasonSkaterGoalsAndShotsView;
    @NonNull
    private final android.widget.TextView seasonSkaterAssistsView;
    @NonNull
    private final android.widget.TextView seasonSkaterBlocksView;
    @NonNull
    private final android.widget.TextView seasonSkaterPimView;
    @NonNull
    private final android.widget.TextView seasonSkaterPlusMinusView;
    @NonNull
    private final android.widget.TextView seasonSkaterToiLongView;
    @NonNull
    private final android.widget.TextView lastNameView;
    /**
     * Container for the season goalie values; setIsGone receives the negated isGoalie flag for it.
     */
    @NonNull
    private final android.widget.LinearLayout goalieStatsLayout;
    /**
     * The season goalie views read shots, saves, savePercentage and toi_long from
     * seasonGoalieStats.get(); bits 0x80 (the field) and 0x20000000 (the object) are in all four
     * of their masks.
     */
    @NonNull
    private final android.widget.TextView seasonGoalieShotsView;
    @NonNull
    private final android.widget.TextView seasonGoalieSavesView;
    @NonNull
    private final android.widget.TextView seasonGoalieSavePercentageView;
    @NonNull
    private final android.widget.TextView seasonGoalieToiLongView;
    /**
     * Shows the height, then " / ", then the weight: 185 cm and 90 kg give "185 cm / 90 kg".
     */
    @NonNull
    private final android.widget.TextView heightWeightView;
    /**
     * Shows the age, then " / ", then the country: 27 and CAN give "27 / CAN".
     */
    @NonNull
    private final android.widget.TextView ageCountryView;
    /**
     * A plain View whose background is set from the teamColor string and which is passed the
     * negated showDetails flag through setIsInvisible.
     */
    @NonNull
    private final View teamColorView;
    /**
     * Shows the jersey number before the position: 19 and C give "19 C".
     */
    @NonNull
    private final android.widget.TextView positionJerseyView;

    /**
     * Routes a variable by id: 122 goes to setListener and 188 to setViewModel. Each uses an
     * unchecked cast that throws ClassCastException on a value of another type. Any other id
     * returns false, so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener: no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView Listener) {
        this.mListener = Listener;
    }

    /**
     * Registers the new view model at slot 42, so its own property changes reach
     * onChangeViewModel. It then sets bit 0x40000000000, which every mask in executeBindings
     * except the two branch masks contains, so the next pass re-reads and re-registers each chain
     * from the new root.
     */
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.ViewModel ViewModel) {
        // updateRegistration drops the listener on the object previously held in slot 42 and
        // attaches one to the new value, so a null view model leaves nothing registered there.
        updateRegistration(42, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000000000L;
        }
        // Tells observers of this binding that variable 188 changed, the same id setVariable maps
        // to setViewModel.
        notifyPropertyChanged(188);
        // Asks the base class to schedule executeBindings; the bit set above is what gives that
        // pass work to do.
        super.requestRebind();
    }

    /**
     * Inflation path: mapBindings walks the root and fills an array of 40 slots, 0 to 39, using
     * sViewsWithIds to place the two id-only views at 38 and 39.
     */
    public PlayerStatsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the mapped view array. The superclass receives 44 as its count of observable slots,
     * matching the local field ids 0 to 43 that onFieldChange handles, plus twelve views picked
     * from the array.
     */
    private PlayerStatsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 44
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Once a view is held in a field, the layout tag that mapBindings matched to find it is no
        // longer needed, so it is cleared for the inherited views and this class's own views
        // alike.
        this.assists.setTag(null);
        this.blocks.setTag(null);
        this.gameDataGoalie.setTag(null);
        this.gameDataSkater.setTag(null);
        // Slot 0 is the root, a PlayerStatsItemView; the other view fields of this class take
        // slots 2 to 4, 12 to 18 and 21 to 37.
        this.rootView = (com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView) bindings[0];
        this.rootView.setTag(null);
        this.firstNameSecondaryView = (android.widget.TextView) bindings[12];
        this.firstNameSecondaryView.setTag(null);
        this.lastNameSecondaryView = (android.widget.TextView) bindings[13];
        this.lastNameSecondaryView.setTag(null);
        this.positionJerseySecondaryView = (android.widget.TextView) bindings[14];
        this.positionJerseySecondaryView.setTag(null);
        this.inGameGoalieShotsView = (android.widget.TextView) bindings[15];
        this.inGameGoalieShotsView.setTag(null);
        this.inGameGoalieSavesView = (android.widget.TextView) bindings[16];
        this.inGameGoalieSavesView.setTag(null);
        this.inGameGoaliePctView = (android.widget.TextView) bindings[17];
        this.inGameGoaliePctView.setTag(null);
        this.inGameGoalieToiView = (android.widget.TextView) bindings[18];
        this.inGameGoalieToiView.setTag(null);
        this.firstNameView = (android.widget.TextView) bindings[2];
        this.firstNameView.setTag(null);
        this.seasonTitleView = (android.widget.TextView) bindings[21];
        this.seasonTitleView.setTag(null);
        this.postseasonTitleView = (android.widget.TextView) bindings[22];
        this.postseasonTitleView.setTag(null);
        this.skaterStatsLayout = (android.widget.LinearLayout) bindings[23];
        this.skaterStatsLayout.setTag(null);
        this.seasonSkaterGoalsAndShotsView = (android.widget.TextView) bindings[24];
        this.seasonSkaterGoalsAndShotsView.setTag(null);
        this.seasonSkaterAssistsView = (android.widget.TextView) bindings[25];
        this.seasonSkaterAssistsView.setTag(null);
        this.seasonSkaterBlocksView = (android.widget.TextView) bindings[26];
        this.seasonSkaterBlocksView.setTag(null);
        this.seasonSkaterPimView = (android.widget.TextView) bindings[27];
        this.seasonSkaterPimView.setTag(null);
        this.seasonSkaterPlusMinusView = (android.widget.TextView) bindings[28];
        this.seasonSkaterPlusMinusView.setTag(null);
        this.seasonSkaterToiLongView = (android.widget.TextView) bindings[29];
        this.seasonSkaterToiLongView.setTag(null);
        this.lastNameView = (android.widget.TextView) bindings[3];
        this.lastNameView.setTag(null);
        this.goalieStatsLayout = (android.widget.LinearLayout) bindings[30];
        this.goalieStatsLayout.setTag(null);
        this.seasonGoalieShotsView = (android.widget.TextView) bindings[31];
        this.seasonGoalieShotsView.setTag(null);
        this.seasonGoalieSavesView = (android.widget.TextView) bindings[32];
        this.seasonGoalieSavesView.setTag(null);
        this.seasonGoalieSavePercentageView = (android.widget.TextView) bindings[33];
        this.seasonGoalieSavePercentageView.setTag(null);
        this.seasonGoalieToiLongView = (android.widget.TextView) bindings[34];
        this.seasonGoalieToiLongView.setTag(null);
        this.heightWeightView = (android.widget.TextView) bindings[35];
        this.heightWeightView.setTag(null);
        this.ageCountryView = (android.widget.TextView) bindings[36];
        this.ageCountryView.setTag(null);
        this.teamColorView = (View) bindings[37];
        this.teamColorView.setTag(null);
        this.positionJerseyView = (android.widget.TextView) bindings[4];
        this.positionJerseyView.setTag(null);
        this.pim.setTag(null);
        this.playerPic.setTag(null);
        this.plusMinus.setTag(null);
        this.seasonData.setTag(null);
        this.shots.setTag(null);
        this.toi.setTag(null);
        // Associates this binding with the root view so the binding can be looked up from that
        // view later.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the invalidate bit and asks for the first
        // bind.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so any pending bits are replaced by 0x200000000000 alone. Nothing
     * is lost, because every mask in executeBindings except the two branch masks includes that
     * bit, so the whole card is re-read and rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000000000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; with sIncludes null there are no child
     * bindings to ask as well.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the slot the observable was registered under with updateRegistration.
     * fieldId is the property id it reported, where 0 means the whole observable changed. The
     * return value tells the base class whether to request a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 3, 25, 29 and 41 hold stats objects and slot 42 holds the view model; their
        // handlers accept several property ids. Slots 7 and 9 accept 0 and 60, and every other
        // slot holds a plain observable whose handler accepts only 0.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInGameSkaterStatsGoalsAndShots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelInGameGoalieStatsSaves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGoalie((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSeasonSkaterStatsGet((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelInGameGoalieStatsShots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelInGameGoalieStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelInGameSkaterStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelSeasonGoalieStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel>) object, fieldId);
            case 8 :
                return onChangeViewModelInGameSkaterStatsAssists((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelSeasonSkaterStats((androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel>) object, fieldId);
            case 10 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelSeasonSkaterStatsPlusMinus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelAge((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelShowDetails((androidx.databinding.ObservableBoolean) object, fieldId);
            case 14 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelSeasonSkaterStatsPim((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelSeasonGoalieStatsToiLong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelInGameSkaterStatsBlocks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                return onChangeViewModelInGameSkaterStatsPim((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 21 :
                return onChangeViewModelSeasonSkaterStatsToiLong((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onChangeViewModelInGameSkaterStatsPlusMinus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 23 :
                return onChangeViewModelSeasonSkaterStatsAssists((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 24 :
                return onChangeViewModelSeasonGoalieStatsShots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelInGameSkaterStatsGet((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel) object, fieldId);
            case 26 :
                return onChangeViewModelTeamColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 27 :
                return onChangeViewModelInGameGoalieStatsSavePercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                return onChangeViewModelSeasonGoalieStatsGamesPlayed((androidx.databinding.ObservableInt) object, fieldId);
            case 29 :
                return onChangeViewModelSeasonGoalieStatsGet((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel) object, fieldId);
            case 30 :
                return onChangeViewModelSeasonSkaterStatsGoalsAndShots((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 31 :
                return onChangeViewModelInGameGoalieStatsToi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 32 :
                return onChangeViewModelSeasonSkaterStatsBlocks((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 33 :
                return onChangeViewModelSeasonGoalieStatsSavePercentage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 34 :
                return onChangeViewModelSeasonGoalieStatsSaves((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 35 :
                return onChangeViewModelPlayerId((androidx.databinding.ObservableInt) object, fieldId);
            case 36 :
                return onChangeViewModelInGameSkaterStatsToi((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 37 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 39 :
                return onChangeViewModelSeasonSkaterStatsGamesPlayed((androidx.databinding.ObservableInt) object, fieldId);
            case 40 :
                return onChangeViewModelJersey((androidx.databinding.ObservableInt) object, fieldId);
            case 41 :
                return onChangeViewModelInGameGoalieStatsGet((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel) object, fieldId);
            case 42 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.ViewModel) object, fieldId);
            case 43 :
                return onChangeViewModelIsPostseason((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }

    /**
     * Slot 0 is the goalsAndShots field of the in-game skater stats; its bit 0x1 drives only the
     * inherited shots view, through mask 0x240002000041.
     */
    private boolean onChangeViewModelInGameSkaterStatsGoalsAndShots(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameSkaterStatsGoalsAndShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the in-game goalie saves; its bit 0x2 is in mask 0x260000000022, which feeds
     * inGameGoalieSavesView.
     */
    private boolean onChangeViewModelInGameGoalieStatsSaves(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameGoalieStatsSaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is isGoalie; its bit 0x4 is in the group mask 0x24803000028c, so a flip re-picks the
     * stats branch, recomputes both season titles and reruns the four setIsGone calls.
     */
    private boolean onChangeViewModelIsGoalie(androidx.databinding.ObservableBoolean ViewModelIsGoalie, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the skater stats object held by seasonSkaterStats. Id 0 sets 0x8, which is in
     * every season skater mask, so all six values and the titles are re-read. Each other id sets
     * the bit of one leaf: 133 sets 0x10000, the same bit a change inside the season pim field
     * sets, so only seasonSkaterPimView is rewritten. Id 60 sets the skater gamesPlayed bit
     * 0x8000000000.
     */
    private boolean onChangeViewModelSeasonSkaterStatsGet(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel ViewModelSeasonSkaterStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the in-game goalie shots; its bit 0x10 feeds inGameGoalieShotsView through mask
     * 0x260000000030.
     */
    private boolean onChangeViewModelInGameGoalieStatsShots(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameGoalieStatsShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is the inGameGoalieStats field; its bit 0x20 is in all four in-game goalie masks, so
     * swapping the held stats object re-reads and re-registers each leaf.
     */
    private boolean onChangeViewModelInGameGoalieStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel> ViewModelInGameGoalieStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 is the inGameSkaterStats field; its bit 0x40 is in all six in-game skater masks.
     */
    private boolean onChangeViewModelInGameSkaterStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel> ViewModelInGameSkaterStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 is the seasonGoalieStats field. Id 0 sets 0x80, which is part of every season goalie
     * mask and of the title group. Id 60 sets 0x10000000, the goalie gamesPlayed bit, which
     * reaches the titles only through that group mask.
     */
    private boolean onChangeViewModelSeasonGoalieStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel> ViewModelSeasonGoalieStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is the in-game skater assists; its bit 0x100 feeds the inherited assists view.
     */
    private boolean onChangeViewModelInGameSkaterStatsAssists(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameSkaterStatsAssists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the seasonSkaterStats field. Id 0 sets 0x200, which is in every season skater mask
     * and in the title group. Id 60 sets 0x8000000000, the skater gamesPlayed bit.
     */
    private boolean onChangeViewModelSeasonSkaterStats(androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel> ViewModelSeasonSkaterStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 is lastName; its bit 0x400 rewrites lastNameView and lastNameSecondaryView together.
     */
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 is the season skater plusMinus, bit 0x800; onChangeViewModelSeasonSkaterStatsGet
     * maps id 138 to this same bit.
     */
    private boolean onChangeViewModelSeasonSkaterStatsPlusMinus(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonSkaterStatsPlusMinus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 is age; its bit 0x1000 shares mask 0x242000001000 with the country bit, since both
     * feed the one ageCountry string.
     */
    private boolean onChangeViewModelAge(androidx.databinding.ObservableInt ViewModelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 is showDetails; its bit 0x2000 reruns the setIsInvisible call on teamColorView and
     * the setIsVisibleAnimated call on seasonData.
     */
    private boolean onChangeViewModelShowDetails(androidx.databinding.ObservableBoolean ViewModelShowDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 is firstName; its bit 0x4000 rewrites both first name views.
     */
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 is position; its bit 0x8000 shares mask 0x250000008000 with the jersey bit, for the
     * combined jersey and position text.
     */
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 is the season skater pim, bit 0x10000.
     */
    private boolean onChangeViewModelSeasonSkaterStatsPim(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonSkaterStatsPim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 is weight; its bit 0x20000 shares mask 0x244000020000 with the height bit.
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
     * Slot 18 is the season goalie toi_long, bit 0x40000; the season goalie object maps id 186 to
     * this bit.
     */
    private boolean onChangeViewModelSeasonGoalieStatsToiLong(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonGoalieStatsToiLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 is the in-game skater blocks; its bit 0x80000 feeds the inherited blocks view.
     */
    private boolean onChangeViewModelInGameSkaterStatsBlocks(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameSkaterStatsBlocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 is the in-game skater pim; its bit 0x100000 feeds the inherited pim view.
     */
    private boolean onChangeViewModelInGameSkaterStatsPim(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameSkaterStatsPim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 is the season skater toi_long, bit 0x200000; id 186 on the season skater object sets
     * it too.
     */
    private boolean onChangeViewModelSeasonSkaterStatsToiLong(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonSkaterStatsToiLong, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 is the in-game skater plusMinus; its bit 0x400000 feeds the inherited plusMinus
     * view.
     */
    private boolean onChangeViewModelInGameSkaterStatsPlusMinus(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameSkaterStatsPlusMinus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 is the season skater assists, bit 0x800000; id 4 on the season skater object sets
     * the same bit.
     */
    private boolean onChangeViewModelSeasonSkaterStatsAssists(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonSkaterStatsAssists, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 is the season goalie shots, bit 0x1000000; id 158 on the season goalie object sets
     * the same bit.
     */
    private boolean onChangeViewModelSeasonGoalieStatsShots(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonGoalieStatsShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 is the skater stats object held by inGameSkaterStats. Id 0 sets 0x2000000, which is
     * in all six in-game skater masks. The other ids use the same numbering as the season skater
     * object but land on in-game leaf bits: 133 gives 0x100000 here against 0x10000 there, and 185
     * gives the in-game toi bit 0x1000000000.
     */
    private boolean onChangeViewModelInGameSkaterStatsGet(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel ViewModelInGameSkaterStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 is teamColor; its bit 0x4000000 reruns only the background color call.
     */
    private boolean onChangeViewModelTeamColor(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 is the in-game goalie savePercentage, bit 0x8000000.
     */
    private boolean onChangeViewModelInGameGoalieStatsSavePercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameGoalieStatsSavePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 is the season goalie gamesPlayed; its bit 0x10000000 matters only through the title
     * group mask, which also decides whether the goalie count is read at all.
     */
    private boolean onChangeViewModelSeasonGoalieStatsGamesPlayed(androidx.databinding.ObservableInt ViewModelSeasonGoalieStatsGamesPlayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 is the goalie stats object held by seasonGoalieStats. Id 0 sets 0x20000000, which is
     * in all four season goalie masks and in the title group. Ids 60, 158, 148, 147 and 186 set
     * the gamesPlayed, shots, saves, savePercentage and toi_long bits; 158, 148 and 147 mean the
     * same leaves on the in-game goalie object.
     */
    private boolean onChangeViewModelSeasonGoalieStatsGet(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel ViewModelSeasonGoalieStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 is the season skater goalsAndShots, bit 0x40000000; id 64 on the season skater
     * object sets it too.
     */
    private boolean onChangeViewModelSeasonSkaterStatsGoalsAndShots(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonSkaterStatsGoalsAndShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 is the in-game goalie toi, bit 0x80000000; id 185 on the in-game goalie object sets
     * it too.
     */
    private boolean onChangeViewModelInGameGoalieStatsToi(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameGoalieStatsToi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 is the season skater blocks, bit 0x100000000; id 27 on the season skater object sets
     * it too.
     */
    private boolean onChangeViewModelSeasonSkaterStatsBlocks(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonSkaterStatsBlocks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 is the season goalie savePercentage, bit 0x200000000.
     */
    private boolean onChangeViewModelSeasonGoalieStatsSavePercentage(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonGoalieStatsSavePercentage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 is the season goalie saves, bit 0x400000000.
     */
    private boolean onChangeViewModelSeasonGoalieStatsSaves(androidx.databinding.ObservableField<java.lang.String> ViewModelSeasonGoalieStatsSaves, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 is playerId; its bit 0x800000000 reruns only setPlayerPic.
     */
    private boolean onChangeViewModelPlayerId(androidx.databinding.ObservableInt ViewModelPlayerId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 is the in-game skater toi; its bit 0x1000000000 feeds the inherited toi view.
     */
    private boolean onChangeViewModelInGameSkaterStatsToi(androidx.databinding.ObservableField<java.lang.String> ViewModelInGameSkaterStatsToi, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 is country, bit 0x2000000000, paired with age in one mask.
     */
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 is height, bit 0x4000000000, paired with weight in one mask.
     */
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 is the season skater gamesPlayed; its bit 0x8000000000 reaches the titles through
     * the group mask.
     */
    private boolean onChangeViewModelSeasonSkaterStatsGamesPlayed(androidx.databinding.ObservableInt ViewModelSeasonSkaterStatsGamesPlayed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 is jersey, bit 0x10000000000, paired with position in one mask.
     */
    private boolean onChangeViewModelJersey(androidx.databinding.ObservableInt ViewModelJersey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 is the goalie stats object held by inGameGoalieStats. Id 0 sets 0x20000000000, which
     * is in all four in-game goalie masks. Ids 158, 148, 147 and 185 set the shots, saves,
     * savePercentage and toi leaf bits 0x10, 0x2, 0x8000000 and 0x80000000.
     */
    private boolean onChangeViewModelInGameGoalieStatsGet(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel ViewModelInGameGoalieStatsGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 is the view model. Id 0 sets 0x40000000000, the bit setViewModel sets, so every
     * chain is re-read. Each other id sets the bit of the one field it maps to: 104 sets 0x4 like
     * an isGoalie change, and 114 sets 0x80000000000 like isPostseason. The next pass then
     * re-reads that field reference and moves its registration to whatever object the field now
     * holds.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 161) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 is isPostseason; its bit 0x80000000000 swaps which of the two title views gets the
     * gone flag.
     */
    private boolean onChangeViewModelIsPostseason(androidx.databinding.ObservableBoolean ViewModelIsPostseason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when the base class rebinds. It copies and clears the dirty bits, evaluates each
     * expression group whose mask meets them, and then writes the views. Reading and writing are
     * separate phases, so a value shared by two views is computed once per pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared in one locked step. A change that arrives while the views
        // are being written therefore sets a fresh bit and leads to another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; each chain below guards every step against null and falls
        // back to null, 0 or false.
        com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.ViewModel viewModel = mViewModel;
        // These defaults are what a view receives when its chain breaks on a null: a null
        // viewModel writes null text to every text view, and passes false for isGoalie and true
        // for its negation. A skipped group never has its defaults written, since each write below
        // tests the same mask as the read that fills it.
        boolean viewModelIsGoalieGet = false;
        boolean viewModelIsGoalieGetNot = false;
        java.lang.String viewModelInGameGoalieStatsSavesGet = null;
        java.lang.String viewModelInGameGoalieStatsShotsGet = null;
        java.lang.String viewModelInGameGoalieStatsSavePercentageGet = null;
        java.lang.String viewModelInGameGoalieStatsToiGet = null;
        java.lang.String viewModelInGameSkaterStatsGoalsAndShotsGet = null;
        java.lang.String viewModelInGameSkaterStatsAssistsGet = null;
        java.lang.String viewModelInGameSkaterStatsBlocksGet = null;
        java.lang.String viewModelInGameSkaterStatsPimGet = null;
        java.lang.String viewModelInGameSkaterStatsPlusMinusGet = null;
        java.lang.String viewModelInGameSkaterStatsToiGet = null;
        java.lang.String viewModelSeasonGoalieStatsToiLongGet = null;
        java.lang.String viewModelSeasonGoalieStatsShotsGet = null;
        java.lang.String viewModelSeasonGoalieStatsSavePercentageGet = null;
        java.lang.String viewModelSeasonGoalieStatsSavesGet = null;
        java.lang.String viewModelSeasonSkaterStatsPlusMinusGet = null;
        java.lang.String viewModelSeasonSkaterStatsPimGet = null;
        java.lang.String viewModelSeasonSkaterStatsToiLongGet = null;
        java.lang.String viewModelSeasonSkaterStatsAssistsGet = null;
        java.lang.String viewModelSeasonSkaterStatsGoalsAndShotsGet = null;
        java.lang.String viewModelSeasonSkaterStatsBlocksGet = null;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String ageCountry = null;
        boolean viewModelShowDetailsGet = false;
        boolean viewModelShowDetailsGetNot = false;
        java.lang.String viewModelFirstNameGet = null;
        java.lang.String jerseyPosition = null;
        java.lang.String heightWeight = null;
        java.lang.String viewModelTeamColorGet = null;
        int viewModelPlayerIdGet = 0;
        boolean viewModelIsPostseasonGet = false;
        boolean viewModelIsPostseasonGetNot = false;
        int goalieGamesPlayed = 0;
        int skaterGamesPlayed = 0;
        java.lang.String seasonTitle = null;
        java.lang.String postseasonTitle = null;

        // Group mask 0x24803000028c joins isGoalie with both season stats fields and objects and
        // both gamesPlayed bits, so any of them re-reads the flag. For example, if only the season
        // goalie gamesPlayed changes (0x10000000), the flag is re-read, and if it is true the
        // goalie count is fetched again for the titles.
        if ((dirtyFlags & 0x24803000028cL) != 0) {

                // read viewModel.isGoalie
                androidx.databinding.ObservableBoolean viewModelIsGoalie = (viewModel != null) ? viewModel.isGoalie : null;
            // updateRegistration moves the listener in slot 2 to the object now in the field;
            // passing null drops it.
            updateRegistration(2, viewModelIsGoalie);

            if (viewModelIsGoalie != null) {
                // read viewModel.isGoalie.get()
                viewModelIsGoalieGet = viewModelIsGoalie.get();
            }
            // the season titles need the games played of either the goalie or the skater stats
            if (viewModelIsGoalieGet) {
                    // The branch bits are set only on this local copy and never reach mDirtyFlags;
                    // the two blocks that read gamesPlayed test them to fetch just the count that
                    // isGoalie selects.
                    dirtyFlags |= 0x800000000000L;
            }
            else {
                    dirtyFlags |= 0x400000000000L;
            }
            // The negation feeds only the four visibility calls, whose mask 0x240000000004 is
            // narrower than the group mask, so a change that touches only gamesPlayed skips it.
            if ((dirtyFlags & 0x240000000004L) != 0) {

                    // read !viewModel.isGoalie.get()
                    viewModelIsGoalieGetNot = !viewModelIsGoalieGet;
            }
        }
        // Mask 0x260088000032 is the union of the four in-game goalie leaf masks, so any one of
        // them re-walks the chain to the stats object before the leaf tests below pick which
        // values to read.
        if ((dirtyFlags & 0x260088000032L) != 0) {

                // read viewModel.inGameGoalieStats
                androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel> viewModelInGameGoalieStats = (viewModel != null) ? viewModel.inGameGoalieStats : null;
            updateRegistration(5, viewModelInGameGoalieStats);

                // read viewModel.inGameGoalieStats.get()
                com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel viewModelInGameGoalieStatsGet = (viewModelInGameGoalieStats != null) ? viewModelInGameGoalieStats.get() : null;
            // The held stats object gets its own slot, 41, so property changes on the object
            // itself are seen, not only replacement of the object held in slot 5.
            updateRegistration(41, viewModelInGameGoalieStatsGet);

            // Each leaf block runs when its own bit or any bit above it in the chain is dirty: 0x2
            // alone re-reads only saves, while 0x20 re-reads all four leaves.
            if ((dirtyFlags & 0x260000000022L) != 0) {

                    // read viewModel.inGameGoalieStats.get().saves
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameGoalieStatsSaves = (viewModelInGameGoalieStatsGet != null) ? viewModelInGameGoalieStatsGet.saves : null;
                updateRegistration(1, viewModelInGameGoalieStatsSaves);

                if (viewModelInGameGoalieStatsSaves != null) {
                    // read viewModel.inGameGoalieStats.get().saves.get()
                    viewModelInGameGoalieStatsSavesGet = viewModelInGameGoalieStatsSaves.get();
                }
            }
            // The shots leaf is keyed on bit 0x10 plus the chain bits 0x20, 0x20000000000,
            // 0x40000000000 and 0x200000000000.
            if ((dirtyFlags & 0x260000000030L) != 0) {

                    // read viewModel.inGameGoalieStats.get().shots
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameGoalieStatsShots = (viewModelInGameGoalieStatsGet != null) ? viewModelInGameGoalieStatsGet.shots : null;
                updateRegistration(4, viewModelInGameGoalieStatsShots);

                if (viewModelInGameGoalieStatsShots != null) {
                    // read viewModel.inGameGoalieStats.get().shots.get()
                    viewModelInGameGoalieStatsShotsGet = viewModelInGameGoalieStatsShots.get();
                }
            }
            // The save percentage leaf is keyed on 0x8000000, the bit that slot 27 and id 147 on
            // the goalie object both set.
            if ((dirtyFlags & 0x260008000020L) != 0) {

                    // read viewModel.inGameGoalieStats.get().savePercentage
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameGoalieStatsSavePercentage = (viewModelInGameGoalieStatsGet != null) ? viewModelInGameGoalieStatsGet.savePercentage : null;
                updateRegistration(27, viewModelInGameGoalieStatsSavePercentage);

                if (viewModelInGameGoalieStatsSavePercentage != null) {
                    // read viewModel.inGameGoalieStats.get().savePercentage.get()
                    viewModelInGameGoalieStatsSavePercentageGet = viewModelInGameGoalieStatsSavePercentage.get();
                }
            }
            // The time-on-ice leaf is keyed on 0x80000000.
            if ((dirtyFlags & 0x260080000020L) != 0) {

                    // read viewModel.inGameGoalieStats.get().toi
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameGoalieStatsToi = (viewModelInGameGoalieStatsGet != null) ? viewModelInGameGoalieStatsGet.toi : null;
                updateRegistration(31, viewModelInGameGoalieStatsToi);

                if (viewModelInGameGoalieStatsToi != null) {
                    // read viewModel.inGameGoalieStats.get().toi.get()
                    viewModelInGameGoalieStatsToiGet = viewModelInGameGoalieStatsToi.get();
                }
            }
        }
        // The in-game skater chain follows the same pattern: mask 0x241002580141 joins the six
        // leaf masks that feed the inherited shots, assists, blocks, pim, plusMinus and toi views.
        if ((dirtyFlags & 0x241002580141L) != 0) {

                // read viewModel.inGameSkaterStats
                androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel> viewModelInGameSkaterStats = (viewModel != null) ? viewModel.inGameSkaterStats : null;
            updateRegistration(6, viewModelInGameSkaterStats);

                // read viewModel.inGameSkaterStats.get()
                com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel viewModelInGameSkaterStatsGet = (viewModelInGameSkaterStats != null) ? viewModelInGameSkaterStats.get() : null;
            // Slot 25 holds the skater stats object, so its property ids reach
            // onChangeViewModelInGameSkaterStatsGet.
            updateRegistration(25, viewModelInGameSkaterStatsGet);

            // The goalsAndShots leaf mask 0x240002000041 holds its own bit 0x1, the object bit
            // 0x2000000 and the field bit 0x40, plus the view-model and invalidate bits.
            if ((dirtyFlags & 0x240002000041L) != 0) {

                    // read viewModel.inGameSkaterStats.get().goalsAndShots
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameSkaterStatsGoalsAndShots = (viewModelInGameSkaterStatsGet != null) ? viewModelInGameSkaterStatsGet.goalsAndShots : null;
                updateRegistration(0, viewModelInGameSkaterStatsGoalsAndShots);

                if (viewModelInGameSkaterStatsGoalsAndShots != null) {
                    // read viewModel.inGameSkaterStats.get().goalsAndShots.get()
                    viewModelInGameSkaterStatsGoalsAndShotsGet = viewModelInGameSkaterStatsGoalsAndShots.get();
                }
            }
            if ((dirtyFlags & 0x240002000140L) != 0) {

                    // read viewModel.inGameSkaterStats.get().assists
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameSkaterStatsAssists = (viewModelInGameSkaterStatsGet != null) ? viewModelInGameSkaterStatsGet.assists : null;
                updateRegistration(8, viewModelInGameSkaterStatsAssists);

                if (viewModelInGameSkaterStatsAssists != null) {
                    // read viewModel.inGameSkaterStats.get().assists.get()
                    viewModelInGameSkaterStatsAssistsGet = viewModelInGameSkaterStatsAssists.get();
                }
            }
            if ((dirtyFlags & 0x240002080040L) != 0) {

                    // read viewModel.inGameSkaterStats.get().blocks
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameSkaterStatsBlocks = (viewModelInGameSkaterStatsGet != null) ? viewModelInGameSkaterStatsGet.blocks : null;
                updateRegistration(19, viewModelInGameSkaterStatsBlocks);

                if (viewModelInGameSkaterStatsBlocks != null) {
                    // read viewModel.inGameSkaterStats.get().blocks.get()
                    viewModelInGameSkaterStatsBlocksGet = viewModelInGameSkaterStatsBlocks.get();
                }
            }
            if ((dirtyFlags & 0x240002100040L) != 0) {

                    // read viewModel.inGameSkaterStats.get().pim
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameSkaterStatsPim = (viewModelInGameSkaterStatsGet != null) ? viewModelInGameSkaterStatsGet.pim : null;
                updateRegistration(20, viewModelInGameSkaterStatsPim);

                if (viewModelInGameSkaterStatsPim != null) {
                    // read viewModel.inGameSkaterStats.get().pim.get()
                    viewModelInGameSkaterStatsPimGet = viewModelInGameSkaterStatsPim.get();
                }
            }
            if ((dirtyFlags & 0x240002400040L) != 0) {

                    // read viewModel.inGameSkaterStats.get().plusMinus
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameSkaterStatsPlusMinus = (viewModelInGameSkaterStatsGet != null) ? viewModelInGameSkaterStatsGet.plusMinus : null;
                updateRegistration(22, viewModelInGameSkaterStatsPlusMinus);

                if (viewModelInGameSkaterStatsPlusMinus != null) {
                    // read viewModel.inGameSkaterStats.get().plusMinus.get()
                    viewModelInGameSkaterStatsPlusMinusGet = viewModelInGameSkaterStatsPlusMinus.get();
                }
            }
            // The toi leaf is keyed on 0x1000000000 and registered at slot 36.
            if ((dirtyFlags & 0x241002000040L) != 0) {

                    // read viewModel.inGameSkaterStats.get().toi
                    androidx.databinding.ObservableField<java.lang.String> viewModelInGameSkaterStatsToi = (viewModelInGameSkaterStatsGet != null) ? viewModelInGameSkaterStatsGet.toi : null;
                updateRegistration(36, viewModelInGameSkaterStatsToi);

                if (viewModelInGameSkaterStatsToi != null) {
                    // read viewModel.inGameSkaterStats.get().toi.get()
                    viewModelInGameSkaterStatsToiGet = viewModelInGameSkaterStatsToi.get();
                }
            }
        }
        // This is the season goalie chain. Its mask lacks the isGoalie bit, so a change to
        // isGoalie alone does not run this group, and the goalie gamesPlayed is fetched separately
        // in the branch block.
        if ((dirtyFlags & 0x240621040080L) != 0) {

                // read viewModel.seasonGoalieStats
                androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel> viewModelSeasonGoalieStats = (viewModel != null) ? viewModel.seasonGoalieStats : null;
            updateRegistration(7, viewModelSeasonGoalieStats);

                // read viewModel.seasonGoalieStats.get()
                com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel viewModelSeasonGoalieStatsGet = (viewModelSeasonGoalieStats != null) ? viewModelSeasonGoalieStats.get() : null;
            updateRegistration(29, viewModelSeasonGoalieStatsGet);

            // The season goalie toi_long leaf is keyed on 0x40000.
            if ((dirtyFlags & 0x240020040080L) != 0) {

                    // read viewModel.seasonGoalieStats.get().toi_long
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonGoalieStatsToiLong = (viewModelSeasonGoalieStatsGet != null) ? viewModelSeasonGoalieStatsGet.toi_long : null;
                updateRegistration(18, viewModelSeasonGoalieStatsToiLong);

                if (viewModelSeasonGoalieStatsToiLong != null) {
                    // read viewModel.seasonGoalieStats.get().toi_long.get()
                    viewModelSeasonGoalieStatsToiLongGet = viewModelSeasonGoalieStatsToiLong.get();
                }
            }
            if ((dirtyFlags & 0x240021000080L) != 0) {

                    // read viewModel.seasonGoalieStats.get().shots
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonGoalieStatsShots = (viewModelSeasonGoalieStatsGet != null) ? viewModelSeasonGoalieStatsGet.shots : null;
                updateRegistration(24, viewModelSeasonGoalieStatsShots);

                if (viewModelSeasonGoalieStatsShots != null) {
                    // read viewModel.seasonGoalieStats.get().shots.get()
                    viewModelSeasonGoalieStatsShotsGet = viewModelSeasonGoalieStatsShots.get();
                }
            }
            if ((dirtyFlags & 0x240220000080L) != 0) {

                    // read viewModel.seasonGoalieStats.get().savePercentage
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonGoalieStatsSavePercentage = (viewModelSeasonGoalieStatsGet != null) ? viewModelSeasonGoalieStatsGet.savePercentage : null;
                updateRegistration(33, viewModelSeasonGoalieStatsSavePercentage);

                if (viewModelSeasonGoalieStatsSavePercentage != null) {
                    // read viewModel.seasonGoalieStats.get().savePercentage.get()
                    viewModelSeasonGoalieStatsSavePercentageGet = viewModelSeasonGoalieStatsSavePercentage.get();
                }
            }
            if ((dirtyFlags & 0x240420000080L) != 0) {

                    // read viewModel.seasonGoalieStats.get().saves
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonGoalieStatsSaves = (viewModelSeasonGoalieStatsGet != null) ? viewModelSeasonGoalieStatsGet.saves : null;
                updateRegistration(34, viewModelSeasonGoalieStatsSaves);

                if (viewModelSeasonGoalieStatsSaves != null) {
                    // read viewModel.seasonGoalieStats.get().saves.get()
                    viewModelSeasonGoalieStatsSavesGet = viewModelSeasonGoalieStatsSaves.get();
                }
            }
        }
        // This is the season skater chain, mask 0x240140a10a08; like the goalie chain, it leaves
        // gamesPlayed to the branch block.
        if ((dirtyFlags & 0x240140a10a08L) != 0) {

                // read viewModel.seasonSkaterStats
                androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel> viewModelSeasonSkaterStats = (viewModel != null) ? viewModel.seasonSkaterStats : null;
            updateRegistration(9, viewModelSeasonSkaterStats);

                // read viewModel.seasonSkaterStats.get()
                com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel viewModelSeasonSkaterStatsGet = (viewModelSeasonSkaterStats != null) ? viewModelSeasonSkaterStats.get() : null;
            updateRegistration(3, viewModelSeasonSkaterStatsGet);

            // The plusMinus leaf mask 0x240000000a08 holds its bit 0x800 with the field bit 0x200
            // and the object bit 0x8.
            if ((dirtyFlags & 0x240000000a08L) != 0) {

                    // read viewModel.seasonSkaterStats.get().plusMinus
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonSkaterStatsPlusMinus = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.plusMinus : null;
                updateRegistration(11, viewModelSeasonSkaterStatsPlusMinus);

                if (viewModelSeasonSkaterStatsPlusMinus != null) {
                    // read viewModel.seasonSkaterStats.get().plusMinus.get()
                    viewModelSeasonSkaterStatsPlusMinusGet = viewModelSeasonSkaterStatsPlusMinus.get();
                }
            }
            if ((dirtyFlags & 0x240000010208L) != 0) {

                    // read viewModel.seasonSkaterStats.get().pim
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonSkaterStatsPim = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.pim : null;
                updateRegistration(16, viewModelSeasonSkaterStatsPim);

                if (viewModelSeasonSkaterStatsPim != null) {
                    // read viewModel.seasonSkaterStats.get().pim.get()
                    viewModelSeasonSkaterStatsPimGet = viewModelSeasonSkaterStatsPim.get();
                }
            }
            if ((dirtyFlags & 0x240000200208L) != 0) {

                    // read viewModel.seasonSkaterStats.get().toi_long
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonSkaterStatsToiLong = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.toi_long : null;
                updateRegistration(21, viewModelSeasonSkaterStatsToiLong);

                if (viewModelSeasonSkaterStatsToiLong != null) {
                    // read viewModel.seasonSkaterStats.get().toi_long.get()
                    viewModelSeasonSkaterStatsToiLongGet = viewModelSeasonSkaterStatsToiLong.get();
                }
            }
            if ((dirtyFlags & 0x240000800208L) != 0) {

                    // read viewModel.seasonSkaterStats.get().assists
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonSkaterStatsAssists = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.assists : null;
                updateRegistration(23, viewModelSeasonSkaterStatsAssists);

                if (viewModelSeasonSkaterStatsAssists != null) {
                    // read viewModel.seasonSkaterStats.get().assists.get()
                    viewModelSeasonSkaterStatsAssistsGet = viewModelSeasonSkaterStatsAssists.get();
                }
            }
            // The season goalsAndShots leaf is keyed on 0x40000000.
            if ((dirtyFlags & 0x240040000208L) != 0) {

                    // read viewModel.seasonSkaterStats.get().goalsAndShots
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonSkaterStatsGoalsAndShots = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.goalsAndShots : null;
                updateRegistration(30, viewModelSeasonSkaterStatsGoalsAndShots);

                if (viewModelSeasonSkaterStatsGoalsAndShots != null) {
                    // read viewModel.seasonSkaterStats.get().goalsAndShots.get()
                    viewModelSeasonSkaterStatsGoalsAndShotsGet = viewModelSeasonSkaterStatsGoalsAndShots.get();
                }
            }
            if ((dirtyFlags & 0x240100000208L) != 0) {

                    // read viewModel.seasonSkaterStats.get().blocks
                    androidx.databinding.ObservableField<java.lang.String> viewModelSeasonSkaterStatsBlocks = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.blocks : null;
                updateRegistration(32, viewModelSeasonSkaterStatsBlocks);

                if (viewModelSeasonSkaterStatsBlocks != null) {
                    // read viewModel.seasonSkaterStats.get().blocks.get()
                    viewModelSeasonSkaterStatsBlocksGet = viewModelSeasonSkaterStatsBlocks.get();
                }
            }
        }
        // Unlike the stats chains, the name and detail groups each read one field straight off the
        // view model; a missing field leaves the text null.
        if ((dirtyFlags & 0x240000000400L) != 0) {

                // read viewModel.lastName
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = (viewModel != null) ? viewModel.lastName : null;
            updateRegistration(10, viewModelLastName);

            if (viewModelLastName != null) {
                // read viewModel.lastName.get()
                viewModelLastNameGet = viewModelLastName.get();
            }
        }

        // Age and country are read together because both feed one string: 27 and CAN give "27 /
        // CAN". With no age observable the number is 0, and a null country becomes the word null
        // through string concatenation.
        if ((dirtyFlags & 0x242000001000L) != 0) {

                // read viewModel.age
                androidx.databinding.ObservableInt viewModelAge = (viewModel != null) ? viewModel.age : null;
            updateRegistration(12, viewModelAge);

                // read viewModel.country
                androidx.databinding.ObservableField<java.lang.String> viewModelCountry = (viewModel != null) ? viewModel.country : null;
            updateRegistration(37, viewModelCountry);

                int viewModelAgeGet = (viewModelAge != null) ? viewModelAge.get() : 0;
                java.lang.String viewModelCountryGet = (viewModelCountry != null) ? viewModelCountry.get() : null;

                // read ((viewModel.age.get()) + (` / `)) + (viewModel.country.get())
                ageCountry = (viewModelAgeGet + " / ") + viewModelCountryGet;
        }

        // Both showDetails and its negation are needed: the negation goes to setIsInvisible for
        // the team color view, and the plain value goes to seasonData.
        if ((dirtyFlags & 0x240000002000L) != 0) {

                // read viewModel.showDetails
                androidx.databinding.ObservableBoolean viewModelShowDetails = (viewModel != null) ? viewModel.showDetails : null;
            updateRegistration(13, viewModelShowDetails);

                if (viewModelShowDetails != null) {
                    // read viewModel.showDetails.get()
                    viewModelShowDetailsGet = viewModelShowDetails.get();
                }
                // read !viewModel.showDetails.get()
                viewModelShowDetailsGetNot = !viewModelShowDetailsGet;
        }

        if ((dirtyFlags & 0x240000004000L) != 0) {

                // read viewModel.firstName
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = (viewModel != null) ? viewModel.firstName : null;
            updateRegistration(14, viewModelFirstName);

            if (viewModelFirstName != null) {
                // read viewModel.firstName.get()
                viewModelFirstNameGet = viewModelFirstName.get();
            }
        }

        // Jersey and position build one string with the number first: 19 and C give "19 C". A
        // missing jersey observable gives 0.
        if ((dirtyFlags & 0x250000008000L) != 0) {

                // read viewModel.position
                androidx.databinding.ObservableField<java.lang.String> viewModelPosition = (viewModel != null) ? viewModel.position : null;
            updateRegistration(15, viewModelPosition);

                // read viewModel.jersey
                androidx.databinding.ObservableInt viewModelJersey = (viewModel != null) ? viewModel.jersey : null;
            updateRegistration(40, viewModelJersey);

                java.lang.String viewModelPositionGet = (viewModelPosition != null) ? viewModelPosition.get() : null;
                int viewModelJerseyGet = (viewModelJersey != null) ? viewModelJersey.get() : 0;

                // read ((String.valueOf(viewModel.jersey.get())) + (` `)) + (viewModel.position.get())
                jerseyPosition = (String.valueOf(viewModelJerseyGet) + " ") + viewModelPositionGet;
        }

        // Height comes first in the text even though weight is read first: 185 cm and 90 kg give
        // "185 cm / 90 kg".
        if ((dirtyFlags & 0x244000020000L) != 0) {

                // read viewModel.weight
                androidx.databinding.ObservableField<java.lang.String> viewModelWeight = (viewModel != null) ? viewModel.weight : null;
            updateRegistration(17, viewModelWeight);

                // read viewModel.height
                androidx.databinding.ObservableField<java.lang.String> viewModelHeight = (viewModel != null) ? viewModel.height : null;
            updateRegistration(38, viewModelHeight);

                java.lang.String viewModelWeightGet = (viewModelWeight != null) ? viewModelWeight.get() : null;
                java.lang.String viewModelHeightGet = (viewModelHeight != null) ? viewModelHeight.get() : null;

                // read ((viewModel.height.get()) + (` / `)) + (viewModel.weight.get())
                heightWeight = (viewModelHeightGet + " / ") + viewModelWeightGet;
        }

        // teamColor is passed on as the raw string; no parsing happens here.
        if ((dirtyFlags & 0x240004000000L) != 0) {

                // read viewModel.teamColor
                androidx.databinding.ObservableField<java.lang.String> viewModelTeamColor = (viewModel != null) ? viewModel.teamColor : null;
            updateRegistration(26, viewModelTeamColor);

            if (viewModelTeamColor != null) {
                // read viewModel.teamColor.get()
                viewModelTeamColorGet = viewModelTeamColor.get();
            }
        }

        // playerId falls back to 0 when the view model or the field is null, and that 0 is still
        // passed to setPlayerPic.
        if ((dirtyFlags & 0x240800000000L) != 0) {

                // read viewModel.playerId
                androidx.databinding.ObservableInt viewModelPlayerId = (viewModel != null) ? viewModel.playerId : null;
            updateRegistration(35, viewModelPlayerId);

            if (viewModelPlayerId != null) {
                // read viewModel.playerId.get()
                viewModelPlayerIdGet = viewModelPlayerId.get();
            }
        }

        // The flag and its negation are both computed so the season and postseason titles get
        // opposite setIsGone values.
        if ((dirtyFlags & 0x2c0000000000L) != 0) {

                // read viewModel.isPostseason
                androidx.databinding.ObservableBoolean viewModelIsPostseason = (viewModel != null) ? viewModel.isPostseason : null;
            updateRegistration(43, viewModelIsPostseason);

                if (viewModelIsPostseason != null) {
                    // read viewModel.isPostseason.get()
                    viewModelIsPostseasonGet = viewModelIsPostseason.get();
                }
                // read !viewModel.isPostseason.get()
                viewModelIsPostseasonGetNot = !viewModelIsPostseasonGet;
        }
            // Runs only when the flag read above was true. The season goalie chain is walked again
            // because its own group may not have run this pass, and slots 7 and 29 are
            // re-registered so the listeners match the objects read. A goalie with 12 games played
            // gives goalieGamesPlayed 12.
            if ((dirtyFlags & 0x800000000000L) != 0) {

                        // read viewModel.seasonGoalieStats
                        androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel> viewModelSeasonGoalieStats = (viewModel != null) ? viewModel.seasonGoalieStats : null;
                        updateRegistration(7, viewModelSeasonGoalieStats);

                            // read viewModel.seasonGoalieStats.get()
                            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.GoalieStatsViewModel viewModelSeasonGoalieStatsGet = (viewModelSeasonGoalieStats != null) ? viewModelSeasonGoalieStats.get() : null;
                    updateRegistration(29, viewModelSeasonGoalieStatsGet);

                        // read viewModel.seasonGoalieStats.get().gamesPlayed
                        androidx.databinding.ObservableInt viewModelSeasonGoalieStatsGamesPlayed = (viewModelSeasonGoalieStatsGet != null) ? viewModelSeasonGoalieStatsGet.gamesPlayed : null;
                    updateRegistration(28, viewModelSeasonGoalieStatsGamesPlayed);

                        if (viewModelSeasonGoalieStatsGamesPlayed != null) {
                            // read viewModel.seasonGoalieStats.get().gamesPlayed.get()
                            goalieGamesPlayed = viewModelSeasonGoalieStatsGamesPlayed.get();
                        }
            }
            // Mirrors the goalie branch for a skater: it runs only when isGoalie was false,
            // re-walks the season skater chain, and reads its gamesPlayed, registered at slot 39,
            // into skaterGamesPlayed.
            if ((dirtyFlags & 0x400000000000L) != 0) {

                        // read viewModel.seasonSkaterStats
                        androidx.databinding.ObservableField<com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel> viewModelSeasonSkaterStats = (viewModel != null) ? viewModel.seasonSkaterStats : null;
                        updateRegistration(9, viewModelSeasonSkaterStats);

                            // read viewModel.seasonSkaterStats.get()
                            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.SkaterStatsViewModel viewModelSeasonSkaterStatsGet = (viewModelSeasonSkaterStats != null) ? viewModelSeasonSkaterStats.get() : null;
                    updateRegistration(3, viewModelSeasonSkaterStatsGet);

                        // read viewModel.seasonSkaterStats.get().gamesPlayed
                        androidx.databinding.ObservableInt viewModelSeasonSkaterStatsGamesPlayed = (viewModelSeasonSkaterStatsGet != null) ? viewModelSeasonSkaterStatsGet.gamesPlayed : null;
                    updateRegistration(39, viewModelSeasonSkaterStatsGamesPlayed);

                        if (viewModelSeasonSkaterStatsGamesPlayed != null) {
                            // read viewModel.seasonSkaterStats.get().gamesPlayed.get()
                            skaterGamesPlayed = viewModelSeasonSkaterStatsGamesPlayed.get();
                        }
            }
            // Uses the same mask as the group that read isGoalie, so the flag here is fresh; the
            // count of the branch not taken stays 0 and is not chosen.
            if ((dirtyFlags & 0x24803000028cL) != 0) {

                            // read viewModel.isGoalie.get() ? (goalieGamesPlayed) : (skaterGamesPlayed)
                            int gamesPlayed = (viewModelIsGoalieGet) ? (goalieGamesPlayed) : (skaterGamesPlayed);

                                // Both titles format the same count as the single argument of
                                // their string resources, each looked up through its own view's
                                // resources: a goalie with 12 games has 12 passed to both.
                                seasonTitle = seasonTitleView.getResources().getString(R.string.nhl_details_season_title, gamesPlayed);
                                postseasonTitle = postseasonTitleView.getResources().getString(R.string.nhl_details_postseason_title, gamesPlayed);
                }
        // Writing starts here; the in-game skater values go to the inherited views assists,
        // blocks, pim, plusMinus, shots and toi.
        if ((dirtyFlags & 0x240002000140L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.assists, viewModelInGameSkaterStatsAssistsGet);
        }
        if ((dirtyFlags & 0x240002080040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.blocks, viewModelInGameSkaterStatsBlocksGet);
        }
        // Exactly one of the two flags is true, so either the goalie pair (gameDataGoalie,
        // goalieStatsLayout) or the skater pair (gameDataSkater, skaterStatsLayout) is passed the
        // gone flag.
        if ((dirtyFlags & 0x240000000004L) != 0) {

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.gameDataGoalie, viewModelIsGoalieGetNot);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.gameDataSkater, viewModelIsGoalieGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.skaterStatsLayout, viewModelIsGoalieGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.goalieStatsLayout, viewModelIsGoalieGetNot);
        }
        if ((dirtyFlags & 0x240000004000L) != 0) {

            // Both first name views get one value, so they cannot disagree after a pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameSecondaryView, viewModelFirstNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameView, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x240000000400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameSecondaryView, viewModelLastNameGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameView, viewModelLastNameGet);
        }
        if ((dirtyFlags & 0x250000008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionJerseySecondaryView, jerseyPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.positionJerseyView, jerseyPosition);
        }
        // Each in-game goalie value goes to its own view, under the same mask as its leaf read
        // above.
        if ((dirtyFlags & 0x260000000030L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameGoalieShotsView, viewModelInGameGoalieStatsShotsGet);
        }
        if ((dirtyFlags & 0x260000000022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameGoalieSavesView, viewModelInGameGoalieStatsSavesGet);
        }
        if ((dirtyFlags & 0x260008000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameGoaliePctView, viewModelInGameGoalieStatsSavePercentageGet);
        }
        if ((dirtyFlags & 0x260080000020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inGameGoalieToiView, viewModelInGameGoalieStatsToiGet);
        }
        // In the postseason, seasonTitleView receives true and postseasonTitleView false; outside
        // it, the values are reversed.
        if ((dirtyFlags & 0x2c0000000000L) != 0) {

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.seasonTitleView, viewModelIsPostseasonGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.postseasonTitleView, viewModelIsPostseasonGetNot);
        }
        // Both titles are rewritten together; the setIsGone calls above decide which one is shown.
        if ((dirtyFlags & 0x24803000028cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonTitleView, seasonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.postseasonTitleView, postseasonTitle);
        }
        // The season skater values are written one view per leaf, with the same masks as their
        // reads.
        if ((dirtyFlags & 0x240040000208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSkaterGoalsAndShotsView, viewModelSeasonSkaterStatsGoalsAndShotsGet);
        }
        if ((dirtyFlags & 0x240000800208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSkaterAssistsView, viewModelSeasonSkaterStatsAssistsGet);
        }
        if ((dirtyFlags & 0x240100000208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSkaterBlocksView, viewModelSeasonSkaterStatsBlocksGet);
        }
        if ((dirtyFlags & 0x240000010208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSkaterPimView, viewModelSeasonSkaterStatsPimGet);
        }
        if ((dirtyFlags & 0x240000000a08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSkaterPlusMinusView, viewModelSeasonSkaterStatsPlusMinusGet);
        }
        if ((dirtyFlags & 0x240000200208L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonSkaterToiLongView, viewModelSeasonSkaterStatsToiLongGet);
        }
        // The season goalie values follow the same one-view-per-leaf pattern.
        if ((dirtyFlags & 0x240021000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonGoalieShotsView, viewModelSeasonGoalieStatsShotsGet);
        }
        if ((dirtyFlags & 0x240420000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonGoalieSavesView, viewModelSeasonGoalieStatsSavesGet);
        }
        if ((dirtyFlags & 0x240220000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonGoalieSavePercentageView, viewModelSeasonGoalieStatsSavePercentageGet);
        }
        if ((dirtyFlags & 0x240020040080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonGoalieToiLongView, viewModelSeasonGoalieStatsToiLongGet);
        }
        // Writes the combined height and weight string built in the read phase.
        if ((dirtyFlags & 0x244000020000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightWeightView, heightWeight);
        }
        // Writes the combined age and country string built in the read phase.
        if ((dirtyFlags & 0x242000001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageCountryView, ageCountry);
        }
        // The team color view gets the negated flag through setIsInvisible, while seasonData gets
        // the plain flag through setIsVisibleAnimated.
        if ((dirtyFlags & 0x240000002000L) != 0) {

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.teamColorView, viewModelShowDetailsGetNot);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsVisibleAnimated(this.seasonData, viewModelShowDetailsGet);
        }
        if ((dirtyFlags & 0x240004000000L) != 0) {

            // The background helper here is the static one on the premierleague
            // PlayerStatsItemView, given the raw color string.
            com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayerStatsItemView.setBackgroundColor(this.teamColorView, viewModelTeamColorGet);
        }
        if ((dirtyFlags & 0x240002100040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pim, viewModelInGameSkaterStatsPimGet);
        }
        if ((dirtyFlags & 0x240800000000L) != 0) {

            // The picture helper receives the numeric player id, which is 0 when no id is
            // available.
            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.setPlayerPic(this.playerPic, viewModelPlayerIdGet);
        }
        if ((dirtyFlags & 0x240002400040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.plusMinus, viewModelInGameSkaterStatsPlusMinusGet);
        }
        // The inherited shots view shows the in-game goalsAndShots string.
        if ((dirtyFlags & 0x240002000041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shots, viewModelInGameSkaterStatsGoalsAndShotsGet);
        }
        if ((dirtyFlags & 0x241002000040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toi, viewModelInGameSkaterStatsToiGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
