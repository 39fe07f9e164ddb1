/*
 * Concrete data binding that keeps a RecyclerView's items in step with a view model's LiveData
 * list. setVm stores the view model and marks it dirty; executeBindings then reads vm.getData(),
 * registers that LiveData in observable slot 0, and passes its current value to
 * BindingsKt.setItems. Later LiveData changes come back through onFieldChange, which sets the data
 * flag and leads to another pass. Dirty bits live in mDirtyFlags under the object's lock: 0x1
 * data, 0x2 vm, 0x4 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class UploadFailedRecyclerBindingImpl extends UploadFailedListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public UploadFailedRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private UploadFailedRecyclerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field: the LiveData slot that executeBindings registers and onFieldChange handles
    // as case 0.
    super(bindingComponent, root, 1
        , (RecyclerView) bindings[0]
        );
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidation bit. Because executeBindings tests the 0x7 mask, this alone
        // causes a full re-read.
        mDirtyFlags = 0x4L;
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
    // Only id 22 sets a variable; any other id returns false. A value of the wrong type for id 22
    // fails with ClassCastException.
    if (22 == variableId) {
      setVm((com.dradalia.talsaro.service.UploadFailedListViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setVm(@Nullable com.dradalia.talsaro.service.UploadFailedListViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.LiveData<java.util.ArrayList<com.dradalia.talsaro.service.UploadInfo>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelData(androidx.lifecycle.LiveData<java.util.ArrayList<com.dradalia.talsaro.service.UploadInfo>> ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // fieldId 0 means the whole LiveData changed. Returning true lets the base class
          // schedule a rebind.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and cleared under the lock, so bits set during this pass start a fresh
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.ArrayList<com.dradalia.talsaro.service.UploadInfo>> viewModelData = null;
    java.util.ArrayList<com.dradalia.talsaro.service.UploadInfo> viewModelDataGetValue = null;
    com.dradalia.talsaro.service.UploadFailedListViewModel vm = mVm;

    // 0x7 covers all three flags, so any change re-reads vm.data and re-registers it. For example,
    // only 0x2 is set after setVm.
    if ((dirtyFlags & 0x7L) != 0) {



        if (vm != null) {
          // read vm.data
          viewModelData = vm.getData();
        }
        // This runs even when vm is null. The slot then holds null, and the LiveData registered
        // before is no longer observed.
        updateLiveDataRegistration(0, viewModelData);


        if (viewModelData != null) {
          // read vm.data.getValue()
          viewModelDataGetValue = viewModelData.getValue();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {

      // Receives null when vm or its data is null, or when the LiveData holds no value yet.
      BindingsKt.setItems(this.recyclerView, viewModelDataGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm.data
      flag 1 (0x2L): vm
      flag 2 (0x4L): null
    flag mapping end*/
}
