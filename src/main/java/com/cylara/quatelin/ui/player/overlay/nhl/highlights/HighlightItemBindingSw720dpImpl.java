/*
 * Keeps the views of one highlight row in step with a HighlightItemView.ViewModel and a
 * HighlightItemView click target. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later snapshots those bits, re-reads only the view-model
 * fields they cover and pushes the values into the views. Each observable field is registered
 * under its own local slot (0–14, with the view model itself at 15), so onFieldChange can map a
 * change back to one flag. A click on the row container goes through OnClickListenerImpl to the
 * HighlightItemView passed to setListener, and the container's clickable state follows
 * isSeekEnabled.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.cylara.quatelin.ui.core.BindingUtils;
import com.cylara.quatelin.ui.player.overlay.nhl.core.ImageViewBindingAdapter;
import com.nbcuni.quatelin.gold.R;

/**
 * Holds the untagged and container views of the row; the base HighlightItemBinding holds
 * eventTime, leftIcon, playIcon and the mListener and mViewModel fields this class writes.
 */
public class HighlightItemBindingSw720dpImpl extends HighlightItemBinding  {

    /**
     * Null because the layout pulls in no other binding layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views found by resource id to slots 15 and 16 of the bindings array; the
     * constructor passes both slots to the base class.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.detail, 15);
        sViewsWithIds.put(butterknife.R.id.right_icon, 16);
    }
    // views
    private final com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView mboundView0;
    /**
     * Row container that receives the click listener and the seek-dependent clickable state.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Event description text; both its color and its text are bound, each from its own dirty mask.
     */
    private final android.widget.TextView mboundView10;
    /**
     * Background receives the same tint as mboundView2, so both blocks change together.
     */
    private final android.widget.RelativeLayout mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.ImageView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.ImageView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    // listeners
    private OnClickListenerImpl onClickListener;

