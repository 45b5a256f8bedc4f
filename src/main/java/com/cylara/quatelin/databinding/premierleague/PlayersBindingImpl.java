/*
 * Keeps the players overlay views in step with a PlayersView.ViewModel and a PlayersView listener.
 * Setters and observable callbacks never touch views directly: they OR bits into mDirtyFlags under
 * the object lock and request a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose masks match. Bits 0x1 to 0x200 belong to the ten observed fields
 * indexed by the INDEX_ constants, with 0x100 for the view model itself; 0x400 belongs to the
 * listener and 0x800 to a full invalidation. Each time a field is read, updateRegistration moves
 * its observer to the current view model's field object.
 */
package com.cylara.quatelin.databinding.premierleague;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.premierleague.Player;
import com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView;
import com.nbcuni.quatelin.gold.R;

public class PlayersBindingImpl extends PlayersBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.team_selector, 11);
        sViewsWithIds.put(R.id.awayTeamLogo, 12);
        sViewsWithIds.put(R.id.homeTeamLogo, 13);
        sViewsWithIds.put(R.id.playerDivider, 14);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView mboundView0;
    /**
     * mboundView1 acts as the away tab: it gets the clickAway handler and the away background, and
     * its mboundView2 shows the away abbreviation. mboundView3 with mboundView4 is the home
     * counterpart.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * mboundView5 and mboundView6 receive opposite invisibility flags, and mboundView7 and
     * mboundView9 receive opposite gone flags.
     */
    @NonNull
    private final View mboundView5;
    @NonNull
    private final View mboundView6;
    @NonNull
    private final FrameLayout mboundView7;
    @NonNull
    private final FrameLayout mboundView9;
    // listeners
    @Nullable
    private OnClickListenerImpl mListenerClickHomeAndroidViewViewOnClickListener;
    /**
     * Both handler objects are created lazily in executeBindings and then kept. A later
     * setListener only swaps the target they forward to.
     */
    @Nullable
    private OnClickListenerImpl1 mListenerClickAwayAndroidViewViewOnClickListener;

    // observable fields
    private static final int INDEX_viewModelAwayAbbr = 0;
    /**
     * Each INDEX_ value n is the local field id passed to updateRegistration and onFieldChange,
     * and its dirty bit is 1 << n. For example, INDEX_viewModelHomeTeamId 6 owns 0x40. The ten ids
     * match the 10 given to the super constructor.
     */
    private static final int INDEX_viewModelAwayRoster = 1;
    private static final int INDEX_viewModelHomeColor = 2;
    private static final int INDEX_viewModelHomeAbbr = 3;
    private static final int INDEX_viewModelHomeRoster = 4;
    private static final int INDEX_viewModelIsHomeTeam = 5;
    private static final int INDEX_viewModelHomeTeamId = 6;
    private static final int INDEX_viewModelAwayColor = 7;
    private static final int INDEX_viewModel = 8;
    private static final int INDEX_viewModelAwayTeamId = 9;

    /**
     * Forwards clicks to the listener's clickAway.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView value;
        /**
         * Returns this only for a non-null target and null otherwise, so the result can go
         * straight to setOnClickListener.
         */
        public OnClickListenerImpl1 setValue(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on setValue having received a non-null listener before this object was
            // attached.
            this.value.clickAway(arg0);
        }
    }
    /**
     * Forwards clicks to the listener's clickHome.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView value;
        public OnClickListenerImpl setValue(com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.clickHome(arg0);
        }
    }

    // container for listening flags
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the inflated tree into a 15-slot array using sViewsWithIds and the
     * layout's tags. The private constructor then casts each slot to its view.
     */
    public PlayersBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 15, sIncludes, sViewsWithIds));
    }
    private PlayersBindingImpl(@NonNull DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
        // Slots 8 and 10 hold the away and home RecyclerViews found by tag. Slots 11 to 14 hold
        // the views found by id.
        super(_bindingComponent, _root, 10
            , (RecyclerView) bindings[8]
            , (ImageView) bindings[12]
            , (RecyclerView) bindings[10]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[11]
        );
        // setTag(null) removes the binding markers that mapBindings used to find these views.
        this.awayPlayers.setTag(null);
        this.homePlayers.setTag(null);
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then schedules the first
        // full bind.
        setRootTag(_root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x800 is inside every mask tested in executeBindings, so this
        // one bit refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // True whenever any bit is set, including before the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 122 and 188 are the ids for the two layout variables. Any other id returns false, and a
        // value of the wrong type fails the cast.
        boolean variableSet = true;
        // 122: listener
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView) variable);
        }
        // 188: viewModel
        else if (188 == variableId) {
            setViewModel((PlayersView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView Listener) {
        // No observer is registered for the listener. Bit 0x400 only reaches the 0xc00 branches,
        // so only the click handlers are rebuilt.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable PlayersView.ViewModel ViewModel) {
        // Moves the observer from the previous view model to this one, or drops it when given
        // null. Bit 0x100 lies in every field mask, so each view driven by the view model
        // refreshes on the next pass.
        updateRegistration(INDEX_viewModel, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // A true result makes the base class schedule a rebind. Ids not listed here return false
        // and change nothing.
        switch (localFieldId) {
            case INDEX_viewModelAwayAbbr :
                return onChangeViewModelAwayAbbr((ObservableField<String>) observable, fieldId);
            case INDEX_viewModelAwayRoster :
                return onChangeViewModelAwayRoster((ObservableArrayList<Player>) observable, fieldId);
            case INDEX_viewModelHomeColor :
                return onChangeViewModelHomeColor((ObservableField<String>) observable, fieldId);
            case INDEX_viewModelHomeAbbr :
                return onChangeViewModelHomeAbbr((ObservableField<String>) observable, fieldId);
            case INDEX_viewModelHomeRoster :
                return onChangeViewModelHomeRoster((ObservableArrayList<Player>) observable, fieldId);
            case INDEX_viewModelIsHomeTeam :
                return onChangeViewModelIsHomeTeam((ObservableBoolean) observable, fieldId);
            case INDEX_viewModelHomeTeamId :
                return onChangeViewModelHomeTeamId((ObservableInt) observable, fieldId);
            case INDEX_viewModelAwayColor :
                return onChangeViewModelAwayColor((ObservableField<String>) observable, fieldId);
            case INDEX_viewModel :
                return onChangeViewModel((PlayersView.ViewModel) observable, fieldId);
            case INDEX_viewModelAwayTeamId :
                return onChangeViewModelAwayTeamId((ObservableInt) observable, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Any other id returns false and leaves the views alone. Each
     * per-field handler below follows this pattern with its own bit.
     */
    private boolean onChangeViewModelAwayAbbr(ObservableField<String> ViewModelAwayAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayRoster(ObservableArrayList<Player> ViewModelAwayRoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeColor(ObservableField<String> ViewModelHomeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeAbbr(ObservableField<String> ViewModelHomeAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeRoster(ObservableArrayList<Player> ViewModelHomeRoster, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHomeTeam(ObservableBoolean ViewModelIsHomeTeam, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTeamId(ObservableInt ViewModelHomeTeamId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayColor(ObservableField<String> ViewModelAwayColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    // Each view model property id maps onto the dirty flag of the field it replaces.
    private boolean onChangeViewModel(PlayersView.ViewModel ViewModel, int fieldId) {
        // Id 0 marks 0x100, which every field mask contains. Each other listed id marks the single
        // bit of one field. For example, id 15 sets 0x2, which only the 0xb82 mask and the outer
        // 0xbff mask contain, so only the away list rebinds. Unlisted ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 108) {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            else if (fieldId == 6) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            else if (fieldId == 74) {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            else if (fieldId == 15) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            else if (fieldId == 7) {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            else if (fieldId == 21) {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            else if (fieldId == 84) {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            else if (fieldId == 75) {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            else if (fieldId == 90) {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelAwayTeamId(ObservableInt ViewModelAwayTeamId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view work. A change that arrives
        // during the pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener and view model are read once into locals, so the whole pass works on one
        // snapshot of each.
        com.cylara.quatelin.ui.player.overlay.premierleague.player.PlayersView listener = mListener;
        PlayersView.ViewModel viewModel = mViewModel;
        // These locals start as null, 0 or false. They keep those defaults when the view model or
        // one of its fields is null, and the views receive the defaults.
        OnClickListenerImpl listenerClickHomeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 listenerClickAwayAndroidViewViewOnClickListener = null;
        ObservableField<String> viewModelAwayAbbr1 = null;
        String viewModelAwayAbbr = null;
        ObservableArrayList<Player> viewModelAwayRoster = null;
        ObservableField<String> viewModelAwayColor1 = null;
        String viewModelAwayColor = null;
        ObservableInt viewModelAwayTeamId = null;
        int viewModelAwayTeamIdGet = 0;
        ObservableField<String> viewModelHomeColor1 = null;
        String viewModelHomeColor = null;
        ObservableArrayList<Player> viewModelHomeRoster = null;
        ObservableInt viewModelHomeTeamId = null;
        int viewModelTeamId = 0;
        ObservableField<String> viewModelHomeAbbr1 = null;
        String viewModelHomeAbbr = null;
        ObservableBoolean viewModelIsHomeTeam1 = null;
        boolean viewModelIsHomeTeam = false;
        boolean ViewModelIsHomeTeamTrue = false;
        Drawable homeTabBackground = null;
        Drawable awayTabBackground = null;
        int homeTabTextColor = 0;
        int awayTabTextColor = 0;

        // 0xc00 is the listener bit plus full invalidation. With a null listener both click locals
        // stay null, so the later setOnClickListener calls clear the tabs' handlers.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (listener != null) {
                // read listener::clickHome
                listenerClickHomeAndroidViewViewOnClickListener = (((mListenerClickHomeAndroidViewViewOnClickListener == null) ? (mListenerClickHomeAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mListenerClickHomeAndroidViewViewOnClickListener).setValue(listener));
                // read listener::clickAway
                listenerClickAwayAndroidViewViewOnClickListener = (((mListenerClickAwayAndroidViewViewOnClickListener == null) ? (mListenerClickAwayAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mListenerClickAwayAndroidViewViewOnClickListener).setValue(listener));
            }
        }
        // 0xbff is every bit except the listener's, so a listener-only change skips all view model
        // reads.
        if ((dirtyFlags & 0xbffL) != 0) {

            // Each group reads its fields only when its mask matches. 0x901 is full invalidation,
            // the view model bit and awayAbbr.
            if ((dirtyFlags & 0x901L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.awayAbbr
                    viewModelAwayAbbr1 = viewModel.awayAbbr;
                }
                // Moves the observer to the field object the view model now holds, or removes it
                // when that is null, so later set() calls on the field reach onFieldChange.
                updateRegistration(INDEX_viewModelAwayAbbr, viewModelAwayAbbr1);

                if (viewModelAwayAbbr1 != null) {
                    // read ViewModel.awayAbbr.get()
                    viewModelAwayAbbr = viewModelAwayAbbr1.get();
                }
            }
            // 0xb82 joins awayRoster, awayColor and awayTeamId with the view model and full
            // invalidation, because all three feed one bindPlayerList call. A change to the color
            // alone re-binds the whole away list.
            if ((dirtyFlags & 0xb82L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.awayRoster
                    viewModelAwayRoster = viewModel.awayRoster;
                    // read ViewModel.awayColor
                    viewModelAwayColor1 = viewModel.awayColor;
                    // read ViewModel.awayTeamId
                    viewModelAwayTeamId = viewModel.awayTeamId;
                }
                updateRegistration(INDEX_viewModelAwayRoster, viewModelAwayRoster);
                updateRegistration(INDEX_viewModelAwayColor, viewModelAwayColor1);
                updateRegistration(INDEX_viewModelAwayTeamId, viewModelAwayTeamId);

                if (viewModelAwayColor1 != null) {
                    // read ViewModel.awayColor.get()
                    viewModelAwayColor = viewModelAwayColor1.get();
                }
                if (viewModelAwayTeamId != null) {
                    // read ViewModel.awayTeamId.get()
                    viewModelAwayTeamIdGet = viewModelAwayTeamId.get();
                }
            }
            // 0x954 is the home counterpart, covering homeColor, homeRoster and homeTeamId.
            if ((dirtyFlags & 0x954L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.homeColor
                    viewModelHomeColor1 = viewModel.homeColor;
                    // read ViewModel.homeRoster
                    viewModelHomeRoster = viewModel.homeRoster;
                    // read ViewModel.homeTeamId
                    viewModelHomeTeamId = viewModel.homeTeamId;
                }
                updateRegistration(INDEX_viewModelHomeColor, viewModelHomeColor1);
                updateRegistration(INDEX_viewModelHomeRoster, viewModelHomeRoster);
                updateRegistration(INDEX_viewModelHomeTeamId, viewModelHomeTeamId);

                if (viewModelHomeColor1 != null) {
                    // read ViewModel.homeColor.get()
                    viewModelHomeColor = viewModelHomeColor1.get();
                }
                if (viewModelHomeTeamId != null) {
                    // read ViewModel.homeTeamId.get()
                    viewModelTeamId = viewModelHomeTeamId.get();
                }
            }
            if ((dirtyFlags & 0x908L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.homeAbbr
                    viewModelHomeAbbr1 = viewModel.homeAbbr;
                }
                updateRegistration(INDEX_viewModelHomeAbbr, viewModelHomeAbbr1);

                if (viewModelHomeAbbr1 != null) {
                    // read ViewModel.homeAbbr.get()
                    viewModelHomeAbbr = viewModelHomeAbbr1.get();
                }
            }
            // isHomeTeam drives both tabs. For example, true gives the home tab pl_button_bg and
            // the selected text color, while the away tab gets gradient_pl_player_right and the
            // unselected color; false reverses the selection.
            if ((dirtyFlags & 0x920L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.isHomeTeam
                    viewModelIsHomeTeam1 = viewModel.isHomeTeam;
                }
                updateRegistration(INDEX_viewModelIsHomeTeam, viewModelIsHomeTeam1);

                // A null view model or a null isHomeTeam field leaves the value false. In that
                // case the away tab is styled as selected.
                if (viewModelIsHomeTeam1 != null) {
                    // read ViewModel.isHomeTeam.get()
                    viewModelIsHomeTeam = viewModelIsHomeTeam1.get();
                }
            if((dirtyFlags & 0x920L) != 0) {
                if(viewModelIsHomeTeam) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                    }
            }

                // read ViewModel.isHomeTeam.get() ? R.drawable.pl_button_bg : R.drawable.gradient_pl_player_left
                homeTabBackground = (viewModelIsHomeTeam) ? (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.pl_button_bg)) : (AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.gradient_pl_player_left));
                // read !ViewModel.isHomeTeam.get()
                ViewModelIsHomeTeamTrue = !viewModelIsHomeTeam;
                // read ViewModel.isHomeTeam.get() ? R.color.pl_tab_text_selected : R.color.pl_tab_text_unselected
                homeTabTextColor = (viewModelIsHomeTeam) ? (getColorFromResource(mboundView4, R.color.pl_tab_text_selected)) : (getColorFromResource(mboundView4, R.color.pl_tab_text_unselected));
            if((dirtyFlags & 0x920L) != 0) {
                if(ViewModelIsHomeTeamTrue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    }
            }

                // read !ViewModel.isHomeTeam.get() ? R.color.pl_tab_text_selected : R.color.pl_tab_text_unselected
                awayTabTextColor = (ViewModelIsHomeTeamTrue) ? (getColorFromResource(mboundView2, R.color.pl_tab_text_selected)) : (getColorFromResource(mboundView2, R.color.pl_tab_text_unselected));
                // read !ViewModel.isHomeTeam.get() ? R.drawable.pl_button_bg : R.drawable.gradient_pl_player_right
                awayTabBackground = (ViewModelIsHomeTeamTrue) ? (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.pl_button_bg)) : (AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.gradient_pl_player_right));
            }
        }

        // The away list gets the roster, color and team id read above. With a null view model
        // these are null, null and 0.
        if ((dirtyFlags & 0xb82L) != 0) {
            PlayersView.bindPlayerList(this.awayPlayers, viewModelAwayRoster, viewModelAwayColor, viewModelAwayTeamIdGet);
        }
        if ((dirtyFlags & 0x954L) != 0) {
            PlayersView.bindPlayerList(this.homePlayers, viewModelHomeRoster, viewModelHomeColor, viewModelTeamId);
        }
        // isHomeTeam goes to mboundView5 and mboundView7, and its negation goes to mboundView6 and
        // mboundView9, so each pair always receives opposite values.
        if ((dirtyFlags & 0x920L) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView1, awayTabBackground);
            this.mboundView2.setTextColor(awayTabTextColor);
            ViewBindingAdapter.setBackground(this.mboundView3, homeTabBackground);
            this.mboundView4.setTextColor(homeTabTextColor);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.mboundView5, viewModelIsHomeTeam);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsInvisible(this.mboundView6, ViewModelIsHomeTeamTrue);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView7, viewModelIsHomeTeam);
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView9, ViewModelIsHomeTeamTrue);
        }
        // The away handler goes on mboundView1 and the home handler on mboundView3, whenever the
        // listener bit or full invalidation is set.
        if ((dirtyFlags & 0xc00L) != 0) {
            this.mboundView1.setOnClickListener(listenerClickAwayAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(listenerClickHomeAndroidViewViewOnClickListener);
        }
        // Each abbreviation is written only when its own field, the view model or full
        // invalidation changed.
        if ((dirtyFlags & 0x901L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAwayAbbr);
        }
        if ((dirtyFlags & 0x908L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelHomeAbbr);
        }
    }
}
