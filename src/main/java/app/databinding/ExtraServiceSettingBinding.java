/*
 * Implements a data-binding class for a coordinator-rooted screen with a swipe-refresh container,
 * an edit field, a list, a bottom sheet with a label and a confirm button, and a shadow view. It
 * takes one view model and forwards two UI events to it: pull-to-refresh calls reload, and text
 * changes in the edit field call onEditTextChanged. Two adapter objects carry these events back
 * through the _internalCallback methods. executeBindings attaches them once the 0x2 dirty bit is
 * set. Dirty bits in mDirtyFlags are read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.RefreshListenerAdapter;
import app.databinding.callback.TextChangedListenerAdapter;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.miscsub.extraservice.ExtraServiceSettingViewModel;

public class ExtraServiceSettingBinding extends ExtraServiceBinding implements TextChangedListenerAdapter.TextChangedCallback, RefreshListenerAdapter.RefreshCallback {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 0 to 2 are not listed: they are the root, the swipe-refresh container and the edit
    // field, which mapping finds by their binding tags and the constructor later clears.
    sViewsWithIds.put(ViewIdConstants.layout_root, 3);
    sViewsWithIds.put(ViewIdConstants.rv_said_listView, 4);
    sViewsWithIds.put(ViewIdConstants.view_shadow, 5);
    sViewsWithIds.put(ViewIdConstants.layout_bottom_sheet, 6);
    sViewsWithIds.put(ViewIdConstants.lbl_iptv_said, 7);
    sViewsWithIds.put(ViewIdConstants.btn_confirm, 8);
  }
  // views
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
  // listeners
  private final TextViewBindingAdapter.OnTextChanged textChangedCallback;
  private final SwipeRefreshLayout.OnRefreshListener refreshCallback;

  private long mDirtyFlags = -1L;
  public ExtraServiceSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots, because the highest slot used, 8, needs an array of size 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ExtraServiceSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.EditText) bindings[2]
      , (com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[7]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.view.View) bindings[5]
      );
    this.SwipeRefresh.setTag(null);
    this.edtIptvSaid.setTag(null);
    // The coordinator root has no superclass parameter, so this class keeps its own reference to
    // slot 0.
    this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag(null);
    setRootTag(root);
    // listeners
    textChangedCallback = new TextChangedListenerAdapter(this, 2);
    refreshCallback = new RefreshListenerAdapter(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only bit executeBindings acts on, and it is set here and by the initial
        // value.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      if (20 == variableId) {
        setViewModel((ExtraServiceSettingViewModel) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  public void setViewModel(@Nullable ExtraServiceSettingViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // ORs 0x1 so bits already pending survive. executeBindings ignores 0x1, so a new view
        // model attaches nothing; the callbacks read this.viewModel when they fire. After
        // construction the flags are 0x2; this call makes them 0x3; the next pass attaches the
        // listeners and resets them to 0.
        mDirtyFlags |= 0x1L;
    }
    // Lets observers of this binding know that variable 20 changed.
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared in one locked step, so bits set while the views are
      // updated stay for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.SwipeRefresh.setOnRefreshListener(this.refreshCallback);
      // Only the on-text-changed slot is filled; the before- and after-change hooks are null.
      TextViewBindingAdapter.setTextWatcher(this.edtIptvSaid,  null, textChangedCallback,  null,  null);
    }
  }
  // Listener Stub Implementations
  public final void _internalCallbackOnRefresh(int sourceId) {
    // The field is read once into a local so the null check and the call use the same object. With
    // no view model set, a refresh does nothing.
    ExtraServiceSettingViewModel viewModel = this.viewModel;
    if (viewModel != null) {

      viewModel.reload();
    }
  }
  public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
    ExtraServiceSettingViewModel viewModel = this.viewModel;
    if (viewModel != null) {

      // Only the new text is forwarded; the start, before and count arguments are dropped.
      viewModel.onEditTextChanged(callbackArg_0);
    }
  }
}
