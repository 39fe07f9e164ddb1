/*
 * Connects the open board list layout's views to typed fields in one scan of the inflated tree. An
 * include table covers the two child-binding layouts and an id table covers the rest, each mapped
 * to a slot of a 16-entry array. The private constructor casts every slot and passes it to the
 * base by position. It wraps the toolbar include with its own bind method and attaches the filter
 * and upload-failed bindings as children. Invalidation, pending checks, lifecycle owner and
 * execution are forwarded to those two children, and no variable or expression is bound.
 */
package app.databinding;

/**
 * Concrete binding for activity_open_board_list (written from ActivityOpenBoardListBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityOpenBoardListBindingImpl extends ActivityOpenBoardListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 16 slots cover indexes 0 to 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The root holds both includes, whose names, slots 12 and 13, and layout ids match by
        // position. That is why lblKidName and listView skip ahead to 14 and 15.
        sIncludes.setIncludes(0, new String[] {"layout_list_data_filter", "layout_upload_failed_floating_poup"}, new int[] {12, 13}, new int[] {com.dradalia.talsaro.LayoutIds.layout_list_data_filter, com.dradalia.talsaro.LayoutIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.SwipeRefresh, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.etiquetteLayout, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltClose, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWrite, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWriteNotice, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWriteVote, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgGuideNoArticle, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutFloatingWrite, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutGuide, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutKidName, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblKidName, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.listView, 15);
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenBoardListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityOpenBoardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable local fields are declared to the base, while onFieldChange ignores every
        // change. When slot 8 was not found, the toolbar binding passed on is null.
        super(bindingComponent, root, 2
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            , (com.dradalia.talsaro.widget.layout.EtiquetteModeLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , bindings[8] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[8]) : null
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (LayoutListDataFilterBinding) bindings[12]
            , (UploadFailedPopupBinding) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]);
        ((android.view.View) bindings[0]).setTag(null);
        // Attaching these two as contained bindings routes their rebind requests through this
        // binding. That is why the methods below forward to exactly these two.
        setContainedBinding(this.layoutListFilter);
        setContainedBinding(this.layoutUploadFailedList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        layoutListFilter.invalidateAll();
        layoutUploadFailedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flag is read under the lock. Either child still pending also makes
            // the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutListFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Only the two contained children receive the owner; the toolbar binding is left alone.
        layoutListFilter.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run, so an invalidation
            // arriving meanwhile stays for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutListFilter);
        executeBindingsOn(layoutUploadFailedList);
    }
}
