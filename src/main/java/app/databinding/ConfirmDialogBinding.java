/*
 * Concrete binding for a dialog layout that locates five views and hands them to
 * BaseConfirmDialogBinding, declaring no variables and no observable fields. The public
 * constructor maps the view tree into a six-slot array and the private constructor distributes the
 * slots. The dirty-flag methods give the library a rebind cycle that has nothing to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ConfirmDialogBinding extends BaseConfirmDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array. Slot 0 is reserved for the root, so
     * five entries plus the root give the size 6 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.layoutBody, 1);
        sViewsWithIds.put(ViewIdConstants.lblTitle, 2);
        sViewsWithIds.put(ViewIdConstants.lblContent, 3);
        sViewsWithIds.put(ViewIdConstants.lblCancel, 4);
        sViewsWithIds.put(ViewIdConstants.lblConfirm, 5);
    }

    /**
     * Starts at -1 so that a binding is pending before the first executeBindings. invalidateAll
     * sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;

    public ConfirmDialogBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots follow the sViewsWithIds numbering: 1 layoutBody, 4 lblCancel, 5 lblConfirm, 3
        // lblContent, 2 lblTitle.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
