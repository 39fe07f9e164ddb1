/*
 * Declares the abstract binding for layout_medication_content. It holds sixteen final view
 * references (three EditTexts, one plain separator View and twelve AppCompatTextViews) and no
 * bindable variables. The constructor only passes the local field count up and stores each view.
 * The inflate overloads reach inflateInternal with the layout_medication_content id, and the bind
 * overloads look up the binding of an existing view of that layout. The short forms supply
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dradalia.talsaro.LayoutIds;

/**
 * Base binding for layout_medication_content: the views that the layout names by id or tag, and
 * its variables. MedicineInputBinding fills them in.
 */
public abstract class MedicineInputBindingBase extends ViewDataBinding {
  /**
   * The three EditTexts are the only editable views here. No variable binds their text, so reading
   * or writing it is left to whoever holds the binding.
   */
  @NonNull
  public final EditText etDosage;

  @NonNull
  public final EditText etInjectionTime;

  @NonNull
  public final EditText etMemo;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutSeparator;

  @NonNull
  public final AppCompatTextView tvCCML;

  @NonNull
  public final AppCompatTextView tvDosage;

  @NonNull
  public final AppCompatTextView tvHowKeeping;

  @NonNull
  public final AppCompatTextView tvInjectionCount;

  @NonNull
  public final AppCompatTextView tvInjectionCountTitle;

  @NonNull
  public final AppCompatTextView tvInjectionTime;

  @NonNull
  public final AppCompatTextView tvKeeping;

  @NonNull
  public final AppCompatTextView tvMedicineDelete;

  @NonNull
  public final AppCompatTextView tvMedicineType;

  @NonNull
  public final AppCompatTextView tvMedicineTypeContents;

  @NonNull
  public final AppCompatTextView tvMemo;

  @NonNull
  public final AppCompatTextView tvRefrigerated;

  /**
   * The views arrive in the same order as the field declarations. Fourteen of these parameters
   * share a type with a neighbour, so passing two of them in swapped order still compiles and
   * silently crosses the references.
   */
  protected MedicineInputBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDosage,
      EditText etInjectionTime,
      EditText etMemo,
      View layoutSeparator,
      AppCompatTextView tvCCML,
      AppCompatTextView tvDosage,
      AppCompatTextView tvHowKeeping,
      AppCompatTextView tvInjectionCount,
      AppCompatTextView tvInjectionCountTitle,
      AppCompatTextView tvInjectionTime,
      AppCompatTextView tvKeeping,
      AppCompatTextView tvMedicineDelete,
      AppCompatTextView tvMedicineType,
      AppCompatTextView tvMedicineTypeContents,
      AppCompatTextView tvMemo,
      AppCompatTextView tvRefrigerated) {
    // The local field count is handed to ViewDataBinding untouched, and only then are the sixteen
    // final fields filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.etDosage = etDosage;
    this.etInjectionTime = etInjectionTime;
    this.etMemo = etMemo;
    this.layoutSeparator = layoutSeparator;
    this.tvCCML = tvCCML;
    this.tvDosage = tvDosage;
    this.tvHowKeeping = tvHowKeeping;
    this.tvInjectionCount = tvInjectionCount;
    this.tvInjectionCountTitle = tvInjectionCountTitle;
    this.tvInjectionTime = tvInjectionTime;
    this.tvKeeping = tvKeeping;
    this.tvMedicineDelete = tvMedicineDelete;
    this.tvMedicineType = tvMedicineType;
    this.tvMedicineTypeContents = tvMedicineTypeContents;
    this.tvMemo = tvMemo;
    this.tvRefrigerated = tvRefrigerated;
  }

  @NonNull
  public static MedicineInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the deprecated overload with the default component, so both paths inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MedicineInputBindingBase>inflateInternal(inflater, LayoutIds.layout_medication_content, root, attachToRoot, component);
  }

  @NonNull
  public static MedicineInputBindingBase inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MedicineInputBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MedicineInputBindingBase>inflateInternal(inflater, LayoutIds.layout_medication_content, null, false, component);
  }

  public static MedicineInputBindingBase bind(@NonNull View view) {
    // Uses the default component, just as the inflate shortcuts do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MedicineInputBindingBase bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the base result is cast to this type.
    return (MedicineInputBindingBase) bind(component, view, LayoutIds.layout_medication_content);
  }
}
