/*
 * Concrete data binding for a profile editing layout, built on the ActivityProfileBinding base.
 * The static table maps each view id to a slot in the array that ViewDataBinding.mapBindings fills
 * from the view tree. The public constructor runs that mapping, and the private one casts each
 * slot to the type the base constructor expects. The layout binds no variables or observable
 * fields, so the binding cycle only toggles mDirtyFlags: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class KidProfileEditBinding extends ActivityProfileBinding {

    /**
     * No layouts are registered as includes; the toolbar at slot 1 is wrapped by hand in the
     * private constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to indices 1 through 26 of the bindings array, leaving index 0 for the root
     * layout. For example, chkMale lands at bindings[14] and reaches the base constructor cast to
     * ToggleButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.scroll_view, 2);
        sViewsWithIds.put(ViewIdConstants.layout_profile, 3);
        sViewsWithIds.put(ViewIdConstants.layoutPhoto, 4);
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 5);
        sViewsWithIds.put(ViewIdConstants.btnPhotoEdit, 6);
        sViewsWithIds.put(ViewIdConstants.layoutKidName, 7);
        sViewsWithIds.put(ViewIdConstants.lblName, 8);
        sViewsWithIds.put(ViewIdConstants.edtKidName, 9);
        sViewsWithIds.put(ViewIdConstants.layoutBirthDay, 10);
        sViewsWithIds.put(ViewIdConstants.lblBirthday, 11);
        sViewsWithIds.put(ViewIdConstants.layoutSex, 12);
        sViewsWithIds.put(ViewIdConstants.layoutMale, 13);
        sViewsWithIds.put(ViewIdConstants.chkMale, 14);
        sViewsWithIds.put(ViewIdConstants.layoutFeMale, 15);
        sViewsWithIds.put(ViewIdConstants.chkFeMale, 16);
        sViewsWithIds.put(ViewIdConstants.view_profile_divider, 17);
        sViewsWithIds.put(ViewIdConstants.layoutNickName, 18);
        sViewsWithIds.put(ViewIdConstants.lblNickName, 19);
        sViewsWithIds.put(ViewIdConstants.lblUserNickName, 20);
        sViewsWithIds.put(ViewIdConstants.img_more, 21);
        sViewsWithIds.put(ViewIdConstants.layout_admission_management, 22);
        sViewsWithIds.put(ViewIdConstants.lbl_admission_management, 23);
        sViewsWithIds.put(ViewIdConstants.lbl_admission_management_new, 24);
        sViewsWithIds.put(ViewIdConstants.img_admission_management, 25);
        sViewsWithIds.put(ViewIdConstants.lblDeleteChild, 26);
    }

    /**
     * Non-zero means a rebind is pending. It starts with all bits set (-1), and only
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public KidProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 slots are requested: the root at index 0 plus the 26 ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private KidProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which agrees with onFieldChange never
        // reporting a change. Slot 1 is null when no toolbar view was mapped, and then null is
        // passed instead of an IncludedToolbarBinding. Every other slot is cast directly, so a
        // view of the wrong type fails here with ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (android.widget.ToggleButton) bindings[16]
                , (android.widget.ToggleButton) bindings[14]
                , (android.widget.EditText) bindings[9]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[21]
                , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
                , (ConstraintLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (ConstraintLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[4]
                , (ConstraintLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ScrollView) bindings[2]
                , (android.view.View) bindings[17]
        );
        // Slot 0 holds the root ConstraintLayout; its tag is cleared before setRootTag links this
        // binding to root.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write
        // mDirtyFlags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound from variables, so a pass only clears the flags; hasPendingBindings
        // then stays false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variableId, stores nothing and returns true in every case.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

}
