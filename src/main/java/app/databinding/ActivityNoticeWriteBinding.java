/*
 * Connects the notice-writing screen's views to typed fields by scanning the inflated tree once,
 * then handing each found view to the base constructor by slot number. The two static tables drive
 * that scan. One names the three included layouts that become child bindings, and the other maps
 * every other view id to its slot. Those three children are attached to this binding, so
 * invalidation, pending checks, lifecycle and execution are forwarded to them. No variable or
 * expression is bound, so a rebind only clears the dirty flag and runs the children.
 */
package app.databinding;

/**
 * Concrete binding for activity_notice_write (written from ActivityNoticeWriteBindingBase and the layout):
 * each view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ActivityNoticeWriteBinding extends ActivityNoticeWriteBindingBase {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 25 because the slots run from 0, the root, to 24, txtCommentSub; mapBindings is
        // given the same count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root, slot 0, holds three includes that mapBindings creates as child bindings in
        // slots 8, 9 and 10. The three arrays match by position, so the first name goes with slot
        // 8 and the first layout id.
        sIncludes.setIncludes(0, new String[] {"layout_homepage", "layout_homepage_option_blur", "layout_homepage_option_push"}, new int[] {8, 9, 10}, new int[] {com.dradalia.talsaro.LayoutIds.layout_homepage, com.dradalia.talsaro.LayoutIds.layout_homepage_option_blur, com.dradalia.talsaro.LayoutIds.layout_homepage_option_push});
        // Slots 8 to 10 are absent from this table because the include table fills them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrierComment, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnCopy, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnSpellCheck, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div1, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div2, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtContent, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtSubject, 7);
        // Slots 11 to 15 hold plain include roots found by id. The constructor wraps each one with
        // its binding's bind method instead of keeping it as a child binding.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_photo_selector, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_preview_files, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_preview_files_divider_view, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_select_classes, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutComment, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutItem, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutNotice, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRootView, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutScroll, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSendingTypeRoot, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.switchComment, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.txtComment, 23);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.txtCommentSub, 24);
    }
    /**
     * All bits are set, so the binding counts as pending until the constructor's invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityNoticeWriteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityNoticeWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 goes to the base as the observable local-field count, while onFieldChange ignores
        // every change. Slots are passed in the base constructor's parameter order, so moving one
        // puts every later view in the wrong field and fails its cast.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[2]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (HomepageLayoutBinding) bindings[8]
            , (OptionBlurBinding) bindings[9]
            , (HomepageOptionPushBinding) bindings[10]
            , bindings[11] != null ? PhotoSelectorBinding.bind((android.view.View) bindings[11]) : null
            , bindings[12] != null ? LayoutPreviewFilesBinding.bind((android.view.View) bindings[12]) : null
            , bindings[13] != null ? Divider8dpBinding.bind((android.view.View) bindings[13]) : null
            , bindings[14] != null ? SelectClassesBinding.bind((android.view.View) bindings[14]) : null
            , bindings[15] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[15]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ScrollView) bindings[20]
            , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[21]
            , (com.dradalia.talsaro.widget.button.SwitchStatus) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]);
        ((android.view.View) bindings[0]).setTag(null);
        // Only the three include-table children are contained. The ones wrapped with bind are not
        // reached by this binding's invalidate, pending check or execute.
        setContainedBinding(this.includedLayoutHomepage);
        setContainedBinding(this.includedLayoutHomepageOptionBlur);
        setContainedBinding(this.includedLayoutHomepageOptionPush);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated too, so a full rebind of this screen also rebinds those
        // included layouts.
        includedLayoutHomepage.invalidateAll();
        includedLayoutHomepageOptionBlur.invalidateAll();
        includedLayoutHomepageOptionPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The binding's own flag is read under the lock that invalidateAll and executeBindings
            // use. The children are checked after it without the lock, and any pending child makes
            // the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayoutHomepage.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutHomepageOptionBlur.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutHomepageOptionPush.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded only to the three contained children.
        includedLayoutHomepage.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepageOptionBlur.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepageOptionPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock before the children run, so an invalidateAll
            // arriving during the pass raises it again and is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayoutHomepage);
        executeBindingsOn(includedLayoutHomepageOptionBlur);
        executeBindingsOn(includedLayoutHomepageOptionPush);
    }
}
