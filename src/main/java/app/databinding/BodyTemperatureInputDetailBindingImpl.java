/*
 * Connects a body temperature input screen to a BodyTemperatureInputViewModel. setViewModel and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings then reads the view model
 * once, pushes its values into the profile, round count, symptom, temperature input and text
 * views, and attaches listener objects created once in the constructor. User actions come back
 * through _internalCallbackOnClick and _internalCallbackOnTemperatureChange, which forward them to
 * the current view model. mDirtyFlags is shared by these paths and is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.TemperatureChangeListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.body.temperature.custom.InputUsingBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.InputWithoutBluetoothView;
import com.dradalia.talsaro.body.temperature.custom.ProfilePictureLoader;
import com.dradalia.talsaro.body.temperature.custom.ProfileView;
import com.dradalia.talsaro.body.temperature.custom.RoundCountIndicatorWithExtraView;
import com.dradalia.talsaro.body.temperature.custom.SymptomView;
import com.dradalia.talsaro.body.temperature.custom.TemperatureChangeListener;
import com.dradalia.talsaro.body.temperature.input.BodyTemperatureInputViewModel;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class BodyTemperatureInputDetailBindingImpl extends BodyTemperatureInputDetailBinding implements ClickListenerAdapter.ClickCallback, TemperatureChangeListenerAdapter.TemperatureChangeCallback {

    /**
     * There are no included layouts to resolve, so mapBindings only resolves plain views and the
     * title bar view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;

    /**
     * Maps view ids to slots of the 23-entry bindings array, so these ten views land in slots 13
     * to 22 and are found by id. Slots 0 to 12 hold the root and the views whose tags are cleared
     * in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.toolbar_binding, 13);
        sViewsWithIds.put(ViewIdConstants.content_start_guideline, 14);
        sViewsWithIds.put(ViewIdConstants.content_end_guideline, 15);
        sViewsWithIds.put(ViewIdConstants.content_bottom_guideline, 16);
        sViewsWithIds.put(ViewIdConstants.profile_or_edit_time_bottom_barrier, 17);
        sViewsWithIds.put(ViewIdConstants.profile_or_edit_time_border_view, 18);
        sViewsWithIds.put(ViewIdConstants.input_body_temperature_barrier, 19);
        sViewsWithIds.put(ViewIdConstants.symptom_and_measures_text_view, 20);
        sViewsWithIds.put(ViewIdConstants.symptom_constraint_layout, 21);
        sViewsWithIds.put(ViewIdConstants.symptom_measures_text_count, 22);
    }

    /**
     * The root ConstraintLayout from slot 0. Its tag is cleared like those of the bound views.
     */
    private final ConstraintLayout rootLayout;

    /**
     * The listener fields are created once in the constructor and reused on every bind, so each
     * view keeps the same listener object.
     */
    private final View.OnClickListener mOnSnotClick;

    private final View.OnClickListener mOnRoundCountClick;

    private final View.OnClickListener mOnBluetoothConvertClick;

    private final TemperatureChangeListener mOnTemperatureChange;

    private final View.OnClickListener mOnCoughClick;

    private final View.OnClickListener mOnEtcClick;

    private final View.OnClickListener mOnSoreThroatClick;

    private final View.OnClickListener mOnSaveClick;

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs. Bit 0x1 marks a new view model and bit 0x2 marks a full rebind.
     */
    private long mDirtyFlags = -1L;

    public BodyTemperatureInputDetailBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 23 slots, which the private constructor
        // then casts to the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludedViews, sViewsWithIds));
    }

    private BodyTemperatureInputDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's order. The 0 means no observable
        // fields are tracked, which is why onFieldChange returns false. Slot 13 is wrapped by
        // ItemActivityTitlebarBinding.bind only when present; otherwise null is passed.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (Guideline) bindings[16]
            , (Guideline) bindings[15]
            , (Guideline) bindings[14]
            , (SymptomView) bindings[7]
            , (SymptomView) bindings[10]
            , (Barrier) bindings[19]
            , (InputUsingBluetoothView) bindings[5]
            , (InputWithoutBluetoothView) bindings[4]
            , (View) bindings[18]
            , (Barrier) bindings[17]
            , (ProfileView) bindings[1]
            , (RoundCountIndicatorWithExtraView) bindings[2]
            , (Button) bindings[12]
            , (SymptomView) bindings[9]
            , (SymptomView) bindings[8]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[21]
            , (AppCompatEditText) bindings[11]
            , (TextView) bindings[22]
            , (TextView) bindings[3]
            , (bindings[13] != null) ? ItemActivityTitlebarBinding.bind((View) bindings[13]) : null
            );
        // Clears the tags that mapBindings used to locate these views.
        this.bodyTemperatureHorizontalBorderView.setTag(null);
        this.coughSymptomView.setTag(null);
        this.etcSymptomView.setTag(null);
        this.inputUsingBluetoothView.setTag(null);
        this.inputWithoutBluetoothView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileView.setTag(null);
        this.roundCountIndicatorWithEditTimeView.setTag(null);
        this.save.setTag(null);
        this.snotSymptomView.setTag(null);
        this.soreThroatSymptomView.setTag(null);
        this.symptomMeasuresEditText.setTag(null);
        this.temperatureTextView.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // listeners
        mOnSnotClick = new ClickListenerAdapter(this, 6);
        mOnRoundCountClick = new ClickListenerAdapter(this, 1);
        mOnBluetoothConvertClick = new ClickListenerAdapter(this, 3);
        mOnTemperatureChange = new TemperatureChangeListenerAdapter(this, 2);
        mOnCoughClick = new ClickListenerAdapter(this, 4);
        mOnEtcClick = new ClickListenerAdapter(this, 7);
        mOnSoreThroatClick = new ClickListenerAdapter(this, 5);
        mOnSaveClick = new ClickListenerAdapter(this, 8);
        // Sets bit 0x2, so the first executeBindings attaches listeners as well as values.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        BodyTemperatureInputViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.onEditTimeClick();
                    break;
                }
                case 3: {
                    viewModel.convertInputMethodToManual();
                    break;
                }
                case 4: {
                    viewModel.setCoughSymptomSelected();
                    break;
                }
                case 5: {
                    viewModel.setSoreThroatSymptomSelected();
                    break;
                }
                case 6: {
                    viewModel.setSnotSymptomSelected();
                    break;
                }
                case 7: {
                    viewModel.setEtcSymptomSelected();
                    break;
                }
                case 8: {
                    viewModel.doBeforeSave();
                    break;
                }
            }
        }
    }

    @Override
    public final void _internalCallbackOnTemperatureChange(int sourceId , double callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        BodyTemperatureInputViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setTemperature(callbackArg_0, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including a bit set after the last executeBindings took
        // its snapshot.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is dropped. The masks in executeBindings
            // still fire on 0x2 alone, for example 0x2 & 0x3 = 0x2, which is non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false and the variable is ignored, and a wrong object type for id 20 throws a
        // ClassCastException.
        if (20 == variableId) {
            setViewModel((BodyTemperatureInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BodyTemperatureInputViewModel viewModel) {
        // The model is assigned before the bit is set, so the rebind that the bit triggers reads
        // this model.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never start a rebind here. The
        // screen refreshes only through setViewModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so bits set while the binding runs
            // stay in mDirtyFlags and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyTemperatureInputViewModel viewModel = mViewModel;
        // These defaults stay in force when the view model is null: false flags, null strings and
        // counts, and a temperature of 0.0. With byBluetoothInput false, this shows the manual
        // input and hides the Bluetooth one.
        boolean viewModelSoreThroatSymptomSelected = false;
        String viewModelPicture = null;
        boolean viewModelSnotSymptomSelected = false;
        String viewModelTime = null;
        String viewModelDate = null;
        Integer viewModelPlaceholder = null;
        boolean viewModelEditScreenType = false;
        Integer viewModelRoundCount = null;
        boolean viewModelEtcSymptomSelected = false;
        boolean viewModelByBluetoothInput = false;
        boolean viewModelCoughSymptomSelected = false;
        double viewModelTemperature = 0.0;
        String viewModelName = null;
        String viewModelAction = null;
        boolean viewModelEditScreenTypeNot = false;
        int viewModelByBluetoothInputViewVISIBLEViewINVISIBLE = 0;
        int viewModelByBluetoothInputViewVISIBLEViewGONE = 0;
        int viewModelByBluetoothInputViewGONEViewVISIBLE = 0;

        // 0x3 matches either bit, so both a new view model and a full invalidate recompute every
        // value. For example, dirtyFlags 0x1 passes because 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                viewModelSoreThroatSymptomSelected = viewModel.isSoreThroatSymptomSelected();
                viewModelPicture = viewModel.getPicture();
                viewModelSnotSymptomSelected = viewModel.isSnotSymptomSelected();
                viewModelTime = viewModel.getTime();
                viewModelDate = viewModel.getDate();
                viewModelPlaceholder = viewModel.getPlaceholder();
                viewModelEditScreenType = viewModel.isEditScreenType();
                viewModelRoundCount = viewModel.getRoundCount();
                viewModelEtcSymptomSelected = viewModel.isEtcSymptomSelected();
                viewModelByBluetoothInput = viewModel.byBluetoothInput();
                viewModelCoughSymptomSelected = viewModel.isCoughSymptomSelected();
                viewModelTemperature = viewModel.getTemperature();
                viewModelName = viewModel.getName();
                viewModelAction = viewModel.getAction();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelByBluetoothInput) {
                        // Adds bits to the local copy only: 0xa8 when input is by Bluetooth and
                        // 0x54 otherwise. The two masks share no bits, and the checks below test
                        // only 0x3 and 0x2.
                        dirtyFlags |= 0xa8L;
                } else {
                        dirtyFlags |= 0x54L;
                }
            }

            // The profile view and the round count view are given opposite flags: the profile view
            // gets the negation of isEditScreenType and the round count view gets the value
            // itself.
            viewModelEditScreenTypeNot = !viewModelEditScreenType;
            // For example, byBluetoothInput true makes the border VISIBLE and the Bluetooth input
            // VISIBLE, and makes the manual input and temperature text GONE. False makes the
            // border INVISIBLE, so it still takes space, makes the Bluetooth input GONE, and makes
            // the manual input and text VISIBLE.
            viewModelByBluetoothInputViewVISIBLEViewINVISIBLE = viewModelByBluetoothInput ? View.VISIBLE : View.INVISIBLE;
            viewModelByBluetoothInputViewVISIBLEViewGONE = viewModelByBluetoothInput ? View.VISIBLE : View.GONE;
            viewModelByBluetoothInputViewGONEViewVISIBLE = viewModelByBluetoothInput ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.bodyTemperatureHorizontalBorderView.setVisibility(viewModelByBluetoothInputViewVISIBLEViewINVISIBLE);
            this.coughSymptomView.setSelected(viewModelCoughSymptomSelected);
            this.etcSymptomView.setSelected(viewModelEtcSymptomSelected);
            this.inputUsingBluetoothView.setVisibility(viewModelByBluetoothInputViewVISIBLEViewGONE);
            // Both input views get the same temperature, so switching the input method keeps the
            // same reading.
            this.inputUsingBluetoothView.setTemperature(viewModelTemperature);
            this.inputWithoutBluetoothView.setVisibility(viewModelByBluetoothInputViewGONEViewVISIBLE);
            this.inputWithoutBluetoothView.setTemperature(viewModelTemperature);
            this.profileView.setProfileDate(viewModelDate);
            this.profileView.setProfileName(viewModelName);
            BindingsKt.setVisibleIf(this.profileView, viewModelEditScreenTypeNot);
            // The placeholder stays an Integer and is passed through without unboxing, so a null
            // from a missing view model cannot throw here.
            ProfilePictureLoader.setProfilePicture(this.profileView, viewModelPicture, viewModelPlaceholder);
            this.roundCountIndicatorWithEditTimeView.setRoundCount(viewModelRoundCount);
            this.roundCountIndicatorWithEditTimeView.setTime(viewModelTime);
            BindingsKt.setVisibleIf(this.roundCountIndicatorWithEditTimeView, viewModelEditScreenType);
            this.snotSymptomView.setSelected(viewModelSnotSymptomSelected);
            this.soreThroatSymptomView.setSelected(viewModelSoreThroatSymptomSelected);
            TextViewBindingAdapter.setText(this.symptomMeasuresEditText, viewModelAction);
            this.temperatureTextView.setVisibility(viewModelByBluetoothInputViewGONEViewVISIBLE);
        }
        // Listeners are attached only when bit 0x2 is set, such as by the constructor's
        // invalidateAll. A new view model does not reattach them, because the callbacks read
        // mViewModel at the time of the click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.coughSymptomView.setOnSymptomClickListener(mOnCoughClick);
            this.etcSymptomView.setOnSymptomClickListener(mOnEtcClick);
            this.inputUsingBluetoothView.onConvertClick(mOnBluetoothConvertClick);
            this.inputWithoutBluetoothView.setOnTemperatureChangeListener(mOnTemperatureChange);
            this.roundCountIndicatorWithEditTimeView.setOnClickListener(mOnRoundCountClick);
            this.save.setOnClickListener(mOnSaveClick);
            this.snotSymptomView.setOnSymptomClickListener(mOnSnotClick);
            this.soreThroatSymptomView.setOnSymptomClickListener(mOnSoreThroatClick);
        }
    }
}
