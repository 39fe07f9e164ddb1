/*
 * Declares the typed view fields for a medication board item layout that uses data binding, plus a
 * DosageItemUiState variable that the subclass pushes into those views through setItem. Every way
 * of creating the binding goes through ViewDataBinding. The inflate overloads call inflateInternal
 * with this layout's id, and bind calls the base class bind with the same id and casts the result
 * to this type. The overloads without a component argument call
 * DataBindingUtil.getDefaultComponent(), discard its result and pass null as the component. The
 * deprecated overloads forward a component supplied by the caller.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.presentation.medication.DosageItemUiState;

public abstract class ItemBoardMedicationMedicineBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View llMedicineType;

  @NonNull
  public final AppCompatTextView tvDosage;

  @NonNull
  public final AppCompatTextView tvDosageTitle;

  @NonNull
  public final AppCompatTextView tvInjection;

  @NonNull
  public final AppCompatTextView tvInjectionTime;

  @NonNull
  public final AppCompatTextView tvInjectionTimeTitle;

  @NonNull
  public final AppCompatTextView tvInjectionTitle;

  @NonNull
  public final AppCompatTextView tvMedicineType;

  @NonNull
  public final AppCompatTextView tvMedicineTypeTitle;

  @NonNull
  public final AppCompatTextView tvMemo;

  @NonNull
  public final AppCompatTextView tvMemoTitle;

  @NonNull
  public final AppCompatTextView tvWayToKeep;

  @NonNull
  public final AppCompatTextView tvWayToKeepTitle;

  /**
   * Holds the last item given to the binding. It is protected so the subclass can store it and
   * getItem can read it back, and it stays null until an item is set.
   */
  protected DosageItemUiState mItem;

  protected ItemBoardMedicationMedicineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, View llMedicineType, AppCompatTextView tvDosage,
      AppCompatTextView tvDosageTitle, AppCompatTextView tvInjection,
      AppCompatTextView tvInjectionTime, AppCompatTextView tvInjectionTimeTitle,
      AppCompatTextView tvInjectionTitle, AppCompatTextView tvMedicineType,
      AppCompatTextView tvMedicineTypeTitle, AppCompatTextView tvMemo, AppCompatTextView tvMemoTitle,
      AppCompatTextView tvWayToKeep, AppCompatTextView tvWayToKeepTitle) {
    // _localFieldCount tells the base class how many observable fields this binding can register
    // for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.llMedicineType = llMedicineType;
    this.tvDosage = tvDosage;
    this.tvDosageTitle = tvDosageTitle;
    this.tvInjection = tvInjection;
    this.tvInjectionTime = tvInjectionTime;
    this.tvInjectionTimeTitle = tvInjectionTimeTitle;
    this.tvInjectionTitle = tvInjectionTitle;
    this.tvMedicineType = tvMedicineType;
    this.tvMedicineTypeTitle = tvMedicineTypeTitle;
    this.tvMemo = tvMemo;
    this.tvMemoTitle = tvMemoTitle;
    this.tvWayToKeep = tvWayToKeep;
    this.tvWayToKeepTitle = tvWayToKeepTitle;
  }

  /**
   * The subclass implements this; the annotation allows null.
   */
  public abstract void setItem(@Nullable DosageItemUiState item);

  @Nullable
  public DosageItemUiState getItem() {
    return mItem;
  }

  @NonNull
  public static ItemBoardMedicationMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is ignored, and null is passed on as the component below.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout, adds the view to root only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ItemBoardMedicationMedicineBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.item_board_medication_medicine, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBoardMedicationMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // As above, the default component is fetched and dropped, and the call continues with a null
    // component and no parent.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemBoardMedicationMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBoardMedicationMedicineBinding>inflateInternal(inflater, com.dradalia.talsaro.LayoutIds.item_board_medication_medicine, null, false, component);
  }

  public static ItemBoardMedicationMedicineBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemBoardMedicationMedicineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this same layout. The cast relies on the base class
    // returning a binding of this type for that layout id.
    return (ItemBoardMedicationMedicineBinding)bind(component, view, com.dradalia.talsaro.LayoutIds.item_board_medication_medicine);
  }
}
