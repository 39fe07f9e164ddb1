/*
 * Turns an inflated activity report list item into the typed view fields of its base binding:
 * eleven views from a 12-slot array, one of them the included item_album_preload_shimmer binding.
 * mapBindings fills the slots from the static tables, and the private constructor casts them in
 * slot order into the superclass, links the included binding as contained and invalidates
 * everything. Apart from the include, nothing is bound: setVariable and onFieldChange reject every
 * input, and a pass only clears one dirty bit and then executes the include.
 */
package app.databinding;

/**
 * Concrete binding for item_as_activity_report_list (written from ActivityReportListItemBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class ItemAsActivityReportListBinding extends ActivityReportListItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 12 matches the mapBindings array size; the root at slot 0 includes the shimmer
        // layout, whose binding goes to slot 4, between the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"item_album_preload_shimmer"}, new int[] {4}, new int[] {com.dradalia.talsaro.LayoutIds.item_album_preload_shimmer});
        // Ids take slots 1 to 3 and 5 to 11, skipping 4, which the include owns; each number must
        // equal the index cast for that view in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPlay, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgThumb, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAttached, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRoot, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSubject, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAuthor, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblContent, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblDate, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSubject, 11);
    }
    /**
     * Starts with all bits set, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemAsActivityReportListBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ItemAsActivityReportListBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (AlbumPreloadShimmerBinding) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]);
        ((android.view.View) bindings[0]).setTag(null);
        // Makes this binding the container of the shimmer binding before invalidateAll forwards to
        // it.
        setContainedBinding(this.includedPreloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x1 is the only bit this class uses.
            mDirtyFlags = 0x1L;
        }
        includedPreloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include keeps this binding pending even when its own flag is
        // clear.
        if (includedPreloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        includedPreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared under the lock before the include runs; an invalidate arriving meanwhile
            // sets the bit again for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPreloadLayout);
    }
}
