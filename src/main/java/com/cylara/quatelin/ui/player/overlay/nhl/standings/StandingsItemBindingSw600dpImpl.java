/*
 * Binds a standings row's view model to eleven text views and two alternating layouts. The
 * constructor collects the row's views, clears their tags and calls invalidateAll, so the first
 * pass writes every view. After that, changes arrive in one of two ways: through setViewModel, or
 * through onFieldChange when the view model or one of its observable fields notifies. Each path
 * ORs a bit into the shared mDirtyFlags under the object lock, and a rebind is requested.
 * executeBindings then takes and clears those bits, re-reads only the fields whose bit is set,
 * re-registers their listeners and writes the matching views.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * DataBinder for standings item in sw600dp context
 */
public class StandingsItemBindingSw600dpImpl extends StandingsItemBinding {

    //region Constants
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both this and sIncludes are null, so mapBindings collects no included layouts and no extra
     * id-only views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    //endregion

    //region Members
    private long mDirtyFlags = -1L;
    //endregion

    //region views to bind
    private final RelativeLayout mboundView1;
    /**
     * The two layouts are touched only for visibility; they are driven from the one isConference
     * value in opposite directions.
     */
    private final LinearLayout mboundView4;

    /**
     * Root of the row, at index 0 of the bindings array; only its tag is cleared and no value is
     * ever bound to it.
     */
    private final StandingsItemView mboundView0;
    // endregion

