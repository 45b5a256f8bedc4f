/*
 * Binds a SummaryStatsView.ViewModel, which holds a clock and two TeamInfo objects (home and
 * away), to the scoreboard views, keeping each view's text and tint in step with the model's
 * observable fields. Each observed object gets a local slot numbered 0 to 19, and a change
 * reported in slot n sets bit 1L << n in mDirtyFlags; bit 0x200000 stands for a full rebind.
 * setViewModel and the change callbacks only record bits. setViewModel asks for a rebind itself,
 * and a true return from onFieldChange lets the base class schedule one. executeBindings later
 * takes a snapshot of the bits, re-reads only the fields whose masks match, re-registers listeners
 * on the objects it reads, and pushes the values to the views. After construction, every read and
 * write of mDirtyFlags happens under the instance lock, so bits set during a pass carry over to
 * the next one.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.quatelin.gold.R;

/**
 * Databinding layout for the Summary scoreboard in the Premier League soccer match overlay.
 */
public class SummaryStatsBindingImpl extends SummaryStatsBinding  {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the three views found by resource id fixed places in the bindings array, after the
     * tagged views that occupy indices 0 to 15.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 16 to 18 must match the casts in the private constructor: 16 and 17 are cast to
        // ImageView and 18 to LinearLayout, and all three go straight to the superclass.
        sViewsWithIds.put(R.id.awayTeamLogo, 16);
        sViewsWithIds.put(R.id.homeTeamLogo, 17);
        sViewsWithIds.put(R.id.topDivider, 18);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView mboundView0;
    /**
     * Away team abbreviation, set from awayTeam.teamAbbr when bit 0x100, the away team bit 0x40,
     * the view model bit or the full-rebind bit is dirty; it never receives a colour.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Away corners text; it is also tinted with the away colour.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Home corners text, tinted with the home colour.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * Away shots on goal, tinted with the away colour.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    /**
     * Home shots on goal, tinted with the home colour.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Away offsides, tinted with the away colour.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Home offsides, tinted with the home colour.
     */
    @NonNull
    private final android.widget.TextView mboundView15;
    /**
     * A plain View rather than a TextView: it gets no text and only receives the away colour
     * through SummaryStatsView.setTextColor.
     */
    @NonNull
    private final android.view.View mboundView2;
    /**
     * Home team abbreviation. Like mboundView1, it is never tinted.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Plain View that only receives the home colour, the home counterpart of mboundView2.
     */
    @NonNull
    private final android.view.View mboundView7;
    /**
     * Away ball possession, tinted with the away colour.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Home ball possession, tinted with the home colour.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    // one bit per observed field, plus 0x200000L for a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills an array of 19 entries (indices 0 to 18),
     * using layout tags for the bound views and sViewsWithIds for the three located by id. It then
     * hands the array to the private constructor.
     */
    public SummaryStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private SummaryStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of observable slots, local field ids 0 to 19, that updateRegistration
        // and onFieldChange use; adding an observed field means raising it and giving the field a
        // new slot and bit.
        super(bindingComponent, root, 20
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clearing each tag removes the marker mapBindings used to find that view. setRootTag
        // below then attaches this binding to the root view.
        this.awayTeamGoals.setTag(null);
        this.gameClock.setTag(null);
        this.homeTeamGoals.setTag(null);
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Ends construction with a full-rebind request, so the first executeBindings pass runs
        // every read and every view update before any field change has been seen.
        invalidateAll();
    }

