/*
 * Gives typed access to the views of the photo-purchase select-preview layout and to its
 * PhotoPurchaseBuySelectPreviewViewModel. A concrete subclass supplies the located views to the
 * protected constructor and implements setViewModel. Every bind and inflate overload delegates to
 * ViewDataBinding with the layout id activity_photopurchasebuyselectpreview, and those without a
 * component forward null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel;

public abstract class PhotoPurchaseBuySelectPreviewBinding extends ViewDataBinding {
  /**
   * A nested binding for an included month layout, through which that layout's views are reached.
   */
  public final MonthLayoutBinding includedMonthLayout;

  public final LinearLayout layoutBody;

  public final LinearLayout layoutPrice;

  public final TextView lblConfirm;

  /**
   * A plain ListView. The binding only holds the reference, and any adapter must be set by the
   * code using it.
   */
  public final ListView listView;

  /**
   * Assigned nowhere in this class, so it stays null until a subclass stores a model.
   */
  protected PhotoPurchaseBuySelectPreviewViewModel viewModel;

  /**
   * Arguments follow field order. The two LinearLayouts share a type, so swapping them would
   * compile.
   */
  protected PhotoPurchaseBuySelectPreviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MonthLayoutBinding includedMonthLayout, LinearLayout layoutBody,
      LinearLayout layoutPrice, TextView lblConfirm, ListView listView) {
    // Superclass setup runs before the five fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedMonthLayout = includedMonthLayout;
    this.layoutBody = layoutBody;
    this.layoutPrice = layoutPrice;
    this.lblConfirm = lblConfirm;
    this.listView = listView;
  }

  /**
   * Concrete bindings implement this, storing the model and scheduling rebinding.
   */
  public abstract void setViewModel(PhotoPurchaseBuySelectPreviewViewModel viewModel);

  public PhotoPurchaseBuySelectPreviewViewModel getViewModel() {
    // Null until setViewModel has stored a model.
    return viewModel;
  }

  @Deprecated
  public static PhotoPurchaseBuySelectPreviewBinding bind(View view,
      Object component) {
    // Delegates to the library's bind with the layout id. The cast narrows the generic result.
    return (PhotoPurchaseBuySelectPreviewBinding) ViewDataBinding.<PhotoPurchaseBuySelectPreviewBinding>bind(component, view, LayoutIds.activity_photopurchasebuyselectpreview);
  }

  public static PhotoPurchaseBuySelectPreviewBinding bind(View view) {
    // The default component fetched here is unused, and null is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhotoPurchaseBuySelectPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot, Object component) {
    // The inflated view is added to root only when _attachToRoot is true.
    return ViewDataBinding.<PhotoPurchaseBuySelectPreviewBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasebuyselectpreview, root, _attachToRoot, component);
  }

  public static PhotoPurchaseBuySelectPreviewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean _attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Reaches the deprecated overload with a null component.
    return inflate(inflater, root, _attachToRoot, null);
  }

  @Deprecated
  public static PhotoPurchaseBuySelectPreviewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<PhotoPurchaseBuySelectPreviewBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasebuyselectpreview, null, false, component);
  }

  public static PhotoPurchaseBuySelectPreviewBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Uses the two-argument overload with a null component.
    return inflate(inflater, null);
  }
}
