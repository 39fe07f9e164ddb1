/*
 * Binds the photo purchase history screen's toolbar include, list view and swipe refresh layout,
 * and sends swipe refresh to a PhotoPurchaseHistoryViewModel. Unlike the detail and main screens,
 * setViewModel wires the refresh listener itself. As a result, executeBindings only clears the
 * dirty flag that invalidateAll sets.
 */
package app.databinding;

/**
 * Concrete binding for activity_photopurchasehistoy (written from
 * ActivityPhotoPurchaseHistoryBinding and the layout): each view is found by its id, and the
 * variables are kept for the screen; the layout binds no expressions.
 */
public class ActivityPhotopurchasehistoyBinding extends ActivityPhotoPurchaseHistoryBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.listView, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipeRefresh, 3);
    }
    private long mDirtyFlags = -1L;

    public ActivityPhotopurchasehistoyBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Four slots are used: slot 0 for the root and slots 1 to 3 for the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityPhotopurchasehistoyBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ListView) bindings[2]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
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
        // Checks only this binding's own flag; the included toolbar binding's pending state is not
        // consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 20 is handled; any other id returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel viewModel) {
        // The refresh listener is attached right away rather than on a rebind, so no invalidateAll
        // call is made here. The method reference binds to this viewModel object when it is
        // created.
        this.mViewModel = viewModel;
        if (viewModel != null) {
            swipeRefresh.setOnRefreshListener(viewModel::swipeRefresh);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expression reads the view model, so a pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
