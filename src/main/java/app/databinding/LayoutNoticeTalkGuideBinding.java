/*
 * Locates the views of a layout and passes them to DialogExpandableListBinding: several text
 * views, an ExpandableListView, a LinearLayout, a plain View, and a nested
 * IncludedNoticeTalkGuideBinding. There are no includes, no variables and no observed fields, so
 * nothing is ever bound. The class only tracks one dirty bit, set by invalidateAll and cleared by
 * the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class LayoutNoticeTalkGuideBinding extends DialogExpandableListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LinearLayout linearRoot;

  private long mDirtyFlags = -1L;

  static {
    // No include table. Slots 1 to 8 are found by view id; slot 0 is the LinearLayout kept as
    // linearRoot.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.layout_notice_talk_guide, 1);
    sViewsWithIds.put(ViewIdConstants.btnCancel, 2);
    sViewsWithIds.put(ViewIdConstants.lblTitle, 3);
    sViewsWithIds.put(ViewIdConstants.btnOk, 4);
    sViewsWithIds.put(ViewIdConstants.list1, 5);
    sViewsWithIds.put(ViewIdConstants.open_board_info_line, 6);
    sViewsWithIds.put(ViewIdConstants.open_board_info, 7);
    sViewsWithIds.put(ViewIdConstants.tv_open_board_info, 8);
  }

  public LayoutNoticeTalkGuideBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots are mapped from the inflated tree.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private LayoutNoticeTalkGuideBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means onFieldChange never receives a change. Slot 1 becomes an
    // IncludedNoticeTalkGuideBinding only if it was found; otherwise null is passed.
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[4], bindings[1] != null ? IncludedNoticeTalkGuideBinding.bind((View) bindings[1]) : null, (TextView) bindings[3], (ExpandableListView) bindings[5], (LinearLayout) bindings[7], (View) bindings[6], (TextView) bindings[8]);
    this.linearRoot = (LinearLayout) bindings[0];
    this.linearRoot.setTag((Object) null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Only this binding's flag matters; there is no child binding to ask.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      } else {
        return false;
      }
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 1L;
    }

    this.requestRebind();
  }

  /**
   * Any id is reported as set and the value is ignored.
   */
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, so hasPendingBindings reports false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
