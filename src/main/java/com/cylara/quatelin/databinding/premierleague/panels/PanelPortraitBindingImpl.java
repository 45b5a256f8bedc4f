/*
 * Keeps the four content frames of the portrait panel in step with the view model's tab flags, so
 * each frame's visibility follows one ObservableBoolean (summary, players, table or schedule).
 * Setters and change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits, re-reads only the flags whose bits are set, passes the
 * results to ViewBindingAdapter.setIsGone, and then runs the three included bindings. The
 * constructor first maps the layout's views into a ten-slot array and ends by invalidating
 * everything, so the first pass covers every frame.
 */
package com.cylara.quatelin.databinding.premierleague.panels;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter;
import com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait;
import com.nbcuni.quatelin.gold.R;

public class PanelPortraitBindingImpl extends PanelPortraitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Describes the three layouts included inside frames 1, 2 and 3 (summary, players, table)
        // and places their bindings at array slots 5, 6 and 7; the size 10 matches the slot count
        // given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, new String[]{"pl_summary"}, new int[]{5}, new int[]{R.layout.pl_summary});
        sIncludes.setIncludes(2, new String[]{"pl_players_view"}, new int[]{6}, new int[]{R.layout.pl_players_view});
        sIncludes.setIncludes(3, new String[]{"pl_table"}, new int[]{7}, new int[]{R.layout.pl_table});
        // Views that carry an id but no bound expression go to slots 8 and 9, and the base class
        // exposes them as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.overlay_portrait_tabs, 8);
        sViewsWithIds.put(R.id.schedule_tab_content, 9);
    }

    /**
     * Each of frames 1 to 4 wraps one tab's content, and these frames are the only views whose
     * visibility this binding sets.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;

    /**
     * Bindings of the included layouts; this class forwards invalidation, the lifecycle owner and
     * pending-binding checks to each of them.
     */
    @NonNull
    private final com.cylara.quatelin.databinding.premierleague.PlayersBinding mboundView21;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryBinding mboundView11;
    @NonNull
    private final com.cylara.quatelin.databinding.premierleague.table.TableBinding mboundView31;

    public PanelPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a ten-entry array indexed by the
        // slots set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PanelPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots (0 to 4) that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 5
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
        );
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryBinding) bindings[5];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.cylara.quatelin.databinding.premierleague.PlayersBinding) bindings[6];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.cylara.quatelin.databinding.premierleague.table.TableBinding) bindings[7];
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.plPortraitPanel.setTag(null);
        setRootTag(root);
        // Invalidating here makes the first executeBindings evaluate every frame; it replaces the
        // all-ones start value of mDirtyFlags with the 0x40 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR: bit 0x40 on its own is enough, because every
            // mask tested in executeBindings includes it.
            mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the two ids handled below are accepted. Any other id leaves both variables
        // untouched and returns false, which tells the caller the variable was not set.
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the listener. executeBindings never reads it, so this sets no dirty bit and
     * requests no rebind.
     */
    public void setListener(@Nullable PanelPortrait Listener) {
        this.mListener = Listener;
    }

    public void setViewModel(@Nullable PanelPortrait.ViewModel ViewModel) {
        // Registration slot 3 moves the change listener from the old view model to the new one, or
        // drops it when null is passed.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in all four masks, so a new view model makes the next pass re-read every
            // tab flag.
            mDirtyFlags |= 0x8L;
        }
        // Fires the same id that setVariable routes to setViewModel, so observers of this binding
        // see the variable change.
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The included bindings get the same owner, so all four follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScheduleTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPlayersTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTableTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait.ViewModel) object, fieldId);
            case 4 :
                return onChangeViewModelSummaryTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScheduleTabSelected(androidx.databinding.ObservableBoolean ViewModelScheduleTabSelected, int fieldId) {
        // Only fieldId 0 marks the flag dirty; a change reported with any other field id is
        // ignored and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayersTabSelected(androidx.databinding.ObservableBoolean ViewModelPlayersTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTableTabSelected(androidx.databinding.ObservableBoolean ViewModelTableTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait.ViewModel ViewModel, int fieldId) {
        // A change reported for the whole view model sets bit 0x8, which makes the next pass
        // re-read all four tab flags.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSummaryTabSelected(androidx.databinding.ObservableBoolean ViewModelSummaryTabSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets new bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelScheduleTabSelectedViewGONE = false;
        com.cylara.quatelin.ui.player.overlay.premierleague.panels.PanelPortrait.ViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelScheduleTabSelected = null;
        boolean viewModelSummaryTabSelectedViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelPlayersTabSelected = null;
        boolean viewModelTableTabSelectedViewGONE = false;
        boolean viewModelPlayersTabSelectedViewGONE = false;
        androidx.databinding.ObservableBoolean viewModelSummaryTabSelected = null;
        androidx.databinding.ObservableBoolean viewModelTableTabSelected = null;

        // 0x5f is the union of the four group masks below, so when no relevant bit is set all the
        // reads are skipped.
        if ((dirtyFlags & 0x5fL) != 0) {


            // 0x49 covers invalidate-all, the view model and scheduleTabSelected. For example,
            // toggling playersTabSelected sets only 0x2, which passes the 0x4a test but fails this
            // one, so only frame 2 is recomputed.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scheduleTabSelected
                        viewModelScheduleTabSelected = viewModel.scheduleTabSelected;
                    }
                    // Called even when the flag is null, so that any earlier ObservableBoolean in
                    // slot 0 is unregistered.
                    updateRegistration(0, viewModelScheduleTabSelected);


                    // The result is the negated flag, which is true when the tab is not selected.
                    // It is also true when the view model or its flag is null, because the default
                    // false gets negated.
                    if (viewModelScheduleTabSelected != null) {
                        // read viewModel.scheduleTabSelected.get()
                        viewModelScheduleTabSelectedViewGONE = viewModelScheduleTabSelected.get();
                    }
                    // read !viewModel.scheduleTabSelected.get()
                    viewModelScheduleTabSelectedViewGONE = !viewModelScheduleTabSelectedViewGONE;
            }
            // 0x4a covers invalidate-all, the view model and playersTabSelected; slot 1 tracks
            // that flag.
            if ((dirtyFlags & 0x4aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.playersTabSelected
                        viewModelPlayersTabSelected = viewModel.playersTabSelected;
                    }
                    updateRegistration(1, viewModelPlayersTabSelected);


                    if (viewModelPlayersTabSelected != null) {
                        // read viewModel.playersTabSelected.get()
                        viewModelPlayersTabSelectedViewGONE = viewModelPlayersTabSelected.get();
                    }
                    // read !viewModel.playersTabSelected.get()
                    viewModelPlayersTabSelectedViewGONE = !viewModelPlayersTabSelectedViewGONE;
            }
            // 0x4c covers invalidate-all, the view model and tableTabSelected; slot 2 tracks that
            // flag.
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tableTabSelected
                        viewModelTableTabSelected = viewModel.tableTabSelected;
                    }
                    updateRegistration(2, viewModelTableTabSelected);


                    if (viewModelTableTabSelected != null) {
                        // read viewModel.tableTabSelected.get()
                        viewModelTableTabSelectedViewGONE = viewModelTableTabSelected.get();
                    }
                    // read !viewModel.tableTabSelected.get()
                    viewModelTableTabSelectedViewGONE = !viewModelTableTabSelectedViewGONE;
            }
            // 0x58 covers invalidate-all, summaryTabSelected and the view model; slot 4 tracks
            // that flag.
            if ((dirtyFlags & 0x58L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.summaryTabSelected
                        viewModelSummaryTabSelected = viewModel.summaryTabSelected;
                    }
                    updateRegistration(4, viewModelSummaryTabSelected);


                    if (viewModelSummaryTabSelected != null) {
                        // read viewModel.summaryTabSelected.get()
                        viewModelSummaryTabSelectedViewGONE = viewModelSummaryTabSelected.get();
                    }
                    // read !viewModel.summaryTabSelected.get()
                    viewModelSummaryTabSelectedViewGONE = !viewModelSummaryTabSelectedViewGONE;
            }
        }
        // Views are written only for groups whose bits were set, using the same masks as the reads
        // above, so each boolean passed here was computed in this pass.
        if ((dirtyFlags & 0x58L) != 0) {

            // Frame 1 holds the summary include, and its visibility follows summaryTabSelected.
            ViewBindingAdapter.setIsGone(this.mboundView1, viewModelSummaryTabSelectedViewGONE);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            ViewBindingAdapter.setIsGone(this.mboundView2, viewModelPlayersTabSelectedViewGONE);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            ViewBindingAdapter.setIsGone(this.mboundView3, viewModelTableTabSelectedViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Frame 4 has no include, and its visibility follows scheduleTabSelected.
            ViewBindingAdapter.setIsGone(this.mboundView4, viewModelScheduleTabSelectedViewGONE);
        }
        // The included layouts run their own pending bindings after this binding's frames are set.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView31);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scheduleTabSelected
        flag 1 (0x2L): viewModel.playersTabSelected
        flag 2 (0x4L): viewModel.tableTabSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.summaryTabSelected
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
