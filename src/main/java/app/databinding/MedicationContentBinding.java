/*
 * Abstract data binding base for the medication content layout. It exposes three text inputs, a
 * separator view and twelve AppCompatTextView labels as public final fields. The concrete subclass
 * passes all of them to the protected constructor. The static inflate and bind methods load or
 * attach the layout through ViewDataBinding with a fixed layout id and cast the result to this
 * type. Overloads without a component forward to the deprecated ones with a null component.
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

public abstract class MedicationContentBinding extends ViewDataBinding {
  public final EditText etDosage;

  public final EditText etInjectionTime;

  public final EditText etMemo;

  public final View layoutSeparator;

  public final AppCompatTextView tvCCML;

  public final AppCompatTextView tvDosage;

  public final AppCompatTextView tvHowKeeping;

  public final AppCompatTextView tvInjectionCount;

  public final AppCompatTextView tvInjectionCountTitle;

  public final AppCompatTextView tvInjectionTime;

  public final AppCompatTextView tvKeeping;

  public final AppCompatTextView tvMedicineDelete;

  public final AppCompatTextView tvMedicineType;

  public final AppCompatTextView tvMedicineTypeContents;

  public final AppCompatTextView tvMemo;

  public final AppCompatTextView tvRefrigerated;

  protected MedicationContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDosage, EditText etInjectionTime, EditText etMemo, View layoutSeparator,
      AppCompatTextView tvCCML, AppCompatTextView tvDosage, AppCompatTextView tvHowKeeping,
      AppCompatTextView tvInjectionCount, AppCompatTextView tvInjectionCountTitle,
      AppCompatTextView tvInjectionTime, AppCompatTextView tvKeeping,
      AppCompatTextView tvMedicineDelete, AppCompatTextView tvMedicineType,
      AppCompatTextView tvMedicineTypeContents, AppCompatTextView tvMemo,
      AppCompatTextView tvRefrigerated) {
    // There are twelve consecutive AppCompatTextView parameters, so a swapped argument still
    // compiles. Fields are assigned in parameter order, and the subclass must pass views in that
    // exact order.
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
  public static MedicationContentBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to inflate(LayoutInflater, Object): no parent, not attached, null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static MedicationContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root must be non-null here; attachToRoot decides whether inflateInternal adds the view to
    // it.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static MedicationContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MedicationContentBinding)ViewDataBinding.inflateInternal(
      inflater, LayoutIds.layout_medication_content, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MedicationContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent's layout parameters are applied to the inflated root.
    return (MedicationContentBinding)ViewDataBinding.inflateInternal(
      inflater, LayoutIds.layout_medication_content, null, false, component);
  }

  public static MedicationContentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to bind(View, Object) with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static MedicationContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the framework maps this layout id to a
    // MedicationContentBinding subclass.
    return (MedicationContentBinding)ViewDataBinding.bind(component, view, LayoutIds.layout_medication_content);
  }
}
