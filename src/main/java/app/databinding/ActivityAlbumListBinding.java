/*
 * Wraps the album list screen's inflated view tree in a binding. The static tables tell
 * mapBindings which slot each view with an id, and each included layout, lands in. The private
 * constructor casts those slots into the base class's fields, and a single dirty flag records
 * whether a binding pass is due. The layout binds no expressions, so a pass only clears the flag
 * and runs the two included bindings, layoutClassFilter and layoutUploadFailedList. Those two also
 * follow this binding's invalidation, pending check and lifecycle owner.
 */
package app.databinding;

/**
 * Concrete binding for activity_album_list (written from AlbumListBinding and the layout): each
 * view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ActivityAlbumListBinding extends AlbumListBinding {
    /**
     * Included layouts that carry their own bindings, keyed by the slot of the view that holds
     * them. It is sized 16 to match the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // Both includes sit under slot 0, the root, and their bindings go to slots 5 and 9. The
        // names, the slots and the layout ids must line up entry by entry.
        sIncludes.setIncludes(0, new String[] {"layout_list_data_filter", "layout_upload_failed_floating_poup"}, new int[] {5, 9}, new int[] {com.dradalia.talsaro.LayoutIds.layout_list_data_filter, com.dradalia.talsaro.LayoutIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here and in the include table must be unique and below 16. Slot 0 is left
        // out because the root is the first entry of the array, and slots 5 and 9 are taken by the
        // includes.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.fltWrite, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_empty_no_article, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBanner, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutEmpty, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_etiquette, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutHeader, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.noticeCoordinatorLayout, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerview, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipeRefresh, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_empty_go_memories, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_empty_no_article, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_go_memories, 15);
    }
    /**
     * Starts with every bit set, so the binding counts as pending as soon as the field is set. The
     * constructor's call to invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlbumListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the tree once and returns a 16-slot array; a view absent from the tree
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityAlbumListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 reserves two observed-field slots in the base class. Slot 2, the toolbar, arrives
        // as a plain view and is wrapped with IncludedToolbarBinding.bind, or passed on as null if
        // it is absent.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , bindings[2] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[3]
            , (com.dradalia.talsaro.widget.BannerScrollLayout) bindings[4]
            , (DateFilterBinding) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.dradalia.talsaro.widget.layout.EtiquetteModeLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (UploadFailedPopupBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]);
        ((android.view.View) bindings[0]).setTag(null);
        // Marks both included bindings as contained by this one, so a rebind they request is
        // scheduled through this binding.
        setContainedBinding(this.layoutClassFilter);
        setContainedBinding(this.layoutUploadFailedList);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the flag and schedules the first binding pass, so the included bindings also get
        // bound once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this class ever sets.
            mDirtyFlags = 0x1L;
        }
        // Invalidating the included bindings as well means one call makes the whole screen rebind,
        // not only this level.
        layoutClassFilter.invalidateAll();
        layoutUploadFailedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flag is checked first; after that, either included binding with
            // work pending also makes the answer true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutClassFilter.hasPendingBindings()) {
            return true;
        }
        if (layoutUploadFailedList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false and the value is
        // dropped.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included bindings observe against the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutClassFilter.setLifecycleOwner(lifecycleOwner);
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever triggers a rebind; every slot gets false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared before the included bindings run, so an invalidation made during
            // the pass sets it again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutClassFilter);
        executeBindingsOn(layoutUploadFailedList);
    }
}
