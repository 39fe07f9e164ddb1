/*
 * Concrete binding that finds the toolbar, description label and list view in the inflated tree
 * and hands them to the AttendanceTimeSettingBinding constructor. It has no variables and no
 * observed fields. The dirty flag therefore only records that the first bind is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;

public class ListDescBinding extends AttendanceTimeSettingBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the array returned by mapBindings. Slot 0 is the root itself, which
   * is why 4 is passed for three mapped views.
   */
  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(ViewIdConstants.toolbar, 1);
    sViewIdMap.put(ViewIdConstants.lblDesc, 2);
    sViewIdMap.put(ViewIdConstants.listview, 3);
  }
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public ListDescBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewIdMap));
  }
  private ListDescBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are cast in the order the superclass constructor expects (2, 3, then 1), not in
    // slot order. The zero means no local fields are observed.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        , (Toolbar) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clearing the root's tag removes the marker used during mapping. setRootTag then stores this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value makes hasPendingBindings true. Bit 0x1 is the only bit this class
        // ever sets.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any variable id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flags are cleared, because no view here takes a bound expression.
      this.dirtyFlags = 0;
    }
  }
}
