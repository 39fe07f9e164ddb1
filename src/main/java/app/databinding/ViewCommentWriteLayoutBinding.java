/*
 * Binds the comment-writing layout's 21 id-bearing views into fields without writing any values to
 * them. mapBindings fills a 22-slot array, with slot 0 for the root and slots 1 to 21 from the id
 * map; the private constructor casts each slot to its view type and passes them in that order to
 * the superclass. The binding takes no variables and watches no fields, so a pass in
 * executeBindings only clears the dirty flags.
 */
package app.databinding;

/**
 * Concrete binding for view_comment_write_layout (written from CommentWriteLayoutBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ViewCommentWriteLayoutBinding extends CommentWriteLayoutBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here fixes where mapBindings places that view, and the constructor
        // reads the slots by the same numbers: slot 1 is the edit text, 2 to 9 the image views, 10
        // to 13 constraint layouts, 14 a LinearLayout, 15 the etiquette layout, 16 the
        // RecyclerView, 17 a text view and 18 to 21 plain views. Adding a view means a new slot
        // here, a larger array size below and a new cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.et_comment, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_comment_document, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_comment_photo, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_comment_video, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_comment_write1, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_comment_write2, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_scheduled_arrow, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_scheduled_comment1, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_scheduled_comment2, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_comment_attached, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_comment_contents, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_comment_etc, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_comment_scheduled, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_container, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_etiquette, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.rv_comment_attached, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_scheduled_time, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_attached_divider_top, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_comment_divider_top, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_divider_attached, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.v_scheduled_divider_top, 21);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings; invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = -1L;

    public ViewCommentWriteLayoutBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The size 22 must cover the highest slot number, 21, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ViewCommentWriteLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields because nothing in this layout is observed, which is why onFieldChange
        // returns false; a slot holding a view of another type makes its cast throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradalia.talsaro.widget.layout.EtiquetteModeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0 and requests a rebind; since executeBindings writes nothing to
        // the views, that pass only clears the flags.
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
        return false;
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
