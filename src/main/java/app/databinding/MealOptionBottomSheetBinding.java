/*
 * Declares the view fields and static entry points for the meal-option bottom sheet layout. Every
 * inflate and bind variant goes through ViewDataBinding with the layout id
 * layout_meal_option_bottomsheet and casts the result to this type. A concrete subclass supplies
 * setController, and getController reads back the stored MealOptionDialog.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import app.picker.MealOptionDialog;

/**
 * Abstract: the instance returned by inflate or bind is a subclass that implements setController.
 */
public abstract class MealOptionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final CheckedTextView cbAfternoonSnak;

  @NonNull
  public final CheckedTextView cbDinner;

  @NonNull
  public final CheckedTextView cbLunch;

  @NonNull
  public final CheckedTextView cbMorning;

  @NonNull
  public final CheckedTextView cbMorningSnak;

  @NonNull
  public final LinearLayoutCompat layoutButton;

  @NonNull
  public final LinearLayoutCompat layoutFirstRow;

  @NonNull
  public final LinearLayoutCompat layoutSecondRow;

  @NonNull
  public final LinearLayoutCompat layoutThirdRow;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewIndicator;

  /**
   * Written only through a subclass's setController; getController returns null until then.
   */
  protected MealOptionDialog mController;

  protected MealOptionBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCancel, AppCompatButton btnConfirm, CheckedTextView cbAfternoonSnak,
      CheckedTextView cbDinner, CheckedTextView cbLunch, CheckedTextView cbMorning,
      CheckedTextView cbMorningSnak, LinearLayoutCompat layoutButton,
      LinearLayoutCompat layoutFirstRow, LinearLayoutCompat layoutSecondRow,
      LinearLayoutCompat layoutThirdRow, Space spacer, TextView tvDescription, TextView tvTitle,
      View viewIndicator) {
    // _localFieldCount is passed through unchanged; this constructor only stores the views it is
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cbAfternoonSnak = cbAfternoonSnak;
    this.cbDinner = cbDinner;
    this.cbLunch = cbLunch;
    this.cbMorning = cbMorning;
    this.cbMorningSnak = cbMorningSnak;
    this.layoutButton = layoutButton;
    this.layoutFirstRow = layoutFirstRow;
    this.layoutSecondRow = layoutSecondRow;
    this.layoutThirdRow = layoutThirdRow;
    this.spacer = spacer;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.viewIndicator = viewIndicator;
  }

  @NonNull
  public static MealOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The two-argument call resolves to the (LayoutInflater, Object) overload with a null
    // component. The view is then inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static MealOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component, so the parent and attach flag are the only options the
    // caller controls.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MealOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MealOptionBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.layout_meal_option_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MealOptionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MealOptionBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.layout_meal_option_bottomsheet, null, false, component);
  }

  public static MealOptionBottomSheetBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the deprecated bind overload with a null component; the cast there assumes the
    // view belongs to this layout.
    return bind(view, null);
  }

  @Deprecated
  public static MealOptionBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (MealOptionBottomSheetBinding)ViewDataBinding.bind(component, view, com.dradalia.talsaro.LayoutIds.layout_meal_option_bottomsheet);
  }

  @Nullable
  public MealOptionDialog getController() {
    return mController;
  }

  /**
   * Each subclass decides how storing the controller affects the bound views.
   */
  public abstract void setController(@Nullable MealOptionDialog controller);
}
