/*
 * Concrete binding for the layout whose views are listed in sViewsWithIds; it binds no variables
 * and observes no fields. The public constructor has mapBindings walk the root and collect the
 * root plus the four listed views into an array of five slots, which the private constructor hands
 * to the superclass. mDirtyFlags records whether a rebind is pending: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it. All three touch
 * it under the same lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ImageFileExplorerActivityBindingImpl extends ImageFileExplorerActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root, so
        // these take slots 1 to 4, which is why mapBindings is told 5.
        sViewsWithIds.put(ViewIdConstants.included_title_bar, 1);
        sViewsWithIds.put(ViewIdConstants.rv_folder_list, 2);
        sViewsWithIds.put(ViewIdConstants.layoutGuide, 3);
        sViewsWithIds.put(ViewIdConstants.imgGuideNoArticle, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    // runtime
    private long mDirtyFlags = -1L;

    public ImageFileExplorerActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ImageFileExplorerActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 may be null when the title bar view is not found, and then the superclass
        // receives null instead of a TitleBarBinding.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , bindings[1] != null ? TitleBarBinding.bind((View) bindings[1]) : null
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's marker tag, read during mapBindings, is cleared, and setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking the binding dirty here means the first binding pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1L is the only flag bit this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock keeps this check consistent with a concurrent executeBindings
            // or invalidateAll.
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
            // No views depend on variables, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
