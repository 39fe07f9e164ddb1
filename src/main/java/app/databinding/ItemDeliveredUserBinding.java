/*
 * Maps the delivered-user row layout into the base binding's fields and binds no data. The root
 * comes from slot 0, and the check image, kid photo, delivered frame and name label come from
 * slots 1 to 4. Each bind pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class ItemDeliveredUserBinding extends ExpandableKidItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers match the casts in the constructor, which run in slot order from 0 to
        // 4.
        sViewsWithIds.put(ViewIdConstants.imgCheck, 1);
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 2);
        sViewsWithIds.put(ViewIdConstants.layoutDelivered, 3);
        sViewsWithIds.put(ViewIdConstants.lblName, 4);
    }

    private long dirtyFlags = -1L;

    public ItemDeliveredUserBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Every variable id is reported as handled, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object object, int flags) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A non-zero value keeps hasPendingBindings true until the next executeBindings resets
            // it to 0.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private ItemDeliveredUserBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
                , (LinearLayout) bindings[0]
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[3]
                , (TextView) bindings[4]
        );
        // The root's tag is cleared before setRootTag stores the binding on the view.
        this.groupItem.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
