/*
 * Keeps one play row in step with SummaryPlayView.ViewModel: the time and detail texts, the play
 * icon tint, and a tap-to-seek click on the row container. Time, detail, isSeekEnabled and the
 * view model are each watched as separate observables. A change marks its bit in mDirtyFlags and
 * asks for a rebind. executeBindings takes the flags and reruns only the view updates whose masks
 * overlap them, so a change to one field leaves unrelated views alone. Taps go through one
 * reusable OnClickListenerImpl that forwards to the listener's onSeek.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView mboundView0;
    /**
     * Row container; it gets the seek click, and its clickable state follows isSeekEnabled.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Shows the view model's time text.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl onSeekClickListener;

    /* dirty flags
        0x1L: viewModel.time
        0x2L: viewModel.detail
        0x4L: viewModel.isSeekEnabled
        0x8L: viewModel
        0x10L: listener
        0x20L: invalidate all
        0x40L: viewModel.isSeekEnabled.get() is false
        0x80L: viewModel.isSeekEnabled.get() is true
    */
    private long mDirtyFlags = -1L;

    @SuppressWarnings("unchecked")
    public SummaryPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds five views: 0 is the root SummaryPlayView, 1 the container, 2 the time text, 3 the
        // play icon and 4 the detail text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SummaryPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four watchable observables map to local fields 0 to 3: time, detail, isSeekEnabled and
        // the view model.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.detail.setTag(null);
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.playIcon.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit, which passes every mask, so the first pass sets
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 is inside every mask that executeBindings
                // tests.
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
        // 122 routes to setListener and 188 to setViewModel; any other id returns false.
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView Listener) {
        // The click binding reads the listener, so setting it marks 0x10 and asks for a rebind.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView.ViewModel ViewModel) {
        // Moves the local field 3 watch to the new view model so its property changes reach
        // onFieldChange.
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
        // Dispatches by local field id to the bit for time, detail, isSeekEnabled or the view
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView.ViewModel) object, fieldId);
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
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView.ViewModel ViewModel, int fieldId) {
        // Field id 0 dirties the whole view model. Ids 115, 183 and 40 dirty only the
        // isSeekEnabled, time and detail bits, so replacing one field reruns just the views that
        // read it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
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
        // Takes the flags and clears them under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView listener = mListener;
        java.lang.String viewModelDetailGet = null;
        com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView.ViewModel viewModel = mViewModel;
        java.lang.String viewModelTimeGet = null;
        int viewModelIsSeekEnabledViewGetContextGetColorR_colorNhl_summary_period_activeViewModelIsSeekEnabledGet128viewGetContextGetColorR_colorDisabled64 = 0;
        boolean viewModelIsSeekEnabledGet = false;
        com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayBindingImpl.OnClickListenerImpl callOnSeekJavaLangObjectNullableListenerOnSeekViewToIntegerValueOfAndroidDatabindingViewDataBinding = null;
        androidx.databinding.ObservableBoolean viewModelIsSeekEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetail = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;

        // 0x3c is isSeekEnabled, view model, listener or invalidate-all. One OnClickListenerImpl
        // is kept and retargeted. With a null listener the local stays null, and the row is given
        // a null click listener.
        if ((dirtyFlags & 0x3cL) != 0 && listener != null) {
            // read listener::onSeek
            if (onSeekClickListener == null) {
                onSeekClickListener = new OnClickListenerImpl();
            }
            callOnSeekJavaLangObjectNullableListenerOnSeekViewToIntegerValueOfAndroidDatabindingViewDataBinding = onSeekClickListener.setValue(listener);
        }
        // 0x3f is any of the six real bits, so every read below stays inside this block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x29 is time, view model or invalidate-all.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read viewModel != null ? viewModel.time : null
                    viewModelTime = (viewModel != null) ? viewModel.time : null;
                    // Re-registers local field 0 to the current time field, so replacing that
                    // field stops updates from the old one.
                    updateRegistration(0, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
            }
            // 0x2a is detail, view model or invalidate-all; it is re-registered on local field 1.
            if ((dirtyFlags & 0x2aL) != 0) {
                    // read viewModel != null ? viewModel.detail : null
                    viewModelDetail = (viewModel != null) ? viewModel.detail : null;
                    updateRegistration(1, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }
            // The isSeekEnabled read also runs when only the listener changed, because the click
            // binding needs the current flag.
            if ((dirtyFlags & 0x3cL) != 0) {

                    // read viewModel != null ? viewModel.isSeekEnabled : null
                    viewModelIsSeekEnabled = (viewModel != null) ? viewModel.isSeekEnabled : null;
                    updateRegistration(2, viewModelIsSeekEnabled);


                    // With no view model or field, the flag stays false, giving the disabled tint
                    // and a non-clickable row.
                    if (viewModelIsSeekEnabled != null) {
                        // read viewModel.isSeekEnabled.get()
                        viewModelIsSeekEnabledGet = viewModelIsSeekEnabled.get();
                    }
                // These branch bits go only into the local copy and never reach mDirtyFlags.
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelIsSeekEnabledGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // 0x2c is isSeekEnabled, view model or invalidate-all. The color is resolved
                // through the icon's context: nhl_summary_period_active when seeking is enabled,
                // disabled otherwise.
                if ((dirtyFlags & 0x2cL) != 0) {
                    // read viewModelIsSeekEnabledGet ? @color/nhl_summary_period_active : @color/disabled
                    viewModelIsSeekEnabledViewGetContextGetColorR_colorNhl_summary_period_activeViewModelIsSeekEnabledGet128viewGetContextGetColorR_colorDisabled64 = ((viewModelIsSeekEnabledGet) ? (getColorFromResource(playIcon, R.color.nhl_summary_period_active)) : (getColorFromResource(playIcon, R.color.disabled)));
                }
            }
        }

        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, viewModelDetailGet);
        }
        if ((dirtyFlags & 0x3cL) != 0) {

                // setListener alone gives flags 0x10. That passes 0x3c but not 0x29, 0x2a or 0x2c,
                // so only this call reruns, leaving texts and tint as they were. Clickable follows
                // isSeekEnabled, so a disabled row ignores taps even when it has a listener.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, (android.view.View.OnClickListener)callOnSeekJavaLangObjectNullableListenerOnSeekViewToIntegerValueOfAndroidDatabindingViewDataBinding, (boolean)viewModelIsSeekEnabledGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // Passes the chosen color and the icon to BindingUtils.setImageTint.
            com.cylara.quatelin.ui.core.BindingUtils.setImageTint(this.playIcon, (int)viewModelIsSeekEnabledViewGetContextGetColorR_colorNhl_summary_period_activeViewModelIsSeekEnabledGet128viewGetContextGetColorR_colorDisabled64);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView value;
        /**
         * Returns itself only when it has a target, so a null listener turns into a null click
         * listener.
         */
        public OnClickListenerImpl setValue(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryPlayView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the listener's onSeek.
            this.value.onSeek(view);
        }
    }
}
