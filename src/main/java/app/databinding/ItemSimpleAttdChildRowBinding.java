/*
 * Exposes the views of the item_simple_attd_child_row layout: a checkbox, a profile image, an
 * arrow icon, four text views, two layout groups and a barrier. No bindable variables are
 * declared, so the class holds only view references that the constructor sets once. The public
 * inflate and bind overloads call DataBindingUtil.getDefaultComponent() and then pass a null
 * component to the deprecated overloads. Those overloads give the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemSimpleAttdChildRowBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing; it sits at the outermost edge of the views it references, so views
   * constrained to it move as those views grow or shrink.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatCheckBox cbCheckChild;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivProfile;

  @NonNull
  public final LinearLayoutCompat layoutAttdInfo;

  @NonNull
  public final ConstraintLayout layoutChildInfo;

  @NonNull
  public final AppCompatTextView tvChildName;

  @NonNull
  public final AppCompatTextView tvFirstItem;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvSecondItem;

  /**
   * Arguments are positional, and several share a type: four AppCompatTextViews and two
   * AppCompatImageViews. Swapping two of the same type still compiles but wires the wrong view, so
   * keep this order matched to the fields.
   */
  protected ItemSimpleAttdChildRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, AppCompatCheckBox cbCheckChild,
      AppCompatImageView ivArrowRight, AppCompatImageView ivProfile,
      LinearLayoutCompat layoutAttdInfo, ConstraintLayout layoutChildInfo,
      AppCompatTextView tvChildName, AppCompatTextView tvFirstItem, AppCompatTextView tvPhoneNumber,
      AppCompatTextView tvSecondItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.cbCheckChild = cbCheckChild;
    this.ivArrowRight = ivArrowRight;
    this.ivProfile = ivProfile;
    this.layoutAttdInfo = layoutAttdInfo;
    this.layoutChildInfo = layoutChildInfo;
    this.tvChildName = tvChildName;
    this.tvFirstItem = tvFirstItem;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvSecondItem = tvSecondItem;
  }

  @NonNull
  public static ItemSimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // attachToRoot only matters with a non-null root; both go on unchanged with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemSimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_simple_attd_child_row, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemSimpleAttdChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_simple_attd_child_row, null, false, component);
  }

  public static ItemSimpleAttdChildRowBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSimpleAttdChildRowBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this class.
    return (ItemSimpleAttdChildRowBinding)bind(component, view, LayoutIds.item_simple_attd_child_row);
  }
}
