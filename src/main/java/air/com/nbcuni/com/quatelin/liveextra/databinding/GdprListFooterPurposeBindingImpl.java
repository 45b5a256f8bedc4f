/*
 * Implements the footer binding by mapping the layout's views into a four-slot array and tracking
 * pending work in a dirty-flag word. It also turns button clicks into calls on the current
 * delegate. The constructor sets the initial-binding bit through invalidateAll. The first
 * executeBindings then installs the click listener. setDelegate only records the new delegate,
 * because the shared click callback looks up mDelegate each time it fires.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;

import air.com.nbcuni.com.quatelin.liveextra.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GdprListFooterPurposeBindingImpl extends GdprListFooterPurposeBinding implements air.com.nbcuni.com.quatelin.liveextra.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: spacer goes to 2 and the learn-more text view
     * to 3. Slots 0 and 1, the root and the button, are not listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spacer, 2);
        sViewsWithIds.put(R.id.gdpr_list_learn_more_textview, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A single listener instance that is created once and handed to the button. Its clicks come
     * back through _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flag bits: 0x1 delegate, 0x2 initial binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GdprListFooterPurposeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 4 sizes the array to hold slots 0 through 3, the highest index used by
        // sViewsWithIds and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GdprListFooterPurposeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        // Clears the tags on the button and root view once their views have been picked out of the
        // bindings array.
        this.btnShowVendors.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new air.com.nbcuni.com.quatelin.liveextra.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every earlier flag with just the initial-binding bit, so the next
                // executeBindings pass always reinstalls the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 for a delegate change or 0x2 for initial binding, counts as
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 39 is the only variable id accepted; it is also the id that setDelegate passes to
        // notifyPropertyChanged. Any other id returns false and leaves the state unchanged.
        if (39 == variableId) {
            setDelegate((com.cylara.quatelin.privacy.GDPRFooterViewDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelegate(@Nullable com.cylara.quatelin.privacy.GDPRFooterViewDelegate Delegate) {
        this.mDelegate = Delegate;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count is 0, so field changes
        // never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared together under the lock, so a bit set after this
            // point starts a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.privacy.GDPRFooterViewDelegate delegate = mDelegate;
        // The listener is set only on the initial-binding pass. A later pass caused only by 0x1
        // leaves the button untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnShowVendors.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.cylara.quatelin.privacy.GDPRFooterViewDelegate delegate = mDelegate;
        // delegate != null
        boolean delegateJavaLangObjectNull = false;



        // When the delegate is null, the click is ignored. Otherwise showVendorList runs on
        // whichever delegate is set at the moment of the click.
        delegateJavaLangObjectNull = (delegate) != (null);
        if (delegateJavaLangObjectNull) {

            delegate.showVendorList();
        }
    }
}
