/*
 * Maps pl_table_item_view's views once in the constructor, then turns changes into dirty bits and
 * applies them in executeBindings. Setting the view model or the listener sets a bit and requests
 * a rebind, and so does any change to an observed field. executeBindings takes and clears the bits
 * under the lock and re-registers the current view model's thirteen fields. It then writes every
 * view from their values, and the header flag chooses between the group name and the team row.
 */
package com.cylara.quatelin.ui.player.overlay.premierleague.table;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter;

/**
 * Binds one TableItemView.ViewModel to pl_table_item_view: the group name on a header row, the
 * team's position, logo, name and numbers on a team row. Slots 0-12 observe the view model's
 * fields, slot 13 the view model itself; any change rebinds the whole row.
 */
public class TableItemViewBindingImpl extends TableItemViewBinding {

    /**
     * No included layouts and no id-only views, so mapBindings has only the tagged views to
     * collect.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The root, at index 0 of the mapped views; index 1 is groupName, which the superclass holds.
     */
    @NonNull
    private final TableItemView mboundView0;
    /**
     * The container of the team row's values, hidden on header rows.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * The team logo, filled through TableItemView.setTeamLogo rather than a plain image setter.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;

    // one bit per observed slot (0x1-0x2000), 0x4000 the listener, 0x8000 a full rebind
    private long mDirtyFlags = -1L;

    public TableItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of mapped views, read below as bindings[0] through bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private TableItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observable slots: 0 to 12 for the view model's fields and 13 for the view model
        // itself.
        super(bindingComponent, root, 14
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used for mapping, so no view keeps a layout tag afterwards.
        this.groupName.setTag(null);
        this.mboundView0 = (TableItemView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the single full-rebind bit is enough for
                // executeBindings to write every view.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the listener bit alone, even though
            // executeBindings then writes nothing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122 selects the listener and 188 the view model, the same numbers each setter passes to
        // notifyPropertyChanged; any other id is declined with false.
        if (122 == variableId) {
            setListener((TableItemView) variable);
        }
        else if (188 == variableId) {
            setViewModel((TableItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable TableItemView Listener) {
        // The listener is only stored; executeBindings masks out its bit, so setting a listener
        // alone changes no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    public void setViewModel(@Nullable TableItemView.ViewModel ViewModel) {
        // Moves slot 13 off the old view model and onto the new one before the field is replaced.
        updateRegistration(13, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
                // localFieldId is the slot index, so slot 5 sets bit 0x20; returning true reports
                // the change as handled, which lets a rebind follow.
                mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change arriving mid-bind sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
        TableItemView.ViewModel viewModel = mViewModel;
        // 0xbfff covers every bit except the listener's 0x4000; with no view model nothing is
        // written and the views keep their last values.
        if ((dirtyFlags & 0xbfffL) == 0 || viewModel == null) {
            return;
        }
        Observable[] fields = {viewModel.teamImageUrl, viewModel.teamName, viewModel.gamesPlayed,
                viewModel.wins, viewModel.losses, viewModel.draws, viewModel.points, viewModel.goalsFor,
                viewModel.goalsAgainst, viewModel.goalsDiff, viewModel.position, viewModel.isHeader,
                viewModel.groupName};
        // Array order fixes the slots, teamImageUrl as 0 through groupName as 12; registering on
        // each pass moves observation to the current view model's fields after a model swap.
        for (int i = 0; i < fields.length; i++) {
            updateRegistration(i, fields[i]);
        }
        boolean viewModelIsHeaderGet = viewModel.isHeader.get();
        // A header row shows only the group name, and a team row shows only the container of team
        // values.
        ViewBindingAdapter.setIsGone(this.groupName, !viewModelIsHeaderGet);
        ViewBindingAdapter.setIsGone(this.mboundView2, viewModelIsHeaderGet);
        TextViewBindingAdapter.setText(this.groupName, viewModel.groupName.get());
        TextViewBindingAdapter.setText(this.mboundView3, viewModel.position.get());
        TableItemView.setTeamLogo(this.mboundView4, viewModel.teamImageUrl.get());
        TextViewBindingAdapter.setText(this.mboundView5, viewModel.teamName.get());
        TextViewBindingAdapter.setText(this.mboundView6, viewModel.gamesPlayed.get());
        TextViewBindingAdapter.setText(this.mboundView7, viewModel.wins.get());
        // The displayed columns run wins, draws, losses, while the slot order lists losses before
        // draws.
        TextViewBindingAdapter.setText(this.mboundView8, viewModel.draws.get());
        TextViewBindingAdapter.setText(this.mboundView9, viewModel.losses.get());
        // Only the difference is displayed; goalsFor and goalsAgainst are still observed, so a
        // change to either triggers a full rebind.
        TextViewBindingAdapter.setText(this.mboundView10, viewModel.goalsDiff.get());
        TextViewBindingAdapter.setText(this.mboundView11, viewModel.points.get());
    }
}
