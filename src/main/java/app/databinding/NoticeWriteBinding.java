/*
 * Wires a layout's views into the MemoWriteBinding parent from a 31-slot bindings array. Some
 * slots are found by id and some by tag; six slots are included layouts, each wrapped in its own
 * binding class; and two views are kept privately. There are no variables or expressions, so
 * setVariable stores nothing and executeBindings only clears the dirty flag that invalidateAll
 * sets.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoticeWriteBinding extends MemoWriteBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots 4 to 30. Slots 0 to 3 are not listed and are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 hold the roots of included layouts. When mapBindings found no view for one
        // of them, the constructor passes null to the parent instead of a binding.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_kids_name, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_photo_selector, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_preview_files, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_program_list, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_layout_notice_talk, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollMain, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSendingTypeRoot, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutWriteBoard, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtContent, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAddFile, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCharCount, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutItem, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgWeather, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnSpellCheck, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnLoadLatestReport, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnCopy, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_bottom_sheet_empty, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.backgroundForDetailFragment, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnBottomSheetIcon, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBottomSheet, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBottomSheetTitle, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgBottomSheetArrow, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgBottomSheetBadge, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgBottomSheetScrollDown, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollView, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutDetail, 30);
    }
    /**
     * Every bit starts set so a binding reads as pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public NoticeWriteBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private NoticeWriteBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The arguments run in alphabetical order of the view id names, not in slot order:
        // backgroundForDetailFragment is slot 22 and btnBottomSheetIcon is slot 23. Slots 0 and 2,
        // which have no ids in the map, appear among them as a CoordinatorLayout and a
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[20]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[19]
            , (com.dradalia.talsaro.widget.button.TabButtonHorizontal) bindings[18]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[17]
            , bindings[5] != null ? KidsNameItemBinding.bind((android.view.View) bindings[5]) : null
            , bindings[9] != null ? IncludedNoticeTalkBinding.bind((android.view.View) bindings[9]) : null
            , bindings[6] != null ? PhotoSelectorBinding.bind((android.view.View) bindings[6]) : null
            , bindings[7] != null ? LayoutPreviewFilesBinding.bind((android.view.View) bindings[7]) : null
            , bindings[8] != null ? LayoutProgramListBinding.bind((android.view.View) bindings[8]) : null
            , bindings[4] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.dradalia.talsaro.widget.layout.SendingTypeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ScrollView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (android.view.View) bindings[21]
            );
        // Clears the binding tags on the two views the parent holds as layoutReport and
        // layoutRoot, because the tags were needed only while mapBindings ran.
        this.layoutReport.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 1, a RelativeLayout, is kept here as mboundView0, while slot 0 went to the parent.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Slot 3 has no id in the map and no parent argument, so only this class holds it.
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so it can later be retrieved from the view.
        setRootTag(root);
        // Sets bit 0x1 and requests a rebind, so hasPendingBindings is true until executeBindings
        // runs.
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
            // Reads under the same lock that invalidateAll and executeBindings use to write the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables here: nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there is nothing to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
