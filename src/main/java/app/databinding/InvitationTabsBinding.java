/*
 * Binds a tab screen made of three buttons, an underline page indicator and a ViewPager to the
 * FragmentLayoutBinding fields, keeping the root LinearLayout privately. It has no variables or
 * observed fields; a single dirty flag, set by invalidateAll and cleared by executeBindings, is
 * all it tracks, and every access to the flag is synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.ViewIdConstants;
import com.viewpagerindicator.UnderlinePageIndicator;

public class InvitationTabsBinding extends FragmentLayoutBinding
{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = new SparseIntArray();
    private long dirtyFlags;
    private final LinearLayout root;

    public InvitationTabsBinding(DataBindingComponent bindingComponent, View view)
    {
        // Six slots: slot 0 is the root and slots 1 to 5 hold the views registered by id in the
        // static block.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, includes, viewIds));
    }

    private InvitationTabsBinding(DataBindingComponent bindingComponent, View view, Object bindings[])
    {
        // The superclass takes the buttons in the order slot 2, 3, 1, which is btnApproval,
        // btnInviting, btnMember, so keep this order in step with the static block if ids move.
        super(bindingComponent, view, 0, (Button) bindings[2], (Button) bindings[3], (Button) bindings[1], (UnderlinePageIndicator) bindings[4], (ViewPager) bindings[5]);
        // Every bit set until invalidateAll replaces it with 1, so a binding is pending from the
        // start.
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
            // Any nonzero value counts as pending; only executeBindings sets zero.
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
        // Accepts every id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    static 
    {
        // Slot numbers here must match the indices read in the private constructor.
        viewIds.put(ViewIdConstants.btnMember, 1);
        viewIds.put(ViewIdConstants.btnApproval, 2);
        viewIds.put(ViewIdConstants.btnInviting, 3);
        viewIds.put(ViewIdConstants.indicator, 4);
        viewIds.put(ViewIdConstants.pager, 5);
    }


}
