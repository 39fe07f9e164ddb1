/*
 * Ties a DeleteAccountViewModel to the delete-account guide layout. Three StateFlow values of the
 * view model are observed as local fields 0, 1 and 2 and decide the visibility of the fifth, third
 * and fourth description image and text, while two click adapters send button presses back to the
 * view model. Each change sets a bit in mDirtyFlags under a lock and requests a rebind;
 * executeBindings then takes and clears the bits and refreshes only the views those bits cover.
 * The bits are 0x1, 0x2 and 0x4 for those flows, 0x8 for a new view model and 0x10 for
 * invalidateAll.
 */
package app.databinding;

import android.view.View;

public class FragmentDeleteAccountGuideBindingImpl extends FragmentDeleteAccountGuideBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression, mapped to array slots 9 to 16; the other
        // nine slots, 0 to 8, hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_main_title, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_logo_withdrawal, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_sub_title1, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_description1, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_description1, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_sub_title2, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_description2, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_description2, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener guideConfirmListener;
    /**
     * Each adapter carries a source id, 1 for cancel and 2 for guide confirm, and
     * _internalCallbackOnClick switches on that id.
     */
    private final android.view.View.OnClickListener cancelListener;

    /**
     * Starts as -1L with every bit set; the constructor's invalidateAll replaces it with 0x10,
     * which executeBindings treats as a full refresh.
     */
    private long mDirtyFlags = -1L;

    public FragmentDeleteAccountGuideBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 17 is the slot count: the root, eight tagged views and eight id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentDeleteAccountGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields, one per observed StateFlow.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.ivDescription3.setTag(null);
        this.ivDescription4.setTag(null);
        this.ivDescription5.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDescription3.setTag(null);
        this.tvDescription4.setTag(null);
        this.tvDescription5.setTag(null);
        // setRootTag records this binding on the root view after the layout tags of the found
        // views have been cleared.
        setRootTag(root);
        // listeners
        guideConfirmListener = new app.databinding.callback.ClickListenerAdapter(this, 2);

        cancelListener = new app.databinding.callback.ClickListenerAdapter(this, 1);
        // Schedules the first full binding pass, which is also the pass that attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full refresh, because every mask tested in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) contains it.
                mDirtyFlags = 0x10L;
        }
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                    // Any set bit is a change that executeBindings has not yet applied.
                    if (mDirtyFlags != 0) {
                        return true;
                    }
            }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the variable id of the view model, the same id passed to notifyPropertyChanged in
        // setViewModel; any other id is refused by returning false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel ViewModel) {
        this.deleteAccountViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read all three flows from the new view model, but it does
            // not reattach the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the flow was registered under in executeBindings: 0 for
        // description 5, 1 for description 3 and 2 for description 4.
        switch (localFieldId) {
            case 0 :
                return onChangeDescription5Visible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeDescription3Visible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeDescription4Visible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDescription5Visible(kotlinx.coroutines.flow.StateFlow ViewModelDescription5Visible, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription3Visible(kotlinx.coroutines.flow.StateFlow ViewModelDescription3Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDescription4Visible(kotlinx.coroutines.flow.StateFlow ViewModelDescription4Visible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelDescription5VisibleViewANDViewViewGONEViewVISIBLE = false;
        kotlinx.coroutines.flow.StateFlow viewModelDescription5Visible = null;
        com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel viewModel = this.deleteAccountViewModel;
        boolean viewModelDescription3VisibleViewANDViewViewGONEViewVISIBLE = false;
        kotlinx.coroutines.flow.StateFlow viewModelDescription3Visible = null;
        boolean viewModelDescription4VisibleViewANDViewViewGONEViewVISIBLE = false;
        kotlinx.coroutines.flow.StateFlow viewModelDescription4Visible = null;

        // 0x1f covers all five bits, so no flow is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: if only the description 3 flow emitted, dirtyFlags is 0x2; 0x19 & 0x2
                // and 0x1c & 0x2 are both 0, so only the 0x1a branch reads its flow and only
                // description 3's views are updated below.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDescription5Visible()
                            viewModelDescription5Visible = viewModel.getDescription5Visible();
                        }
                    // Re-registers slot 0 with the flow just read, which is null when there is no
                    // view model, so that later emissions arrive in onFieldChange with
                    // localFieldId 0.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDescription5Visible);
                    // a missing flow or value counts as false
                    viewModelDescription5VisibleViewANDViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescription5Visible != null ? (java.lang.Boolean) viewModelDescription5Visible.getValue() : null);
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDescription3Visible()
                            viewModelDescription3Visible = viewModel.getDescription3Visible();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelDescription3Visible);
                    viewModelDescription3VisibleViewANDViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescription3Visible != null ? (java.lang.Boolean) viewModelDescription3Visible.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.getDescription4Visible()
                            viewModelDescription4Visible = viewModel.getDescription4Visible();
                        }
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDescription4Visible);
                    viewModelDescription4VisibleViewANDViewViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDescription4Visible != null ? (java.lang.Boolean) viewModelDescription4Visible.getValue() : null);
                }
        }
        // Listeners are attached only on a full invalidate because the adapters are final and
        // never change; a new view model alone (0x8) leaves them in place.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnCancel.setOnClickListener(cancelListener);
            this.btnConfirm.setOnClickListener(guideConfirmListener);
        }
        // The image and the text of a description always receive the same flag.
        if ((dirtyFlags & 0x1aL) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf((android.view.View) this.ivDescription3, viewModelDescription3VisibleViewANDViewViewGONEViewVISIBLE);
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf((android.view.View) this.tvDescription3, viewModelDescription3VisibleViewANDViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf((android.view.View) this.ivDescription4, viewModelDescription4VisibleViewANDViewViewGONEViewVISIBLE);
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf((android.view.View) this.tvDescription4, viewModelDescription4VisibleViewANDViewViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf((android.view.View) this.ivDescription5, viewModelDescription5VisibleViewANDViewViewGONEViewVISIBLE);
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf((android.view.View) this.tvDescription5, viewModelDescription5VisibleViewANDViewViewGONEViewVISIBLE);
        }
    }

    /**
     * The adapters call this with their source id. The view model is read at click time, so a
     * click before setViewModel, or after the model is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel viewModel = this.deleteAccountViewModel;
        com.dradalia.talsaro.presentation.withdrawal.DeleteAccountViewModel viewModel1 = this.deleteAccountViewModel;



        // sourceId 2 comes from guideConfirmListener and 1 from cancelListener; any other id
        // matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.onGuideConfirmClick()
                if (viewModelJavaLangObjectNull) {




                    viewModel.onGuideConfirmClick();
                }
                break;
            }
            case 1: {
                // viewModel1 != null
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                // viewModel1.onCancelClick()
                if (viewModelJavaLangObjectNull) {




                    viewModel1.onCancelClick();
                }
                break;
            }
        }
        return;
    }
}
