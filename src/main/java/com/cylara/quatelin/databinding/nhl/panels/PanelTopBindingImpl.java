/*
 * Binds the top panel by passing the view model's scoreboards list, together with the schedule
 * RecyclerView, to PanelTop.setScoreboards. setViewModel observes the model under local field 0,
 * and executeBindings observes its scoreboards list under local field 1. A change to either one
 * sets a dirty bit, and the next executeBindings then re-reads the list and passes it on.
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PanelTopBindingImpl extends PanelTopBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views: the root (slot 0) and schedule (slot 1) are
        // found by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop mboundView0;

    public PanelTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PanelTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the view model and 1 for its scoreboards list.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop) bindings[0];
        this.mboundView0.setTag(null);
        this.schedule.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough because the only mask in executeBindings, 0xb, contains
                // it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop Listener) {
        // Only stores the listener; no bit is set and executeBindings never reads it.
        this.mListener = Listener;
    }
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel ViewModel) {
        // Registering under field 0 moves observation to the new model; passing null drops the old
        // registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A whole-object change to the model (field id 0) sets 0x1, and a list change reported
        // with field id 0 sets 0x2. Both bits fall inside mask 0xb.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelScoreboards((androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.Scoreboard>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScoreboards(androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.Scoreboard> ViewModelScoreboards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a change that arrives during the
            // pass sets a fresh bit for the next one.
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.Scoreboard> viewModelScoreboards = null;

        // 0xb = 0x1 | 0x2 | 0x8. With a null view model, viewModelScoreboards stays null, the list
        // registration is removed and setScoreboards receives null.
        if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scoreboards
                    viewModelScoreboards = viewModel.scoreboards;
                }
                // Registering again on each pass moves list observation to the current model's
                // list, so a list that has been replaced stops causing rebinds.
                updateRegistration(1, viewModelScoreboards);
        }
        // This check repeats the mask above, so the list is always read before it is applied.
        if ((dirtyFlags & 0xbL) != 0) {

            com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelTop.setScoreboards(this.schedule, viewModelScoreboards);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.scoreboards
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
