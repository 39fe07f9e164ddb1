/*
 * Connects the absence-notification screen to its view model. Five StateFlow properties of the
 * view model drive the class name text, the child count text, the operating days text, the refresh
 * spinner and the visibility of the set-time-all button. Five listener adapters route clicks and
 * pull-to-refresh back to view-model methods. State is tracked in the mDirtyFlags bit set: setting
 * the view model, a flow emitting, or invalidateAll each sets bits and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose bits were set. Bits 0–4 stand for the five flows, bit 5 for the view model reference and
 * bit 6 for a full refresh including listener wiring.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

/**
 * Implements both callback interfaces itself, so each adapter created in the constructor calls
 * back into this object with its own source id.
 */
public class NotifyAbsenceToParentsBinding extends ActivityNotifyAbsenceToParentsBinding implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback {

    /**
     * No included layouts are declared in this table, so mapBindings receives null for it.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 7–25 of the 26-element array filled by mapBindings. The constructor
     * reads each slot back at the same index, so changing a number here requires changing the
     * matching cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.notify_absence_coordinator_layout, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_start_guideline, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_top_guideline, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_end_guideline, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_notify_absence_info, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sending_harmony, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_notify_absence_caution, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div1, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_notify_absence_operating_days_title, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_notify_absence_operating_days_contents, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div2, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_notify_absence_time_setting_title, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_notify_absence_time_setting_contents, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_notify_absence_class_filter_bg, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.img_filter_person, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_notify_absence_class, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.div_set_time_all, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.NotifyAbsenceKidRecyclerView, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the adapter with source id 4. This and the other adapter fields below forward events
     * to _internalCallbackOnClick or _internalCallbackOnRefresh on this binding.
     */
    @NonNull
    private final android.view.View.OnClickListener setTimeAllClickListener;
    @NonNull
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    @NonNull
    private final android.view.View.OnClickListener absenceDaysClickListener;
    @NonNull
    private final android.view.View.OnClickListener classFilterClickListener;
    @NonNull
    private final android.view.View.OnClickListener kidConnectionHelpClickListener;

