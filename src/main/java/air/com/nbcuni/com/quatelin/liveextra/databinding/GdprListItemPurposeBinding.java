/*
 * Gives typed access to a layout container, name and description text views, and a switch in the
 * gdpr_list_item_purpose layout, plus one bindable GDPRPurpose variable. The inflate overloads
 * create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap a view
 * that is already inflated. Calls without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated component-taking versions. setPurpose is
 * abstract, so a subclass decides how a purpose reaches the views, and getPurpose returns whatever
 * was last stored in mPurpose.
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

import com.cylara.quatelin.data.GDPRPurpose;

public abstract class GdprListItemPurposeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout gdprText;

  @NonNull
  public final TextView purposeDescription;

  @NonNull
  public final TextView purposeName;

  @NonNull
  public final Switch purposeSwitch;

  @Bindable
  protected GDPRPurpose mPurpose;

  /**
   * Only subclasses call this, passing the views they resolved; each view is kept unchanged in its
   * matching final field.
   */
  protected GdprListItemPurposeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout gdprText, TextView purposeDescription, TextView purposeName,
      Switch purposeSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gdprText = gdprText;
    this.purposeDescription = purposeDescription;
    this.purposeName = purposeName;
    this.purposeSwitch = purposeSwitch;
  }

  public abstract void setPurpose(@Nullable GDPRPurpose purpose);

  @Nullable
  public GDPRPurpose getPurpose() {
    return mPurpose;
  }

  @NonNull
  public static GdprListItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root. With false, root only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GdprListItemPurposeBinding>inflateInternal(inflater, R.layout.gdpr_list_item_purpose, root, attachToRoot, component);
  }

  @NonNull
  public static GdprListItemPurposeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListItemPurposeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is neither attached nor given container layout parameters.
    return ViewDataBinding.<GdprListItemPurposeBinding>inflateInternal(inflater, R.layout.gdpr_list_item_purpose, null, false, component);
  }

  @NonNull
  public static GdprListItemPurposeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GdprListItemPurposeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the item layout id so the binding produced matches this layout, then casts it to this
    // type.
    return (GdprListItemPurposeBinding)bind(component, view, R.layout.gdpr_list_item_purpose);
  }
}
