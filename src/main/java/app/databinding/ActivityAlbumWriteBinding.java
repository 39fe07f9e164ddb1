/*
 * Wraps the album write screen's inflated view tree in a binding of 23 slots. The static tables
 * map each view with an id to a slot and register three included layouts, layout_homepage and its
 * blur and push option layouts. The private constructor casts the slots into the base class's
 * fields, while one dirty flag marks whether a pass is due. A pass clears that flag, then runs
 * includedLayoutHomepage, includedLayoutHomepageOptionBlur and includedLayoutHomepageOptionPush in
 * that order. The same three follow this binding in invalidateAll, hasPendingBindings and
 * setLifecycleOwner.
 */
package app.databinding;

/**
 * Concrete binding for activity_album_write (written from AlbumWriteBinding and the layout): each
 * view is found by its id, and the variables are kept for the screen; the layout binds no
 * expressions.
 */
public class ActivityAlbumWriteBinding extends AlbumWriteBinding {
    /**
     * Included layouts that carry their own bindings; sized 23, the same slot count handed to
     * mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        // All three includes hang under the root, slot 0, and their bindings fill slots 10, 11 and
        // 12. The name, slot and layout id arrays are matched by position, so reordering one array
        // without the others mixes them up.
        sIncludes.setIncludes(0, new String[] {"layout_homepage", "layout_homepage_option_blur", "layout_homepage_option_push"}, new int[] {10, 11, 12}, new int[] {com.dradalia.talsaro.LayoutIds.layout_homepage, com.dradalia.talsaro.LayoutIds.layout_homepage_option_blur, com.dradalia.talsaro.LayoutIds.layout_homepage_option_push});
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids fill slots 1 to 9 and 13 to 22. Slots 10 to 12 belong to the includes and slot 0
        // to the root, so together they cover all 23 slots.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrierBottomViews, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.barrierTopViews, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnCopy, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnSpellCheck, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtContent, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtSubject, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgDeleteFile, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgKidPhoto, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgSelectKid, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_photo_selector, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAddView, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutDeleteFile, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutScroll, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSelectKid, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSendingTypeRoot, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblEctCount, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSelectKid, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.txtDeleteFile, 22);
    }
    /**
     * Begins as all ones, so the binding is pending before the constructor's invalidateAll sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityAlbumWriteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings scans the tree once and fills a 23-entry array; a slot stays null when its
        // view is not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private ActivityAlbumWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 reserves three observed-field slots in the base class. Slots 13 and 14 come back
        // as plain views: each is wrapped with its binding's bind method, or passed as null if
        // missing.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[2]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[3]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (HomepageLayoutBinding) bindings[10]
            , (OptionBlurBinding) bindings[11]
            , (HomepageOptionPushBinding) bindings[12]
            , bindings[13] != null ? PhotoSelectorBinding.bind((android.view.View) bindings[13]) : null
            , bindings[14] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[14]) : null
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ScrollView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]);
        ((android.view.View) bindings[0]).setTag(null);
        // Registers the three included bindings as contained, so their rebind requests go through
        // this binding.
        setContainedBinding(this.includedLayoutHomepage);
        setContainedBinding(this.includedLayoutHomepageOptionBlur);
        setContainedBinding(this.includedLayoutHomepageOptionPush);
        // Tags the root view with this binding so it can be found again from the view.
        setRootTag(root);
        // Sets the dirty flag and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this class uses; any nonzero value means a pass is due.
            mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated as well, so one call refreshes all three
        // sub-layouts along with this level.
        includedLayoutHomepage.invalidateAll();
        includedLayoutHomepageOptionBlur.invalidateAll();
        includedLayoutHomepageOptionPush.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true on this binding's own flag first; the three included bindings are then
            // asked in order, and the first with work pending ends the check.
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
        // No variables exist in this layout: any id and value are ignored and false is returned.
        return false;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner reaches all three included bindings, so they observe against this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepage.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepageOptionBlur.setLifecycleOwner(lifecycleOwner);
        includedLayoutHomepageOptionPush.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the reserved field slots ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the included bindings run keeps any invalidation that arrives
            // mid-pass, since it sets the flag again.
            mDirtyFlags = 0;
        }
        // Runs the included bindings in the same order as elsewhere: homepage, then blur option,
        // then push option.
        executeBindingsOn(includedLayoutHomepage);
        executeBindingsOn(includedLayoutHomepageOptionBlur);
        executeBindingsOn(includedLayoutHomepageOptionPush);
    }
}
