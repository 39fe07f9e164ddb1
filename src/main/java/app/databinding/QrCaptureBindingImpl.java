/*
 * Binds the QR scanning layout's views without any data. The constructor maps 15 slots, passes
 * slots 1 to 14 to the superclass fields and keeps the root CoordinatorLayout in a field of its
 * own. It then marks a full rebind, whose pass only clears the flags. No variables or observable
 * fields exist, so setVariable and onFieldChange have nothing to act on.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class QrCaptureBindingImpl extends ActivityBaseDaggerQrScanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 14 are found by id. Slot 0 is not listed, and the constructor reads it as the
        // root CoordinatorLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_root, 1);
        sViewsWithIds.put(ViewIdConstants.cameraSurface, 2);
        sViewsWithIds.put(ViewIdConstants.layout_menu, 3);
        sViewsWithIds.put(ViewIdConstants.btn_back, 4);
        sViewsWithIds.put(ViewIdConstants.btn_flash, 5);
        sViewsWithIds.put(ViewIdConstants.btn_flip, 6);
        sViewsWithIds.put(ViewIdConstants.layout_header, 7);
        sViewsWithIds.put(ViewIdConstants.layout_body, 8);
        sViewsWithIds.put(ViewIdConstants.imgQRView, 9);
        sViewsWithIds.put(ViewIdConstants.lbl_qr_capture_hint, 10);
        sViewsWithIds.put(ViewIdConstants.layout_skip, 11);
        sViewsWithIds.put(ViewIdConstants.lbl_tips, 12);
        sViewsWithIds.put(ViewIdConstants.view_shadow, 13);
        sViewsWithIds.put(ViewIdConstants.layout_bottom_sheet, 14);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;

    public QrCaptureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 15-slot array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QrCaptureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.dradalia.talsaro.widget.button.FlashButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.SurfaceView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Slot 0 is not passed to the superclass, so it is held here. Its binding tag is cleared,
        // and the root is then tagged with this binding.
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist. The value is ignored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags. There are no expressions to apply, so hasPendingBindings turns false
        // after one pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at start, and the constructor's invalidateAll narrows them to 1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): full rebind
    flag mapping end*/
}
