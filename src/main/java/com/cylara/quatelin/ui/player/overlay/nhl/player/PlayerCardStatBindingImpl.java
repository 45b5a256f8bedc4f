/*
 * Binds one stat row's StatsItemViewModel to its views: name, inGame and season go to the three
 * header TextViews, and post goes to a value TextView whose visibility follows isPostseason. Each
 * observable field is registered under its own local slot, so a change calls onFieldChange, which
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the
 * flags and updates only the views whose bits are set. Setting a new model or calling
 * invalidateAll marks every view for update. The flag mapping at the end of the class lists what
 * each bit stands for.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter;

public class PlayerCardStatBindingImpl extends PlayerCardStatBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final PercentRelativeLayout rootLayout;
    private final TextView statValueView;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the invalidate-all bit.
     */
    private long mDirtyFlags = -1;

    public PlayerCardStatBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the root and the four TextViews into a five-slot array, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PlayerCardStatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed-field slots, matching local ids 0 to 5 used with
        // updateRegistration; array slots 2, 3 and 1 become the in-game, season and stats headers.
        super(bindingComponent, root, 6
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (PercentRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statValueView = (TextView) bindings[4];
        this.statValueView.setTag(null);
        this.nhlIngameHeader.setTag(null);
        this.nhlSeasonHeader.setTag(null);
        this.nhlStatsHeader.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the views are filled as soon as a model is present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing into them; 0x40 alone is enough, because
                // every update block in executeBindings tests it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the writers use, so a flag set from another thread is
        // seen.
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
        // Only this id is accepted; any other id returns false, so the caller can tell the
        // variable does not belong to this layout.
        if (188 == variableId) {
            setViewModel((PlayerCardItemView.StatsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(PlayerCardItemView.StatsItemViewModel ViewModel) {
        // Moves slot 4 from the previous model to this one, so property notifications from the
        // model reach onChangeViewModel.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is tested by every update block, so a new model refreshes all five view
            // properties on the next bind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration, so each case casts to
        // the type registered there; the return value tells the library whether a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeason((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPost((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelInGame((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModel((PlayerCardItemView.StatsItemViewModel) object, fieldId);
            case 5 :
                return onChangeViewModelIsPostseason((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeason(ObservableField<String> ViewModelSeason, int fieldId) {
        // fieldId 0 is what an observable field sends from set through notifyChange, so a season
        // change marks just the season bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPost(ObservableField<String> ViewModelPost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInGame(ObservableField<String> ViewModelInGame, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(ObservableField<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PlayerCardItemView.StatsItemViewModel ViewModel, int fieldId) {
        // Id 0 means the whole model changed and gives the same bit as a new model. Each other
        // property id sets the bit of a single field, so a notifyPropertyChanged on the model
        // reruns only that field's block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPostseason(ObservableBoolean ViewModelIsPostseason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive while the views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSeason = null;
        String viewModelPost = null;
        String viewModelInGame = null;
        String viewModelName = null;
        boolean viewModelIsPostseasonGone = false;
        String viewModelSeasonViewModelGet = null;
        // With mViewModel null, every read below is skipped: the texts become null, and the value
        // is treated as outside the postseason.
        PlayerCardItemView.StatsItemViewModel viewModel = mViewModel;
        ObservableField<String> viewModelSeason1 = null;
        String viewModelPostViewModelGet = null;
        ObservableField<String> viewModelPost1 = null;
        ObservableField<String> viewModelInGame1 = null;
        ObservableBoolean viewModelIsPostseason = null;
        boolean viewModelIsPostseasonGet = false;
        ObservableField<String> viewModelName1 = null;
        String viewModelInGameViewModelGet = null;
        String viewModelNameViewModelGet = null;

        // 0x7f covers all seven bits; when none is set, no field is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 combines invalidate-all, a new model and a season change. For example, flags
            // 0x1 run only this block, while 0x10 runs all five blocks.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.season
                        viewModelSeason1 = viewModel.season;
                    }
                    // Registering on every pass keeps slot 0 pointed at the current model's season
                    // field, or at nothing when the model is null.
                    updateRegistration(0, viewModelSeason1);


                    if (viewModelSeason1 != null) {
                        // read ViewModel.season.get()
                        viewModelSeasonViewModelGet = viewModelSeason1.get();
                    }


                    // read ViewModel.season.get()
                    viewModelSeason = viewModelSeasonViewModelGet;
            }
            if ((dirtyFlags & 0x52L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.post
                        viewModelPost1 = viewModel.post;
                    }
                    updateRegistration(1, viewModelPost1);


                    if (viewModelPost1 != null) {
                        // read ViewModel.post.get()
                        viewModelPostViewModelGet = viewModelPost1.get();
                    }


                    // read ViewModel.post.get()
                    viewModelPost = viewModelPostViewModelGet;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.inGame
                        viewModelInGame1 = viewModel.inGame;
                    }
                    updateRegistration(2, viewModelInGame1);


                    if (viewModelInGame1 != null) {
                        // read ViewModel.inGame.get()
                        viewModelInGameViewModelGet = viewModelInGame1.get();
                    }


                    // read ViewModel.inGame.get()
                    viewModelInGame = viewModelInGameViewModelGet;
            }
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName1 = viewModel.name;
                    }
                    updateRegistration(3, viewModelName1);


                    if (viewModelName1 != null) {
                        // read ViewModel.name.get()
                        viewModelNameViewModelGet = viewModelName1.get();
                    }


                    // read ViewModel.name.get()
                    viewModelName = viewModelNameViewModelGet;
            }
            // 0x70 combines invalidate-all, a new model and the isPostseason bit.
            if ((dirtyFlags & 0x70L) != 0) {



                    if (viewModel != null) {
                        // read ViewModel.isPostseason
                        viewModelIsPostseason = viewModel.isPostseason;
                    }
                    updateRegistration(5, viewModelIsPostseason);


                    if (viewModelIsPostseason != null) {
                        // read ViewModel.isPostseason.get()
                        viewModelIsPostseasonGet = viewModelIsPostseason.get();
                    }


                // the post value is hidden outside the postseason
                viewModelIsPostseasonGone = !viewModelIsPostseasonGet;
            }
        }
        // The view writes use the same masks as the reads, so a value is written only when its
        // block above ran. For example, a change to post alone gives flags 0x2, which passes 0x52
        // and sets only the value text.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.statValueView, viewModelPost);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // An isPostseason of false passes true here, and true passes false.
            ViewBindingAdapter.setIsGone(this.statValueView, viewModelIsPostseasonGone);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.nhlIngameHeader, viewModelInGame);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.nhlSeasonHeader, viewModelSeason);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.nhlStatsHeader, viewModelName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.season
        flag 1 (0x2L): viewModel.post
        flag 2 (0x4L): viewModel.inGame
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.isPostseason
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
