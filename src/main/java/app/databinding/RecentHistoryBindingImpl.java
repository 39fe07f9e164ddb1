/*
 * Implements the recent-history binding as a RecentHistoryActivityBinding whose only variable is a
 * RecentHistoryViewModel. The public constructor has ViewDataBinding.mapBindings collect four
 * slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 come from sViewsWithIds.
 * setVariable routes one variable id to setViewModel. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flags, since no view reads the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.datacall.recenthistory.RecentHistoryViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class RecentHistoryBindingImpl extends RecentHistoryActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot; slot 0 is the root, so mapBindings is asked for 4 slots.
    sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
    sViewsWithIds.put(ViewIdConstants.refreshLayout, 2);
    sViewsWithIds.put(ViewIdConstants.recyclerView, 3);
  }

  private long mDirtyFlags = -1L;

  public RecentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RecentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root, is also passed as a ConstraintLayout. The toolbar binding is built only
    // when slot 1 was found, otherwise null is passed.
    super(bindingComponent, root, 0
        , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[3]
        , (CustomSwipeRefreshLayout) bindings[2]
        );
    // Clears the tag on layoutRoot, and setRootTag then ties this binding to root.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value here makes hasPendingBindings true until executeBindings sets the
        // flags back to 0.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // Only variable id 20 is accepted and is cast to RecentHistoryViewModel, so a different type
      // throws ClassCastException. Any other id returns false.
      if (20 == variableId) {
          setViewModel((RecentHistoryViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(RecentHistoryViewModel ViewModel) {
    // Stores the model only; it neither sets a dirty bit nor calls requestRebind.
    this.viewModel = ViewModel;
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
