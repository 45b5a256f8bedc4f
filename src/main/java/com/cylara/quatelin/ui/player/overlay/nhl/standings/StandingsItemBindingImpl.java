/*
 * Binds one standings row: it fills eleven TextViews from the string fields of a
 * StandingsItemView.ViewModel and switches two layouts by its isConference flag. Setters and
 * change callbacks only mark bits in mDirtyFlags under a lock and then ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads and re-observes just the fields
 * whose bits are set, and writes just the matching views. Each of the thirteen observed objects
 * has a local id from 0 to 12, used by both updateRegistration and onFieldChange, and one dirty
 * bit. Bit 0x400 stands for the ViewModel itself, and 0x4000 means rebind everything.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.standings;

import android.view.View;

// @formatter:off
@SuppressWarnings({"unchecked","deprecation"})
public class StandingsItemBindingImpl extends StandingsItemBinding  {

    // Both are set to null in the static block and passed to mapBindings, so it is given no
    // included layouts and no extra id-only views.
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView mboundView0;
    // mboundView1 and mboundView4 are the two containers that isConference shows in turn: when it
    // is true, mboundView1 is VISIBLE and mboundView4 GONE, and the reverse when it is false.
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.LinearLayout mboundView4;
    // Pending-change bits, guarded by synchronized(this). The value starts as all ones, so the
    // binding counts as pending even before the constructor's invalidateAll runs; invalidateAll
    // then overwrites it with just 0x4000.
    private long mDirtyFlags = -1L;

    // mapBindings collects the fourteen views of the row into an array indexed 0 to 13, which the
    // private constructor then splits up.
    public StandingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    // Hands eleven TextViews to the superclass and keeps the root row view (index 0) and the two
    // layouts (indices 1 and 4) here. The 13 passed on matches the thirteen local ids, 0 to 12,
    // that onFieldChange handles.
    private StandingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Every bound view has its tag reset to null once it has been picked out of the bindings
        // array.
        this.conferenceName.setTag(null);
        this.divisionName.setTag(null);
        this.gamesPlayed.setTag(null);
        this.goalsAgainst.setTag(null);
        this.goalsFor.setTag(null);
        this.loss.setTag(null);
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.overtimeLoss.setTag(null);
        this.points.setTag(null);
        this.streak.setTag(null);
        this.teamName.setTag(null);
        this.win.setTag(null);
        // The root is tagged with this binding, and invalidateAll then schedules the first full
        // bind; no view shows ViewModel data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    // Assigns 0x4000 rather than ORing it in. Any other pending bit is redundant anyway, because
    // every mask in executeBindings includes 0x4000, so the next pass re-reads all fields and
    // rewrites all views.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    // Reads the flags under the same lock the writers use; any nonzero value, even a single field
    // bit, counts as pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and leave the binding untouched, so the caller can tell that
        // the variable does not belong to this layout.
        boolean variableSet = true;
        // 122: listener, 188: viewModel
        if (122 == variableId) {
            // A variable of the wrong type throws ClassCastException from this cast rather than
            // returning false.
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Only stores the reference; unlike setViewModel, it marks no dirty bit and requests no
    // rebind.
    @Override
    public void setListener(com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView.ViewModel ViewModel) {
        // Observes the new ViewModel under local id 10, so that its own property notifications
        // reach onChangeViewModel through onFieldChange.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 is part of every field mask in executeBindings. Swapping the ViewModel
            // therefore re-reads all twelve fields from the new object and re-registers each
            // observer on the new ObservableField.
            mDirtyFlags |= 0x400L;
        }
        // notifyPropertyChanged lets callbacks registered on this binding learn of the swap, and
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    // Dispatches a change from an observed object by the local id it was registered under. Each
    // cast relies on executeBindings or setViewModel having registered exactly that type under
    // that id. Returning true makes the base class schedule a rebind; false drops the change.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreak((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTeamName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOvertimeLoss((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGamesPlayed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWin((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPoints((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsConference((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelConference((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelGoalsFor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelLoss((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView.ViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelDivision((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelGoalsAgainst((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // Each single-field handler accepts only fieldId 0, the whole-value notification an
    // ObservableField sends from set, and then marks its own bit. Any other id returns false, so
    // nothing is rebound.
    private boolean onChangeViewModelStreak(androidx.databinding.ObservableField<java.lang.String> ViewModelStreak, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    // Worked case: calling teamName.set arrives here as local id 1 with fieldId 0 and marks 0x2.
    // In executeBindings, 0x2 matches only the mask 0x4402, so just teamName is read,
    // re-registered and written.
    private boolean onChangeViewModelTeamName(androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelOvertimeLoss(androidx.databinding.ObservableField<java.lang.String> ViewModelOvertimeLoss, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelGamesPlayed(androidx.databinding.ObservableField<java.lang.String> ViewModelGamesPlayed, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelWin(androidx.databinding.ObservableField<java.lang.String> ViewModelWin, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelPoints(androidx.databinding.ObservableField<java.lang.String> ViewModelPoints, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    // Marks 0x40, which feeds only the visibility pair, so the two layouts are the only views this
    // change touches.
    private boolean onChangeViewModelIsConference(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConference, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelConference(androidx.databinding.ObservableField<java.lang.String> ViewModelConference, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelGoalsFor(androidx.databinding.ObservableField<java.lang.String> ViewModelGoalsFor, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelLoss(androidx.databinding.ObservableField<java.lang.String> ViewModelLoss, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    // Handles notifications from the ViewModel object itself. fieldId 0 marks 0x400, which every
    // field mask includes, so the whole row refreshes. Each other listed id marks one field's bit,
    // the same bit that field's own handler sets. For example, 99 marks 0x40 like
    // onChangeViewModelIsConference, and 63 marks 0x1000 like onChangeViewModelGoalsAgainst.
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 66) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // An id not listed above returns false, so that notification causes no rebind.
        return false;
    }
    // Its bit 0x800 is also set by fieldId 41 in onChangeViewModel, so both paths refresh
    // divisionName in the same way.
    private boolean onChangeViewModelDivision(androidx.databinding.ObservableField<java.lang.String> ViewModelDivision, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    // Uses 0x1000, the highest field bit; its mask in executeBindings is therefore 0x5400, which
    // is 0x4000 | 0x1000 | 0x400.
    private boolean onChangeViewModelGoalsAgainst(androidx.databinding.ObservableField<java.lang.String> ViewModelGoalsAgainst, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    // Each block below tests dirtyFlags against a mask made of 0x4000 (full rebind), 0x400 (new
    // ViewModel) and one field bit. A change to one field therefore touches only its own view.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStreakGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTeamName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStreak = null;
        java.lang.String viewModelTeamNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelOvertimeLoss = null;
        java.lang.String viewModelOvertimeLossGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGamesPlayed = null;
        java.lang.String viewModelGamesPlayedGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelWin = null;
        java.lang.String viewModelWinGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPoints = null;
        java.lang.String viewModelPointsGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsConference = null;
        int viewModelIsConferenceBooleanVisibleGone = 0;
        int viewModelIsConferenceBooleanGoneVisible = 0;
        java.lang.Boolean viewModelIsConferenceJavaLangObjectNull = null;
        boolean viewModelIsConferenceGet = false;
        androidx.databinding.ObservableField<java.lang.String> ViewModelConference = null;
        java.lang.String viewModelConferenceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDivision = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGoalsFor = null;
        java.lang.String viewModelGoalsForGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelLoss = null;
        java.lang.String viewModelLossGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelGoalsAgainst = null;
        // The ViewModel is read once into a local, so the whole pass works from one object even if
        // setViewModel runs meanwhile.
        com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsItemView.ViewModel viewModel = mViewModel;
        java.lang.String viewModelDivisionGet = null;
        java.lang.String viewModelGoalsAgainstGet = null;

        // 0x5fff is the union of every mask below (0x4000 together with bits 0x1 through 0x1000),
        // so when no relevant bit is set, all reads are skipped.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Worked case: dirtyFlags of 0x4000 (after invalidateAll) gives 0x4000 & 0x4401 != 0,
            // so streak is read; dirtyFlags of 0x2 gives 0, so it is skipped. With a null
            // viewModel or field, viewModelStreakGet stays null and null is passed to setText.
            if ((dirtyFlags & 0x4401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.streak
                        viewModelStreak = viewModel.streak;
                    }
                    // Re-registering under local id 0 on each pass keeps the observer on whatever
                    // ObservableField the current ViewModel holds, which matters after the
                    // ViewModel is replaced. The same holds for ids 1 to 9, 11 and 12 below.
                    updateRegistration(0, viewModelStreak);


                    if (viewModelStreak != null) {
                        // read viewModel.streak.get()
                        viewModelStreakGet = viewModelStreak.get();
                    }
            }
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamName
                        ViewModelTeamName = viewModel.teamName;
                    }
                    updateRegistration(1, ViewModelTeamName);


                    if (ViewModelTeamName != null) {
                        // read viewModel.teamName.get()
                        viewModelTeamNameGet = ViewModelTeamName.get();
                    }
            }
            if ((dirtyFlags & 0x4404L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.overtimeLoss
                        ViewModelOvertimeLoss = viewModel.overtimeLoss;
                    }
                    updateRegistration(2, ViewModelOvertimeLoss);


                    if (ViewModelOvertimeLoss != null) {
                        // read viewModel.overtimeLoss.get()
                        viewModelOvertimeLossGet = ViewModelOvertimeLoss.get();
                    }
            }
            if ((dirtyFlags & 0x4408L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gamesPlayed
                        ViewModelGamesPlayed = viewModel.gamesPlayed;
                    }
                    updateRegistration(3, ViewModelGamesPlayed);


                    if (ViewModelGamesPlayed != null) {
                        // read viewModel.gamesPlayed.get()
                        viewModelGamesPlayedGet = ViewModelGamesPlayed.get();
                    }
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.win
                        ViewModelWin = viewModel.win;
                    }
                    updateRegistration(4, ViewModelWin);


                    if (ViewModelWin != null) {
                        // read viewModel.win.get()
                        viewModelWinGet = ViewModelWin.get();
                    }
            }
            if ((dirtyFlags & 0x4420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.points
                        ViewModelPoints = viewModel.points;
                    }
                    updateRegistration(5, ViewModelPoints);


                    if (ViewModelPoints != null) {
                        // read viewModel.points.get()
                        viewModelPointsGet = ViewModelPoints.get();
                    }
            }
            // safeUnbox turns a missing Boolean into false. So with no ViewModel, no field or an
            // unset value, mboundView1 is GONE and mboundView4 VISIBLE, and true gives the
            // reverse. Both visibility values come from the same boolean, so the pair always stays
            // opposite.
            if ((dirtyFlags & 0x4440L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isConference
                        ViewModelIsConference = viewModel.isConference;
                    }
                    updateRegistration(6, ViewModelIsConference);


                    if (ViewModelIsConference != null) {
                        // read viewModel.isConference.get()
                        viewModelIsConferenceJavaLangObjectNull = ViewModelIsConference.get();
                    }


                    // read viewModel.isConference.get()
                    viewModelIsConferenceGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConferenceJavaLangObjectNull);
                if((dirtyFlags & 0x4440L) != 0) {
                    if(viewModelIsConferenceGet) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.isConference.get() ? View.VISIBLE : View.GONE
                    viewModelIsConferenceBooleanVisibleGone = ((viewModelIsConferenceGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isConference.get() ? View.GONE : View.VISIBLE
                    viewModelIsConferenceBooleanGoneVisible = ((viewModelIsConferenceGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x4480L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.conference
                        ViewModelConference = viewModel.conference;
                    }
                    updateRegistration(7, ViewModelConference);


                    if (ViewModelConference != null) {
                        // read viewModel.conference.get()
                        viewModelConferenceGet = ViewModelConference.get();
                    }
            }
            if ((dirtyFlags & 0x4500L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalsFor
                        ViewModelGoalsFor = viewModel.goalsFor;
                    }
                    updateRegistration(8, ViewModelGoalsFor);


                    if (ViewModelGoalsFor != null) {
                        // read viewModel.goalsFor.get()
                        viewModelGoalsForGet = ViewModelGoalsFor.get();
                    }
            }
            if ((dirtyFlags & 0x4600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loss
                        ViewModelLoss = viewModel.loss;
                    }
                    updateRegistration(9, ViewModelLoss);


                    if (ViewModelLoss != null) {
                        // read viewModel.loss.get()
                        viewModelLossGet = ViewModelLoss.get();
                    }
            }
            // division's own bit is 0x800, so its mask is 0x4c00, which is 0x4000 | 0x800 | 0x400.
            if ((dirtyFlags & 0x4c00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.division
                        ViewModelDivision = viewModel.division;
                    }
                    updateRegistration(11, ViewModelDivision);


                    if (ViewModelDivision != null) {
                        // read viewModel.division.get()
                        viewModelDivisionGet = ViewModelDivision.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.goalsAgainst
                        ViewModelGoalsAgainst = viewModel.goalsAgainst;
                    }
                    updateRegistration(12, ViewModelGoalsAgainst);


                    if (ViewModelGoalsAgainst != null) {
                        // read viewModel.goalsAgainst.get()
                        viewModelGoalsAgainstGet = ViewModelGoalsAgainst.get();
                    }
            }
        }
        // Writes come after all reads, and each is guarded by the same mask that chose to read its
        // value. A view is therefore written only when its value was just read; otherwise the
        // local would still be null and would clear the text.
        if ((dirtyFlags & 0x4480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conferenceName, viewModelConferenceGet);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.divisionName, viewModelDivisionGet);
        }
        if ((dirtyFlags & 0x4408L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesPlayed, viewModelGamesPlayedGet);
        }
        if ((dirtyFlags & 0x5400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsAgainst, viewModelGoalsAgainstGet);
        }
        if ((dirtyFlags & 0x4500L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalsFor, viewModelGoalsForGet);
        }
        if ((dirtyFlags & 0x4600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loss, viewModelLossGet);
        }
        // Both layouts are set in one block, so exactly one of them is visible after each pass
        // that touches isConference.
        if ((dirtyFlags & 0x4440L) != 0) {

            this.mboundView1.setVisibility(viewModelIsConferenceBooleanVisibleGone);
            this.mboundView4.setVisibility(viewModelIsConferenceBooleanGoneVisible);
        }
        if ((dirtyFlags & 0x4404L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overtimeLoss, viewModelOvertimeLossGet);
        }
        if ((dirtyFlags & 0x4420L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, viewModelPointsGet);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.streak, viewModelStreakGet);
        }
        if ((dirtyFlags & 0x4402L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamName, viewModelTeamNameGet);
        }
        if ((dirtyFlags & 0x4410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.win, viewModelWinGet);
        }
    }
}
// @formatter:on
