/*
 * Turns an inflated album list item into the typed view fields of its base binding and keeps the
 * one included shimmer layout in step with it. The constructor fills an 8-slot array through
 * mapBindings from the static include and id tables, casts each slot into the superclass, links
 * the included binding and marks everything dirty. There are no variables and no observed fields,
 * so a binding pass only clears the single dirty bit and forwards execution to the shimmer
 * binding.
 */
package app.databinding;

/**
 * Concrete binding for item_album_list (written from ItemAlbumListBinding and the layout): each
 * view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ItemAlbumListBindingImpl extends ItemAlbumListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, item_album_preload_shimmer, whose binding lands in
        // slot 1; the 8 matches the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[] {"item_album_preload_shimmer"}, new int[] {1}, new int[] {com.dradalia.talsaro.LayoutIds.item_album_preload_shimmer});
        // Slots 2 to 7 hold the plain views with ids; each number must equal the index cast for
        // that view in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAlbumItem, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerview, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_comment, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvDate, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTitle, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_divider_bottom, 7);
    }
    /**
     * All bits start set, so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ItemAlbumListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemAlbumListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view type at its slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (AlbumPreloadShimmerBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]);
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.includedPreloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so its own views refresh on the next pass.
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
        // Pending work in the included binding also counts as pending here.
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
        includedPreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever schedules a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedPreloadLayout);
    }
}
