/*
 * Keeps the plays blade's list and period heading in step with a PlaysView.ViewModel through dirty
 * bits. Setters and observed fields set bits in mDirtyFlags and ask for a rebind;
 * executeBindings() takes and clears the bits, reads the model's plays, period and ot, and updates
 * only the views those bits touch. Each pass re-registers the slots it reads, so a swapped model
 * or field stops notifying through the old object.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.playbyplay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Binds nhl_blade_plays: the root PlaysView in slot 0, the period heading and the plays list, found
 * by id, in slots 1 and 2. The list follows viewModel.plays; the heading shows the period of the
 * top play, or its overtime name past the third.
 */
public class PlaysBindingImpl extends PlaysBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with an id are listed; the values are their indexes in the bindings array the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.periodText, 1);
        sViewsWithIds.put(R.id.playsList, 2);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView mboundView0;

    public PlaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of views mapped: the root plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PlaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, 0 to 3, used by onFieldChange() and
        // updateRegistration().
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks executeBindings() tests, 0x29 and 0x2e, so the next pass
                // rebinds the list and the heading.
                mDirtyFlags = 0x20L;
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
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView.ViewModel ViewModel) {
        // Slot 3 watches the model itself, so its own change notices set bit 0x8 through
        // onFieldChange().
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both masks, so a new model rebinds the list and the heading.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0: viewModel.plays, 1: viewModel.period, 2: viewModel.ot, 3: viewModel
        if (localFieldId >= 0 && localFieldId <= 3 && fieldId == 0) {
            synchronized(this) {
                    // Slot n sets bit 1 << n: a new period in slot 1 sets 0x2, which only the 0x2e
                    // mask holds, so the heading is redrawn and the list is left alone.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a change that arrives while this pass
            // runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay> viewModelPlays = null;
        androidx.databinding.ObservableInt viewModelPeriod = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOt = null;
        int viewModelPeriodGet = 0;
        java.lang.String viewModelOtGet = null;
        java.lang.String periodTextText = null;

        // 0x29 is bits 0x20, 0x8 and 0x1: a full rebind, a new model, or a change to the plays
        // list.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                    // read viewModel.plays
                    viewModelPlays = viewModel.plays;
                }
                // With no model this registers null, which drops the watch on any earlier list.
                updateRegistration(0, viewModelPlays);
        }
        // 0x2e is bits 0x20, 0x8, 0x4 and 0x2: a full rebind, a new model, or a change to ot or
        // period.
        if ((dirtyFlags & 0x2eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.period
                    viewModelPeriod = viewModel.period;
                    // read viewModel.ot
                    viewModelOt = viewModel.ot;
                }
                updateRegistration(1, viewModelPeriod);
                updateRegistration(2, viewModelOt);
                // Period 0, which is also the value with no model, leaves the heading null; 1 to 3
                // go to periodName(period, false); 4 and above show the ot text.
                if (viewModelPeriod != null) {
                    viewModelPeriodGet = viewModelPeriod.get();
                }
                if (viewModelOt != null) {
                    viewModelOtGet = viewModelOt.get();
                }
                // read viewModel.period.get() > 3 ? viewModel.ot.get() : periodName(viewModel.period.get(), false)
                periodTextText = viewModelPeriodGet == 0 ? null : (viewModelPeriodGet > 3 ? viewModelOtGet
                        : com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemPresenter.periodName(viewModelPeriodGet, false));
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs with viewModelPlays null when there is no model; PlaysView.setPlays decides
            // what the list shows then.
            com.cylara.quatelin.ui.player.overlay.nhl.playbyplay.PlaysView.setPlays(this.playsList, viewModelPlays);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.periodText, periodTextText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.plays
        flag 1 (0x2L): viewModel.period
        flag 2 (0x4L): viewModel.ot
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): listener
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
