/*
 * Binds a player card layout to its view model so that each observable property shows up in the
 * matching view. A long bit mask records which properties have changed. Observable callbacks and
 * setters set bits in that mask and ask for a rebind. executeBindings then takes a snapshot of the
 * mask, clears it, and reads and pushes to the views only the properties whose bits are set. Bit
 * 0x400 stands for the view model itself and bit 0x4000 for a full invalidation, and every mask
 * checked in executeBindings includes both, so either one refreshes every view.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.player;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

/**
 * Concrete binding for the player card layout, holding three views that the base class does not
 * expose: the root card view, the postseason label and a second team backdrop.
 */
public class PlayerCardItemBindingImpl extends PlayerCardItemBinding {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 16 to 23 are filled this way, and slots 0 to 15 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nhl_card_top, 16);
        sViewsWithIds.put(R.id.nhl_player_bio, 17);
        sViewsWithIds.put(R.id.player_info, 18);
        sViewsWithIds.put(R.id.nhl_stats_headers, 19);
        sViewsWithIds.put(R.id.nhl_stats_header, 20);
        sViewsWithIds.put(R.id.nhl_ingame_header, 21);
        sViewsWithIds.put(R.id.nhl_season_header, 22);
        sViewsWithIds.put(R.id.nhl_stats_list, 23);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView cardItemView;
    @NonNull
    private final TextView postseasonText;
    @NonNull
    private final ImageView teamBackdropView;

    /**
     * Public entry point that collects all 24 views of the inflated root into an array and hands
     * it to the private constructor.
     */
    public PlayerCardItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 24 must equal the highest slot used, 23, plus one, or the lookup of slots 16
        // to 23 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * Wires the collected views into base class fields, clears their binding tags, and schedules
     * the first bind.
     */
    private PlayerCardItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots this binding tracks, local field ids 0 to 12 in
        // onFieldChange; the cast views that follow must stay in the base constructor's parameter
        // order, since each slot index is tied to one view.
        super(bindingComponent, root, 13
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.percentlayout.widget.PercentRelativeLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            );
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free again once binding has started.
        this.captain.setTag(null);
        // Slot 0 is the root view of the layout, held here because no base class field covers it.
        this.cardItemView = (com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView) bindings[0];
        this.cardItemView.setTag(null);
        this.postseasonText = (TextView) bindings[15];
        this.postseasonText.setTag(null);
        this.teamBackdropView = (ImageView) bindings[9];
        this.teamBackdropView.setTag(null);
        this.nhlBackdrop.setTag(null);
        this.nhlPlayerBirth.setTag(null);
        this.nhlPlayerBirthplace.setTag(null);
        this.nhlPlayerFirstName.setTag(null);
        this.nhlPlayerHeight.setTag(null);
        this.nhlPlayerInfoImage.setTag(null);
        this.nhlPlayerLastName.setTag(null);
        this.nhlPlayerNumber.setTag(null);
        this.nhlPlayerPosition.setTag(null);
        this.nhlPlayerWeight.setTag(null);
        this.nhlTeamName.setTag(null);
        this.playerPic.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks every property dirty so the first executeBindings fills all views, including the
        // defaults shown when no view model is set yet.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs, the pending flags with the full invalidation bit, which is enough
     * because 0x4000 is part of every mask tested in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is still set; executeBindings clears the mask,
     * so this turns false after a bind until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by the binding framework: the two ids noted below pick the typed setter,
     * and any other id returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122: listener, 188: viewModel
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the listener; no dirty bit is set and no rebind is requested, and
     * executeBindings never reads it.
     */
    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView Listener) {
        this.mListener = Listener;
    }
    /**
     * Switches to a new view model: it moves the observer to the new object, marks the view model
     * bit, notifies observers of property 188 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.ViewModel ViewModel) {
        // Slot 10 watches the view model object itself; registering the new one moves the observer
        // off the previous model, so a stale model no longer triggers rebinds.
        updateRegistration(10, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every per-view mask (for example 0x4401 and 0x5400), so a new
            // view model re-reads all of its observables and re-registers them.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Routes an observable change to the handler for the slot it was registered under in
     * executeBindings; the slot numbers 0 to 12 here must match the updateRegistration calls
     * there, and an unknown slot returns false so nothing is rebound.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each handler returns true only when it set a dirty bit, and that result decides
            // whether the framework schedules a rebind.
            case 0 :
                return onChangeViewModelIsCaptain((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTeamId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelLastName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayerId((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelFirstName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCountry((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelPosition((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelJersey((androidx.databinding.ObservableInt) object, fieldId);
            // Slot 10 differs from the others because the view model is itself observable and can
            // report changes to a single property id, not just a whole-object change.
            case 10 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.ViewModel) object, fieldId);
            case 11 :
                return onChangeViewModelDateOfBirth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelIsPostseason((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * For a single observable value, field id 0 means the value changed; any other id is ignored
     * and returns false.
     */
    private boolean onChangeViewModelIsCaptain(androidx.databinding.ObservableBoolean ViewModelIsCaptain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeamId(androidx.databinding.ObservableInt ViewModelTeamId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastName(androidx.databinding.ObservableField<java.lang.String> ViewModelLastName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayerId(androidx.databinding.ObservableInt ViewModelPlayerId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(androidx.databinding.ObservableField<java.lang.String> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosition(androidx.databinding.ObservableField<java.lang.String> ViewModelPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<java.lang.String> ViewModelWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJersey(androidx.databinding.ObservableInt ViewModelJersey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a change notice from the view model into dirty bits. Field id 0 means everything on
     * the model may have changed and sets bit 0x400, which every mask covers. Each listed property
     * id sets the same bit as the matching field's own observable. For example, id 177 sets 0x2,
     * the teamId bit, so only the views driven by 0x4402 refresh.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 135) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 98) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 119) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Date of birth uses bit 0x800, which breaks the otherwise sequential order of slot numbers
     * and bits because 0x400 is taken by the view model.
     */
    private boolean onChangeViewModelDateOfBirth(androidx.databinding.ObservableField<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Postseason uses bit 0x1000, which is why its mask is 0x5400 instead of the 0x44xx pattern
     * used by the other fields.
     */
    private boolean onChangeViewModelIsPostseason(androidx.databinding.ObservableBoolean ViewModelIsPostseason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Pushes changed view model values into the views. For each dirty property it reads the
     * observable from the model, registers that observable under its slot and reads its value.
     * When the model or the observable is null, the value falls back to 0, null or false. Only the
     * views whose mask overlaps the snapshot are then updated. For example, a snapshot of 0x80
     * (height changed) passes the 0x5fff check, but only the 0x4480 blocks run, so only the height
     * text is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock so that a change arriving during the
        // bind sets a fresh bit and is bound on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTeamIdGet = 0;
        java.lang.String viewModelLastNameGet = null;
        java.lang.String viewModelFirstNameGet = null;
        boolean viewModelIsCaptainGet = false;
        com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.ViewModel viewModel = mViewModel;
        java.lang.String viewModelCountryGet = null;
        java.lang.String viewModelDateOfBirthGet = null;
        int viewModelPlayerIdGet = 0;
        int viewModelJerseyGet = 0;
        java.lang.String viewModelHeightGet = null;
        boolean viewModelIsPostseasonGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCaptain = null;
        androidx.databinding.ObservableBoolean viewModelIsPostseason = null;
        androidx.databinding.ObservableInt viewModelTeamId = null;
        androidx.databinding.ObservableInt viewModelPlayerId = null;
        androidx.databinding.ObservableInt viewModelJersey = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLastName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCountry = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPosition = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeight = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateOfBirth = null;
        java.lang.String viewModelPositionGet = null;
        java.lang.String viewModelWeightGet = null;

        // 0x5fff covers every bit these handlers set plus 0x4000, so a non-empty snapshot always
        // reaches the read blocks below.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // Each read block also runs on 0x400 and 0x4000, so replacing the view model re-reads
            // and re-registers every observable, not just the one whose bit was set.
            if ((dirtyFlags & 0x4401L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.isCaptain
                        viewModelIsCaptain = viewModel.isCaptain;
                    }
                    // Registering even when the observable is null drops any watcher left on the
                    // earlier observable in slot 0, so an old model's captain flag cannot mark
                    // this binding dirty.
                    updateRegistration(0, viewModelIsCaptain);


                    if (viewModelIsCaptain != null) {
                        // read ViewModel.isCaptain.get()
                        viewModelIsCaptainGet = viewModelIsCaptain.get();
                    }

                    // read !ViewModel.isCaptain.get()
                    viewModelIsCaptainGet = !viewModelIsCaptainGet;
            }
            // Team id defaults to 0 when the view model or its teamId is null, and that 0 is what
            // the backdrop and logo setters receive.
            if ((dirtyFlags & 0x4402L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.teamId
                        viewModelTeamId = viewModel.teamId;
                    }
                    updateRegistration(1, viewModelTeamId);


                    if (viewModelTeamId != null) {
                        // read ViewModel.teamId.get()
                        viewModelTeamIdGet = viewModelTeamId.get();
                    }
            }
            if ((dirtyFlags & 0x4404L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.lastName
                        viewModelLastName = viewModel.lastName;
                    }
                    updateRegistration(2, viewModelLastName);


                    if (viewModelLastName != null) {
                        // read ViewModel.lastName.get()
                        viewModelLastNameGet = viewModelLastName.get();
                    }
            }
            if ((dirtyFlags & 0x4408L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.playerId
                        viewModelPlayerId = viewModel.playerId;
                    }
                    updateRegistration(3, viewModelPlayerId);


                    if (viewModelPlayerId != null) {
                        // read ViewModel.playerId.get()
                        viewModelPlayerIdGet = viewModelPlayerId.get();
                    }
            }
            if ((dirtyFlags & 0x4410L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    updateRegistration(4, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read ViewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
            if ((dirtyFlags & 0x4420L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.country
                        viewModelCountry = viewModel.country;
                    }
                    updateRegistration(5, viewModelCountry);


                    if (viewModelCountry != null) {
                        // read ViewModel.country.get()
                        viewModelCountryGet = viewModelCountry.get();
                    }
            }
            if ((dirtyFlags & 0x4440L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.position
                        viewModelPosition = viewModel.position;
                    }
                    updateRegistration(6, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read ViewModel.position.get()
                        viewModelPositionGet = viewModelPosition.get();
                    }
            }
            if ((dirtyFlags & 0x4480L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.height
                        viewModelHeight = viewModel.height;
                    }
                    updateRegistration(7, viewModelHeight);


                    if (viewModelHeight != null) {
                        // read ViewModel.height.get()
                        viewModelHeightGet = viewModelHeight.get();
                    }
            }
            if ((dirtyFlags & 0x4500L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.weight
                        viewModelWeight = viewModel.weight;
                    }
                    updateRegistration(8, viewModelWeight);


                    if (viewModelWeight != null) {
                        // read ViewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
            }
            if ((dirtyFlags & 0x4600L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.jersey
                        viewModelJersey = viewModel.jersey;
                    }
                    updateRegistration(9, viewModelJersey);


                    if (viewModelJersey != null) {
                        // read ViewModel.jersey.get()
                        viewModelJerseyGet = viewModelJersey.get();
                    }
            }
            // Mask 0x4c00 combines the date of birth bit 0x800 with the view model and full
            // invalidation bits.
            if ((dirtyFlags & 0x4c00L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.dateOfBirth;
                    }
                    updateRegistration(11, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read ViewModel.dateOfBirth.get()
                        viewModelDateOfBirthGet = viewModelDateOfBirth.get();
                    }
            }
            // The postseason flag is negated after reading, so with no view model the value is
            // false, it flips to true, and the label below is hidden.
            if ((dirtyFlags & 0x5400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isPostseason
                        viewModelIsPostseason = viewModel.isPostseason;
                    }
                    updateRegistration(12, viewModelIsPostseason);


                    if (viewModelIsPostseason != null) {
                        // read ViewModel.isPostseason.get()
                        viewModelIsPostseasonGet = viewModelIsPostseason.get();
                    }

                    // read !ViewModel.isPostseason.get()
                    viewModelIsPostseasonGet = !viewModelIsPostseasonGet;
            }
        }
        // The negated captain flag feeds setIsInvisible, so a non-captain or missing captain flag
        // makes the captain view invisible while a captain keeps it showing.
        if ((dirtyFlags & 0x4401L) != 0) {
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.captain, viewModelIsCaptainGet);
        }
        // The negated postseason flag feeds setIsGone, so the postseason label is shown only when
        // isPostseason is true.
        if ((dirtyFlags & 0x5400L) != 0) {
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.postseasonText, viewModelIsPostseasonGet);
        }
        // One team id drives two backdrop views and the team logo, so a team change updates all
        // three in a single pass.
        if ((dirtyFlags & 0x4402L) != 0) {
            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.setTeamBackdrop(this.teamBackdropView, viewModelTeamIdGet);
            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.setTeamBackdrop(this.nhlBackdrop, viewModelTeamIdGet);
            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerCardItemView.setTeamLogo(this.nhlTeamName, viewModelTeamIdGet);
        }
        if ((dirtyFlags & 0x4c00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerBirth, viewModelDateOfBirthGet);
        }
        if ((dirtyFlags & 0x4420L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerBirthplace, viewModelCountryGet);
        }
        if ((dirtyFlags & 0x4410L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerFirstName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0x4480L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerHeight, viewModelHeightGet);
        }
        // The player id feeds the picture setter for both player image views, so the two images
        // always show the same player.
        if ((dirtyFlags & 0x4408L) != 0) {
            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.setPlayerPic(this.nhlPlayerInfoImage, viewModelPlayerIdGet);
            com.cylara.quatelin.ui.player.overlay.nhl.player.PlayerStatsItemView.setPlayerPic(this.playerPic, viewModelPlayerIdGet);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerLastName, viewModelLastNameGet);
        }
        // The jersey is an int and goes through setNumber instead of setText; with no view model
        // the value passed is 0.
        if ((dirtyFlags & 0x4600L) != 0) {
            com.cylara.quatelin.ui.core.BindingUtils.setNumber(this.nhlPlayerNumber, viewModelJerseyGet);
        }
        if ((dirtyFlags & 0x4440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerPosition, viewModelPositionGet);
        }
        if ((dirtyFlags & 0x4500L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nhlPlayerWeight, viewModelWeightGet);
        }
    }
}
