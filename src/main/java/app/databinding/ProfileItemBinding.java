/*
 * Binds the profile list item layout, which has no binding variables, so the class only maps its
 * four views and tracks a dirty flag. The constructor pulls the root ConstraintLayout and the
 * picture, name and date views out of a four-slot array and passes them to ProfileBinding. It then
 * requests one rebind that does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ProfileItemBinding extends ProfileBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are 1 picture, 2 name and 3 date, with slot 0 as the root; the super call passes
        // them in the order 0, 3, 2, 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.picture_image_view, 1);
        sViewsWithIds.put(ViewIdConstants.name_text_view, 2);
        sViewsWithIds.put(ViewIdConstants.date_text_view, 3);
    }

    public ProfileItemBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                );
        // Clears the root's mapping tag, then setRootTag tags it with this binding.
        this.backgroundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and reports success for any id and value.
            return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; no view is touched, so hasPendingBindings turns false after
            // one pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
