/*
 * Concrete binding for a guide page whose root is a ScrollView. It fills the nine view fields of
 * ItemViewpageBinding from the array that mapBindings builds. The static viewIds table gives each
 * view ID a slot from 1 to 9, the constructor reads the ScrollView from slot 0, and each slot is
 * cast to its declared type. The layout has no variables or observed fields, so executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class KidsConnectionGuideBindingImpl extends ItemViewpageBinding {
  /**
   * Null because this layout has no included layouts that need their own bindings.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view ID to its index in the bindings array; index 0 is not used by this table and is
   * read by the constructor as the ScrollView.
   */
  private static final SparseIntArray viewIds = new SparseIntArray();

  static {
    viewIds.put(ViewIdConstants.contentStartGuideLine, 1);
    viewIds.put(ViewIdConstants.contentEndGuideLine, 2);
    viewIds.put(ViewIdConstants.tv_kids_connection_guide, 3);
    viewIds.put(ViewIdConstants.tv_kids_connection_guide_sub, 4);
    viewIds.put(ViewIdConstants.layout_guide_img, 5);
    viewIds.put(ViewIdConstants.img_kids_connection_guide, 6);
    viewIds.put(ViewIdConstants.tv_kids_connection_guide2, 7);
    viewIds.put(ViewIdConstants.tv_kids_connection_guide2_sub, 8);
    viewIds.put(ViewIdConstants.guide_confirm, 9);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true even before invalidateAll narrows the
   * value to 1.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ScrollView scrollView;

  public KidsConnectionGuideBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The count 10 covers slots 0 to 9: nine mapped IDs plus the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
  }
  private KidsConnectionGuideBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are observed. Arguments follow the superclass constructor, not slot order:
    // slot 2 (contentEndGuideLine) is passed before slot 1 (contentStartGuideLine), and slot 9
    // (guide_confirm) comes third.
    super(bindingComponent, root, 0
        , (Guideline) bindings[2]
        , (Guideline) bindings[1]
        , (TextView) bindings[9]
        , (ImageView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    // The layout tag has already been read by mapBindings, so it is cleared; setRootTag then links
    // the root view to this binding.
    this.scrollView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first rebind.
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    // Each access to dirtyFlags in this class is made under this object's lock.
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero flag means a rebind is still pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored and variableId is not checked; the method reports true for every call.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no field change ever marks the binding dirty.
    return false;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing needs applying to the views, so running the bindings only resets the flags, and
      // hasPendingBindings returns false afterwards.
      this.dirtyFlags = 0;
    }
  }
}
