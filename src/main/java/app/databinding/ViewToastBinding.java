/*
 * Binds the toast layout: mapBindings finds the background layout, icon and message views by their
 * ids and puts them in slots 1 to 3, and the constructor hands them to the parent class. The
 * binding takes no variables, and executeBindings only clears the dirty flag, so it writes nothing
 * into these views.
 */
package app.databinding;

/**
 * Concrete binding for view_toast (written from ToastViewBinding and the layout): each view is
 * found by its id, and the variables are kept for the screen; the layout binds no expressions.
 */
public class ViewToastBinding extends ToastViewBinding {
    /**
     * The layout includes no other layouts, so mapBindings gets no include table.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.background_linear_layout, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.icon_image_view, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.message_text_view, 3);
    }
    /**
     * Starts with all bits set so the binding counts as pending until the constructor's
     * invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ViewToastBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ViewToastBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((android.view.View) bindings[0]).setTag(null);
        // Tags the root view so it can be mapped back to this binding.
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
        // Every id is refused because the layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all there is to do, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }
}
