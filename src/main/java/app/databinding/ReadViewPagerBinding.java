/*
 * Concrete data-binding class behind ActivityMedicationReadBinding that keeps a swipe-refresh
 * layout and a ViewPager2 in step with three Boolean StateFlows of a ReadViewPagerBaseViewModel.
 * setViewModel and StateFlow emissions set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, re-reads only the flows whose
 * bits are set, and pushes their values to the views. The refresh listener is a
 * RefreshListenerAdapter built around this binding, whose callback _internalCallbackOnRefresh asks
 * the current view model to refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.RefreshListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;

public class ReadViewPagerBinding extends ActivityMedicationReadBinding implements RefreshListenerAdapter.RefreshCallback {
  /**
   * No included layouts are mapped; the toolbar is picked up as an ordinary view with an ID and
   * wrapped in the constructor.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Routes the view with the included toolbar ID into slot 3 of the array mapBindings fills; the
    // constructor reads slot 0 as the root layout, slot 1 as the swipe-refresh layout and slot 2
    // as the view pager.
    sViewsWithIds.put(ViewIdConstants.included_toolbar, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Built once in the constructor, and attached to swipeRefresh only on a pass where flag 4 is
   * set.
   */
  @NonNull
  private final SwipeRefreshLayout.OnRefreshListener refreshListener;

  // Custom Callbacks
  @Override
  public final void _internalCallbackOnRefresh(int sourceId) {
    // localize variables for thread safety
    // viewModel
    final ReadViewPagerBaseViewModel viewModel = mViewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // sourceId is not checked; with no view model set, a refresh gesture does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.swipeRefresh();
    }
  }

  public ReadViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a four-slot array from the inflated tree, and the private constructor
    // unpacks it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ReadViewPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Three local fields match the three StateFlow slots registered in executeBindings. If slot 3
    // is empty, the toolbar binding is passed to the superclass as null.
    super(bindingComponent, root, 3
        , bindings[3] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[3]) : null
        , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tags left on these views once they have been mapped; setRootTag then marks the
    // root with this binding.
    this.rootLayout.setTag(null);
    this.swipeRefresh.setTag(null);
    this.viewpager.setTag(null);
    setRootTag(root);
    // listeners
    refreshListener = new RefreshListenerAdapter(this, 1);
    // Sets flag 4, so the first executeBindings pass reads all three flows and attaches the
    // refresh listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, replacing any pending bits with flag 4. This still forces a
          // full rebind, because every branch mask in executeBindings (0x19, 0x1a, 0x1c) includes
          // 0x10.
          mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True while any flag is set, that is, between a change and the executeBindings pass that
      // clears the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 20 is the same ID that setViewModel passes to notifyPropertyChanged; any other ID is left
    // alone and reported as false.
    if (20 == variableId) {
      setViewModel((com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Flag 3 appears in all three branch masks, so a new view model makes every flow be re-read
      // and re-registered. Flag 4 stays clear, so the refresh listener is not set again.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot each flow was registered under in executeBindings: 0 is
    // swipe-refresh enabled, 1 is page scroll and 2 is loading.
    switch (localFieldId) {
      case 0 :
        return onChangeSwipeRefreshEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 1 :
        return onChangePageScrollEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 2 :
        return onChangeSwipeRefreshLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSwipeRefreshEnabled(kotlinx.coroutines.flow.StateFlow ViewModelSwipeRefreshEnabled, int fieldId) {
    // Only fieldId 0, a change of the flow's own value, marks the flag. Any other field ID returns
    // false and leaves the flags untouched; the two handlers below follow the same rule for bits
    // 0x2 and 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePageScrollEnabled(kotlinx.coroutines.flow.StateFlow ViewModelIsPageScrollEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSwipeRefreshLoading(kotlinx.coroutines.flow.StateFlow ViewModelSwipeRefreshLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a change that arrives while views are
      // being updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // ViewModelSwipeRefreshEnabled
    kotlinx.coroutines.flow.StateFlow viewModelSwipeRefreshEnabled = null;
    // androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwipeRefreshEnabled.getValue())
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshEnabledGet = false;
    // ViewModelIsPageScrollEnabled
    kotlinx.coroutines.flow.StateFlow viewModelIsPageScrollEnabled = null;
    // androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPageScrollEnabled.getValue())
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsPageScrollEnabledGet = false;
    // viewModel
    final com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel viewModel = mViewModel;
    // ViewModelSwipeRefreshLoading
    kotlinx.coroutines.flow.StateFlow viewModelSwipeRefreshLoading = null;
    // androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwipeRefreshLoading.getValue())
    boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshLoadingGet = false;

    // 0x1f covers all five flags, and each read below tests its own bit together with flags 3 and
    // 4. Example: a loading emission sets 0x4, so only the 0x1c branch runs and only setRefreshing
    // is called.
    if ((dirtyFlags & 0x1fL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
          if (viewModel != null) {
            viewModelSwipeRefreshEnabled = viewModel.getSwipeRefreshEnabled();
          }
          // Runs even when viewModel is null, re-registering slot 0 with the current flow or with
          // null, so the slot follows the flow of the current view model only.
          ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSwipeRefreshEnabled);

          // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwipeRefreshEnabled.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshEnabled != null ? (Boolean) viewModelSwipeRefreshEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x1aL) != 0) {
          if (viewModel != null) {
            viewModelIsPageScrollEnabled = viewModel.isPageScrollEnabled();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsPageScrollEnabled);

          // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsPageScrollEnabled.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelIsPageScrollEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPageScrollEnabled != null ? (Boolean) viewModelIsPageScrollEnabled.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
          if (viewModel != null) {
            viewModelSwipeRefreshLoading = viewModel.getSwipeRefreshLoading();
          }
          ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSwipeRefreshLoading);

          // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwipeRefreshLoading.getValue())
          androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshLoadingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeRefreshLoading != null ? (Boolean) viewModelSwipeRefreshLoading.getValue() : null);
      }
    }
    // safeUnbox turns a null value, from a missing view model or flow, into false, so the refresh
    // gesture is disabled when no view model is set.
    if ((dirtyFlags & 0x19L) != 0) {
      this.swipeRefresh.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshEnabledGet);
    }
    // Only flag 4 sets the listener, so it is attached on the first pass after construction or
    // invalidateAll, and not on each view model change.
    if ((dirtyFlags & 0x10L) != 0) {
      this.swipeRefresh.setOnRefreshListener(this.refreshListener);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      // With no view model the loading value unboxes to false, which stops any running refresh
      // indicator.
      this.swipeRefresh.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshLoadingGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      // A false value, including one from a null flow, turns off user swiping on the pager.
      this.viewpager.setUserInputEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsPageScrollEnabledGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.swipeRefreshEnabled
      flag 1 (0x2L): viewModel.isPageScrollEnabled
      flag 2 (0x4L): viewModel.swipeRefreshLoading
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
    flag mapping end*/
}
