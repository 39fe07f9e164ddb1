package app.databinding;

/**
 * Concrete binding for fragment_verification_code (written from VerificationCodeBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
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
    private long mDirtyFlags = -1L;

    public FragmentVerificationCodeBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentVerificationCodeBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
