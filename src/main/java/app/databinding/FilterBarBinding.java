/*
 * Data-binding implementation for a filter bar layout that maps its views and binds no variables.
 * The static table gives each ID'd view a slot in the array that mapBindings fills, and the
 * private constructor hands those slots to the superclass in its parameter order. Dirty flags
 * track whether a rebind is pending, but executeBindings only clears them because it has nothing
 * to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class FilterBarBinding extends DateFilterBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to slots 1 to 9 of the bindings array. Slot 0 is the root, which is why
     * mapBindings is asked for 10 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layoutFilter, 1);
        sViewsWithIds.put(ViewIdConstants.layoutAppliedFilters, 2);
        sViewsWithIds.put(ViewIdConstants.layoutOption, 3);
        sViewsWithIds.put(ViewIdConstants.lblOption, 4);
        sViewsWithIds.put(ViewIdConstants.layoutClassFilter, 5);
        sViewsWithIds.put(ViewIdConstants.lblClassFilter, 6);
        sViewsWithIds.put(ViewIdConstants.layoutChildFilter, 7);
        sViewsWithIds.put(ViewIdConstants.lblChildFilter, 8);
        sViewsWithIds.put(ViewIdConstants.imgCloseFilter, 9);
    }

    private final LinearLayout rootView;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FilterBarBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FilterBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // Slots are passed in the superclass constructor's order, not the table's order. Slot 9
        // (imgCloseFilter) goes first and slot 1 (layoutFilter) goes fifth.
        super(bindingComponent, root, 0, (ImageView) bindings[9], (LinearLayout) bindings[2], (LinearLayout) bindings[7], (LinearLayout) bindings[5], (LinearLayout) bindings[1], (LinearLayout) bindings[3], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[4]);

        this.rootView = (LinearLayout) bindings[0];

        // Clears the root's tag once the views are mapped; setRootTag then ties this binding to
        // the root view so it can be found from the view later.
        this.rootView.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }


    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a rebind as pending; requestRebind then schedules
            // executeBindings.
            mDirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Returns true for every variableId without storing anything, since this binding holds no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;

    }

}
