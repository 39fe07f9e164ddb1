/*
 * Implements NoticeListBinding for activity_notice_list, a notice list screen with pinned notices,
 * a folder list, floating write buttons for notices and votes, an unread list and an empty state.
 * mapBindings fills 37 slots. Slot 0 is the root, and three slots hold included data bindings: the
 * latest pinned notice, the list filter and the upload-failure popup. The remaining 33 hold views
 * found by id. The three children are registered after construction. They then receive every
 * invalidation, pending check, lifecycle owner change and execution, always in the same order.
 */
package app.databinding;

/**
 * Concrete binding for activity_notice_list (written from NoticeListBinding and the layout): each
 * view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ActivityNoticeListBinding extends NoticeListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: the root, three includes and 33 views mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        // The include bindings are placed in slots 15, 21 and 24, which the id map below skips.
        sIncludes.setIncludes(0, new String[] {"item_pin_notice", "layout_list_data_filter", "layout_upload_failed_floating_poup"}, new int[] {15, 21, 24}, new int[] {com.dradalia.talsaro.LayoutIds.item_pin_notice, com.dradalia.talsaro.LayoutIds.layout_list_data_filter, com.dradalia.talsaro.LayoutIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.SwipeRefresh, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.banner_container, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnPinArrow, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.closeUnReadList, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.emptyView, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.endGuideline, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.etiquetteLayout, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltClose, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWrite, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWriteNotice, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWriteVote, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.folder_margin, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgGuideNoArticle, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 14);
        // Slot 15 holds the pinned notice include, so this entry starts after it.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAppbar, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutFloatingWrite, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutFolder, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutGuide, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutHeader, 20);
        // layoutListFolder in slot 22 is a plain view here, wrapped by FolderListBinding in the
        // constructor, unlike the data-binding includes.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutListFolder, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutOpenPinNotice, 23);
        // Slot 24 is the upload-failure popup include, so the list view takes 25.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.listView, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.noticeCoordinatorLayout, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.pinNotice, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.pinNoticeList, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.showUnReadList, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.startGuideline, 30);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvNoArticle, 31);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvOpenPinNotice, 32);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvOpenPinNoticeCount, 33);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvWriteNotice, 34);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvWriteVote, 35);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.unReadList, 36);
    }
    /**
     * All bits are set, so the binding reports pending work before its first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 37 slots: the constructor's highest index, 36, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private ActivityNoticeListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 3 as the local field count. Slots 15, 21 and 24 are cast to their binding classes
        // because mapBindings stores the included data bindings there. Slots 14 and 22 are plain
        // views, wrapped here and left null when their ids are absent.
        super(bindingComponent, root, 3
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
            , (com.dradalia.talsaro.ads.views.container.TopBannerContainer) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.dradalia.talsaro.widget.layout.EtiquetteModeLayout) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , bindings[14] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[14]) : null
            , (ItemPinNoticeBinding) bindings[15]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (LayoutListDataFilterBinding) bindings[21]
            , bindings[22] != null ? FolderListBinding.bind((android.view.View) bindings[22]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (UploadFailedPopupBinding) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.cardview.widget.CardView) bindings[36]);
        ((android.view.View) bindings[0]).setTag(null);
        // Superclass fields are filled by the super call, so these registrations must come after
        // it. Each routes its child's rebind requests through this binding.
        setContainedBinding(this.latestPinNotice);
        setContainedBinding(this.layoutListFilter);
        setContainedBinding(this.layoutUploadFailedList);
        setRootTag(root);
        // Triggers the first binding pass for this binding and all three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Children are invalidated before this binding requests a rebind, so one pass covers all
        // four bindings.
        latestPinNotice.invalidateAll();
        layoutListFilter.invalidateAll();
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
        // The pinned notice, the filter and the popup are checked in turn; the first with pending
        // work returns true.
        if (latestPinNotice.hasPendingBindings()) {
            return true;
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
        // The layout declares no variables, so any id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as the screen.
        super.setLifecycleOwner(lifecycleOwner);
        latestPinNotice.setLifecycleOwner(lifecycleOwner);
        layoutListFilter.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears only this binding's flag; the children clear their own when executed below.
            mDirtyFlags = 0;
        }
        // Runs the children's pending bindings in the same order they were registered.
        executeBindingsOn(latestPinNotice);
        executeBindingsOn(layoutListFilter);
        executeBindingsOn(layoutUploadFailedList);
    }
}
