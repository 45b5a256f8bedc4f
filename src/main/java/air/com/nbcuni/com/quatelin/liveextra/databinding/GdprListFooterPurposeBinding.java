/*
 * Gives typed access to the vendors button, the learn-more text view and the switch in the
 * gdpr_list_footer_purpose layout, plus one bindable GDPRFooterViewDelegate variable. The inflate
 * methods create that layout through ViewDataBinding.inflateInternal, and the bind methods wrap a
 * view that is already inflated. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). setDelegate is abstract; GdprListFooterPurposeBindingImpl
 * implements it and routes button clicks to the delegate.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;

import air.com.nbcuni.com.quatelin.liveextra.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.quatelin.privacy.GDPRFooterViewDelegate;

public abstract class GdprListFooterPurposeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnShowVendors;

  @NonNull
  public final TextView gdprListLearnMoreTextview;

  @NonNull
  public final Switch spacer;

  /**
   * Read at click time by the implementing subclass, so swapping the delegate changes what a later
   * click calls. A null value makes clicks do nothing there.
   */
  @Bindable
  protected GDPRFooterViewDelegate mDelegate;

  /**
   * The subclass fills these fields from its bindings array, using slot 1 for the button, slot 3
   * for the text view and slot 2 for the switch.
   */
  protected GdprListFooterPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnShowVendors, TextView gdprListLearnMoreTextview, Switch spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnShowVendors = btnShowVendors;
    this.gdprListLearnMoreTextview = gdprListLearnMoreTextview;
    this.spacer = spacer;
  }

  public abstract void setDelegate(@Nullable GDPRFooterViewDelegate delegate);

  @Nullable
  public GDPRFooterViewDelegate getDelegate() {
    return mDelegate;
  }

  @NonNull
  public static GdprListFooterPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload; with attachToRoot false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListFooterPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GdprListFooterPurposeBinding>inflateInternal(inflater, R.layout.gdpr_list_footer_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static GdprListFooterPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListFooterPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays detached.
    return ViewDataBinding.<GdprListFooterPurposeBinding>inflateInternal(inflater, R.layout.gdpr_list_footer_purpose, null, false, component);
  }

  @NonNull
  public static GdprListFooterPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListFooterPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the footer layout id so the matching binding class is produced for the view, then casts
    // the result.
    return (GdprListFooterPurposeBinding)bind(component, view, R.layout.gdpr_list_footer_purpose);
  }
}
