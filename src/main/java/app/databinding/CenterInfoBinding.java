/*
 * Holds the views of a layout made of text fields, labels and address buttons, with no variables
 * or expressions bound. The public constructor has mapBindings collect the inflated views into an
 * 18-slot array. The private one casts each slot to its widget type and passes them to
 * JoinAdminDetailBinding, wrapping slot 1 in its own toolbar binding when that view exists. Since
 * nothing is observed, the dirty flag only records that a pass was asked for, and executeBindings
 * just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public class CenterInfoBinding extends JoinAdminDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so these ids
        // fill slots 1 to 17.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.included_toolbar, 1);
        viewsWithIds.put(R.id.lbl_check_detail_info, 2);
        viewsWithIds.put(R.id.lblCenterInfoTitle, 3);
        viewsWithIds.put(R.id.edtCenterName, 4);
        viewsWithIds.put(R.id.edtAdminName, 5);
        viewsWithIds.put(R.id.edtCountryNumber, 6);
        viewsWithIds.put(R.id.edtAdminPhone, 7);
        viewsWithIds.put(R.id.lblLocationTitle, 8);
        viewsWithIds.put(R.id.btnAddress2, 9);
        viewsWithIds.put(R.id.lblAddress2, 10);
        viewsWithIds.put(R.id.btnAddress3, 11);
        viewsWithIds.put(R.id.lblAddress3, 12);
        viewsWithIds.put(R.id.layoutDesc, 13);
        viewsWithIds.put(R.id.edtDetailAddress, 14);
        viewsWithIds.put(R.id.layoutDirChange, 15);
        viewsWithIds.put(R.id.lblGoDetail, 16);
        viewsWithIds.put(R.id.btn_register, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set so the binding counts as pending before its first pass; afterward
     * only 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public CenterInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 is one past the highest slot in viewsWithIds; a smaller count would leave
        // views out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private CenterInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, as nothing is observed; the slot order must follow the superclass
        // parameters, so for instance slot 9, an address button, goes first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[14]
            , (bindings[1] != null ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null)
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one pass, after which hasPendingBindings turns false once executeBindings has
        // run.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and ignores the value, since no variable is stored here.
        return true;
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
