/*
 * Binds the teacher child-selection dialog layout. mapBindings fills a nine-slot array with the
 * root and eight id-tagged views, and the private constructor casts slots 1 to 8 into the
 * superclass fields. Slot 3 is turned into a nested binding for the included notice-talk guide.
 * Nothing is observed or bound, so the dirty flag only records whether the initial pass has run.
 */
package app.databinding;

/**
 * Concrete binding for dialog_teacher_select_child (written from TeacherSelectChildDialogBinding
 * and the layout): each view is found by its id, and the variables are kept for the screen; the
 * layout binds no expressions.
 */
public class DialogTeacherSelectChildBinding extends TeacherSelectChildDialogBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers are the array indexes read in the private constructor; changing one
        // without the other casts the wrong view.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnCancel, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnOk, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_notice_talk_guide, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTitle, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.list1, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.open_board_info, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.open_board_info_line, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_open_board_info, 8);
    }
    private long mDirtyFlags = -1L;

    public DialogTeacherSelectChildBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DialogTeacherSelectChildBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 holds the root of an included layout, so it is wrapped by
        // IncludedNoticeTalkGuideBinding.bind when present and left null when absent; the other
        // slots are cast directly and stay null if their id is not in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , bindings[3] != null ? IncludedNoticeTalkGuideBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.TextView) bindings[4]
            , (android.widget.ListView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it, so the flag set just
        // above stays visible to hasPendingBindings until that pass.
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
        // Every field change is reported as not handled, since no observable field is ever
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
