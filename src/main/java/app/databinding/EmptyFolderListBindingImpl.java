/*
 * Data-binding implementation for the empty-folder placeholder layout, which has no bound
 * variables. The constructor collects the root and three id-mapped children into an array with
 * mapBindings, passes them to the FolderListEmptyBinding constructor, and then marks everything
 * dirty. With no variables, executeBindings only clears the dirty flags, so hasPendingBindings
 * reports true from construction until the first executeBindings and again after each
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class EmptyFolderListBindingImpl extends FolderListEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Child view ids mapped to their index in the bindings array
    private static final SparseIntArray viewIndexById = new SparseIntArray();
    static {
        viewIndexById.put(ViewIdConstants.imgEmptyFolderList, 1);
        viewIndexById.put(ViewIdConstants.tvEmptyFolderListTitle, 2);
        viewIndexById.put(ViewIdConstants.tvEmptyFolderListDesc, 3);
    }

    /**
     * Starts at -1, with every bit set, so it is already nonzero before invalidateAll narrows it
     * to 0x1.
     */
    private long dirtyFlags = -1L;

    public EmptyFolderListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has four slots: viewIndexById fills indices 1 to 3, and index 0 is the
        // ConstraintLayout handed to the parent constructor. The count must exceed the largest
        // index in that map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIndexById));
    }
    private EmptyFolderListBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // The local field count is 0, so no observable fields are tracked and onFieldChange is
        // never given anything to react to.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
        );
        layoutEmptyFolder.setTag(null);

        this.setRootTag(root);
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
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which resets dirtyFlags to 0 and so ends the
        // pending state.
        requestRebind();
    }

}
