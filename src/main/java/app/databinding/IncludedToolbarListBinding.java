/*
 * Concrete binding for a LinearLayout root that holds an included toolbar and a swipe-menu list
 * view, with no bound variables. The public constructor maps the tree into three slots. The
 * private constructor wraps slot 1 in its own IncludedToolbarBinding and passes slot 2 as the list
 * to the SingletonCImplBase constructor. A dirty flag is set on construction and cleared by
 * executeBindings, which updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

public class IncludedToolbarListBinding extends SingletonCImplBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.listView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootView;

    private long mDirtyFlags = -1L;

    public IncludedToolbarListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IncludedToolbarListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If no view was mapped to slot 1, null is passed in place of a toolbar binding instead of
        // calling bind on a null view.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
            , (SwipeMenuListView) bindings[2]
            );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            {
                return mDirtyFlags != 0;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
