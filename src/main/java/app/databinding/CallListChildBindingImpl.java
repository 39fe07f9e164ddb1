/*
 * Data binding for a list screen with a toolbar, a swipe-refresh list and a class filter row whose
 * click is forwarded to the view model. The constructor maps eight view slots, wraps the filter
 * click in a ClickListenerAdapter and marks everything dirty. executeBindings later reads and
 * clears dirtyFlags, and only the full-invalidation bit sets the click listener and the rounded
 * background. The view model is read at click time, so replacing it needs no rebinding of the
 * listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class CallListChildBindingImpl extends CallListChildBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  private static final SparseIntArray viewsWithIds;
  static {
    includedLayouts = null;
    // Maps layout view ids to slots of the bindings array; slots 0 and 1 are absent because those
    // views are located by binding tags, which the constructor then clears.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIdConstants.included_toolbar, 2);
    viewsWithIds.put(ViewIdConstants.refreshLayout, 3);
    viewsWithIds.put(ViewIdConstants.recyclerView, 4);
    viewsWithIds.put(ViewIdConstants.layoutFilterContainer, 5);
    viewsWithIds.put(ViewIdConstants.tvClassName, 6);
    viewsWithIds.put(ViewIdConstants.ivClassNameArrow, 7);
  }
  // listeners
  @Nullable
  private final View.OnClickListener mCallback4;

  private long dirtyFlags = -1;
  public CallListChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
  }
  private CallListChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 holds the included toolbar's root, wrapped in its own binding, or null when it was
    // not found.
    super(bindingComponent, root, 0
        , bindings[2] != null ? app.databinding.IncludedToolbarBinding.bind((View) bindings[2]) : null
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        );
    this.layoutClassFilter.setTag(null);
    this.layoutRoot.setTag(null);
    setRootTag(root);// listeners
    // Source id 1 is handed back as sourceId to _internalCallbackOnClick when the filter row is
    // clicked.
    mCallback4 = new app.databinding.callback.ClickListenerAdapter(this, 1);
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
            // Bit 0x2 marks the one-time bindings and bit 0x1 the view model; resetting to exactly
            // 0x2 drops the initial -1, which has all bits set.
            dirtyFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (20 == variableId) {
      setViewModel((com.dradalia.talsaro.datacall.call.child.CallListChildViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.child.CallListChildViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        dirtyFlags |= 0x1;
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
    // A view model change alone (bit 0x1) changes nothing visible here, since the click handler
    // reads mViewModel when it fires.
    if ((dirtyFlags & 0x2L) != 0) {

        this.layoutClassFilter.setOnClickListener(mCallback4);
        BindingsKt.drawRoundWithColorInt(this.layoutClassFilter,ViewDataBinding.getColorFromResource(this.layoutClassFilter,ColorResources.n20),8.0f);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Clicks that arrive before a view model is set are ignored.
    com.dradalia.talsaro.datacall.call.child.CallListChildViewModel viewModel = mViewModel;
    if(viewModel != null) {
      viewModel.onClickClassList();
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
