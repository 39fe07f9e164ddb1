/*
 * Wraps an open board list row in a data binding with one included shimmer layout and twenty-one
 * id-mapped views, and sets no view values. The child binding is registered at construction, and
 * each of invalidateAll, hasPendingBindings and setLifecycleOwner reaches it as well as this
 * binding. A binding pass clears this binding's flag and then runs the child's pending work, so
 * the two stay in step.
 */
package app.databinding;

/**
 * Concrete binding for item_open_board_list (written from ItemOpenBoardListBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ItemOpenBoardListBindingImpl extends ItemOpenBoardListBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 23 slots in all: 0 for the root, 9 for the included shimmer binding, and 1 to 8 and 10
        // to 22 for the id-only views, including three guidelines and a divider.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // Declared on root index 0; the constructor casts slot 9 to the shimmer's binding class,
        // not to a view.
        sIncludes.setIncludes(0, new String[] {"item_open_board_preload_shimmer"}, new int[] {9}, new int[] {com.dradalia.talsaro.LayoutIds.item_open_board_preload_shimmer});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.contentBottomGuideLine, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.contentEndGuideLine, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.contentStartGuideLine, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgComment, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPlay, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgThumb, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgWriterThumb, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutOpenBoardItem, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_receiver, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutThumb, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTitle, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_writer, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblAttchedFile, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCommentCount, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblContent, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblDate, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSurveyType, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTitle, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvReceiverType, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvWriter, 22);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemOpenBoardListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ItemOpenBoardListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // One observer slot is reserved in the base class, though onFieldChange returns false for
        // every slot.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (ItemOpenBoardPreloadShimmerBinding) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]);
        ((android.view.View) bindings[0]).setTag(null);
        // Makes this binding the container, so the child's rebind requests go through this
        // binding's schedule.
        setContainedBinding(this.includedOpenBoardPreloadLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The child is invalidated separately because its dirty flags are kept in its own binding,
        // not in the field set above.
        includedOpenBoardPreloadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending child work counts as pending here, so a wait on this binding also covers the
        // shimmer layout.
        if (includedOpenBoardPreloadLayout.hasPendingBindings()) {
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
        // Forwarded so the child's observers follow the same lifecycle as this binding.
        includedOpenBoardPreloadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the child runs means this binding is already settled while
            // the included shimmer finishes its own pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedOpenBoardPreloadLayout);
    }
}
