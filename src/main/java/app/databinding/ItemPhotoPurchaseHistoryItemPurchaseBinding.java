/*
 * Abstract holder for one row of the photo purchase history list. It exposes the child photo, the
 * term icon, the row layout, and the name, detail, resend and term labels, plus a bindable
 * PhotoPurchaseHistoryViewModel. A subclass implements setViewModel, and getViewModel returns
 * whatever mViewModel holds. Creation goes through the static inflate and bind overloads. Each
 * routes to the library with the item_photopurchasehistory_item_purchase layout ID, and the short
 * forms pass a null component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;

public abstract class ItemPhotoPurchaseHistoryItemPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgKidPhoto;

  @NonNull
  public final ImageView imgTerm;

  @NonNull
  public final LinearLayout layoutPurchaseItem;

  @NonNull
  public final TextView lblChildName;

  @NonNull
  public final TextView lblDetail;

  @NonNull
  public final TextView lblResend;

  @NonNull
  public final TextView lblTerm;

  /**
   * Backing field for getViewModel. This class never writes it, so it stays null unless something
   * outside this class assigns it.
   */
  @Bindable
  protected PhotoPurchaseHistoryViewModel mViewModel;

  protected ItemPhotoPurchaseHistoryItemPurchaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgKidPhoto, ImageView imgTerm,
      LinearLayout layoutPurchaseItem, TextView lblChildName, TextView lblDetail, TextView lblResend,
      TextView lblTerm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgKidPhoto = imgKidPhoto;
    this.imgTerm = imgTerm;
    this.layoutPurchaseItem = layoutPurchaseItem;
    this.lblChildName = lblChildName;
    this.lblDetail = lblDetail;
    this.lblResend = lblResend;
    this.lblTerm = lblTerm;
  }

  /**
   * Abstract, so how a new view model is stored and which bindings it refreshes is left to the
   * implementing class.
   */
  public abstract void setViewModel(@Nullable PhotoPurchaseHistoryViewModel viewModel);

  @Nullable
  public PhotoPurchaseHistoryViewModel getViewModel() {
    // Returns null until a view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component fetched here is discarded and null is forwarded instead.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryItemPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPurchaseHistoryItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemPhotoPurchaseHistoryItemPurchaseBinding>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_item_purchase, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPhotoPurchaseHistoryItemPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library receives root and attachToRoot unchanged and does the attaching itself.
    return ViewDataBinding.<ItemPhotoPurchaseHistoryItemPurchaseBinding>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_item_purchase, root, attachToRoot, component);
  }

  public static ItemPhotoPurchaseHistoryItemPurchaseBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPhotoPurchaseHistoryItemPurchaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the library's generic result to this binding type for the purchase item layout.
    return (ItemPhotoPurchaseHistoryItemPurchaseBinding)bind(component, view, LayoutIds.item_photopurchasehistory_item_purchase);
  }
}
