/*
 * Binds the add-child screen's layout to typed view references and has no binding expressions.
 * VIEW_IDS gives each view id a slot, mapBindings fills a 25-slot array from the inflated tree,
 * and the private constructor hands those slots to ActivityAddChildBase in the order its
 * parameters expect, with slot 0 as the root. A long dirty-flag word records whether a rebind is
 * pending and is read and written under the instance lock. invalidateAll sets the flag and
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ActivityAddChildBinding extends ActivityAddChildBase {
    /**
     * Null, so the toolbar include is not resolved as an included layout; it gets slot 1 in
     * VIEW_IDS and is wrapped in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Values are indexes into the array from mapBindings. btnOk maps to 24, so the Button with
     * that id lands in bindings[24] and is passed as the first view argument. No entry uses 0, the
     * slot the constructor reads as the root.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIdConstants.included_toolbar, 1);
        VIEW_IDS.put(ViewIdConstants.scroll_view, 2);
        VIEW_IDS.put(ViewIdConstants.layoutJoinClass, 3);
        VIEW_IDS.put(ViewIdConstants.lblCenterName, 4);
        VIEW_IDS.put(ViewIdConstants.divider_view, 5);
        VIEW_IDS.put(ViewIdConstants.layoutSelectClass, 6);
        VIEW_IDS.put(ViewIdConstants.lblClassName, 7);
        VIEW_IDS.put(ViewIdConstants.btnSelectClass, 8);
        VIEW_IDS.put(ViewIdConstants.lblCentername, 9);
        VIEW_IDS.put(ViewIdConstants.divider_view2, 10);
        VIEW_IDS.put(ViewIdConstants.imgKidPhoto, 11);
        VIEW_IDS.put(ViewIdConstants.edtKidName, 12);
        VIEW_IDS.put(ViewIdConstants.layoutBirthDay, 13);
        VIEW_IDS.put(ViewIdConstants.lblBirthday, 14);
        VIEW_IDS.put(ViewIdConstants.iv_arrow_down, 15);
        VIEW_IDS.put(ViewIdConstants.layoutMale, 16);
        VIEW_IDS.put(ViewIdConstants.chkMale, 17);
        VIEW_IDS.put(ViewIdConstants.layoutFeMale, 18);
        VIEW_IDS.put(ViewIdConstants.chkFeMale, 19);
        VIEW_IDS.put(ViewIdConstants.tv_recipient_key, 20);
        VIEW_IDS.put(ViewIdConstants.divider_view3, 21);
        VIEW_IDS.put(ViewIdConstants.et_recipient_key, 22);
        VIEW_IDS.put(ViewIdConstants.group_recipient, 23);
        VIEW_IDS.put(ViewIdConstants.btnOk, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout rootView;
    // state
    private long mDirtyFlags = -1L;

    public ActivityAddChildBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 covers the root at slot 0 plus slots 1 to 24, where 24 is the highest index in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_IDS));
    }

    private ActivityAddChildBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match ActivityAddChildBase's constructor. Each cast assumes the id
        // names a view of that type, and a mismatch throws ClassCastException. The toolbar slot
        // becomes an IncludedToolbarBinding only when a view was found there; otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ToggleButton) bindings[19]
            , (android.widget.ToggleButton) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[22]
            , (Group) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            , (android.widget.TextView) bindings[20]
            );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        // setRootTag records this binding on the root view, after the root's own tag was cleared
        // on the line above.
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
            // Any nonzero value means pending work. The starting -1 and the 0x1 from invalidateAll
            // both read as true until executeBindings stores 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset. There are no variables or observed fields, so no view values
        // are written during a rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
