/*
 * Binds the verification code screen to a view model made of state flows. setViewModel marks the
 * binding dirty, notifies property 20 and requests a rebind. executeBindings then registers the
 * seven flows as local fields 0 to 6, copies their values into the views, and installs a single
 * text watcher that writes edits back to the model. When a registered flow emits, onFieldChange
 * marks the binding dirty again, so the next pass refreshes every view. mDirtyFlags is guarded by
 * the object lock.
 */
package app.databinding;

/**
 * Concrete binding for fragment_verification_code (written from VerificationCodeBinding and the
 * layout): each view is found by its id; the view model's flows are bound as below.
 */
public class FragmentVerificationCodeBinding extends VerificationCodeBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.editText, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.linearLayout, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.scrollView, 3);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.errorView, 4);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.resendCodeView, 5);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.channelView, 6);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.waitTimeView, 7);
        sViewsWithIds.put(com.dradalia.talsaro.R.id.lineView, 8);
    }
    /**
     * Starts as -1 so the binding counts as pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentVerificationCodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 9 is the root slot plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 7 must equal the length of the flows array in executeBindings, because each
        // array index is registered as that local field id.
        super(bindingComponent, root, 7
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.join.VerificationViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.join.VerificationViewModel viewModel) {
        this.viewModel = viewModel;
        // Set under the lock before the notify and rebind, so the scheduled pass sees the binding
        // as dirty.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Tells property listeners that the view model (id 20) changed.
        notifyPropertyChanged(20);
        // Schedules executeBindings, which reads the new model.
        super.requestRebind();
    }

    /** Any of the view model's observed flows changed its value: all is bound again. */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is not checked, so all seven flows act alike; only fieldId 0 starts a
        // rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Returning true makes the base class request a rebind.
        return true;
    }

    /**
     * The channel, the error, the wait time and the resend label follow the view model's flows;
     * the code field follows verificationCode both ways, and each edit goes to
     * verificationCodeTextChanged, which checks a full code.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the values are read, so a flow that changes during this pass sets the
            // flag again and causes another pass.
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.join.VerificationViewModel vm = viewModel;
        // With no model the views keep what they last showed and no flows are registered.
        if (vm == null) {
            return;
        }
        // The array order fixes the local field ids: the channel is 0, the error text 1, and so on
        // up to the code at 6.
        kotlinx.coroutines.flow.MutableStateFlow<?>[] flows = {vm.getVerificationChannel(), vm.getErrorText(), vm.getVisibleErrorText(),
                vm.getWaitTime(), vm.getVisibleWaitTime(), vm.getVisibleResendCode(), vm.getVerificationCode()};
        for (int i = 0; i < flows.length; i++) {
            // Observes each flow under its index, so a new value comes back through onFieldChange.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, i, flows[i]);
        }
        tvVerificationChannel.setText(vm.getVerificationChannel().getValue());
        tvError.setText(vm.getErrorText().getValue());
        tvError.setVisibility(vm.getVisibleErrorText().getValue() ? android.view.View.VISIBLE : android.view.View.GONE);
        // The wait time is shown as its string form, for example 30 becomes "30".
        tvWaitTime.setText(String.valueOf(vm.getWaitTime().getValue()));
        tvWaitTime.setVisibility(vm.getVisibleWaitTime().getValue() ? android.view.View.VISIBLE : android.view.View.GONE);
        tvResendCode.setVisibility(vm.getVisibleResendCode().getValue() ? android.view.View.VISIBLE : android.view.View.GONE);
        // Sets the text only when it differs, so the echo from the watcher below does not reset
        // the text and cursor in a loop.
        if (!vm.getVerificationCode().getValue().equals(edtVerificationCode.getText().toString())) {
            edtVerificationCode.setText(vm.getVerificationCode().getValue());
        }
        // Guards against stacking watchers, since executeBindings runs on every rebind.
        if (!codeWatched) {
            codeWatched = true;
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(edtVerificationCode, null, null, edited -> {
                // Reads the field at edit time rather than vm, so edits go to whichever model is
                // current.
                com.dradalia.talsaro.presentation.join.VerificationViewModel model = viewModel;
                // When the text already equals the model's code, as after the setText above,
                // nothing is written and the check is not run again.
                if (model != null && !model.getVerificationCode().getValue().equals(edited.toString())) {
                    model.getVerificationCode().setValue(edited.toString());
                    // Called after the value is stored, so the check sees the edited code.
                    model.verificationCodeTextChanged();
                }
            }, null);
        }
    }

    /**
     * Stays false until the first bind with a non-null model installs the watcher.
     */
    private boolean codeWatched;
}
