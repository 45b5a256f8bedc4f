/*
 * Binds the side panel layout. The root holds a game-info include, a scoreboard include, a bracket
 * view, a tab strip and four frames, and each frame wraps one blade include (player card, stats,
 * plays, standings). executeBindings reads four ObservableBoolean tab flags from the view model,
 * hides each frame whose flag is false, then runs the bindings of all six includes. Each observed
 * object has a local field id whose change handler sets one bit in mDirtyFlags. setViewModel and
 * invalidateAll also set bits, and executeBindings takes and clears those bits under the instance
 * lock before it picks which frames to update.
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter;
import com.nbcuni.quatelin.gold.R;

/**
 * Holds only the four frame views itself; the includes, tab strip, bracket view and root panel are
 * stored in PanelSideBinding fields, filled by the super call in the private constructor.
 */
public class PanelSideBindingImpl extends PanelSideBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 13 slots: 0 is the root, 1 to 4 are the frames, 5 is the bracket
        // view, 6 to 11 are the six includes and 12 is the tab strip. The constructor casts by
        // these exact indices, so moving a slot here means changing the matching cast.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The root (slot 0) includes the game info and scoreboard layouts into slots 6 and 7. Each
        // of frames 1 to 4 then includes exactly one blade layout (slots 8 to 11), so calling
        // setIsGone on a frame hides a whole blade.
        sIncludes.setIncludes(0, 
            new String[] {"nhl_game_info", "nhl_game_scoreboard"},
            new int[] {6, 7},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_game_info,
                com.nbcuni.quatelin.gold.R.layout.nhl_game_scoreboard});
        sIncludes.setIncludes(1, 
            new String[] {"nhl_blade_player_card"},
            new int[] {8},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_blade_player_card});
        sIncludes.setIncludes(2, 
            new String[] {"nhl_blade_stats"},
            new int[] {9},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_blade_stats});
        sIncludes.setIncludes(3, 
            new String[] {"nhl_blade_plays"},
            new int[] {10},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_blade_plays});
        sIncludes.setIncludes(4, 
            new String[] {"nhl_blade_standings"},
            new int[] {11},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_blade_standings});
        sViewsWithIds = new SparseIntArray();
        // These two views are found by their resource ids rather than by binding tags, and land in
        // slots 5 and 12.
        sViewsWithIds.put(R.id.nhl_bracket_view, 5);
        sViewsWithIds.put(R.id.blade_tabs, 12);
    }
    // views
    private final android.widget.FrameLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final android.widget.FrameLayout mboundView3;
    private final android.widget.FrameLayout mboundView4;

    public PanelSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PanelSideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the local field count, one slot for each id from 0 to 10 used by
        // updateRegistration and dispatched in onFieldChange.
        super(bindingComponent, root, 11
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (com.cylara.quatelin.databinding.nhl.PlayerCardBinding) bindings[8]
            , (com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysBinding) bindings[10]
            , (com.cylara.quatelin.databinding.nhl.standings.StandingsBinding) bindings[11]
            , (com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsBinding) bindings[9]
            , (android.view.View) bindings[5]
            , (com.cylara.quatelin.databinding.nhl.GameInfoBinding) bindings[6]
            , (com.cylara.quatelin.ui.player.overlay.nhl.gameinfo.ScoreboardBinding) bindings[7]
            , (com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide) bindings[0]
            );
        // Frames 1 to 4 wrap the player card, stats, plays and standings includes, in that order,
        // as set up in sIncludes; executeBindings toggles only their visibility.
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings matched, which frees the
        // view's tag for other use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Makes this binding the container of each include, so an include's rebind requests are
        // routed through this root binding.
        setContainedBinding(this.nhlBladePlayerCard);
        setContainedBinding(this.nhlBladePlays);
        setContainedBinding(this.nhlBladeStandings);
        setContainedBinding(this.nhlBladeStats);
        setContainedBinding(this.nhlGameInfo);
        setContainedBinding(this.nhlGameScoreboard);
        this.nhlSidePanel.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass apply all four visibility states. It
        // also replaces the all-ones starting value of mDirtyFlags with just the invalidate-all
        // bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 12 (0x1000) is set, and every mask in executeBindings contains it, so this one
        // bit forces all four frame updates. The includes keep their own flags, so each is
        // invalidated separately below.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        nhlGameInfo.invalidateAll();
        nhlGameScoreboard.invalidateAll();
        nhlBladePlayerCard.invalidateAll();
        nhlBladeStats.invalidateAll();
        nhlBladePlays.invalidateAll();
        nhlBladeStandings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any include has pending
        // bindings. The first true result returns at once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nhlGameInfo.hasPendingBindings()) {
            return true;
        }
        if (nhlGameScoreboard.hasPendingBindings()) {
            return true;
        }
        if (nhlBladePlayerCard.hasPendingBindings()) {
            return true;
        }
        if (nhlBladeStats.hasPendingBindings()) {
            return true;
        }
        if (nhlBladePlays.hasPendingBindings()) {
            return true;
        }
        if (nhlBladeStandings.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Id 122 goes to setListener and id 188 goes to setViewModel. Any other id changes nothing
        // and returns false.
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide Listener) {
        // Only stores the listener: no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from mListener.
        this.mListener = Listener;
    }
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide.ViewModel ViewModel) {
        // Observes the new model under local field 7, replacing any earlier registration. Bit 0x80
        // then re-runs all four tab blocks, which re-read and re-register the tab
        // ObservableBooleans from the new model.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that the view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives all six includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        nhlGameInfo.setLifecycleOwner(lifecycleOwner);
        nhlGameScoreboard.setLifecycleOwner(lifecycleOwner);
        nhlBladePlayerCard.setLifecycleOwner(lifecycleOwner);
        nhlBladeStats.setLifecycleOwner(lifecycleOwner);
        nhlBladePlays.setLifecycleOwner(lifecycleOwner);
        nhlBladeStandings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id that the object was registered under: 0, 5, 6 and 10
        // are the tab flags, 7 is the view model and the rest are includes. An unknown id returns
        // false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayByPlayTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNhlBladeStandings((com.cylara.quatelin.databinding.nhl.standings.StandingsBinding) object, fieldId);
            case 2 :
                return onChangeNhlBladePlays((com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysBinding) object, fieldId);
            case 3 :
                return onChangeNhlGameInfo((com.cylara.quatelin.databinding.nhl.GameInfoBinding) object, fieldId);
            case 4 :
                return onChangeNhlBladePlayerCard((com.cylara.quatelin.databinding.nhl.PlayerCardBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPlayerTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelStandingsTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide.ViewModel) object, fieldId);
            case 8 :
                return onChangeNhlGameScoreboard((com.cylara.quatelin.ui.player.overlay.nhl.gameinfo.ScoreboardBinding) object, fieldId);
            case 9 :
                return onChangeNhlBladeStats((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsBinding) object, fieldId);
            case 10 :
                return onChangeViewModelStatsTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayByPlayTabSelected(androidx.databinding.ObservableBoolean ViewModelPlayByPlayTabSelected, int fieldId) {
        // Only a notification with field id 0 sets the bit and returns true. Any other field id
        // leaves the flags untouched, so no rebind follows; the handlers below follow the same
        // rule.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in mask 0x1081 only, so this change re-runs just the plays block
                    // and frame 3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlBladeStandings(com.cylara.quatelin.databinding.nhl.standings.StandingsBinding NhlBladeStandings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlBladePlays(com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysBinding NhlBladePlays, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlGameInfo(com.cylara.quatelin.databinding.nhl.GameInfoBinding NhlGameInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlBladePlayerCard(com.cylara.quatelin.databinding.nhl.PlayerCardBinding NhlBladePlayerCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerTabSelected(androidx.databinding.ObservableBoolean ViewModelPlayerTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 is in mask 0x10a0 only, so just the player block and frame 1
                    // update.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandingsTabSelected(androidx.databinding.ObservableBoolean ViewModelStandingsTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is in mask 0x10c0 only, so just the standings block and frame 4
                    // update.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 is in all four tab masks, so a whole view-model change re-evaluates
                    // every frame.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlGameScoreboard(com.cylara.quatelin.ui.player.overlay.nhl.gameinfo.ScoreboardBinding NhlGameScoreboard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlBladeStats(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsBinding NhlBladeStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatsTabSelected(androidx.databinding.ObservableBoolean ViewModelStatsTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x400 is in mask 0x1480 only, so just the stats block and frame 2
                    // update.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. Changes that arrive while bindings run
        // then set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelSide.ViewModel viewModel = mViewModel;
        // The four booleans start false and are written only inside the block with the matching
        // mask. The same mask guards their use below.
        boolean statsTabSelectedGetViewGoneViewModelStatsTabSelectedBoolean = false;
        boolean standingsTabSelectedGetViewGoneViewModelStandingsTabSelectedBoolean = false;
        androidx.databinding.ObservableBoolean viewModelPlayByPlayTabSelected = null;
        boolean playerTabSelectedGetViewGoneViewModelPlayerTabSelectedBoolean = false;
        androidx.databinding.ObservableBoolean viewModelStandingsTabSelected = null;
        androidx.databinding.ObservableBoolean viewModelStatsTabSelected = null;
        boolean playByPlayTabSelectedGetViewGoneViewModelPlayByPlayTabSelectedBoolean = false;
        androidx.databinding.ObservableBoolean viewModelPlayerTabSelected = null;

        // Mask 0x1081 is the plays flag (0x1), the view model (0x80) and invalidate all (0x1000)
        // combined. With a null view model the observable stays null and updateRegistration(0,
        // null) drops any previous listener. The boolean stays false and is negated to true, so
        // frame 3 is gone.
        if ((dirtyFlags & 0x1081L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playByPlayTabSelected
                    viewModelPlayByPlayTabSelected = viewModel.playByPlayTabSelected;
                }
                // Registering again on every pass moves the listener onto whichever
                // ObservableBoolean the current view model holds.
                updateRegistration(0, viewModelPlayByPlayTabSelected);


                if (viewModelPlayByPlayTabSelected != null) {
                    // read viewModel.playByPlayTabSelected.get()
                    playByPlayTabSelectedGetViewGoneViewModelPlayByPlayTabSelectedBoolean = viewModelPlayByPlayTabSelected.get();
                }


                // read !(viewModel.playByPlayTabSelected.get())
                playByPlayTabSelectedGetViewGoneViewModelPlayByPlayTabSelectedBoolean = !(playByPlayTabSelectedGetViewGoneViewModelPlayByPlayTabSelectedBoolean);
        }
        // Same steps for the player tab, with mask 0x10a0 = 0x20 | 0x80 | 0x1000, observed under
        // local field 5. Example: playerTabSelected true gives get() true, which is negated to
        // false, so frame 1 is shown.
        if ((dirtyFlags & 0x10a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.playerTabSelected
                    viewModelPlayerTabSelected = viewModel.playerTabSelected;
                }
                updateRegistration(5, viewModelPlayerTabSelected);


                if (viewModelPlayerTabSelected != null) {
                    // read viewModel.playerTabSelected.get()
                    playerTabSelectedGetViewGoneViewModelPlayerTabSelectedBoolean = viewModelPlayerTabSelected.get();
                }


                // read !(viewModel.playerTabSelected.get())
                playerTabSelectedGetViewGoneViewModelPlayerTabSelectedBoolean = !(playerTabSelectedGetViewGoneViewModelPlayerTabSelectedBoolean);
        }
        // Standings tab: mask 0x10c0 = 0x40 | 0x80 | 0x1000, observed under local field 6.
        if ((dirtyFlags & 0x10c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.standingsTabSelected
                    viewModelStandingsTabSelected = viewModel.standingsTabSelected;
                }
                updateRegistration(6, viewModelStandingsTabSelected);


                if (viewModelStandingsTabSelected != null) {
                    // read viewModel.standingsTabSelected.get()
                    standingsTabSelectedGetViewGoneViewModelStandingsTabSelectedBoolean = viewModelStandingsTabSelected.get();
                }


                // read !(viewModel.standingsTabSelected.get())
                standingsTabSelectedGetViewGoneViewModelStandingsTabSelectedBoolean = !(standingsTabSelectedGetViewGoneViewModelStandingsTabSelectedBoolean);
        }
        // Stats tab: mask 0x1480 = 0x400 | 0x80 | 0x1000, observed under local field 10.
        if ((dirtyFlags & 0x1480L) != 0) {


                if (viewModel != null) {
                    // read viewModel.statsTabSelected
                    viewModelStatsTabSelected = viewModel.statsTabSelected;
                }
                updateRegistration(10, viewModelStatsTabSelected);


                if (viewModelStatsTabSelected != null) {
                    // read viewModel.statsTabSelected.get()
                    statsTabSelectedGetViewGoneViewModelStatsTabSelectedBoolean = viewModelStatsTabSelected.get();
                }


                // read !(viewModel.statsTabSelected.get())
                statsTabSelectedGetViewGoneViewModelStatsTabSelectedBoolean = !(statsTabSelectedGetViewGoneViewModelStatsTabSelectedBoolean);
        }
        // Each frame is updated only under the same mask that computed its boolean, so an unset
        // default never reaches setIsGone. The value passed is the negated selection, which hides
        // every frame whose tab is not selected.
        if ((dirtyFlags & 0x10a0L) != 0) {

            ViewBindingAdapter.setIsGone(this.mboundView1, playerTabSelectedGetViewGoneViewModelPlayerTabSelectedBoolean);
        }
        if ((dirtyFlags & 0x1480L) != 0) {

            ViewBindingAdapter.setIsGone(this.mboundView2, statsTabSelectedGetViewGoneViewModelStatsTabSelectedBoolean);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            ViewBindingAdapter.setIsGone(this.mboundView3, playByPlayTabSelectedGetViewGoneViewModelPlayByPlayTabSelectedBoolean);
        }
        if ((dirtyFlags & 0x10c0L) != 0) {

            ViewBindingAdapter.setIsGone(this.mboundView4, standingsTabSelectedGetViewGoneViewModelStandingsTabSelectedBoolean);
        }
        // The includes run last, after frame visibility is set, each through executeBindingsOn.
        executeBindingsOn(nhlGameInfo);
        executeBindingsOn(nhlGameScoreboard);
        executeBindingsOn(nhlBladePlayerCard);
        executeBindingsOn(nhlBladeStats);
        executeBindingsOn(nhlBladePlays);
        executeBindingsOn(nhlBladeStandings);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.playByPlayTabSelected
        flag 1 (0x2L): nhlBladeStandings
        flag 2 (0x4L): nhlBladePlays
        flag 3 (0x8L): nhlGameInfo
        flag 4 (0x10L): nhlBladePlayerCard
        flag 5 (0x20L): viewModel.playerTabSelected
        flag 6 (0x40L): viewModel.standingsTabSelected
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): nhlGameScoreboard
        flag 9 (0x200L): nhlBladeStats
        flag 10 (0x400L): viewModel.statsTabSelected
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
}
