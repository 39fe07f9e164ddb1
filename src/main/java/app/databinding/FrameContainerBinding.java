/*
 * Binds a layout whose root is a LinearLayout holding a FrameLayout container to the
 * CallConnectingBinding fields. It declares no variables and observes no fields, so its only state
 * is a dirty flag: invalidateAll sets the flag and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reads it under the same lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class FrameContainerBinding extends CallConnectingBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is the root and is
     * found by tag, not by id.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;

    public FrameContainerBinding(DataBindingComponent bindingComponent, View view)
    {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is the container,
        // located by the id registered in the static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, viewIds));
    }

    private FrameContainerBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        super(bindingComponent, view, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[0]);
        // All bits set until invalidateAll below replaces the value with 1.
        dirtyFlags = -1L;
        // Clears the root's tag before setRootTag stores this binding on the view.
        layoutRoot.setTag(null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id even though this layout declares no variables.
        return true;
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
