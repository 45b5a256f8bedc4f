/*
 * Applies a HighlightsView.ViewModel and a HighlightsView listener to the highlights layout,
 * redrawing only what changed. Setters and observer callbacks set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears that mask and reads the model's highlights list,
 * showGoLive flag and prematch item model. It re-registers an observer on each and updates the
 * recycler, the container's visibility and clickability, the go-live button and the included item
 * binding. The included binding is invalidated, given the lifecycle owner and executed together
 * with this one, and every access to the mask synchronizes on this.
 */
package com.cylara.quatelin.databinding.nhl.highlights;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.content.models.overlay.nhl.PlayByPlay;
import com.cylara.quatelin.ui.player.overlay.ViewBindingAdapter;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemBinding;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightItemView;
import com.cylara.quatelin.ui.player.overlay.nhl.highlights.HighlightsView;
import com.nbcuni.quatelin.gold.R;

public class HighlightsBindingImpl extends HighlightsBinding  {

    /**
     * Five slots: 0 root HighlightsView, 1 goLive, 2 container, 3 recycler, 4 the binding of
     * nhl_highlight_item_view, which is included inside the view at slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"nhl_highlight_item_view"},
            new int[] {4},
            new int[] {R.layout.nhl_highlight_item_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final HighlightsView boundHighlights;
    @NonNull
    private final FrameLayout boundContainer;
    @NonNull
    private final HighlightItemBinding boundHighlightItem;
    // listener stubs, reused across rebinds
    @Nullable
    private OnClickListenerImpl goLiveListener;
    @Nullable
    private OnClickListenerImpl1 clickListener;
    /**
     * Bits: 0x1 highlights list, 0x2 prematch.isSeekEnabled, 0x4 showGoLive, 0x8 prematch, 0x10
     * view model, 0x20 listener, 0x40 full refresh.
     */
    private long mDirtyFlags = -1;

