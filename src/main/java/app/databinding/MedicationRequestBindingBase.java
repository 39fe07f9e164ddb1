/*
 * Declares the abstract binding for activity_injection_write. It holds nested bindings for two
 * included medication layouts and the toolbar, two LinearLayouts, a title TextView and a
 * SendingTypeLayout, and it has no bindable variables. Only two inflate entry points exist, and
 * both end in inflateInternal with DataBindingUtil's default component. There is no bind overload
 * and no component parameter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

/**
 * Binding base for activity_injection_write, the medication request form: the child's info and
 * the request sign as included layouts, the toolbar, the medicine rows and the sending type. Its
 * generated subclass is {@link MedicationRequestBinding}.
 */
public abstract class MedicationRequestBindingBase extends ViewDataBinding {
  /**
   * The first three fields are nested bindings, not views, so the child-info, sign and toolbar
   * views are reached through them.
   */
  @NonNull
  public final LayoutMedicationChildInfoBinding includedLayoutMedicationChildInfo;

  @NonNull
  public final MedicationRequestSignBinding includedLayoutMedicationRequestSign;

  @NonNull
  public final IncludedToolbarBinding includedToolbar;

  @NonNull
  public final LinearLayout layoutAddDosage;

  @NonNull
  public final LinearLayout layoutAddMedicine;

  @NonNull
  public final TextView layoutMedicineTitle;

  @NonNull
  public final SendingTypeLayout layoutSendingTypeRoot;

  protected MedicationRequestBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutMedicationChildInfoBinding includedLayoutMedicationChildInfo,
      MedicationRequestSignBinding includedLayoutMedicationRequestSign,
      IncludedToolbarBinding includedToolbar, LinearLayout layoutAddDosage,
      LinearLayout layoutAddMedicine, TextView layoutMedicineTitle,
      SendingTypeLayout layoutSendingTypeRoot) {
    // Every reference is stored after super returns and is final, so none can be replaced after
    // construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLayoutMedicationChildInfo = includedLayoutMedicationChildInfo;
    this.includedLayoutMedicationRequestSign = includedLayoutMedicationRequestSign;
    this.includedToolbar = includedToolbar;
    this.layoutAddDosage = layoutAddDosage;
    this.layoutAddMedicine = layoutAddMedicine;
    this.layoutMedicineTitle = layoutMedicineTitle;
    this.layoutSendingTypeRoot = layoutSendingTypeRoot;
  }

  @NonNull
  public static MedicationRequestBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Passing a null root and false keeps the view unattached, and the call still reaches the
    // default component through the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicationRequestBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MedicationRequestBindingBase>inflateInternal(inflater,
        LayoutIds.activity_injection_write, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
