package app.databinding;

/**
 * Concrete binding for layout_access_permission_popup (written from
 * LayoutAccessPermissionPopupBinding and the layout): each view is found by its id, and the
 * variables are kept for the screen; the layout binds no expressions.
 */
public class LayoutAccessPermissionPopupBindingImpl extends LayoutAccessPermissionPopupBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_access_permission_content", "layout_access_permission_content"}, new int[] {2, 3}, new int[] {com.dradalia.talsaro.LayoutIds.layout_access_permission_content, com.dradalia.talsaro.LayoutIds.layout_access_permission_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.button_ok, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.viewBlur, 5);
    }
    private long mDirtyFlags = -1L;

    public LayoutAccessPermissionPopupBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutAccessPermissionPopupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[1]
            , (AccessPermissionContentBinding) bindings[2]
            , (AccessPermissionContentBinding) bindings[3]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[5]);
        ((android.view.View) bindings[0]).setTag(null);
        setContainedBinding(this.includedLayoutBluetoothPermission);
        setContainedBinding(this.includedLayoutTelephonePermission);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        includedLayoutBluetoothPermission.invalidateAll();
        includedLayoutTelephonePermission.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLayoutBluetoothPermission.hasPendingBindings()) {
            return true;
        }
        if (includedLayoutTelephonePermission.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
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
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedLayoutBluetoothPermission.setLifecycleOwner(lifecycleOwner);
        includedLayoutTelephonePermission.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedLayoutBluetoothPermission);
        executeBindingsOn(includedLayoutTelephonePermission);
    }
}
