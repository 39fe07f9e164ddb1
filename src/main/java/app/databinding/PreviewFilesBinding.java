/*
 * Concrete binding for a preview files layout. mapBindings locates the title text and the recycler
 * view, which are then passed to BoardAttachedFilesItemBinding. It accepts one variable, item, but
 * executeBindings writes nothing to the views and only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.widget.FileItemList;

public class PreviewFilesBinding extends BoardAttachedFilesItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is the
        // root, so the array has 3 entries.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ViewIdConstants.tv_file_title, 1);
        viewsWithIds.put(ViewIdConstants.rv_preview_files, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public PreviewFilesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private PreviewFilesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, so the view can be
        // mapped back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a rebind as pending, which makes hasPendingBindings true. requestRebind
            // schedules executeBindings, which resets the flags to 0.
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the binding variable id of "item"
        if (9 == variableId) {
            setItem((FileItemList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable FileItemList Item) {
        // Only stores the value; no dirty flag is set and no rebind is requested.
        this.item = Item;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, matching the zero local field count passed to super.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
