/*
 * Binds a class-list fragment layout to a TalvaRiaViewModel. The constructor maps the views into a
 * 14-slot array, builds the nested toolbar and add-class bindings, and creates three listener
 * adapters. Changes are recorded as bits in mDirtyFlags: from two observed StateFlows (swipe
 * loading and before-main), from a new model, from the included binding, and from a full
 * invalidate. executeBindings then snapshots those bits and updates only the affected views. Click
 * and refresh events come back as numeric source ids and are routed to the current model. The
 * included AdminAddClassBinding receives the same invalidation and lifecycle owner, and its
 * bindings run at the end of each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;
import com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout;

/**
 * Implements both callback interfaces so that the listener adapters created in the constructor can
 * call back into this object with a source id.
 */
public class FragmentTalvaRiaBinding extends FragmentAdminClassListBinding implements RefreshListenerAdapter.RefreshCallback, ClickListenerAdapter.ClickCallback {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final CoordinatorLayout coordinatorRoot;

  private final View.OnClickListener addClickListener;

  private final View.OnClickListener emptyClickListener;

  private final SwipeRefreshLayout.OnRefreshListener refreshListener;

  /**
   * Bits: 1 = include changed, 2 = swipe-loading flow changed, 4 = before-main flow changed, 8 =
   * model replaced, 16 = full invalidate. The value starts with all bits set; the constructor's
   * invalidateAll narrows it to 16.
   */
  private long mDirtyFlags = -1L;

  static {
    // The layout has fourteen binding slots. The view_admin_add_class include lands in slot 7 and
    // sits inside the view in slot 5, which the super call casts to CommonBottomSheetLinearLayout.
    ViewDataBinding.IncludedLayouts _sIncludes = new ViewDataBinding.IncludedLayouts(14);
    String[] includedLayoutNames = new String[]{"view_admin_add_class"};
    int[] includedIndexes = new int[]{7};
    int[] includedLayoutIds = new int[]{LayoutIds.view_admin_add_class};
    _sIncludes.setIncludes(5, includedLayoutNames, includedIndexes, includedLayoutIds);
    sIncludes = _sIncludes;
    // These views are found by id rather than by binding tag, each mapped to its slot. Slot 6 is
    // the toolbar's root and is wrapped in a binding later.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIdConstants.included_toolbar, 6);
    sViewsWithIds.put(ViewIdConstants.tvTopTitle, 8);
    sViewsWithIds.put(ViewIdConstants.tvInviteMsg, 9);
    sViewsWithIds.put(ViewIdConstants.recyclerView, 10);
    sViewsWithIds.put(ViewIdConstants.vDivider, 11);
    sViewsWithIds.put(ViewIdConstants.tvAdd, 12);
    sViewsWithIds.put(ViewIdConstants.view_shadow, 13);
  }

