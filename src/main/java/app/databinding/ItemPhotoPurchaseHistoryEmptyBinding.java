/*
 * Declares the binding for the empty state of the photo purchase history list: three views and one
 * bindable PhotoPurchaseHistoryViewModel whose setter a concrete subclass supplies. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with the same layout id. Callers
 * therefore get the library's concrete binding for that layout, typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;

public abstract class ItemPhotoPurchaseHistoryEmptyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblStart;

  /**
   * The subclass's setViewModel stores into this field, and getViewModel reads it back unchanged.
   */
  @Bindable
  protected PhotoPurchaseHistoryViewModel mViewModel;

  protected ItemPhotoPurchaseHistoryEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutEmpty, TextView lblMessage, TextView lblStart) {
    // The local field count is forwarded to the base class for the fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.lblMessage = lblMessage;
    this.lblStart = lblStart;
  }

  public abstract void setViewModel(@Nullable PhotoPurchaseHistoryViewModel viewModel);

  @Nullable
  public PhotoPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Uses a null component, so the library's default component applies.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPurchaseHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library; a non-null root with attachToRoot false
    // supplies layout params only.
    return ViewDataBinding.<ItemPhotoPurchaseHistoryEmptyBinding>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_empty_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhotoPurchaseHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemPhotoPurchaseHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is detached and has no parent layout params.
    return ViewDataBinding.<ItemPhotoPurchaseHistoryEmptyBinding>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_empty_purchase, null, false, component);
  }

  public static ItemPhotoPurchaseHistoryEmptyBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemPhotoPurchaseHistoryEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this class.
    return (ItemPhotoPurchaseHistoryEmptyBinding) ViewDataBinding.<ItemPhotoPurchaseHistoryEmptyBinding>bind(component, view, LayoutIds.item_photopurchasehistory_empty_purchase);
  }
}
