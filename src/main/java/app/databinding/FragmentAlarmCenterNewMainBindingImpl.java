/*
 * Maps the alarm center main layout's views onto the base class fields and tracks whether a rebind
 * is pending, but it updates no views, because executeBindings only clears the dirty flags. The
 * constructor finds views by id, clears the root's tag and calls invalidateAll, which sets flag
 * 0x1 until the next executeBindings resets it to zero. setVariable and setViewModel only store
 * the view model.
 */
package app.databinding;

/**
 * Concrete binding for fragment_alarm_center_new_main (written from FragmentAlarmCenterNewMainBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class FragmentAlarmCenterNewMainBindingImpl extends FragmentAlarmCenterNewMainBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each index is the slot that mapBindings fills and must match the cast of bindings[i] in
        // the private constructor; slot 0 is the root, so the nine ids take slots 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.containerAlarmCenter, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAlarmCenter, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutEvent, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRoot, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSelectButton, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblCollection, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblEvent, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.viewAlarmUnderLine, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.viewEventUnderLine, 9);
    }
    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentAlarmCenterNewMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The count 10 is one slot for the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentAlarmCenterNewMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used; it just keeps hasPendingBindings true until the next pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 20 is the only variable accepted; any other id returns false so the caller knows it
        // was not taken.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.ui.main.alarmcenter.AlarmCenterNewViewModel viewModel) {
        // The view model is stored without setting a dirty flag or requesting a rebind, so
        // getViewModel sees it at once and nothing else changes.
        this.viewModel = viewModel;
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
    }
}
