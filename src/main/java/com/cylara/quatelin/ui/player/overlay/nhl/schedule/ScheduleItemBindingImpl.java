/*
 * The binding maps the schedule row's views into the base binding, then copies changed view-model
 * strings into their TextViews. A long bit mask records what changed. Registered observables
 * report changes through onFieldChange, which sets the matching bit. setViewModel adds bit 0x80,
 * and invalidateAll replaces the mask with 0x200. executeBindings takes and clears the mask under
 * the lock, then refreshes only the texts whose mask it hits.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.schedule;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Binds nhl_schedule_item_view: the root ScheduleItemView in slot 0 and its views, found by id, in
 * slots 1 to 9. Each text follows its ObservableField of the view model (local ids 0 to 6, in the
 * order of TEXTS); local id 7 is the view model itself.
 */
public class ScheduleItemBindingImpl extends ScheduleItemBinding {

    /**
     * Null because this layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is kept for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.awayScore, 1);
        sViewsWithIds.put(R.id.awayTeam, 2);
        sViewsWithIds.put(R.id.gameClock, 3);
        sViewsWithIds.put(R.id.gameDate, 4);
        sViewsWithIds.put(R.id.homeScore, 5);
        sViewsWithIds.put(R.id.homeTeam, 6);
        sViewsWithIds.put(R.id.playIcon, 7);
        sViewsWithIds.put(R.id.providerIcon, 8);
        sViewsWithIds.put(R.id.startTime, 9);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView mboundView0;

    public ScheduleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the bindings array size: the root plus the nine views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots this binding tracks: the seven text fields plus the
        // view model.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView) bindings[0];
        // The root's layout tag is cleared, and setRootTag stores this binding on the root, which
        // is how DataBindingUtil.getBinding in ScheduleItemView later finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: only bit 0x200 is left, and that bit is in every text's
                // mask, so the next pass refreshes all seven texts.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; no included bindings need checking.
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
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView.ViewModel) variable);
        }
        else {
            // An id other than the two above is not used by this layout, and returning false says
            // so to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView Listener) {
        // Only stored: no dirty bit is set and no rebind is requested.
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView.ViewModel ViewModel) {
        // Moves slot 7's observation to the new view model, so that model's own property changes
        // now reach onFieldChange with local id 7.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every text's mask, so all seven texts are re-registered against the new
            // model's fields and rebound.
            mDirtyFlags |= 0x80L;
        }
        // 188 is the viewModel id handled in setVariable; listeners on this binding are told that
        // its viewModel property changed.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField.set reports, counts. For
        // example, homeScore.set("3") on local id 4 sets bit 0x10. Returning true lets the library
        // schedule the rebind.
        if (localFieldId >= 0 && localFieldId <= 7 && fieldId == 0) {
            synchronized(this) {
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
            // The mask is read and zeroed in one locked step, so a change that arrives during
            // binding sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no view model, an array of seven nulls stands in, so each slot is unregistered and
        // each text is cleared.
        com.cylara.quatelin.ui.player.overlay.nhl.schedule.ScheduleItemView.ViewModel viewModel = mViewModel;
        // The fields in local-id order, and the views that show them.
        ObservableField<?>[] fields = viewModel == null ? new ObservableField<?>[7] : new ObservableField<?>[] {
                viewModel.awayScore, viewModel.awayTeam, viewModel.gameClock, viewModel.gameDate,
                viewModel.homeScore, viewModel.homeTeam, viewModel.startTime};
        // Must stay in the same order as the fields array and as flag bits 0 to 6.
        android.widget.TextView[] views = {awayScore, awayTeam, gameClock, gameDate, homeScore, homeTeam, startTime};
        // Example: after setViewModel the mask is 0x80. For gameClock (i = 2) the test mask is 0x4
        // | 0x280 = 0x284, and 0x80 & 0x284 is not 0, so gameClock is rebound.
        for (int i = 0; i < fields.length; i++) {
            // Each text's mask: its own bit, the view model's (0x80) and everything (0x200).
            if ((dirtyFlags & ((1L << i) | 0x280L)) != 0) {
                // Points slot i at the field now in use, so a later set on that field raises bit
                // i; a null field drops the registration.
                updateRegistration(i, fields[i]);
                java.lang.String text = fields[i] == null ? null : (java.lang.String) fields[i].get();
                androidx.databinding.adapters.TextViewBindingAdapter.setText(views[i], text);
            }
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x200
     * before the first bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0-6 (0x1L-0x40L): viewModel.awayScore, awayTeam, gameClock, gameDate, homeScore, homeTeam, startTime
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): listener
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
