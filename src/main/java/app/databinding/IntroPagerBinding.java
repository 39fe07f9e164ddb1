/*
 * Binds a layout whose root FrameLayout holds a ViewPager, an IconPageIndicator, a TextView and an
 * ImageView, and hands those four views to the ActivityPhotoPurchaseNcutBinding parent. The layout
 * has no variables, so a rebind does nothing but clear the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IntroPagerBinding extends ActivityPhotoPurchaseNcutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fills slots 1 to 4 of the five-entry bindings array by view id; slot 0 is the root
        // FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.pager, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.indicator, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblStart, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgClose, 4);
    }
    /**
     * Starts with every bit set, so a binding is pending before the first executeBindings;
     * invalidateAll then narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public IntroPagerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private IntroPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.viewpagerindicator.IconPageIndicator) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings; setRootTag then stores this
        // binding on the root so it can be fetched from the view later.
        this.mboundView0.setTag(null);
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
        // Stores nothing and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate; clearing the flags makes hasPendingBindings return
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
