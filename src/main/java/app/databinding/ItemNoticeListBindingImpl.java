/*
 * Wraps a notice list row in a data binding with one included shimmer layout and twenty-one
 * id-mapped views, and writes no values to any view. The included child binding is registered in
 * the constructor and then kept in step with this one: invalidateAll, hasPendingBindings and
 * setLifecycleOwner each pass on to it. executeBindings clears this binding's flag and then runs
 * the child's pending work.
 */
package app.databinding;

/**
 * Concrete binding for item_notice_list (written from ItemNoticeListBinding and the layout): each
 * view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ItemNoticeListBindingImpl extends ItemNoticeListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 23 slots: slot 0 is the root, slot 6 the included shimmer binding, and
        // slots 1 to 5 and 7 to 22 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // The include is declared on the root at index 0, and slot 6 receives the child's binding
        // object rather than a plain view.
        sIncludes.setIncludes(0, new String[] {"item_notice_preload_shimmer"}, new int[] {6}, new int[] {com.dradalia.talsaro.LayoutIds.item_notice_preload_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnMore, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgComment, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPlay, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgSent, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgThumb, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutNoticeType, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutOptions, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutThumb, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTitle, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutcontents, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAttchedFile, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCommentCount, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblContent, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblDate, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblExpireTime, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblNoticeType, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblPinType, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSurveyType, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTitle, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.linearLayout, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_divider_bottom, 22);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemNoticeListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemNoticeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The third argument reserves one observer slot in the base class, yet onFieldChange still
        // reports no change for any slot.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (ItemNoticePreloadShimmerBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[22]);
        ((android.view.View) bindings[0]).setTag(null);
        // Registers the child so its rebind requests are scheduled through this binding instead of
        // on their own.
        setContainedBinding(this.includedNoticePreloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidates the child too, since its dirty flags live in its own binding and are not
        // reset by the line above.
        includedNoticePreloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work keeps this binding pending even after its own flag has been
        // cleared, so callers waiting on pending bindings also wait for the shimmer layout.
        if (includedNoticePreloadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child observes with the same lifecycle as this binding.
        includedNoticePreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This binding's flag is cleared first, and the child's bindings are then run as part
            // of the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedNoticePreloadLayout);
    }
}
