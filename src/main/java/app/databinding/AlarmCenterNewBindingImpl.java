/*
 * Implements a data-binding class for a layout with a root LinearLayout, a swipe-refresh
 * container, a recycler view and a guide layout, and it accepts one view model. The constructor
 * maps the views into a four-slot array by id and hands them to the superclass, then marks
 * everything dirty. Dirty bits in mDirtyFlags are shared under the instance lock by invalidateAll,
 * hasPendingBindings and executeBindings. No expression updates any view: executeBindings only
 * clears the bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel;

public class AlarmCenterNewBindingImpl extends AlarmCenterNewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The numbers are slots in the bindings array. Slot 0 is the root, and 3 is the highest, hence
    // an array size of 4 below.
    sViewsWithIds.put(ViewIdConstants.swipeRefresh, 1);
    sViewsWithIds.put(ViewIdConstants.recyclerView, 2);
    sViewsWithIds.put(ViewIdConstants.layoutGuide, 3);
  }

  /**
   * Starts with every bit set. The constructor overwrites this with 0x2 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public AlarmCenterNewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and stores each view whose id is in sViewsWithIds at its
    // slot; the root goes in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private AlarmCenterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, which matches onFieldChange always
    // returning false. The slots are passed in the order the superclass constructor declares, not
    // in slot order.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[2]
      , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
      );
    // Clears the tag that data binding uses to find the view during mapping, so that the tag no
    // longer marks the view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any other pending bit is replaced by 0x2 before
        // requestRebind schedules executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reads the flags under the lock that writers use, so a partly written value is never seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Only id 20 is accepted and routed to setViewModel. Any other id returns false, and the
      // variable is ignored.
      if (20 == variableId) {
        setViewModel((AlarmCenterNewViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(@Nullable AlarmCenterNewViewModel ViewModel) {
    // Only stores the field. It sets no dirty bit and requests no rebind, so nothing in the views
    // changes because of this call alone.
    this.viewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears every pending bit and touches no view, so after this call hasPendingBindings returns
    // false until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
