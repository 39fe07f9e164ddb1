/*
 * Binds the full-size photo screen. It locates the zoomable image view, the back icon and the
 * divider line through the id map and hands them to its base class. The layout declares no
 * variables or observed fields, so the dirty flags only ever carry the rebind-all bit, and a pass
 * of executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.imageview.CustomZoomableImageView;

public class ZoomableImageBinding extends ActivityPhotoOriginalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which the
        // constructor reads separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.iv_back, 1);
        sViewsWithIds.put(ViewIdConstants.view_line, 2);
        sViewsWithIds.put(ViewIdConstants.image_view, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // bit 0: rebind all
    private long mDirtyFlags = -1L;

    public ZoomableImageBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
        // The four slots hold the root at 0 plus the three id-mapped views at 1 to 3.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, sIncludes, sViewsWithIds));
    }
    private ZoomableImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing on this screen is observed.
        super(bindingComponent, root, 0
            , (CustomZoomableImageView) bindings[3]
            , (ImageView) bindings[1]
            , (View) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's binding tag was only needed by mapBindings, so it is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so this replaces the all-ones starting value with just
                // the rebind bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no views to update; clearing the flags is what makes hasPendingBindings return
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
