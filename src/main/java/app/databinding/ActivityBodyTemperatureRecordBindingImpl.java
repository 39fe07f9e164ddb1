/*
 * Binds the body temperature record screen's layout to a BodyTemperatureRecordViewModel. The
 * constructor maps the views and creates one adapter listener per event, each with its own source
 * id, then marks the bindings dirty. Setting the view model sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings takes and clears those bits under the lock, attaches listeners when
 * 0x2 is set, and pushes the date values when either bit is set. Click, date-change and
 * size-change events come back through the callback methods, which call the matching view-model
 * method and do nothing while the view model is null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIdConstants;

public class ActivityBodyTemperatureRecordBindingImpl extends ActivityBodyTemperatureRecordBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback, app.databinding.callback.DateChangedListenerAdapter.DateChangedCallback, app.databinding.callback.SizeChangedListenerAdapter.SizeChangedCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no expressions get fixed slots 4 to 6 in the bindings array; the
        // constructor reads the other views from slots 0 to 3.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 4);
        sViewsWithIds.put(ViewIdConstants.body_temperature_record_view_page_tab_layout, 5);
        sViewsWithIds.put(ViewIdConstants.body_temperature_record_view_pager, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener retryClickListener;
    @Nullable
    private final android.view.View.OnClickListener bluetoothStatusClickListener;
    @Nullable
    private final android.view.View.OnClickListener todayClickListener;
    @Nullable
    private final android.view.View.OnClickListener connectableThermometerClickListener;
    @Nullable
    private final android.view.View.OnClickListener dateClickListener;
    @Nullable
    private final android.widget.DatePicker.OnDateChangedListener datePickerChangedListener;
    @Nullable
    private final com.dradalia.talsaro.body.temperature.custom.SizeChangeListener viewHeightChangedListener;

    public ActivityBodyTemperatureRecordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the length of the bindings array mapBindings fills, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityBodyTemperatureRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are tracked. Slot 4 is the
        // included toolbar's root, and it is wrapped in an IncludedToolbarBinding only when
        // present, otherwise null is passed.
        super(bindingComponent, root, 0
            , (com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (com.dradalia.talsaro.body.temperature.custom.DatePickerView) bindings[3]
            , (com.dradalia.talsaro.body.temperature.custom.DateView) bindings[1]
            , bindings[4] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[4]) : null
            );
        // Clears the tags that mapBindings used to locate these views, now that the views are held
        // in fields.
        this.bluetoothStatusView.setTag(null);
        this.datePickerView.setTag(null);
        this.dateView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later bind or getBinding on that root finds
        // this instance.
        setRootTag(root);
        // listeners
        retryClickListener = new app.databinding.callback.ClickListenerAdapter(this, 4);
        bluetoothStatusClickListener = new app.databinding.callback.ClickListenerAdapter(this, 5);
        todayClickListener = new app.databinding.callback.ClickListenerAdapter(this, 2);
        connectableThermometerClickListener = new app.databinding.callback.ClickListenerAdapter(this, 3);
        dateClickListener = new app.databinding.callback.ClickListenerAdapter(this, 1);
        datePickerChangedListener = new app.databinding.callback.DateChangedListenerAdapter(this, 7);
        viewHeightChangedListener = new app.databinding.callback.SizeChangedListenerAdapter(this, 6);
        // Sets bit 0x2, so the first pass attaches every listener and, because 0x2 is inside mask
        // 0x3, also pushes the default date values before any view model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is due. The field starts as all ones, so it is nonzero even
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. That loses nothing,
                // because 0x2 also satisfies the 0x3 mask that re-reads the view model.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and the cast throws ClassCastException for a value of
        // another type. Any other id returns false and changes nothing.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel ViewModel) {
        // The field is written before the dirty bit, so the rebind pass that follows reads the new
        // view model. notifyPropertyChanged(20) tells observers of this binding about the change.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
        long viewModelMinDate = 0;
        boolean viewModelIsNotTodayIsToday = false;
        java.lang.String viewModelSelectedDate = null;

        // Example with a null view model: isToday stays false and is then negated to true, minDate
        // stays 0 and selectedDate stays null, so both date views get a null date and the today
        // control gets true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isToday()
                    viewModelIsNotTodayIsToday = viewModel.isToday();
                    // read viewModel.minDate
                    viewModelMinDate = viewModel.getMinDate();
                    // read viewModel.selectedDate
                    viewModelSelectedDate = viewModel.getSelectedDate();
                }
                // read !viewModel.isToday()
                viewModelIsNotTodayIsToday = !viewModelIsNotTodayIsToday;
        }
        // Listeners are attached only on full invalidation, not on setViewModel. They read
        // mViewModel when an event fires, so they do not need re-attaching when the view model
        // changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.bluetoothStatusView.setOnConnectableThermometerClick(connectableThermometerClickListener);
            this.bluetoothStatusView.setOnRetryClick(retryClickListener);
            this.bluetoothStatusView.setOnStatusClick(bluetoothStatusClickListener);
            this.bluetoothStatusView.setOnViewHeightChanged(viewHeightChangedListener);
            this.datePickerView.setOnConfirmClickListener(datePickerChangedListener);
            this.dateView.setOnDateClickListener(dateClickListener);
            this.dateView.setOnTodayClickListener(todayClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.datePickerView.setDate(viewModelSelectedDate);
            this.datePickerView.setMinDate(viewModelMinDate);
            this.dateView.setDate(viewModelSelectedDate);
            this.dateView.setTodayVisible(viewModelIsNotTodayIsToday);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local once, so a concurrent setViewModel(null) cannot
        // clear it between the null check and the call. An unknown source id matches no case and
        // does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onDateClick();
                }
                break;
            }
            case 2: {
                com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onTodayClick();
                }
                break;
            }
            case 3: {
                com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onConnectableThermometerClick();
                }
                break;
            }
            case 4: {
                com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRetryClick();
                }
                break;
            }
            case 5: {
                com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.changeBluetoothStatus();
                }
                break;
            }
        }
    }
    /**
     * Forwards the three int arguments unchanged to onDateSelect. The DatePicker argument and
     * sourceId are not used.
     */
    @Override
    public final void _internalCallbackOnDateChanged(int sourceId , android.widget.DatePicker callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onDateSelect(callbackArg_1, callbackArg_2, callbackArg_3);
        }
    }
    /**
     * Passes only w to onBluetoothStatusViewHeightChanged; h and sourceId are not used.
     */
    @Override
    public final void _internalCallbackOnSizeChanged(int sourceId , int w, int h) {
        // localize variables for thread safety
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onBluetoothStatusViewHeightChanged(w);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
