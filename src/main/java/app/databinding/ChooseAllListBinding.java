/*
 * Fills the views of SendingNotificationBinding for a choose-all list layout and tracks one dirty
 * flag, but binds no variables or observable fields. The constructor maps the view tree into a
 * ten-slot array and casts each slot into the superclass. It then marks everything dirty and
 * requests a rebind, which executeBindings answers by only clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ChooseAllListBinding extends SendingNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mRoot;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so these ids
        // fill slots 1 to 9, matching the 10 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblUnCompletedCount, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSendNotification, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutChooseAll, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgCheck, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblChooseAll, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.swipe_refresh, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerView, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblGuide, 9);
    }

    public ChooseAllListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 10 views using the slot numbers above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ChooseAllListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The toolbar slot is wrapped in a binding
        // only when found; otherwise null is passed.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (bindings[1] != null) ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
        );
        // Starts with all bits set, so a rebind is reported as pending until the first
        // executeBindings.
        this.mDirtyFlags = -1;
        mRoot = (android.widget.LinearLayout) bindings[0];
        mRoot.setTag(null);
        // setRootTag stores this binding on root after the root's own tag has been cleared.
        setRootTag(root);
        // Replaces the -1 with 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no variables or expressions to apply, the only work is clearing the flag.
            mDirtyFlags = 0;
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
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

}
