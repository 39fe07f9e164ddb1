/*
 * Keeps a swipe-refresh spinner, a confirm button and two labels in step with four StateFlows read
 * from an AttdDetailTagChildViewModel, and sends pull-to-refresh and confirm clicks back to that
 * view model. The constructor finds the views once through mapBindings. After that, flow changes
 * and setViewModel only set bits in dirtyFlags and request a rebind. executeBindings then takes
 * the bits under the lock, re-reads and re-registers just the flows whose bits are set, and writes
 * their values into the views.
 */
package app.databinding;

import androidx.databinding.ViewDataBindingKtx;

/**
 * The listener adapters built in the constructor call back into this binding through these
 * interfaces.
 */
public class AttdDetailTagChildBinding extends AttdManTagChildBinding implements app.databinding.callback.RefreshListenerAdapter.RefreshCallback, app.databinding.callback.ClickListenerAdapter.ClickCallback  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 6 to 8 of the bindings
     * array.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 6);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.img_profile, 7);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recycler_view, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // listeners
    @androidx.annotation.Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    @androidx.annotation.Nullable
    private final android.view.View.OnClickListener confirmClickListener;

    public AttdDetailTagChildBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array has nine slots, one more than the highest slot, 8, used below.
        this(bindingComponent, root,  androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private AttdDetailTagChildBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 4 is the count of observed local fields, one per StateFlow, matching ids 0 to 3 in
        // onFieldChange. Slot 6 holds an included layout, so it gets its own binding when present
        // and null otherwise.
        super(bindingComponent, root, 4
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (bindings[6] != null) ? IncludedToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // These views were found through layout tags, and the tags are cleared once the views are
        // held in fields.
        this.SwipeRefresh.setTag(null);
        this.btnConfirm.setTag(null);
        this.layoutRoot.setTag(null);
        this.lblName.setTag(null);
        this.lblUniqueKey.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        refreshListener = new app.databinding.callback.RefreshListenerAdapter(this, 1);
        confirmClickListener = new app.databinding.callback.ClickListenerAdapter(this, 2);
        // rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet every mask in executeBindings includes it, so the next
                // pass runs every step: 0x20 & 0x31 is 0x20, which is non-zero.
                dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the view model, belongs to this layout; any other id returns false
        // and changes nothing.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel ViewModel) {
        // The field is written before the bit is set, so the pass reads the new view model. Bit
        // 0x10 is in all four flow masks, so every flow is re-read from it and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 swipe loading, 1
        // confirm enabled, 2 unique key, 3 child name. An unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSwipeLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeEnableConfirm((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeUniqueKey((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeChildName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a change of the flow's value; other ids return false, so no rebind follows. The
     * three handlers below do the same with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeSwipeLoading(kotlinx.coroutines.flow.StateFlow ViewModelswipeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnableConfirm(kotlinx.coroutines.flow.StateFlow ViewModelenableConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUniqueKey(kotlinx.coroutines.flow.StateFlow ViewModeluniqueKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChildName(kotlinx.coroutines.flow.StateFlow ViewModelchildName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change that lands while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ViewModelswipeLoadingGetValue = false;
        boolean ViewModelenableConfirmGetValue = false;
        java.lang.String ViewModelchildNameGetValue = null;
        java.lang.String ViewModeluniqueKeyGetValue = null;
        kotlinx.coroutines.flow.StateFlow ViewModelswipeLoading = null;
        kotlinx.coroutines.flow.StateFlow viewModelEnableConfirm = null;
        kotlinx.coroutines.flow.StateFlow viewModelUniqueKey = null;
        kotlinx.coroutines.flow.StateFlow viewModelChildName = null;
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel ViewModel = mViewModel;

        // 0x3f covers all six bits, so the reads are skipped only when nothing is pending.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each read runs when its own bit, the view model bit 0x10 or the full-invalidation
            // bit 0x20 is set. If only enableConfirm changed, flags are 0x2: 0x2 & 0x31 is 0, so
            // this read is skipped, while 0x2 & 0x32 is 0x2, so the next one runs.
            if ((dirtyFlags & 0x31L) != 0) {

                // Without a view model the flow stays null, so the registration below watches
                // nothing in slot 0 and safeUnbox turns the missing value into false.
                if (ViewModel != null) {
                    // read ViewModel.swipeLoading
                    ViewModelswipeLoading = ViewModel.getSwipeLoading();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelswipeLoading);

                // read ViewModel.swipeLoading.getValue()
                ViewModelswipeLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((ViewModelswipeLoading != null) ? ((java.lang.Boolean) ViewModelswipeLoading.getValue()) : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.enableConfirm
                    viewModelEnableConfirm = ViewModel.getEnableConfirm();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelEnableConfirm);

                // read ViewModel.enableConfirm.getValue()
                ViewModelenableConfirmGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelEnableConfirm != null) ? ((java.lang.Boolean) viewModelEnableConfirm.getValue()) : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.uniqueKey
                    viewModelUniqueKey = ViewModel.getUniqueKey();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelUniqueKey);

                // A null flow leaves the label text null.
                if (viewModelUniqueKey != null) {
                    // read ViewModel.uniqueKey.getValue()
                    ViewModeluniqueKeyGetValue = (java.lang.String) viewModelUniqueKey.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (ViewModel != null) {
                    // read ViewModel.childName
                    viewModelChildName = ViewModel.getChildName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelChildName);

                if (viewModelChildName != null) {
                    // read ViewModel.childName.getValue()
                    ViewModelchildNameGetValue = (java.lang.String) viewModelChildName.getValue();
                }
            }
        }
        // The listener objects never change, so they are attached only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.SwipeRefresh.setOnRefreshListener(refreshListener);
            this.btnConfirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.SwipeRefresh.setRefreshing(ViewModelswipeLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.btnConfirm.setEnabled(ViewModelenableConfirmGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblName, ViewModelchildNameGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblUniqueKey, ViewModeluniqueKeyGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int id) {
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;
        // ViewModel
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel ViewModel = mViewModel;

        // A refresh that arrives before a view model is set is dropped.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            ViewModel.swipeRefresh();
        }
    }
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View callbackArg_0) {
        // ViewModel
        com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildViewModel ViewModel = mViewModel;
        // ViewModel != null
        boolean ViewModelJavaLangObjectNull = false;

        // Confirm clicks with no view model set are dropped the same way.
        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {

            ViewModel.onClickAddTag();
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.swipeLoading
        flag 1 (0x2L): ViewModel.enableConfirm
        flag 2 (0x4L): ViewModel.uniqueKey
        flag 3 (0x8L): ViewModel.childName
        flag 4 (0x10L): ViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
