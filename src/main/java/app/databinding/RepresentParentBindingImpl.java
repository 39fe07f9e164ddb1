/*
 * Binds a layout whose root LinearLayout holds one text view, and gives that text view a rounded
 * background coloured from ColorResources.b10. The constructor maps both views, clears their tags
 * and calls invalidateAll. That call sets bit 0 of mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears the flags under the same lock before drawing. No variables
 * or observable fields take part, so only invalidateAll raises the bit that triggers drawing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class RepresentParentBindingImpl extends RepresentParentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll narrows it to bit 0, and any
   * non-zero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1;
  public RepresentParentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 2 covers the root at index 0 and the text view at index 1, the indexes the private
    // constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RepresentParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvRepresentParent.setTag(null);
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
  public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing inside the lock means an invalidateAll that arrives during drawing sets
    // the flag again for a later pass rather than being cleared unseen.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x1L) != 0) {
        BindingsKt.drawRoundWithColorInt(this.tvRepresentParent, ViewDataBinding.getColorFromResource(tvRepresentParent, ColorResources.b10) , 8.0f);
    }
  }
}
