/*
 * Concrete data binding for the urgent-notice layout, which has no variables or expressions. The
 * constructor maps the layout's views into an array by slot and builds the toolbar binding and the
 * container for the parent class. It then marks itself dirty. executeBindings only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ActivityUrgentNoticeBindingImpl extends ActivityUrgentNoticeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 holds the included toolbar and slot 2 the container; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.urgentNoticeContainer, 2);
    }
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityUrgentNoticeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUrgentNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields, so the local field count is 0. An empty toolbar slot passes null
        // instead of a binding.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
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
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set but stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view is updated from data; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll sets it to 1 and executeBindings
     * clears it to 0, so any non-zero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
