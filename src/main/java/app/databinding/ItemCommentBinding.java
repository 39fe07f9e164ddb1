/*
 * Wraps the item_comment views in a data binding that exposes twelve id-mapped views and one
 * Linkify variable, but writes nothing to any view. The constructor maps the views into a 13-slot
 * array, casts each to the type the base class expects, tags the root and calls invalidateAll to
 * schedule one pass. That pass only clears the dirty flag, so hasPendingBindings turns false after
 * it.
 */
package app.databinding;

/**
 * Concrete binding for item_comment (written from CommentItemBinding and the layout): each view is
 * found by its id, and the variables are kept for the screen; the layout binds no expressions.
 */
public class ItemCommentBinding extends CommentItemBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the array slot the constructor reads, from the barrier at 1 to the right
        // margin view at 12; slot 0 is left for the root, giving 13 slots in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrier, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_etc, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivKidPhoto, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_writer, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rv_comment_attached, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_comment_contents, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_comment_date, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_comment_writer, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_translation_view, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_bottom_line, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_bottom_margin, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_right_margin, 12);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x1, so one pass
     * is pending right after construction.
     */
    private long mDirtyFlags = -1L;

    public ItemCommentBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ItemCommentBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts must match the view types in the layout, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]);
        ((android.view.View) bindings[0]).setTag(null);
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
        // Only id 10 is accepted; a null variable with that id still returns true and just clears
        // the stored Linkify.
        if (10 == variableId) {
            setLinkify((android.text.util.Linkify) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setLinkify(@androidx.annotation.Nullable android.text.util.Linkify linkify) {
        this.linkify = linkify;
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
    }
}
