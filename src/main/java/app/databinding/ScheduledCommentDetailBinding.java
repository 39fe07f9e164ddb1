/*
 * Abstract data binding for a scheduled comment detail screen. It holds typed references to title,
 * date, contents and confirm labels, a see-original label, a recycler for attached items, a scroll
 * view, two separators, and two nested bindings: one for an included toolbar and one for the
 * original article block. It declares no variable of its own. Every inflate overload ends in
 * inflateInternal with the activity_scheduled_comment_detail layout. The bind overloads ask the
 * runtime to bind an existing view to the same layout and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScheduledCommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  /**
   * This is the binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final View layoutHorizontalBorder;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * Nested binding for the original article section; its views are reached through its own fields.
   */
  @NonNull
  public final ScheduledCommentOriginArticleBinding layoutOriginalBoard;

  @NonNull
  public final RecyclerView rvCommentAttached;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSeeOriginal;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views the caller has already found, in this parameter order, and hands the component,
   * root and local field count to ViewDataBinding.
   */
  protected ScheduledCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, IncludedToolbarBinding includedToolbar,
      View layoutHorizontalBorder, ConstraintLayout layoutItem,
      ScheduledCommentOriginArticleBinding layoutOriginalBoard, RecyclerView rvCommentAttached,
      ScrollView scrollview, TextView tvConfirm, TextView tvContents, TextView tvDate,
      TextView tvSeeOriginal, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.includedToolbar = includedToolbar;
    this.layoutHorizontalBorder = layoutHorizontalBorder;
    this.layoutItem = layoutItem;
    this.layoutOriginalBoard = layoutOriginalBoard;
    this.rvCommentAttached = rvCommentAttached;
    this.scrollview = scrollview;
    this.tvConfirm = tvConfirm;
    this.tvContents = tvContents;
    this.tvDate = tvDate;
    this.tvSeeOriginal = tvSeeOriginal;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ScheduledCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ScheduledCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params and, when attachToRoot is true, also receives the inflated view.
    return ViewDataBinding.<ScheduledCommentDetailBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_scheduled_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ScheduledCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes no parent, so the layout is inflated detached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ScheduledCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScheduledCommentDetailBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.activity_scheduled_comment_detail, null, false, component);
  }

  public static ScheduledCommentDetailBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ScheduledCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast narrows the runtime's result to this type.
    return (ScheduledCommentDetailBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.activity_scheduled_comment_detail);
  }
}
