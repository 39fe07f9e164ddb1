/*
 * Binds the thermometer pager layout, which has no binding variables, so the class only maps its
 * views and keeps a dirty flag. The constructor maps a seven-slot array and gives the six child
 * views to ThermometerPagerBindingBase. It keeps slot 0, the root ConstraintLayout, in its own
 * field, and invalidateAll then queues one rebind that does no view work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ThermometerPagerBinding extends ThermometerPagerBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots are 1 close text, 2 page indicator, 3 description, 4 connectable thermometer text,
        // 5 previous button and 6 next button; the super call passes them in the order 1, 4, 3, 6,
        // 2, 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.close_text_view, 1);
        sViewsWithIds.put(ViewIdConstants.page_indicator_text_view, 2);
        sViewsWithIds.put(ViewIdConstants.description_text_view, 3);
        sViewsWithIds.put(ViewIdConstants.connectable_thermometer_text_view, 4);
        sViewsWithIds.put(ViewIdConstants.prev_button, 5);
        sViewsWithIds.put(ViewIdConstants.next_button, 6);
    }
    @Nullable
    private final ConstraintLayout rootLayout;

    public ThermometerPagerBinding(DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ThermometerPagerBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (Button) bindings[6]
                , (TextView) bindings[2]
                , (Button) bindings[5]
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag, then setRootTag tags it with this binding.
        this.rootLayout.setTag(null);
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
            // Every variable id is accepted and ignored.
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
            // Clearing is the only work, so one pass makes hasPendingBindings return false.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
