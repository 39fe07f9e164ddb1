/*
 * Connects the bluetooth status layout to its base binding. The constructor gathers eight views
 * from one pass over the tree. It passes the seven id-mapped ones, a barrier and a shadow view
 * among them, to the superclass, then marks the binding dirty and asks for a rebind. Nothing is
 * bound from data: executeBindings only resets the flag, and setVariable rejects every id.
 */
package app.databinding;

/**
 * Concrete binding for view_bluetooth_status (written from ViewBluetoothStatusBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ViewBluetoothStatusBindingImpl extends ViewBluetoothStatusBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings. The root takes slot 0, so these seven ids fill slots 1 to 7,
     * and the array size below is 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.connection_failed_constraint_layout, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.name_to_mark_text_view, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.retry_text_view, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.status_text_view, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.top_barrier, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.top_shadow_view, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_bluetooth_status_constraint_layout, 7);
    }
    /**
     * -1 sets every bit, so hasPendingBindings is true even before invalidateAll sets the value to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewBluetoothStatusBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ViewBluetoothStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts follow the layout's view types; if a mapped view has another type,
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]);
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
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
