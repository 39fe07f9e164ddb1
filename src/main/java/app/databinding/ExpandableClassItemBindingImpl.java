/*
 * Concrete data binding for the expandable class item layout. The layout declares no bindable
 * variables, so binding only tracks a dirty flag. A static table maps six view ids to slots in the
 * array built by mapBindings, with slot 0 as the root. pendingFlags is guarded by this object's
 * monitor: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ExpandableClassItemBindingImpl extends ExpandableClassItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.rootLayout, 1);
    sViewsWithIds.put(ViewIdConstants.imgCheck, 2);
    sViewsWithIds.put(ViewIdConstants.lblClass, 3);
    sViewsWithIds.put(ViewIdConstants.lblNoKids, 4);
    sViewsWithIds.put(ViewIdConstants.lblCount, 5);
    sViewsWithIds.put(ViewIdConstants.imgExpanded, 6);
  }

  private final LinearLayout root;

  /**
   * Starts at -1, which is non-zero, so a fresh binding reports pending work even before
   * invalidateAll runs.
   */
  private long pendingFlags = -1;

  public ExpandableClassItemBindingImpl(DataBindingComponent component, View view) {
    // 7 is the slot count: the root plus the six ids registered in sViewsWithIds.
    this(component, view, mapBindings(component, view, 7, sIncludes, sViewsWithIds));
  }

  private ExpandableClassItemBindingImpl(DataBindingComponent component, View view, Object[] hjsBindings) {
    // The superclass takes its views in a different order from the slot numbers: slot 6
    // (imgExpanded) goes second and slot 1 (rootLayout) goes last. Any change to either list must
    // keep the indices matched.
    super(component, view, 0, (ImageView)hjsBindings[2], (ImageView)hjsBindings[6], (TextView)hjsBindings[3], (TextView)hjsBindings[5], (TextView)hjsBindings[4], (LinearLayout)hjsBindings[1]);
    root = (LinearLayout) hjsBindings[0];
    // Clears the tag that mapBindings read; setRootTag then stores this binding on the view.
    root.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (pendingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        pendingFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      pendingFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
