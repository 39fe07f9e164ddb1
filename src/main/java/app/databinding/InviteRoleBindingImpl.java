/*
 * Implements the invite-role binding as a SelectRollActivityBinding with no variables and no
 * expressions. The public constructor has ViewDataBinding.mapBindings collect five view slots:
 * slot 0 is the root, and slots 1 to 4 are the ids in sViewsWithIds. The private constructor hands
 * those slots to the superclass in its own argument order. The dirty flags only track that a
 * rebind is pending: invalidateAll sets a bit, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class InviteRoleBindingImpl extends SelectRollActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which is
    // why mapBindings is asked for 5 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
    sViewsWithIds.put(ViewIdConstants.layoutAddRole, 2);
    sViewsWithIds.put(ViewIdConstants.swipeRefresh, 3);
    sViewsWithIds.put(ViewIdConstants.inviteListView, 4);
  }
  // views
  private final LinearLayout rootLayout;
  /**
   * Starts nonzero; the constructor's invalidateAll call immediately sets it to 0x1.
   */
  private long mDirtyFlags = -1L;

  public InviteRoleBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private InviteRoleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order does not match the argument order: the ListView is slot 4 and the
    // LinearLayout is slot 2. The toolbar binding is built only when its view was found, so the
    // superclass receives null otherwise.
    super(bindingComponent, root, 0
        , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
        , (ListView) bindings[4]
        , (LinearLayout) bindings[2]
        , (CustomSwipeRefreshLayout) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout, and setRootTag then records this binding on root so
    // later lookups by view can find it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true until executeBindings resets it
        // to 0.
        mDirtyFlags = 0x1L;
    }
    // schedule the pending bindings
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
  public boolean setVariable(int variableId, Object variable)  {
    // It returns true for every variableId without storing anything, because this layout declares
    // no variables.
    boolean variableSet = true;
    return variableSet;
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
}
