/*
 * Binds a password change screen to the MyPasswordBinding fields: a complete button, a
 * current-password EditText, an included toolbar and two labels, with the root LinearLayout kept
 * privately. It has no variables or observed fields, so the only state is a dirty flag that
 * invalidateAll sets and executeBindings clears under a lock on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;

public class PasswordChangeBinding extends MyPasswordBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout root;

    public PasswordChangeBinding(DataBindingComponent bindingComponent, View view)
    {
        // Six slots: slot 0 is the root, and slots 1 to 5 are the included toolbar, two labels,
        // the password field and the button.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private PasswordChangeBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // Slot 1 is the plain root view of the included toolbar layout; it is wrapped with its own
        // binding when present and passed as null when the view was not found.
        super(bindingComponent, view, 0, (Button)bindings[5], (EditText)bindings[4],
                bindings[1] != null ? IncludedToolbarBinding.bind((View)bindings[1]) : null,
                (TextView)bindings[2], (TextView)bindings[3]);
        // All bits set until invalidateAll sets the flag to 1.
        dirtyFlags = -1L;
        root = (LinearLayout)bindings[0];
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Returns true for any id, although no variable is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    static 
    {
        // The include is found by its id like a normal view because includes is null; the
        // constructor then binds it separately.
        viewIds.put(ViewIdConstants.included_toolbar, 1);
        viewIds.put(ViewIdConstants.lblNameTitle, 2);
        viewIds.put(ViewIdConstants.lblPasswordDesc, 3);
        viewIds.put(ViewIdConstants.edtCurPwd, 4);
        viewIds.put(ViewIdConstants.btnComplete, 5);
    }


}
