/*
 * Binds the access permission popup: an OK button, a scroll view, a blur view and six included
 * permission rows, all located by mapBindings from the slot tables built in the static block. The
 * rows are gathered into one array whose order decides which list entry each row shows.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings walk that array to pass
 * their work down to the rows. Setting the list through setVariable or setPermissionContentList
 * marks this binding dirty and asks for a rebind; the next executeBindings pass hands entry i to
 * row i and then runs each row's own bindings.
 */
package app.databinding;

import com.dradalia.talsaro.presentation.login.LoginActivity;

/**
 * Concrete binding for layout_access_permission_popup (written from
 * LayoutAccessPermissionPopupBinding and the layout): each view is found by its id, and the six
 * included rows (the Bluetooth and telephone ones among them) show the list's entries in order.
 */
public class LayoutAccessPermissionPopupBindingImpl extends LayoutAccessPermissionPopupBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        int row = com.dradalia.talsaro.LayoutIds.layout_access_permission_content;
        String name = "layout_access_permission_content";
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // All six rows are the same included layout placed inside slot 6, filling slots 7, 8, 9,
        // 3, 10 and 2 in that order.
        sIncludes.setIncludes(6, new String[] {name, name, name, name, name, name}, new int[] {7, 8, 9, 3, 10, 2}, new int[] {row, row, row, row, row, row});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.button_ok, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.viewBlur, 5);
    }
    /** The rows in the list's order. */
    private final AccessPermissionContentBinding[] rows;
    private long mDirtyFlags = -1L;

    public LayoutAccessPermissionPopupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutAccessPermissionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (AccessPermissionContentBinding) bindings[2]
            , (AccessPermissionContentBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[5]);
        // Row index is list index: entries 0 to 2 go to slots 7 to 9, entry 3 to the telephone
        // row, entry 4 to slot 10 and entry 5 to the Bluetooth row.
        rows = new AccessPermissionContentBinding[] {(AccessPermissionContentBinding) bindings[7], (AccessPermissionContentBinding) bindings[8],
            (AccessPermissionContentBinding) bindings[9], includedLayoutTelephonePermission, (AccessPermissionContentBinding) bindings[10], includedLayoutBluetoothPermission};
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[6]).setTag(null);
        for (AccessPermissionContentBinding r : rows) {
            setContainedBinding(r);
        }
        setRootTag(root);
        // Runs after rows is assigned, since invalidateAll walks the array and would fail on null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        for (AccessPermissionContentBinding r : rows) {
            r.invalidateAll();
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
        for (AccessPermissionContentBinding r : rows) {
            if (r.hasPendingBindings()) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        if (13 == variableId) {
            setPermissionContentList((java.util.List<LoginActivity.AccessPermissionModel>) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPermissionContentList(@androidx.annotation.Nullable java.util.List<LoginActivity.AccessPermissionModel> permissionContentList) {
        this.permissionContentList = permissionContentList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        for (AccessPermissionContentBinding r : rows) {
            r.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock lets a setter that runs during this
            // pass mark the binding dirty again for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<LoginActivity.AccessPermissionModel> list = permissionContentList;
        for (int i = 0; i < rows.length; i++) {
            if (dirtyFlags != 0) {
                // Missing entries become null. With a four-entry list, rows 0 to 3 get entries 0
                // to 3 and rows 4 and 5 get null. Entries past index 5 are never shown, and a null
                // list passes null to all six rows.
                rows[i].setPermissionContent(list != null && i < list.size() ? list.get(i) : null);
            }
            // Runs even when this binding was clean, so changes pending inside a row still get
            // applied.
            executeBindingsOn(rows[i]);
        }
    }
}
