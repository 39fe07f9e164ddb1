/*
 * Holds the views of the photo-purchase month-selection layout and a bindable
 * PhotoPurchaseBuySelectMonthViewModel, as the abstract base a data-binding subclass completes.
 * Instances come from the static inflate overloads, which inflate
 * LayoutIds.activity_photopurchasebuyselectmonth, or from bind on an already inflated view. The
 * non-deprecated overloads pass a null component to the deprecated ones, which hand the work to
 * ViewDataBinding. View fields are set once in the constructor, while mViewModel is written
 * through the subclass's setViewModel and read by getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel;

public abstract class ActivityPhotoPurchaseBuySelectMonthBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLastYear;

  @NonNull
  public final ImageView imgNextYear;

  /**
   * Included layouts appear as their own binding objects, so the month-item and toolbar views are
   * reached through these nested bindings.
   */
  @NonNull
  public final MonthLayoutBinding includedItem;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutYear;

  @NonNull
  public final TextView lblConfirm;

  @NonNull
  public final TextView lblYear;

  @NonNull
  public final ListView listView;

  /**
   * Null by default; only subclass code assigns it, so getViewModel returns null until
   * setViewModel has stored a model.
   */
  @Bindable
  protected PhotoPurchaseBuySelectMonthViewModel mViewModel;

  protected ActivityPhotoPurchaseBuySelectMonthBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgLastYear, ImageView imgNextYear,
      MonthLayoutBinding includedItem, IncludedToolbarBinding includedToolbar,
      LinearLayout layoutBody, LinearLayout layoutPrice, LinearLayout layoutYear,
      TextView lblConfirm, TextView lblYear, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLastYear = imgLastYear;
    this.imgNextYear = imgNextYear;
    this.includedItem = includedItem;
    this.includedToolbar = includedToolbar;
    this.layoutBody = layoutBody;
    this.layoutPrice = layoutPrice;
    this.layoutYear = layoutYear;
    this.lblConfirm = lblConfirm;
    this.lblYear = lblYear;
    this.listView = listView;
  }

  public abstract void setViewModel(@Nullable PhotoPurchaseBuySelectMonthViewModel viewModel);

  @Nullable
  public PhotoPurchaseBuySelectMonthViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoPurchaseBuySelectMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // The looked-up default component is discarded; inflation proceeds with a null component and
    // no parent, leaving the root unattached.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPurchaseBuySelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPurchaseBuySelectMonthBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasebuyselectmonth, null, false, component);
  }

  @NonNull
  public static ActivityPhotoPurchaseBuySelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with a null component; whether the layout is added to root follows
    // LayoutInflater's handling of root and attachToRoot.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPurchaseBuySelectMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoPurchaseBuySelectMonthBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasebuyselectmonth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPhotoPurchaseBuySelectMonthBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPurchaseBuySelectMonthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is typed to the base class.
    return (ActivityPhotoPurchaseBuySelectMonthBinding)bind(component, view, LayoutIds.activity_photopurchasebuyselectmonth);
  }
}
