/*
 * Implements JoinAbroadAdminBinding for activity_join_abroad_admin. It maps eight views that have
 * ids into slots 1 to 8 and casts each slot to the type the superclass constructor expects. The
 * layout has no variables and no bound expressions. So setVariable rejects every id, and
 * executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding;

/**
 * Concrete binding for activity_join_abroad_admin (written from JoinAbroadAdminBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityJoinAbroadAdminBinding extends JoinAbroadAdminBinding {
    /**
     * No included data bindings; the title bar include is handled as a plain view found by id in
     * slot 6.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnCountryCode, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtDetailAddress, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtName, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtPhoneNumber, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.img_ok, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_join_titlebar, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCountryCode, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTitle, 8);
    }
    /**
     * All bits are set, so the binding starts out pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityJoinAbroadAdminBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Nine slots: slot 0 for the root and one for each entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityJoinAbroadAdminBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero tracked observable fields. A missing title bar id leaves its binding null instead
        // of failing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , bindings[6] != null ? ItemActivityJoinTitlebarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, which here does no view work.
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
        // There are no child bindings, so only this binding's flag counts.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Always false, because the layout declares no variables.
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
