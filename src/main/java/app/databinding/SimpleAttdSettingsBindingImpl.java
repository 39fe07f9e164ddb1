/*
 * Links a simple-attendance settings layout to a SimpleAttdSettingsViewModel. A class-name text
 * view shows the current value of the view model's StateFlow, and three text views forward clicks
 * to three navigation methods on the view model. The StateFlow is observed as local field 0: each
 * emission sets bit 0x1, and executeBindings reads the flow again, renews the observation and sets
 * the text. mDirtyFlags bits: 0x1 new class name, 0x2 new view model, 0x4 full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.rollbook.simpleAttendance.settings.SimpleAttdSettingsViewModel;

public class SimpleAttdSettingsBindingImpl extends SimpleAttdSettingsDataBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the header is found by id, in slot 5; slots 1 to 4 are the tagged text views and
        // slot 0 is the root.
        sViewsWithIds.put(ViewIdConstants.layout_header, 5);
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;

    public SimpleAttdSettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, covering slots 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SimpleAttdSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 registers one observable local field, the class-name StateFlow.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        // The root ConstraintLayout is kept here, outside the superclass fields.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvClassName.setTag(null);
        this.tvKeypadAttdNotiSetting.setTag(null);
        this.tvKeypadAttdRollbookSetting.setTag(null);
        this.tvKeypadAttdSetting.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Adapter ids 1, 2 and 3 match the cases in _internalCallbackOnClick; executeBindings
        // attaches them to the keypad, notification and rollbook views respectively.
        mCallback2 = new ClickListenerAdapter(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 makes the next pass do everything, since 0x4 passes both the 0x7 and the
            // 0x4 tests.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((SimpleAttdSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleAttdSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model must be followed by reading a new StateFlow, which the 0x7 test in
            // executeBindings covers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists. Any other id returns false and requests no rebind.
                return onChangeSfClassName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSfClassName(kotlinx.coroutines.flow.StateFlow<java.lang.String> sfClassName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Set when the observed flow emits, so the next pass reads its value
                        // again.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel when the click happens and does nothing while it is null.
        switch(sourceId) {
            case 1:
                {
                    SimpleAttdSettingsViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.goToKeypadSetting();
                    }
                }
                break;
            case 2:
                {
                    SimpleAttdSettingsViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.goToNotificationSetting();
                    }
                }
                break;
            case 3:
                {
                    SimpleAttdSettingsViewModel viewModel = mViewModel;
                    if (viewModel != null) {
                        viewModel.goToRollbookSetting();
                    }
                }
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long executeTemp;
        synchronized (this) {
            executeTemp = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once after the flags are taken, so the whole pass uses one view model even if
        // setViewModel runs during it.
        SimpleAttdSettingsViewModel viewModel = mViewModel;
        java.lang.String sfClassNameGetValue1 = null;

        // Any of the three bits triggers this. Example: after setViewModel the flags are 0x2, and
        // 0x2 & 0x7 = 0x2, so the flow is fetched again and the text updated.
        if ((executeTemp & 0x7L) != 0) {
            kotlinx.coroutines.flow.StateFlow<java.lang.String> sfClassName1 = null;
            if (viewModel != null) {
                sfClassName1 = viewModel.getSfClassName();
            }
            // Renews the observation on every pass, so it follows a new view model's flow; with a
            // null view model, null is passed.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sfClassName1);

            // With no view model or no flow, the value stays null and the text is set from null.
            if (sfClassName1 != null) {
                sfClassNameGetValue1 = sfClassName1.getValue();
            }
        }
        // Uses the same mask as the read above, so the text is updated exactly when a fresh value
        // was fetched.
        if ((executeTemp & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassName, sfClassNameGetValue1);
        }
        // Listeners are attached only on a full rebind. Example: flags 0x3 give 0x3 & 0x4 = 0, so
        // existing listeners stay as they are.
        if ((executeTemp & 0x4L) != 0) {
            this.tvKeypadAttdNotiSetting.setOnClickListener(mCallback2);
            this.tvKeypadAttdRollbookSetting.setOnClickListener(mCallback3);
            this.tvKeypadAttdSetting.setOnClickListener(mCallback1);
        }
    }

}
