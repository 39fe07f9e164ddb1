/*
 * Declares typed references to the photo purchase main screen's views, along with a slot for its
 * PhotoPurchaseMainViewModel. Static helpers inflate or bind the activity_photopurchasemain
 * layout. Each helper funnels into a component-taking overload that calls inflateInternal or
 * ViewDataBinding.bind and casts the result. The view model field starts null and is set through
 * the abstract setViewModel, which a concrete subclass implements; getViewModel reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseMainViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityPhotoPurchaseMainBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called, and it may be set back to null, so getViewModel can return
   * null.
   */
  @Nullable
  protected PhotoPurchaseMainViewModel mViewModel;

  @NonNull
  public final ImageView imgPhoto;

  @NonNull
  public final ImageView imgPhotoBg;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutMenuFaq;

  @NonNull
  public final LinearLayout layoutMenuGuide;

  @NonNull
  public final LinearLayout layoutMenuHistory;

  @NonNull
  public final FrameLayout layoutMenuHistoryCount;

  @NonNull
  public final TextView lblGuideDetail;

  @NonNull
  public final TextView lblMenuHistoryCount;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblStart;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefresh;

  /**
   * Receives every view already resolved. Only _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding; the rest are stored as given.
   */
  protected ActivityPhotoPurchaseMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgPhoto, ImageView imgPhotoBg, ImageView imgQuestion,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutMenuFaq, LinearLayout layoutMenuGuide,
      LinearLayout layoutMenuHistory, FrameLayout layoutMenuHistoryCount, TextView lblGuideDetail,
      TextView lblMenuHistoryCount, TextView lblMessage, TextView lblStart,
      CustomSwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPhoto = imgPhoto;
    this.imgPhotoBg = imgPhotoBg;
    this.imgQuestion = imgQuestion;
    this.includedToolbar = includedToolbar;
    this.layoutMenuFaq = layoutMenuFaq;
    this.layoutMenuGuide = layoutMenuGuide;
    this.layoutMenuHistory = layoutMenuHistory;
    this.layoutMenuHistoryCount = layoutMenuHistoryCount;
    this.lblGuideDetail = lblGuideDetail;
    this.lblMenuHistoryCount = lblMenuHistoryCount;
    this.lblMessage = lblMessage;
    this.lblStart = lblStart;
    this.swipeRefresh = swipeRefresh;
  }

  public abstract void setViewModel(@Nullable PhotoPurchaseMainViewModel viewModel);

  @Nullable
  public PhotoPurchaseMainViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPhotoPurchaseMainBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The only two-argument inflate overload takes (LayoutInflater, Object), so this inflates with
    // no parent, attachToRoot false and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityPhotoPurchaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ActivityPhotoPurchaseMainBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to bind(view, null), which hands the view and the activity_photopurchasemain id to
    // ViewDataBinding.bind.
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPurchaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, so every inflate path yields a binding for
    // activity_photopurchasemain.
    return (ActivityPhotoPurchaseMainBinding)inflateInternal(inflater, LayoutIds.activity_photopurchasemain, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPurchaseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ActivityPhotoPurchaseMainBinding)inflateInternal(inflater, LayoutIds.activity_photopurchasemain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPhotoPurchaseMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning the binding type registered for this layout id.
    return (ActivityPhotoPurchaseMainBinding)bind(component, view, LayoutIds.activity_photopurchasemain);
  }
}
