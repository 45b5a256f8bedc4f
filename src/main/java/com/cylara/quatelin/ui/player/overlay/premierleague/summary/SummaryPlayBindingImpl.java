/*
 * Concrete binding for one play row: it shows the play's time and detail text, tints the play icon
 * by whether seeking is enabled, and sends taps on the row's inner LinearLayout to the listener's
 * onSeek. Each input has a dirty bit: 0x1 time, 0x2 detail, 0x4 isSeekEnabled, 0x8 view model,
 * 0x10 listener, 0x20 full invalidation. Setters and change callbacks set bits and request a
 * rebind. executeBindings then clears the bits under a lock and refreshes only the views whose
 * mask overlaps the snapshot, re-registering observers on the fields it reads.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.summary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public class SummaryPlayBindingImpl extends SummaryPlayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Root of the layout (bindings[0]); SummaryAdapter casts this same root to SummaryPlayView
     * when binding a row.
     */
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView mboundView0;
    /**
     * Row container that receives the seek click listener and its clickability.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Displays the play time.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Wrapper around the current listener, created once and re-pointed on later passes rather than
     * rebuilt.
     */
    @Nullable
    private OnClickListenerImpl mListenerOnSeekAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public SummaryPlayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 mapped views: 0 root, 1 row container, 2 time text, 3 play icon, 4 detail
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SummaryPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observable slots: 0 time, 1 detail, 2 isSeekEnabled, 3 the view model
        // itself, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.detail.setTag(null);
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask used by executeBindings (0x29, 0x2a, 0x2c, 0x3c), so it
                // alone forces a full pass.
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
        // 122: listener
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView) variable);
        }
        // 188: viewModel
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10 appears only in mask 0x3c, so a new listener re-runs just the click wiring,
            // not the texts or the tint.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView.ViewModel ViewModel) {
        // Moves the slot-3 observer to the new view model so notifications from the old one stop
        // arriving.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so replacing the view model refreshes all views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeekEnabled(androidx.databinding.ObservableBoolean ViewModelIsSeekEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView.ViewModel ViewModel, int fieldId) {
        // fieldId 0 is the "all properties" id, so notifyChange() on the view model refreshes
        // everything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 115: isSeekEnabled
        else if (fieldId == 115) {
            // Same bit as onChangeViewModelIsSeekEnabled, so replacing the field object and
            // setting its value lead to the same refresh; the time and detail branches below
            // mirror this.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 183: time
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 40: detail
        else if (fieldId == 40) {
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
            // Snapshot and clear happen in one lock; anything that changes afterwards sets new
            // bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPlayIconAndroidColor = 0;
        com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView listener = mListener;
        OnClickListenerImpl listenerOnSeekAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        boolean viewModelIsSeekEnabledGet = false;
        androidx.databinding.ObservableBoolean viewModelIsSeekEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        java.lang.String viewModelDetailGet = null;
        com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView.ViewModel viewModel = mViewModel;

        // Mask 0x3c combines isSeekEnabled, view model, listener and full, because setOnClick
        // needs both the listener and the flag. Example: a listener change alone (0x10) still
        // re-reads isSeekEnabled further down, so clickability is not reset to false.
        if ((dirtyFlags & 0x3cL) != 0) {
                // With no listener the local stays null, and the row gets no click handler.
                if (listener != null) {
                    // read listener::onSeek
                    if (mListenerOnSeekAndroidViewViewOnClickListener == null) {
                        mListenerOnSeekAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    listenerOnSeekAndroidViewViewOnClickListener = mListenerOnSeekAndroidViewViewOnClickListener.setValue(listener);
                }
        }
        // Mask 0x29 covers time (0x1), view model (0x8) and full (0x20).
        if ((dirtyFlags & 0x29L) != 0) {



                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                // Moves the slot-0 observer to the current time field, or drops it when there is
                // none, so later set() calls come back as bit 0x1.
                updateRegistration(0, viewModelTime);


                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeGet = viewModelTime.get();
                }
        }
        if ((dirtyFlags & 0x2aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetail = viewModel.detail;
                }
                // Slot-1 observer on detail, so its set() calls come back as bit 0x2.
                updateRegistration(1, viewModelDetail);


                if (viewModelDetail != null) {
                    // read viewModel.detail.get()
                    viewModelDetailGet = viewModelDetail.get();
                }
        }
        if ((dirtyFlags & 0x3cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.isSeekEnabled
                    viewModelIsSeekEnabled = viewModel.isSeekEnabled;
                }
                // Slot-2 observer on isSeekEnabled; with no view model the flag stays false, so
                // the row is treated as disabled.
                updateRegistration(2, viewModelIsSeekEnabled);


                if (viewModelIsSeekEnabled != null) {
                    // read viewModel.isSeekEnabled.get()
                    viewModelIsSeekEnabledGet = viewModelIsSeekEnabled.get();
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(viewModelIsSeekEnabledGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Mask 0x2c leaves out the listener bit because the tint depends only on the flag; for
            // example, isSeekEnabled becoming true sets 0x4 and selects the active colour.
            if((dirtyFlags & 0x2cL) != 0) {
                // play icon tint follows viewModel.isSeekEnabled
                viewModelPlayIconAndroidColor = ((viewModelIsSeekEnabledGet) ? (getColorFromResource(playIcon, R.color.nhl_summary_period_active)) : (getColorFromResource(playIcon, R.color.disabled)));
            }
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // Sets the click listener, then clickability from the flag, so a disabled row ignores
            // taps even while a listener is attached.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, listenerOnSeekAndroidViewViewOnClickListener, viewModelIsSeekEnabledGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Time goes to the unnamed text view at index 2; detail was written to the detail view
            // above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            com.cylara.quatelin.ui.core.BindingUtils.setImageTint(this.playIcon, viewModelPlayIconAndroidColor);
        }
    }
    /**
     * Adapts SummaryPlayView.onSeek to View.OnClickListener; the binding keeps one instance and
     * re-points it through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView value;
        public OnClickListenerImpl setValue(com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryPlayView value) {
            this.value = value;
            // Returning null for a null value lets a caller pass the result straight to setOnClick
            // to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // The view passed on is the clicked row container.
            this.value.onSeek(view);
        }
    }
}
