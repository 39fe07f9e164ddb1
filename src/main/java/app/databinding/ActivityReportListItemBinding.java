/*
 * Holds typed references to the views of the item_as_activity_report_list layout so callers need
 * no findViewById lookups. Instances come only from the static inflate and bind methods, which
 * hand that layout id to ViewDataBinding and get back an object of this type with its final view
 * fields already filled through the protected constructor. The three-argument inflate, the
 * one-argument inflate and the one-argument bind each forward to the overload that takes a
 * component, passing null for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ActivityReportListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView div;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final AlbumPreloadShimmerBinding includedPreloadLayout;

  @NonNull
  public final FrameLayout layoutAttached;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSubject;

  @NonNull
  public final TextView lblAuthor;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblSubject;

  /**
   * Only subclasses can call this. Java requires super to run first, so _bindingComponent, _root
   * and _localFieldCount reach ViewDataBinding before the eleven view fields are stored exactly as
   * passed.
   */
  protected ActivityReportListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView div, ImageView imgPlay, ImageView imgThumb,
      AlbumPreloadShimmerBinding includedPreloadLayout, FrameLayout layoutAttached,
      ConstraintLayout layoutRoot, ConstraintLayout layoutSubject, TextView lblAuthor,
      TextView lblContent, TextView lblDate, TextView lblSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.div = div;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.includedPreloadLayout = includedPreloadLayout;
    this.layoutAttached = layoutAttached;
    this.layoutRoot = layoutRoot;
    this.layoutSubject = layoutSubject;
    this.lblAuthor = lblAuthor;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblSubject = lblSubject;
  }

  /**
   * When attachToRoot is true and root is non-null, the inflated view is added to root. The
   * binding object is returned in either case.
   */
  @NonNull
  public static ActivityReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, ViewGroup, boolean,
   * Object)} and pass in {@link DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and binds it in one step. The explicit type argument lets the generic
    // result be returned as this class with no cast.
    return ViewDataBinding.<ActivityReportListItemBinding>inflateInternal(inflater, LayoutIds.item_as_activity_report_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * This version is deprecated. Use {@link #inflate(LayoutInflater, Object)} and pass in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityReportListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout_ attributes on the layout's root view
    // are not turned into layout params until the view is added to a parent.
    return ViewDataBinding.<ActivityReportListItemBinding>inflateInternal(inflater, LayoutIds.item_as_activity_report_list, null, false, component);
  }

  @NonNull
  public static ActivityReportListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * This version is deprecated. Use {@link #bind(View, Object)} and pass in {@link
   * DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  @NonNull
  public static ActivityReportListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an already inflated item_as_activity_report_list layout. The base
    // bind returns ViewDataBinding, so the cast narrows it to this type.
    return (ActivityReportListItemBinding)bind(component, view, LayoutIds.item_as_activity_report_list);
  }
}
