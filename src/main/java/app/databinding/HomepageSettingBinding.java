/*
 * Holds typed references to the views of the homepage-setting layout and offers static helpers
 * that either inflate that layout or bind an existing view hierarchy to it. Every helper goes
 * through the data binding library with the same layout id and casts the result back to this type.
 * The overloads without a component argument hand a null component to the deprecated ones. A
 * concrete subclass must find the views and pass them to the constructor, because this type only
 * stores them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class HomepageSettingBinding extends ViewDataBinding {


  /**
   * Receives views that a subclass has already located and stores each in a final field, so the
   * references stay fixed for the life of the binding. The local field count goes straight to the
   * base class, which uses it to size its observer slots.
   */
  protected HomepageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgState, IncludedToolbarBinding includedToolbar, LinearLayout layoutHomePage,
        LinearLayout layoutHomePeriod, TextView lblHomepageAddr, TextView lblUsagePriod,
        ScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgState = imgState;
    this.includedToolbar = includedToolbar;
    this.layoutHomePage = layoutHomePage;
    this.layoutHomePeriod = layoutHomePeriod;
    this.lblHomepageAddr = lblHomepageAddr;
    this.lblUsagePriod = lblUsagePriod;
    this.scrollView = scrollView;
  }

  public final ImageView imgState;


  /**
   * This is a nested binding for the included toolbar layout, not a plain view, so the toolbar's
   * own views are reached through it.
   */
  public final IncludedToolbarBinding includedToolbar;


  public final LinearLayout layoutHomePage;


  public final LinearLayout layoutHomePeriod;


  public final TextView lblHomepageAddr;


  public final TextView lblUsagePriod;


  public final ScrollView scrollView;


  @Deprecated
  @NonNull
  public static HomepageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable  Object component) {
      // Passes no parent and attachToRoot false, so the inflated root comes back detached and the
      // caller must add it to a hierarchy itself.
      return (HomepageSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_homepage_setting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static HomepageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable  Object component) {
      // With a non-null root and attachToRoot true, the inflated layout is added to root as part
      // of inflation.
      return (HomepageSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_homepage_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomepageSettingBinding bind(@NonNull View view, @Nullable  Object component) {
    // The cast assumes the library maps this layout id to a binding of this type, so the view must
    // come from the homepage-setting layout.
    return (HomepageSettingBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_homepage_setting);
  }


  @NonNull
  public static HomepageSettingBinding inflate(@NonNull LayoutInflater inflater) {
      DataBindingUtil.getDefaultComponent();
      // Delegates to the two-argument overload with a null component, which inflates without a
      // parent.
      return inflate(inflater, null);
  }

  @NonNull
  public static HomepageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root,
          boolean attachToRoot) {
      DataBindingUtil.getDefaultComponent();
      // Same delegation as above, but it keeps the caller's parent and attach choice.
      return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static HomepageSettingBinding bind(@NonNull View view) {
      DataBindingUtil.getDefaultComponent();
      // Binds with a null component through the deprecated overload.
      return bind(view, null);
  }

}
