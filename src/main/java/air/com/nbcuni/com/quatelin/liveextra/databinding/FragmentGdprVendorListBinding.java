/*
 * Declares the binding for the fragment_gdpr_vendor_list layout. It has six final view references
 * set once in the constructor and a bindable GDPRVendorListFragment that a concrete subclass
 * stores through setFragment. The inflate overloads create the views from that layout, and the
 * bind overloads attach to an existing view inflated from it. The versions without a component
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;

import air.com.nbcuni.com.quatelin.liveextra.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylara.quatelin.fragments.GDPRVendorListFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentGdprVendorListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyVendorTextView;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView preferenceCenterTitle;

  @NonNull
  public final Button rightBtn;

  @NonNull
  public final RecyclerView vendorList;

  @NonNull
  public final ProgressBar vendorProgressBar;

  @Bindable
  protected GDPRVendorListFragment mFragment;

  /**
   * The parameter order here is not the purpose list's: rightBtn comes before vendorList and
   * vendorProgressBar. A subclass must pass its mapped views in exactly this order, because the
   * assignments copy them unchecked into the public fields.
   */
  protected FragmentGdprVendorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyVendorTextView, Button leftBtn,
      TextView preferenceCenterTitle, Button rightBtn, RecyclerView vendorList,
      ProgressBar vendorProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyVendorTextView = emptyVendorTextView;
    this.leftBtn = leftBtn;
    this.preferenceCenterTitle = preferenceCenterTitle;
    this.rightBtn = rightBtn;
    this.vendorList = vendorList;
    this.vendorProgressBar = vendorProgressBar;
  }

  /**
   * Implemented by the subclass, which keeps the value in mFragment; getFragment returns that
   * field and so stays null until a fragment is set.
   */
  public abstract void setFragment(@Nullable GDPRVendorListFragment fragment);

  @Nullable
  public GDPRVendorListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGdprVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprVendorListBinding>inflateInternal(inflater, R.layout.fragment_gdpr_vendor_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprVendorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprVendorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot false, so the inflated view is returned detached.
    return ViewDataBinding.<FragmentGdprVendorListBinding>inflateInternal(inflater, R.layout.fragment_gdpr_vendor_list, null, false, component);
  }

  public static FragmentGdprVendorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprVendorListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGdprVendorListBinding)bind(component, view, R.layout.fragment_gdpr_vendor_list);
  }
}
