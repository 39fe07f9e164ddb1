/*
 * Holds typed references to the four views of a choose-dialog list row: an indicator image, a main
 * and a sub text view, and a constraint layout. Unlike the other data-binding classes here, it
 * declares no bindable variable, so the class only locates views. Every bind and inflate overload
 * ends in the library call with this layout's id and casts the result. Overloads without a
 * component argument pass null for it.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ItemChooseDialogList2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView indicatorImageView;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ConstraintLayout roundCountConstraintLayout;

  @NonNull
  public final TextView subTextView;

  protected ItemChooseDialogList2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView indicatorImageView, TextView mainTextView,
      ConstraintLayout roundCountConstraintLayout, TextView subTextView) {
    // Each view argument is stored as given; the int is the base class's count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorImageView = indicatorImageView;
    this.mainTextView = mainTextView;
    this.roundCountConstraintLayout = roundCountConstraintLayout;
    this.subTextView = subTextView;
  }

  @NonNull
  public static ItemChooseDialogList2Binding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot go unchanged down the inflater path; with attachToRoot true the
    // inflated tree is added under root.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ItemChooseDialogList2Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and narrows it to this class.
    return (ItemChooseDialogList2Binding)ViewDataBinding.bind(component, view, LayoutIds.item_choose_dialog_list2);
  }

  @Deprecated
  @NonNull
  public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChooseDialogList2Binding)inflateInternal(inflater, LayoutIds.item_choose_dialog_list2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ItemChooseDialogList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attaching off.
    return (ItemChooseDialogList2Binding)inflateInternal(inflater, LayoutIds.item_choose_dialog_list2, null, false, component);
  }
}
