/*
 * Wraps an inflated expired-purchase row. mapBindings collects the root and the five id-tagged
 * views into a six-slot array, and the private constructor hands slots 1 to 5 to the base class.
 * invalidateAll then marks the binding dirty. Setting the view model stores it and wires a click
 * on the row layout to it. executeBindings only clears the dirty flag, because no view takes a
 * value from a variable.
 */
package app.databinding;

/**
 * Concrete binding for item_photopurchasehistory_item_expired (written from
 * ItemExpiredPurchaseBinding and the layout): each view is found by its id, and the variables are
 * kept for the screen; the layout binds no expressions.
 */
public class ItemPhotopurchasehistoryItemExpiredBinding extends ItemExpiredPurchaseBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 5 must match the casts in
     * the private constructor, so reordering one side means changing the other.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgKidPhoto, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutExpiredItem, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblChildName, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblDetail, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTerm, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * runs; afterwards 0x1 is the only bit ever set.
     */
    private long mDirtyFlags = -1L;

    public ItemPhotopurchasehistoryItemExpiredBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemPhotopurchasehistoryItemExpiredBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 20 goes to setViewModel, where the cast throws ClassCastException for any other type
        // while null passes through. Other ids return false, which tells the caller this layout
        // lacks that variable.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        // No rebind is requested here, because executeBindings reads no variable.
        if (viewModel != null) {
            // A row's tap goes to the view model with the row's item (the view's tag).
            layoutExpiredItem.setOnClickListener(v -> viewModel.onClickExpiredItem(v.getTag()));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
