/*
 * Binds the add-child rollbook dialog layout through the data-binding runtime. The public
 * constructor has mapBindings collect the root plus nine id-tagged views into a ten-slot array,
 * and the private constructor passes slots 1 to 9 to the superclass fields. No variable or
 * observable is handled, so the dirty flag only tracks whether the initial pass has run.
 */
package app.databinding;

/**
 * Concrete binding for dialog_simple_attd_rollbook_add_child (written from DialogAddChildBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class DialogSimpleAttdRollbookAddChildBinding extends DialogAddChildBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings; slots 1 to 9 must match the
     * indexes cast in the private constructor, and slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.cb_check_all, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutHeader, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTitle, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rv_child_list, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_cancel, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_confirm, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_select_all, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_selected_cnt, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 9);
    }
    /**
     * Starts at -1 with all bits set, so hasPendingBindings is true even before invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public DialogSimpleAttdRollbookAddChildBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DialogSimpleAttdRollbookAddChildBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which fits onFieldChange ignoring every
        // field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        ((android.view.View) bindings[0]).setTag(null);
        // The line above clears the tag inflation left on the root in slot 0; setRootTag then
        // stores this binding on root so the runtime can find it from the view.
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
        // Returns false for every id because the layout declares no variables, so a caller learns
        // the value was not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