    public HighlightItemBindingSw720dpImpl(DataBindingComponent bindingComponent, View root) {
        // Walks the row's view tree into a 17-slot array (indices 0–16): tagged views land at
        // their own index, and the id views land at the indices in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HighlightItemBindingSw720dpImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 16 is the number of observable slots that updateRegistration uses here (0–15); the
        // cast views at 15, 6, 3, 7 and 16 become the base class's named fields.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[16]
            );
        // Clears the tags that view mapping used to find each view, so the bound views carry no
        // leftover tag.
        this.eventTime.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playIcon.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called last so the first executeBindings pass fills every view, after all fields above
        // are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x20000 is part of every mask in
                // executeBindings, so it alone makes every block run and any older bits add
                // nothing.
                mDirtyFlags = 0x20000L;
        }
        // Schedules executeBindings instead of running it now; several invalidations before the
        // next pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, since the layout has no nested bindings whose
        // state could be pending.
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
        // The two ids are compared directly; any other id leaves variableSet false, so the caller
        // can tell that this layout has no such variable.
        if (122 == variableId) {
            // listener
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView) variable);
        }
        else if (188 == variableId) {
            // viewModel
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView Listener) {
        // No registration is needed for the listener because it is not watched for changes; only
        // the reference is stored.
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x10000 appears only in mask 0x3c000, so a new listener re-wires the click
            // handler and touches no other view.
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setViewModel(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel ViewModel) {
        // Registering under slot 15 drops any previous view model's callback and observes the new
        // one, so its property notifications reach onChangeViewModel.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8000 is in every mask in executeBindings, so a new view model re-reads and
            // re-registers all of its fields.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the cast to each type matches the
        // object registered in that slot, and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTint((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEventColor((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEventIcon((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEventSuffix((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeftEventIcon((ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRightTeamIcon((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLeftTeamIcon((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTime((ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEvent((ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelAwayTeamAbbr((ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstName((ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPlayDisabled((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelHomeTeamAbbr((ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSeekEnabled((ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTint(ObservableInt ViewModelTint, int fieldId) {
        // For ObservableInt, ObservableField and ObservableBoolean a fieldId of 0 reports that the
        // held value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventColor(ObservableInt ViewModelEventColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventIcon(ObservableInt ViewModelEventIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventSuffix(ObservableField<java.lang.String> ViewModelEventSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftEventIcon(ObservableInt ViewModelLeftEventIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTeamIcon(ObservableInt ViewModelRightTeamIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftTeamIcon(ObservableInt ViewModelLeftTeamIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvent(ObservableInt ViewModelEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayTeamAbbr(ObservableField<java.lang.String> ViewModelAwayTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPlayDisabled(ObservableBoolean ViewModelIsPlayDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTeamAbbr(ObservableField<java.lang.String> ViewModelHomeTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSeekEnabled(ObservableBoolean ViewModelIsSeekEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles notifications from the view model object itself rather than from one of its
     * observable fields.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel ViewModel, int fieldId) {
        // A fieldId of 0 means every property may have changed, so bit 0x8000 is set, and that bit
        // alone reruns every block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 115) { // isSeekEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 184) { // tint
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) { // leftTeamIcon
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 120) { // leftEventIcon
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 19) { // awayTeamAbbr
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 183) { // time
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 112) { // isPlayDisabled
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 57) { // firstName
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 119) { // lastName
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 45) { // event
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 48) { // eventSuffix
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) { // eventColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 47) { // eventIcon
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 145) { // rightTeamIcon
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 88) { // homeTeamAbbr
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTint = 0;
        int viewModelEventColor = 0;
        int viewModelEventIcon = 0;
        java.lang.String viewModelEventSuffix = null;
        // The listener and view model are read once into locals, so the whole pass uses one
        // consistent pair even if a setter runs meanwhile.
        com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView listener = mListener;
        int viewModelLeftEventIcon = 0;
        int viewModelRightTeamIcon = 0;
        int viewModelLeftTeamIcon = 0;
        java.lang.String viewModelLastName = null;
        java.lang.String viewModelTime = null;
        com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel viewModel = mViewModel;
        OnClickListenerImpl listenerOnClick = null;
        java.lang.String viewModelAwayTeamAbbr = null;
        int viewModelEvent = 0;
        java.lang.String viewModelFirstName = null;
        java.lang.String viewModelHomeTeamAbbr = null;
        // the *Boolean flags are true when the matching text is null
        boolean viewModelAwayTeamAbbrBoolean = false;
        boolean viewModelFirstNameBoolean = false;
        boolean viewModelIsPlayDisabled = false;
        int playIconAndroidColorDisabledPlayIconViewModelIsSeekEnabledNbcGoldHighlightPlayIconAndroidColorNbcGoldHighlightPlayIconAndroidColorDisabled = 0;
        boolean viewModelHomeTeamAbbrBoolean = false;
        boolean viewModelLastNameBoolean = false;
        boolean viewModelIsSeekEnabled = false;

        // Bits 14–17 (0x4000 to 0x20000): seek state, view model, listener and full refresh, the
        // four inputs of the click binding.
        long seekDirtyFlags = dirtyFlags & 0x3c000L;
        if (seekDirtyFlags != 0 && listener != null) {
            // One wrapper is created lazily and reused; setValue only swaps its target, so
            // rebinding does not allocate a new listener each pass.
            if (onClickListener == null) {
                onClickListener = new OnClickListenerImpl();
            }
            listenerOnClick = onClickListener.setValue(listener);
        }

        // 0x3ffff covers bits 0–17, so this block runs whenever any tracked input is dirty.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each field check below pairs that field's own bit with 0x20000 and 0x8000; for
            // example 0x28001 is full refresh, view model or tint.
            if ((dirtyFlags & 0x28001L) != 0) {
                // With a null view model each field becomes null, the slot is unregistered and the
                // local keeps its default (0, null or false).
                ObservableInt tint = viewModel != null ? viewModel.tint : null;
                updateRegistration(0, tint);
                if (tint != null) {
                    viewModelTint = tint.get();
                }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                ObservableInt eventColor = viewModel != null ? viewModel.eventColor : null;
                updateRegistration(1, eventColor);
                if (eventColor != null) {
                    viewModelEventColor = eventColor.get();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                ObservableInt eventIcon = viewModel != null ? viewModel.eventIcon : null;
                updateRegistration(2, eventIcon);
                if (eventIcon != null) {
                    viewModelEventIcon = eventIcon.get();
                }
            }
            // Suffix and event are read together because setEventDescription takes both; 0x28208
            // holds bits 3 and 9, so a change in either reloads both.
            if ((dirtyFlags & 0x28208L) != 0) {
                ObservableField<java.lang.String> eventSuffix = viewModel != null ? viewModel.eventSuffix : null;
                ObservableInt event = viewModel != null ? viewModel.event : null;
                updateRegistration(3, eventSuffix);
                updateRegistration(9, event);
                if (eventSuffix != null) {
                    viewModelEventSuffix = eventSuffix.get();
                }
                if (event != null) {
                    viewModelEvent = event.get();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                ObservableInt leftEventIcon = viewModel != null ? viewModel.leftEventIcon : null;
                updateRegistration(4, leftEventIcon);
                if (leftEventIcon != null) {
                    viewModelLeftEventIcon = leftEventIcon.get();
                }
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                ObservableInt rightTeamIcon = viewModel != null ? viewModel.rightTeamIcon : null;
                updateRegistration(5, rightTeamIcon);
                if (rightTeamIcon != null) {
                    viewModelRightTeamIcon = rightTeamIcon.get();
                }
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                ObservableInt leftTeamIcon = viewModel != null ? viewModel.leftTeamIcon : null;
                updateRegistration(6, leftTeamIcon);
                if (leftTeamIcon != null) {
                    viewModelLeftTeamIcon = leftTeamIcon.get();
                }
            }
            if ((dirtyFlags & 0x28080L) != 0) {
                ObservableField<java.lang.String> lastName = viewModel != null ? viewModel.lastName : null;
                updateRegistration(7, lastName);
                if (lastName != null) {
                    viewModelLastName = lastName.get();
                }
                // True when the text is null, including when there is no view model; the apply
                // step passes it to setIsGone for mboundView9.
                viewModelLastNameBoolean = viewModelLastName == null;
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                ObservableField<java.lang.String> time = viewModel != null ? viewModel.time : null;
                updateRegistration(8, time);
                if (time != null) {
                    viewModelTime = time.get();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                ObservableField<java.lang.String> awayTeamAbbr = viewModel != null ? viewModel.awayTeamAbbr : null;
                updateRegistration(10, awayTeamAbbr);
                if (awayTeamAbbr != null) {
                    viewModelAwayTeamAbbr = awayTeamAbbr.get();
                }
                // Computed after the read, so a missing awayTeamAbbr field and a field holding
                // null give the same true result.
                viewModelAwayTeamAbbrBoolean = viewModelAwayTeamAbbr == null;
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                ObservableField<java.lang.String> firstName = viewModel != null ? viewModel.firstName : null;
                updateRegistration(11, firstName);
                if (firstName != null) {
                    viewModelFirstName = firstName.get();
                }
                viewModelFirstNameBoolean = viewModelFirstName == null;
            }
            if ((dirtyFlags & 0x29000L) != 0) {
                ObservableBoolean isPlayDisabled = viewModel != null ? viewModel.isPlayDisabled : null;
                updateRegistration(12, isPlayDisabled);
                if (isPlayDisabled != null) {
                    viewModelIsPlayDisabled = isPlayDisabled.get();
                }
            }
            if ((dirtyFlags & 0x2a000L) != 0) {
                ObservableField<java.lang.String> homeTeamAbbr = viewModel != null ? viewModel.homeTeamAbbr : null;
                updateRegistration(13, homeTeamAbbr);
                if (homeTeamAbbr != null) {
                    viewModelHomeTeamAbbr = homeTeamAbbr.get();
                }
                viewModelHomeTeamAbbrBoolean = viewModelHomeTeamAbbr == null;
            }
            // Runs on bit 16 too, because setOnClick needs the enabled state even when only the
            // listener changed.
            if (seekDirtyFlags != 0) {
                ObservableBoolean isSeekEnabled = viewModel != null ? viewModel.isSeekEnabled : null;
                updateRegistration(14, isSeekEnabled);
                if (isSeekEnabled != null) {
                    viewModelIsSeekEnabled = isSeekEnabled.get();
                }
                // 0x2c000 leaves out the listener bit, so a listener-only change skips the color
                // lookup below.
                if ((dirtyFlags & 0x2c000L) != 0) {
                    // Only the local copy is marked here; bits 0x40000 and 0x80000 record which
                    // branch of the seek state was taken.
                    dirtyFlags |= viewModelIsSeekEnabled ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x2c000L) != 0) {
                    // The color is resolved through playIcon's resources: nbc_gold_highlight while
                    // seeking is enabled, disabled otherwise.
                    playIconAndroidColorDisabledPlayIconViewModelIsSeekEnabledNbcGoldHighlightPlayIconAndroidColorNbcGoldHighlightPlayIconAndroidColorDisabled = getColorFromResource(playIcon,
                            viewModelIsSeekEnabled ? R.color.nbc_gold_highlight : R.color.disabled);
                }
            }
        }
        // The apply step uses the same masks as the read step, so a view is written only when its
        // inputs were re-read in this pass.
        if ((dirtyFlags & 0x28100L) != 0) {
            TextViewBindingAdapter.setText(this.eventTime, viewModelTime);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
            ImageViewBindingAdapter.setTeamIcon(this.leftIcon, viewModelLeftTeamIcon);
        }
        if ((dirtyFlags & 0x3c000L) != 0) {
            // Sets the listener and makes the container clickable only when isSeekEnabled is true;
            // with no listener set, listenerOnClick stays null.
            ViewBindingAdapter.setOnClick(this.mboundView1, listenerOnClick, viewModelIsSeekEnabled);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
            // Color and description use separate masks, so a color change leaves the text
            // untouched and the reverse.
            com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.setEventColor(this.mboundView10, viewModelEventColor);
        }
        if ((dirtyFlags & 0x28208L) != 0) {
            com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.setEventDescription(this.mboundView10, viewModelEvent, viewModelEventSuffix);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // Both containers take the same tint value, so they always match after a pass.
            BindingUtils.setBackgroundTint(this.mboundView11, viewModelTint);
            BindingUtils.setBackgroundTint(this.mboundView2, viewModelTint);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            ImageViewBindingAdapter.setHighlightIcon(this.mboundView12, viewModelEventIcon);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
            ImageViewBindingAdapter.setTeamIcon(this.mboundView13, viewModelRightTeamIcon);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView14, viewModelHomeTeamAbbr);
            // The text is set before visibility; a null abbreviation leaves the text empty and
            // passes true to setIsGone.
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView14, viewModelHomeTeamAbbrBoolean);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
            ImageViewBindingAdapter.setHighlightIcon(this.mboundView4, viewModelLeftEventIcon);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelAwayTeamAbbr);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView5, viewModelAwayTeamAbbrBoolean);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelFirstName);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView8, viewModelFirstNameBoolean);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelLastName);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView9, viewModelLastNameBoolean);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
            // Visibility depends only on isPlayDisabled, and the tint below only on the seek
            // state, so the two can change on their own.
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.playIcon, viewModelIsPlayDisabled);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
            BindingUtils.setImageTint(this.playIcon, playIconAndroidColorDisabledPlayIconViewModelIsSeekEnabledNbcGoldHighlightPlayIconAndroidColorNbcGoldHighlightPlayIconAndroidColorDisabled);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; swapped by setValue each time the listener bit is dirty.
         */
        private com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView value;
        public OnClickListenerImpl setValue(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView value) {
            this.value = value;
            // Returns null for a null target, so the binding clears the click listener instead of
            // installing a wrapper with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to HighlightItemView.onClick.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tint
        flag 1 (0x2L): viewModel.eventColor
        flag 2 (0x4L): viewModel.eventIcon
        flag 3 (0x8L): viewModel.eventSuffix
        flag 4 (0x10L): viewModel.leftEventIcon
        flag 5 (0x20L): viewModel.rightTeamIcon
        flag 6 (0x40L): viewModel.leftTeamIcon
        flag 7 (0x80L): viewModel.lastName
        flag 8 (0x100L): viewModel.time
        flag 9 (0x200L): viewModel.event
        flag 10 (0x400L): viewModel.awayTeamAbbr
        flag 11 (0x800L): viewModel.firstName
        flag 12 (0x1000L): viewModel.isPlayDisabled
        flag 13 (0x2000L): viewModel.homeTeamAbbr
        flag 14 (0x4000L): viewModel.isSeekEnabled
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): listener
        flag 17 (0x20000L): null
        flag 18 (0x40000L): viewModel.isSeekEnabled false
        flag 19 (0x80000L): viewModel.isSeekEnabled true
    flag mapping end*/
}
