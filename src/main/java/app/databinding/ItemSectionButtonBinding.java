/*
 * Abstract holder for a section button row with a right-hand image, a count label, a root
 * ConstraintLayout and a nested ImgWithOneTextBinding for an included layout. It also has a
 * bindable PollItem. Instances come from the static inflate and bind overloads, which pass the
 * item_section_button layout ID to the library. setItem is left to a subclass, and getItem returns
 * mItem, which is null until it is assigned.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.network.model.survey.PollItem;

public abstract class ItemSectionButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgRight;

  /**
   * This is a binding, not a view; the included layout's children are reached through its own
   * fields.
   */
  @NonNull
  public final ImgWithOneTextBinding imgWithOneText;

  @NonNull
  public final TextView lblCount;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Never written in this class, so getItem returns null until something else assigns it.
   */
  @Bindable
  protected PollItem mItem;

  protected ItemSectionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgRight, ImgWithOneTextBinding imgWithOneText, TextView lblCount,
      ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgRight = imgRight;
    this.imgWithOneText = imgWithOneText;
    this.lblCount = lblCount;
    this.rootView = rootView;
  }

  /**
   * Abstract; the implementing class decides how a new PollItem reaches the views.
   */
  public abstract void setItem(@Nullable PollItem item);

  @Nullable
  public PollItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched but not used, and null is passed down as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static ItemSectionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root is free-standing.
    return ViewDataBinding.<ItemSectionButtonBinding>inflateInternal(inflater, LayoutIds.item_section_button, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSectionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching, when requested, is done by the library with the given root.
    return ViewDataBinding.<ItemSectionButtonBinding>inflateInternal(inflater, LayoutIds.item_section_button, root, attachToRoot, component);
  }

  public static ItemSectionButtonBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemSectionButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's ViewDataBinding result to this type for the section button layout.
    return (ItemSectionButtonBinding)bind(component, view, LayoutIds.item_section_button);
  }
}
