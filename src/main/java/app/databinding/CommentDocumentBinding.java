/*
 * Binds a card layout holding an icon, a text view, an action image and a progress bar, with no
 * variables and no observed fields. The constructor resolves the views through the static id map,
 * hands them to the parent binding and marks the binding dirty. executeBindings only clears that
 * flag, so a rebind writes nothing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class CommentDocumentBinding extends CommentAttachedDocumentBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings fills. Slot 0 is left for
     * the root, so the size passed below is 7: six entries plus the root.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIdMap.put(ViewIdConstants.layout_comment_document, 1);
        viewIdMap.put(ViewIdConstants.cv_comment_document_icon, 2);
        viewIdMap.put(ViewIdConstants.iv_comment_document_icon, 3);
        viewIdMap.put(ViewIdConstants.tv_comment_document_contents, 4);
        viewIdMap.put(ViewIdConstants.iv_comment_document_action, 5);
        viewIdMap.put(ViewIdConstants.progress_loading, 6);
    }

    public CommentDocumentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private CommentDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match its slot in viewIdMap, for example 2 for the icon card and 5 for
        // the action image; a mismatch fails here with a ClassCastException.
        super(bindingComponent, root, 0, (CardView)bindings[2], (ImageView)bindings[5], (ImageView)bindings[3], (ConstraintLayout)bindings[1], (ConstraintLayout)bindings[0], (ProgressBar)bindings[6], (TextView)bindings[4]);
        // Starting with every bit set makes hasPendingBindings true before the first pass;
        // invalidateAll below then sets the flag to 1 and requests that pass.
        this.dirtyFlags = -1L;
        this.layoutContainer.setTag(null);
        // setRootTag attaches this binding to the root view, so a later lookup on that view finds
        // it.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value, since this binding holds no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so nothing can mark this binding dirty.
        return false;
    }
}
