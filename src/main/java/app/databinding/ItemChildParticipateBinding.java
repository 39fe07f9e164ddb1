/*
 * Declares the data-binding contract for a participant row: public references to its views plus
 * one bindable NotificationMember item. setItem is abstract, so storing and applying the item is
 * left to a concrete subclass. Each static inflate and bind method routes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and returns the
 * result typed as this class. Callers that need the item shown must call setItem after inflating.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.network.model.NotificationMember;

public abstract class ItemChildParticipateBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView imgCheck;

  @NonNull
  public final AppCompatImageView imgKidPhoto;

  @NonNull
  public final AppCompatImageView imgSign;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvClassName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvParentName;

  @NonNull
  public final View viewBlur;

  /**
   * mItem starts as null and getItem returns it as it stands, so readers must handle a row that
   * has no item yet.
   */
  @Bindable
  protected NotificationMember mItem;

  protected ItemChildParticipateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, AppCompatImageView imgCheck, AppCompatImageView imgKidPhoto,
      AppCompatImageView imgSign, ConstraintLayout rootView, AppCompatTextView tvClassName,
      AppCompatTextView tvName, AppCompatTextView tvParentName, View viewBlur) {
    // The component, root and local field count go straight to ViewDataBinding; every view field
    // below is assigned exactly once and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.imgCheck = imgCheck;
    this.imgKidPhoto = imgKidPhoto;
    this.imgSign = imgSign;
    this.rootView = rootView;
    this.tvClassName = tvClassName;
    this.tvName = tvName;
    this.tvParentName = tvParentName;
    this.viewBlur = viewBlur;
  }

  @Nullable
  public NotificationMember getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable NotificationMember item);

  @NonNull
  public static ItemChildParticipateBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This overload hands a null binding component to the two-argument form.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemChildParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent the root gets no parent layout parameters and is never attached.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_child_participate, null, false, bindingComponent);
  }

  @NonNull
  public static ItemChildParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemChildParticipateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Attaching is left to inflateInternal with the caller's flag, so this class never calls
    // addView itself.
    return ViewDataBinding.inflateInternal(inflater, LayoutIds.item_child_participate, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemChildParticipateBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ItemChildParticipateBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if view was inflated from item_child_participate, since bind resolves
    // the binding by that layout id.
    return (ItemChildParticipateBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_child_participate
        );
  }
}
