/*
 * Binds the moving-classes screen's views, which take no variables, to MovingClassesBinding.
 * mapBindings fills a 7-slot array. Slot 0 is the root LinearLayout kept here, and slots 1 to 6
 * come from the id table. Slot 1 is the included toolbar, wrapped in IncludedToolbarBinding when
 * present. invalidateAll sets the single dirty bit, and executeBindings, having nothing to bind,
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.widget.listview.CustomListView;

public class MovingClassesBindingImpl extends MovingClassesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot. For example, btnSelectClasses is read from bindings[3] and passed
     * first to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.layoutSelectClasses, 2);
        sViewsWithIds.put(ViewIdConstants.btnSelectClasses, 3);
        sViewsWithIds.put(ViewIdConstants.layoutGuide, 4);
        sViewsWithIds.put(ViewIdConstants.lblLayoutGuide, 5);
        sViewsWithIds.put(ViewIdConstants.list, 6);
    }
    // views
    private final LinearLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = -1L;

    public MovingClassesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are 7 slots: the root at 0 and the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MovingClassesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (bindings[1] != null) ? IncludedToolbarBinding.bind((View) bindings[1]) : null
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (CustomListView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings stays true from here until the first executeBindings pass clears the
        // flag.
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
            // A pass has no expressions to run, so it only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
