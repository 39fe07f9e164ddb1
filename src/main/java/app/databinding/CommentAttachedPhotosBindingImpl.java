/*
 * Holds the data-binding state for a layout made of a ConstraintLayout container and a
 * RecyclerView, with a PhotoListHolder item as its one variable. The public constructor maps the
 * root's view tree into a two-slot array, passes the slots to the superclass, and marks the
 * binding dirty so that one rebind pass is scheduled; executeBindings then only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.widget.PhotoListHolder;

public class CommentAttachedPhotosBindingImpl extends CommentAttachedPhotosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The RecyclerView has an ID but no expression, so mapBindings finds it by that ID and stores
    // it in slot 1.
    sViewsWithIds.put(R.id.rv_preview_files, 1);
  }

  public CommentAttachedPhotosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CommentAttachedPhotosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    this.layoutContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the only flag bit this class sets, and it is enough to make hasPendingBindings
      // report true until executeBindings runs.
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any ID other than 9 returns false, which tells the caller that the variable does not belong
    // to this layout.
    if (9 == variableId) {
      setItem((PhotoListHolder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable PhotoListHolder Item) {
    // No dirty bit is set and no rebind is requested, so assigning item on its own schedules no
    // binding work.
    this.item = Item;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
