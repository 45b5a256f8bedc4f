/*
 * Keeps the views of one highlight row in step with a HighlightItemView.ViewModel and a
 * HighlightItemView click target. Setters and observable callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the object's lock.
 * It then reads just the view-model fields whose own bit, the view-model bit or the invalidate-all
 * bit is set, re-registers observers on them, and pushes the values into the views through binding
 * adapters. Each observable has a fixed local id from 0 to 11, used both in updateRegistration and
 * in onFieldChange, and each id maps to one dirty bit. The constructor maps the views, clears
 * their tags and calls invalidateAll so that the first pass binds every view.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public class HighlightItemBindingSw600dpImpl extends HighlightItemBinding    {

    /**
     * No included layouts are used, so this stays null and is passed to mapBindings as such.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
/**
 * Maps the view with id detail to binding slot 11, which the private constructor hands to the base
 * class as its first view.
 */
private static final SparseIntArray sViewsWithIds;
static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail, 11);
        }
// views
private final HighlightItemView mboundView0;
/**
 * The mboundViewN fields hold views that take bound values but are not exposed by the base class;
 * N is the view's slot in the bindings array.
 */
private final LinearLayout mboundView1;
private final ImageView mboundView10;
private final RelativeLayout mboundView2;
private final ImageView mboundView4;
private final TextView mboundView7;
private final RelativeLayout mboundView8;
        // variables
private OnClickListenerImpl mListenerOnClickAndroidViewViewOnClickListener;

/**
 * 12 is the size of the bindings array, so slots 0 through 11 are filled by mapBindings.
 */
public HighlightItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        }
/**
 * Casts each slot to the view type the layout uses; slots 11, 5, 3, 6 and 9 go to base-class
 * fields through super, and the rest go to the local fields below.
 */
private HighlightItemBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
        , (LinearLayout) bindings[11]
        , (TextView) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (View) bindings[9]
        );
        // Each mapped view has its tag cleared once it has been found, so the tag no longer
        // carries the binding marker.
        this.eventTime.setTag(null);
        this.leftIcon.setTag(null);
        this.mboundView0 = (HighlightItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.playIcon.setTag(null);
        this.rightIcon.setTag(null);
        // The root is tagged only after every child is mapped, and invalidateAll comes last so the
        // first pass sees fully assigned fields.
        setRootTag(root);
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        switch(variableId) {
        case 122 :
        setListener((HighlightItemView) variable);
        return true;
        case 188 :
        setViewModel((HighlightItemView.ViewModel) variable);
        return true;
        }
        return false;
        }

        @Override
        public void setListener(HighlightItemView Listener) {
        this.mListener = Listener;
        synchronized(this) {
                mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
        }
        @Override
        public void setViewModel(HighlightItemView.ViewModel ViewModel) {
        updateRegistration(11, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
        }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
        return onChangeViewModelLeftTeamIcon((ObservableInt) object, fieldId);
        case 1 :
        return onChangeViewModelTime((ObservableField<String>) object, fieldId);
        case 2 :
        return onChangeViewModelEvent((ObservableInt) object, fieldId);
        case 3 :
        return onChangeViewModelTint((ObservableInt) object, fieldId);
        case 4 :
        return onChangeViewModelEventColor((ObservableInt) object, fieldId);
        case 5 :
        return onChangeViewModelEventIcon((ObservableInt) object, fieldId);
        case 6 :
        return onChangeViewModelIsPlayDisabled((ObservableBoolean) object, fieldId);
        case 7 :
        return onChangeViewModelEventSuffix((ObservableField<String>) object, fieldId);
        case 8 :
        return onChangeViewModelLeftEventIcon((ObservableInt) object, fieldId);
        case 9 :
        return onChangeViewModelIsSeekEnabled((ObservableBoolean) object, fieldId);
        case 10 :
        return onChangeViewModelRightTeamIcon((ObservableInt) object, fieldId);
        case 11 :
        return onChangeViewModel((HighlightItemView.ViewModel) object, fieldId);
        }
        return false;
        }
        /**
         * Only fieldId 0, the id the observable wrappers report for a whole-value change, marks a
         * bit. Returning true lets the base class schedule a rebind, while any other id returns
         * false and is ignored. The helpers below follow the same pattern, each with its own bit.
         */
        private boolean onChangeViewModelLeftTeamIcon(ObservableInt ViewModelLeftTeamIcon, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelEvent(ObservableInt ViewModelEvent, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelTint(ObservableInt ViewModelTint, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelEventColor(ObservableInt ViewModelEventColor, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelEventIcon(ObservableInt ViewModelEventIcon, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelIsPlayDisabled(ObservableBoolean ViewModelIsPlayDisabled, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x40L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelEventSuffix(ObservableField<String> ViewModelEventSuffix, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x80L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelLeftEventIcon(ObservableInt ViewModelLeftEventIcon, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x100L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelIsSeekEnabled(ObservableBoolean ViewModelIsSeekEnabled, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x200L;
        }
        return true;
        }
        return false;
        }
        private boolean onChangeViewModelRightTeamIcon(ObservableInt ViewModelRightTeamIcon, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x400L;
        }
        return true;
        }
        return false;
        }
        /**
         * fieldId 0 means the whole view model changed and refreshes everything through 0x800.
         * Each other id marks only the bit of one field. For example, 115 sets 0x200, so
         * executeBindings re-reads isSeekEnabled and re-registers on whatever observable the field
         * now holds.
         */
        private boolean onChangeViewModel(HighlightItemView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        return true;
        }
            else if (fieldId == 115) {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            else if (fieldId == 184) {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 121) {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 120) {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            else if (fieldId == 183) {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 112) {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            else if (fieldId == 45) {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 48) {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 46) {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 47) {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 145) {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        return false;
        }

@Override
protected void executeBindings() {
        // The bits are copied and cleared under the lock. A change arriving while the views are
        // being updated then sets fresh bits in mDirtyFlags and causes another pass, instead of
        // being wiped out at the end.
        long dirtyFlags = 0;
        synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
        }
        int viewModelLeftTeamIconGet = 0;
        int viewModelEventGet = 0;
        int viewModelEventColorGet = 0;
        String viewModelTimeGet = null;
        HighlightItemView.ViewModel viewModel = mViewModel;
        String viewModelEventSuffixGet = null;
        HighlightItemBindingSw600dpImpl.OnClickListenerImpl androidViewViewOnClickListener = null;
        ObservableInt viewModelLeftTeamIcon = null;
        ObservableInt viewModelEvent = null;
        ObservableInt viewModelTint = null;
        ObservableInt viewModelEventColor = null;
        ObservableInt viewModelEventIcon = null;
        ObservableField<String> viewModelTime = null;
        ObservableField<String> viewModelEventSuffix = null;
        int viewModelEventIconGet = 0;
        int viewModelRightTeamIconGet = 0;
        boolean viewModelIsPlayDisabledGet = false;
        int viewModelLeftEventIconGet = 0;
        ObservableBoolean viewModelIsPlayDisabled = null;
        boolean viewModelIsSeekEnabledGet = false;
        ObservableInt viewModelRightTeamIcon = null;
        int viewModelTintGet = 0;
        ObservableInt viewModelLeftEventIcon = null;
        int viewModelIsSeekEnabledRjavaIntegerIntegerColorColorNbcGoldHighlightAndroidRColorDisabled = 0;
        HighlightItemView listener = mListener;
        ObservableBoolean viewModelIsSeekEnabled = null;

        // 0x3fff covers bits 0 to 13, which are all the reasons to read anything from the view
        // model.
        if ((dirtyFlags & 0x3fffL) != 0) {


                // For example, 0x2801 is 0x2000 (invalidateAll) | 0x800 (viewModel) | 0x1
                // (leftTeamIcon). Every read block pairs its own bit with those two.
                if ((dirtyFlags & 0x2801L) != 0) {
                        // read viewModel != null ? viewModel.leftTeamIcon : null
                        viewModelLeftTeamIcon = ((viewModel != null) ? viewModel.leftTeamIcon : null);
                        // Points observer slot 0 at the current observable, or drops it when null,
                        // so later set() calls on a replaced observable no longer mark this
                        // binding dirty.
                        updateRegistration(0, viewModelLeftTeamIcon);
                        viewModelLeftTeamIconGet = ((viewModelLeftTeamIcon != null) ? viewModelLeftTeamIcon.get() : 0);
                }
                if ((dirtyFlags & 0x2802L) != 0) {
                        // read viewModel != null ? viewModel.time : null
                        viewModelTime = ((viewModel != null) ? viewModel.time : null);
                        updateRegistration(1, viewModelTime);
                        viewModelTimeGet = ((viewModelTime != null) ? viewModelTime.get() : null);
                }
                // event and eventSuffix share one block, mask 0x2884, because setEventDescription
                // needs both values; a change to either re-reads both.
                if ((dirtyFlags & 0x2884L) != 0) {
                        // read viewModel != null ? viewModel.event : null
                        viewModelEvent = ((viewModel != null) ? viewModel.event : null);
                        // read viewModel != null ? viewModel.eventSuffix : null
                        viewModelEventSuffix = ((viewModel != null) ? viewModel.eventSuffix : null);
                        updateRegistration(2, viewModelEvent);
                        updateRegistration(7, viewModelEventSuffix);

                        viewModelEventGet = ((viewModelEvent != null) ? viewModelEvent.get() : 0);
                        viewModelEventSuffixGet = ((viewModelEventSuffix != null) ? viewModelEventSuffix.get() : null);
                }
                if ((dirtyFlags & 0x2808L) != 0) {
                        // read viewModel != null ? viewModel.tint : null
                        viewModelTint = ((viewModel != null) ? viewModel.tint : null);
                        updateRegistration(3, viewModelTint);
                        viewModelTintGet = ((viewModelTint != null) ? viewModelTint.get() : 0);
                }
                if ((dirtyFlags & 0x2810L) != 0) {
                        // read viewModel != null ? viewModel.eventColor : null
                        viewModelEventColor = ((viewModel != null) ? viewModel.eventColor : null);
                        updateRegistration(4, viewModelEventColor);
                        viewModelEventColorGet = ((viewModelEventColor != null) ? viewModelEventColor.get() : 0);
                }
                if ((dirtyFlags & 0x2820L) != 0) {
                        // read viewModel != null ? viewModel.eventIcon : null
                        viewModelEventIcon = ((viewModel != null) ? viewModel.eventIcon : null);
                        updateRegistration(5, viewModelEventIcon);
                        viewModelEventIconGet = ((viewModelEventIcon != null) ? viewModelEventIcon.get() : 0);
                }
                if ((dirtyFlags & 0x2840L) != 0) {
                        // read viewModel != null ? viewModel.isPlayDisabled : null
                        viewModelIsPlayDisabled = ((viewModel != null) ? viewModel.isPlayDisabled : null);
                        updateRegistration(6, viewModelIsPlayDisabled);
                        viewModelIsPlayDisabledGet = ((viewModelIsPlayDisabled != null) ? viewModelIsPlayDisabled.get() : false);
                }
                if ((dirtyFlags & 0x2900L) != 0) {
                        // read viewModel != null ? viewModel.leftEventIcon : null
                        viewModelLeftEventIcon = ((viewModel != null) ? viewModel.leftEventIcon : null);
                        updateRegistration(8, viewModelLeftEventIcon);
                        viewModelLeftEventIconGet = ((viewModelLeftEventIcon != null) ? viewModelLeftEventIcon.get() : 0);
                }
                // 0x3a00 adds the listener bit 0x1000 because the click binding below needs
                // isSeekEnabled even when only the listener changed. The inner 0x2a00 leaves the
                // listener bit out, so the play-icon colour is recomputed only for isSeekEnabled,
                // view-model or invalidate changes.
                if ((dirtyFlags & 0x3a00L) != 0) {
                        // read viewModel != null ? viewModel.isSeekEnabled : null
                        viewModelIsSeekEnabled = ((viewModel != null) ? viewModel.isSeekEnabled : null);
                        updateRegistration(9, viewModelIsSeekEnabled);
                        viewModelIsSeekEnabledGet = ((viewModelIsSeekEnabled != null) ? viewModelIsSeekEnabled.get() : false);
                    if((dirtyFlags & 0x2a00L) != 0) {
                            if(viewModelIsSeekEnabledGet) {
                                    dirtyFlags |= 0x8000L;
                            }
                            else {
                                    dirtyFlags |= 0x4000L;
                            }
                    }
                    // The colour is resolved through playIcon's resources: nbc_gold_highlight when
                    // seeking is enabled, otherwise disabled. For example, a null view model gives
                    // isSeekEnabled false and so the disabled colour.
                    if((dirtyFlags & 0x2a00L) != 0) {
                // read isSeekEnabled ? @color/nbc_gold_highlight : @color/disabled
                        viewModelIsSeekEnabledRjavaIntegerIntegerColorColorNbcGoldHighlightAndroidRColorDisabled = ((viewModelIsSeekEnabledGet) ? (getColorFromResource(playIcon, R.color.nbc_gold_highlight)) : (getColorFromResource(playIcon, R.color.disabled)));
                    }
                }
                if ((dirtyFlags & 0x2c00L) != 0) {
                        // read viewModel != null ? viewModel.rightTeamIcon : null
                        viewModelRightTeamIcon = ((viewModel != null) ? viewModel.rightTeamIcon : null);
                        updateRegistration(10, viewModelRightTeamIcon);
                        viewModelRightTeamIconGet = ((viewModelRightTeamIcon != null) ? viewModelRightTeamIcon.get() : 0);
                }
        }
        // Entered only with a non-null listener. Otherwise androidViewViewOnClickListener stays
        // null and setOnClick below receives null.
        if (((dirtyFlags & 0x3a00L) != 0) && (listener != null)) {
                // reuse the cached click listener, bound to the current listener
                if (mListenerOnClickAndroidViewViewOnClickListener == null) {
                        mListenerOnClickAndroidViewViewOnClickListener = new HighlightItemBindingSw600dpImpl.OnClickListenerImpl();
                }
                androidViewViewOnClickListener = mListenerOnClickAndroidViewViewOnClickListener.setValue(listener);
        }

        // Each write uses the same mask as the read of its value. A view is therefore never
        // overwritten with a default for a field that was not read in this pass.
        if ((dirtyFlags & 0x2802L) != 0) {
                TextViewBindingAdapter.setText(this.eventTime, viewModelTimeGet);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
                ImageViewBindingAdapter.setTeamIcon(this.leftIcon, viewModelLeftTeamIconGet);
        }
        if ((dirtyFlags & 0x3a00L) != 0) {
                // Installs the click listener on mboundView1 and sets its clickable state from
                // isSeekEnabled, so the row reacts to taps only while seeking is enabled.
                ViewBindingAdapter.setOnClick(this.mboundView1, androidViewViewOnClickListener, viewModelIsSeekEnabledGet);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
                ImageViewBindingAdapter.setTeamIcon(this.mboundView10, viewModelRightTeamIconGet);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
                // The same tint is applied to both RelativeLayouts, so they always change
                // together.
                BindingUtils.setBackgroundTint(this.mboundView2, viewModelTintGet);
                BindingUtils.setBackgroundTint(this.mboundView8, viewModelTintGet);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
                ImageViewBindingAdapter.setHighlightIcon(this.mboundView4, viewModelLeftEventIconGet);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
                // mboundView7 gets its colour and its description under separate masks, so a
                // colour change does not rebuild the text and a text change does not reapply the
                // colour.
                HighlightItemView.setEventColor(this.mboundView7, viewModelEventColorGet);
        }
        if ((dirtyFlags & 0x2884L) != 0) {
                // Text comes from the event value together with its suffix; with a null view model
                // this passes 0 and null.
                HighlightItemView.setEventDescription(this.mboundView7, viewModelEventGet, viewModelEventSuffixGet);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
                // isPlayDisabled drives playIcon's visibility, separately from its tint, which
                // follows isSeekEnabled.
                com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.playIcon, viewModelIsPlayDisabledGet);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
                // Applies the colour chosen from isSeekEnabled above; the shared 0x2a00 mask
                // guarantees that colour was computed in this pass.
                BindingUtils.setImageTint(this.playIcon, viewModelIsSeekEnabledRjavaIntegerIntegerColorColorNbcGoldHighlightAndroidRColorDisabled);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
                // rightIcon shows eventIcon, while mboundView4 shows leftEventIcon through the
                // same adapter.
                ImageViewBindingAdapter.setHighlightIcon((ImageView) this.rightIcon, viewModelEventIconGet);
        }
}
        // Listener Stub Implementations
        public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Target of the click; onClick forwards to whatever setValue stored last.
         */
        private HighlightItemView value;
        public OnClickListenerImpl setValue(HighlightItemView value) {
        this.value = value;
        // Returns null for a null target so the result can be passed straight on as "no listener".
        return value == null ? null : this;
        }
@Override
public void onClick(View arg0) {
        // Hands the clicked view itself to the HighlightItemView target.
        this.value.onClick(arg0);
        }
        }
        // dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
        flag 0 (0x1L): viewModel.leftTeamIcon
        flag 1 (0x2L): viewModel.time
        flag 2 (0x4L): viewModel.event
        flag 3 (0x8L): viewModel.tint
        flag 4 (0x10L): viewModel.eventColor
        flag 5 (0x20L): viewModel.eventIcon
        flag 6 (0x40L): viewModel.isPlayDisabled
        flag 7 (0x80L): viewModel.eventSuffix
        flag 8 (0x100L): viewModel.leftEventIcon
        flag 9 (0x200L): viewModel.isSeekEnabled
        flag 10 (0x400L): viewModel.rightTeamIcon
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): listener
        flag 13 (0x2000L): invalidateAll
        flag 14 (0x4000L): isSeekEnabled ? @color/nbc_gold_highlight : @color/disabled (false)
        flag 15 (0x8000L): isSeekEnabled ? @color/nbc_gold_highlight : @color/disabled (true)
    flag mapping end*/
        }
