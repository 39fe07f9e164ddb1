/*
 * Exposes the fourteen views of layout_native_ad as public final fields. Static entry points
 * either inflate that layout or attach to a view already inflated from it. The inflate overloads
 * end in ViewDataBinding.inflateInternal with LayoutIds.layout_native_ad, and the bind overloads
 * end in ViewDataBinding.bind with the same id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). The constructor is protected and only stores what a
 * subclass passes, so each field is set once and then stays fixed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;
import com.kakao.adfit.ads.na.AdFitMediaView;

/**
 * Base binding for layout_native_ad: the views that the layout names by id or tag, and its
 * variables. NativeAdBinding fills them in.
 */
public abstract class NativeAdBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adContentConstraintLayout;

  @NonNull
  public final TextView adContentTextView;

  @NonNull
  public final ImageView adIconImageView;

  @NonNull
  public final ImageView adImageView;

  /**
   * A Barrier is a ConstraintLayout helper that is not drawn. It takes the edge of the views it
   * references, so that other views can be constrained to that edge.
   */
  @NonNull
  public final Barrier adMediaStartBarrier;

  @NonNull
  public final FrameLayout adMediaView;

  @NonNull
  public final AdFitMediaView adMediaViewInner;

  @NonNull
  public final TextView adTitleTextView;

  @NonNull
  public final Button callToActionButton;

  @NonNull
  public final TextView callToActionTextView;

  @NonNull
  public final Barrier contentBottomBarrier;

  @NonNull
  public final View contentBottomLineView;

  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final TextView sponsoredTextView;

  /**
   * The view arguments must arrive in exactly this order. Several of them share a type (four
   * TextView, three Barrier, two ImageView), so a swapped pair would still compile.
   * _localFieldCount is the number of observable slots the subclass will use.
   */
  protected NativeAdBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout adContentConstraintLayout,
      TextView adContentTextView,
      ImageView adIconImageView,
      ImageView adImageView,
      Barrier adMediaStartBarrier,
      FrameLayout adMediaView,
      AdFitMediaView adMediaViewInner,
      TextView adTitleTextView,
      Button callToActionButton,
      TextView callToActionTextView,
      Barrier contentBottomBarrier,
      View contentBottomLineView,
      Barrier headerBottomBarrier,
      TextView sponsoredTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContentConstraintLayout = adContentConstraintLayout;
    this.adContentTextView = adContentTextView;
    this.adIconImageView = adIconImageView;
    this.adImageView = adImageView;
    this.adMediaStartBarrier = adMediaStartBarrier;
    this.adMediaView = adMediaView;
    this.adMediaViewInner = adMediaViewInner;
    this.adTitleTextView = adTitleTextView;
    this.callToActionButton = callToActionButton;
    this.callToActionTextView = callToActionTextView;
    this.contentBottomBarrier = contentBottomBarrier;
    this.contentBottomLineView = contentBottomLineView;
    this.headerBottomBarrier = headerBottomBarrier;
    this.sponsoredTextView = sponsoredTextView;
  }

  @NonNull
  public static NativeAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, a non-null
    // root only supplies the layout params, as LayoutInflater does.
    return ViewDataBinding.<NativeAdBindingBase>inflateInternal(inflater, LayoutIds.layout_native_ad, root, attachToRoot, component);
  }

  @NonNull
  public static NativeAdBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NativeAdBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the view unattached, and its root layout params
    // are not resolved against any parent.
    return ViewDataBinding.<NativeAdBindingBase>inflateInternal(inflater, LayoutIds.layout_native_ad, null, false, component);
  }

  public static NativeAdBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NativeAdBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Attaches to an existing view instead of inflating a new one. The cast holds only if that
    // view was inflated from layout_native_ad.
    return (NativeAdBindingBase) bind(component, view, LayoutIds.layout_native_ad);
  }
}
