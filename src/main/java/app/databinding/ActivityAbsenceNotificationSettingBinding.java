/*
 * Drives the absence notification settings screen from its view model. The switch's checked state
 * and the alarm time text follow two state flows. The child's name, parent name, birth date and
 * picture come from plain getters. Setting the view model or any flow emission sets the single
 * dirty bit, and executeBindings then rewrites every bound view at once. The flows take local
 * slots 0 and 1, matching the field count of 2 given to the base constructor.
 */
package app.databinding;

/**
 * Concrete binding for activity_absence_notification_setting (written from
 * AbsenceNotificationSettingBinding and the layout): each view is found by its id; the view model
 * binds the switch (its checked state, a click on the view behind it toggles it), the alarm time and
 * the child's card.
 */
public class ActivityAbsenceNotificationSettingBinding extends AbsenceNotificationSettingBinding {
    /**
     * No include is handled through this table; the toolbar include is wrapped directly in the
     * constructor instead.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1
     * and the array needs 21 entries.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_info_text_view, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_switch, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_switch_background_view, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_switch_description_text_view, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_switch_title_text_view, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_time_background_view, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_time_requirement_text_view, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_time_text_view, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.absence_notification_setting_time_title_text_view, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_background_view, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_birth_day_text_view, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_bottom_barrier, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_bottom_empty_view, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_name_text_view, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_parent_name_text_view, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_picture_image_view, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_title_text_view, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_top_barrier, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.talsaro_child_info_top_empty_view, 20);
    }
    /**
     * All bits are set at creation, so hasPendingBindings reports true until the first pass clears
     * them; afterwards only bit 0x1 is used.
     */
    private long mDirtyFlags = -1L;

    public ActivityAbsenceNotificationSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // mapBindings walks the inflated tree once and returns the views by slot, which the
        // private constructor then casts to their types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private ActivityAbsenceNotificationSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 10 is the included toolbar's root; it is wrapped in its own binding when found and
        // passed as null otherwise. The 2 is the number of observable fields this binding
        // registers.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , bindings[10] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (android.view.View) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[19]
            , (android.view.View) bindings[20]);
        ((android.view.View) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared and stores this binding on the root, so a
        // later bind on that view finds it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, since 0x1 already covers every binding in this class.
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
        // Only variable id 20 is handled, routed to setViewModel after a cast, so a value of
        // another type throws ClassCastException; any other id returns false so the caller knows
        // it was not consumed.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Marks the binding dirty before asking for a rebind, so even a null view model leads
            // to a pass, which then returns early.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Emissions from either flow slot arrive here; slot and field ids are ignored and true
        // asks the base class to rebind, so every emission refreshes all views.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets the bit again and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingViewModel viewModel = mViewModel;
        // With no view model, every view keeps its previous value and the flow registrations stay
        // as they were.
        if (dirtyFlags == 0 || viewModel == null) {
            return;
        }
        // Registration comes before reading values so later emissions reach onFieldChange;
        // re-registering on each pass keeps each slot attached to whichever flow the view model
        // currently returns.
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModel.getAbsenceNotificationChecked());
        androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModel.getAbsenceNotificationSettingTime());
        // safeUnbox turns a null Boolean into false, so a flow without a value shows the switch
        // off.
        absenceNotificationSettingSwitch.setChecked(safeUnbox(viewModel.getAbsenceNotificationChecked().getValue()));
        absenceNotificationSettingTimeTextView.setText(viewModel.getAbsenceNotificationSettingTime().getValue());
        // The listener is recreated on each pass and captures that pass's view model; a tap only
        // calls into the view model, and the switch changes when its flow emits.
        absenceNotificationSettingSwitchBackgroundView.setOnClickListener(v -> viewModel.setAbsenceNotificationChecked());
        talsaroChildInfoNameTextView.setText(viewModel.getTalsaroChildName());
        talsaroChildInfoParentNameTextView.setText(viewModel.getTalsaroParentName());
        // Birth date and picture go through static adapters that receive the target view, so
        // formatting and image loading happen outside this binding.
        com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivityBindingAdapter.onChildDataBirthSet(talsaroChildInfoBirthDayTextView, viewModel.getTalsaroChildDateBirth());
        com.dradalia.talsaro.rollbook.absence.AbsenceNotificationSettingActivityBindingAdapter.onChildImageSet(talsaroChildInfoPictureImageView, viewModel.getTalsaroChildImage());
    }
}
