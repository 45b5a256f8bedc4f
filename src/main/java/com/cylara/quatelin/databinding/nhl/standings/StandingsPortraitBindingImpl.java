/*
 * Shows the view model's standings list in the portrait standings RecyclerView and keeps it
 * current. setViewModel observes the view model as field 1. executeBindings observes its current
 * standings list as field 0. Changes to either arrive through onFieldChange and set bits in
 * mDirtyFlags, which every path reads and writes under synchronized(this). Each rebind passes the
 * list to StandingsPortraitView.initStandings.
 */
package com.cylara.quatelin.databinding.nhl.standings;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Binds the portrait standings layout (nhl_standings_portrait_view) to a
 * StandingsPortraitView.ViewModel. Dirty bits: 0x1 standings list, 0x2 view model, 0x8 full
 * invalidation. Bit 0x4 is never set, and setListener marks nothing.
 */
public class StandingsPortraitBindingImpl extends StandingsPortraitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 12 are found by view id. Slots 0 and 1, the root and the standings list, are
        // not listed here, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.standingsHeader, 2);
        sViewsWithIds.put(R.id.teamName, 3);
        sViewsWithIds.put(R.id.gamesPlayed, 4);
        sViewsWithIds.put(R.id.win, 5);
        sViewsWithIds.put(R.id.loss, 6);
        sViewsWithIds.put(R.id.overtimeLoss, 7);
        sViewsWithIds.put(R.id.points, 8);
        sViewsWithIds.put(R.id.goalsFor, 9);
        sViewsWithIds.put(R.id.goalsAgainst, 10);
        sViewsWithIds.put(R.id.streak, 11);
        sViewsWithIds.put(R.id.standingsHeaderBottomBorder, 12);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView mboundView0;

    public StandingsPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StandingsPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields, local ids 0 (standings list) and 1 (view model), as
        // used by updateRegistration and onFieldChange. Each cast follows the slot table; for
        // example, bindings[4] is gamesPlayed.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView) bindings[0];
        this.mboundView0.setTag(null);
        this.standingsList.setTag(null);
        setRootTag(root);
        // Sets 0x8, so the first pass reads the view model and binds the list even if no setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 alone already selects everything
                // executeBindings does.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122: listener, 188: viewModel
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView.ViewModel ViewModel) {
        // Observes the new view model under local id 1 in place of any earlier one, so view model
        // changes only come from the current one.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast matches what was registered: id 0 in executeBindings, id 1 in
                // setViewModel.
                return onChangeViewModelStandings((androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.Standings>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStandings(androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.Standings> ViewModelStandings, int fieldId) {
        // Other field ids return false and mark nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView.ViewModel ViewModel, int fieldId) {
        // fieldId 0 means the whole view model changed. 0x2 lies inside the 0xb mask, so the list
        // is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // the standings property of the view model changed
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a change that arrives during binding set
            // fresh bits and request another pass, instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.Standings> viewModelStandings = null;
        com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView.ViewModel viewModel = mViewModel;

        // standings, view model or full invalidation
        if ((dirtyFlags & 0xbL) != 0) {

                if (viewModel != null) {
                    // read viewModel.standings
                    viewModelStandings = viewModel.standings;
                }
                // Moves the list observer to the current list. With a null view model, the list is
                // null here and initStandings receives null.
                updateRegistration(0, viewModelStandings);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Uses the same mask as above, so the list is bound exactly when it was read again.
            com.cylara.quatelin.ui.player.overlay.nhl.standings.StandingsPortraitView.initStandings(this.standingsList, viewModelStandings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
