/*
 * Wraps the attendance alarm setting screen's view tree: six views with ids go to slots 1 to 6,
 * and the private constructor casts them into the base class's fields. No layout is included with
 * its own binding and no expressions are bound, so a binding pass only clears the one dirty flag
 * that invalidateAll sets.
 */
package app.databinding;

/**
 * Concrete binding for activity_attendance_alarm_setting (written from
 * AttendanceAlarmSettingBinding and the layout): each view is found by its id, and the variables
 * are kept for the screen; the layout binds no expressions.
 */
public class ActivityAttendanceAlarmSettingBinding extends AttendanceAlarmSettingBinding {
    /**
     * Null because none of the layouts here brings its own binding; mapBindings accepts that.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 in order; together with the root at slot 0 that gives the 7 slots passed
        // below.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSetDate, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSetTime, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSetDate, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSetTime, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.switchUseAlarm, 6);
    }
    /**
     * Starts as all ones, so the binding reads as pending until the first pass clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityAttendanceAlarmSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings fills a 7-entry array; a slot whose view is missing is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityAttendanceAlarmSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 0 observed fields. The toolbar in slot 1 is a plain view, wrapped with
        // IncludedToolbarBinding.bind when present and null otherwise.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first pass, which just clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the sole bit in use.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing else is tracked, so a nonzero flag is the only reason to report pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // No variables are declared; any id returns false and the value is not kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions, resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