    /**
     * Overwrites the flags with just the full-rebind bit instead of OR-ing it in. Every mask in
     * executeBindings contains 0x200000, so that one bit already re-reads and re-applies
     * everything, and dropping the per-field bits loses nothing. requestRebind runs outside the
     * lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    /**
     * Reports work as long as any bit is set. executeBindings zeroes the flags at the start of
     * each pass, so this turns false once a pass has begun. The all-ones initial value is narrowed
     * to 0x200000 by the constructor's invalidateAll.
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
     * Generic entry point for callers that only know variable ids. Any id other than the two
     * handled returns false, which tells the caller the variable does not belong to this layout.
     * An object of the wrong type for a known id fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122: listener, 188: viewModel
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener. It sets no dirty bit and requests no rebind, so setting it does
     * not trigger a pass.
     */
    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView Listener) {
        mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.ViewModel ViewModel) {
        // Registering slot 15 first moves the change listener from the previous model to the new
        // one, or drops it when the argument is null, before the field is replaced.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is part of every read mask in executeBindings, so a new model re-reads
            // the clock and all fields of both teams.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies anything observing this binding that the variable with id 188 (the view model)
        // changed, then schedules executeBindings.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * The base class calls this with the slot number the changed object was registered under. Each
     * case casts to the type that executeBindings registers in that slot, so the slot numbers
     * here, the updateRegistration calls and the bit masks must stay aligned. A true return marks
     * the change as relevant, and the base class then schedules a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeTeamShotsOnGoal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeTeamShootoutGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAwayTeamCorners((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHomeTeamColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelAwayTeamBallPossession((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelAwayTeamGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelAwayTeam((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.TeamInfo) object, fieldId);
            case 7 :
                return onChangeViewModelHomeTeamCorners((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelAwayTeamTeamAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAwayTeamOffsides((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelAwayTeamShootoutGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelHomeTeamGoals((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelClock((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelAwayTeamColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelHomeTeam((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.TeamInfo) object, fieldId);
            case 15 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.ViewModel) object, fieldId);
            case 16 :
                return onChangeViewModelHomeTeamBallPossession((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelAwayTeamShotsOnGoal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 18 :
                return onChangeViewModelHomeTeamTeamAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 19 :
                return onChangeViewModelHomeTeamOffsides((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // A slot outside 0 to 19 is not tracked by this binding, so the change is ignored and no
        // rebind follows.
        return false;
    }
    /**
     * Only fieldId 0, the id ObservableField.set reports, counts as a value change. Bit 0x1 is
     * shared with property 160 in onChangeViewModelHomeTeam, so both a new value and a new field
     * object lead to re-reading home shots on goal.
     */
    private boolean onChangeViewModelHomeTeamShotsOnGoal(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamShotsOnGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, the home shootout-goals bit. It lies inside mask 0x20c802, so the combined
     * home goals text is rebuilt even when only the shootout value changed.
     */
    private boolean onChangeViewModelHomeTeamShootoutGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamShootoutGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4 for away corners. The same bit is set when the away TeamInfo reports property
     * 35.
     */
    private boolean onChangeViewModelAwayTeamCorners(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamCorners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8, which re-reads the home colour and re-tints all five home-coloured views in
     * one pass.
     */
    private boolean onChangeViewModelHomeTeamColor(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10 for away ball possession, which updates only mboundView8.
     */
    private boolean onChangeViewModelAwayTeamBallPossession(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamBallPossession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20, the away goals bit, inside mask 0x208460, so the away goals text is rebuilt
     * from both goals and shootout goals.
     */
    private boolean onChangeViewModelAwayTeamGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the whole away TeamInfo (fieldId 0) sets bit 0x40, which is in every away mask,
     * so all eight away fields are re-read. A specific property id sets only the bit of that
     * field, the same bit its own ObservableField callback uses. For example, goals (62) sets
     * 0x20, exactly like onChangeViewModelAwayTeamGoals.
     */
    private boolean onChangeViewModelAwayTeam(com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.TeamInfo ViewModelAwayTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // teamAbbr
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // color
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // goals
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // shootoutGoals
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // ballPossession
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // corners
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // shotsOnGoal
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // offsides
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // Property ids not listed above belong to fields this layout does not display, so they are
        // ignored.
        return false;
    }
    /**
     * Sets bit 0x80 for home corners, which updates only mboundView11.
     */
    private boolean onChangeViewModelHomeTeamCorners(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamCorners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x100, which re-reads the away abbreviation shown in mboundView1.
     */
    private boolean onChangeViewModelAwayTeamTeamAbbr(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x200 for away offsides, shown in mboundView14.
     */
    private boolean onChangeViewModelAwayTeamOffsides(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamOffsides, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x400. Mask 0x208460 contains it, so a shootout change alone rebuilds the combined
     * away goals text.
     */
    private boolean onChangeViewModelAwayTeamShootoutGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamShootoutGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x800 for home goals; property 62 on the home TeamInfo sets the same bit.
     */
    private boolean onChangeViewModelHomeTeamGoals(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamGoals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x1000, which is in mask 0x209000 only, so just gameClock is re-read and updated.
     */
    private boolean onChangeViewModelClock(androidx.databinding.ObservableField<java.lang.String> ViewModelClock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2000, which re-tints the five away-coloured views through mask 0x20a040.
     */
    private boolean onChangeViewModelAwayTeamColor(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Mirrors onChangeViewModelAwayTeam with the home bits. Whole-object change 0x4000 re-reads
     * every home field. Property ids map as follows: goals 62 to 0x800, shootoutGoals 157 to 0x2,
     * teamAbbr 174 to 0x40000, color 33 to 0x8, ballPossession 24 to 0x10000, corners 35 to 0x80,
     * shotsOnGoal 160 to 0x1, offsides 128 to 0x80000.
     */
    private boolean onChangeViewModelHomeTeam(com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.TeamInfo ViewModelHomeTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // goals
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // shootoutGoals
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // teamAbbr
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // color
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // ballPossession
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // corners
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // shotsOnGoal
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // offsides
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model change sets 0x8000 and re-reads everything. A change to the clock property
     * (32) sets only 0x1000, so the team fields are not touched.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // clock
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 for home ball possession, shown in mboundView9.
     */
    private boolean onChangeViewModelHomeTeamBallPossession(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamBallPossession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20000, which re-reads away shots on goal for mboundView12.
     */
    private boolean onChangeViewModelAwayTeamShotsOnGoal(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamShotsOnGoal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x40000 for the home abbreviation shown in mboundView6.
     */
    private boolean onChangeViewModelHomeTeamTeamAbbr(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80000, which updates only mboundView15 with home offsides.
     */
    private boolean onChangeViewModelHomeTeamOffsides(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamOffsides, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked example: calling set on homeTeam.goals triggers onFieldChange(11, field, 0), which
     * sets bit 0x800. In the next pass, 0x800 & 0x2dc88b is nonzero, so homeTeam is read; 0x800 &
     * 0x20c802 is nonzero, so goals and shootout goals are read. Every other read mask ANDs to
     * zero with 0x800, including 0x22a774, 0x209000 and 0x20c001. In the write phase, only
     * homeTeamGoals matches, so exactly one view changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the snapshot and clears it in one locked step. A change that arrives while the
        // views are being written sets fresh bits, and those bits drive another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on a single object even if
        // setViewModel runs meanwhile; that call sets 0x8000 again, which forces a later pass.
        com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.ViewModel viewModel = mViewModel;

        // All locals start as null. When the model or a team is null, the reads below are skipped
        // and the null values flow on to the registrations and views.
        com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.TeamInfo viewModelAwayTeam = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.TeamInfo viewModelHomeTeam = null;

        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamCorners = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamBallPossession = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamShootoutGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamTeamAbbr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamOffsides = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamShotsOnGoal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClock = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamShotsOnGoal = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamShootoutGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamGoals = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamCorners = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamBallPossession = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamTeamAbbr = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamOffsides = null;

        java.lang.String viewModelAwayTeamCornersGet = null;
        java.lang.String viewModelAwayTeamBallPossessionGet = null;
        java.lang.String viewModelAwayTeamGoalsGet = null;
        java.lang.String viewModelAwayTeamShootoutGoalsGet = null;
        java.lang.String viewModelAwayTeamGoalsViewModelAwayTeamShootoutGoals = null;
        java.lang.String viewModelAwayTeamTeamAbbrGet = null;
        java.lang.String viewModelAwayTeamOffsidesGet = null;
        java.lang.String viewModelAwayTeamColorGet = null;
        java.lang.String viewModelAwayTeamShotsOnGoalGet = null;
        java.lang.String viewModelClockGet = null;
        java.lang.String viewModelHomeTeamShotsOnGoalGet = null;
        java.lang.String viewModelHomeTeamShootoutGoalsGet = null;
        java.lang.String viewModelHomeTeamGoalsGet = null;
        java.lang.String viewModelHomeTeamGoalsViewModelHomeTeamShootoutGoals = null;
        java.lang.String viewModelHomeTeamColorGet = null;
        java.lang.String viewModelHomeTeamCornersGet = null;
        java.lang.String viewModelHomeTeamBallPossessionGet = null;
        java.lang.String viewModelHomeTeamTeamAbbrGet = null;
        java.lang.String viewModelHomeTeamOffsidesGet = null;

        // 0x2fffff covers slot bits 0 to 19 plus the full-rebind bit, so any recorded change
        // enters the read phase.
        if ((dirtyFlags & 0x2fffffL) != 0) {

            // 0x22a774 is the full-rebind bit, the view model bit, the away team bit 0x40 and all
            // eight away field bits, so the away team is read only when something on the away side
            // may have changed.
            if ((dirtyFlags & 0x22a774L) != 0) {

                if (viewModel != null) {
                    // read viewModel.awayTeam
                    viewModelAwayTeam = viewModel.awayTeam;
                }
                // Re-registering slot 6 on the team just read moves the listener if
                // viewModel.awayTeam was replaced. A null team clears the slot.
                updateRegistration(6, viewModelAwayTeam);

                // Each field mask is built as full-rebind, view model, team and the field's own
                // bit: 0x208044 = 0x200000 | 0x8000 | 0x40 | 0x4. A change anywhere on the path
                // from the model to the field therefore re-reads it.
                if ((dirtyFlags & 0x208044L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.corners
                        viewModelAwayTeamCorners = viewModelAwayTeam.corners;
                    }
                    // Registration runs even when the team is null, so slot 2 then stops listening
                    // to a field the screen no longer shows.
                    updateRegistration(2, viewModelAwayTeamCorners);
                    if (viewModelAwayTeamCorners != null) {
                        viewModelAwayTeamCornersGet = viewModelAwayTeamCorners.get();
                    }
                }
                if ((dirtyFlags & 0x208050L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.ballPossession
                        viewModelAwayTeamBallPossession = viewModelAwayTeam.ballPossession;
                    }
                    updateRegistration(4, viewModelAwayTeamBallPossession);
                    if (viewModelAwayTeamBallPossession != null) {
                        viewModelAwayTeamBallPossessionGet = viewModelAwayTeamBallPossession.get();
                    }
                }
                // Goals and shootout goals are read together because one view shows both. Mask
                // 0x208460 contains both 0x20 and 0x400.
                if ((dirtyFlags & 0x208460L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.goals and viewModel.awayTeam.shootoutGoals
                        viewModelAwayTeamGoals = viewModelAwayTeam.goals;
                        viewModelAwayTeamShootoutGoals = viewModelAwayTeam.shootoutGoals;
                    }
                    updateRegistration(5, viewModelAwayTeamGoals);
                    updateRegistration(10, viewModelAwayTeamShootoutGoals);
                    if (viewModelAwayTeamGoals != null) {
                        viewModelAwayTeamGoalsGet = viewModelAwayTeamGoals.get();
                    }
                    if (viewModelAwayTeamShootoutGoals != null) {
                        viewModelAwayTeamShootoutGoalsGet = viewModelAwayTeamShootoutGoals.get();
                    }
                    // This is string concatenation, not numeric addition: goals "2" and shootout
                    // goals "4" give "24".
                    viewModelAwayTeamGoalsViewModelAwayTeamShootoutGoals = viewModelAwayTeamGoalsGet + viewModelAwayTeamShootoutGoalsGet;
                }
                if ((dirtyFlags & 0x208140L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.teamAbbr
                        viewModelAwayTeamTeamAbbr = viewModelAwayTeam.teamAbbr;
                    }
                    updateRegistration(8, viewModelAwayTeamTeamAbbr);
                    if (viewModelAwayTeamTeamAbbr != null) {
                        viewModelAwayTeamTeamAbbrGet = viewModelAwayTeamTeamAbbr.get();
                    }
                }
                if ((dirtyFlags & 0x208240L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.offsides
                        viewModelAwayTeamOffsides = viewModelAwayTeam.offsides;
                    }
                    updateRegistration(9, viewModelAwayTeamOffsides);
                    if (viewModelAwayTeamOffsides != null) {
                        viewModelAwayTeamOffsidesGet = viewModelAwayTeamOffsides.get();
                    }
                }
                // Mask 0x20a040 covers the away colour. Its value is applied to five views in the
                // write phase.
                if ((dirtyFlags & 0x20a040L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.color
                        viewModelAwayTeamColor = viewModelAwayTeam.color;
                    }
                    updateRegistration(13, viewModelAwayTeamColor);
                    if (viewModelAwayTeamColor != null) {
                        viewModelAwayTeamColorGet = viewModelAwayTeamColor.get();
                    }
                }
                // Away shots on goal use bit 0x20000, the only away field bit above 0x2000.
                if ((dirtyFlags & 0x228040L) != 0) {
                    if (viewModelAwayTeam != null) {
                        // read viewModel.awayTeam.shotsOnGoal
                        viewModelAwayTeamShotsOnGoal = viewModelAwayTeam.shotsOnGoal;
                    }
                    updateRegistration(17, viewModelAwayTeamShotsOnGoal);
                    if (viewModelAwayTeamShotsOnGoal != null) {
                        viewModelAwayTeamShotsOnGoalGet = viewModelAwayTeamShotsOnGoal.get();
                    }
                }
            }
            // 0x209000 combines full-rebind, view model and clock bits. The clock hangs directly
            // off the model, so no team bit is involved.
            if ((dirtyFlags & 0x209000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.clock
                    viewModelClock = viewModel.clock;
                }
                updateRegistration(12, viewModelClock);
                if (viewModelClock != null) {
                    viewModelClockGet = viewModelClock.get();
                }
            }
            // 0x2dc88b is the home counterpart of 0x22a774: the full-rebind, view model and home
            // team 0x4000 bits plus the eight home field bits.
            if ((dirtyFlags & 0x2dc88bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.homeTeam
                    viewModelHomeTeam = viewModel.homeTeam;
                }
                // Slot 14 follows viewModel.homeTeam, so replacing the home team object moves the
                // listener onto the new one.
                updateRegistration(14, viewModelHomeTeam);

                if ((dirtyFlags & 0x20c001L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.shotsOnGoal
                        viewModelHomeTeamShotsOnGoal = viewModelHomeTeam.shotsOnGoal;
                    }
                    updateRegistration(0, viewModelHomeTeamShotsOnGoal);
                    if (viewModelHomeTeamShotsOnGoal != null) {
                        viewModelHomeTeamShotsOnGoalGet = viewModelHomeTeamShotsOnGoal.get();
                    }
                }
                // Shootout goals are read before goals here, but the concatenation below still
                // puts goals first, as on the away side.
                if ((dirtyFlags & 0x20c802L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.shootoutGoals and viewModel.homeTeam.goals
                        viewModelHomeTeamShootoutGoals = viewModelHomeTeam.shootoutGoals;
                        viewModelHomeTeamGoals = viewModelHomeTeam.goals;
                    }
                    updateRegistration(1, viewModelHomeTeamShootoutGoals);
                    updateRegistration(11, viewModelHomeTeamGoals);
                    if (viewModelHomeTeamShootoutGoals != null) {
                        viewModelHomeTeamShootoutGoalsGet = viewModelHomeTeamShootoutGoals.get();
                    }
                    if (viewModelHomeTeamGoals != null) {
                        viewModelHomeTeamGoalsGet = viewModelHomeTeamGoals.get();
                    }
                    viewModelHomeTeamGoalsViewModelHomeTeamShootoutGoals = viewModelHomeTeamGoalsGet + viewModelHomeTeamShootoutGoalsGet;
                }
                if ((dirtyFlags & 0x20c008L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.color
                        viewModelHomeTeamColor = viewModelHomeTeam.color;
                    }
                    updateRegistration(3, viewModelHomeTeamColor);
                    if (viewModelHomeTeamColor != null) {
                        viewModelHomeTeamColorGet = viewModelHomeTeamColor.get();
                    }
                }
                if ((dirtyFlags & 0x20c080L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.corners
                        viewModelHomeTeamCorners = viewModelHomeTeam.corners;
                    }
                    updateRegistration(7, viewModelHomeTeamCorners);
                    if (viewModelHomeTeamCorners != null) {
                        viewModelHomeTeamCornersGet = viewModelHomeTeamCorners.get();
                    }
                }
                // Home ball possession uses mask 0x21c000: full-rebind, view model, home team and
                // bit 0x10000.
                if ((dirtyFlags & 0x21c000L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.ballPossession
                        viewModelHomeTeamBallPossession = viewModelHomeTeam.ballPossession;
                    }
                    updateRegistration(16, viewModelHomeTeamBallPossession);
                    if (viewModelHomeTeamBallPossession != null) {
                        viewModelHomeTeamBallPossessionGet = viewModelHomeTeamBallPossession.get();
                    }
                }
                if ((dirtyFlags & 0x24c000L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.teamAbbr
                        viewModelHomeTeamTeamAbbr = viewModelHomeTeam.teamAbbr;
                    }
                    updateRegistration(18, viewModelHomeTeamTeamAbbr);
                    if (viewModelHomeTeamTeamAbbr != null) {
                        viewModelHomeTeamTeamAbbrGet = viewModelHomeTeamTeamAbbr.get();
                    }
                }
                // Home offsides mask 0x28c000 adds bit 0x80000 to the shared home path bits.
                if ((dirtyFlags & 0x28c000L) != 0) {
                    if (viewModelHomeTeam != null) {
                        // read viewModel.homeTeam.offsides
                        viewModelHomeTeamOffsides = viewModelHomeTeam.offsides;
                    }
                    updateRegistration(19, viewModelHomeTeamOffsides);
                    if (viewModelHomeTeamOffsides != null) {
                        viewModelHomeTeamOffsidesGet = viewModelHomeTeamOffsides.get();
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x208460L) != 0) {
            // Each write repeats the mask of the read block that computed its value, so a view is
            // written only in a pass that also refreshed that value. Otherwise the still-null
            // local would be pushed to the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamGoals, viewModelAwayTeamGoalsViewModelAwayTeamShootoutGoals);
        }
        if ((dirtyFlags & 0x209000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameClock, viewModelClockGet);
        }
        if ((dirtyFlags & 0x20c802L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamGoals, viewModelHomeTeamGoalsViewModelHomeTeamShootoutGoals);
        }
        if ((dirtyFlags & 0x208140L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelAwayTeamTeamAbbrGet);
        }
        // One colour value feeds five views: the away stat texts 8, 10, 12 and 14, plus the plain
        // View mboundView2.
        if ((dirtyFlags & 0x20a040L) != 0) {
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView10, viewModelAwayTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView12, viewModelAwayTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView14, viewModelAwayTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView2, viewModelAwayTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView8, viewModelAwayTeamColorGet);
        }
        if ((dirtyFlags & 0x208044L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAwayTeamCornersGet);
        }
        // The home colour tints the home stat texts 9, 11, 13 and 15, plus the plain View
        // mboundView7.
        if ((dirtyFlags & 0x20c008L) != 0) {
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView11, viewModelHomeTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView13, viewModelHomeTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView15, viewModelHomeTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView7, viewModelHomeTeamColorGet);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.mboundView9, viewModelHomeTeamColorGet);
        }
        if ((dirtyFlags & 0x20c080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelHomeTeamCornersGet);
        }
        // Away shots on goal go to mboundView12, which this pass may also have re-tinted.
        if ((dirtyFlags & 0x228040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelAwayTeamShotsOnGoalGet);
        }
        if ((dirtyFlags & 0x20c001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelHomeTeamShotsOnGoalGet);
        }
        if ((dirtyFlags & 0x208240L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelAwayTeamOffsidesGet);
        }
        // Home offsides go to mboundView15 under mask 0x28c000.
        if ((dirtyFlags & 0x28c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelHomeTeamOffsidesGet);
        }
        if ((dirtyFlags & 0x24c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelHomeTeamTeamAbbrGet);
        }
        if ((dirtyFlags & 0x208050L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAwayTeamBallPossessionGet);
        }
        // Home ball possession goes to mboundView9. This is the last write, and no bit is cleared
        // here because the snapshot taken at the start already reset the flags.
        if ((dirtyFlags & 0x21c000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelHomeTeamBallPossessionGet);
        }
    }
}
