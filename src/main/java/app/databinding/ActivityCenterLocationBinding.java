/*
 * Binds the center-location layout to typed views without binding expressions. VIEW_IDS assigns
 * slots 1 to 4, mapBindings fills a 5-slot array with the root in slot 0, and the constructor
 * forwards the slots to ActivityCenterLocationBase. mDirtyFlags is read and written under the
 * instance lock and tracks whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ActivityCenterLocationBinding extends ActivityCenterLocationBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(ViewIdConstants.included_toolbar, 1);
        VIEW_IDS.put(ViewIdConstants.gridview, 2);
        VIEW_IDS.put(ViewIdConstants.layoutCenterLocation, 3);
        VIEW_IDS.put(ViewIdConstants.lblRegionName, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootView;
    // state
    private long mDirtyFlags = -1L;

    public ActivityCenterLocationBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root at slot 0 plus the four mapped views at slots 1 to 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private ActivityCenterLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The grid, layout and region label are cast from their slots. The toolbar slot becomes an
        // IncludedToolbarBinding only when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.dradalia.talsaro.widget.ExpandableHeightGridView) bindings[2]
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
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
            // Both the starting -1 and the 0x1 from invalidateAll are nonzero, so the binding
            // reports pending work until executeBindings sets the flags to 0.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
