/*
 * Binds the activity report list screen, which has no variables or expressions. Its only live work
 * is keeping the included upload-failed popup binding in step with this one. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to that child. The toolbar include
 * is wrapped on its own and receives none of these.
 */
package app.databinding;

/**
 * Concrete binding for activity_activity_report_list (written from ActivityReportListBinding and
 * the layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityActivityReportListBinding extends ActivityReportListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares that the root, slot 0, includes the popup layout at slot 7, so mapBindings
        // creates a child binding there rather than a bare view; that is why slot 7 is absent from
        // the id map below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"layout_upload_failed_floating_poup"}, new int[] {7}, new int[] {com.dradalia.talsaro.LayoutIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.SwipeRefresh, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnWriteNewReport, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWrite, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutActivityReportEmpty, 5);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.layoutActivityReportEmptyNoWrite, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.listView, 8);
    }
    private long mDirtyFlags = -1L;

    public ActivityActivityReportListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Nine slots: the root, slots 1 to 6 and 8 found by id, and the popup at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityActivityReportListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            , (android.widget.Button) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , bindings[4] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (UploadFailedPopupBinding) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        // Registers the popup as a child so the base class treats it as part of this binding's
        // tree.
        setContainedBinding(this.layoutUploadFailedList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full rebind also refreshes the popup.
        layoutUploadFailedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the popup counts as pending here, even when this binding's own flags are
        // clear.
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted; every call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the popup binding observes with the same lifecycle owner as this screen.
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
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
        // With nothing of its own to set, a pass only clears the flags and runs the popup's
        // bindings.
        executeBindingsOn(layoutUploadFailedList);
    }
}
