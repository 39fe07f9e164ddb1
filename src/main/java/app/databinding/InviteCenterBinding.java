/*
 * Binds the invite center layout, which has no bound variables. mapBindings collects five view
 * slots: the root plus four ids. The toolbar include, two labels and the list go to the superclass
 * constructor, and this class keeps the root layout. Dirty flags only record whether a rebind is
 * pending: executeBindings clears them without touching any view, and field changes are never
 * observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class InviteCenterBinding extends SelectChildByInvitationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(ViewIdConstants.lblInviteCenterName, 2);
        sViewsWithIds.put(ViewIdConstants.lblInviteClassName, 3);
        sViewsWithIds.put(ViewIdConstants.listview, 4);
    }

    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public InviteCenterBinding(DataBindingComponent bindingComponent, View view) {
        // 5 is the slot count: the root at 0 plus the four mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private InviteCenterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A missing toolbar view gives a null IncludedToolbarBinding instead of a failure.
        super(bindingComponent, view, 0, (bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null),
                (TextView) bindings[2], (TextView) bindings[3], (ListView) bindings[4]);

        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the inflated view.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used; any nonzero value keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
