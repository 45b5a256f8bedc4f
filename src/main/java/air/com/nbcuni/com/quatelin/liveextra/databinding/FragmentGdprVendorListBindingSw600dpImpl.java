/*
 * Binds one variant of the vendor list layout. It places the inflated views into the base class
 * fields and forwards clicks on the two buttons to whichever fragment is current. A synchronized
 * dirty-flag word links setFragment and invalidateAll, which set bits and request a rebind, to
 * executeBindings, which consumes the bits. The click listeners are attached only on the 0x2 bit,
 * and because they read mFragment when clicked, swapping the fragment needs no reattachment.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;

import air.com.nbcuni.com.quatelin.liveextra.BR;
import air.com.nbcuni.com.quatelin.liveextra.R;
import air.com.nbcuni.com.quatelin.liveextra.generated.callback.OnClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.fragments.GDPRVendorListFragment;

public class FragmentGdprVendorListBindingSw600dpImpl extends FragmentGdprVendorListBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The 7-slot array from mapBindings gets slots 3 to 6 through this map. Slots 0, 1 and 2
        // (root, left button, right button) are located by their binding tags, which the
        // constructor then sets to null.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vendorProgressBar, 3);
        sViewsWithIds.put(R.id.preferenceCenterTitle, 4);
        sViewsWithIds.put(R.id.vendor_list, 5);
        sViewsWithIds.put(R.id.emptyVendorTextView, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public FragmentGdprVendorListBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGdprVendorListBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot count 1 is the fragment's observable slot 0. Casts follow the base constructor's
        // order: bindings[1] is leftBtn, bindings[2] is rightBtn.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (Button) bindings[1]
            , (TextView) bindings[4]
            , (Button) bindings[2]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[3]
            );
        this.leftBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 select the case in _internalCallbackOnClick: the left button reaches
        // withdrawAll and the right one reaches updatePreferences.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the word clears any pending 0x1 bit; nothing is lost, since
                // executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.fragment == variableId) {
            setFragment((GDPRVendorListFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable GDPRVendorListFragment Fragment) {
        // Registering in slot 0 ties the fragment to case 0 of onFieldChange.
        updateRegistration(0, Fragment);
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFragment((GDPRVendorListFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(GDPRVendorListFragment Fragment, int fieldId) {
        // Only a whole-object change (BR._all) sets the fragment bit and reports true; a
        // single-property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GDPRVendorListFragment fragment = mFragment;
        if ((dirtyFlags & 0x2L) != 0) {
            this.leftBtn.setOnClickListener(mCallback1);
            this.rightBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // Copying mFragment into a local lets the null test and the call use the same reference.
        // If no fragment is set, the click is ignored.
        GDPRVendorListFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.withdrawAll();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        GDPRVendorListFragment fragment = mFragment;

        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.updatePreferences();
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
