/*
 * Binds a homepage usage screen. The constructor finds seven views by id, hands them to
 * HomepageSettingBinding and marks itself dirty. No variables or expressions are bound, so a
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HomePageUsageBinding extends HomepageSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which is why
     * mapBindings is asked for 8 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.scrollView, 2);
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.layoutHomePage, 3);
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.lblHomepageAddr, 4);
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.imgState, 5);
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.layoutHomePeriod, 6);
        viewIdMap.put(com.dradalia.talsaro.ViewIdConstants.lblUsagePriod, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * mapBindings walks root and fills an Object array indexed by the slots above.
     */
    public HomePageUsageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIdMap));
    }
    /**
     * Each slot is cast to the type passed to the superclass, so a view whose class differs from
     * its cast fails with a ClassCastException here.
     */
    private HomePageUsageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is only turned into a IncludedToolbarBinding when present, so includedToolbar can be null
        // despite the field annotation.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ScrollView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that rootLayout carried from the layout; setRootTag then stores this
        // binding on root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; requestRebind then schedules executeBindings.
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
        // Stores nothing for any id and returns true.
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
            // With no expressions to evaluate, binding only resets the flags, under the same lock
            // that invalidateAll and hasPendingBindings use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
