/*
 * Data binding for a selectable list row: clicking the row stores the row's position as the view
 * model's selection, and the row's selected look is recomputed from position and selection. Dirty
 * bits are 0x1 for position, 0x2 for the view model and 0x4 for a full invalidation. Each setter
 * sets its bit and requests a rebind, and executeBindings snapshots and clears the bits under the
 * lock before applying them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ConnectionReleaseItemBinding extends ConnectionReleaseBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIdConstants.connectionReleaseStartGuideline, 1);
    viewsWithIds.put(ViewIdConstants.connectionReleaseEndGuideline, 2);
    viewsWithIds.put(ViewIdConstants.connectionReleaseImageView, 3);
    viewsWithIds.put(ViewIdConstants.connectionReleaseTextView, 4);
    viewsWithIds.put(ViewIdConstants.selectionImageView, 5);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  private long dirtyFlags = -1;
  public ConnectionReleaseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
  }
  private ConnectionReleaseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Superclass parameters follow its own field order, not slot order: slot 2 is passed before
    // slot 1.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        );
    this.connectionReleaseConstraintLayout.setTag(null);
    setRootTag(root);// listeners
    // The same listener object is kept for the life of the binding, which is why it is attached
    // only on full invalidation (bit 0x4).
    mCallback1 = new app.databinding.callback.ClickListenerAdapter(this, 1);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x4;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (15 == variableId) {
      setPosition((java.lang.Integer) variable);
    }
    else if (20 == variableId) {
      setViewModel((com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPosition(@Nullable java.lang.Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
        dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x2;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.Integer position = mPosition;
    com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel viewModel = mViewModel;
    boolean viewModelPosition = false;

    // Mask 0x7 reruns the comparison when the position, view model or full-invalidation bit is
    // set. Example: position 3 with getSelectedPosition() returning 3 gives true; position null
    // with no view model compares 0 with 0 and also gives true.
    if ((dirtyFlags & 0x7L) != 0) {
        // selected when this item's position matches the view model's selection (null counts as 0)
        viewModelPosition = ViewDataBinding.safeUnbox(position) == (((viewModel) != null) ? viewModel.getSelectedPosition() : 0);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        this.connectionReleaseConstraintLayout.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // Applied under the same 0x7 mask as the comparison, so the view never keeps a value
        // computed from an older position or view model.
        com.dradalia.talsaro.autoattd.talsaro.SelectedBindingAdapter.onSelectedSet(this.connectionReleaseConstraintLayout, viewModelPosition);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads both fields at click time; a null position is passed unchanged to setSelectedPosition,
    // and nothing happens without a view model.
    java.lang.Integer position = mPosition;
    com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel viewModel = mViewModel;
    if(viewModel != null) {
      viewModel.setSelectedPosition(position);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so a selection change in the view
    // model reaches this row only through a new setPosition or setViewModel call or invalidateAll.
    return false;
  }

}
