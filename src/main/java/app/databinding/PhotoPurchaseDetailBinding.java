/*
 * Declares the data-binding class for the photo purchase detail layout, exposing its views as
 * fields and holding a PhotoPurchaseDetailViewModel. The static factories inflate or bind the
 * layout by its ID through ViewDataBinding. The non-deprecated factories forward a null component
 * after calling DataBindingUtil.getDefaultComponent. setViewModel is abstract, and getViewModel
 * returns the protected viewModel field, so it reflects only what a subclass writes there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class PhotoPurchaseDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKidPhoto;

  /**
   * Held as the toolbar's own binding rather than as a view, so its child views are reached
   * through this object.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutInfoMonth;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblInfoCountTotal;

  @NonNull
  public final TextView lblInfoMonth;

  @NonNull
  public final TextView lblPaymentDate;

  @NonNull
  public final TextView lblPaymentPrice;

  @NonNull
  public final TextView lblSendLink;

  @NonNull
  public final TextView lblValidityDate;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Null until a subclass assigns it; nothing in this class writes to it.
   */
  protected PhotoPurchaseDetailViewModel viewModel;

  /**
   * The view arguments are stored as given, with no null checks, and _localFieldCount is passed on
   * to ViewDataBinding.
   */
  protected PhotoPurchaseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgKidPhoto, IncludedToolbarBinding includedToolbar, LinearLayout layoutInfoMonth,
      TextView lblChildName, TextView lblInfoCountTotal, TextView lblInfoMonth,
      TextView lblPaymentDate, TextView lblPaymentPrice, TextView lblSendLink,
      TextView lblValidityDate, CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKidPhoto = imgKidPhoto;
    this.includedToolbar = includedToolbar;
    this.layoutInfoMonth = layoutInfoMonth;
    this.lblChildName = lblChildName;
    this.lblInfoCountTotal = lblInfoCountTotal;
    this.lblInfoMonth = lblInfoMonth;
    this.lblPaymentDate = lblPaymentDate;
    this.lblPaymentPrice = lblPaymentPrice;
    this.lblSendLink = lblSendLink;
    this.lblValidityDate = lblValidityDate;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the two-argument deprecated overload with a null component; the default
    // component fetched just before is not passed on.
    return inflate(inflater, null);
  }

  @NonNull
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Forwards to the four-argument overload with a null component, keeping the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or below with the photo purchase detail layout ID.
    return ViewDataBinding.<PhotoPurchaseDetailBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasedetail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PhotoPurchaseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoPurchaseDetailBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasedetail, null, false, component);
  }

  public static PhotoPurchaseDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated two-argument bind with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static PhotoPurchaseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind; the cast throws ClassCastException if the binding found
    // for the view is not a PhotoPurchaseDetailBinding.
    return (PhotoPurchaseDetailBinding)bind(component, view, LayoutIds.activity_photopurchasedetail);
  }

  /**
   * Left to the concrete subclass; the annotation allows a null model.
   */
  public abstract void setViewModel(@Nullable PhotoPurchaseDetailViewModel viewModel);

  @Nullable
  public PhotoPurchaseDetailViewModel getViewModel() {
    // Returns null until a subclass's setViewModel has stored a model.
    return viewModel;
  }
}
