/*
 * Declares the abstract binding type for the empty-purchase layout: three view references set once
 * in the constructor, and a view model variable that subclasses store through setViewModel. The
 * static inflate and bind helpers all end in inflateInternal or bind with the same layout id, the
 * short forms supplying DataBindingUtil's default component before delegating to the deprecated
 * overloads.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for item_photopurchasehistory_empty_purchase: the views that the layout names by id
 * or tag, and its variables. PhotoPurchaseHistoryBinding fills them in.
 */
public abstract class ViewModelBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutEmpty;

  @NonNull
  public final android.widget.TextView lblMessage;

  @NonNull
  public final android.widget.TextView lblStart;

  @Bindable
  protected com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel mViewModel;

  protected ViewModelBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutEmpty,
      android.widget.TextView lblMessage,
      android.widget.TextView lblStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmpty = layoutEmpty;
    this.lblMessage = lblMessage;
    this.lblStart = lblStart;
  }

  public abstract void setViewModel(@Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel viewModel);

  @Nullable
  public com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewModelBindingBase>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_empty_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ViewModelBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewModelBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot false, so the returned root has no parent layout params
    // and is not attached anywhere.
    return ViewDataBinding.<ViewModelBindingBase>inflateInternal(inflater, LayoutIds.item_photopurchasehistory_empty_purchase, null, false, component);
  }

  public static ViewModelBindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewModelBindingBase bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for this layout id; the cast assumes the view was inflated from
    // the empty-purchase layout, and a view from another layout makes the call fail.
    return (ViewModelBindingBase) bind(component, view, LayoutIds.item_photopurchasehistory_empty_purchase);
  }
}
