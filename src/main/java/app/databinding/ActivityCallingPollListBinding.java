/*
 * Gathers the views of an inflated poll list layout into the CallingPollListBinding base fields,
 * wrapping the included toolbar in its own binding. One dirty flag tracks whether a rebind is
 * pending: invalidateAll sets it and schedules executeBindings, which only clears it because no
 * variables or observed fields exist.
 */
package app.databinding;

/**
 * Concrete binding for activity_calling_poll_list (written from CallingPollListBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityCallingPollListBinding extends CallingPollListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 5 of the bindings array; slot 0 holds the root view, whose tag
     * the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.SwipeRefresh, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRoot, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblEmptyMessage, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerView, 5);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityCallingPollListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Six slots cover the root at index 0 plus the five id-mapped views at indices 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityCallingPollListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // When the toolbar include is absent, slot 2 is null and the toolbar field is passed as
        // null rather than as a binding.
        super(bindingComponent, root, 0
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            , bindings[2] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]);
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
        // No variable id is accepted, so every call reports false and stores nothing.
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
