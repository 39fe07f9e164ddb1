/*
 * Declares the data-binding class for a banner layout: a ConstraintLayout container plus a nested
 * binding for the included layout, typed as NativeAdBindingBase. It has no variables, and a caller
 * only reaches these two members. The inflate and bind overloads all route to ViewDataBinding with
 * the banner_golden_goose layout id. The overloads without a component pass a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class BannerGoldenGooseBinding extends ViewDataBinding {
  /**
   * This is a binding for an included layout, not a plain view, so its children are reached
   * through it.
   */
  public final NativeAdBindingBase includedLayout;

  public final ConstraintLayout layoutBanner;

  /**
   * The superclass gets the component, root and observable-field count, and the two children are
   * stored as-is.
   */
  protected BannerGoldenGooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NativeAdBindingBase includedLayout, ConstraintLayout layoutBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayout = includedLayout;
    this.layoutBanner = layoutBanner;
  }

  public static BannerGoldenGooseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static BannerGoldenGooseBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The result is cast to this type, so the id must map to a subclass of it.
    return ViewDataBinding.<BannerGoldenGooseBinding>inflateInternal(inflater, LayoutIds.banner_golden_goose, root, attachToRoot, component);
  }

  public static BannerGoldenGooseBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static BannerGoldenGooseBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root has no parent until the caller adds it.
    return ViewDataBinding.<BannerGoldenGooseBinding>inflateInternal(inflater, LayoutIds.banner_golden_goose, null, false, component);
  }

  public static BannerGoldenGooseBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static BannerGoldenGooseBinding bind(View view,
      Object component) {
    // Binds an existing tree; a view from another layout fails on the cast.
    return (BannerGoldenGooseBinding)ViewDataBinding.bind(component, view, LayoutIds.banner_golden_goose);
  }
}
