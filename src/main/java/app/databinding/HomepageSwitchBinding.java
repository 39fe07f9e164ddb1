/*
 * Binds a homepage row layout that holds a text label and a switch, without variables. The
 * constructor maps three slots and passes the ConstraintLayout, the SwitchCompat and the TextView
 * to HomepageLayoutBinding. The binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class HomepageSwitchBinding extends HomepageLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // txtHomepage goes to slot 1 and switchHomepage to slot 2. Slot 0, the ConstraintLayout, has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.txtHomepage, 1);
    sViewsWithIds.put(ViewIdConstants.switchHomepage, 2);
  }

  public HomepageSwitchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 3 covers slots 0 to 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private HomepageSwitchBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (SwitchCompat) bindings[2]
        , (TextView) bindings[1]
        );
    this.layoutHomepage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and stores nothing, so callers get true even for ids this layout does not
    // use.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views depend on variables, so resetting the flag is all a rebind does.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
