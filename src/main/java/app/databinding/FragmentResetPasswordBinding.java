/*
 * Keeps a confirm label's enabled state in step with a view model's confirmEnabled StateFlow,
 * after finding the layout's views and passing them to its superclass. Three paths mark work:
 * setViewModel, a change on the observed flow reaching onFieldChange, and invalidateAll; each sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags
 * under the object lock, re-registers the flow as local field 0 and applies its current value to
 * lblConfirm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIdConstants;

public class FragmentResetPasswordBinding extends FragmentMyinfoResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
            
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Starts with every bit set so hasPendingBindings is true before the first pass; bit 1 marks a
     * flow change, bit 2 a new view model, bit 4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps view ids to slots 2 to 10 of the 11-entry array from mapBindings; slots 0 and 1
        // have no entry here, and the constructor reads slot 0 as the NestedScrollView root and
        // slot 1 as a TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tv_reset_password_description, 2);
        sViewsWithIds.put(ViewIdConstants.lblForgot, 3);
        sViewsWithIds.put(ViewIdConstants.layoutCurrentPassword, 4);
        sViewsWithIds.put(ViewIdConstants.edtCurrentPassword, 5);
        sViewsWithIds.put(ViewIdConstants.layoutNewPassword, 6);
        sViewsWithIds.put(ViewIdConstants.edtNewPassword, 7);
        sViewsWithIds.put(ViewIdConstants.layoutNewPassword2, 8);
        sViewsWithIds.put(ViewIdConstants.edtNewPassword2, 9);
        sViewsWithIds.put(ViewIdConstants.layout_guide, 10);
    }

    public FragmentResetPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the single StateFlow slot handled by
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.dradalia.talsaro.widget.ValidationEditText) bindings[5]
            , (com.dradalia.talsaro.widget.ValidationEditText) bindings[7]
            , (com.dradalia.talsaro.widget.ValidationEditText) bindings[9]
            , (com.dradalia.talsaro.widget.CustomTextInputLayout) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (com.dradalia.talsaro.widget.CustomTextInputLayout) bindings[6]
            , (com.dradalia.talsaro.widget.CustomTextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.lblConfirm.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, but bit 4 alone still matches the 0x7 mask
                // in executeBindings, so a full pass runs.
                mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfirmEnabledChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onConfirmEnabledChanged(kotlinx.coroutines.flow.StateFlow ViewModelConfirmEnabled, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks bit 1 and returns true so the base class treats the change as
            // needing a rebind; other field ids are reported as unhandled.
            case 0: {
                    synchronized(this) {
                        mDirtyFlags |= 1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 20 is accepted; any other id returns false. A value of another type throws
            // ClassCastException in the cast.
            case 20:
                setViewModel((com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel) variable);
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelConfirmEnabledGetValue = null;
        java.lang.Boolean viewModelConfirmEnabled = null;
        boolean viewModelConfirmEnabledGet = false;
        kotlinx.coroutines.flow.StateFlow viewModelConfirmEnabledFlow = null;
        com.dradalia.talsaro.myinfo.MyInfoResetPasswordViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the flow stays null, and the registration call below
                // still runs with that null.
                if (viewModel != null) {
                    // read viewModel.getConfirmEnabled()
                    viewModelConfirmEnabledFlow = viewModel.getConfirmEnabled();
                }
                ViewDataBindingKtx.INSTANCE.updateStateFlowRegistration(this, 0, viewModelConfirmEnabledFlow
);

                if (viewModelConfirmEnabledFlow != null) {
                    // read viewModel.getConfirmEnabled().getValue()
                    viewModelConfirmEnabledGetValue = (Boolean) viewModelConfirmEnabledFlow.getValue();
                }

                // read viewModel.getConfirmEnabled().getValue()
                viewModelConfirmEnabled = viewModelConfirmEnabledGetValue;
                // read ViewDataBinding.safeUnbox(viewModel.getConfirmEnabled().getValue())
                viewModelConfirmEnabledGet = ViewDataBinding.safeUnbox(viewModelConfirmEnabled);
        }
        // safeUnbox above maps a null value, from a missing view model, flow or emission, to
        // false, which disables lblConfirm.
        if ((dirtyFlags & 0x7L) != 0) {

            this.lblConfirm.setEnabled(viewModelConfirmEnabledGet);
        }
    }
}
