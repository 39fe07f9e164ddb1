/*
 * Declares the data-binding class for the photo purchase history screen: a toolbar binding, a
 * ListView inside a CustomSwipeRefreshLayout, and a PhotoPurchaseHistoryViewModel slot. A concrete
 * subclass implements setViewModel and stores the model in mViewModel, and getViewModel reads it
 * back. Every inflate and bind overload delegates to ViewDataBinding with the
 * activity_photopurchasehistoy layout id, and the overloads without a component pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityPhotoPurchaseHistoryBinding extends ViewDataBinding {
  public final IncludedToolbarBinding includedToolbar;

  public final ListView listView;

  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Stays null until the subclass's setViewModel stores a model.
   */
  protected PhotoPurchaseHistoryViewModel mViewModel;

  /**
   * The superclass receives the component, root and observable-field count; the three views are
   * kept as public fields.
   */
  protected ActivityPhotoPurchaseHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludedToolbarBinding includedToolbar, ListView listView,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.listView = listView;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(PhotoPurchaseHistoryViewModel viewModel);

  public PhotoPurchaseHistoryViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityPhotoPurchaseHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // The default component fetched on the line above is ignored, and null goes on as the
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ActivityPhotoPurchaseHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id must map to a subclass of this type, or the generic cast in inflateInternal
    // fails.
    return ViewDataBinding.<ActivityPhotoPurchaseHistoryBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasehistoy, root, attachToRoot, component);
  }

  public static ActivityPhotoPurchaseHistoryBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ActivityPhotoPurchaseHistoryBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent and no attaching: the caller places the returned root itself.
    return ViewDataBinding.<ActivityPhotoPurchaseHistoryBinding>inflateInternal(inflater, LayoutIds.activity_photopurchasehistoy, null, false, component);
  }

  public static ActivityPhotoPurchaseHistoryBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityPhotoPurchaseHistoryBinding bind(View view,
      Object component) {
    // Binds a tree that is already inflated instead of inflating a new one.
    return (ActivityPhotoPurchaseHistoryBinding)ViewDataBinding.bind(component, view, LayoutIds.activity_photopurchasehistoy);
  }
}
