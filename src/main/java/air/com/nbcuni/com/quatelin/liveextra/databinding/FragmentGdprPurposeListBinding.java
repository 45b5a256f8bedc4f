/*
 * Declares the binding for the fragment_gdpr_purpose_list layout. It has six final view
 * references, filled in once by the constructor, plus a bindable GDPRPurposeListFragment variable
 * that a concrete subclass stores through setFragment. The static inflate methods build the view
 * tree from that layout, and the bind methods attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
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

import com.cylara.quatelin.fragments.GDPRPurposeListFragment;

@SuppressWarnings("unchecked")
public abstract class FragmentGdprPurposeListBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyPurposeTextView;

  @NonNull
  public final Button leftBtn;

  @NonNull
  public final TextView preferenceCenterTitle;

  @NonNull
  public final RecyclerView purposeList;

  @NonNull
  public final ProgressBar purposeProgressBar;

  @NonNull
  public final Button rightBtnPurposeList;

  @Bindable
  protected GDPRPurposeListFragment mFragment;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve; the subclass
   * below passes 1, for the fragment. The view arguments are stored as given, so they must already
   * be the matching views of the inflated layout.
   */
  protected FragmentGdprPurposeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyPurposeTextView, Button leftBtn, TextView preferenceCenterTitle,
      RecyclerView purposeList, ProgressBar purposeProgressBar, Button rightBtnPurposeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyPurposeTextView = emptyPurposeTextView;
    this.leftBtn = leftBtn;
    this.preferenceCenterTitle = preferenceCenterTitle;
    this.purposeList = purposeList;
    this.purposeProgressBar = purposeProgressBar;
    this.rightBtnPurposeList = rightBtnPurposeList;
  }

  /**
   * Subclasses store the value in mFragment and schedule a rebind. getFragment only reads that
   * field, so it returns null until a fragment is set.
   */
  public abstract void setFragment(@Nullable GDPRPurposeListFragment fragment);

  @Nullable
  public GDPRPurposeListFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGdprPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprPurposeListBinding>inflateInternal(inflater, R.layout.fragment_gdpr_purpose_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprPurposeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprPurposeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, attachToRoot is fixed to false, so the returned root view is not
    // attached to anything.
    return ViewDataBinding.<FragmentGdprPurposeListBinding>inflateInternal(inflater, R.layout.fragment_gdpr_purpose_list, null, false, component);
  }

  public static FragmentGdprPurposeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGdprPurposeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentGdprPurposeListBinding)bind(component, view, R.layout.fragment_gdpr_purpose_list);
  }
}
