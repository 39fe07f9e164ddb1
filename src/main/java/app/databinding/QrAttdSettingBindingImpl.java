/*
 * Connects a QR attendance settings screen to its view model: four StateFlows feed the
 * remaining-time text and its colour, the QR bitmap and the expired notice's visibility. Clicking
 * ibQrRefresh calls the view model's getCenterToken. Bits of mDirtyFlags record what changed: one
 * bit per flow set by onFieldChange when an observed flow emits, 0x10 set by setViewModel, and
 * 0x20 set by invalidateAll. executeBindings takes and clears these bits under the lock, then for
 * each dirty group re-registers the flow, reads its value and updates only the matching view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIdConstants;

import kotlinx.coroutines.flow.StateFlow;

public class QrAttdSettingBindingImpl extends QrAttdSettingBinding   implements app.databinding.callback.ClickListenerAdapter.ClickCallback{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 5 to 16; slots 0 to 4 are the root and the four views this class updates,
        // taken from the layout's tags.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 5);
        sViewsWithIds.put(ViewIdConstants.layout_container, 6);
        sViewsWithIds.put(ViewIdConstants.layout_image_container, 7);
        sViewsWithIds.put(ViewIdConstants.layout_info_container, 8);
        sViewsWithIds.put(ViewIdConstants.layout_how_to_use, 9);
        sViewsWithIds.put(ViewIdConstants.tv_use_desc1, 10);
        sViewsWithIds.put(ViewIdConstants.tv_use_desc2, 11);
        sViewsWithIds.put(ViewIdConstants.layout_caution, 12);
        sViewsWithIds.put(ViewIdConstants.tv_caution_desc1, 13);
        sViewsWithIds.put(ViewIdConstants.tv_caution_desc2, 14);
        sViewsWithIds.put(ViewIdConstants.tv_caution_desc3, 15);
        sViewsWithIds.put(ViewIdConstants.tv_caution_desc4, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootView;
        /**
         * Created once in the constructor and attached to ibQrRefresh only in passes where 0x20 is
         * set.
         */
        @Nullable
        private final View.OnClickListener mCallback;

    public QrAttdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private QrAttdSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives the four StateFlow slots that onFieldChange numbers 0
        // to 3.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , bindings[5] != null ? app.databinding.IncludedToolbarBinding.bind((View) bindings[5]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[13]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[14]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[15]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[10]
            , (com.dradalia.talsaro.widget.textview.IndentTextView) bindings[11]
            );
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootView = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootView.setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new app.databinding.callback.ClickListenerAdapter(this, 1);
        // mCallback was just built with this binding as its ClickCallback and source id 1; the
        // 0x20 flag set here is what makes the first pass attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones; this replaces it with 0x20, which lies inside
                // every group mask (0x31, 0x32, 0x34, 0x38), so the next pass re-reads all four
                // flows and also attaches the click listener.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 20 is the view model, the same id setViewModel passes to notifyPropertyChanged; other
        // ids return false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in all four group masks but is not 0x20, so a new view model refreshes every
            // flow without re-attaching the listener.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 remain time, 1 QR code,
        // 2 time colour, 3 expired.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSfRemainTime((StateFlow) object, fieldId);
            case 1 :
                return onChangeViewModelSfQrCode((StateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelSfTimeColor((StateFlow) object, fieldId);
            case 3 :
                return onChangeViewModelSfExpiredQrCode((StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSfRemainTime(StateFlow owner, int id) {
        // Only field id 0 marks the flow dirty; returning true tells ViewDataBinding to schedule a
        // rebind, while false leaves the binding unchanged.
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfQrCode(StateFlow owner, int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfTimeColor(StateFlow owner, int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelSfExpiredQrCode(StateFlow owner, int id) {
        switch (id) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a flow that emits during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel viewModel = mViewModel;
        java.lang.String viewModelSfRemainTimeGetValue = null;
        java.lang.Integer viewModelSfTimeColorGetValue = null;
        int viewModelSfTimeColorGetValueUnboxViewModelSfTimeColorGetValue = 0;
        boolean viewModelSfExpiredQrCodeGetValue = false;
        StateFlow viewModelSfExpiredQrCode = null;
        StateFlow viewModelSfTimeColor = null;
        android.graphics.Bitmap viewModelSfQrCodeGetValueGetValue = null;
        StateFlow viewModelSfQrCode = null;
        StateFlow viewModelSfRemainTime = null;

        // 0x3f covers all six bits, and each inner mask is one flow's bit plus 0x10 and 0x20.
        // Example: only sfQrCode emits, so dirtyFlags is 0x2, only the 0x32 group runs, and only
        // ivQrCode is updated.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfRemainTime
                        viewModelSfRemainTime = viewModel.getSfRemainTime();
                    }
                    // Registers this binding to observe the flow under slot 0, replacing any
                    // earlier flow in that slot; when the view model is null the flow is null and
                    // the slot is cleared.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfRemainTime);


                if (viewModelSfRemainTime != null) {
                    // read viewModel.sfRemainTime.value
                    viewModelSfRemainTimeGetValue = (java.lang.String) viewModelSfRemainTime.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfQrCode
                        viewModelSfQrCode = viewModel.getSfQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfQrCode);


                if (viewModelSfQrCode != null) {
                    // read viewModel.sfQrCode.getValue()
                    viewModelSfQrCodeGetValueGetValue = (android.graphics.Bitmap) viewModelSfQrCode.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfTimeColor
                        viewModelSfTimeColor = viewModel.getSfTimeColor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfTimeColor);


                if (viewModelSfTimeColor != null) {
                    // read viewModel.sfTimeColor.value
                    viewModelSfTimeColorGetValue = (java.lang.Integer) viewModelSfTimeColor.getValue();
                }
                // safeUnbox turns a null Integer into 0, so a missing colour value sets the text
                // colour to 0, which is fully transparent.
                viewModelSfTimeColorGetValueUnboxViewModelSfTimeColorGetValue = ViewDataBinding.safeUnbox(viewModelSfTimeColorGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sfExpiredQrCode
                        viewModelSfExpiredQrCode = viewModel.getSfExpiredQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfExpiredQrCode);


                // A null flow, or a null Boolean value that safeUnbox turns into false, leaves the
                // local false, so setVisibleIf then receives false.
                if (viewModelSfExpiredQrCode != null) {
                    // read viewModel.sfExpiredQrCode.value
                    viewModelSfExpiredQrCodeGetValue = ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelSfExpiredQrCode.getValue());
                }
            }
        }
        // The setter blocks reuse the group masks, so a view is touched only when its value was
        // just recomputed; the locals' null and zero defaults never reach a view whose group was
        // not dirty.
        if ((dirtyFlags & 0x34L) != 0) {

            this.tvRemainTime.setTextColor(viewModelSfTimeColorGetValueUnboxViewModelSfTimeColorGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTime, viewModelSfRemainTimeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setImgBitmap(this.ivQrCode, viewModelSfQrCodeGetValueGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvExpiredQrCode, viewModelSfExpiredQrCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on invalidateAll passes, and the same listener instance is reattached each
            // time.
            this.ibQrRefresh.setOnClickListener(mCallback);
        }
    }
    /**
     * sourceId is not checked because this binding creates a single listener, with id 1; the
     * result of getCenterToken is not used here.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.rollbook.qr.setting.QrAttdSettingViewModel viewModel = mViewModel;



        // When no view model is set, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.getCenterToken();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sfRemainTime
        flag 1 (0x2L): viewModel.sfQrCode
        flag 2 (0x4L): viewModel.sfTimeColor
        flag 3 (0x8L): viewModel.sfExpiredQrCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
