/*
 * Concrete binding for the QR-scan screen. It finds the five id'd views and the LinearLayout root
 * in one pass over the view tree and hands them to ActivityQrScanBinding. It has no variables or
 * observed fields, so a rebind only clears the dirty flags. Construction ends with invalidateAll,
 * which marks the binding dirty and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class QrScanBinding extends ActivityQrScanBinding {
  /**
   * Null means the layout has no included layouts that need this lookup table.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array. Slots 1 to 5 are filled from these ids,
   * and slot 0 holds the root, as the private constructor reads it.
   */
  private static final SparseIntArray viewsWithIds = new SparseIntArray();

  static  {
    viewsWithIds.put(ViewIdConstants.included_toolbar, 1);
    viewsWithIds.put(ViewIdConstants.cameraSurface, 2);
    viewsWithIds.put(ViewIdConstants.lblQRDesc, 3);
    viewsWithIds.put(ViewIdConstants.imgQRView, 4);
    viewsWithIds.put(ViewIdConstants.lblCannotRecognizeQR, 5);
  }

  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1L;

  public QrScanBinding(DataBindingComponent bindingComponent, View root) {
    // The array size of 6 covers slot 0 for the root plus the five mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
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
  protected void executeBindings() {
    synchronized(this) {
        // With nothing bound, executing only clears the flags under the same lock that
        // hasPendingBindings reads.
        this.dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets a single bit before requestRebind, so a rebind is pending until executeBindings
        // clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, matching the local field count of 0 passed to the
    // superclass.
    return false;
  }

  private QrScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each view is cast from its slot in the array. The toolbar binding is created only if slot 1
    // holds a view, and is otherwise passed as null.
    super(bindingComponent, root, 0
        , (SurfaceView) bindings[2]
        , (ImageView) bindings[4]
        , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root LinearLayout's tag; setRootTag then records this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Must come last so the first rebind sees fully assigned fields.
    invalidateAll();
  }
}
