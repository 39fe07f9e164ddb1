/*
 * Declares the data-binding holder for the item_pin_notice layout, which places title, type, pin,
 * survey, expiry and comment-count labels, a comment icon and several containers between four
 * guidelines. Subclasses supply the views through the protected constructor, which sets each field
 * once. The static inflate and bind helpers resolve through the base class's inflateInternal or
 * bind with this layout's ID and cast the result to this type. The overloads without a component
 * argument read the default component, discard it and pass null onward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public abstract class ItemPinNoticeBinding extends ViewDataBinding {
  /**
   * The four Guideline fields only position other views inside the ConstraintLayout and show no
   * content, but they are exposed like the other views.
   */
  @NonNull
  public final Guideline bottomGuideline;
  @NonNull
  public final Guideline endGuideline;
  @NonNull
  public final ImageView imgComment;
  @NonNull
  public final ConstraintLayout layoutCommentExtra;
  @NonNull
  public final ConstraintLayout layoutExtra;
  @NonNull
  public final LinearLayout layoutNoticeType;
  @NonNull
  public final ConstraintLayout layoutPinNotice;
  @NonNull
  public final TextView lblCommentCount;
  @NonNull
  public final TextView lblExpireTime;
  @NonNull
  public final TextView lblNoticeType;
  @NonNull
  public final TextView lblPinType;
  @NonNull
  public final TextView lblSurveyType;
  @NonNull
  public final TextView lblTitle;
  @NonNull
  public final Guideline startGuideline;
  @NonNull
  public final Guideline topGuideline;

  /**
   * Fifteen views are passed in parameter order, and each is stored in its final field; swapping
   * two arguments of the same type would still compile and would bind the wrong view.
   */
  protected ItemPinNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline bottomGuideline, Guideline endGuideline, ImageView imgComment,
      ConstraintLayout layoutCommentExtra, ConstraintLayout layoutExtra,
      LinearLayout layoutNoticeType, ConstraintLayout layoutPinNotice, TextView lblCommentCount,
      TextView lblExpireTime, TextView lblNoticeType, TextView lblPinType, TextView lblSurveyType,
      TextView lblTitle, Guideline startGuideline, Guideline topGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.imgComment = imgComment;
    this.layoutCommentExtra = layoutCommentExtra;
    this.layoutExtra = layoutExtra;
    this.layoutNoticeType = layoutNoticeType;
    this.layoutPinNotice = layoutPinNotice;
    this.lblCommentCount = lblCommentCount;
    this.lblExpireTime = lblExpireTime;
    this.lblNoticeType = lblNoticeType;
    this.lblPinType = lblPinType;
    this.lblSurveyType = lblSurveyType;
    this.lblTitle = lblTitle;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
  }

  @NonNull
  public static ItemPinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemPinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated tree still takes its layout parameters from root but
    // is not added to it.
    return (ItemPinNoticeBinding)inflateInternal(inflater, R.layout.item_pin_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPinNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemPinNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters in the XML root are not resolved against any
    // container.
    return (ItemPinNoticeBinding)inflateInternal(inflater, R.layout.item_pin_notice, null, false, component);
  }

  @NonNull
  public static ItemPinNoticeBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemPinNoticeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the item_pin_notice layout, because the cast fails if the base class
    // returns another binding type.
    return (ItemPinNoticeBinding)bind(component, view, R.layout.item_pin_notice);
  }
}
