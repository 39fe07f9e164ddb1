/*
 * Concrete binding that maps only the root ConstraintLayout of its layout and accepts a
 * NotifyAbsenceToParentsViewModel under variable id 20. Setting the view model just stores it;
 * executeBindings reads no variable and only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

public class NotifyAbsenceToParentsBindingImpl extends NotifyAbsenceEmptyListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = null;

  /**
   * The only mapped view: mapBindings is given one slot, and with viewIds null only the root at
   * index 0 is filled.
   */
  private final ConstraintLayout rootLayout;

  private long dirtyFlags = -1;

  public NotifyAbsenceToParentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
  }

  private NotifyAbsenceToParentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The tag is cleared after mapping, and setRootTag then records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x2 is the full dirty mask here; a nonzero value makes hasPendingBindings return
            // true until executeBindings clears it.
            dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false so callers can tell the variable was not taken; a value of the
    // wrong type for id 20 throws ClassCastException.
    if (20 == variableId) {
      setViewModel((NotifyAbsenceToParentsViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NotifyAbsenceToParentsViewModel viewModel) {
    // Only stores the value; no dirty bit is set and no rebind is requested.
    this.viewModel = viewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