    public HighlightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the five-slot array that the private
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HighlightsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        // Clears the tags used to locate views while mapping, leaving the views untagged once
        // bound.
        this.goLive.setTag(null);
        this.highlights.setTag(null);
        this.boundHighlights = (HighlightsView) bindings[0];
        this.boundHighlights.setTag(null);
        this.boundContainer = (FrameLayout) bindings[2];
        this.boundContainer.setTag(null);
        this.boundHighlightItem = (HighlightItemBinding) bindings[4];
        // Registers the item binding as a child, so the base class treats it as part of this
        // binding.
        setContainedBinding(this.boundHighlightItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x40 is set, but every mask tested in executeBindings includes 0x40, so a
                // full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        boundHighlightItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included item binding also counts, even when this binding's own mask
        // is zero.
        if (boundHighlightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 122: listener
        if (122 == variableId) {
            setListener((HighlightsView) variable);
        }
        // 188: viewModel
        else if (188 == variableId) {
            setViewModel((HighlightsView.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HighlightsView.ViewModel ViewModel) {
        // Moves observer slot 4 from the previous model to this one, so the model's own change
        // notices reach onFieldChange case 4. Passing null removes the observer.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(188);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable HighlightsView Listener) {
        // The listener is not observed; setting it only flags bit 0x20.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(122);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        boundHighlightItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlights((ObservableList<PlayByPlay>) object, fieldId);
            case 1 :
                return onChangeViewModelPrematchIsSeekEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelShowGoLive((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPrematch((HighlightItemView.ViewModel) object, fieldId);
            case 4 :
                return onChangeViewModel((HighlightsView.ViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlights(ObservableList<PlayByPlay> ViewModelHighlights, int fieldId) {
        // Only fieldId 0 is handled here, which marks the whole object as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrematchIsSeekEnabled(ObservableBoolean ViewModelPrematchIsSeekEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowGoLive(ObservableBoolean ViewModelShowGoLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrematch(HighlightItemView.ViewModel ViewModelPrematch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 115: isSeekEnabled
        else if (fieldId == 115) {
            // A property notice from the prematch model sets the same bit, 0x2, as a change inside
            // its ObservableBoolean.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(HighlightsView.ViewModel ViewModel, int fieldId) {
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
            // The mask is copied and zeroed under the lock, so changes that arrive during this
            // pass set fresh bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHighlightsNotEmpty = false;
        boolean viewModelPrematchIsSeekEnabled = false;
        ObservableList<PlayByPlay> viewModelHighlights = null;
        HighlightsView.ViewModel viewModel = mViewModel;
        boolean viewModelShowGoLive = false;
        ObservableBoolean viewModelPrematchIsSeekEnabledRef = null;
        ObservableBoolean viewModelShowGoLiveRef = null;
        HighlightItemView.ViewModel viewModelPrematch = null;
        boolean viewModelShowGoLive1 = false;
        HighlightsView Listener = mListener;
        OnClickListenerImpl listenerOnGoLive = null;
        OnClickListenerImpl1 listenerOnClick = null;

        // Example: after only setListener the mask is 0x20. That matches both 0x7a and 0x60, so
        // both click stubs are re-resolved, while the list and go-live visibility blocks are
        // skipped.
        if ((dirtyFlags & 0x7aL) != 0) {
            // listenerOnGoLive stays null otherwise, which is harmless because it is applied only
            // under the same 0x60 test.
            if ((dirtyFlags & 0x60L) != 0 && Listener != null) {
                // read listener::onGoLive
                if (goLiveListener == null) {
                    goLiveListener = new OnClickListenerImpl();
                }
                // The stubs are reused across passes, so a rebind doesn't allocate new listener
                // objects.
                listenerOnGoLive = goLiveListener.setValue(Listener);
            }
            if (Listener != null) {
                // read listener::onClick
                if (clickListener == null) {
                    clickListener = new OnClickListenerImpl1();
                }
                listenerOnClick = clickListener.setValue(Listener);
            }
        }

        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.highlights
                        viewModelHighlights = viewModel.highlights;
                    }
                    // Re-registering on each pass makes slot 0 follow a replaced list and
                    // unregister when the list or model is null.
                    updateRegistration(0, viewModelHighlights);

                    // read viewModel.highlights.size() > 0
                    viewModelHighlightsNotEmpty = ((viewModelHighlights != null) ? viewModelHighlights.size() : 0) > 0;
            }
            if ((dirtyFlags & 0x54L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showGoLive
                        viewModelShowGoLiveRef = viewModel.showGoLive;
                    }
                    updateRegistration(2, viewModelShowGoLiveRef);


                    if (viewModelShowGoLiveRef != null) {
                        // read viewModel.showGoLive.get()
                        viewModelShowGoLive = viewModelShowGoLiveRef.get();
                    }

                    // read !viewModel.showGoLive.get()
                    viewModelShowGoLive1 = !viewModelShowGoLive;
            }
            // This block also matches the listener bit 0x20, because setOnClick below needs the
            // seek flag alongside the listener. Skipping it would apply the flag as false.
            if ((dirtyFlags & 0x7aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.prematch
                    viewModelPrematch = viewModel.prematch;
                }
                updateRegistration(3, viewModelPrematch);

                if (viewModelPrematch != null) {
                    // read viewModel.prematch.isSeekEnabled
                    viewModelPrematchIsSeekEnabledRef = viewModelPrematch.isSeekEnabled;
                }
                // Slot 1 now observes the new model's isSeekEnabled, so a seek toggle sets bit 0x2
                // without the prematch object changing.
                updateRegistration(1, viewModelPrematchIsSeekEnabledRef);


                if (viewModelPrematchIsSeekEnabledRef != null) {
                    // read viewModel.prematch.isSeekEnabled.get()
                    viewModelPrematchIsSeekEnabled = viewModelPrematchIsSeekEnabledRef.get();
                }
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            // initHighlights receives the list as it stands, including null when there is no
            // model.
            HighlightsView.initHighlights(this.highlights, viewModelHighlights);
            // Passes true to setIsGone exactly when the list has at least one item.
            ViewBindingAdapter.setIsGone(this.boundContainer, viewModelHighlightsNotEmpty);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.goLive.setOnClickListener(listenerOnGoLive);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            ViewBindingAdapter.setIsGone(this.goLive, viewModelShowGoLive1);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // setOnClick sets the click listener and makes the container clickable only when
            // isSeekEnabled is true. With no listener, null is passed.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.boundContainer, listenerOnClick, viewModelPrematchIsSeekEnabled);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // Pushed only for the model, prematch or full-refresh bits (0x58); a bare
            // isSeekEnabled change (0x2) doesn't reset the item's model.
            this.boundHighlightItem.setViewModel(viewModelPrematch);
        }
        // Runs the included binding's pending work in the same pass, after its model has been set
        // above.
        executeBindingsOn(boundHighlightItem);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HighlightsView value;
        public OnClickListenerImpl setValue(HighlightsView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // executeBindings calls setValue only with a non-null listener, so value is set
            // whenever this stub is attached.
            this.value.onGoLive(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks on the container to the listener's
     * onClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HighlightsView value;
        public OnClickListenerImpl1 setValue(HighlightsView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
