/*
 * Binds a shimmer placeholder for a notice item: a ShimmerFrameLayout root with a constraint
 * layout and five placeholder views found through the id map. No data is bound. executeBindings
 * only clears the dirty flag, and setVariable ignores its arguments.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dradalia.talsaro.ViewIdConstants;

public class ShimmerNoticeItemBinding extends ItemNoticePreloadShimmerBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is left for the root, so six entries fill the seven slots passed to mapBindings.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIdMap.put(ViewIdConstants.layoutShimmerNoticeItem, 1);
        viewIdMap.put(ViewIdConstants.viewShimmerLblSurveyType, 2);
        viewIdMap.put(ViewIdConstants.viewShimmerLblTitle, 3);
        viewIdMap.put(ViewIdConstants.viewShimmerLblContent, 4);
        viewIdMap.put(ViewIdConstants.viewShimmerImgThumb, 5);
        viewIdMap.put(ViewIdConstants.viewShimmerLblDate, 6);
    }

    public ShimmerNoticeItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ShimmerNoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match viewIdMap: slot 5, the thumbnail placeholder, is passed as a plain
        // View, while slots 2, 3, 4 and 6 are TextViews.
        super(bindingComponent, root, 0, (ShimmerFrameLayout)bindings[0], (ConstraintLayout)bindings[1], (View)bindings[5], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[2], (TextView)bindings[3]);
        this.dirtyFlags = -1L;
        this.layoutShimmer.setTag(null);
        // setRootTag attaches this binding to the root view, so a later lookup on that view finds
        // it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 keeps hasPendingBindings true until the requested pass clears it.
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing the value, since no variables exist.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change reaches this binding.
        return false;
    }
}
