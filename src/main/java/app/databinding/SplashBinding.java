/*
 * Concrete binding for the entry screen. It passes a frame layout, the root relative layout and a
 * splash container to the ActivityEntryBinding constructor and accepts one EntryViewModel
 * variable. setVariable sends variable id 20 to setViewModel and returns false for every other id.
 * Storing the model does not touch dirtyFlags, and executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ads.views.container.SplashContainer;
import com.dradalia.talsaro.presentation.entry.EntryViewModel;

public class SplashBinding extends ActivityEntryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIdMap;
  static {
    sViewIdMap = new SparseIntArray();
    sViewIdMap.put(ViewIdConstants.splash_banner_container, 1);
    sViewIdMap.put(ViewIdConstants.layoutRipple, 2);
  }
  private long dirtyFlags = -1L;

  public SplashBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: the root in slot 0 plus the two mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdMap));
  }
  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root itself, becomes the superclass's root layout field, so no separate root
    // field is kept here.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (SplashContainer) bindings[1]
        );
    // layoutRoot is already filled from slot 0 by the superclass constructor, so its tag can be
    // cleared here.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone marks a full rebind pending; no other bit is set anywhere in this class.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // 20 is the generated variable id of viewModel
        if (20 == variableId) {
            setViewModel((EntryViewModel) variable);
        }
        else {
            // Unknown ids report false so the caller can tell the variable is not part of this
            // layout.
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setViewModel(EntryViewModel ViewModel) {
    // Only the field is assigned; no dirty bit is set and no rebind is requested by this call.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(
      int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With no bound expressions, a binding pass just resets the flags to zero.
      this.dirtyFlags = 0;
    }
  }
}
