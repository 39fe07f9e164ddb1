/*
 * Gives typed access to the meal option bottom sheet: five checked text views, two buttons, four
 * row containers, a spacer, title and description labels and an indicator view, each stored once
 * in a final field. It also declares one bindable variable, a MealOptionDialog controller, whose
 * setter each concrete binding must supply and whose getter reads the protected field. Until a
 * controller is stored, getController returns null. Every inflate and bind overload ends in
 * ViewDataBinding with the layout_meal_option_bottomsheet id, and those without a component use
 * DataBindingUtil's default one.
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
import app.picker.MealOptionDialog;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for layout_meal_option_bottomsheet: the views that the layout names by id or tag,
 * and its variables. CheckDialogBinding fills them in.
 */
public abstract class BaseDialogBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnCancel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton btnConfirm;

  @NonNull
  public final android.widget.CheckedTextView cbAfternoonSnak;

  @NonNull
  public final android.widget.CheckedTextView cbDinner;

  @NonNull
  public final android.widget.CheckedTextView cbLunch;

  @NonNull
  public final android.widget.CheckedTextView cbMorning;

  @NonNull
  public final android.widget.CheckedTextView cbMorningSnak;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutButton;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutFirstRow;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutSecondRow;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat layoutThirdRow;

  @NonNull
  public final androidx.legacy.widget.Space spacer;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.view.View viewIndicator;

  @Bindable
  protected MealOptionDialog controller;

  /**
   * The fifteen view arguments are stored in parameter order, and _localFieldCount is passed on
   * for the observable fields the subclass tracks.
   */
  protected BaseDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton btnCancel,
      androidx.appcompat.widget.AppCompatButton btnConfirm,
      android.widget.CheckedTextView cbAfternoonSnak,
      android.widget.CheckedTextView cbDinner,
      android.widget.CheckedTextView cbLunch,
      android.widget.CheckedTextView cbMorning,
      android.widget.CheckedTextView cbMorningSnak,
      androidx.appcompat.widget.LinearLayoutCompat layoutButton,
      androidx.appcompat.widget.LinearLayoutCompat layoutFirstRow,
      androidx.appcompat.widget.LinearLayoutCompat layoutSecondRow,
      androidx.appcompat.widget.LinearLayoutCompat layoutThirdRow,
      androidx.legacy.widget.Space spacer,
      android.widget.TextView tvDescription,
      android.widget.TextView tvTitle,
      android.view.View viewIndicator) {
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

  /**
   * Abstract, so each concrete binding decides how a new controller is recorded and how the rebind
   * is scheduled; null is accepted.
   */
  public abstract void setController(@Nullable MealOptionDialog controller);

  /**
   * Returns whatever was last stored, or null before any controller is set.
   */
  @Nullable
  public MealOptionDialog getController() {
    return controller;
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the sheet's view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BaseDialogBinding>inflateInternal(inflater, LayoutIds.layout_meal_option_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the bottom sheet root is returned detached for the caller to
    // place.
    return ViewDataBinding.<BaseDialogBinding>inflateInternal(inflater, LayoutIds.layout_meal_option_bottomsheet, null, false, component);
  }

  public static BaseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework chooses the binding class by the layout id, and the result is cast to this
    // base type.
    return (BaseDialogBinding) bind(component, view, LayoutIds.layout_meal_option_bottomsheet);
  }
}
