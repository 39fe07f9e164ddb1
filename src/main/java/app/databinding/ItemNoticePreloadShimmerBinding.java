/*
 * Abstract data-binding holder for a shimmer placeholder of a notice item, exposing the shimmer
 * frame, its item layout, a thumbnail view and four text views. No bindable variable is declared,
 * so the class only carries view references. Every static inflate and bind method ends in the
 * library's inflateInternal or bind with the item_notice_preload_shimmer layout ID, and the
 * shorter overloads pass a null component. Because the class is abstract, the object those calls
 * return is an instance of a subclass, which fills these fields through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.LayoutIds;

public abstract class ItemNoticePreloadShimmerBinding extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout layoutShimmer;

  @NonNull
  public final ConstraintLayout layoutShimmerNoticeItem;

  @NonNull
  public final View viewShimmerImgThumb;

  @NonNull
  public final TextView viewShimmerLblContent;

  @NonNull
  public final TextView viewShimmerLblDate;

  @NonNull
  public final TextView viewShimmerLblSurveyType;

  @NonNull
  public final TextView viewShimmerLblTitle;

  /**
   * _localFieldCount is handed to ViewDataBinding, which uses it for the number of observable
   * local fields it tracks; the remaining arguments map one to one onto the fields.
   */
  protected ItemNoticePreloadShimmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout layoutShimmer, ConstraintLayout layoutShimmerNoticeItem,
      View viewShimmerImgThumb, TextView viewShimmerLblContent, TextView viewShimmerLblDate,
      TextView viewShimmerLblSurveyType, TextView viewShimmerLblTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShimmer = layoutShimmer;
    this.layoutShimmerNoticeItem = layoutShimmerNoticeItem;
    this.viewShimmerImgThumb = viewShimmerImgThumb;
    this.viewShimmerLblContent = viewShimmerLblContent;
    this.viewShimmerLblDate = viewShimmerLblDate;
    this.viewShimmerLblSurveyType = viewShimmerLblSurveyType;
    this.viewShimmerLblTitle = viewShimmerLblTitle;
  }

  @NonNull
  public static ItemNoticePreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component's return value is dropped, and null is what gets passed on as the
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemNoticePreloadShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemNoticePreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the inflated root carries no parent layout params.
    return ViewDataBinding.<ItemNoticePreloadShimmerBinding>inflateInternal(inflater, LayoutIds.item_notice_preload_shimmer, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemNoticePreloadShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the library, which does any attaching itself, unlike
    // the manual addView used by plain view bindings.
    return ViewDataBinding.<ItemNoticePreloadShimmerBinding>inflateInternal(inflater, LayoutIds.item_notice_preload_shimmer, root, attachToRoot, component);
  }

  public static ItemNoticePreloadShimmerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, the same choice made by the inflate overloads.
    return bind(view, null);
  }

  @Deprecated
  public static ItemNoticePreloadShimmerBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type for the layout ID given.
    return (ItemNoticePreloadShimmerBinding)bind(component, view, LayoutIds.item_notice_preload_shimmer);
  }
}
