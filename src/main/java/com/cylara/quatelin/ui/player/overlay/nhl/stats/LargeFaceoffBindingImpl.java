/*
 * Concrete binding for the large faceoff layout. It keeps two bound views, records which
 * FaceoffModel values changed as bits in mDirtyFlags, and on rebind writes only the views those
 * bits affect. setViewModel and listener callbacks from the model and its three observable fields
 * set bits and request a rebind. executeBindings then takes and clears the bits, re-registers the
 * field listeners, sends the away colour to the first view, and sends the sweep and home colour to
 * the second.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LargeFaceoffBindingImpl extends LargeFaceoffBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.view.View mboundView1;

    public LargeFaceoffBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings is asked for two bound views, which land in bindings[0] and bindings[1].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private LargeFaceoffBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Four observable slots, matching the registration ids 0 to 3 used below.
        super(bindingComponent, roots[0]
            , 4
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the invalidate-all bit. Every mask
                // in executeBindings includes that bit, so the first pass writes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings, so pending work means any set bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // binding variable ids: 0 = all, 7 = awayColor, 75 = homeColor, 171 = sweep, 188 = viewModel
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // Any other id is ignored and reported back as false.
        if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModel) {
        // Slot 3 listens to the model itself, so its property notifications arrive in
        // onFieldChange; passing null drops that listener.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot and fieldId is the changed property; returning
        // true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAwayColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSweep((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAwayColor(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeColor(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSweep(androidx.databinding.ObservableInt ViewModelSweep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModel, int fieldId) {
        // A model-level notification is translated to the flag of the field it names, so a sweep
        // notification from the model has the same effect as a change on the sweep field itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 75) {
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
            // The flags are copied and cleared under the lock, so changes arriving during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSweepGet = 0;
        java.lang.String viewModelHomeColorGet = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSweep = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeColor = null;
        java.lang.String viewModelAwayColorGet = null;
        boolean ViewModelSweepIsGoneViewViewIsInvisible = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayColor = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 covers away colour, model and invalidate-all, so an away colour change alone
            // (0x1) touches only the first view.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelAwayColor = viewModel.awayColor;
                }
                // Re-registered on each pass so the listener follows the field object the current
                // model holds. With a null model the slot is cleared and the colour stays null.
                updateRegistration(0, viewModelAwayColor);
                if (viewModelAwayColor != null) {
                    viewModelAwayColorGet = viewModelAwayColor.get();
                }
            }
            // 0x1e covers home colour, sweep, model and invalidate-all, because the second view
            // needs both sweep and home colour. A sweep change (0x4) therefore rewrites that view
            // as well as visibility.
            if ((dirtyFlags & 0x1eL) != 0) {
                if (viewModel != null) {
                    viewModelHomeColor = viewModel.homeColor;
                    viewModelSweep = viewModel.sweep;
                }
                updateRegistration(1, viewModelHomeColor);
                updateRegistration(2, viewModelSweep);
                if (viewModelHomeColor != null) {
                    viewModelHomeColorGet = viewModelHomeColor.get();
                }
                if (viewModelSweep != null) {
                    viewModelSweepGet = viewModelSweep.get();
                }
                // a sweep of -1 hides both views
                if ((dirtyFlags & 0x1cL) != 0) {
                    // With a null model, sweep stays 0, so both views stay shown and receive null
                    // colours.
                    ViewModelSweepIsGoneViewViewIsInvisible = viewModelSweepGet == -1;
                }
            }
        }
        // 0x1c means visibility is recomputed only when sweep, the model or everything changed; a
        // home colour change alone (0x2) leaves it as it is.
        if ((dirtyFlags & 0x1cL) != 0) {
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView0, ViewModelSweepIsGoneViewViewIsInvisible);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView1, ViewModelSweepIsGoneViewViewIsInvisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.setFaceOff(this.mboundView0, viewModelAwayColorGet);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.setFaceOff(this.mboundView1, viewModelSweepGet, viewModelHomeColorGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.awayColor
        flag 1 (0x2L): viewModel.homeColor
        flag 2 (0x4L): viewModel.sweep
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
