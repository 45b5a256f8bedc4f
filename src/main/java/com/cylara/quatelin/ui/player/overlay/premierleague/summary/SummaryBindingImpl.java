/*
 * Concrete binding for pl_summary that keeps the RecyclerView's contents in step with the view
 * model's observable items list. Changes become bits in mDirtyFlags: 0x1 means the view model was
 * replaced or notified as a whole, 0x2 means the items list or its reference changed, and 0x8
 * means full invalidation. Each change requests a rebind. executeBindings then reads and clears
 * the bits under one lock, re-registers the observer on the current list, and hands the list to
 * SummaryView.setItems.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SummaryBindingImpl extends SummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x8 so the first
     * pass binds everything.
     */
    private long mDirtyFlags = -1L;

    public SummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 here is the number of mapped views: index 0 is the root SummaryView and index 1 is
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 2 counts observable slots: slot 0 for the view model and slot 1 for its items list,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView) bindings[0]
            );
        this.summaryItems.setTag(null);
        this.summaryView.setTag(null);
        // After the mapping tags on the views are cleared, the root is tagged so the binding can
        // be found from it again.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x8 alone already selects the block in
                // executeBindings (0xb = 0x1|0x2|0x8).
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
        // 122: listener
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView) variable);
        }
        // 188: viewModel
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView Listener) {
        // Only stores the reference: no dirty bit and no rebind, since nothing in executeBindings
        // reads the listener.
        this.mListener = Listener;
    }
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView.ViewModel ViewModel) {
        // Moves the slot-0 observer from the old view model to the new one (or drops it for null),
        // so the replaced object's notifications stop reaching this binding.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView.ViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView.ViewModel ViewModel, int fieldId) {
        // fieldId 0 is the data binding "all properties" id, so a notifyChange() on the view model
        // marks it dirty as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 117: items
        else if (fieldId == 117) {
            // A property change for items means the list reference may have changed, which bit 0x2
            // covers.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // Additions, removals and other content changes of the observed list arrive with fieldId 0
        // and set 0x2, so setItems runs again.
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
        // Snapshot and clear happen under the same lock the setters use, so a change arriving
        // mid-pass sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView.ViewModel viewModel = mViewModel;

        // Example: an item added to the list sets 0x2, and 0x2 & 0xb is non-zero, so the list is
        // re-read and passed on.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.items;
                }
                // Points the slot-1 observer at the current list, or unregisters it when the view
                // model or its list is null.
                updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Receives null when there is no view model or no items list.
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryView.setItems(this.summaryItems, viewModelItems);
        }
    }
}
