/*
 * Data binding for a push settings screen whose superclass holds a toolbar, a menu container, a
 * description label and three toggle buttons. The public constructor maps the root's views into a
 * seven-slot array, with slot 0 for the root and slots 1 to 6 as sViewsWithIds assigns them, and
 * passes them to the superclass. The layout binds no variables or expressions, so a rebind only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PushSettingBinding extends NurseryPushBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots for mapBindings; the slot numbers differ from the order in
     * which the superclass constructor takes the views.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutMenus, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.togglePushReport, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.togglePushNotice, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.togglePushAlbum, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblNurseryPushDesc, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PushSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PushSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included layout, so it is wrapped in its own binding, or left null if the
        // view is absent.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.dradalia.talsaro.widget.button.ToggleMenuButton) bindings[5]
            , (com.dradalia.talsaro.widget.button.ToggleMenuButton) bindings[4]
            , (com.dradalia.talsaro.widget.button.ToggleMenuButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used; any non-zero value means a rebind is pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so a pass just clears the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
