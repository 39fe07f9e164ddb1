/*
 * Binds the layout LayoutIds.activity_photopurchasebuyselectchild, exposing the toolbar binding, a
 * TextView and a ListView. Besides the views, it carries one variable, a
 * PhotoPurchaseBuySelectChildViewModel kept in mViewModel. Subclasses implement setViewModel, and
 * getViewModel returns whatever is currently stored there. inflate creates the tree and bind wraps
 * an existing one; both are resolved through ViewDataBinding by the layout id, with a null
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectChildViewModel;

public abstract class PhotoPurchaseBuySelectChildBinding extends ViewDataBinding {
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final TextView lblNext;

  @NonNull
  public final ListView listView;

  /**
   * Protected so a subclass can store the model here; it stays null until something assigns it.
   */
  protected PhotoPurchaseBuySelectChildViewModel mViewModel;

  /**
   * Views are stored as given, and _localFieldCount sizes ViewDataBinding's observer table.
   */
  protected PhotoPurchaseBuySelectChildBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludedToolbarBinding includedToolbar, TextView lblNext, ListView listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.lblNext = lblNext;
    this.listView = listView;
  }

  /**
   * Passes a null component on; a null root leaves the result unattached.
   */
  public static PhotoPurchaseBuySelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static PhotoPurchaseBuySelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PhotoPurchaseBuySelectChildBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasebuyselectchild, root, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root.
   */
  public static PhotoPurchaseBuySelectChildBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PhotoPurchaseBuySelectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhotoPurchaseBuySelectChildBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasebuyselectchild, null, false, component);
  }

  /**
   * Wraps a tree inflated elsewhere from the same layout.
   */
  public static PhotoPurchaseBuySelectChildBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static PhotoPurchaseBuySelectChildBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from the layout id passed here.
    return (PhotoPurchaseBuySelectChildBinding)bind(component, view, LayoutIds.activity_photopurchasebuyselectchild);
  }

  /**
   * Left to the subclass. getViewModel reads mViewModel, so it reflects a model only if the
   * implementation stores it there.
   */
  public abstract void setViewModel(@Nullable PhotoPurchaseBuySelectChildViewModel viewModel);

  @Nullable
  public PhotoPurchaseBuySelectChildViewModel getViewModel() {
    return mViewModel;
  }
}
