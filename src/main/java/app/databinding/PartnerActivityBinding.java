/*
 * Defines the base binding for the activity_partner layout, exposing its included toolbar binding
 * and a swipe-menu list view. Every static inflate and bind overload ends in a call keyed to
 * R.layout.activity_partner. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

public abstract class PartnerActivityBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final SwipeMenuListView listView;

  /**
   * Subclasses pass the views they have located; the fields are final, so they are set once here.
   */
  protected PartnerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludedToolbarBinding includedToolbar, SwipeMenuListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.listView = listView;
  }

  @NonNull
  public static PartnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<PartnerActivityBinding>inflateInternal(inflater, R.layout.activity_partner, root, attachToRoot, component);
  }

  @NonNull
  public static PartnerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PartnerActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the new view is neither attached to one nor laid out against one.
    return ViewDataBinding.<PartnerActivityBinding>inflateInternal(inflater, R.layout.activity_partner, null, false, component);
  }

  public static PartnerActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartnerActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating, using the same layout id.
    return (PartnerActivityBinding)bind(component, view, R.layout.activity_partner);
  }
}
