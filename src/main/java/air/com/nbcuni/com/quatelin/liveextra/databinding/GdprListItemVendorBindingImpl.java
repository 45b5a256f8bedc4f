/*
 * Binds one vendor row: the name and the policy URL fill two text views, and a switch shows the
 * opposite of the vendor's active flag. The same inversion holds on the way back, so a flipped
 * switch stores the negated state through setActive. Example: an active vendor shows an unchecked
 * switch, and checking it calls setActive(false). setVendor sets bit 0 of mDirtyFlags and
 * invalidateAll sets bit 1, which executeBindings uses to attach the switch listener once.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;
import air.com.nbcuni.com.quatelin.liveextra.R;
import air.com.nbcuni.com.quatelin.liveextra.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class GdprListItemVendorBindingImpl extends GdprListItemVendorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Same slot layout as the purpose row: gdprText in slot 4, the root in slot 0, and the
        // name, description and switch in slots 1 to 3.
        sViewsWithIds.put(R.id.gdprText, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener vendorSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !vendor.isActive()
            //         is vendor.setActive(...)
            boolean callbackArg_0 = vendorSwitch.isChecked();
            // localize variables for thread safety
            // vendor
            com.cylara.quatelin.data.GDPRVendor vendor = mVendor;
            // vendor != null
            boolean vendorJavaLangObjectNull = false;



            // A switch flipped while no vendor is set is dropped.
            vendorJavaLangObjectNull = (vendor) != (null);
            if (vendorJavaLangObjectNull) {




                // Negates the switch so the stored flag matches the inverted display. Example:
                // unchecking the switch stores active as true.
                vendor.setActive(!callbackArg_0);
            }
        }
    };

    public GdprListItemVendorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GdprListItemVendorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields: the vendor is plain data here, so its changes show only after
        // setVendor is called.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vendorDescription.setTag(null);
        this.vendorName.setTag(null);
        this.vendorSwitch.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, which both tests in executeBindings accept, so a full pass
                // also rewrites the texts and the switch.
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
        if (BR.vendor == variableId) {
            setVendor((com.cylara.quatelin.data.GDPRVendor) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVendor(@Nullable com.cylara.quatelin.data.GDPRVendor Vendor) {
        // Stored without registration, so setVendor is the only path to a rebind for vendor data.
        this.mVendor = Vendor;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vendor);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        java.lang.String text1 = null;
        java.lang.String text2 = null;
        boolean checked = false;
        com.cylara.quatelin.data.GDPRVendor vendor = mVendor;

        // Either bit triggers the reads: 0x1 after setVendor, or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null vendor leaves both texts null and checked false, so the switch shows
                // unchecked.
                if (vendor != null) {
                    // read vendor.getName()
                    text1 = vendor.getName();
                    // read vendor.getPolicyUrl()
                    text2 = vendor.getPolicyUrl();
                    // read !vendor.isActive()
                    checked = !vendor.isActive();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorDescription, text2);
            // text1 holds the name; the description view above was given the policy URL.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vendorName, text1);
            // checked already holds the negated flag, and the adapter leaves the switch alone when
            // it already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.vendorSwitch, checked);
        }
        // Attached only on the invalidation bit, so repeated setVendor calls do not reattach the
        // listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.vendorSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, vendorSwitchandroidCheckedAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vendor
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
