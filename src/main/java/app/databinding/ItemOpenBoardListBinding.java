/*
 * Exposes the views of the item_open_board_list layout: three guidelines, a divider, four images,
 * five ConstraintLayout groups, eight text views and a nested binding for an included shimmer
 * layout. No bindable variables are declared, so the class only stores view references that the
 * constructor sets once. Public inflate and bind overloads call
 * DataBindingUtil.getDefaultComponent() and forward a null component to the deprecated overloads.
 * Those overloads resolve the layout through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemOpenBoardListBinding extends ViewDataBinding {
  /**
   * The three guidelines draw nothing; they only fix content edges that other views in the
   * ConstraintLayout constrain to.
   */
  @NonNull
  public final Guideline contentBottomGuideLine;

  @NonNull
  public final Guideline contentEndGuideLine;

  @NonNull
  public final Guideline contentStartGuideLine;

  @NonNull
  public final View div;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final ImageView imgWriterThumb;

  /**
   * A binding for the included layout, not a view, so the included layout's views are read through
   * this object's own fields.
   */
  @NonNull
  public final ItemOpenBoardPreloadShimmerBinding includedOpenBoardPreloadLayout;

  @NonNull
  public final ConstraintLayout layoutOpenBoardItem;

  @NonNull
  public final ConstraintLayout layoutReceiver;

  @NonNull
  public final ConstraintLayout layoutThumb;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutWriter;

  @NonNull
  public final TextView lblAttchedFile;

  @NonNull
  public final TextView lblCommentCount;

  @NonNull
  public final TextView lblContent;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblSurveyType;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView tvReceiverType;

  @NonNull
  public final TextView tvWriter;

  /**
   * Arguments are positional, and many share a type: eight TextViews, five ConstraintLayouts, four
   * ImageViews and three Guidelines. Swapping two of the same type still compiles but wires the
   * wrong view to a field, so keep this order in step with the field list.
   */
  protected ItemOpenBoardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline contentBottomGuideLine, Guideline contentEndGuideLine, Guideline contentStartGuideLine,
      View div, ImageView imgComment, ImageView imgPlay, ImageView imgThumb,
      ImageView imgWriterThumb, ItemOpenBoardPreloadShimmerBinding includedOpenBoardPreloadLayout,
      ConstraintLayout layoutOpenBoardItem, ConstraintLayout layoutReceiver,
      ConstraintLayout layoutThumb, ConstraintLayout layoutTitle, ConstraintLayout layoutWriter,
      TextView lblAttchedFile, TextView lblCommentCount, TextView lblContent, TextView lblDate,
      TextView lblSurveyType, TextView lblTitle, TextView tvReceiverType, TextView tvWriter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBottomGuideLine = contentBottomGuideLine;
    this.contentEndGuideLine = contentEndGuideLine;
    this.contentStartGuideLine = contentStartGuideLine;
    this.div = div;
    this.imgComment = imgComment;
    this.imgPlay = imgPlay;
    this.imgThumb = imgThumb;
    this.imgWriterThumb = imgWriterThumb;
    this.includedOpenBoardPreloadLayout = includedOpenBoardPreloadLayout;
    this.layoutOpenBoardItem = layoutOpenBoardItem;
    this.layoutReceiver = layoutReceiver;
    this.layoutThumb = layoutThumb;
    this.layoutTitle = layoutTitle;
    this.layoutWriter = layoutWriter;
    this.lblAttchedFile = lblAttchedFile;
    this.lblCommentCount = lblCommentCount;
    this.lblContent = lblContent;
    this.lblDate = lblDate;
    this.lblSurveyType = lblSurveyType;
    this.lblTitle = lblTitle;
    this.tvReceiverType = tvReceiverType;
    this.tvWriter = tvWriter;
  }

  @NonNull
  public static ItemOpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot only matters with a non-null root; both pass through unchanged with a null
    // component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemOpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic in its return type, so unlike bind below it needs no cast here.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_open_board_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOpenBoardListBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemOpenBoardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must place getRoot() in a hierarchy, and XML layout
    // params on the root are not resolved against a parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_open_board_list, null, false, component);
  }

  public static ItemOpenBoardListBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemOpenBoardListBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (ItemOpenBoardListBinding)bind(component, view, LayoutIds.item_open_board_list);
  }
}
