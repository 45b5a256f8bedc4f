/*
 * Keeps the summary RecyclerView in step with SummaryView.ViewModel. It watches the view model as
 * local field 0 and its items list as local field 1. Each change sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags under the instance lock and
 * passes the current list to SummaryView.setItems. setViewModel has to run for any list to appear;
 * until then the list passed is null.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

    /* dirty flags
        0x1L: viewModel
        0x2L: viewModel.items
        0x8L: invalidate all
    */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the layout's two views: the root SummaryView at index 0 and the RecyclerView at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView) bindings[0]
            );
        // Clears the lookup tags used to find these views. setRootTag then tags the root so bind
        // can find this binding again.
        this.summaryItems.setTag(null);
        this.summaryView.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit set, so the first pass pushes the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone already passes every mask in
                // executeBindings.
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
        // 122 routes to setListener and 188 to setViewModel. Any other id returns false so the
        // caller knows the variable is not part of this layout.
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView Listener) {
        // No binding expression reads the listener, so storing it sets no dirty bit and asks for
        // no rebind.
        this.mListener = Listener;
    }

    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView.ViewModel ViewModel) {
        // Moves the local field 0 watch to the new view model so its property changes reach
        // onFieldChange.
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
        // Local field 0 is the view model and 1 is its items list, matching the two
        // updateRegistration calls.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView.ViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelItems((androidx.databinding.ObservableList<java.lang.Object>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView.ViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole view model changed. Field id 117 dirties only the items bit;
        // any other property is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.databinding.ObservableList<java.lang.Object> ViewModelItems, int fieldId) {
        // A change reported on the list with field id 0 marks items dirty; other ids are ignored.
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
        // Takes the flags and clears them under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<java.lang.Object> viewModelItems = null;

        // 0xb is view model, items or invalidate-all. For example, after setViewModel the flags
        // are 0x1, and 0x1 & 0xb is nonzero. The items are reread, and local field 1 is
        // re-registered to that list, so mutations of a replaced list stop arriving.
        if ((dirtyFlags & 0xbL) != 0) {
            // read viewModel != null ? viewModel.items : null
            viewModelItems = (viewModel != null) ? viewModel.items : null;
            updateRegistration(1, viewModelItems);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no view model this receives null for the list.
            com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryView.setItems(this.summaryItems, viewModelItems);
        }
    }
}
