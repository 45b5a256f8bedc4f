/*
 * Binds a PanelBottom.ViewModel and a PanelBottom listener to the views of the nhl_panel_bottom
 * layout, and forwards work to the included highlights binding. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots those bits,
 * reads the view model's highlightsTabSelected, infoTabSelected and info fields, and pushes them
 * to frameView and infoText. Observable slots 1 to 4 are registered through updateRegistration,
 * and onFieldChange maps each slot back to its own flag, so a change to one field refreshes only
 * the views that read it. Invalidation, pending-binding checks, the lifecycle owner and execution
 * are all passed on to nhlHighlights.
 */
package com.cylara.quatelin.databinding.nhl.panels;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nbcuni.quatelin.gold.R;

public class PanelBottomBindingImpl extends PanelBottomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five binding slots. View slot 2 (frameView) includes the nhl_highlights layout,
    // whose binding lands in slot 4, and with sViewsWithIds null no extra views are looked up by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(2, 
        new String[] {"nhl_highlights"},
        new int[] {4},
        new int[] {R.layout.nhl_highlights});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom panelBottom;
  @NonNull
  private final android.widget.FrameLayout frameView;
  @NonNull
  private final android.widget.TextView infoText;
  // listeners
  private OnViewAttachedToWindowImpl mOnViewAttachedToWindow;

  /**
   * mapBindings walks root and fills a five-element array by binding index: 0 is the root panel, 1
   * the tab layout, 2 the frame, 3 the info text and 4 the included highlights binding.
   */
  public PanelBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PanelBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (com.cylara.quatelin.databinding.nhl.highlights.HighlightsBinding) bindings[4]
        );
    this.panelBottom = (com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom) bindings[0];
    // Clearing the tags removes the markers that were used to locate these views in the hierarchy.
    this.panelBottom.setTag(null);
    this.frameView = (android.widget.FrameLayout) bindings[2];
    this.frameView.setTag(null);
    this.infoText = (android.widget.TextView) bindings[3];
    this.infoText.setTag(null);
    this.nhlBottomTabs.setTag(null);
    setContainedBinding(this.nhlHighlights);
    setRootTag(root);
    // Construction ends by forcing the 0x40 bit, so the first executeBindings fills every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs. 0x40 is part of every mask checked in executeBindings (0x60,
      // 0x5e, 0x52, 0x54, 0x58), so that bit alone re-evaluates every expression.
      mDirtyFlags = 0x40L;
    }
    nhlHighlights.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that the setters and change callbacks use to write mDirtyFlags.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the included highlights layout also counts, even when this binding's own
    // flags are clear.
    if (nhlHighlights.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only ids 122 (listener) and 188 (view model) are accepted; any other id returns false,
    // telling the caller the variable does not belong to this layout.
    boolean variableSet = true;
    if (122 == variableId) {
      setListener((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom) variable);
    }
    else if (188 == variableId) {
      setViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom.ViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setListener(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom Listener) {
    this.mListener = Listener;
    synchronized(this) {
      // Bit 0x20 falls only under mask 0x60, so replacing the listener rebinds just the tab
      // strip's attach-state listener and not the text or visibility.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(122);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom.ViewModel ViewModel) {
    // Moves observation of slot 4 to the new view model. Its flag 0x10 sits in masks 0x5e, 0x52,
    // 0x54 and 0x58, so all three view-model fields are re-read on the next pass.
    updateRegistration(4, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(188);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the owner on so the included highlights binding follows the same lifecycle.
    nhlHighlights.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot ids match the updateRegistration calls: 4 comes from setViewModel and 1 to 3 from
    // executeBindings. Unknown slots report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeNhlHighlights((com.cylara.quatelin.databinding.nhl.highlights.HighlightsBinding) object, fieldId);
      case 1 :
        return onChangeViewModelHighlightsTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelInfoTabSelected((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModel((com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom.ViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNhlHighlights(com.cylara.quatelin.databinding.nhl.highlights.HighlightsBinding NhlHighlights, int fieldId) {
    // Only fieldId 0 dirties this slot; any other property id returns false and causes no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelHighlightsTabSelected(androidx.databinding.ObservableBoolean ViewModelHighlightsTabSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfoTabSelected(androidx.databinding.ObservableBoolean ViewModelInfoTabSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelInfo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModel(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom.ViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshots and clears the flags under the lock, so a change that arrives while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelHighlightsTabSelectedViewModelHighlightsTabSelectedGet = false;
    boolean viewModelInfoTabSelectedViewModelInfoTabSelectedGet = false;
    java.lang.String viewModelInfoGet = null;
    com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom listener = mListener;
    com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom.ViewModel viewModel = mViewModel;
    OnViewAttachedToWindowImpl androidxDatabindingAdaptersViewBindingAdapterSetOnAttachStateChangeListenerQuatelinNhlPanelsPanelBottomNullAndroidxDatabindingAdaptersViewBindingAdapterOnViewDetachedFromWindowNull = null;
    androidx.databinding.ObservableBoolean viewModelHighlightsTabSelected = null;
    androidx.databinding.ObservableBoolean viewModelInfoTabSelected = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelInfo = null;

    // Example: after setListener alone the flags are 0x20. 0x20 & 0x60 is nonzero while 0x20 &
    // 0x5e is zero, so only the attach listener is rebuilt.
    if ((dirtyFlags & 0x60L) != 0) {



      // When listener is null the wrapper variable stays null, and the adapter below receives
      // null.
      if (listener != null) {
        // Below SDK 12 the wrapper is never built, and null goes to the adapter.
        if (getBuildSdkInt() >= 12) {
            OnViewAttachedToWindowImpl androidxDatabindingAdaptersViewBindingAdapterOnViewAttachedToWindowListener = mOnViewAttachedToWindow;
        if (androidxDatabindingAdaptersViewBindingAdapterOnViewAttachedToWindowListener == null) {
          // One wrapper instance is kept in mOnViewAttachedToWindow and reused across passes; only
          // its target changes.
          mOnViewAttachedToWindow = androidxDatabindingAdaptersViewBindingAdapterOnViewAttachedToWindowListener = new OnViewAttachedToWindowImpl();
        }
        androidxDatabindingAdaptersViewBindingAdapterSetOnAttachStateChangeListenerQuatelinNhlPanelsPanelBottomNullAndroidxDatabindingAdaptersViewBindingAdapterOnViewDetachedFromWindowNull = androidxDatabindingAdaptersViewBindingAdapterOnViewAttachedToWindowListener.setValue(listener);
        }
      }
    }
    if ((dirtyFlags & 0x5eL) != 0) {


        // Example: a change to highlightsTabSelected sets 0x2. 0x2 & 0x52 is nonzero but 0x2 &
        // 0x54 and 0x2 & 0x58 are zero, so only this block and the frameView update run.
        if ((dirtyFlags & 0x52L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlightsTabSelected
                    viewModelHighlightsTabSelected = viewModel.highlightsTabSelected;
                }
                // Slot 1 is re-registered on each pass so it follows whichever ObservableBoolean
                // the current view model holds; a null view model registers null.
                updateRegistration(1, viewModelHighlightsTabSelected);


                // With a null view model or field the read is skipped and the value stays false,
                // which the negation below turns into true.
                if (viewModelHighlightsTabSelected != null) {
                    // read viewModel.highlightsTabSelected.get()
                    viewModelHighlightsTabSelectedViewModelHighlightsTabSelectedGet = viewModelHighlightsTabSelected.get();
                }


                // read !viewModel.highlightsTabSelected.get()
                viewModelHighlightsTabSelectedViewModelHighlightsTabSelectedGet = !viewModelHighlightsTabSelectedViewModelHighlightsTabSelectedGet;
        }
        if ((dirtyFlags & 0x54L) != 0) {

                if (viewModel != null) {
                    // read viewModel.infoTabSelected
                    viewModelInfoTabSelected = viewModel.infoTabSelected;
                }
                updateRegistration(2, viewModelInfoTabSelected);


                if (viewModelInfoTabSelected != null) {
                    // read viewModel.infoTabSelected.get()
                    viewModelInfoTabSelectedViewModelInfoTabSelectedGet = viewModelInfoTabSelected.get();
                }


                // read !viewModel.infoTabSelected.get()
                viewModelInfoTabSelectedViewModelInfoTabSelectedGet = !viewModelInfoTabSelectedViewModelInfoTabSelectedGet;
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (viewModel != null) {
                    // read viewModel.info
                    viewModelInfo = viewModel.info;
                }
                updateRegistration(3, viewModelInfo);


                // A null view model or null info field leaves viewModelInfoGet null, and that null
                // is what setText receives.
                if (viewModelInfo != null) {
                    // read viewModel.info.get()
                    viewModelInfoGet = viewModelInfo.get();
                }
        }
    }
    if ((dirtyFlags & 0x52L) != 0) {

        // frameView receives the negation of highlightsTabSelected; for example,
        // highlightsTabSelected true passes false to setIsGone.
        com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.frameView, viewModelHighlightsTabSelectedViewModelHighlightsTabSelectedGet);
    }
    if ((dirtyFlags & 0x58L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelInfoGet);
    }
    if ((dirtyFlags & 0x54L) != 0) {

        // infoText's visibility uses the negated infoTabSelected, while its text above uses info,
        // each under its own mask.
        com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter.setIsGone(this.infoText, viewModelInfoTabSelectedViewModelInfoTabSelectedGet);
    }
    if ((dirtyFlags & 0x60L) != 0) {

        // The detached callback is always null; only the attached callback comes from the
        // PanelBottom listener.
        androidx.databinding.adapters.ViewBindingAdapter.setOnAttachStateChangeListener(this.nhlBottomTabs, (androidx.databinding.adapters.ViewBindingAdapter.OnViewDetachedFromWindow) null, androidxDatabindingAdaptersViewBindingAdapterSetOnAttachStateChangeListenerQuatelinNhlPanelsPanelBottomNullAndroidxDatabindingAdaptersViewBindingAdapterOnViewDetachedFromWindowNull);
    }
    // Runs the included binding's pending work at the end of every pass.
    executeBindingsOn(nhlHighlights);
  }
  // Listener Stub Implementations
  public static class OnViewAttachedToWindowImpl implements androidx.databinding.adapters.ViewBindingAdapter.OnViewAttachedToWindow{
        private com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom value;

        public OnViewAttachedToWindowImpl setValue(com.cylara.quatelin.ui.player.overlay.nhl.panels.PanelBottom value) {
            this.value = value;
            // Returning null for a null target lets callers pass the result straight to the
            // adapter as no listener.
            return value == null ? null : this;
        }

        @Override
        public void onViewAttachedToWindow(android.view.View view) {
            // Calls initTabs on the stored PanelBottom with the view that was attached, which here
            // is the tab layout.
            this.value.initTabs(view);
        }
    }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): nhlHighlights
        flag 1 (0x2L): viewModel.highlightsTabSelected
        flag 2 (0x4L): viewModel.infoTabSelected
        flag 3 (0x8L): viewModel.info
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): listener
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
