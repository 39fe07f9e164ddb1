/*
 * Data binding implementation for the open board item shimmer layout, which binds no variables:
 * its work is mapping twelve views and handing them to the parent class constructor. The static
 * map assigns slots 1 to 11 to views by id, slot 0 is the ShimmerFrameLayout root, and the private
 * constructor passes the slots in the parent's argument order. Dirty tracking uses 0x1 as the
 * full-rebind bit, cleared by executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIdConstants;

public class OpenBoardItemShimmerBinding extends ItemOpenBoardPreloadShimmerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay unique and below the 12 slots passed to mapBindings in the
        // constructor.
        sViewsWithIds.put(ViewIdConstants.layoutShimmerOpenBoardItem, 1);
        sViewsWithIds.put(ViewIdConstants.viewShimmerLblSurveyType, 2);
        sViewsWithIds.put(ViewIdConstants.viewShimmerLblOpenBoardType, 3);
        sViewsWithIds.put(ViewIdConstants.viewShimmerLblTitle, 4);
        sViewsWithIds.put(ViewIdConstants.viewShimmerImgSent, 5);
        sViewsWithIds.put(ViewIdConstants.viewShimmerLblContent, 6);
        sViewsWithIds.put(ViewIdConstants.viewShimmerImgThumb, 7);
        sViewsWithIds.put(ViewIdConstants.viewShimmerLblDate, 8);
        sViewsWithIds.put(ViewIdConstants.viewShimmerCommentCount, 9);
        sViewsWithIds.put(ViewIdConstants.viewShimmerLblAttachedFile, 10);
        sViewsWithIds.put(ViewIdConstants.div, 11);
    }

    public OpenBoardItemShimmerBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OpenBoardItemShimmerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: div (slot 11) comes first, then the root (0),
        // the item layout (1), comment count (9), sent image (5), thumbnail (7), attached file
        // (10), then the text views content (6), date (8), board type (3), survey type (2) and
        // title (4).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.layoutShimmer.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
