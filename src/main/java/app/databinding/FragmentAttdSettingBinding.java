/*
 * Concrete SimpleAttdSettingBinding that connects four StateFlows of a SimpleAttdSettingViewModel
 * to views: the remaining-time text and its color, a QR bitmap, an expired-QR visibility toggle,
 * and a refresh click. Bits 0x1 to 0x8 of mDirtyFlags mark the four flows, 0x10 marks the view
 * model and 0x20 a full rebind. setViewModel, flow changes and invalidateAll set bits and request
 * a rebind. executeBindings later snapshots and clears the bits and refreshes only the views whose
 * masks overlap them. Each flow is registered as local field 0 to 3, so its emissions return
 * through onFieldChange. Clicks reach _internalCallbackOnClick through ClickListenerAdapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

public class FragmentAttdSettingBinding extends SimpleAttdSettingBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 5 to 17 are located by id; slots 0
        // to 4 have no id entry here and are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_container, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_image_container, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.guide_center, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_info_container, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_how_to_use, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_use_desc1, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_use_desc2, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_caution, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_caution_desc1, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_caution_desc2, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_caution_desc3, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_caution_desc4, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentAttdSettingBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, one more than the highest index, 17, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAttdSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, matching the four StateFlow registrations 0 to 3 handled in
        // onFieldChange. The included toolbar slot is turned into its own binding, or null when
        // that view is absent.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (bindings[5] != null ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[5]) : null)
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[14]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[15]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[16]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[11]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[12]
            );
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        // Tags the root so this binding can be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callback.ClickListenerAdapter(this, 1);
        // Sets bit 0x20, which every mask in executeBindings contains, so the first pass refreshes
        // all views and attaches the click listener.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so bits set by a flow emission during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSfRemainTimeGetValue = null;
        boolean viewModelSfExpiredQrCodeGetValue = false;
        int viewModelSfTimeColorGetValueGetColor = 0;
        java.lang.Integer viewModelSfTimeColorGetValue = null;
        android.graphics.Bitmap viewModelSfQrCodeGetValue = null;
        com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel viewModel = this.viewModel;
        java.lang.Boolean viewModelSfExpiredQrCodeGetValueJavaLangObjectNull = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfRemainTimeGetValueFlag = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfQrCodeGetValueFlag = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfTimeColorGetValueFlag = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfExpiredQrCodeGetValueFlag = null;

        // 0x3f covers all six bits. Each of the four nested masks combines one flow bit with 0x10
        // and 0x20; for example, 0x31 is flow 0, the view model and a full rebind.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSfRemainTime()
                        viewModelSfRemainTimeGetValueFlag = viewModel.getSfRemainTime();
                    }
                    // Runs even with a null flow, so a flow from a replaced view model stops being
                    // observed in slot 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfRemainTimeGetValueFlag);


                if (viewModelSfRemainTimeGetValueFlag != null) {
                    // read viewModel.getSfRemainTime().getValue()
                    viewModelSfRemainTimeGetValue = (java.lang.String) viewModelSfRemainTimeGetValueFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSfQrCode()
                        viewModelSfQrCodeGetValueFlag = viewModel.getSfQrCode();
                    }
                    // Slot 1 is the QR flow; its emissions come back as localFieldId 1 and set bit
                    // 0x2.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfQrCodeGetValueFlag);


                if (viewModelSfQrCodeGetValueFlag != null) {
                    // read viewModel.getSfQrCode().getValue()
                    viewModelSfQrCodeGetValue = (android.graphics.Bitmap) viewModelSfQrCodeGetValueFlag.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSfTimeColor()
                        viewModelSfTimeColorGetValueFlag = viewModel.getSfTimeColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfTimeColorGetValueFlag);


                if (viewModelSfTimeColorGetValueFlag != null) {
                    // read viewModel.getSfTimeColor().getValue()
                    viewModelSfTimeColorGetValue = (java.lang.Integer) viewModelSfTimeColorGetValueFlag.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSfTimeColor().getValue())
                    viewModelSfTimeColorGetValueGetColor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSfTimeColorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSfExpiredQrCode()
                        viewModelSfExpiredQrCodeGetValueFlag = viewModel.getSfExpiredQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfExpiredQrCodeGetValueFlag);


                if (viewModelSfExpiredQrCodeGetValueFlag != null) {
                    // read viewModel.getSfExpiredQrCode().getValue()
                    viewModelSfExpiredQrCodeGetValueJavaLangObjectNull = (java.lang.Boolean) viewModelSfExpiredQrCodeGetValueFlag.getValue();
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getSfExpiredQrCode().getValue())
                    viewModelSfExpiredQrCodeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSfExpiredQrCodeGetValueJavaLangObjectNull);
            }
        }
        // Only a full rebind (0x20) reattaches the listener; setViewModel alone, which sets 0x10,
        // leaves the existing one in place.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ibQrRefresh.setOnClickListener(mCallback1);
        }
        // Example: a QR emission leaves dirtyFlags at 0x2, so only this block and the 0x32 read
        // above run, and text, color and visibility are untouched.
        if ((dirtyFlags & 0x32L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setImgBitmap(this.ivQrCode, viewModelSfQrCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvExpiredQrCode, viewModelSfExpiredQrCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs for bits 0x1, 0x10 or 0x20; a color-only change (0x4) does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTime, viewModelSfRemainTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRemainTime.setTextColor(viewModelSfTimeColorGetValueGetColor);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied to a local so the null check and the call use the same instance.
        com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // Runs only when a view model is set. sourceId is not checked, since mCallback1, with
            // id 1, is the only callback created here.
            viewModel.getCenterToken();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
            // Assigns rather than ORs, dropping any pending flow bits; that is harmless because
            // 0x20 alone triggers every block they would.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 20 is the only one accepted; any other id returns false, so the caller knows
        // it was not handled here.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all four flow masks, so a new view model re-reads and re-registers
            // every flow, but the click listener is not reattached.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property observers with the same id 20 that setVariable accepts.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfRemainTime((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSfQrCode((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelSfTimeColor((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSfExpiredQrCode((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks bit 0x1; returning true tells the base class a rebind is needed, which
     * reruns the 0x31 blocks.
     */
    private boolean onChangeViewModelSfRemainTime(kotlinx.coroutines.flow.StateFlow ViewModelSfRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the QR flow, setting bit 0x2 that the 0x32 blocks read.
     */
    private boolean onChangeViewModelSfQrCode(kotlinx.coroutines.flow.StateFlow ViewModelSfQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the color flow, setting bit 0x4 for the 0x34 blocks.
     */
    private boolean onChangeViewModelSfTimeColor(kotlinx.coroutines.flow.StateFlow ViewModelSfTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for the expired flag, setting bit 0x8 for the 0x38 blocks.
     */
    private boolean onChangeViewModelSfExpiredQrCode(kotlinx.coroutines.flow.StateFlow ViewModelSfExpiredQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}
