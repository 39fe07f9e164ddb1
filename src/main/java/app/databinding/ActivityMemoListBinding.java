/*
 * Implements MemoListBinding for activity_memo_list, a memo list screen with a banner, month
 * controls, empty states and a swipe-refresh list. mapBindings fills 31 slots. Slot 0 is the root,
 * and two slots hold included data bindings for the date filter and the upload-failure popup. The
 * rest hold views found by id, which are cast and passed to the superclass constructor. After
 * construction the two child bindings are registered. Each later step of the binding cycle is then
 * handed on to both of them in the same order: invalidation, pending check, lifecycle owner and
 * execution.
 */
package app.databinding;

/**
 * Concrete binding for activity_memo_list (written from MemoListBinding and the layout): each view
 * is found by its id, and the variables are kept for the screen; the layout binds no expressions.
 */
public class ActivityMemoListBinding extends MemoListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots: the root, two includes and 28 views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        // Both includes hang off the root in slot 0. Their bindings go to slots 9 and 18, so those
        // numbers are skipped in the id map below.
        sIncludes.setIncludes(0, new String[] {"layout_list_data_filter", "layout_upload_failed_floating_poup"}, new int[] {9, 18}, new int[] {com.dradalia.talsaro.LayoutIds.layout_list_data_filter, com.dradalia.talsaro.LayoutIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.banner_container, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWrite, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.group_memories, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_empty_no_article, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAppbar, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBanner, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutControlMonth, 8);
        // Numbering resumes at 10 because slot 9 is taken by the date filter include.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_date_month, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutEmpty, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_etiquette, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutFloating, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutHeader, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutNextMonth, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutPrevMonth, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutScrollUp, 17);
        // Slot 18 belongs to the upload-failure popup include, so the map jumps from 17 to 19.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_write_uploadlist, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblNextMonth, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblPrevMonth, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerview, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.reportCoordinatorLayout, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipeRefresh, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_all_view, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_empty_all_view, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_empty_date_month, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_empty_no_article_title, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_go_memories, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_memories_contents, 30);
    }
    /**
     * Every bit is set at construction, so the screen is pending until its first binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityMemoListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private ActivityMemoListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 2 as the local field count. Slots 9 and 18 are cast to their binding classes
        // because mapBindings stores included data bindings there. The toolbar in slot 4 is a
        // plain view, wrapped here and left null if absent.
        super(bindingComponent, root, 2
            , (com.dradalia.talsaro.ads.views.container.TopBannerContainer) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , bindings[4] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.dradalia.talsaro.widget.BannerScrollLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (LayoutListDataFilterBinding) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.dradalia.talsaro.widget.layout.EtiquetteModeLayout) bindings[12]
            , (com.dradalia.talsaro.widget.BannerScrollLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (UploadFailedPopupBinding) bindings[18]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[23]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]);
        ((android.view.View) bindings[0]).setTag(null);
        // These fields are set by the superclass constructor, so registration must follow the
        // super call. Each registration routes the child's rebind requests through this binding.
        setContainedBinding(this.layoutDateFilter);
        setContainedBinding(this.layoutUploadFailedList);
        setRootTag(root);
        // Starts the first binding pass for this binding and both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the children before requesting a rebind, so the coming pass redraws all
        // three bindings.
        layoutDateFilter.invalidateAll();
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
        // Checks the children in the same order as execution; the first one with pending work ends
        // the check.
        if (layoutDateFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the screen's owner, so their lifecycles match.
        super.setLifecycleOwner(lifecycleOwner);
        layoutDateFilter.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is tracked here, so no field change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the date filter's pending bindings, then the popup's, after this binding's flag is
        // cleared.
        executeBindingsOn(layoutDateFilter);
        executeBindingsOn(layoutUploadFailedList);
    }
}
