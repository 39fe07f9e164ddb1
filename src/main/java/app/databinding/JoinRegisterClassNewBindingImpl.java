/*
 * Binds a register-class layout, a root LinearLayout with a FrameLayout container, to
 * JoinRegisterClassNewBinding and accepts one variable, the view model. setVariable routes
 * variable id 20 to setViewModel, which keeps the model in the superclass field. The dirty flag
 * starts with all bits set, invalidateAll sets it to 2 and requests a rebind, and executeBindings
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.join.JoinRegisterClassNewViewModel;

public class JoinRegisterClassNewBindingImpl extends JoinRegisterClassNewBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout root;

    public JoinRegisterClassNewBindingImpl(DataBindingComponent bindingComponent, View view)
    {
        // Two slots: the root in slot 0 and the container, found by its id, in slot 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    private JoinRegisterClassNewBindingImpl(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Only the container goes to the superclass; the root is kept in the private field below.
        super(bindingComponent, view, 0, (FrameLayout) bindings[1]);
        dirtyFlags = -1L;
        root = (LinearLayout) bindings[0];
        root.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags == 0L)
            {
                return false;
            }
        }
        return true;
    }

    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Bit value 2 is the "invalidate all" bit here; the lower bit is left free, as this
            // layout has one variable.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet;
        // Only id 20 is accepted: passing 20 with a model calls setViewModel and returns true,
        // while any other id returns false and the value is ignored.
        if (20 == variableId)
        {
            // The cast throws ClassCastException if the object for id 20 is not a
            // JoinRegisterClassNewViewModel.
            setViewModel((JoinRegisterClassNewViewModel)variable);
            variableSet = true;
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(JoinRegisterClassNewViewModel viewModel)
    {
        // Stores the model only; it neither marks the flag dirty nor requests a rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    static 
    {
        viewIds.put(ViewIdConstants.container, 1);
    }
}
