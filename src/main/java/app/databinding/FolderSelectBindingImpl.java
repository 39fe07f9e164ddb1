/*
 * Binds the folder selection screen to a FolderSelectViewModel. It hides an info label when
 * isFolderListEmpty holds true, enables the confirm button unless isSameList holds true, and
 * routes pull-to-refresh and confirm clicks to the view model. setViewModel sets bit 0x4, and
 * invalidateAll sets 0x8. The two LiveData sources are observed in local slots 0 and 1, whose
 * changes set bits 0x1 and 0x2 through onFieldChange. executeBindings snapshots and clears the
 * bits, rereads only the LiveData whose masks match, and attaches the listeners on the 0x8 pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.folder.select.FolderSelectViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class FolderSelectBindingImpl extends FolderSelectBinding implements  RefreshListenerAdapter.RefreshCallback   ,  ClickListenerAdapter.ClickCallback  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 4 to 7 come from this table. Slots 0 to 3 are not listed; they hold the views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(ViewIdConstants.imgFolderSelectInfo, 5);
        sViewsWithIds.put(ViewIdConstants.tvFolderSelectDesc, 6);
        sViewsWithIds.put(ViewIdConstants.recyclerView, 7);
    }
    // listeners
    private final SwipeRefreshLayout.OnRefreshListener mRefreshListener;
    /**
     * Both listeners are created once in the constructor and attached only in a pass with bit 0x8,
     * so the same instances stay in place when the view model changes.
     */
    private final android.view.View.OnClickListener mConfirmClickListener;

    public FolderSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 slots cover indexes 0 to 7, the highest being recyclerView at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FolderSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observed local field slots: 0 for isSameList and 1 for
        // isFolderListEmpty.
        super(bindingComponent, root, 2
            , (CustomSwipeRefreshLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[5]
            , (bindings[4] != null) ? IncludedToolbarBinding.bind((View) bindings[4]) : null
            , (ConstraintLayout) bindings[0]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (ConstraintLayout) bindings[1]
            );
        this.SwipeRefresh.setTag(null);
        this.btnConfirm.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvFolderSelectInfo.setTag(null);
        setRootTag(root);
        // listeners
        mRefreshListener = new RefreshListenerAdapter(this, 1);
        // Source ids 1 and 2 tag the refresh and click adapters. The callback bodies below do not
        // branch on sourceId, since each kind has one source.
        mConfirmClickListener = new ClickListenerAdapter(this, 2);
        // The listeners must exist before this call, because the 0x8 bit it sets is what makes
        // executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x8, which the masks 0xf, 0xd and 0xe all include. A
                // full pass therefore rereads both LiveData values and attaches the listeners.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is accepted. Any other id leaves the binding unchanged and returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.folder.select.FolderSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model causes both LiveData to be
            // fetched from it and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnRefresh(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;



        // Copying mViewModel into a local means the null test and the call use one reference even
        // if setViewModel replaces it meanwhile. With no model set, a refresh gesture does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.refresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;



        // Uses the same local copy and null guard, so a confirm click before a view model is set
        // is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.updateSelectedFolder();
        }
    }
    //dirty flag
    private  long mDirtyFlags = -1L;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration.
        // Returning true reports that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onObservableFieldChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onFolderListEmptyChanged((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onObservableFieldChanged(androidx.lifecycle.MutableLiveData ObservableField, int fieldId) {
        // Only field id 0 counts as a change; other ids return false without touching the flags.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFolderListEmptyChanged(LiveData FolderListEmpty, int fieldId) {
        // Follows the same rule as slot 0 but sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so bits set by a later LiveData change or
        // setter start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.Boolean> viewModelIsSameList = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsSameListGetValue = false;
        boolean notViewModelIsSameList = false;
        LiveData<java.lang.Boolean> viewModelIsFolderListEmpty = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFolderListEmptyGetValue = false;
        com.dradalia.talsaro.folder.select.FolderSelectViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsSameListGetValue = null;
        java.lang.Boolean viewModelIsFolderListEmptyGetValue = null;
        int viewModelIsFolderListEmptyViewGONEViewVISIBLE = 0;

        // 0xf is the union of all four bits, and the inner masks split the work. For example, an
        // isFolderListEmpty change (0x2) skips the isSameList branch because 0x2 & 0xd = 0.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSameList
                        viewModelIsSameList = viewModel.isSameList();
                    }

                    // Registers the current view model's isSameList in slot 0 on every matching
                    // pass, so a replaced view model's LiveData is the one observed. With no view
                    // model, null is passed.
                    updateLiveDataRegistration(0, viewModelIsSameList);


                    // A missing LiveData or a null value leaves the Boolean null, and safeUnbox
                    // turns that into false. The button is then enabled, because !false is true.
                    if (viewModelIsSameList != null) {
                        // read viewModel.isSameList.getValue()
                        viewModelIsSameListGetValue = viewModelIsSameList.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSameList.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsSameListGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSameListGetValue);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSameList.getValue())
                    notViewModelIsSameList = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelIsSameListGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFolderListEmpty
                        viewModelIsFolderListEmpty = viewModel.isFolderListEmpty();
                    }

                    updateLiveDataRegistration(1, viewModelIsFolderListEmpty);


                    // Uses the same fallback: a null value unboxes to false, so the info label
                    // gets VISIBLE.
                    if (viewModelIsFolderListEmpty != null) {
                        // read viewModel.isFolderListEmpty.getValue()
                        viewModelIsFolderListEmptyGetValue = viewModelIsFolderListEmpty.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFolderListEmpty.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFolderListEmptyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFolderListEmptyGetValue);
                    if ((dirtyFlags & 0xeL) != 0) {
                        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxViewModelIsFolderListEmptyGetValue ? 0x20L : 0x10L;
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFolderListEmpty.getValue()) ? android.view.View.GONE : android.view.View.VISIBLE
                    viewModelIsFolderListEmptyViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFolderListEmptyGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Only the invalidation pass attaches the listeners; later variable or LiveData changes
        // leave them as they are.
        if ((dirtyFlags & 0x8L) != 0) {

            this.SwipeRefresh.setOnRefreshListener(mRefreshListener);
            this.btnConfirm.setOnClickListener(mConfirmClickListener);
        }
        // For example, isSameList holding true gives !true = false, so the confirm button is
        // disabled.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnConfirm.setEnabled(notViewModelIsSameList);
        }
        // For example, isFolderListEmpty holding true gives GONE, while false or null gives
        // VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.tvFolderSelectInfo.setVisibility(viewModelIsFolderListEmptyViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.isSameList
        flag 1 (0x2L): viewModel.isFolderListEmpty
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
