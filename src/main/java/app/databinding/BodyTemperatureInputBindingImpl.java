/*
 * Connects a body temperature input screen to its view model in both directions. Clicks and
 * temperature edits from the views become view model calls, and the view model's picture, date,
 * name, temperature and input mode are pushed into the views. The constructor maps fifteen views
 * from the root and builds the listener adapters, then calls invalidateAll. Pending work is a
 * bitmask guarded by synchronizing on the instance: setViewModel sets 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the mask, then runs only the blocks those bits select.
 * Each adapter calls back with a numeric source id, which picks the view model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.TemperatureChangeListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureLoader;
import com.dradalia.talsaro.body.temperature.custom.TemperatureChangeListener;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;

public class BodyTemperatureInputBindingImpl extends BodyTemperatureInputBinding
        implements ClickListenerAdapter.ClickCallback, TemperatureChangeListenerAdapter.TemperatureChangeCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array.
     * Slots 8 through 14 are filled by id lookup and passed to the superclass as guidelines, the
     * barrier, border views and the symptom text view.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each click adapter wraps this binding with a source id that _internalCallbackOnClick
     * switches on: 4 is cancel, 2 is convert to manual, 5 is save and 3 is symptom input.
     * mcallback8 uses id 1 for temperature changes.
     */
    private final View.OnClickListener mcallback6;
    private final View.OnClickListener mcallback7;
    private final TemperatureChangeListener mcallback8;
    private final View.OnClickListener mcallback9;
    private final View.OnClickListener mcallback10;

    static {
        sViewsWithIds.put(ViewIdConstants.content_start_guideline, 8);
        sViewsWithIds.put(ViewIdConstants.content_end_guideline, 9);
        sViewsWithIds.put(ViewIdConstants.content_bottom_guideline, 10);
        sViewsWithIds.put(ViewIdConstants.target_info_horizontal_border_view, 11);
        sViewsWithIds.put(ViewIdConstants.input_body_temperature_barrier, 12);
        sViewsWithIds.put(ViewIdConstants.body_temperature_horizontal_border_view, 13);
        sViewsWithIds.put(ViewIdConstants.symptom_and_measures_text_view, 14);
    }

    public BodyTemperatureInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root and fills an array of 15 slots, indexed as the private
        // constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BodyTemperatureInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.view.View) bindings[13]
                , (android.widget.Button) bindings[6]
                , (androidx.constraintlayout.widget.Guideline) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[8]
                , (androidx.constraintlayout.widget.Barrier) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView) bindings[4]
                , (com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView) bindings[3]
                , (com.dradalia.talsaro.body.temperature.custom.ProfileView) bindings[1]
                , (android.widget.Button) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[11]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the tags that mapping used to find the bound views, so those views carry no
        // leftover tag.
        this.backgroundConstraintLayout.setTag(null);
        this.cancel.setTag(null);
        this.inputSymptomAndMeasuresTextView.setTag(null);
        this.inputUsingBluetoothView.setTag(null);
        this.inputWithoutBluetoothView.setTag(null);
        this.profileView.setTag(null);
        this.save.setTag(null);
        this.temperatureTextView.setTag(null);
        setRootTag(root);
        // listeners
        mcallback6 = new app.databinding.callback.ClickListenerAdapter(this, 4);
        mcallback7 = new app.databinding.callback.ClickListenerAdapter(this, 2);
        mcallback8 = new app.databinding.callback.TemperatureChangeListenerAdapter(this, 1);
        mcallback9 = new app.databinding.callback.ClickListenerAdapter(this, 5);
        mcallback10 = new app.databinding.callback.ClickListenerAdapter(this, 3);
        // Sets bit 0x2 for the first pass. That pass attaches the listeners, and because 0x2 also
        // falls inside the 0x3 mask, it pushes view model values too.
        invalidateAll();
    }


    @Override
    public final void _internalCallbackOnTemperatureChange(int sourceId , double callbackArg_0) {
        // Reads the view model once into a local, so the null check and the call use the same
        // reference even if setViewModel runs in between. Events that arrive with no view model
        // are dropped.
        BodyTemperatureInputViewModel viewModel = mViewModel;

        if (viewModel != null) {
            // Forwards the edited value from the manual input view. The second argument is passed
            // as null.
            viewModel.setTemperature(callbackArg_0, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 is dropped. Nothing is lost, because
                // every block in executeBindings also runs when 0x2 is set.
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 20 is the view model variable. Any other id leaves state untouched and returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 selects only the value block in executeBindings, not the listener block. The
            // adapters read mViewModel at event time, so they need no re-attaching.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so view model changes reach the views only through
        // setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock. A setViewModel call during the pass then
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDate = null;
        java.lang.String viewModelPicture = null;
        double viewModelTemperature = 0.0;
        int viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputUsingBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE = 0;
        java.lang.String viewModelName = null;
        java.lang.Integer viewModelPlaceholder = null;
        boolean viewModelByBluetoothInput = false;
        int viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputWithoutBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE = 0;
        // viewModel
        com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel viewModel = mViewModel;

        // Runs when either bit is set. With a null view model the locals keep their defaults: null
        // strings and placeholder, 0.0 and false, so the manual input mode is shown.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.picture
                    viewModelPicture = viewModel.getPicture();
                    // read viewModel.date
                    viewModelDate = viewModel.getDate();
                    // read viewModel.byBluetoothInput
                    viewModelByBluetoothInput = viewModel.byBluetoothInput();
                    // read viewModel.temperature
                    viewModelTemperature = viewModel.getTemperature();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.placeholder
                    viewModelPlaceholder = viewModel.getPlaceholder();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelByBluetoothInput) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // Example: byBluetoothInput true makes the Bluetooth view VISIBLE and the manual
                // view GONE, and false gives the reverse. Exactly one of the two input views is
                // shown.
                viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputUsingBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE = ((viewModelByBluetoothInput) ? (View.VISIBLE) : (View.GONE));
                viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputWithoutBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE = ((viewModelByBluetoothInput) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Listeners are attached only when bit 0x2 is set, which means from invalidateAll.
            this.cancel.setOnClickListener(mcallback6);
            this.inputSymptomAndMeasuresTextView.setOnClickListener(mcallback10);
            this.inputUsingBluetoothView.onConvertClick(mcallback7);
            this.inputWithoutBluetoothView.setOnTemperatureChangeListener(mcallback8);
            this.save.setOnClickListener(mcallback9);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.inputUsingBluetoothView.setVisibility(viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputUsingBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE);
            // Pushes the same temperature into both input views whichever is visible, so switching
            // input mode shows the current value.
            this.inputUsingBluetoothView.setTemperature(viewModelTemperature);
            this.inputWithoutBluetoothView.setVisibility(viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputWithoutBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE);
            this.inputWithoutBluetoothView.setTemperature(viewModelTemperature);
            this.profileView.setProfileDate(viewModelDate);
            this.profileView.setProfileName(viewModelName);
            ProfilePictureLoader.setProfilePicture(this.profileView, viewModelPicture, viewModelPlaceholder);
            // The temperature text view shares the manual view's visibility, so it is hidden while
            // Bluetooth input is shown.
            this.temperatureTextView.setVisibility(viewModelByBluetoothInputViewBLUETOOTHInputTypeManualWiredDateGoneInputWithoutBluetoothViewBLUETOOTHInputTypeManualWiredDateVISIBLEGONE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Dispatches on the adapter's source id. An id not listed, or a null view model, does
        // nothing.
        BodyTemperatureInputViewModel viewModel = mViewModel;


        switch(sourceId) {
            case 4: {
                if (viewModel != null) {


                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {


                    viewModel.convertInputMethodToManual();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {


                    viewModel.doBeforeSave();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {


                    viewModel.inputSymptomAndMeasures();
                }
                break;
            }
        }
    }
}
