/*
 * Binds the body temperature detail record screen's views to a
 * BodyTemperatureDetailRecordViewModel and sends user events back to it. The constructor maps the
 * inflated view tree into a 13-slot array and hands the views to the superclass. It then creates
 * one listener adapter per event, each tagged with a numeric source id, and marks the whole
 * binding dirty. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then reads and clears those bits under the object lock and pushes view model
 * values into the views. The adapters call back into the _internalCallback methods, which pick the
 * view model method by source id and do nothing while no view model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel;

public class BodyTemperatureDetailRecordBinding extends ActivityBodyTemperatureDetailRecordBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback, app.databinding.callback.RefreshListenerAdapter.RefreshCallback, app.databinding.callback.DateChangedListenerAdapter.DateChangedCallback, app.databinding.callback.SizeChangedListenerAdapter.SizeChangedCallback  {

    /**
     * No included layouts are registered through this table; the toolbar include is found by view
     * id in slot 9 and wrapped by hand in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // Maps the ids of the toolbar, recycler view, delete container and top shadow view to
        // slots 9 to 12 of the array that mapBindings fills; the constructor reads them back from
        // exactly these slots.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 9);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.body_temperature_detail_record_recycler_view, 10);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.delete_constraint_layout, 11);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.top_shadow_view, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener todayClickListener;
    private final android.view.View.OnClickListener deleteClickListener;
    private final android.view.View.OnClickListener statusClickListener;
    private final android.view.View.OnClickListener connectableThermometerClickListener;
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;
    private final android.widget.DatePicker.OnDateChangedListener dateChangedListener;
    private final android.view.View.OnClickListener dateClickListener;
    private final com.dradalia.talsaro.body.temperature.custom.SizeChangeListener viewHeightChangedListener;
    private final android.view.View.OnClickListener retryClickListener;
    private final android.view.View.OnClickListener measureClickListener;
    private final android.view.View.OnClickListener selectAllClickListener;
    /**
     * Bit 0x1 marks the view model as changed and bit 0x2 asks for a full rebind, including
     * listener wiring. Bits 0x4 and 0x8 only ever appear in the local copy inside executeBindings.
     * The starting value -1 sets every bit until invalidateAll in the constructor replaces it.
     */
    private long mDirtyFlags = -1;
    public BodyTemperatureDetailRecordBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private BodyTemperatureDetailRecordBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The cast views follow the superclass constructor's parameter order, not slot order. Slot
        // 9 becomes an IncludedToolbarBinding only when that view was found, otherwise null is
        // passed.
        super(bindingComponent, root, 0
            , (com.dradalia.talsaro.body.temperature.custom.BluetoothStatusView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dradalia.talsaro.body.temperature.custom.DatePickerView) bindings[8]
            , (com.dradalia.talsaro.body.temperature.custom.DateView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , bindings[9] != null ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[9]) : null
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (com.dradalia.talsaro.body.temperature.custom.ProfileView) bindings[3]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[12]
            );
        // Clears the tags that were used to locate these views, now that the views are held in
        // fields.
        this.bluetoothStatusView.setTag(null);
        this.datePickerView.setTag(null);
        this.dateView.setTag(null);
        this.deleteTextView.setTag(null);
        this.insertFloatingActionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileView.setTag(null);
        this.refreshLayout.setTag(null);
        this.selectAllTextView.setTag(null);
        setRootTag(root);
        // listeners
        todayClickListener = new app.databinding.callback.ClickListenerAdapter(this, 2);
        deleteClickListener = new app.databinding.callback.ClickListenerAdapter(this, 10);
        statusClickListener = new app.databinding.callback.ClickListenerAdapter(this, 8);
        connectableThermometerClickListener = new app.databinding.callback.ClickListenerAdapter(this, 6);
        refreshListener = new app.databinding.callback.RefreshListenerAdapter(this, 3);
        dateChangedListener = new app.databinding.callback.DateChangedListenerAdapter(this, 11);
        dateClickListener = new app.databinding.callback.ClickListenerAdapter(this, 1);
        viewHeightChangedListener = new app.databinding.callback.SizeChangedListenerAdapter(this, 9);
        retryClickListener = new app.databinding.callback.ClickListenerAdapter(this, 7);
        measureClickListener = new app.databinding.callback.ClickListenerAdapter(this, 5);
        selectAllClickListener = new app.databinding.callback.ClickListenerAdapter(this, 4);
        // Sets the full-rebind bit, so the first executeBindings attaches every listener and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigning instead of OR-ing drops the -1 start value. Because
                    // executeBindings tests 0x3, bit 0x2 alone also forces all view model values
                    // to be reread.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the id of the view model variable; any other id leaves the binding unchanged and
        // returns false.
        if (20 == variableId) {
            setViewModel((BodyTemperatureDetailRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyTemperatureDetailRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only bit 0x1 is set, so listeners are not rewired; they read this.viewModel at event
            // time and already see the new object.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change that arrives during the bind
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        com.dradalia.talsaro.body.temperature.detail.BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;

        // These defaults are what the views receive when viewModel is null: null strings, a min
        // date of 0 and false flags.
        java.lang.Integer viewModelPlaceholderInt = null;
        boolean viewModelTodayVisible = false;
        java.lang.String viewModelName = null;
        boolean viewModelIsDateControllable = false;
        java.lang.String viewModelBirthDay = null;
        long viewModelMinDate = 0;
        java.lang.String viewModelPicture = null;
        java.lang.String viewModelSelectedDate = null;

        // variable processing
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelMinDate = viewModel.getMinDate();
                viewModelPicture = viewModel.getPicture();
                viewModelBirthDay = viewModel.getBirthDay();
                viewModelSelectedDate = viewModel.getSelectedDate();
                viewModelIsDateControllable = viewModel.isDateControllable();
                viewModelName = viewModel.getName();
                viewModelPlaceholderInt = viewModel.getPlaceholder();
            }
            // Bit 0x8 (date controllable) or 0x4 (not controllable) is recorded only in the local
            // dirtyFlags, to decide whether isToday is read below.
            if (viewModelIsDateControllable) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
        }
        // isToday is only read when the date is controllable
        if ((dirtyFlags & 0x8L) != 0) {
            boolean viewModelIsToday = false;
            if (viewModel != null) {
                viewModelIsToday = viewModel.isToday();
            }
            // The today button is shown when the selected date is not today, so isToday false
            // gives viewModelTodayVisible true.
            viewModelTodayVisible = !viewModelIsToday;
        }
        // Forces the today button hidden when the date cannot be controlled. For example,
        // controllable with isToday false gives true, while not controllable gives false whatever
        // isToday returns.
        if ((dirtyFlags & 0x3L) == 0 || !viewModelIsDateControllable) {
            viewModelTodayVisible = false;
        }
        // Listeners depend only on this binding, not on view model values, so they are attached
        // only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.bluetoothStatusView.setOnConnectableThermometerClick(this.connectableThermometerClickListener);
            this.bluetoothStatusView.setOnRetryClick(this.retryClickListener);
            this.bluetoothStatusView.setOnStatusClick(this.statusClickListener);
            this.bluetoothStatusView.setOnViewHeightChanged(this.viewHeightChangedListener);
            this.datePickerView.setOnConfirmClickListener(this.dateChangedListener);
            this.dateView.setOnDateClickListener(this.dateClickListener);
            this.dateView.setOnTodayClickListener(this.todayClickListener);
            this.deleteTextView.setOnClickListener(this.deleteClickListener);
            this.insertFloatingActionButton.setOnClickListener(this.measureClickListener);
            this.refreshLayout.setOnRefreshListener(this.refreshListener);
            this.selectAllTextView.setOnClickListener(this.selectAllClickListener);
        }
        // All values are pushed together, so a null view model passes the defaults declared above:
        // null strings, min date 0 and false visibility flags.
        if ((dirtyFlags & 0x3L) != 0) {
            this.datePickerView.setDate(viewModelSelectedDate);
            this.datePickerView.setMinDate(viewModelMinDate);
            this.dateView.setDate(viewModelSelectedDate);
            this.dateView.setDatePickerIconVisible(viewModelIsDateControllable);
            this.dateView.setTodayVisible(viewModelTodayVisible);
            this.profileView.setProfileDate(viewModelBirthDay);
            this.profileView.setProfileName(viewModelName);
            // The picture and the placeholder go to ProfilePictureLoader in one call; the
            // placeholder stays null when there is no view model.
            com.dradalia.talsaro.body.temperature.custom.ProfilePictureLoader.setProfilePicture(this.profileView, viewModelPicture, viewModelPlaceholderInt);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Ids 3, 9 and 11 belong to the refresh, size and date adapters and never arrive here, so
        // they would fall to default. Each case copies this.viewModel to a local so the null check
        // and the call use the same object.
        switch(sourceId) {
            case 1: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDateClick();
                }
                break;
            }

            case 2: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onTodayClick();
                }
                break;
            }

            case 4: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSelectAllClick();
                }
                break;
            }

            case 5: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.measureBodyTemperature();
                }
                break;
            }

            case 6: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onConnectableThermometerClick();
                }
                break;
            }

            case 7: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onRetryClick();
                }
                break;
            }

            case 8: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.changeBluetoothStatus();
                }
                break;
            }

            case 10: 
            {
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onDeleteClick();
                }
                break;
            }

            default:
                break;
        }
    }
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
                // Only refreshListener (id 3) routes here, so sourceId is not examined.
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.refresh(true);
        }
    }
    @Override
    public final void _internalCallbackOnDateChanged(int sourceId , android.widget.DatePicker picker, int year, int month, int dayOfMonth) {
                // Only dateChangedListener (id 11) routes here; year, month and day are passed to
                // onDateSelect without conversion.
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onDateSelect(year, month, dayOfMonth);
        }
    }
    @Override
    public final void _internalCallbackOnSizeChanged(int sourceId , int heightChanged, int oldHeight) {
                // Only viewHeightChangedListener (id 9) routes here; the height change goes to the
                // view model.
                final BodyTemperatureDetailRecordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.onBluetoothStatusViewHeightChanged(heightChanged);
        }
    }
}
