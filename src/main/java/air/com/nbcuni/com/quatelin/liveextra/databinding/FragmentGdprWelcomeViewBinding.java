/*
 * Gives typed access to six views of the fragment_gdpr_welcome_view layout and to one bindable
 * variable that holds a GDPRWelcomeFragment. The inflate methods build that layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to a view that has already been
 * inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to a deprecated overload that takes one. setFragment is
 * left abstract, so a subclass decides how the fragment is stored and when views are refreshed,
 * while getFragment only reads mFragment.
 */
package air.com.nbcuni.com.quatelin.liveextra.databinding;

import air.com.nbcuni.com.quatelin.liveextra.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylara.quatelin.fragments.GDPRWelcomeFragment;

public abstract class FragmentGdprWelcomeViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyWelcomeTextView;

  @NonNull
  public final Button gdprLearnMoreBtn;

  @NonNull
  public final Button gdprNextBtn;

  @NonNull
  public final TextView gdprWelcomeMessageViewTitle;

  @NonNull
  public final ProgressBar gdprWelcomeMsgProgressBar;

  @NonNull
  public final WebView welcomeMsgWebView;

  @Bindable
  protected GDPRWelcomeFragment mFragment;

  /**
   * Called only from subclasses, which pass in the views they found. Each view argument is kept in
   * its matching final field, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected FragmentGdprWelcomeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView emptyWelcomeTextView, Button gdprLearnMoreBtn, Button gdprNextBtn,
      TextView gdprWelcomeMessageViewTitle, ProgressBar gdprWelcomeMsgProgressBar,
      WebView welcomeMsgWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyWelcomeTextView = emptyWelcomeTextView;
    this.gdprLearnMoreBtn = gdprLearnMoreBtn;
    this.gdprNextBtn = gdprNextBtn;
    this.gdprWelcomeMessageViewTitle = gdprWelcomeMessageViewTitle;
    this.gdprWelcomeMsgProgressBar = gdprWelcomeMsgProgressBar;
    this.welcomeMsgWebView = welcomeMsgWebView;
  }

  public abstract void setFragment(@Nullable GDPRWelcomeFragment fragment);

  @Nullable
  public GDPRWelcomeFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentGdprWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: true adds the new view to root, while false uses
    // root only for layout parameters and leaves the view detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGdprWelcomeViewBinding>inflateInternal(inflater, R.layout.fragment_gdpr_welcome_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGdprWelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprWelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null with false means the new root view gets no parent and no layout parameters from
    // a container.
    return ViewDataBinding.<FragmentGdprWelcomeViewBinding>inflateInternal(inflater, R.layout.fragment_gdpr_welcome_view, null, false, component);
  }

  @NonNull
  public static FragmentGdprWelcomeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGdprWelcomeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the binding built matches the view's layout, then casts the result
    // to this type.
    return (FragmentGdprWelcomeViewBinding)bind(component, view, R.layout.fragment_gdpr_welcome_view);
  }
}
