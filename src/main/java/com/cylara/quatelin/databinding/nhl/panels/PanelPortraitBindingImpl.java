/*
 * Binds the portrait NHL panel layout to a PanelPortrait.ViewModel. It shows the summary, players,
 * standings and schedule FrameLayouts according to the view model's four ObservableBoolean tab
 * flags, and it hosts three included child bindings. Changes arrive through setViewModel, or
 * through onFieldChange when a registered observable fires. Each change sets a bit in mDirtyFlags
 * and leads to a rebind request. executeBindings then snapshots and clears those bits, re-reads
 * only the flags whose bits are set, and passes their negations to the containers before flushing
 * the child bindings. Every read and write of mDirtyFlags inside the methods happens under
 * synchronized(this).
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public class PanelPortraitBindingImpl extends PanelPortraitBinding {

    /**
     * Tells mapBindings which included layouts sit inside which parent slots, so their bindings
     * are created while the tree is walked.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven slots in total: the FrameLayouts in slots 1, 2 and 3 each host one
        // included layout, and those bindings land in slots 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"nhl_summary"},
            new int[] {6},
            new int[] {R.layout.nhl_summary});
        sIncludes.setIncludes(2, 
            new String[] {"nhl_players_view"},
            new int[] {7},
            new int[] {R.layout.nhl_players_view});
        sIncludes.setIncludes(3, 
            new String[] {"nhl_standings_portrait_view"},
            new int[] {8},
            new int[] {R.layout.nhl_standings_portrait_view});
        // These views are located by id rather than by tag: the bracket view, the tab strip and
        // the schedule content go to slots 5, 9 and 10, matching the casts in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nhl_bracket_portrait_view, 5);
        sViewsWithIds.put(R.id.overlay_portrait_tabs, 9);
        sViewsWithIds.put(R.id.schedule_tab_content, 10);
    }
    /**
     * These containers hold the summary (1), players (2), standings (3) and schedule (4) content,
     * and executeBindings toggles each one by its own tab flag.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    public PanelPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 11-element array; the private
        // constructor then casts each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PanelPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable local fields, ids 0 to 7, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 8
            , (android.view.View) bindings[5]
            , (com.cylara.quatelin.databinding.nhl.PlayersBinding) bindings[7]
            , (com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait) bindings[0]
            , (com.cylara.quatelin.databinding.nhl.standings.StandingsPortraitBinding) bindings[8]
            , (com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryBinding) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Attaching each included binding to this one makes its rebind requests go through this
        // binding's requestRebind.
        setContainedBinding(this.nhlPlayersView);
        this.nhlPortraitPanel.setTag(null);
        setContainedBinding(this.nhlStandingsView);
        setContainedBinding(this.nhlSummary);
        setRootTag(root);
        // Construction ends with a full rebind pending, so the containers get their first
        // visibility values on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x200 is part of every mask tested in
                // executeBindings. It alone forces all four containers to be recomputed.
                mDirtyFlags = 0x200L;
        }
        // The children are invalidated too, so hasPendingBindings stays true until their own
        // bindings have run.
        nhlSummary.invalidateAll();
        nhlPlayersView.invalidateAll();
        nhlStandingsView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts, because executeBindings flushes the children as well.
        if (nhlSummary.hasPendingBindings()) {
            return true;
        }
        if (nhlPlayersView.hasPendingBindings()) {
            return true;
        }
        if (nhlStandingsView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122: listener, 188: viewModel
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait.ViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell that the variable does not belong
            // to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait Listener) {
        // This only stores the listener: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads mListener.
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait.ViewModel ViewModel) {
        // The new view model is registered as local field 6, replacing any previous one, so its
        // whole-object change notifications reach onChangeViewModel.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all four per-tab masks, so a new view model recomputes every
            // container. A null view model reads every flag as false, which gives each container
            // true.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to each included binding so that they observe with the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        nhlSummary.setLifecycleOwner(lifecycleOwner);
        nhlPlayersView.setLifecycleOwner(lifecycleOwner);
        nhlStandingsView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets dirty bit 1<<n: 0 summary, 1 players view, 2 schedule flag, 3 players
        // flag, 4 standings flag, 5 standings view, 6 view model, 7 summary flag. Bit 0x200 is the
        // invalidate-all bit. Returning true asks the base class for a rebind, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNhlSummary((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryBinding) object, fieldId);
            case 1 :
                return onChangeNhlPlayersView((com.cylara.quatelin.databinding.nhl.PlayersBinding) object, fieldId);
            case 2 :
                return onChangeViewModelScheduleTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPlayersTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelStandingsTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeNhlStandingsView((com.cylara.quatelin.databinding.nhl.standings.StandingsPortraitBinding) object, fieldId);
            case 6 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait.ViewModel) object, fieldId);
            case 7 :
                return onChangeViewModelSummaryTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNhlSummary(com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryBinding NhlSummary, int fieldId) {
        // Only fieldId 0, the whole-object notification, marks the binding dirty; notifications
        // for any other field id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlPlayersView(com.cylara.quatelin.databinding.nhl.PlayersBinding NhlPlayersView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScheduleTabSelected(androidx.databinding.ObservableBoolean ViewModelScheduleTabSelected, int fieldId) {
        // ObservableBoolean.set notifies with fieldId 0, so a schedule-tab toggle reaches the
        // dirty bit by this path.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayersTabSelected(androidx.databinding.ObservableBoolean ViewModelPlayersTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStandingsTabSelected(androidx.databinding.ObservableBoolean ViewModelStandingsTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNhlStandingsView(com.cylara.quatelin.databinding.nhl.standings.StandingsPortraitBinding NhlStandingsView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryTabSelected(androidx.databinding.ObservableBoolean ViewModelSummaryTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a notification arriving while bindings
        // run sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelPortrait.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelScheduleTabSelected = null;
        androidx.databinding.ObservableBoolean viewModelPlayersTabSelected = null;
        androidx.databinding.ObservableBoolean viewModelStandingsTabSelected = null;
        androidx.databinding.ObservableBoolean viewModelSummaryTabSelected = null;
        boolean viewModelScheduleTabSelectedGet = false;
        boolean viewModelPlayersTabSelectedGet = false;
        boolean viewModelStandingsTabSelectedGet = false;
        boolean viewModelSummaryTabSelectedGet = false;
        boolean viewModelScheduleTabSelectedGetNot = false;
        boolean viewModelPlayersTabSelectedGetNot = false;
        boolean viewModelStandingsTabSelectedGetNot = false;
        boolean viewModelSummaryTabSelectedGetNot = false;

        // 0x2dc is the union of the four per-tab masks. When only the child-binding bits (0x1,
        // 0x2, 0x20) are dirty, no flag is read and only the children are flushed.
        if ((dirtyFlags & 0x2dcL) != 0) {


            // Each tab block tests its own flag bit plus 0x40 and 0x200. For example,
            // summaryTabSelected.set(true) sets 0x80, which matches 0x2c0 but none of 0x244, 0x248
            // or 0x250, so only the summary container is recomputed.
            if ((dirtyFlags & 0x244L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleTabSelected
                        viewModelScheduleTabSelected = viewModel.scheduleTabSelected;
                    }
                    // Registering again on every pass moves the listener to the view model's
                    // current ObservableBoolean; with a null view model the registration is made
                    // with null.
                    updateRegistration(2, viewModelScheduleTabSelected);


                    // A missing observable leaves the value false, so the negation handed to the
                    // container is true.
                    if (viewModelScheduleTabSelected != null) {
                        // read viewModel.scheduleTabSelected.get()
                        viewModelScheduleTabSelectedGet = viewModelScheduleTabSelected.get();
                    }


                    // read !viewModel.scheduleTabSelected.get()
                    viewModelScheduleTabSelectedGetNot = !viewModelScheduleTabSelectedGet;
            }
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playersTabSelected
                        viewModelPlayersTabSelected = viewModel.playersTabSelected;
                    }
                    updateRegistration(3, viewModelPlayersTabSelected);


                    if (viewModelPlayersTabSelected != null) {
                        // read viewModel.playersTabSelected.get()
                        viewModelPlayersTabSelectedGet = viewModelPlayersTabSelected.get();
                    }


                    // read !viewModel.playersTabSelected.get()
                    viewModelPlayersTabSelectedGetNot = !viewModelPlayersTabSelectedGet;
            }
            if ((dirtyFlags & 0x250L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.standingsTabSelected
                        viewModelStandingsTabSelected = viewModel.standingsTabSelected;
                    }
                    updateRegistration(4, viewModelStandingsTabSelected);


                    if (viewModelStandingsTabSelected != null) {
                        // read viewModel.standingsTabSelected.get()
                        viewModelStandingsTabSelectedGet = viewModelStandingsTabSelected.get();
                    }


                    // read !viewModel.standingsTabSelected.get()
                    viewModelStandingsTabSelectedGetNot = !viewModelStandingsTabSelectedGet;
            }
            if ((dirtyFlags & 0x2c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryTabSelected
                        viewModelSummaryTabSelected = viewModel.summaryTabSelected;
                    }
                    updateRegistration(7, viewModelSummaryTabSelected);


                    if (viewModelSummaryTabSelected != null) {
                        // read viewModel.summaryTabSelected.get()
                        viewModelSummaryTabSelectedGet = viewModelSummaryTabSelected.get();
                    }


                    // read !viewModel.summaryTabSelected.get()
                    viewModelSummaryTabSelectedGetNot = !viewModelSummaryTabSelectedGet;
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            // Each container receives the negation of its own tab flag. With summaryTabSelected
            // true, mboundView1 gets false; with it false, mboundView1 gets true.
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView1, viewModelSummaryTabSelectedGetNot);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView2, viewModelPlayersTabSelectedGetNot);
        }
        if ((dirtyFlags & 0x250L) != 0) {
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView3, viewModelStandingsTabSelectedGetNot);
        }
        if ((dirtyFlags & 0x244L) != 0) {
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView4, viewModelScheduleTabSelectedGetNot);
        }
        // The child bindings are flushed last and on every pass, whichever bits were dirty.
        executeBindingsOn(nhlSummary);
        executeBindingsOn(nhlPlayersView);
        executeBindingsOn(nhlStandingsView);
    }
    /**
     * The field starts with every bit set, and the constructor's final invalidateAll replaces that
     * with 0x200.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
