/*
 * Concrete binding for a layout holding a text, a switch, a barrier and a description text under a
 * ConstraintLayout root, declaring no variables or observable fields. The public constructor fills
 * a five-slot array through mapBindings, and the private constructor hands those slots to
 * HomepageOptionPushBinding. The dirty-flag methods run a rebind cycle that updates no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class HomePageOptionPushBinding extends HomepageOptionPushBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the four views that have IDs. Slot 0 holds the root, which gives the five
     * slots requested from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.txtOptionPush, 1);
        sViewsWithIds.put(ViewIdConstants.switchOptionPush, 2);
        sViewsWithIds.put(ViewIdConstants.barrierOptionPush, 3);
        sViewsWithIds.put(ViewIdConstants.txtOptionPushDesc, 4);
    }

    /**
     * -1 marks everything dirty at creation. invalidateAll sets it to 1 and requests a rebind, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1;

    public HomePageOptionPushBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every variableId returns true and the value is
        // ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private HomePageOptionPushBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Barrier) bindings[3], (ConstraintLayout) bindings[0]
            , (SwitchCompat) bindings[2], (TextView) bindings[1], (TextView) bindings[4]);
        // Clears the tag on the base class's layout view before setRootTag(view) stores this
        // binding on the view.
        this.layoutHomePageOptionPush.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
