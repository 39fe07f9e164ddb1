/*
 * Concrete data-binding class for a layout with a LinearLayout root and one FrameLayout child,
 * which is registered in idIndexMap at slot 1. The public constructor runs mapBindings over the
 * view tree into a two-slot array. It passes slot 1 to the superclass constructor, keeps slot 0 as
 * the root and marks the binding dirty. Setting the view model only stores it and requests no
 * rebind, and every field access to dirtyFlags takes the lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated implementation of ActivityTalvaRiaBinding. It has no layout expressions, so
 * binding only clears the dirty flags.
 */
public class TalvaRiaBinding extends app.databinding.ActivityTalvaRiaBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @androidx.annotation.Nullable
    private static final SparseIntArray idIndexMap =
            new SparseIntArray();
    static {
        // Puts the container view in slot 1 of the array mapBindings fills; slot 0 holds the root,
        // so an array size of 2 covers both.
        idIndexMap.put(com.dradalia.talsaro.ViewIdConstants.container, 1);
    }

    @androidx.annotation.NonNull
    private final LinearLayout rootContainer;
    /**
     * Any nonzero value counts as pending in hasPendingBindings; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public TalvaRiaBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, idIndexMap));
    }

    private TalvaRiaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) bindings[1]
                );
        this.rootContainer = (LinearLayout) bindings[0];
        // Clears the tag the layout gives this view for mapBindings, now that the view has been
        // mapped.
        this.rootContainer.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings hold when
        // they write it.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Called after the lock is released, so scheduling the rebind never runs while holding it.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is accepted; any other id returns false, telling the caller
        // this layout has no such variable.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.admin.classlist.TalvaRiaViewModel ViewModel) {
        // Only stores the value; no dirty bit is set and no rebind is requested, so the views do
        // not change when it is replaced.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass is given a local field count of 0, so there are no observed fields whose
        // changes could trigger a rebind.
        return false;
    }
}
