/*
 * Wraps an attendance child row made of ten id-tagged views, among them a checkbox, a barrier and
 * two inner layouts. mapBindings fills an eleven-slot array, and the private constructor casts
 * slots 1 to 10 in the order set by sViewsWithIds. The binding takes no variables and writes no
 * views. Its only state is the dirty flag, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

/**
 * Concrete binding for item_simple_attd_child_row (written from ItemSimpleAttdChildRowBinding and
 * the layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ItemSimpleAttdChildRowBindingImpl extends ItemSimpleAttdChildRowBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the id order given here. Each must agree with the cast at the same index
     * in the private constructor; for example, iv_profile at 4 is cast to AppCompatImageView.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrier, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.cb_check_child, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_arrow_right, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_profile, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_attd_info, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutChildInfo, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvChildName, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_first_item, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_phone_number, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_second_item, 10);
    }
    /**
     * All bits are set at creation. The constructor's invalidateAll narrows this to 0x1, which
     * executeBindings then clears.
     */
    private long mDirtyFlags = -1L;

    public ItemSimpleAttdChildRowBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ItemSimpleAttdChildRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings; until it runs, hasPendingBindings reports true.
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
        // No variable id is handled, so every call returns false and the value is ignored; setting
        // data through the binding has no effect on the row.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched (the local field count is 0), so a change notification
        // never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
