/*
 * Binds a summary stats layout to a SummaryStatsView.ViewModel that exposes twelve
 * ObservableField<String> values: two team abbreviations, two team colors, and shots, hits,
 * faceoffs and penalty minutes for each side. setViewModel watches the view model in slot 12 and
 * sets bit 0x1000. executeBindings reads each field and registers it in its own slot from 0 to 11.
 * Change callbacks arrive in onFieldChange, which maps the slot to one bit of mDirtyFlags.
 * executeBindings takes a snapshot of the bits, clears them, rereads just the matching fields and
 * pushes text and color strings into the views; every access to mDirtyFlags is synchronized on
 * this.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.summary;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

/**
 * Keeps one dirty bit per observed value, so a change to one field rewrites only the views that
 * depend on it; bit 0x1000 (view model replaced) and bit 0x4000 (invalidateAll) are part of every
 * mask, so either one rewrites everything.
 */
public class SummaryStatsBindingImpl extends SummaryStatsBinding {

    /**
     * Null because the layout embeds no included layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are located through this table: the two
        // logos and the top divider go into binding slots 13, 14 and 15, which the superclass
        // constructor receives and no code here touches again.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nbcuni.quatelin.gold.R.id.awayTeamLogo, 13);
        sViewsWithIds.put(com.nbcuni.quatelin.gold.R.id.homeTeamLogo, 14);
        sViewsWithIds.put(com.nbcuni.quatelin.gold.R.id.topDivider, 15);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView summaryStatsView;
    @NonNull
    private final android.widget.TextView homeFaceoffsText;
    @NonNull
    private final android.widget.TextView awayPenaltyMinutesText;
    @NonNull
    private final android.widget.TextView homePenaltyMinutesText;
    /**
     * The two color bars are plain Views and receive only the team color string, never text.
     */
    @NonNull
    private final android.view.View awayColorBar;
    @NonNull
    private final android.view.View homeColorBar;
    @NonNull
    private final android.widget.TextView awayShotsText;
    @NonNull
    private final android.widget.TextView homeShotsText;
    @NonNull
    private final android.widget.TextView awayHitsText;
    @NonNull
    private final android.widget.TextView homeHitsText;
    @NonNull
    private final android.widget.TextView awayFaceoffsText;

