/*
 * Concrete binding for a layout with a CoordinatorLayout root, a toolbar, a divider and a fragment
 * container, and no bound variables. The public constructor maps the inflated tree into a
 * four-slot array. The private constructor passes slots 1 to 3 to the superclass, keeps slot 0 as
 * the root and marks the binding dirty. executeBindings only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class DeleteAccountBindingImpl extends DeleteAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, which is why
        // the array size below is 4.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.divider, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.main_container, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;

    private long mDirtyFlags = -1L;

    public DeleteAccountBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DeleteAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed local fields. The casts follow the slot table: slot 1, the
        // toolbar, goes in as the third argument.
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (FragmentContainerView) bindings[3]
            , (Toolbar) bindings[1]
            );
        this.rootView = (CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // One bit is enough with no variables, and requestRebind() then schedules a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                // Stays true from construction until executeBindings has run.
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
