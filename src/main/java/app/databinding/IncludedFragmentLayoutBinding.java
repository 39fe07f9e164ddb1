/*
 * Binds a layout in which slots 0 and 1 hold a RelativeLayout and a LinearLayout. An included
 * activity_fragment_layout sits in slot 3 inside slot 1, and a toolbar view in slot 2 is wrapped
 * into its own binding. The class has no variables or observed data of its own. Invalidation, the
 * lifecycle owner and pending-work checks are all forwarded to the included FragmentLayoutBinding,
 * and executing bindings only flushes that child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public class IncludedFragmentLayoutBinding extends ActivityAdminTeacherBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final RelativeLayout relativeRoot;

  private final LinearLayout linearRoot;

  /**
   * Bit 1 = child changed, bit 2 = full invalidate. The value starts as all ones until the
   * constructor calls invalidateAll.
   */
  private long mDirtyFlags = -1L;

  static {
    ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(4);
    String[] includedLayoutNames = new String[]{"activity_fragment_layout"};
    int[] includedIndexes = new int[]{3};
    int[] includedLayoutIds = new int[]{LayoutIds.activity_fragment_layout};
    _sIncludes.setIncludes(1, includedLayoutNames, includedIndexes, includedLayoutIds);
    sIncludes = _sIncludes;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.included_toolbar, 2);
  }

  public IncludedFragmentLayoutBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped from the inflated tree, using the include and id tables above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private IncludedFragmentLayoutBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count of 1 covers the include, which is watched as field 0. The toolbar
    // binding is built only if slot 2 was found.
    super(bindingComponent, root, 1, (FragmentLayoutBinding) bindings[3], bindings[2] != null ? IncludedToolbarBinding.bind((View) bindings[2]) : null);
    // Registers the include as a child so that its change notices come back through onFieldChange.
    this.setContainedBinding(this.includedActivityFragmentLayout);
    this.relativeRoot = (RelativeLayout) bindings[0];
    this.relativeRoot.setTag((Object) null);
    this.linearRoot = (LinearLayout) bindings[1];
    this.linearRoot.setTag((Object) null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  /**
   * True while either this binding or the included one has work not yet applied.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.includedActivityFragmentLayout.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 2L;
    }

    this.includedActivityFragmentLayout.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includedActivityFragmentLayout.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * There are no variables here: every id is reported as set and the value is discarded.
   */
  @Override
  public boolean setVariable(
      int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch(localFieldId) {
      case 0:
        return this.onChangeIncludedLayout((FragmentLayoutBinding)object, fieldId);

      default:
        return false;
    }
  }

  /**
   * Only fieldId 0, the whole-object change, sets bit 1; any other field is reported as not
   * handled.
   */
  private boolean onChangeIncludedLayout(FragmentLayoutBinding IncludedLayout, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    // Neither flag bit updates a view of this layout directly. Clearing them and running the
    // child's bindings is all a pass does.
    synchronized(this) {
      mDirtyFlags = 0L;
    }

    ViewDataBinding.executeBindingsOn(this.includedActivityFragmentLayout);
  }
}
