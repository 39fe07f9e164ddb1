/*
 * Holds typed references to an expandable-list header whose layout binds no variables. mapBindings
 * finds six children by view id and the root as slot 0, and every pass only clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ClassListHeaderBinding extends ItemExpandableListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIdsSparse;
    static {
        // No included layouts. The sparse array maps each view id to its slot, 1 through 6,
        // leaving slot 0 for the root.
        includes = null;
        viewIdsSparse = new SparseIntArray();
        viewIdsSparse.put(ViewIdConstants.rootLayout, 1);
        viewIdsSparse.put(ViewIdConstants.imgCheckAll, 2);
        viewIdsSparse.put(ViewIdConstants.lblClass, 3);
        viewIdsSparse.put(ViewIdConstants.lblNoKids, 4);
        viewIdsSparse.put(ViewIdConstants.lblCount, 5);
        viewIdsSparse.put(ViewIdConstants.imgExpanded, 6);
    }
    @NonNull
    private final LinearLayout rootContainer;

    // bit set of the bindings that still have to be re-evaluated
    private long dirtyFlags = -1L;
    public ClassListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdsSparse));
    }
    private ClassListHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing observable is bound; the views are passed in the
        // superclass's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
        );
        this.rootContainer = (LinearLayout) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so hasPendingBindings reports true until the first pass runs.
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
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }
    @Override
    protected void executeBindings(){
        // Clearing the bit is the whole pass; it ends the pending state and writes no views.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
