/*
 * Binds the center search screen's views, which take no variables, to JoinAdminFindBinding.
 * mapBindings fills a 15-slot array. Slot 0 is the root LinearLayout, kept here, and slots 1 to 14
 * come from the id table. Slot 1 is the included toolbar, which is wrapped in
 * IncludedToolbarBinding when present. executeBindings has no expressions to evaluate and only
 * resets the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;

public class CenterSearchBinding extends JoinAdminFindBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot; slot 14 is the result list, cast to CustomListView in the
        // constructor.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.lblSearchMessage, 2);
        sViewsWithIds.put(ViewIdConstants.layoutSetLocation, 3);
        sViewsWithIds.put(ViewIdConstants.btnAddress1, 4);
        sViewsWithIds.put(ViewIdConstants.lblAddress1, 5);
        sViewsWithIds.put(ViewIdConstants.btnAddress2, 6);
        sViewsWithIds.put(ViewIdConstants.lblAddress2, 7);
        sViewsWithIds.put(ViewIdConstants.btnAddress3, 8);
        sViewsWithIds.put(ViewIdConstants.lblAddress3, 9);
        sViewsWithIds.put(ViewIdConstants.layoutKindergarten, 10);
        sViewsWithIds.put(ViewIdConstants.edtSearchCenter, 11);
        sViewsWithIds.put(ViewIdConstants.btnSearch, 12);
        sViewsWithIds.put(ViewIdConstants.lblSearchCount, 13);
        sViewsWithIds.put(ViewIdConstants.listView, 14);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public CenterSearchBinding(DataBindingComponent bindingComponent, View root) {
        // There are 15 slots: the root at 0 plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CenterSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, the first
        // argument is bindings[4], btnAddress1, cast to LinearLayout.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[8]
            , (ImageView) bindings[12]
            , (EditText) bindings[11]
            , (bindings[1] != null) ? IncludedToolbarBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[2]
            , (CustomListView) bindings[14]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings reports true until the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
          return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to run, a pass only zeroes the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
