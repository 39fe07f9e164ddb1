/*
 * Binds the image crop layout's views without any variables or observed values. The constructor
 * maps the view tree into a 7-slot array, passes slots 1 to 6 to the superclass and keeps slot 0
 * as the root. Because nothing is bound, executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ImageCropBinding extends ImageCropBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Slots 1 to 6 are found by these view ids. The constructor passes them in the superclass
        // parameter order, so btnPhoto in slot 6 comes first.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.toolbar, 1);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ucrop, 2);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSelectPhoto, 3);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutKbInfo, 4);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblMinimumResolution, 5);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnPhoto, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1;
    public ImageCropBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private ImageCropBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (com.yalantis.ucrop.view.UCropView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x1 is the only flag this binding uses; it just marks a pending pass.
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
        // Accepts any variable id and stores nothing, so callers always get true.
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
            // Resetting the flags is the whole pass; hasPendingBindings reports false afterwards.
            mDirtyFlags = 0;
        }
    }
}
