/*
 * Concrete ActivityDefaultBinding that locates a root LinearLayout, an included toolbar and a
 * FrameLayout container, with no variables or bound expressions. mapBindings fills three slots,
 * the constructor wraps the toolbar view in its own binding, and executeBindings only clears the
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ToolbarContainerBinding extends ActivityDefaultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 and 2 are found by view id; slot 0, passed on as the LinearLayout, is not listed
        // here.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.container, 2);
    }

    public ToolbarContainerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ToolbarContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // When slot 1 is null, includedToolbar is passed as null rather than failing.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null)
            , (LinearLayout) bindings[0]
            );
        this.layoutRoot.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything, since there is nothing here to
        // store.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to apply: the bits are only cleared so hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    // Dirty bit 0x1: full rebind requested.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
