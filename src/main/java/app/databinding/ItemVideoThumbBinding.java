/*
 * Concrete binding for a layout with a card, a thumbnail, a play icon, a progress bar and a delete
 * icon under a ConstraintLayout. The constructor maps the layout's views into a six-slot array and
 * passes them to the ItemCommentAttachedVideoBinding constructor. It then tags the root and calls
 * invalidateAll to request a first pass. No variables or observed fields are bound, so
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ItemVideoThumbBinding extends ItemCommentAttachedVideoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the array built by mapBindings, using slots 1 to 5. Slot 0 is
   * read below as the ConstraintLayout but is not listed here; the array size passed to
   * mapBindings is 6.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIdConstants.cv_thumb, 1);
    sViewsWithIds.put(ViewIdConstants.iv_thumb, 2);
    sViewsWithIds.put(ViewIdConstants.iv_play, 3);
    sViewsWithIds.put(ViewIdConstants.progress_loading, 4);
    sViewsWithIds.put(ViewIdConstants.iv_delete, 5);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to one bit.
   */
  private long mDirtyFlags = -1;

  public ItemVideoThumbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  /**
   * Each slot is cast to the type the superclass expects. Argument order follows the superclass
   * parameters, not the slot numbers; for example, slot 5 (iv_delete) is passed second. The 0
   * means no observed local fields.
   */
  private ItemVideoThumbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        );
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Flag writes and reads happen under this object's monitor, so invalidateAll,
    // hasPendingBindings and executeBindings see one consistent value.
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so no change ever marks the binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the pass only clears the flags, which makes hasPendingBindings
      // return false.
      mDirtyFlags = 0;
    }
  }
}
