/*
 * An abstract binding that exposes seven views and three bindable variables for the
 * item_board_report_header layout. The static inflate and bind methods load or wrap that layout
 * through DataBindingUtil and return the concrete subclass as this type. Callers then pass values
 * in through the abstract setters. The getters only read back the protected fields those setters
 * assign.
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
import com.dradalia.talsaro.extension.bindings.BindingImageType;

/**
 * Base binding for item_board_report_header: the views that the layout names by id or tag, and its
 * variables. ReportItemBinding fills them in.
 */
public abstract class BindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivWeather;

  @NonNull
  public final android.widget.ImageView ivWriterThumb;

  @NonNull
  public final android.widget.TextView tvAlarm;

  @NonNull
  public final android.widget.TextView tvBabyName;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvNoticeTalkScheduled;

  @NonNull
  public final android.widget.TextView tvWriterName;

  /**
   * The getters return these fields as stored, so each reads null until the subclass setter for it
   * has run.
   */
  @Bindable
  protected BindingImageType imageOption;

  @Bindable
  protected com.dradalia.talsaro.presentation.report.ReportItemViewModel item;

  @Bindable
  protected com.bumptech.glide.RequestManager requestManager;

  protected BindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivWeather,
      android.widget.ImageView ivWriterThumb,
      android.widget.TextView tvAlarm,
      android.widget.TextView tvBabyName,
      android.widget.TextView tvDate,
      android.widget.TextView tvNoticeTalkScheduled,
      android.widget.TextView tvWriterName) {
    // The third argument is the number of observable fields the subclass tracks for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.ivWriterThumb = ivWriterThumb;
    this.tvAlarm = tvAlarm;
    this.tvBabyName = tvBabyName;
    this.tvDate = tvDate;
    this.tvNoticeTalkScheduled = tvNoticeTalkScheduled;
    this.tvWriterName = tvWriterName;
  }

  /**
   * Left abstract because the subclass must also mark its dirty flags and request a rebind, not
   * just store the value.
   */
  public abstract void setImageOption(@Nullable BindingImageType imageOption);

  @Nullable
  public BindingImageType getImageOption() {
    return imageOption;
  }

  public abstract void setItem(@Nullable com.dradalia.talsaro.presentation.report.ReportItemViewModel item);

  @Nullable
  public com.dradalia.talsaro.presentation.report.ReportItemViewModel getItem() {
    return item;
  }

  public abstract void setRequestManager(@Nullable com.bumptech.glide.RequestManager requestManager);

  @Nullable
  public com.bumptech.glide.RequestManager getRequestManager() {
    return requestManager;
  }

  @NonNull
  public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the component registered through DataBindingUtil.setDefaultComponent, which is null
    // when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BindingBase>inflateInternal(inflater, LayoutIds.item_board_report_header, root, attachToRoot, component);
  }

  @NonNull
  public static BindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is inflated with no parent layout params and stays
    // detached.
    return ViewDataBinding.<BindingBase>inflateInternal(inflater, LayoutIds.item_board_report_header, null, false, component);
  }

  public static BindingBase bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BindingBase bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_board_report_header, the layout id passed here.
    return (BindingBase) bind(component, view, LayoutIds.item_board_report_header);
  }
}