    /**
     * Public entry point: collects the views under root into an array of 26 slots and passes it to
     * the private constructor.
     */
    public NotifyAbsenceToParentsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private NotifyAbsenceToParentsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable field slots, matching registration slots 0–4 used in
        // executeBindings and handled in onFieldChange. Slots 0–6 are not in the id table. The
        // included toolbar in slot 7 is wrapped in its own binding only if that view was found;
        // otherwise null is passed.
        super(bindingComponent, root, 5
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , bindings[7] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            );
        // Clears the tags on the views this class writes to or wires listeners to, which are the
        // ones held in slots 0–6.
        this.NotifyAbsenceCustomSwipeRefreshLayout.setTag(null);
        this.imgNotifyAbsenceKidConnectionCheckHelp.setTag(null);
        // The root layout is kept only so its tag can be cleared; no binding expression writes to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNotifyAbsenceClass.setTag(null);
        this.tvNotifyAbsenceClassChildCount.setTag(null);
        this.tvNotifyAbsenceSelectedOperatingDays.setTag(null);
        this.tvSetTimeAll.setTag(null);
        // Records this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        // listeners
        this.setTimeAllClickListener = new ClickListenerAdapter(this, 4);
        this.refreshListener = new RefreshListenerAdapter(this, 5);
        this.absenceDaysClickListener = new ClickListenerAdapter(this, 1);
        this.classFilterClickListener = new ClickListenerAdapter(this, 2);
        this.kidConnectionHelpClickListener = new ClickListenerAdapter(this, 3);
        // Sets the starting dirty state, so the first executeBindings reads all five flows and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 6 alone is enough, because every section mask in
                // executeBindings includes 0x40. Example: 0x40 & 0x61 = 0x40, which is nonzero, so
                // the operating-days text is recomputed.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings; the views are not updated before this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a just-set view model or a flow change, counts as
            // pending until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        // 20 is the variable id of the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is ignored and reported as not set by returning false.
        if (20 == variableId) {
            setViewModel((NotifyAbsenceToParentsViewModel) variable);
            
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NotifyAbsenceToParentsViewModel ViewModel) {
        // The reference is written outside the lock; executeBindings reads it only after taking
        // its flag snapshot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of every flow section mask in executeBindings, so all five flows are
            // re-read and re-registered against the new view model. The listener section, guarded
            // by 0x40 alone, is skipped; listeners read mViewModel at click time.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 20 changed, then schedules a rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Returns true only when a handler marked a bit; a slot outside 0–4 falls through to false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field IDs match the registration slots used in executeBindings(): 0 is workDay, 1 is
        // swipeLoading, 2 is linkedCount, 3 is visibleSetTimeAll, 4 is selectedClassName.
        switch (localFieldId) {
            case 0 :
                return onChangeWorkDay((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeSwipeLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeLinkedCount((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeVisibleSetTimeAll((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeSelectedClassName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWorkDay(kotlinx.coroutines.flow.StateFlow ViewModelWorkDay, int fieldId) {
        // Only fieldId 0 marks the workDay bit and reports a change; any other id returns false
        // and leaves the flags as they are. The four handlers below follow the same rule with bits
        // 0x2, 0x4, 0x8 and 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwipeLoading(kotlinx.coroutines.flow.StateFlow ViewModelSwipeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkedCount(kotlinx.coroutines.flow.StateFlow ViewModelLinkedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleSetTimeAll(kotlinx.coroutines.flow.StateFlow ViewModelVisibleSetTimeAll, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelectedClassName(kotlinx.coroutines.flow.StateFlow ViewModelSelectedClassName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String viewModelLinkedCountValue = null;
        boolean viewModelVisibleSetTimeAll = false;
        boolean viewModelSwipeLoadingBooleanValue = false;
        java.lang.Boolean viewModelWorkDayValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelWorkDay = null;
        kotlinx.coroutines.flow.StateFlow viewModelLinkedCount = null;
        kotlinx.coroutines.flow.StateFlow viewModelVisibleSetTimeAll1 = null;
        java.lang.Boolean viewModelVisibleSetTimeAllValue = null;
        int viewModelVisibleSetTimeAllViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedClassNameValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelSwipeLoading = null;
        java.lang.Boolean viewModelSwipeLoadingValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelSelectedClassName = null;
        boolean viewModelWorkDayBooleanValue = false;
        java.lang.String viewModelWorkDayToString = null;

        // Takes and clears the flags in one locked step. A change that arrives while the views are
        // being updated sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every section uses the same view model even if setViewModel runs
        // meanwhile.
        NotifyAbsenceToParentsViewModel viewModel = mViewModel;
        // 0x7f covers bits 0–6; when none of them is set, no flow values are read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each section's mask is its own flow bit plus 0x20 and 0x40. A null view model leaves
            // the flow null, registering null releases slot 0, and safeUnbox turns the missing
            // value into false.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.workDay
                        viewModelWorkDay = viewModel.getWorkDay();
                    }
                // Registers slot 0 with the current flow so later emissions reach onChangeWorkDay;
                // when the view model has changed, this moves the observation to the new flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWorkDay);


                    if (viewModelWorkDay != null) {
                        // read ViewModel.workDay.getValue()
                        viewModelWorkDayValue = ((java.lang.Boolean) viewModelWorkDay.getValue());
                    }


                    // read safeUnbox(ViewModel.workDay.getValue())
                    viewModelWorkDayBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelWorkDayValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelWorkDayBooleanValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // true selects the mon_fri string; false or null selects the mon_sat string. Both
                // are loaded through the resources of the target text view.
                if (viewModelWorkDayBooleanValue) {
                    viewModelWorkDayToString = tvNotifyAbsenceSelectedOperatingDays.getResources().getString(com.dradalia.talsaro.StringResourceIds.absent_notification_operating_days_mon_fri);
                }
                else {
                    viewModelWorkDayToString = tvNotifyAbsenceSelectedOperatingDays.getResources().getString(com.dradalia.talsaro.StringResourceIds.absent_notification_operating_days_mon_sat);
                }
            }
            // A null view model or a null value yields false, which stops the refresh indicator in
            // the update step below.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.swipeLoading
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSwipeLoading);


                    if (viewModelSwipeLoading != null) {
                        // read ViewModel.swipeLoading.getValue()
                        viewModelSwipeLoadingValue = ((java.lang.Boolean) viewModelSwipeLoading.getValue());
                    }


                    // read safeUnbox(ViewModel.swipeLoading.getValue())
                    viewModelSwipeLoadingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoadingValue);
            }
            // The count already arrives as a String and is shown as is; no unboxing or formatting
            // is done.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.linkedCount
                        viewModelLinkedCount = viewModel.getLinkedCount();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLinkedCount);


                    if (viewModelLinkedCount != null) {
                        // read ViewModel.linkedCount.getValue()
                        viewModelLinkedCountValue = ((java.lang.String)viewModelLinkedCount.getValue());
                    }
            }
            // isVisibleSetTimeAll returns the flow rather than a boolean; its value maps true to
            // VISIBLE, and false or null to GONE.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.visibleSetTimeAll
                        viewModelVisibleSetTimeAll1 = viewModel.isVisibleSetTimeAll();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelVisibleSetTimeAll1);


                    if (viewModelVisibleSetTimeAll1 != null) {
                        // read ViewModel.visibleSetTimeAll.getValue()
                        viewModelVisibleSetTimeAllValue = ((java.lang.Boolean) viewModelVisibleSetTimeAll1.getValue());
                    }


                    // read safeUnbox(ViewModel.visibleSetTimeAll.getValue())
                    viewModelVisibleSetTimeAll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibleSetTimeAllValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelVisibleSetTimeAll) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                viewModelVisibleSetTimeAllViewVISIBLEViewGONE = ((viewModelVisibleSetTimeAll) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for the class name in slot 4; a null name is passed on to setText.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (viewModel != null) {
                        // read ViewModel.selectedClassName
                        viewModelSelectedClassName = viewModel.getSelectedClassName();
                    }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSelectedClassName);


