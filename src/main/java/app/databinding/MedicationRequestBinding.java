/*
 * Concrete binding for a medication request screen. It joins two included layouts, a child info
 * binding and a request sign binding, with the toolbar, a sending type layout and several linear
 * layouts and a text view. Unlike its plain siblings, it observes both includes as local fields:
 * onFieldChange turns their changes into bit 0x1 or 0x2 of dirtyFlags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to both includes, so
 * the children stay in step with this parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.layout.SendingTypeLayout;

public class MedicationRequestBinding extends MedicationRequestBindingBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  static {
    // 9 is the size of the bindings array. setIncludes on index 1 says the view in slot 1 holds
    // two includes whose bindings are stored in slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1
        , new String[] {"layout_medication_child_info", "layout_medication_request_sign"}
        , new int[] {3, 4}
        , new int[] {LayoutIds.layout_medication_child_info, LayoutIds.layout_medication_request_sign});
  }
  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    // The toolbar is mapped by id rather than through sIncludes, so slot 2 receives a plain View,
    // which is bound by hand in the constructor.
    sViewIdMap.put(ViewIdConstants.included_toolbar, 2);
    sViewIdMap.put(ViewIdConstants.layoutSendingTypeRoot, 5);
    sViewIdMap.put(ViewIdConstants.layoutMedicineTitle, 6);
    sViewIdMap.put(ViewIdConstants.layoutAddDosage, 7);
    sViewIdMap.put(ViewIdConstants.layoutAddMedicine, 8);
  }
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final LinearLayout secondaryLayout;

  public MedicationRequestBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewIdMap));
  }
  private MedicationRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed local fields, the two include bindings handled in onFieldChange().
    super(bindingComponent, root, 2
        , (LayoutMedicationChildInfoBinding) bindings[3]
        , (MedicationRequestSignBinding) bindings[4]
        , bindings[2] != null ? IncludedToolbarBinding.bind((View) bindings[2]) : null
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[6]
        , (SendingTypeLayout) bindings[5]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is the container that sIncludes names as the parent of the two included layouts.
    this.secondaryLayout = (LinearLayout) bindings[1];
    this.secondaryLayout.setTag(null);
    // Registering each include as contained sends its rebind requests through this parent binding.
    setContainedBinding(this.includedLayoutMedicationChildInfo);
    setContainedBinding(this.includedLayoutMedicationRequestSign);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the bit after the two field bits (0x1 and 0x2). Setting it alone marks a full
        // rebind pending.
        dirtyFlags = 0x4L;
    }
    includedLayoutMedicationChildInfo.invalidateAll();
    includedLayoutMedicationRequestSign.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in either include counts as pending for this binding, even when its own flags
    // are zero.
    if (includedLayoutMedicationChildInfo.hasPendingBindings()) {
        return true;
    }
    if (includedLayoutMedicationRequestSign.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedLayoutMedicationChildInfo.setLifecycleOwner(lifecycleOwner);
    includedLayoutMedicationRequestSign.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    // Local field 0 is the request sign and field 1 is the child info, matching the flag mapping
    // at the end of the class.
    switch (localFieldId) {
      case 0 :
        return onRequestSignChanged((MedicationRequestSignBinding) object, fieldId);
      case 1 :
        return onChildInfoChanged((LayoutMedicationChildInfoBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChildInfoChanged(LayoutMedicationChildInfoBinding childInfo, int fieldId) {
    // Field id 0 is the data-binding id meaning the whole object changed; any other field id is
    // ignored and returns false.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }

  private boolean onRequestSignChanged(MedicationRequestSignBinding requestSign, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        // Mirrors onChildInfoChanged but sets bit 0x1 instead of 0x2.
        dirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    // The flags are cleared first, so a change raised while the includes run their bindings sets
    // fresh bits rather than being wiped.
    ViewDataBinding.executeBindingsOn(includedLayoutMedicationChildInfo);
    ViewDataBinding.executeBindingsOn(includedLayoutMedicationRequestSign);
  }

  /* flag mapping
      flag 0 (0x1L): requestSign
      flag 1 (0x2L): childInfo
    flag mapping end*/
}
