/*
 * Binds the consent welcome view, wiring the next and learn-more buttons to the
 * GDPRWelcomeFragment set as its only variable. The constructor maps the layout's views into
 * slots, clears their tags and asks for a first binding. executeBindings then attaches two click
 * callbacks, which come back through _internalCallbackOnClick with ids 1 and 2. mDirtyFlags,
 * guarded by this, records what changed: bit 0 for the fragment and bit 1 for the one-time
 * listener setup. The fragment is read when a click happens, not when binding runs.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;
import air.com.nbcuni.com.quatelin.liveextra.R;
import air.com.nbcuni.com.quatelin.liveextra.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
/**
 * Implements the callback listener interface so that both button callbacks route back into this
 * binding.
 */
@SuppressWarnings("unchecked")
public class FragmentGdprWelcomeViewBindingImpl extends FragmentGdprWelcomeViewBinding implements air.com.nbcuni.com.quatelin.liveextra.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the views found by id and the slots they fill, 3 through 6. Slots 0 to 2 hold the
        // root and the two buttons, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gdprWelcomeMessageViewTitle, 3);
        sViewsWithIds.put(R.id.welcomeMsgWebView, 4);
        sViewsWithIds.put(R.id.gdprWelcomeMsgProgressBar, 5);
        sViewsWithIds.put(R.id.emptyWelcomeTextView, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor: id 2 leads to learnMore, and mCallback1 with id 1 leads to
     * next.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentGdprWelcomeViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 through 6, for the views that mapBindings finds under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGdprWelcomeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which matches the single registration id 0
        // used by setFragment.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        // Clears the tags that were read during mapping.
        this.gdprLearnMoreBtn.setTag(null);
        this.gdprNextBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new air.com.nbcuni.com.quatelin.liveextra.generated.callback.OnClickListener(this, 1);
        mCallback2 = new air.com.nbcuni.com.quatelin.liveextra.generated.callback.OnClickListener(this, 2);
        // Comes after both callbacks are assigned, so the first executeBindings pass attaches
        // non-null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The all-ones starting value becomes 0x2, which drops
                // the fragment bit, so a full pass only reattaches the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a fragment change that has not yet been
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the fragment id is accepted. For any other id nothing changes, and false tells the
        // caller that the variable is not used here.
        if (BR.fragment == variableId) {
            setFragment((com.cylara.quatelin.fragments.GDPRWelcomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable com.cylara.quatelin.fragments.GDPRWelcomeFragment Fragment) {
        // Registers the fragment under local id 0, so its change events reach case 0 of
        // onFieldChange; passing null drops the earlier registration.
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
                return onChangeFragment((com.cylara.quatelin.fragments.GDPRWelcomeFragment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragment(com.cylara.quatelin.fragments.GDPRWelcomeFragment Fragment, int fieldId) {
        // Only a change reported for all properties marks the fragment dirty. Any other property
        // id returns false and asks for no rebind.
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
            // Reads and clears the flags in one locked step, so a change made during binding sets
            // fresh bits and calls for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylara.quatelin.fragments.GDPRWelcomeFragment fragment = mFragment;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.gdprLearnMoreBtn.setOnClickListener(mCallback2);
            // Runs only on bit 1. A new fragment alone sets bit 0 and leaves the listeners as they
            // were, which still works because each click reads mFragment afresh.
            this.gdprNextBtn.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                com.cylara.quatelin.fragments.GDPRWelcomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // With no fragment set, a click on next is ignored.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.next();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                com.cylara.quatelin.fragments.GDPRWelcomeFragment fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The same null guard makes a learn-more click a no-op until a fragment is set.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.learnMore();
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
    //end
}
