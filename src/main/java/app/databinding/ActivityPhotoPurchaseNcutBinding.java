/*
 * Declares the typed view fields of a data-binding layout for photo purchase; the data-binding
 * runtime picks and fills a concrete subclass. Every inflate and bind overload ends in a
 * ViewDataBinding call keyed on LayoutIds.activity_photopurchasencut, so that id must match the
 * layout these fields describe.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.LayoutIds;
import com.viewpagerindicator.IconPageIndicator;

public abstract class ActivityPhotoPurchaseNcutBinding extends ViewDataBinding {
  public final ImageView imgClose;

  public final IconPageIndicator indicator;

  public final TextView lblStart;

  public final ViewPager pager;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
   * four views are stored as passed, with no null checks.
   */
  protected ActivityPhotoPurchaseNcutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgClose, IconPageIndicator indicator, TextView lblStart,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.indicator = indicator;
    this.lblStart = lblStart;
    this.pager = pager;
  }

  @NonNull
  public static ActivityPhotoPurchaseNcutBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Overloads without a component parameter forward a null component to the deprecated ones.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPurchaseNcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and left unattached. The runtime resolves the class
    // bound to this layout id, and the cast relies on it being this type.
    return (ActivityPhotoPurchaseNcutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_photopurchasencut, null, false, component);
  }

  @NonNull
  public static ActivityPhotoPurchaseNcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoPurchaseNcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to inflateInternal, so attaching here is done by the
    // inflater itself.
    return (ActivityPhotoPurchaseNcutBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_photopurchasencut, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPurchaseNcutBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotoPurchaseNcutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from this layout for the cast to hold.
    return (ActivityPhotoPurchaseNcutBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_photopurchasencut);
  }
}
