/*
 * Keeps one highlight row's views in step with a HighlightItemView.ViewModel made of observable
 * fields, plus a HighlightItemView that receives clicks. Setters and change callbacks never touch
 * views. They only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later takes and clears those bits, re-reads just the affected fields, and pushes
 * the values into the views. Each nested observable is re-subscribed on every read, so swapping a
 * field's instance on the view model is picked up as well as changes to its value.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.highlights;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nbcuni.quatelin.gold.R;

/**
 * Binding for the highlight item layout that caches each view with an expression in a final field.
 * It turns bit masks over mDirtyFlags into targeted view updates. In the mask bits, 0x1 through
 * 0x4000 mark the fifteen nested observables, 0x8000 the view model, 0x10000 the listener, and
 * 0x20000 a full refresh.
 */
public class HighlightItemBindingImpl extends HighlightItemBinding {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get slots 15 and 16, after the tagged
        // views at 0 to 14. That is why the bindings array below has 17 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detail, 15);
        sViewsWithIds.put(butterknife.R.id.right_icon, 16);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView mboundView0;
    /**
     * In each mboundViewN field, N is the view's index in the bindings array from mapBindings; the
     * constructor reads the same index.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree under root and returns an array of 17 views indexed by
     * tag or by the id table above, which the private constructor then unpacks.
     */
    public HighlightItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private HighlightItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observable registration slots, matching local field ids 0 to 15
        // handled in onFieldChange. The five views passed up are the ones the base type exposes as
        // named fields.
        super(bindingComponent, root, 16
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[16]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so the tag is
        // free again for other uses.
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
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * The flag bits are laid out as described on the class. Every mask tested in executeBindings
     * includes 0x20000, so this single bit makes every block run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full refresh subsumes any pending partial
                // bits.
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit, including the initial -1, means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter. The existing comments name 122 as listener and
        // 188 as viewModel.
        boolean variableSet = true;
        // listener
        if (122 == variableId) {
            // The cast throws ClassCastException if a caller passes an object of another type for
            // this id.
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView) variable);
        }
        // viewModel
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id; nothing
            // is marked dirty.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView Listener) {
        // No observable registration is made for the listener. It only sets 0x10000, which appears
        // only in the 0x3c000 and 0x3ffff masks, so only the click binding and the isSeekEnabled
        // read are redone.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel ViewModel) {
        // Registering in slot 15 subscribes to the new view model's own property notifications,
        // which arrive in onChangeViewModel. Passing null drops the old subscription.
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding itself that the variable changed; the view update
        // happens through requestRebind.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 14 are the nested observables registered in executeBindings, and 15 is
        // the view model. The return value tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTint((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelEventColor((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEventIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelEventSuffix((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLeftEventIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRightTeamIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelLeftTeamIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelEvent((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeViewModelAwayTeamAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPlayDisabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelHomeTeamAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelIsSeekEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is requested.
        return false;
    }
    /**
     * Each nested observable callback reacts only to field id 0, the id an Observable primitive or
     * ObservableField uses when its value is set. It ORs in its own bit and returns true so a
     * rebind follows.
     */
    private boolean onChangeViewModelTint(androidx.databinding.ObservableInt ViewModelTint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventColor(androidx.databinding.ObservableInt ViewModelEventColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventIcon(androidx.databinding.ObservableInt ViewModelEventIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventSuffix(androidx.databinding.ObservableField<java.lang.String> ViewModelEventSuffix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftEventIcon(androidx.databinding.ObservableInt ViewModelLeftEventIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightTeamIcon(androidx.databinding.ObservableInt ViewModelRightTeamIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLeftTeamIcon(androidx.databinding.ObservableInt ViewModelLeftTeamIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEvent(androidx.databinding.ObservableInt ViewModelEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayTeamAbbr(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 reruns only the isPlayDisabled block, which toggles playIcon's visibility.
     */
    private boolean onChangeViewModelIsPlayDisabled(androidx.databinding.ObservableBoolean ViewModelIsPlayDisabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTeamAbbr(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 feeds both the 0x3c000 and 0x2c000 masks, so a change here refreshes the click
     * binding and the play icon tint together.
     */
    private boolean onChangeViewModelIsSeekEnabled(androidx.databinding.ObservableBoolean ViewModelIsSeekEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 means the whole view model changed. Each named id means the view model replaced
     * one of its observable fields, and it maps to the same bit that field's own callback sets.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel ViewModel, int fieldId) {
        // 0x8000 is in every read mask, so a whole-object change re-reads and re-registers every
        // field.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // isSeekEnabled
        else if (fieldId == 115) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // tint
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // leftTeamIcon
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // leftEventIcon
        else if (fieldId == 120) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // awayTeamAbbr
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // time
        else if (fieldId == 183) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // isPlayDisabled
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // firstName
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // lastName
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // event
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // eventSuffix
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // eventColor
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // eventIcon
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // rightTeamIcon
        else if (fieldId == 145) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // homeTeamAbbr
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // Ids not listed belong to properties this layout does not bind, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means any change arriving during this
            // pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals so the whole pass uses the same listener and
        // view model, even if a setter runs meanwhile.
        com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView listener = mListener;
        com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.ViewModel viewModel = mViewModel;
        OnClickListenerImpl listenerOnClick = null;
        // These defaults are what the views receive when the view model or one of its fields is
        // null: 0 for ints, null for strings, false for booleans.
        int viewModelTintInt = 0;
        int viewModelEventColorInt = 0;
        int viewModelEventIconInt = 0;
        java.lang.String viewModelEventSuffixValue = null;
        int viewModelEventInt = 0;
        int viewModelLeftEventIconInt = 0;
        int viewModelRightTeamIconInt = 0;
        int viewModelLeftTeamIconInt = 0;
        java.lang.String viewModelLastNameValue = null;
        boolean viewModelLastNameIsNull = false;
        java.lang.String viewModelTimeValue = null;
        java.lang.String viewModelAwayTeamAbbrValue = null;
        boolean viewModelAwayTeamAbbrIsNull = false;
        java.lang.String viewModelFirstNameValue = null;
        boolean viewModelFirstNameIsNull = false;
        boolean viewModelIsPlayDisabledValue = false;
        java.lang.String viewModelHomeTeamAbbrValue = null;
        boolean viewModelHomeTeamAbbrIsNull = false;
        boolean viewModelIsSeekEnabledValue = false;
        int playIconTint = 0;

        // This is skipped when listener is null, leaving listenerOnClick null, so the setOnClick
        // call below removes any previous click listener.
        if (((dirtyFlags & 0x3c000L) != 0) && (listener != null)) {
                // reuse the cached click listener bound to listener::onClick
                if (mOnClickListener == null) {
                    // A single OnClickListenerImpl is created lazily and reused; later passes only
                    // retarget it with setValue.
                    mOnClickListener = new OnClickListenerImpl();
                }
                listenerOnClick = mOnClickListener.setValue(listener);
        }

        // 0x3ffff covers all eighteen bits, so any pending change enters the read phase.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // For example, a tint change sets 0x1. Only this block and the background-tint writes
            // match, since 0x1 & 0x28001 is nonzero, and every other block is skipped.
            if ((dirtyFlags & 0x28001L) != 0) {
                androidx.databinding.ObservableInt viewModelTint = null;
                if (viewModel != null) {
                    // read viewModel.tint
                    viewModelTint = viewModel.tint;
                }
                // updateRegistration swaps slot 0's subscription to the current tint instance, or
                // drops it when null. A later set() on that instance then arrives as
                // onFieldChange(0, ..., 0).
                updateRegistration(0, viewModelTint);

                if (viewModelTint != null) {
                    // read viewModel.tint.get()
                    viewModelTintInt = viewModelTint.get();
                }
            }
            if ((dirtyFlags & 0x28002L) != 0) {
                androidx.databinding.ObservableInt viewModelEventColor = null;
                if (viewModel != null) {
                    // read viewModel.eventColor
                    viewModelEventColor = viewModel.eventColor;
                }
                updateRegistration(1, viewModelEventColor);

                if (viewModelEventColor != null) {
                    // read viewModel.eventColor.get()
                    viewModelEventColorInt = viewModelEventColor.get();
                }
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                androidx.databinding.ObservableInt viewModelEventIcon = null;
                if (viewModel != null) {
                    // read viewModel.eventIcon
                    viewModelEventIcon = viewModel.eventIcon;
                }
                updateRegistration(2, viewModelEventIcon);

                if (viewModelEventIcon != null) {
                    // read viewModel.eventIcon.get()
                    viewModelEventIconInt = viewModelEventIcon.get();
                }
            }
            // event and eventSuffix share one mask, 0x200 | 0x8, because setEventDescription needs
            // both values together. A change to either re-reads both.
            if ((dirtyFlags & 0x28208L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEventSuffix = null;
                androidx.databinding.ObservableInt viewModelEvent = null;
                if (viewModel != null) {
                    // read viewModel.eventSuffix
                    viewModelEventSuffix = viewModel.eventSuffix;
                    // read viewModel.event
                    viewModelEvent = viewModel.event;
                }
                updateRegistration(3, viewModelEventSuffix);
                updateRegistration(9, viewModelEvent);

                if (viewModelEventSuffix != null) {
                    // read viewModel.eventSuffix.get()
                    viewModelEventSuffixValue = viewModelEventSuffix.get();
                }
                if (viewModelEvent != null) {
                    // read viewModel.event.get()
                    viewModelEventInt = viewModelEvent.get();
                }
            }
            if ((dirtyFlags & 0x28010L) != 0) {
                androidx.databinding.ObservableInt viewModelLeftEventIcon = null;
                if (viewModel != null) {
                    // read viewModel.leftEventIcon
                    viewModelLeftEventIcon = viewModel.leftEventIcon;
                }
                updateRegistration(4, viewModelLeftEventIcon);

                if (viewModelLeftEventIcon != null) {
                    // read viewModel.leftEventIcon.get()
                    viewModelLeftEventIconInt = viewModelLeftEventIcon.get();
                }
            }
            if ((dirtyFlags & 0x28020L) != 0) {
                androidx.databinding.ObservableInt viewModelRightTeamIcon = null;
                if (viewModel != null) {
                    // read viewModel.rightTeamIcon
                    viewModelRightTeamIcon = viewModel.rightTeamIcon;
                }
                updateRegistration(5, viewModelRightTeamIcon);

                if (viewModelRightTeamIcon != null) {
                    // read viewModel.rightTeamIcon.get()
                    viewModelRightTeamIconInt = viewModelRightTeamIcon.get();
                }
            }
            if ((dirtyFlags & 0x28040L) != 0) {
                androidx.databinding.ObservableInt viewModelLeftTeamIcon = null;
                if (viewModel != null) {
                    // read viewModel.leftTeamIcon
                    viewModelLeftTeamIcon = viewModel.leftTeamIcon;
                }
                updateRegistration(6, viewModelLeftTeamIcon);

                if (viewModelLeftTeamIcon != null) {
                    // read viewModel.leftTeamIcon.get()
                    viewModelLeftTeamIconInt = viewModelLeftTeamIcon.get();
                }
            }
            // Besides the text, this block computes a null flag that is later passed to setIsGone.
            // A null lastName, from the field or a null view model, yields true.
            if ((dirtyFlags & 0x28080L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
                if (viewModel != null) {
                    // read viewModel.lastName
                    viewModelLastName = viewModel.lastName;
                }
                updateRegistration(7, viewModelLastName);

                if (viewModelLastName != null) {
                    // read viewModel.lastName.get()
                    viewModelLastNameValue = viewModelLastName.get();
                }

                // read viewModel.lastName.get() == null
                viewModelLastNameIsNull = (viewModelLastNameValue) == (null);
            }
            if ((dirtyFlags & 0x28100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(8, viewModelTime);

                if (viewModelTime != null) {
                    // read viewModel.time.get()
                    viewModelTimeValue = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x28400L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAwayTeamAbbr = null;
                if (viewModel != null) {
                    // read viewModel.awayTeamAbbr
                    viewModelAwayTeamAbbr = viewModel.awayTeamAbbr;
                }
                updateRegistration(10, viewModelAwayTeamAbbr);

                if (viewModelAwayTeamAbbr != null) {
                    // read viewModel.awayTeamAbbr.get()
                    viewModelAwayTeamAbbrValue = viewModelAwayTeamAbbr.get();
                }

                // read viewModel.awayTeamAbbr.get() == null
                viewModelAwayTeamAbbrIsNull = (viewModelAwayTeamAbbrValue) == (null);
            }
            if ((dirtyFlags & 0x28800L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
                if (viewModel != null) {
                    // read viewModel.firstName
                    viewModelFirstName = viewModel.firstName;
                }
                updateRegistration(11, viewModelFirstName);

                if (viewModelFirstName != null) {
                    // read viewModel.firstName.get()
                    viewModelFirstNameValue = viewModelFirstName.get();
                }

                // read viewModel.firstName.get() == null
                viewModelFirstNameIsNull = (viewModelFirstNameValue) == (null);
            }
            // The mask is the isPlayDisabled bit 0x1000 plus the view model and full-refresh bits.
            // It drives only playIcon's visibility.
            if ((dirtyFlags & 0x29000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsPlayDisabled = null;
                if (viewModel != null) {
                    // read viewModel.isPlayDisabled
                    viewModelIsPlayDisabled = viewModel.isPlayDisabled;
                }
                updateRegistration(12, viewModelIsPlayDisabled);

                if (viewModelIsPlayDisabled != null) {
                    // read viewModel.isPlayDisabled.get()
                    viewModelIsPlayDisabledValue = viewModelIsPlayDisabled.get();
                }
            }
            // The home team abbreviation feeds both the text and the gone flag of mboundView14,
            // like the other string fields with null checks.
            if ((dirtyFlags & 0x2a000L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelHomeTeamAbbr = null;
                if (viewModel != null) {
                    // read viewModel.homeTeamAbbr
                    viewModelHomeTeamAbbr = viewModel.homeTeamAbbr;
                }
                updateRegistration(13, viewModelHomeTeamAbbr);

                if (viewModelHomeTeamAbbr != null) {
                    // read viewModel.homeTeamAbbr.get()
                    viewModelHomeTeamAbbrValue = viewModelHomeTeamAbbr.get();
                }

                // read viewModel.homeTeamAbbr.get() == null
                viewModelHomeTeamAbbrIsNull = (viewModelHomeTeamAbbrValue) == (null);
            }
            // This also runs on a listener-only change through 0x10000, because setOnClick needs
            // the current isSeekEnabled value for its clickable argument.
            if ((dirtyFlags & 0x3c000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelIsSeekEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isSeekEnabled
                    viewModelIsSeekEnabled = viewModel.isSeekEnabled;
                }
                updateRegistration(14, viewModelIsSeekEnabled);

                if (viewModelIsSeekEnabled != null) {
                    // read viewModel.isSeekEnabled.get()
                    viewModelIsSeekEnabledValue = viewModelIsSeekEnabled.get();
                }
                if ((dirtyFlags & 0x2c000L) != 0) {
                    if (viewModelIsSeekEnabledValue) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                // Without 0x10000 in this mask, a listener-only change leaves playIconTint at 0.
                // That is harmless because the setImageTint write uses the same mask. With
                // isSeekEnabled true the color is nbc_gold_highlight, otherwise disabled.
                if ((dirtyFlags & 0x2c000L) != 0) {
                    // read viewModel.isSeekEnabled.get() ? @color/nbc_gold_highlight : @color/disabled
                    playIconTint = getColorFromResource(playIcon, viewModelIsSeekEnabledValue ? R.color.nbc_gold_highlight : R.color.disabled);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28100L) != 0) {
                // Each write below uses the same mask as the read that produced its value, so a
                // view is only touched when its inputs were recomputed in this pass.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventTime, viewModelTimeValue);
        }
        if ((dirtyFlags & 0x28040L) != 0) {
                com.cylara.quatelin.ui.player.overlay.nhl.core.ImageViewBindingAdapter.setTeamIcon(this.leftIcon, viewModelLeftTeamIconInt);
        }
        if ((dirtyFlags & 0x3c000L) != 0) {
                // The androidx adapter sets the listener and makes mboundView1 clickable only when
                // isSeekEnabled is true. A null listenerOnClick clears the click listener.
                androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView1, listenerOnClick, viewModelIsSeekEnabledValue);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
                // mboundView10 receives both a color, from eventColor, and a description, from
                // event plus eventSuffix, under separate masks so each updates independently.
                com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.setEventColor(this.mboundView10, viewModelEventColorInt);
        }
        if ((dirtyFlags & 0x28208L) != 0) {
                com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView.setEventDescription(this.mboundView10, viewModelEventInt, viewModelEventSuffixValue);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
                // The same tint value goes to both RelativeLayouts, so they always share a
                // background tint.
                com.cylara.quatelin.ui.core.BindingUtils.setBackgroundTint(this.mboundView11, viewModelTintInt);
                com.cylara.quatelin.ui.core.BindingUtils.setBackgroundTint(this.mboundView2, viewModelTintInt);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
                com.cylara.quatelin.ui.player.overlay.nhl.core.ImageViewBindingAdapter.setHighlightIcon(this.mboundView12, viewModelEventIconInt);
        }
        if ((dirtyFlags & 0x28020L) != 0) {
                com.cylara.quatelin.ui.player.overlay.nhl.core.ImageViewBindingAdapter.setTeamIcon(this.mboundView13, viewModelRightTeamIconInt);
        }
        if ((dirtyFlags & 0x2a000L) != 0) {
                // The text is set even when null, and the null flag computed with it is passed to
                // setIsGone in the next step.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelHomeTeamAbbrValue);
                com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView14, viewModelHomeTeamAbbrIsNull);
        }
        if ((dirtyFlags & 0x28010L) != 0) {
                com.cylara.quatelin.ui.player.overlay.nhl.core.ImageViewBindingAdapter.setHighlightIcon(this.mboundView4, viewModelLeftEventIconInt);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAwayTeamAbbrValue);
                com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView5, viewModelAwayTeamAbbrIsNull);
        }
        if ((dirtyFlags & 0x28800L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFirstNameValue);
                com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView8, viewModelFirstNameIsNull);
        }
        if ((dirtyFlags & 0x28080L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelLastNameValue);
                com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView9, viewModelLastNameIsNull);
        }
        if ((dirtyFlags & 0x29000L) != 0) {
                // playIcon is passed the isPlayDisabled value directly as its gone flag.
                com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.playIcon, viewModelIsPlayDisabledValue);
        }
        if ((dirtyFlags & 0x2c000L) != 0) {
                com.cylara.quatelin.ui.core.BindingUtils.setImageTint(this.playIcon, playIconTint);
        }
    }

    /**
     * Click adapter that forwards to a HighlightItemView. Reusing one instance across passes
     * avoids allocating a new listener whenever the listener or isSeekEnabled changes.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView value;

        public OnClickListenerImpl setValue(com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView value) {
            this.value = value;
            // Returning null for a null target means the view gets no click listener rather than
            // one that would fail when clicked.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // This relies on setValue having supplied a non-null target; executeBindings only
            // attaches this object when setValue returned it.
            this.value.onClick(view);
        }
    }
}