                    if (viewModelSelectedClassName != null) {
                        // read ViewModel.selectedClassName.getValue()
                        viewModelSelectedClassNameValue = ((java.lang.String)viewModelSelectedClassName.getValue());
                    }
            }
        }
        // Only bit 6 wires the listeners, so this happens after invalidateAll and not on flow
        // changes or setViewModel.
        if ((dirtyFlags & 0x40L) != 0) {

            this.NotifyAbsenceCustomSwipeRefreshLayout.setOnRefreshListener(this.refreshListener);
            this.imgNotifyAbsenceKidConnectionCheckHelp.setOnClickListener(this.kidConnectionHelpClickListener);
            this.tvNotifyAbsenceClass.setOnClickListener(this.classFilterClickListener);
            this.tvNotifyAbsenceSelectedOperatingDays.setOnClickListener(this.absenceDaysClickListener);
            this.tvSetTimeAll.setOnClickListener(this.setTimeAllClickListener);
        }
        // Each view update below is guarded by the same mask that computed its value, so a local
        // left at its default by a section that did not run is never written to a view.
        if ((dirtyFlags & 0x62L) != 0) {

            this.NotifyAbsenceCustomSwipeRefreshLayout.setRefreshing(viewModelSwipeLoadingBooleanValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifyAbsenceClass, viewModelSelectedClassNameValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifyAbsenceClassChildCount, viewModelLinkedCountValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNotifyAbsenceSelectedOperatingDays, viewModelWorkDayToString);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.tvSetTimeAll.setVisibility(viewModelVisibleSetTimeAllViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id given to each ClickListenerAdapter in the constructor. The
        // view model is read at click time, so a click while no view model is set does nothing.
        // The clicked view is not used.
        switch(sourceId) {
            case 1: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                NotifyAbsenceToParentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickAbsenceOperatingDays();
                }
                break;
            }
            case 4: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                NotifyAbsenceToParentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.setAbsentTimeCenter();
                }
                break;
            }
            case 2: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                NotifyAbsenceToParentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClickClassFilter();
                }
                break;
            }
            case 3: {
                // ViewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // ViewModel
                NotifyAbsenceToParentsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showKidConnectionCheckGuide();
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked because only one refresh adapter exists; as with clicks, a refresh
     * does nothing while no view model is set.
     */
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // ViewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // ViewModel
        NotifyAbsenceToParentsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.swipeRefresh();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.workDay
        flag 1 (0x2L): ViewModel.swipeLoading
        flag 2 (0x4L): ViewModel.linkedCount
        flag 3 (0x8L): ViewModel.visibleSetTimeAll
        flag 4 (0x10L): ViewModel.selectedClassName
        flag 5 (0x20L): ViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): ViewModelVisibleSetTimeAllViewVISIBLEViewGONE
        flag 8 (0x100L): ViewModelVisibleSetTimeAllViewVISIBLEViewGONE
        flag 9 (0x200L): ViewModelWorkDayToString
        flag 10 (0x400L): ViewModelWorkDayToString
    flag mapping end*/
}
