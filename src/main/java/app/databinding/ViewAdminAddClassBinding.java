/*
 * Maps the add-class layout onto its base binding. The constructor collects nine views in one pass
 * over the tree, hands eight of them to the superclass, and schedules an initial rebind. The dirty
 * flag only records whether a rebind is pending: executeBindings just clears it, and setVariable
 * accepts no variable.
 */
package app.databinding;

/**
 * Concrete binding for view_admin_add_class (written from AdminAddClassBinding and the layout):
 * each view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ViewAdminAddClassBinding extends AdminAddClassBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the array that mapBindings fills; slot 0 is the root, so
     * these ids take slots 1 to 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.customEdittext, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTitleHeader, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTitleSubHeader, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTotalContainer, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvComplete, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvHint, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvSubTitle, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 8);
    }
    /**
     * All bits start set, so the binding counts as pending from creation; invalidateAll then
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ViewAdminAddClassBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Nine slots cover the root plus the eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ViewAdminAddClassBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dradalia.talsaro.widget.CustomEditContentsView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        // The root's tag was cleared on the line above once mapBindings had used it; setRootTag
        // then ties this binding to the root view.
        setRootTag(root);
        // Sets the pending flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // No variable id is recognised, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
