/*
 * Concrete data binding for a layout that declares no variables, built as a
 * ScheduledCommentDetailBinding. The constructor has mapBindings collect views into a 13-slot
 * array and hands the slots to the superclass, binding the two includes only when found. It then
 * schedules a first pass; with no variables or observed fields, that pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class BoardContentBindingImpl extends ScheduledCommentDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 2 to 12 of the bindings array; slots 0 and 1 are filled by mapBindings
        // from the layout's tags, and slot 1 becomes rootView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 2);
        sViewsWithIds.put(ViewIdConstants.layout_original_board, 3);
        sViewsWithIds.put(ViewIdConstants.tv_title, 4);
        sViewsWithIds.put(ViewIdConstants.tv_confirm, 5);
        sViewsWithIds.put(ViewIdConstants.layout_horizontal_border, 6);
        sViewsWithIds.put(ViewIdConstants.scrollview, 7);
        sViewsWithIds.put(ViewIdConstants.tv_date, 8);
        sViewsWithIds.put(ViewIdConstants.tv_contents, 9);
        sViewsWithIds.put(ViewIdConstants.rv_comment_attached, 10);
        sViewsWithIds.put(ViewIdConstants.divider, 11);
        sViewsWithIds.put(ViewIdConstants.tv_see_original, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public BoardContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 13 slots, null wherever a view was
        // not found.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BoardContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An include is bound only if its view was found, otherwise the superclass receives null
        // for it; plain views are passed as found.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[11]
            , bindings[2] != null ? app.databinding.IncludedToolbarBinding.bind((View) bindings[2]) : null
            , (android.view.View) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindings[3] != null ? app.databinding.ScheduledCommentOriginArticleBinding.bind((View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the markers data binding placed on these views during
        // inflation, before setRootTag stores this binding on root.
        this.layoutItem.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, so hasPendingBindings is true from construction;
                // this replaces it with 0x1, the only flag this binding uses.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the superclass was given zero local fields, so no observed field can
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