  /**
   * mapBindings walks the inflated tree from root and fills the 14-slot array. The private
   * constructor then casts each slot into a typed view.
   */
  public FragmentTalvaRiaBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private FragmentTalvaRiaBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observable local fields and matches ids 0 to 2 in onFieldChange. A
    // toolbar binding is created only if slot 6 was found; otherwise null is passed.
    super(bindingComponent, root, 3, (Group) bindings[2], (AdminAddClassBinding) bindings[7], bindings[6] != null ? IncludedToolbarBinding.bind((View) bindings[6]) : null, (CommonBottomSheetLinearLayout) bindings[5], (ConstraintLayout) bindings[1], (RecyclerView) bindings[10], (CustomSwipeRefreshLayout) bindings[3], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8], (View) bindings[4], (View) bindings[11], (View) bindings[13]);
    // Clearing these tags keeps the layout's binding tags from being matched again. setRootTag
    // below lets this binding be found again from the root view.
    this.groupTopTitle.setTag((Object) null);
    this.setContainedBinding(this.includeEdit);
    this.layoutBottomSheet.setTag((Object) null);
    this.layoutRoot.setTag((Object) null);
    this.coordinatorRoot = (CoordinatorLayout) bindings[0];
    this.coordinatorRoot.setTag((Object) null);
    this.swipeRefresh.setTag((Object) null);
    this.vAdd.setTag((Object) null);
    this.setRootTag(root);
    // Source ids 2 and 3 select the branch in _internalCallbackOnClick; id 1 marks the refresh
    // callback.
    this.addClickListener = new ClickListenerAdapter(this, 2);
    this.emptyClickListener = new ClickListenerAdapter(this, 3);
    this.refreshListener = new RefreshListenerAdapter(this, 1);
    // Marks everything dirty and schedules the first executeBindings, which is the pass that
    // attaches these listeners.
    this.invalidateAll();
  }

  /**
   * This binding's own flags are read under the lock; the include is asked afterwards. Pending
   * work in either one returns true.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }

    if (this.includeEdit.hasPendingBindings()) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Sets only bit 16. Every mask that executeBindings tests (30, 26, 28 and 16) contains 16, so
   * this forces a full refresh. The include is invalidated as well.
   */
  public void invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 16L;
    }

    this.includeEdit.invalidateAll();
    this.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Forwarding the owner keeps the included binding on the same lifecycle as this one.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeEdit.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 20 is accepted. A value of another type fails the cast with a
    // ClassCastException. Any other id returns false, telling the caller the variable was not
    // taken.
    if (20 == variableId) {
      this.setViewModel((TalvaRiaViewModel)variable);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  @Override
  public void setViewModel(TalvaRiaViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // Bit 8 is in both masks 26 and 28, so the next pass re-reads both flows from the new model.
      this.mDirtyFlags |= 8L;
    }

    // Observers of this binding are told that property 20 changed, then a rebind is requested.
    this.notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateStateFlowRegistration (1 and 2) or the include's
    // slot (0). Each handler records a change only when fieldId is 0, the library's whole-object
    // id.
    switch(localFieldId) {
      case 0:
        return this.onChangeIncludeEdit((AdminAddClassBinding)object, fieldId);

      case 1:
        return this.onChangeSwipeLoading((kotlinx.coroutines.flow.StateFlow)object, fieldId);

      case 2:
        return this.onChangeBeforeMain((kotlinx.coroutines.flow.StateFlow)object, fieldId);

      default:
        return false;
    }
  }

  private boolean onChangeIncludeEdit(AdminAddClassBinding IncludeEdit, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeSwipeLoading(kotlinx.coroutines.flow.StateFlow SwipeLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }

      return true;
    } else {
      return false;
    }
  }

  private boolean onChangeBeforeMain(kotlinx.coroutines.flow.StateFlow BeforeMain, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }

      return true;
    } else {
      return false;
    }
  }

  @Override
  protected void executeBindings() {
    Boolean beforeMainGetValue = false;
    boolean swipeLoadingGetValue = false;
    long dirtyFlags;
    // Snapshot, then clear, under the lock. A change that arrives during the pass sets fresh bits
    // and gets its own pass.
    synchronized(this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }

    TalvaRiaViewModel viewModel = this.viewModel;
    int viewModelBeforeMainViewVISIBLEViewGONE = 0;
    // 30 = 16|8|4|2, so the model is read only when a flow, the model or everything has changed.
    if ((30L & dirtyFlags) != 0L) {
      // 26 = 16|8|2. Registering slot 1 replaces the subscription with the current flow. safeUnbox
      // turns a missing model, flow or value into false, which stops the refresh indicator.
      if ((dirtyFlags & 26L) != 0L) {
        kotlinx.coroutines.flow.StateFlow swipeLoading = null;
        if (viewModel != null) {
          swipeLoading = viewModel.getSwipeLoading();
        }

        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, swipeLoading);
        Boolean swipeLoadingGetValue1 = swipeLoading != null ? (Boolean)swipeLoading.getValue() : null;
        swipeLoadingGetValue = safeUnbox(swipeLoadingGetValue1);
      }

      // 28 = 16|8|4. A true value leaves visibility at 0 (VISIBLE). False, a null value or no
      // model sets 8, which is View.GONE. For example, before-main emitting false hides the title
      // group.
      if ((dirtyFlags & 28L) != 0L) {
        kotlinx.coroutines.flow.StateFlow beforeMain = null;
        if (viewModel != null) {
          beforeMain = viewModel.isBeforeMain();
        }

        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, beforeMain);
        if (beforeMain != null) {
          beforeMainGetValue = (Boolean)beforeMain.getValue();
        }

        boolean viewModelBeforeMainViewGONE = safeUnbox(beforeMainGetValue);
        if ((dirtyFlags & 28L) != 0L) {
          if (viewModelBeforeMainViewGONE) {
            dirtyFlags |= 64L;
          } else {
            dirtyFlags |= 32L;
          }
        }

        if (!viewModelBeforeMainViewGONE) {
          viewModelBeforeMainViewVISIBLEViewGONE = 8;
        }
      }
    }

    // Visibility is written only for mask 28 bits, so a change that touches only swipe loading
    // leaves it alone.
    if ((dirtyFlags & 28L) != 0L) {
      this.groupTopTitle.setVisibility(viewModelBeforeMainViewVISIBLEViewGONE);
    }

    // Bit 16 is set only by invalidateAll or the initial all-ones value. The listeners and the
    // background (colour b600 and 16F passed to drawRoundWithColorInt) are therefore applied on a
    // full refresh, not on every flow change.
    if ((dirtyFlags & 16L) != 0L) {
      this.layoutBottomSheet.setOnClickListener(this.emptyClickListener);
      this.swipeRefresh.setOnRefreshListener(this.refreshListener);
      this.vAdd.setOnClickListener(this.addClickListener);
      View addView = this.vAdd;
      BindingsKt.drawRoundWithColorInt(addView, ViewDataBinding.getColorFromResource(addView, ColorResources.b600), 16F);
    }

    if ((dirtyFlags & 26L) != 0L) {
      this.swipeRefresh.setRefreshing(swipeLoadingGetValue);
    }

    // Runs after this binding's own views are updated, so any pending work in the include is
    // flushed in the same pass.
    ViewDataBinding.executeBindingsOn(this.includeEdit);
  }

  /**
   * sourceId is not checked. The model is read at event time, so a refresh that fires before
   * setViewModel does nothing.
   */
  public void _internalCallbackOnRefresh(int sourceId) {
    TalvaRiaViewModel viewModel = this.viewModel;
    if (viewModel != null) {
      viewModel.swipeRefresh();
    }

  }

  /**
   * Id 2 comes from the add view and id 3 from the bottom-sheet layout. Unknown ids and a null
   * model are ignored.
   */
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    TalvaRiaViewModel viewModel;
    switch(sourceId) {
      case 2:
        viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.doClickAddClass();
        }
        break;

      case 3:
        viewModel = this.viewModel;
        if (viewModel != null) {
          viewModel.onClickEmpty();
        }
        break;

      default:
    }
  }
}
