/*
 * Concrete binding for a photo-chooser layout with four id-mapped views and no variables. The
 * constructor collects views with mapBindings, passes them to PhotoChooserBinding, tags the root
 * and marks everything dirty. executeBindings then only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class PhotoSelectBinding extends PhotoChooserBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // control flags
  private long mDirtyFlags = -1L;
  static {
    sIncludes = null;

    // Maps each view id to its slot in the bindings array; slot 0 is not listed here but is read
    // below as a LinearLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.layoutSelect, 1);
    sViewsWithIds.put(ViewIdConstants.takePicture, 2);
    sViewsWithIds.put(ViewIdConstants.selectPhoto, 3);
    sViewsWithIds.put(ViewIdConstants.selectMultiPhoto, 4);
  }

  public PhotoSelectBinding(DataBindingComponent bindingComponent, View root) {
    // Five slots cover indices 0 to 4, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PhotoSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    // Clears rootlayout's tag, then tags root with this binding so the library can look the
    // binding up from the view.
    this.rootlayout.setTag(null);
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
        // mDirtyFlags starts at -1, so a new binding reports pending work until executeBindings
        // clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and ignores the value.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        default: 
            return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

}
