/*
 * Concrete binding that finds the included toolbar, a linear layout, a label and a CustomListView
 * in the inflated tree and passes them to the ChildGraduationBinding constructor. It observes
 * nothing and takes no variables. Its dirty flag is set once by invalidateAll and cleared again by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;

public class MakeSureListBinding extends ChildGraduationBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    // The toolbar include is mapped by id, so its slot receives the include's root View rather
    // than a binding.
    sViewIdMap.put(ViewIdConstants.included_toolbar, 1);
    sViewIdMap.put(ViewIdConstants.layoutMakeSure, 2);
    sViewIdMap.put(ViewIdConstants.lblSeeMore, 3);
    sViewIdMap.put(ViewIdConstants.list, 4);
  }
  private long dirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public MakeSureListBinding(DataBindingComponent bindingComponent, View root) {
    // 5 slots: the root in slot 0 plus the four mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
  }
  private MakeSureListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are observed, so the switch in onFieldChange has no cases.
    super(bindingComponent, root, 0
        , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
        , (LinearLayout) bindings[2]
        , (TextView) bindings[3]
        , (CustomListView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // The tag used while mapping is cleared before setRootTag marks the root with this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag bit in use; invalidateAll sets it so the next executeBindings pass
        // runs.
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
      // Clearing the flag is all that happens, so hasPendingBindings is false after any pass.
      this.dirtyFlags = 0;
    }
  }
}
