/*
 * Binds a players overlay layout to a PlayersView.ViewModel and a PlayersView listener. It shows
 * away and home team tabs with abbreviations, colors each tab by which side is selected, and fills
 * two RecyclerViews with each team's roster. Setters and observable change callbacks only set bits
 * in a shared dirty mask under the instance lock and request a rebind. executeBindings later takes
 * and clears that mask, then re-reads and reapplies just the values whose bits are set. The view
 * model's observables are registered in nine local slots so their changes feed the same mask, and
 * tab clicks reach the listener through two reusable stub classes.
 */
package com.cylara.quatelin.databinding.nhl;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView;
import com.nbcuni.quatelin.gold.R;

/**
 * Bit layout of mDirtyFlags: 0x1 awayAbbr, 0x2 awayRoster, 0x4 homeColor, 0x8 homeAbbr, 0x10
 * homeRoster, 0x20 isHomeTeam, 0x40 awayColor, 0x80 viewModel, 0x100 isPostseason, 0x200 listener,
 * 0x400 full invalidation. Each binding block in executeBindings tests a mask built from these
 * bits.
 */
public class PlayersBindingImpl extends PlayersBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression. Their indices 11 to 14 follow the
        // bound views 0 to 10 in the 15-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_selector, 11);
        sViewsWithIds.put(R.id.awayTeamLogo, 12);
        sViewsWithIds.put(R.id.homeTeamLogo, 13);
        sViewsWithIds.put(R.id.playerDivider, 14);
    }
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView playersView;
    @NonNull
    private final android.widget.LinearLayout awayTab;
    @NonNull
    private final android.widget.TextView awayAbbrText;
    @NonNull
    private final android.widget.LinearLayout homeTab;
    @NonNull
    private final android.widget.TextView homeAbbrText;
    @NonNull
    private final android.view.View awayIndicator;
    @NonNull
    private final android.view.View homeIndicator;
    @NonNull
    private final android.widget.FrameLayout awayPanel;
    @NonNull
    private final android.widget.FrameLayout homePanel;
    /**
     * The click stubs are created on the first pass with a non-null listener and reused
     * afterwards, so a rebind does not allocate new click listeners.
     */
    private AwayTabClickListener awayTabClickListener;
    private HomeTabClickListener homeTabClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 15-slot array, which the private
     * constructor then unpacks into fields.
     */
    public PlayersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PlayersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable slots, matching localFieldIds 0 to 8 used with
        // updateRegistration. Slots 8 and 10 hold the two RecyclerViews, and 12, 13, 14 and 11
        // hold the id-only views.
        super(bindingComponent, root, 9
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags only served to locate views during mapping, so each bound view has its tag
        // cleared once it is stored.
        this.awayPlayers.setTag(null);
        this.homePlayers.setTag(null);
        this.playersView = (com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView) bindings[0];
        this.playersView.setTag(null);
        this.awayTab = (android.widget.LinearLayout) bindings[1];
        this.awayTab.setTag(null);
        this.awayAbbrText = (android.widget.TextView) bindings[2];
        this.awayAbbrText.setTag(null);
        this.homeTab = (android.widget.LinearLayout) bindings[3];
        this.homeTab.setTag(null);
        this.homeAbbrText = (android.widget.TextView) bindings[4];
        this.homeAbbrText.setTag(null);
        this.awayIndicator = (android.view.View) bindings[5];
        this.awayIndicator.setTag(null);
        this.homeIndicator = (android.view.View) bindings[6];
        this.homeIndicator.setTag(null);
        this.awayPanel = (android.widget.FrameLayout) bindings[7];
        this.awayPanel.setTag(null);
        this.homePanel = (android.widget.FrameLayout) bindings[9];
        this.homePanel.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is plain assignment, not OR. 0x400 is in every mask tested in executeBindings, so
        // the next pass rebinds everything and any earlier bits, including the all-ones initial
        // value, add nothing.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones initial value before the
        // constructor's invalidateAll runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 122 and 188 are the only ones accepted; any other id returns false and changes
        // nothing. A variable of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // listener
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView) variable);
        }
        // viewModel
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable PlayersView Listener) {
        // Unlike the view model, the listener gets no updateRegistration, so only calling this
        // setter marks bit 0x200 dirty.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayersView.ViewModel ViewModel) {
        // Registers the model itself in slot 7, replacing any earlier registration there, so its
        // property notifications arrive through onChangeViewModel. Passing null leaves slot 7
        // unobserved.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each slot maps to one
        // observable and one dirty bit. An unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAwayAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelAwayRoster((androidx.databinding.ObservableArrayList<com.cylara.quatelin.content.models.overlay.nhl.Player>) object, fieldId);
            case 2 :
                return onChangeViewModelHomeColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelHomeAbbr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelHomeRoster((androidx.databinding.ObservableArrayList<com.cylara.quatelin.content.models.overlay.nhl.Player>) object, fieldId);
            case 5 :
                return onChangeViewModelIsHomeTeam((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAwayColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView.ViewModel) object, fieldId);
            case 8 :
                return onChangeViewModelIsPostseason((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAwayAbbr(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayAbbr, int fieldId) {
        // For the single-value observables only fieldId 0, the whole-value notification, counts;
        // any other id is ignored. Returning true tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayRoster(androidx.databinding.ObservableArrayList<com.cylara.quatelin.content.models.overlay.nhl.Player> ViewModelAwayRoster, int fieldId) {
        // List changes to the away roster also arrive as fieldId 0, so an add, remove or replace
        // marks 0x2 and the away list is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeColor(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeAbbr(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRoster(androidx.databinding.ObservableArrayList<com.cylara.quatelin.content.models.overlay.nhl.Player> ViewModelHomeRoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHomeTeam(androidx.databinding.ObservableBoolean ViewModelIsHomeTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayColor(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView.ViewModel ViewModel, int fieldId) {
        // The model reports either a whole-object change (0, which sets only 0x80, and 0x80 is in
        // every model-reading mask, so every field is re-read) or a single property id. Each
        // property id sets the same bit as that property's own observable, so swapping a field
        // instance on the model and changing its value lead to the same rebind block.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // isHomeTeam
        else if (fieldId == 108) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // awayAbbr
        else if (fieldId == 6) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // homeAbbr
        else if (fieldId == 74) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // awayRoster
        else if (fieldId == 15) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // isPostseason
        else if (fieldId == 114) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // awayColor
        else if (fieldId == 7) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // homeRoster
        else if (fieldId == 84) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // homeColor
        else if (fieldId == 75) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Property ids this layout does not bind are ignored.
        return false;
    }
    private boolean onChangeViewModelIsPostseason(androidx.databinding.ObservableBoolean ViewModelIsPostseason, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change arriving while views are
        // updated then sets fresh bits and triggers another rebind instead of being wiped by this
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAwayAbbrGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayAbbr = null;
        androidx.databinding.ObservableArrayList<com.cylara.quatelin.content.models.overlay.nhl.Player> viewModelAwayRoster = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeColor = null;
        java.lang.String viewModelHomeColorGet = null;
        android.graphics.drawable.Drawable homeTabBackground = null;
        int homeAbbrTextColor = 0;
        java.lang.String viewModelAwayColorGet = null;
        java.lang.String viewModelHomeAbbrGet = null;
        androidx.databinding.ObservableArrayList<com.cylara.quatelin.content.models.overlay.nhl.Player> viewModelHomeRoster = null;
        boolean viewModelIsHomeTeamGet = false;
        int awayAbbrTextColor = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAwayColor = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHomeAbbr = null;
        // The model and listener are read once, so every block in this pass uses the same
        // instances.
        com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView.ViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable awayTabBackground = null;
        boolean viewModelIsPostseasonGet = false;
        com.cylara.quatelin.ui.player.overlay.nhl.player.PlayersView listener = mListener;
        androidx.databinding.ObservableBoolean viewModelIsHomeTeam = null;
        boolean viewModelIsHomeTeamInverse = false;
        android.view.View.OnClickListener listenerClickHome = null;
        android.view.View.OnClickListener listenerClickAway = null;
        androidx.databinding.ObservableBoolean viewModelIsPostseason = null;

        // 0x600 covers a new listener or a full invalidation. With a null listener both click
        // locals stay null, so the tabs below lose their click handlers.
        if ((dirtyFlags & 0x600L) != 0 && listener != null) {
            // read listener::clickHome
            if (homeTabClickListener == null) {
                homeTabClickListener = new HomeTabClickListener();
            }
            // setValue returns the stub itself whenever the listener is non-null.
            listenerClickHome = homeTabClickListener.setValue(listener);
            // read listener::clickAway
            if (awayTabClickListener == null) {
                awayTabClickListener = new AwayTabClickListener();
            }
            listenerClickAway = awayTabClickListener.setValue(listener);
        }
        // 0x481 means awayAbbr, the model or a full invalidation. Each block re-reads the
        // observable from the model and re-registers its slot, so a swapped field instance gets
        // observed instead of the old one. A null model registers null and leaves the text null.
        if ((dirtyFlags & 0x481L) != 0) {



                if (viewModel != null) {
                    // read viewModel.awayAbbr
                    viewModelAwayAbbr = viewModel.awayAbbr;
                }
                updateRegistration(0, viewModelAwayAbbr);


                if (viewModelAwayAbbr != null) {
                    // read viewModel.awayAbbr.get()
                    viewModelAwayAbbrGet = viewModelAwayAbbr.get();
                }
        }
        // 0x5c2 adds isPostseason to the away roster and color bits, because the away list is
        // rebound with all three values. Roster and color are read together since they feed that
        // one call.
        if ((dirtyFlags & 0x5c2L) != 0) {



                if (viewModel != null) {
                    // read viewModel.awayRoster
                    viewModelAwayRoster = viewModel.awayRoster;
                    // read viewModel.awayColor
                    viewModelAwayColor = viewModel.awayColor;
                }
                updateRegistration(1, viewModelAwayRoster);
                updateRegistration(6, viewModelAwayColor);


                if (viewModelAwayColor != null) {
                    // read viewModel.awayColor.get()
                    viewModelAwayColorGet = viewModelAwayColor.get();
                }
        }
        // This is the home counterpart: 0x594 is the home roster, home color, isPostseason, model
        // and full-invalidation bits.
        if ((dirtyFlags & 0x594L) != 0) {



                if (viewModel != null) {
                    // read viewModel.homeColor
                    viewModelHomeColor = viewModel.homeColor;
                    // read viewModel.homeRoster
                    viewModelHomeRoster = viewModel.homeRoster;
                }
                updateRegistration(2, viewModelHomeColor);
                updateRegistration(4, viewModelHomeRoster);


                if (viewModelHomeColor != null) {
                    // read viewModel.homeColor.get()
                    viewModelHomeColorGet = viewModelHomeColor.get();
                }
        }
        // 0x488 means homeAbbr, the model or a full invalidation.
        if ((dirtyFlags & 0x488L) != 0) {



                if (viewModel != null) {
                    // read viewModel.homeAbbr
                    viewModelHomeAbbr = viewModel.homeAbbr;
                }
                updateRegistration(3, viewModelHomeAbbr);


                if (viewModelHomeAbbr != null) {
                    // read viewModel.homeAbbr.get()
                    viewModelHomeAbbrGet = viewModelHomeAbbr.get();
                }
        }
        // 0x4a0 means isHomeTeam, the model or a full invalidation. A null model or null
        // observable leaves isHomeTeam false, which presents the away side as selected.
        if ((dirtyFlags & 0x4a0L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isHomeTeam
                    viewModelIsHomeTeam = viewModel.isHomeTeam;
                }
                updateRegistration(5, viewModelIsHomeTeam);


                if (viewModelIsHomeTeam != null) {
                    // read viewModel.isHomeTeam.get()
                    viewModelIsHomeTeamGet = viewModelIsHomeTeam.get();
                }
            if((dirtyFlags & 0x4a0L) != 0) {
                if(viewModelIsHomeTeamGet) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
            }


                // the home tab is highlighted while the home team is selected
                homeAbbrTextColor = ((viewModelIsHomeTeamGet) ? (getColorFromResource(homeAbbrText, R.color.nhl_tab_text_selected)) : (getColorFromResource(homeAbbrText, R.color.nhl_tab_text_unselected)));
                // With isHomeTeam true, the home tab gets nhl_button_bg and the away tab below
                // gets gradient_nhl_player_right. With false, home gets gradient_nhl_player_left
                // and away gets nhl_button_bg.
                homeTabBackground = AppCompatResources.getDrawable(homeTab.getContext(), (!viewModelIsHomeTeamGet) ? R.drawable.gradient_nhl_player_left : R.drawable.nhl_button_bg);
                // read !viewModel.isHomeTeam
                viewModelIsHomeTeamInverse = !viewModelIsHomeTeamGet;
            if((dirtyFlags & 0x4a0L) != 0) {
                if(viewModelIsHomeTeamInverse) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
                // the away tab is highlighted while the away team is selected
                awayAbbrTextColor = getColorFromResource(awayAbbrText, (viewModelIsHomeTeamInverse) ? R.color.nhl_tab_text_selected : R.color.nhl_tab_text_unselected);
                if (viewModelIsHomeTeamInverse) {
                    awayTabBackground = AppCompatResources.getDrawable(awayTab.getContext(), R.drawable.nhl_button_bg);
                }
                else {
                    awayTabBackground = AppCompatResources.getDrawable(awayTab.getContext(), R.drawable.gradient_nhl_player_right);
                }
        }
        // 0x5d6 is the union of the two roster masks, so isPostseason is read whenever either list
        // is rebound. For example, a change to isPostseason sets 0x100, which matches both 0x5c2
        // and 0x594, so both lists are rebound with re-read rosters and colors.
        if ((dirtyFlags & 0x5d6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isPostseason
                    viewModelIsPostseason = viewModel.isPostseason;
                }
                updateRegistration(8, viewModelIsPostseason);


                if (viewModelIsPostseason != null) {
                    // read viewModel.isPostseason.get()
                    viewModelIsPostseasonGet = viewModelIsPostseason.get();
                }
        }

        // bindPlayerList receives a null roster or color when the model or that field is null, and
        // false for isPostseason in the same case.
        if ((dirtyFlags & 0x5c2L) != 0) {
            PlayersView.bindPlayerList(this.awayPlayers, viewModelAwayRoster, viewModelIsPostseasonGet, viewModelAwayColorGet);
        }
        if ((dirtyFlags & 0x594L) != 0) {
            PlayersView.bindPlayerList(this.homePlayers, viewModelHomeRoster, viewModelIsPostseasonGet, viewModelHomeColorGet);
        }
        // isHomeTeam goes to the away indicator and panel and its inverse to the home ones, so
        // exactly one side receives true on each pass.
        if ((dirtyFlags & 0x4a0L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.awayTab, awayTabBackground);
            this.awayAbbrText.setTextColor(awayAbbrTextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homeTab, homeTabBackground);
            this.homeAbbrText.setTextColor(homeAbbrTextColor);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.awayIndicator, viewModelIsHomeTeamGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.homeIndicator, viewModelIsHomeTeamInverse);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.awayPanel, viewModelIsHomeTeamGet);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.homePanel, viewModelIsHomeTeamInverse);
        }
        // Assigning a null click local clears that tab's handler.
        if ((dirtyFlags & 0x600L) != 0) {
            this.awayTab.setOnClickListener(listenerClickAway);
            this.homeTab.setOnClickListener(listenerClickHome);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayAbbrText, viewModelAwayAbbrGet);
        }
        if ((dirtyFlags & 0x488L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeAbbrText, viewModelHomeAbbrGet);
        }
    }
    // Listener Stub Implementations
    public static class HomeTabClickListener implements android.view.View.OnClickListener{
        private PlayersView value;
        /**
         * Returns null for a null listener, so the caller can pass the result straight to
         * setOnClickListener and clear the handler.
         */
        public HomeTabClickListener setValue(PlayersView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked tab view to clickHome. This stub is only attached as a handler
            // after setValue stored a non-null listener.
            this.value.clickHome(arg0);
        }
    }
    /**
     * This is the away counterpart of HomeTabClickListener, forwarding clicks to clickAway with
     * the same null handling in setValue.
     */
    public static class AwayTabClickListener implements android.view.View.OnClickListener{
        private PlayersView value;
        public AwayTabClickListener setValue(PlayersView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickAway(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
