/*
 * Concrete data binding for the admin list layout: it maps the included toolbar and the recycler
 * view out of the inflated tree, passes them to the AdminMenuBinding constructor, then runs a bind
 * cycle that only clears its dirty flags, since no variable is stored. mDirtyFlags is the only
 * state, guarded by synchronizing on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;

public class AdminListBinding extends AdminMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array mapBindings fills; slot 0 is the
        // root, so the toolbar lands in 1 and the recycler view in 2, matching the size 3 passed
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.recyclerview_admin_list, 2);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;
    public AdminListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private AdminListBinding(DataBindingComponent
                                     bindingComponent, View root, Object[] bindings) {
        // An absent toolbar view gives a null included binding rather than an exception.
        super(bindingComponent, root, 0
                , (bindings[1] != null) ? IncludedToolbarBinding.bind((View) bindings[1]) : null
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then tags the root view with this binding.
        this.rootLayout.setTag(null);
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
