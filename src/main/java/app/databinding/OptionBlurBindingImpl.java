/*
 * Concrete binding for the OptionBlur layout, which has no bound variables or expressions. The
 * constructor maps the root and four children with ids into a five-slot array and passes them to
 * OptionBlurBinding. It then tags the root and marks the binding dirty. mDirtyFlags, guarded by
 * synchronized(this), is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class OptionBlurBindingImpl extends OptionBlurBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each child view id to its slot in the bindings array; slot 0 is the root, which is why
   * five slots are used for four entries.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIdConstants.txtOptionBlur, 1);
    sViewsWithIds.put(ViewIdConstants.switchOptionBlur, 2);
    sViewsWithIds.put(ViewIdConstants.barrierOptionBlur, 3);
    sViewsWithIds.put(ViewIdConstants.txtOptionBlurDesc, 4);
  }

  /**
   * Starts at -1, with every bit set, so hasPendingBindings is true even before invalidateAll
   * runs.
   */
  private long mDirtyFlags = -1;

  public OptionBlurBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private OptionBlurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is consistent with onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Barrier) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.SwitchCompat) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
        );
    this.layoutHomePageOptionBlur.setTag(null);
    // Clears the root's plain tag first, then setRootTag records this binding on the root.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as set, though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // No bound expressions; only the dirty flags are cleared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
