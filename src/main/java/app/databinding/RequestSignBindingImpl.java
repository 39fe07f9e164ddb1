/*
 * Binds a layout with a LinearLayout root holding two text views and an inner LinearLayout,
 * without variables or expressions. The constructor maps four slots by id, hands the three inner
 * views to the superclass and requests one pass. That pass only clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RequestSignBindingImpl extends MedicationRequestSignBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 3 must line up with the casts in the private constructor: slot 2 is the
        // LinearLayout, and slots 1 and 3 are TextViews.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblChildName, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRequestSign, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblRequestSign, 3);
    }
    // views
    private final android.widget.LinearLayout rootView;

    public RequestSignBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0 plus the three views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RequestSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept in a private field, while the superclass receives only the three inner
        // views.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves one pending pass, which only clears the flags.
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
    public boolean setVariable(int variableId, Object variable) {
        // Any id is answered with true and then ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to apply. Clearing the flags makes hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
