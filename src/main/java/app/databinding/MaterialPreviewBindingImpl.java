/*
 * Holds a material-preview layout: a ConstraintLayout root with a title text view and a file
 * RecyclerView. The file variable is only stored, no view reads it, and executeBindings has
 * nothing to apply beyond clearing the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class MaterialPreviewBindingImpl extends MaterialPreviewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tv_material_title, 1);
        sViewsWithIds.put(ViewIdConstants.rv_preview_files, 2);
    }

    /**
     * Starts with all bits set; invalidateAll sets it to 2, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public MaterialPreviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root in 0, and the two id-mapped views in 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private MaterialPreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        // Slot 0's tag is cleared once it is captured, and the root is then tagged as this
        // binding's root.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks work as pending so hasPendingBindings reports true until the next
            // executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is the only one this binding accepts; others return false.
        if (6 == variableId) {
            setFile((com.dradalia.talsaro.presentation.widget.MediaItemList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFile(@Nullable com.dradalia.talsaro.presentation.widget.MediaItemList File) {
        // Stores the value without setting a dirty bit or requesting a rebind, so setting it never
        // triggers a binding pass.
        this.mFile = File;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing depends on the flags, so the pass only clears them, which makes
        // hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
