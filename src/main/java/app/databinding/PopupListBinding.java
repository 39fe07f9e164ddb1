/*
 * Binds a popup list layout that has no variables or expressions. The constructor maps seven
 * views, keeps the root LinearLayout in its own field and schedules one binding pass. dirtyFlags
 * only records whether that pass is still due, and executeBindings just clears it. After the first
 * pass, hasPendingBindings returns false until invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class PopupListBinding extends EditablePreviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    private final android.widget.LinearLayout rootLayout;
    // Every bit is set until the constructor's invalidateAll replaces the mask with 0x1.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1..6; slot 0 is the root, which mapBindings locates by its tag.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutPopupRoot, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutPopup, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPopup, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblConfirm, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerView, 6);
    }

    public PopupListBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the included toolbar; when the layout lacks that view the slot is null and no
        // toolbar binding is made.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (bindings[1] != null) ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        // The root is not among the superclass views, so it is kept here and its lookup tag is
        // cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // The local field count passed to the superclass is 0, so nothing is observed and no
        // change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view takes a bound value, so clearing the flag is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
