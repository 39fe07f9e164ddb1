/*
 * Concrete binding for a layout with a card, two image views, a progress bar and a root
 * FrameLayout, extending ItemCommentAttachedPhotoBinding. The constructor maps the views by id
 * into slots, passes them to the superclass, tags the root and marks everything dirty.
 * executeBindings then only clears the dirty flag, since no variable or observable field feeds any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemPhotoThumbBindingImpl extends ItemCommentAttachedPhotoBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes = null;

  @Nullable
  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // These slot numbers decide which bindings[] entry each view lands in; slot 0 is the root, so
    // five slots are mapped below.
    viewIds.put(com.dradalia.talsaro.ViewIdConstants.cv_thumb, 1);
    viewIds.put(com.dradalia.talsaro.ViewIdConstants.iv_thumb, 2);
    viewIds.put(com.dradalia.talsaro.ViewIdConstants.progress_loading, 3);
    viewIds.put(com.dradalia.talsaro.ViewIdConstants.iv_delete, 4);
  }

  /**
   * Starts at -1 so every bit is set before the constructor calls invalidateAll; any nonzero value
   * means a rebind is pending.
   */
  private long dirtyFlags = -1;

  public ItemPhotoThumbBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIds));
  }

  private ItemPhotoThumbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order passed here must match the superclass constructor's parameters: slot 1
    // CardView, 4 ImageView, 2 AppCompatImageView, 0 FrameLayout, 3 ProgressBar.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (ImageView) bindings[4]
        , (AppCompatImageView) bindings[2]
        , (FrameLayout) bindings[0]
        , (ProgressBar) bindings[3]
        );
    // Clears the tag on the slot-0 view after mapping; setRootTag then records this binding on
    // root.
    this.layoutContainer.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Writing 0x1 and then requesting a rebind makes hasPendingBindings return true until
            // executeBindings runs.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole binding step; this lock pairs with the ones in
      // invalidateAll and hasPendingBindings.
      this.dirtyFlags = 0;
    }
  }
}
