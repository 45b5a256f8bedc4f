/*
 * Binds a stats overlay layout to a StatsView.ViewModel and keeps it in sync, redrawing only the
 * parts whose observable data changed. Changes reported by observers, and by setViewModel, set
 * bits in the shared mDirtyFlags word under a lock and request a rebind. executeBindings then
 * takes a snapshot of those bits and clears them, reloads only the values whose masks match, moves
 * observers onto the objects it reads, and pushes the results to views and child bindings. The
 * faceoffs map is looked up under nine FaceoffLocation names, and each result goes to one included
 * faceoff binding. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to all ten
 * included bindings, so the whole tree acts as one unit.
 */
package com.cylara.quatelin.ui.player.overlay.nhl.stats;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views and child bindings taken from one inflated root, plus registration slots 0–15
 * that onFieldChange turns into dirty bits.
 */
public class StatsBindingImpl extends StatsBinding  {

    /**
     * The include table sizes the bindings array at 29 slots. Each setIncludes call says that the
     * container at one index holds one included layout whose binding is stored at another index.
     * For example, container 4 gets nhl_faceoff_lg, whose binding lands in slot 16 and is later
     * cast to LargeFaceoffBinding. Containers 4–8 take the large faceoff layout, 9–12 the small
     * one, and 13 the rink dots layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to the fixed slots 26–28, which the
     * private constructor passes to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(4, 
            new String[] {"nhl_faceoff_lg"},
            new int[] {16},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg});
        sIncludes.setIncludes(5, 
            new String[] {"nhl_faceoff_lg"},
            new int[] {17},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg});
        sIncludes.setIncludes(6, 
            new String[] {"nhl_faceoff_lg"},
            new int[] {18},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg});
        sIncludes.setIncludes(7, 
            new String[] {"nhl_faceoff_lg"},
            new int[] {19},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg});
        sIncludes.setIncludes(8, 
            new String[] {"nhl_faceoff_lg"},
            new int[] {20},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_lg});
        sIncludes.setIncludes(9, 
            new String[] {"nhl_faceoff_sm"},
            new int[] {21},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_sm});
        sIncludes.setIncludes(10, 
            new String[] {"nhl_faceoff_sm"},
            new int[] {22},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_sm});
        sIncludes.setIncludes(11, 
            new String[] {"nhl_faceoff_sm"},
            new int[] {23},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_sm});
        sIncludes.setIncludes(12, 
            new String[] {"nhl_faceoff_sm"},
            new int[] {24},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_faceoff_sm});
        // Container 13 is a RelativeLayout, unlike the FrameLayout containers 4–12. The binding it
        // holds is stored in slot 25 and cast to StatChartBinding.
        sIncludes.setIncludes(13, 
            new String[] {"nhl_rink_dots"},
            new int[] {25},
            new int[] {com.nbcuni.quatelin.gold.R.layout.nhl_rink_dots});
        // rink goes to slot 26, center_ice to 27 and rink_lines to 28. The super call reads them
        // back from those same slots, in the order 27, 26, 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nbcuni.quatelin.gold.R.id.rink, 26);
        sViewsWithIds.put(com.nbcuni.quatelin.gold.R.id.center_ice, 27);
        sViewsWithIds.put(com.nbcuni.quatelin.gold.R.id.rink_lines, 28);
    }
    // views
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView mboundView0;
    /**
     * Tinted with the home color value whenever bit 0x200 is dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView10;
    /**
     * Small faceoff binding in slot 22; it receives the SM_TOP_RIGHT model from the faceoffs map.
     */
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding mboundView101;
    @NonNull
    private final android.widget.FrameLayout mboundView11;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding mboundView111;
    @NonNull
    private final android.widget.FrameLayout mboundView12;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding mboundView121;
    /**
     * Container of the StatChartBinding. It gets true from setIsGone when showFaceoffs is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView13;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.StatChartBinding mboundView131;
    /**
     * Tinted with the away color value whenever bit 0x40 is dirty.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Gets the opposite setIsGone value from mboundView13, so it gets true when showFaceoffs is
     * false or null.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Large faceoff binding in slot 16; it receives the CENTER model.
     */
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding mboundView41;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding mboundView51;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding mboundView61;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding mboundView71;
    @NonNull
    private final android.widget.FrameLayout mboundView8;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding mboundView81;
    @NonNull
    private final android.widget.FrameLayout mboundView9;
    @NonNull
    private final com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding mboundView91;
    /**
     * One bit per observed source, matching registration slot n as bit 1 << n. Bits 0x1–0x4000
     * cover the nine faceoff models, the two stat lists, the colors, the map and showFaceoffs,
     * 0x8000 is the view model, and 0x20000 forces a full pass. Starting at -1 marks everything
     * dirty until the constructor's invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root once and fills all 29 slots using the include and id tables. This
     * must finish before the private constructor casts and reads those slots.
     */
    public StatsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The 16 passed to the superclass is the number of observer registration slots, matching the
     * 0–15 used by updateRegistration and onFieldChange.
     */
    private StatsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (android.widget.ImageView) bindings[27]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Each setTag(null) clears the tag the layout used to mark the view for mapping, once the
        // view has been captured in its field.
        this.mboundView0 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.FrameLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding) bindings[22];
        // Registers the included binding as a child of this one, so that its rebinds are
        // coordinated with the parent.
        setContainedBinding(this.mboundView101);
        this.mboundView11 = (android.widget.FrameLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView111 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding) bindings[23];
        setContainedBinding(this.mboundView111);
        this.mboundView12 = (android.widget.FrameLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView121 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding) bindings[24];
        setContainedBinding(this.mboundView121);
        this.mboundView13 = (android.widget.RelativeLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView131 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.StatChartBinding) bindings[25];
        setContainedBinding(this.mboundView131);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding) bindings[16];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding) bindings[17];
        setContainedBinding(this.mboundView51);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding) bindings[18];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView71 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding) bindings[19];
        setContainedBinding(this.mboundView71);
        this.mboundView8 = (android.widget.FrameLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView81 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.LargeFaceoffBinding) bindings[20];
        setContainedBinding(this.mboundView81);
        this.mboundView9 = (android.widget.FrameLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.cylara.quatelin.ui.player.overlay.nhl.stats.SmallFaceoffBinding) bindings[21];
        setContainedBinding(this.mboundView91);
        this.rinkStats.setTag(null);
        this.teamStats.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every field is assigned before the first full binding is scheduled.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 instead of OR-ing it in. Every mask in executeBindings includes 0x20000, so
     * that bit alone forces every read and every view update, and any bits that were already set
     * add nothing. Each child is invalidated as well before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        mboundView41.invalidateAll();
        mboundView51.invalidateAll();
        mboundView61.invalidateAll();
        mboundView71.invalidateAll();
        mboundView81.invalidateAll();
        mboundView91.invalidateAll();
        mboundView101.invalidateAll();
        mboundView111.invalidateAll();
        mboundView121.invalidateAll();
        mboundView131.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of its ten included bindings has changes that have not
     * been executed yet. Only this binding's own flags need the lock; each child guards its own
     * state.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView81.hasPendingBindings()) {
            return true;
        }
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView111.hasPendingBindings()) {
            return true;
        }
        if (mboundView121.hasPendingBindings()) {
            return true;
        }
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 122 goes to the listener and 188 to the view model. Any
     * other id returns false, telling the caller this binding has no such variable. A null value
     * passes through the cast unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (122 == variableId) {
            setListener((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView) variable);
        }
        else if (188 == variableId) {
            setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. Unlike setViewModel, it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.ViewModel ViewModel) {
        updateRegistration(15, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }

    /**
     * Forwards the same owner to all ten included bindings so the whole tree observes under one
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
        mboundView71.setLifecycleOwner(lifecycleOwner);
        mboundView81.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView111.setLifecycleOwner(lifecycleOwner);
        mboundView121.setLifecycleOwner(lifecycleOwner);
        mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the registration slot passed to updateRegistration, and slot n sets bit 1 <<
     * n. For example, slot 9 (homeColor) leads to onChangeViewModelHomeColor, which sets 0x200. A
     * return value of true asks for a rebind, and an unknown slot returns false without touching
     * any flags.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaceoffsFaceoffLocationBOTTOMLEFTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 1 :
                return onChangeViewModelFaceoffsFaceoffLocationSMBOTTOMLEFTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 2 :
                return onChangeViewModelFaceoffsFaceoffLocationTOPLEFTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 3 :
                return onChangeViewModelRinkStats((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFaceoffsFaceoffLocationSMTOPLEFTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 5 :
                return onChangeViewModelFaceoffsFaceoffLocationSMBOTTOMRIGHTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 6 :
                return onChangeViewModelAwayColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFaceoffs((androidx.databinding.ObservableMap<java.lang.String, com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel>) object, fieldId);
            case 8 :
                return onChangeViewModelShowFaceoffs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHomeColor((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelTeamStats((androidx.databinding.ObservableList<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelFaceoffsFaceoffLocationTOPRIGHTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 12 :
                return onChangeViewModelFaceoffsFaceoffLocationBOTTOMRIGHTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 13 :
                return onChangeViewModelFaceoffsFaceoffLocationCENTERName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 14 :
                return onChangeViewModelFaceoffsFaceoffLocationSMTOPRIGHTName((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel) object, fieldId);
            case 15 :
                return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A faceoff model marks its bit only for fieldId 0, the whole-object change. Any other
     * property id returns false and leaves the flags alone. The sibling handlers below follow the
     * same pattern, each with its own bit.
     */
    private boolean onChangeViewModelFaceoffsFaceoffLocationBOTTOMLEFTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationSMBOTTOMLEFTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationSMBOTTOMLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationTOPLEFTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationTOPLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 makes the next pass re-read viewModel.rinkStats and call setStats on the rinkStats
     * view with true.
     */
    private boolean onChangeViewModelRinkStats(androidx.databinding.ObservableList<java.lang.String> ViewModelRinkStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationSMTOPLEFTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationSMTOPLEFT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationSMBOTTOMRIGHTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationSMBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes the next pass call get() on awayColor again and re-tint mboundView2.
     */
    private boolean onChangeViewModelAwayColor(androidx.databinding.ObservableField<java.lang.String> ViewModelAwayColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 belongs to all nine faceoff masks. Any change to the map therefore re-reads every
     * location key and hands a model to all nine faceoff bindings again.
     */
    private boolean onChangeViewModelFaceoffs(androidx.databinding.ObservableMap<java.lang.String, com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel> ViewModelFaceoffs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the next pass re-read showFaceoffs and apply setIsGone to both mboundView13
     * and mboundView3.
     */
    private boolean onChangeViewModelShowFaceoffs(androidx.databinding.ObservableBoolean ViewModelShowFaceoffs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes the next pass call get() on homeColor again and re-tint mboundView1.
     */
    private boolean onChangeViewModelHomeColor(androidx.databinding.ObservableField<java.lang.String> ViewModelHomeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 makes the next pass re-read viewModel.teamStats and call setStats on the teamStats
     * view with false.
     */
    private boolean onChangeViewModelTeamStats(androidx.databinding.ObservableList<java.lang.String> ViewModelTeamStats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationTOPRIGHTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationBOTTOMRIGHTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationBOTTOMRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationCENTERName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationCENTER, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceoffsFaceoffLocationSMTOPRIGHTName(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel ViewModelFaceoffsFaceoffLocationSMTOPRIGHT, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 marks the whole view model (0x8000), which reloads everything. Each other listed
     * id sets the single bit of one held observable, so only that reference is fetched again. For
     * example, 75 sets 0x200, the same bit homeColor changes use: the next pass reloads
     * viewModel.homeColor, moves slot 9 onto the object it finds and re-tints mboundView1. Any
     * other id returns false.
     */
    private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.ViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 162) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. It first reads values for the dirty masks and moves
     * observers onto them, then writes to views and child bindings, and finally flushes each
     * child.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and clearing the flags under one lock means that a change arriving
        // during this pass sets bits in the fresh word and triggers a later pass, instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mViewModel only once, so every value in this pass comes from the same object even
        // if setViewModel runs meanwhile.
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.ViewModel viewModel = mViewModel;
        // These defaults are what reach the views when the view model or one of its fields is
        // null: colors stay null, showFaceoffsGet stays false and the child models stay null.
        java.lang.String awayColorGet = null;
        java.lang.String homeColorGet = null;
        boolean showFaceoffsGet = false;
        androidx.databinding.ObservableBoolean showFaceoffs = null;
        androidx.databinding.ObservableField<java.lang.String> awayColor = null;
        androidx.databinding.ObservableField<java.lang.String> homeColor = null;
        androidx.databinding.ObservableMap<java.lang.String, com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel> faceoffs = null;
        androidx.databinding.ObservableList<java.lang.String> rinkStats = null;
        androidx.databinding.ObservableList<java.lang.String> teamStats = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetBOTTOMLEFT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetSMBOTTOMLEFT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetTOPLEFT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetSMTOPLEFT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetSMBOTTOMRIGHT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetTOPRIGHT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetBOTTOMRIGHT = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetCENTER = null;
        com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.FaceoffModel faceoffsGetSMTOPRIGHT = null;
        java.lang.String bottomLeftName = null;
        java.lang.String smBottomLeftName = null;
        java.lang.String topLeftName = null;
        java.lang.String smTopLeftName = null;
        java.lang.String smBottomRightName = null;
        java.lang.String topRightName = null;
        java.lang.String bottomRightName = null;
        java.lang.String centerName = null;
        java.lang.String smTopRightName = null;

        // each faceoff key is read only when its own flag, the map or the view model changed
        if ((dirtyFlags & 0x28090L) != 0) {
            // Mask 0x28090 is 0x20000 (full pass), 0x8000 (view model), 0x80 (map) and 0x10 (this
            // model). If only the SM_TOP_LEFT model changed, the flags are 0x10, the AND is
            // non-zero and the key is loaded. If only 0x1 changed, this block is skipped.
            smTopLeftName = FaceoffLocation.SM_TOP_LEFT.name;
        }
        if ((dirtyFlags & 0x28081L) != 0) {
            bottomLeftName = FaceoffLocation.BOTTOM_LEFT.name;
        }
        if ((dirtyFlags & 0x2c080L) != 0) {
            smTopRightName = FaceoffLocation.SM_TOP_RIGHT.name;
        }
        if ((dirtyFlags & 0x29080L) != 0) {
            bottomRightName = FaceoffLocation.BOTTOM_RIGHT.name;
        }
        if ((dirtyFlags & 0x28084L) != 0) {
            topLeftName = FaceoffLocation.TOP_LEFT.name;
        }
        if ((dirtyFlags & 0x2a080L) != 0) {
            centerName = FaceoffLocation.CENTER.name;
        }
        if ((dirtyFlags & 0x28880L) != 0) {
            topRightName = FaceoffLocation.TOP_RIGHT.name;
        }
        if ((dirtyFlags & 0x28082L) != 0) {
            smBottomLeftName = FaceoffLocation.SM_BOTTOM_LEFT.name;
        }
        if ((dirtyFlags & 0x280a0L) != 0) {
            smBottomRightName = FaceoffLocation.SM_BOTTOM_RIGHT.name;
        }

        // 0x2ffff covers bits 0x1–0x8000 together with 0x20000. The inner blocks each test a
        // narrower mask that includes 0x28000, so a view model change or full pass enters all of
        // them.
        if ((dirtyFlags & 0x2ffffL) != 0) {


            // updateRegistration runs even when rinkStats stays null, which removes the observer
            // from the previous list instead of leaving it attached.
            if ((dirtyFlags & 0x28008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rinkStats
                        rinkStats = viewModel.rinkStats;
                    }
                    updateRegistration(3, rinkStats);
            }
            // The ObservableField reference and its value are both refreshed under the same mask.
            // A new field object is observed in slot 6 before its value is read.
            if ((dirtyFlags & 0x28040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.awayColor
                        awayColor = viewModel.awayColor;
                    }
                    updateRegistration(6, awayColor);


                    if (awayColor != null) {
                        // read viewModel.awayColor.get()
                        awayColorGet = awayColor.get();
                    }
            }
            // 0x2f8b7 is the union of the nine faceoff masks, because every key lookup needs the
            // map. For example, with only 0x2000 (CENTER) set, the map is fetched again, but among
            // the nine branches below only the CENTER one (0x2a080) passes.
            if ((dirtyFlags & 0x2f8b7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceoffs
                        faceoffs = viewModel.faceoffs;
                    }
                    // The map is observed in slot 7, so entries being added, removed or replaced
                    // arrive as onFieldChange slot 7 and bit 0x80.
                    updateRegistration(7, faceoffs);


                    // If the key is missing, get returns null. Slot 0 then ends up unregistered
                    // and mboundView71 later receives a null model.
                    if ((dirtyFlags & 0x28081L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.BOTTOM_LEFT.name)
                            faceoffsGetBOTTOMLEFT = faceoffs.get(bottomLeftName);
                        }
                        // Each found model gets its own slot, so whole-object changes to just that
                        // model raise just its bit without reloading the map.
                        updateRegistration(0, faceoffsGetBOTTOMLEFT);
                    }


                    if ((dirtyFlags & 0x28082L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.SM_BOTTOM_LEFT.name)
                            faceoffsGetSMBOTTOMLEFT = faceoffs.get(smBottomLeftName);
                        }
                        updateRegistration(1, faceoffsGetSMBOTTOMLEFT);
                    }


                    if ((dirtyFlags & 0x28084L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.TOP_LEFT.name)
                            faceoffsGetTOPLEFT = faceoffs.get(topLeftName);
                        }
                        updateRegistration(2, faceoffsGetTOPLEFT);
                    }


                    if ((dirtyFlags & 0x28090L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.SM_TOP_LEFT.name)
                            faceoffsGetSMTOPLEFT = faceoffs.get(smTopLeftName);
                        }
                        updateRegistration(4, faceoffsGetSMTOPLEFT);
                    }


                    if ((dirtyFlags & 0x280a0L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.SM_BOTTOM_RIGHT.name)
                            faceoffsGetSMBOTTOMRIGHT = faceoffs.get(smBottomRightName);
                        }
                        updateRegistration(5, faceoffsGetSMBOTTOMRIGHT);
                    }


                    if ((dirtyFlags & 0x28880L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.TOP_RIGHT.name)
                            faceoffsGetTOPRIGHT = faceoffs.get(topRightName);
                        }
                        // Slots 11–14 follow the same pattern for TOP_RIGHT, BOTTOM_RIGHT, CENTER
                        // and SM_TOP_RIGHT, with bits 0x800–0x4000.
                        updateRegistration(11, faceoffsGetTOPRIGHT);
                    }


                    if ((dirtyFlags & 0x29080L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.BOTTOM_RIGHT.name)
                            faceoffsGetBOTTOMRIGHT = faceoffs.get(bottomRightName);
                        }
                        updateRegistration(12, faceoffsGetBOTTOMRIGHT);
                    }


                    if ((dirtyFlags & 0x2a080L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.CENTER.name)
                            faceoffsGetCENTER = faceoffs.get(centerName);
                        }
                        updateRegistration(13, faceoffsGetCENTER);
                    }


                    if ((dirtyFlags & 0x2c080L) != 0) {
                        if (faceoffs != null) {
                            // read viewModel.faceoffs.get(FaceoffLocation.SM_TOP_RIGHT.name)
                            faceoffsGetSMTOPRIGHT = faceoffs.get(smTopRightName);
                        }
                        updateRegistration(14, faceoffsGetSMTOPRIGHT);
                    }
            }
            // When showFaceoffs is null, showFaceoffsGet keeps its default of false.
            if ((dirtyFlags & 0x28100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showFaceoffs
                        showFaceoffs = viewModel.showFaceoffs;
                    }
                    updateRegistration(8, showFaceoffs);


                    if (showFaceoffs != null) {
                        // read viewModel.showFaceoffs.get()
                        showFaceoffsGet = showFaceoffs.get();
                    }
            }
            // The home color value read here is used only for the mboundView1 tint in the write
            // phase.
            if ((dirtyFlags & 0x28200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.homeColor
                        homeColor = viewModel.homeColor;
                    }
                    updateRegistration(9, homeColor);


                    if (homeColor != null) {
                        // read viewModel.homeColor.get()
                        homeColorGet = homeColor.get();
                    }
            }
            // Even a null teamStats is passed on to setStats under the same mask.
            if ((dirtyFlags & 0x28400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teamStats
                        teamStats = viewModel.teamStats;
                    }
                    updateRegistration(10, teamStats);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x28200L) != 0) {
            // api target 1

            com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.setGoalTint(this.mboundView1, homeColorGet);
        }
        // Each faceoff binding receives its model only when the same mask that loaded that model
        // matches, so an unchanged location keeps the model it already has.
        if ((dirtyFlags & 0x2c080L) != 0) {
            this.mboundView101.setViewModel(faceoffsGetSMTOPRIGHT);
        }
        if ((dirtyFlags & 0x28082L) != 0) {
            this.mboundView111.setViewModel(faceoffsGetSMBOTTOMLEFT);
        }
        if ((dirtyFlags & 0x280a0L) != 0) {
            this.mboundView121.setViewModel(faceoffsGetSMBOTTOMRIGHT);
        }
        // The two setIsGone calls get opposite values. When showFaceoffsGet is true, mboundView13
        // gets true and mboundView3 gets false; when it is false or null, the values are swapped.
        if ((dirtyFlags & 0x28100L) != 0) {
            // api target 1

            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView13, (showFaceoffsGet) ? (true) : (false));
            com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.mboundView3, (showFaceoffsGet) ? (false) : (true));
        }
        // awayColorGet may be null, and it is passed on unchanged.
        if ((dirtyFlags & 0x28040L) != 0) {
            com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.setGoalTint(this.mboundView2, awayColorGet);
        }
        // The large bindings are assigned as follows: CENTER goes to mboundView41 (container 4),
        // TOP_LEFT to mboundView51, TOP_RIGHT to mboundView61, BOTTOM_LEFT to mboundView71 and
        // BOTTOM_RIGHT to mboundView81.
        if ((dirtyFlags & 0x2a080L) != 0) {
            this.mboundView41.setViewModel(faceoffsGetCENTER);
        }
        if ((dirtyFlags & 0x28084L) != 0) {
            this.mboundView51.setViewModel(faceoffsGetTOPLEFT);
        }
        if ((dirtyFlags & 0x28880L) != 0) {
            this.mboundView61.setViewModel(faceoffsGetTOPRIGHT);
        }
        if ((dirtyFlags & 0x28081L) != 0) {
            this.mboundView71.setViewModel(faceoffsGetBOTTOMLEFT);
        }
        if ((dirtyFlags & 0x29080L) != 0) {
            this.mboundView81.setViewModel(faceoffsGetBOTTOMRIGHT);
        }
        // SM_TOP_LEFT goes to mboundView91, the first small binding, in container 9.
        if ((dirtyFlags & 0x28090L) != 0) {
            this.mboundView91.setViewModel(faceoffsGetSMTOPLEFT);
        }
        // this.rinkStats is the view, and the unqualified rinkStats is the list read above. The
        // true here and the false in the teamStats call are the only difference between the two
        // setStats calls.
        if ((dirtyFlags & 0x28008L) != 0) {
            // api target 1

            com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.setStats(this.rinkStats, rinkStats, true);
        }
        if ((dirtyFlags & 0x28400L) != 0) {
            // api target 1

            com.cylara.quatelin.ui.player.overlay.nhl.stats.StatsView.setStats(this.teamStats, teamStats, false);
        }
        // Flushing each child here makes the models set above render in this same pass rather than
        // a later frame. mboundView131 gets no model in this method, but any changes it has
        // pending still run.
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView61);
        executeBindingsOn(mboundView71);
        executeBindingsOn(mboundView81);
        executeBindingsOn(mboundView91);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView111);
        executeBindingsOn(mboundView121);
        executeBindingsOn(mboundView131);
    }
}
