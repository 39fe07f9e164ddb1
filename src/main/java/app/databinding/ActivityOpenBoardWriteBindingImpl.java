/*
 * Connects the open board write layout's views to typed fields with a single scan driven only by
 * an id-to-slot table. No include is registered as a child binding. The constructor wraps the
 * three includes at slots 5, 6 and 9 with their own bind methods and attaches none of them, so
 * this binding tracks only its own dirty flag. With no variable or expression bound, running a
 * rebind only clears that flag.
 */
package app.databinding;

/**
 * Concrete binding for activity_open_board_write (written from ActivityOpenBoardWriteBinding and
 * the layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityOpenBoardWriteBindingImpl extends ActivityOpenBoardWriteBinding {
    /**
     * Null because no layout here is created as a child binding; every include is found by id and
     * wrapped instead.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnCopy, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnSpellCheck, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtContent, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtSubject, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_select_classes, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutItem, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutOpenBoardWrite, 8);
        // The constructor wraps this slot as a photo selector binding, so the view with this id
        // must be the root of that include.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutPreview, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRootView, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutScroll, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSendingTypeRoot, 12);
    }
    private long mDirtyFlags = -1L;

    public ActivityOpenBoardWriteBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The 13 slots cover indexes 0 to 12, the highest value in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityOpenBoardWriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable local fields, so there is no field for onFieldChange below to hear
        // about.
        super(bindingComponent, root, 0
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[1]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , bindings[5] != null ? SelectClassesBinding.bind((android.view.View) bindings[5]) : null
            , bindings[6] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[6]) : null
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , bindings[9] != null ? PhotoSelectorBinding.bind((android.view.View) bindings[9]) : null
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ScrollView) bindings[11]
            , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[12]);
        ((android.view.View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later. invalidateAll
        // then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // There are no contained children to invalidate, so only this binding's flag is raised.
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
            // Clearing the flag is the whole pass, because nothing reads views or variables here.
            mDirtyFlags = 0;
        }
    }
}