    /**
     * mapBindings walks the root's view tree once and fills a 16-slot array. Slots 0 to 12 are
     * tagged bound views and slots 13 to 15 come from sViewsWithIds; the private constructor then
     * picks views out by index.
     */
    public SummaryStatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SummaryStatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed here is the number of observable registration slots, which must match the
        // highest slot used by updateRegistration (12) plus one; the casts assume the layout puts
        // views of these exact types at these indices.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Clearing the tags removes the markers that mapBindings used to find each bound view, so
        // the view's tag is free for other code.
        this.awayTeamName.setTag(null);
        this.homeTeamName.setTag(null);
        this.summaryStatsView = (com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView) bindings[0];
        this.summaryStatsView.setTag(null);
        this.homeFaceoffsText = (android.widget.TextView) bindings[10];
        this.homeFaceoffsText.setTag(null);
        this.awayPenaltyMinutesText = (android.widget.TextView) bindings[11];
        this.awayPenaltyMinutesText.setTag(null);
        this.homePenaltyMinutesText = (android.widget.TextView) bindings[12];
        this.homePenaltyMinutesText.setTag(null);
        this.awayColorBar = (android.view.View) bindings[2];
        this.awayColorBar.setTag(null);
        this.homeColorBar = (android.view.View) bindings[4];
        this.homeColorBar.setTag(null);
        this.awayShotsText = (android.widget.TextView) bindings[5];
        this.awayShotsText.setTag(null);
        this.homeShotsText = (android.widget.TextView) bindings[6];
        this.homeShotsText.setTag(null);
        this.awayHitsText = (android.widget.TextView) bindings[7];
        this.awayHitsText.setTag(null);
        this.homeHitsText = (android.widget.TextView) bindings[8];
        this.homeHitsText.setTag(null);
        this.awayFaceoffsText = (android.widget.TextView) bindings[9];
        this.awayFaceoffsText.setTag(null);
        // The root tag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x4000 and asks for a rebind. Because every mask in
     * executeBindings includes 0x4000, the next pass reads every field and rewrites every bound
     * view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, is enough here because 0x4000 already selects every
                // branch that any other pending bit could select.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, after a change or invalidateAll and before
     * executeBindings has cleared the flags; the layout has no child bindings to check.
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
     * Generic setter used by code that knows only the variable id. Id 122 goes to setListener and
     * id 188 goes to setViewModel. A value of the wrong type fails with ClassCastException, and an
     * unknown id returns false without changing anything.
     */
    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, because no
     * binding expression in executeBindings reads mListener.
     */
    @Override
    public void setListener(@Nullable SummaryStatsView Listener) {
        this.mListener = Listener;
    }
    /**
     * Switching the model means every field must be read from the new object, so this marks bit
     * 0x1000, which is part of all twelve masks in executeBindings.
     */
    @Override
    public void setViewModel(@Nullable SummaryStatsView.ViewModel ViewModel) {
        // Moves slot 12's change listener from the previous view model to this one. Passing null
        // just removes the listener.
        updateRegistration(12, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies anyone observing this binding itself that property 188 (the view model)
        // changed, so two-way or chained observers can refresh.
        notifyPropertyChanged(188);
        // Posts the rebind instead of binding right away, so several setter calls in a row are
        // handled by one executeBindings pass.
        super.requestRebind();
    }

    /**
     * Called when an observable registered in a slot reports a change. localFieldId is the slot
     * given to updateRegistration, so each case casts to the type registered there. The return
     * value says whether a rebind is needed; slots outside 0 to 12 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHomeShots((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelHomeColor((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelAwayPenaltyMinutes((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelAwayTeamAbbr((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelAwayShots((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelAwayHits((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelHomeFaceoffs((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelAwayFaceoffs((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelHomeTeamAbbr((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelHomeHits((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelAwayColor((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelHomePenaltyMinutes((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModel((SummaryStatsView.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the twelve field handlers works the same way. fieldId 0 is what ObservableField
     * sends when its value is set, so that case ORs in the field's bit and returns true. For
     * example, homeShots.set("30") sets 0x1, and the next pass only rewrites homeShotsText. Any
     * other fieldId is ignored.
     */
    private boolean onChangeViewModelHomeShots(ObservableField<String> ViewModelHomeShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeColor(ObservableField<String> ViewModelHomeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayPenaltyMinutes(ObservableField<String> ViewModelAwayPenaltyMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayTeamAbbr(ObservableField<String> ViewModelAwayTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayShots(ObservableField<String> ViewModelAwayShots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayHits(ObservableField<String> ViewModelAwayHits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeFaceoffs(ObservableField<String> ViewModelHomeFaceoffs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayFaceoffs(ObservableField<String> ViewModelAwayFaceoffs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeTeamAbbr(ObservableField<String> ViewModelHomeTeamAbbr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeHits(ObservableField<String> ViewModelHomeHits, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAwayColor(ObservableField<String> ViewModelAwayColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomePenaltyMinutes(ObservableField<String> ViewModelHomePenaltyMinutes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole view model reported a change, so bit 0x1000 rereads every field. A
     * named property id, which the view model sends when it notifies one property, sets the same
     * bit as a change to that field's own value. This covers replacing a field object on the view
     * model as well as setting the value inside it. Unknown ids return false.
     */
    private boolean onChangeViewModel(SummaryStatsView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            // awayTeamAbbr
            synchronized(this) {
                    // Same bit as onChangeViewModelAwayTeamAbbr, so both paths lead to the same
                    // rebind of awayTeamName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            // awayColor
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // homeTeamAbbr
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 75) {
            // homeColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 18) {
            // awayShots
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // homeShots
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // awayHits
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // homeHits
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 8) {
            // awayFaceoffs
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // homeFaceoffs
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 13) {
            // awayPenaltyMinutes
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // homePenaltyMinutes
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the binding's rebind pass. The first half reads, and for each field re-registers,
     * just the fields whose masks match the snapshot. The second half writes only the views whose
     * masks match. A missing view model or field leaves its local null, so the views receive null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being written
        // sets a fresh bit for the next pass instead of being wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null so that a field skipped because its bit is clear, or missing
        // because the view model is null, still has a value; the write half only uses locals whose
        // matching read branch ran, since both halves test the same mask.
        java.lang.String viewModelHomeColorValue = null;
        java.lang.String viewModelAwayShotsValue = null;
        com.cylara.quatelin.ui.player.overlay.nhl.summary.SummaryStatsView.ViewModel viewModel = mViewModel;
        java.lang.String viewModelHomeFaceoffsGet = null;
        java.lang.String viewModelAwayHitsValue = null;
        ObservableField<java.lang.String> viewModelHomeTeamAbbr = null;
        ObservableField<java.lang.String> viewModelHomeShots = null;
        java.lang.String viewModelHomeHitsGet = null;
        ObservableField<java.lang.String> viewModelHomeColor = null;
        java.lang.String viewModelHomeTeamAbbrValue = null;
        ObservableField<java.lang.String> viewModelAwayPenaltyMinutes = null;
        java.lang.String viewModelAwayTeamAbbrValue = null;
        java.lang.String viewModelAwayPenaltyMinutesValue = null;
        java.lang.String viewModelAwayColorValue = null;
        ObservableField<java.lang.String> viewModelAwayShots = null;
        ObservableField<java.lang.String> viewModelAwayHits = null;
        java.lang.String viewModelAwayFaceoffsGet = null;
        ObservableField<java.lang.String> viewModelHomeFaceoffs = null;
        ObservableField<java.lang.String> viewModelAwayColor = null;
        ObservableField<java.lang.String> viewModelAwayTeamAbbr = null;
        ObservableField<java.lang.String> viewModelAwayFaceoffs = null;
        ObservableField<java.lang.String> viewModelHomePenaltyMinutes = null;
        java.lang.String viewModelHomePenaltyMinutesFieldGet = null;
        ObservableField<java.lang.String> viewModelHomeHits = null;
        java.lang.String viewModelHomeShotsFieldGet = null;

        // 0x5fff is the union of bits 0 to 12 and 14. If only bits outside it were set, for
        // example the leftover high bits of the initial all-ones value after a plain assignment,
        // no field is read.
        if ((dirtyFlags & 0x5fffL) != 0) {


            // 0x5001 is homeShots (0x1), view model (0x1000) and invalidate (0x4000). A snapshot
            // of 0x20 skips this branch, while 0x1000 enters it along with every other branch.
            if ((dirtyFlags & 0x5001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeShots
                        viewModelHomeShots = viewModel.homeShots;
                    }
                    // Runs even when the field is null, so the listener on a field object that is
                    // no longer reachable from the current view model is removed and slot 0
                    // follows the new object.
                    updateRegistration(0, viewModelHomeShots);


                    if (viewModelHomeShots != null) {
                        // read viewModel.homeShots.get()
                        viewModelHomeShotsFieldGet = viewModelHomeShots.get();
                    }
            }
            // The remaining eleven blocks repeat the homeShots pattern, each with its own bit and
            // registration slot. Slot n always pairs with bit 1<<n, matching the cases in
            // onFieldChange.
            if ((dirtyFlags & 0x5002L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.homeColor
                        viewModelHomeColor = viewModel.homeColor;
                    }
                    updateRegistration(1, viewModelHomeColor);


                    if (viewModelHomeColor != null) {
                        // read viewModel.homeColor.get()
                        viewModelHomeColorValue = viewModelHomeColor.get();
                    }
            }
            if ((dirtyFlags & 0x5004L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.awayPenaltyMinutes
                        viewModelAwayPenaltyMinutes = viewModel.awayPenaltyMinutes;
                    }
                    updateRegistration(2, viewModelAwayPenaltyMinutes);


                    if (viewModelAwayPenaltyMinutes != null) {
                        // read viewModel.awayPenaltyMinutes.get()
                        viewModelAwayPenaltyMinutesValue = viewModelAwayPenaltyMinutes.get();
                    }
            }
            if ((dirtyFlags & 0x5008L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.awayTeamAbbr
                        viewModelAwayTeamAbbr = viewModel.awayTeamAbbr;
                    }
                    updateRegistration(3, viewModelAwayTeamAbbr);


                    if (viewModelAwayTeamAbbr != null) {
                        // read viewModel.awayTeamAbbr.get()
                        viewModelAwayTeamAbbrValue = viewModelAwayTeamAbbr.get();
                    }
            }
            if ((dirtyFlags & 0x5010L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.awayShots
                        viewModelAwayShots = viewModel.awayShots;
                    }
                    updateRegistration(4, viewModelAwayShots);


                    if (viewModelAwayShots != null) {
                        // read viewModel.awayShots.get()
                        viewModelAwayShotsValue = viewModelAwayShots.get();
                    }
            }
            if ((dirtyFlags & 0x5020L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.awayHits
                        viewModelAwayHits = viewModel.awayHits;
                    }
                    updateRegistration(5, viewModelAwayHits);


                    if (viewModelAwayHits != null) {
                        // read viewModel.awayHits.get()
                        viewModelAwayHitsValue = viewModelAwayHits.get();
                    }
            }
            if ((dirtyFlags & 0x5040L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.homeFaceoffs
                        viewModelHomeFaceoffs = viewModel.homeFaceoffs;
                    }
                    updateRegistration(6, viewModelHomeFaceoffs);


                    if (viewModelHomeFaceoffs != null) {
                        // read viewModel.homeFaceoffs.get()
                        viewModelHomeFaceoffsGet = viewModelHomeFaceoffs.get();
                    }
            }
            if ((dirtyFlags & 0x5080L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.awayFaceoffs
                        viewModelAwayFaceoffs = viewModel.awayFaceoffs;
                    }
                    updateRegistration(7, viewModelAwayFaceoffs);


                    if (viewModelAwayFaceoffs != null) {
                        // read viewModel.awayFaceoffs.get()
                        viewModelAwayFaceoffsGet = viewModelAwayFaceoffs.get();
                    }
            }
            if ((dirtyFlags & 0x5100L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.homeTeamAbbr
                        viewModelHomeTeamAbbr = viewModel.homeTeamAbbr;
                    }
                    updateRegistration(8, viewModelHomeTeamAbbr);


                    if (viewModelHomeTeamAbbr != null) {
                        // read viewModel.homeTeamAbbr.get()
                        viewModelHomeTeamAbbrValue = viewModelHomeTeamAbbr.get();
                    }
            }
            if ((dirtyFlags & 0x5200L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.homeHits
                        viewModelHomeHits = viewModel.homeHits;
                    }
                    updateRegistration(9, viewModelHomeHits);


                    if (viewModelHomeHits != null) {
                        // read viewModel.homeHits.get()
                        viewModelHomeHitsGet = viewModelHomeHits.get();
                    }
            }
            if ((dirtyFlags & 0x5400L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.awayColor
                        viewModelAwayColor = viewModel.awayColor;
                    }
                    updateRegistration(10, viewModelAwayColor);


                    if (viewModelAwayColor != null) {
                        // read viewModel.awayColor.get()
                        viewModelAwayColorValue = viewModelAwayColor.get();
                    }
            }
            // Last field block: homePenaltyMinutes uses slot 11 and bit 0x800, the highest field
            // bit below the view-model bit 0x1000.
            if ((dirtyFlags & 0x5800L) != 0) {




                    if (viewModel != null) {
                        // read viewModel.homePenaltyMinutes
                        viewModelHomePenaltyMinutes = viewModel.homePenaltyMinutes;
                    }
                    updateRegistration(11, viewModelHomePenaltyMinutes);


                    if (viewModelHomePenaltyMinutes != null) {
                        // read viewModel.homePenaltyMinutes.get()
                        viewModelHomePenaltyMinutesFieldGet = viewModelHomePenaltyMinutes.get();
                    }
            }
        }
        // The write phase uses exactly the masks of the read phase, so each view is written only
        // in passes where its value was freshly read.
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayTeamName, viewModelAwayTeamAbbrValue);
        }
        if ((dirtyFlags & 0x5100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamName, viewModelHomeTeamAbbrValue);
        }
        // The home color string goes to five views at once: the home color bar and four home stat
        // texts. The static setTextColor helper is called with a View argument here, and it
        // receives null when there is no color.
        if ((dirtyFlags & 0x5002L) != 0) {

            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.homeFaceoffsText, viewModelHomeColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.homePenaltyMinutesText, viewModelHomeColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.homeColorBar, viewModelHomeColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.homeShotsText, viewModelHomeColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.homeHitsText, viewModelHomeColorValue);
        }
        // Home faceoffs text depends only on bit 0x40 (plus the two global bits). Its color comes
        // from the 0x5002 block above, so a color change does not rewrite its text.
        if ((dirtyFlags & 0x5040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeFaceoffsText, viewModelHomeFaceoffsGet);
        }
        // The away color goes to the away color bar and four away stat texts. Unlike the home
        // side, awayFaceoffsText receives the color while the away penalty text also does, which
        // mirrors the home set with faceoffs swapped in for none.
        if ((dirtyFlags & 0x5400L) != 0) {

            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.awayPenaltyMinutesText, viewModelAwayColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.awayColorBar, viewModelAwayColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.awayShotsText, viewModelAwayColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.awayHitsText, viewModelAwayColorValue);
            com.cylara.quatelin.ui.player.overlay.premierleague.summary.SummaryStatsView.setTextColor(this.awayFaceoffsText, viewModelAwayColorValue);
        }
        // From here on, each block writes one stat text from its own field. For example, a
        // snapshot of 0x804 (away and home penalty minutes) runs this block and the next one and
        // skips every other text write.
        if ((dirtyFlags & 0x5004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayPenaltyMinutesText, viewModelAwayPenaltyMinutesValue);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homePenaltyMinutesText, viewModelHomePenaltyMinutesFieldGet);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayShotsText, viewModelAwayShotsValue);
        }
        // homeShotsText receives its text here and its color from the 0x5002 block, so one field
        // change touches one setter.
        if ((dirtyFlags & 0x5001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeShotsText, viewModelHomeShotsFieldGet);
        }
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayHitsText, viewModelAwayHitsValue);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeHitsText, viewModelHomeHitsGet);
        }
        // Last write: awayFaceoffsText text from bit 0x80; its color was set in the 0x5400 block.
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.awayFaceoffsText, viewModelAwayFaceoffsGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.homeShots
        flag 1 (0x2L): viewModel.homeColor
        flag 2 (0x4L): viewModel.awayPenaltyMinutes
        flag 3 (0x8L): viewModel.awayTeamAbbr
        flag 4 (0x10L): viewModel.awayShots
        flag 5 (0x20L): viewModel.awayHits
        flag 6 (0x40L): viewModel.homeFaceoffs
        flag 7 (0x80L): viewModel.awayFaceoffs
        flag 8 (0x100L): viewModel.homeTeamAbbr
        flag 9 (0x200L): viewModel.homeHits
        flag 10 (0x400L): viewModel.awayColor
        flag 11 (0x800L): viewModel.homePenaltyMinutes
        flag 12 (0x1000L): viewModel
        flag 14 (0x4000L): null
    flag mapping end*/
}
