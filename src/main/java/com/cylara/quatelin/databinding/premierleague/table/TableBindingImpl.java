/*
 * Concrete binding for the table layout: it takes the root table view, a RecyclerView and the
 * standings header, and keeps the RecyclerView in step with the view model's table list. Setting a
 * view model, or a change reported by the view model or its list, sets a bit in mDirtyFlags and
 * leads to a rebind. executeBindings then takes and clears the bits under the lock, re-reads
 * viewModel.table, moves the list observer to it and hands the RecyclerView and list to
 * TableView.initStandings. Flag 0x8 from invalidateAll forces the first full pass.
 */
package com.cylara.quatelin.databinding.premierleague.table;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public class TableBindingImpl extends TableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the header's id to slot 2 of the bindings array; slots 0 and 1 are filled from the
        // views' binding tags, which the constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.standingsHeader, 2);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public TableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 3 views into an array by slot: 0 is the root TableView, 1 the RecyclerView, 2
        // the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 watches the table list, 1 the view model.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so initStandings runs even before any view model is set and
        // then receives a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits; 0x8 is set by no other method and is part of the
            // 0xb mask in executeBindings.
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
            // An unmatched id leaves variableSet false, telling the caller this layout has no such
            // variable.
            if (122 == variableId) {
                setListener((com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView) variable);
            }
            else if (188 == variableId) {
                setViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView Listener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested here.
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView.ViewModel ViewModel) {
        // Moves observer slot 1 from the previous view model to this one, or drops it on null, so
        // later property changes reach onChangeViewModel.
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
        // localFieldId is the slot given to updateRegistration; returning true marks the binding
        // dirty and schedules executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTable((androidx.databinding.ObservableList<com.cylara.quatelin.ui.player.overlay.premierleague.table.TableViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTable(androidx.databinding.ObservableList<com.cylara.quatelin.ui.player.overlay.premierleague.table.TableViewModel> ViewModelTable, int fieldId) {
        // Any list mutation arrives with fieldId 0, so each one sets 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView.ViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole view model dirty; 172 is handled as a change of its table and
        // sets 0x1; other ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 172: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a change arriving during this pass sets
            // fresh bits for the next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.cylara.quatelin.ui.player.overlay.premierleague.table.TableViewModel> viewModelTable = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView.ViewModel viewModel = mViewModel;

        // 0xb is 0x1|0x2|0x8, so a changed list, a new view model or invalidateAll all lead here;
        // after setViewModel, dirtyFlags 0x2 & 0xb = 0x2 and the table is re-read.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.table
                    viewModelTable = viewModel.table;
                }
                // Re-registers slot 0 on the current list and drops the observer on the previous
                // one; with a null view model the list is null and nothing is watched.
                updateRegistration(0, viewModelTable);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Uses the same condition as the block above, so the list passed here is always the
            // one just read, possibly null.
            com.cylara.quatelin.ui.player.overlay.premierleague.table.TableView.initStandings(this.mboundView1, viewModelTable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.table
        flag 1 (0x2L): viewModel
    flag mapping end*/
}
