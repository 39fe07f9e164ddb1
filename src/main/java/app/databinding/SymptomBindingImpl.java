/*
 * Binds the symptom layout, whose root ConstraintLayout is also exposed as
 * symptomBackgroundConstraintLayout, along with an image and a text view found by id. It has no
 * variables and observes nothing, so a bind does no view work beyond consuming its pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class SymptomBindingImpl extends SymptomBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.symptom_image_view, 1);
        sViewsWithIds.put(ViewIdConstants.symptom_text_view, 2);
    }

    /**
     * The single bit 0x1 marks a full rebind. The -1L start value is replaced by 0x1 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SymptomBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[0] is the root, so the background layout and the root are the same view.
     */
    private SymptomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (ImageView) bindings[1]
                , (TextView) bindings[2]);
        this.symptomBackgroundConstraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default: return false;
        }
    }

    /**
     * Returns true for every variable id without storing anything, so callers are told any
     * variable was accepted.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
            return true;
    }

    /**
     * Only the dirty flags are consumed; no view is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
