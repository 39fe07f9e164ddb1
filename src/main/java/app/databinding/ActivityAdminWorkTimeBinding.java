/*
 * Binds the admin work time layout by handing its twelve mapped views, including the toolbar's
 * binding, to the base class. It has no variables and observes nothing, so a binding pass only
 * clears the dirty flag. The views' content and listeners are not set by this class.
 */
package app.databinding;

/**
 * Concrete binding for activity_admin_work_time (written from AdminWorkTimeBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityAdminWorkTimeBinding extends AdminWorkTimeBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 12 follow the order of the base constructor's view parameters; slot 0 is the
     * root, so mapBindings needs 13 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgState, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAddTime, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutState, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutStateOn, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTimeList, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAutoAnswer, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAutoAnswerDesc, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblWorkTimeMax, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblWorkTimeMessage, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblWorkTimeMessageTitle, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollView, 12);
    }
    /**
     * All bits are set, so the binding counts as pending until the first pass; invalidateAll then
     * narrows the flags to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAdminWorkTimeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityAdminWorkTimeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 2 is the included toolbar: when its view was found it is wrapped in
        // IncludedToolbarBinding, otherwise null is passed. No observable fields are registered,
        // hence the 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , bindings[2] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ScrollView) bindings[12]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root so a later bind on that view returns this instance, then
        // schedules the first pass.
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
        // No variable id is accepted; each call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields there is nothing to react to; returning false requests no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
