/*
 * Gives typed access to a layout container, name and description text views, and a switch in the
 * gdpr_list_item_vendor layout, plus one bindable GDPRVendor variable. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, while the bind overloads attach to a
 * view that already exists. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated versions. setVendor is abstract, so a
 * subclass controls how a vendor is stored and displayed, and getVendor just returns mVendor.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;

import air.com.nbcuni.com.quatelin.liveextra.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.quatelin.data.GDPRVendor;

public abstract class GdprListItemVendorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gdprText;

  @NonNull
  public final TextView vendorDescription;

  @NonNull
  public final TextView vendorName;

  @NonNull
  public final Switch vendorSwitch;

  @Bindable
  protected GDPRVendor mVendor;

  /**
   * Subclasses pass in views they have already found, and each one is stored unchanged in the
   * matching final field.
   */
  protected GdprListItemVendorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gdprText, TextView vendorDescription, TextView vendorName, Switch vendorSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprText = gdprText;
    this.vendorDescription = vendorDescription;
    this.vendorName = vendorName;
    this.vendorSwitch = vendorSwitch;
  }

  public abstract void setVendor(@Nullable GDPRVendor vendor);

  @Nullable
  public GDPRVendor getVendor() {
    return mVendor;
  }

  @NonNull
  public static GdprListItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GdprListItemVendorBinding>inflateInternal(inflater, R.layout.gdpr_list_item_vendor, root, attachToRoot, component);
  }

  @NonNull
  public static GdprListItemVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListItemVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view stays detached from any container.
    return ViewDataBinding.<GdprListItemVendorBinding>inflateInternal(inflater, R.layout.gdpr_list_item_vendor, null, false, component);
  }

  @NonNull
  public static GdprListItemVendorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListItemVendorBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the vendor item layout id so the correct binding is built for the view, then casts it
    // to this type.
    return (GdprListItemVendorBinding)bind(component, view, R.layout.gdpr_list_item_vendor);
  }
}