    public StandingsItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and returns an array of 14 views indexed 0 to 13; the private
        // constructor then picks each view out by its index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private StandingsItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of local observable slots, ids 0 to 12, that updateRegistration and
        // onFieldChange use. The eleven TextViews are handed to the superclass in this order,
        // while indices 0, 1 and 4 are kept here as the root and the two layouts.
        super(bindingComponent, root, 13
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        // Tags are cleared only after the views are looked up; setRootTag then attaches this
        // binding to the root.
        this.conferenceName.setTag(null);
        this.divisionName.setTag(null);
        this.gamesPlayed.setTag(null);
        this.goalsAgainst.setTag(null);
        this.goalsFor.setTag(null);
        this.loss.setTag(null);
        this.mboundView0 = (StandingsItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.overtimeLoss.setTag(null);
        this.points.setTag(null);
        this.streak.setTag(null);
        this.teamName.setTag(null);
        this.win.setTag(null);
        setRootTag(root);
        // This must come after every field is assigned, because the rebind it requests writes to
        // all of those views.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x4000 rather than ORing. Every mask in executeBindings
     * includes 0x4000, so the next pass re-reads every field and writes every view; for example
     * 0x4000 & 0x4401 is nonzero, so streak is rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Looks only at this binding's own bits; any nonzero value, even a single field bit such as
     * 0x20 for points, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true only for the two ids handled here; any other id changes nothing and returns
     * false. A variable of the wrong type for a known id fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (122 == variableId) { // listener
            setListener((StandingsItemView) variable);
        } else if (188 == variableId) { // viewModel
            setViewModel((StandingsItemView.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setListener(StandingsItemView Listener) {
        this.mListener = Listener;
    }

    /**
     * Registering slot 10 routes the view model's own notifications to onChangeViewModel. Bit
     * 0x400 is part of every mask in executeBindings, so swapping the view model re-reads all
     * twelve fields and re-registers each slot. Passing null clears those registrations and writes
     * null text to every TextView.
     */
    @Override
    public void setViewModel(StandingsItemView.ViewModel ViewModel) {
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        // Observers of this binding hear that the viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and slot n maps to dirty bit 1<<n. For
     * example, slot 11 (division) sets 0x800 and slot 12 (goalsAgainst) sets 0x1000. Returning
     * true tells the framework that a rebind is needed; slots not listed return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelStreak((ObservableField<String>) object, fieldId);
            }
            case 1: {
                return onChangeViewModelTeamName((ObservableField<String>) object, fieldId);
            }
            case 2: {
                return onChangeViewModelOvertimeLoss((ObservableField<String>) object, fieldId);
            }
            case 3: {
                return onChangeViewModelGamesPlayed((ObservableField<String>) object, fieldId);
            }
            case 4: {
                return onChangeViewModelWin((ObservableField<String>) object, fieldId);
            }
            case 5: {
                return onChangeViewModelPoints((ObservableField<String>) object, fieldId);
            }
            case 6: {
                return onChangeViewModelIsConference((ObservableField<Boolean>) object, fieldId);
            }
            case 7: {
                return onChangeViewModelConference((ObservableField<String>) object, fieldId);
            }
            case 8: {
                return onChangeViewModelGoalsFor((ObservableField<String>) object, fieldId);
            }
            case 9: {
                return onChangeViewModelLoss((ObservableField<String>) object, fieldId);
            }
            case 10: {
                return onChangeViewModel((StandingsItemView.ViewModel) object, fieldId);
            }
            case 11: {
                return onChangeViewModelDivision((ObservableField<String>) object, fieldId);
            }
            case 12: {
                return onChangeViewModelGoalsAgainst((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    /**
     * An ObservableField reports a new value with fieldId 0, so only that id sets the streak bit
     * 0x1; any other id is ignored.
     */
    private boolean onChangeViewModelStreak(ObservableField<String> ViewModelStreak, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTeamName(ObservableField<String> ViewModelTeamName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelOvertimeLoss(ObservableField<String> ViewModelOvertimeLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGamesPlayed(ObservableField<String> ViewModelGamesPlayed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelWin(ObservableField<String> ViewModelWin, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPoints(ObservableField<String> ViewModelPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 from this Boolean field drives the visibility of the two layouts instead of any
     * text.
     */
    private boolean onChangeViewModelIsConference(ObservableField<Boolean> ViewModelIsConference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelConference(ObservableField<String> ViewModelConference, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoalsFor(ObservableField<String> ViewModelGoalsFor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoss(ObservableField<String> ViewModelLoss, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * fieldId 0 means the whole view model changed, so 0x400 is set and every field is re-read.
     * Each property id sets the same bit as that field's own slot, so notifying one property on
     * the view model and setting its ObservableField lead to the same partial rebind.
     */
    private boolean onChangeViewModel(StandingsItemView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 99) { // isConference
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 34) { // conference
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 41) { // division
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 179) { // teamName
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 60) { // gamesPlayed
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 191) { // win
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 124) { // loss
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 130) { // overtimeLoss
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 139) { // points
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 66) { // goalsFor
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 63) { // goalsAgainst
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 170) { // streak
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Property ids not listed above mark nothing and cause no rebind.
        return false;
    }

    private boolean onChangeViewModelDivision(ObservableField<String> ViewModelDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGoalsAgainst(ObservableField<String> ViewModelGoalsAgainst, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in mDirtyFlags are 0x1 streak, 0x2 teamName, 0x4 overtimeLoss, 0x8 gamesPlayed, 0x10
     * win, 0x20 points, 0x40 isConference, 0x80 conference, 0x100 goalsFor, 0x200 loss, 0x400 view
     * model, 0x800 division and 0x1000 goalsAgainst, plus 0x4000 for invalidateAll. The method
     * reads all values first, then writes the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String streakViewModelStreakGet = null;
        String teamNameViewModelTeamNameGet = null;
        String overtimeLossViewModelOvertimeLossGet = null;
        String gamesPlayedViewModelGamesPlayedGet = null;
        String winViewModelWinGet = null;
        String pointsViewModelPointsGet = null;
        String conferenceViewModelConferenceGet = null;
        String goalsForViewModelGoalsForGet = null;
        String lossViewModelLossGet = null;
        int viewModelIsConferenceViewVISIBLEViewGONE = 0;
        boolean viewModelIsConferenceGetBoolean = false;
        int viewModelIsConferenceViewGONEViewVISIBLE = 0;
        StandingsItemView.ViewModel viewModel = mViewModel;
        ObservableField<String> viewModelStreak = null;
        String divisionViewModelDivisionGet = null;
        ObservableField<String> viewModelTeamName = null;
        ObservableField<String> viewModelOvertimeLoss = null;
        ObservableField<String> viewModelGamesPlayed = null;
        ObservableField<String> viewModelWin = null;
        ObservableField<String> viewModelPoints = null;
        ObservableField<Boolean> viewModelIsConference = null;
        ObservableField<String> viewModelConference = null;
        ObservableField<String> viewModelGoalsFor = null;
        ObservableField<String> viewModelLoss = null;
        ObservableField<String> viewModelDivision = null;
        String goalsAgainstViewModelGoalsAgainstGet = null;
        ObservableField<String> viewModelGoalsAgainst = null;

        // Each mask is a field's own bit plus 0x400 and 0x4000. For example, 0x4401 = 0x4000 |
        // 0x400 | 0x1, so streak is re-read after invalidateAll, a view model swap or a streak
        // change, and skipped otherwise.
        if ((dirtyFlags & 0x4401L) != 0) {


                if (viewModel != null) {
                    // read viewModel.streak
                    viewModelStreak = viewModel.streak;
                }
                // Registration runs even when the field is null. This points slot 0 at the current
                // ObservableField, or clears it, so a field that has since been replaced stops
                // marking this binding dirty.
                updateRegistration(0, viewModelStreak);


                // With a null view model or a null field, the value stays null and the TextView is
                // given null text.
                if (viewModelStreak != null) {
                    // read viewModel.streak.get()
                    streakViewModelStreakGet = viewModelStreak.get();
                }
        }
        if ((dirtyFlags & 0x4402L) != 0) {


                if (viewModel != null) {
                    // read viewModel.teamName
                    viewModelTeamName = viewModel.teamName;
                }
                updateRegistration(1, viewModelTeamName);


                if (viewModelTeamName != null) {
                    // read viewModel.teamName.get()
                    teamNameViewModelTeamNameGet = viewModelTeamName.get();
                }
        }
        if ((dirtyFlags & 0x4404L) != 0) {


                if (viewModel != null) {
                    // read viewModel.overtimeLoss
                    viewModelOvertimeLoss = viewModel.overtimeLoss;
                }
                updateRegistration(2, viewModelOvertimeLoss);


                if (viewModelOvertimeLoss != null) {
                    // read viewModel.overtimeLoss.get()
                    overtimeLossViewModelOvertimeLossGet = viewModelOvertimeLoss.get();
                }
        }
        if ((dirtyFlags & 0x4408L) != 0) {


                if (viewModel != null) {
                    // read viewModel.gamesPlayed
                    viewModelGamesPlayed = viewModel.gamesPlayed;
                }
                updateRegistration(3, viewModelGamesPlayed);


                if (viewModelGamesPlayed != null) {
                    // read viewModel.gamesPlayed.get()
                    gamesPlayedViewModelGamesPlayedGet = viewModelGamesPlayed.get();
                }
        }
        if ((dirtyFlags & 0x4410L) != 0) {


                if (viewModel != null) {
                    // read viewModel.win
                    viewModelWin = viewModel.win;
                }
                updateRegistration(4, viewModelWin);


                if (viewModelWin != null) {
                    // read viewModel.win.get()
                    winViewModelWinGet = viewModelWin.get();
                }
        }
        if ((dirtyFlags & 0x4420L) != 0) {


                if (viewModel != null) {
                    // read viewModel.points
                    viewModelPoints = viewModel.points;
                }
                updateRegistration(5, viewModelPoints);


                if (viewModelPoints != null) {
                    // read viewModel.points.get()
                    pointsViewModelPointsGet = viewModelPoints.get();
                }
        }
        // Mask 0x4440 covers bit 0x40 plus the view-model and invalidate bits, and it also gates
        // the visibility writes further down.
        if ((dirtyFlags & 0x4440L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isConference
                    viewModelIsConference = viewModel.isConference;
                }
                updateRegistration(6, viewModelIsConference);


                // safeUnbox turns a null Boolean into false, so an unset flag behaves like false:
                // mboundView1 becomes GONE and mboundView4 becomes VISIBLE.
                if (viewModelIsConference != null) {
                    // read viewModel.isConference.get()
                    viewModelIsConferenceGetBoolean = ViewDataBinding.safeUnbox(viewModelIsConference.get());
                }
            if((dirtyFlags & 0x4440L) != 0) {
                if(viewModelIsConferenceGetBoolean) {
                        dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                }
            }


                // read viewModel.isConference.get() ? View.VISIBLE : View.GONE
                viewModelIsConferenceViewVISIBLEViewGONE = ((viewModelIsConferenceGetBoolean) ? (View.VISIBLE) : (View.GONE));

                // read viewModel.isConference.get() ? View.GONE : View.VISIBLE
                viewModelIsConferenceViewGONEViewVISIBLE = ((viewModelIsConferenceGetBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x4480L) != 0) {


                if (viewModel != null) {
                    // read viewModel.conference
                    viewModelConference = viewModel.conference;
                }
                updateRegistration(7, viewModelConference);


                if (viewModelConference != null) {
                    // read viewModel.conference.get()
                    conferenceViewModelConferenceGet = viewModelConference.get();
                }
        }
        if ((dirtyFlags & 0x4500L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goalsFor
                    viewModelGoalsFor = viewModel.goalsFor;
                }
                updateRegistration(8, viewModelGoalsFor);


                if (viewModelGoalsFor != null) {
                    // read viewModel.goalsFor.get()
                    goalsForViewModelGoalsForGet = viewModelGoalsFor.get();
                }
        }
        if ((dirtyFlags & 0x4600L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loss
                    viewModelLoss = viewModel.loss;
                }
                updateRegistration(9, viewModelLoss);


                if (viewModelLoss != null) {
                    // read viewModel.loss.get()
                    lossViewModelLossGet = viewModelLoss.get();
                }
        }
        // 0x4c00 = 0x4000 | 0x800 | 0x400; bit 0x800 comes from slot 11 or from property id 41 on
        // the view model.
        if ((dirtyFlags & 0x4c00L) != 0) {


                if (viewModel != null) {
                    // read viewModel.division
                    viewModelDivision = viewModel.division;
                }
                updateRegistration(11, viewModelDivision);


                if (viewModelDivision != null) {
                    // read viewModel.division.get()
                    divisionViewModelDivisionGet = viewModelDivision.get();
                }
        }
        // 0x5400 = 0x4000 | 0x1000 | 0x400; bit 0x1000 comes from slot 12 or from property id 63
        // on the view model.
        if ((dirtyFlags & 0x5400L) != 0) {


                if (viewModel != null) {
                    // read viewModel.goalsAgainst
                    viewModelGoalsAgainst = viewModel.goalsAgainst;
                }
                updateRegistration(12, viewModelGoalsAgainst);


                if (viewModelGoalsAgainst != null) {
                    // read viewModel.goalsAgainst.get()
                    goalsAgainstViewModelGoalsAgainstGet = viewModelGoalsAgainst.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4480L) != 0) {

            // Each write is gated by the same mask as its read, so a view is written only in a
            // pass where its value was freshly read. Without the gate, the still-null local would
            // blank the text.
            TextViewBindingAdapter.setText(this.conferenceName, conferenceViewModelConferenceGet);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {

            TextViewBindingAdapter.setText(this.divisionName, divisionViewModelDivisionGet);
        }
        if ((dirtyFlags & 0x4408L) != 0) {

            TextViewBindingAdapter.setText(this.gamesPlayed, gamesPlayedViewModelGamesPlayedGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            TextViewBindingAdapter.setText(this.goalsAgainst, goalsAgainstViewModelGoalsAgainstGet);
        }
        if ((dirtyFlags & 0x4500L) != 0) {

            TextViewBindingAdapter.setText(this.goalsFor, goalsForViewModelGoalsForGet);
        }
        if ((dirtyFlags & 0x4600L) != 0) {

            TextViewBindingAdapter.setText(this.loss, lossViewModelLossGet);
        }
        // Both visibilities come from one boolean, so the layouts are always opposite. True shows
        // mboundView1 and hides mboundView4; false or null does the reverse.
        if ((dirtyFlags & 0x4440L) != 0) {

            this.mboundView1.setVisibility(viewModelIsConferenceViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelIsConferenceViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            TextViewBindingAdapter.setText(this.overtimeLoss, overtimeLossViewModelOvertimeLossGet);
        }
        if ((dirtyFlags & 0x4420L) != 0) {

            TextViewBindingAdapter.setText(this.points, pointsViewModelPointsGet);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            TextViewBindingAdapter.setText(this.streak, streakViewModelStreakGet);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            TextViewBindingAdapter.setText(this.teamName, teamNameViewModelTeamNameGet);
        }
        // Last write of the pass. mDirtyFlags now holds only the bits set by notifications that
        // arrived during it, and those are handled by the next pass.
        if ((dirtyFlags & 0x4410L) != 0) {

            TextViewBindingAdapter.setText(this.win, winViewModelWinGet);
        }
    }
}
