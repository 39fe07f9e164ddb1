/*
 * Binds the simple attendance setting screen to four StateFlows on its view model: remaining time
 * text, QR code bitmap, time color and an expired flag. Each flow is registered as a local field
 * at index 0 to 3. An emission comes back through onFieldChange, which sets one dirty bit, and the
 * next executeBindings pass re-reads and re-applies only the views tied to the set bits. A click
 * on the refresh button goes through a ClickListenerAdapter to _internalCallbackOnClick, which
 * calls getCenterToken on the view model. Replacing the view model marks all four flows dirty, so
 * they are fetched again from the new model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.R;

public class SimpleAttdSettingBindingImpl extends SimpleAttdSettingBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.included_toolbar, 5);
        viewsWithIds.put(R.id.layout_container, 6);
        viewsWithIds.put(R.id.layout_image_container, 7);
        viewsWithIds.put(R.id.layout_info_container, 8);
        viewsWithIds.put(R.id.layout_how_to_use, 9);
        viewsWithIds.put(R.id.tv_use_desc1, 10);
        viewsWithIds.put(R.id.tv_use_desc2, 11);
        viewsWithIds.put(R.id.layout_caution, 12);
        viewsWithIds.put(R.id.tv_caution_desc1, 13);
        viewsWithIds.put(R.id.tv_caution_desc2, 14);
        viewsWithIds.put(R.id.tv_caution_desc3, 15);
        viewsWithIds.put(R.id.tv_caution_desc4, 16);
    }

    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener refreshClickListener;

    /**
     * The bits are 0x1 remaining time, 0x2 QR code, 0x4 time color, 0x8 expired flag, 0x10 view
     * model replaced and 0x20 full invalidate. The initial -1 is replaced by 0x20 when the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SimpleAttdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 covers the highest slot, 16. Slot 0 is the root, and slots 1 to 4 are the
        // views that expressions write to; none of these five is in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    private SimpleAttdSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 4 is the number of observed local fields, one per StateFlow index handled in
        // onFieldChange. The toolbar slot may be null, in which case no IncludedToolbarBinding is
        // made.
        super(bindingComponent, root, 4
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (((bindings[5]) != null) ? IncludedToolbarBinding.bind((View) bindings[5]) : null)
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
        // The four expression-bound views and the root get their tags cleared once mapped.
        // setRootTag then links the root view to this binding.
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // The adapter passes source id 1 back as sourceId on each click of the refresh button.
        refreshClickListener = new ClickListenerAdapter(this, 1);    // Listener Object

        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        // The index is the one given to updateStateFlowRegistration in executeBindings, so cases 0
        // to 3 must match those calls. Any other index reports no change.
        switch (index) {
            case 0:
                return onRemainTimeChanged((kotlinx.coroutines.flow.StateFlow) localFieldObj, fieldId);
            case 1:
                return onQrCodeChanged((kotlinx.coroutines.flow.StateFlow) localFieldObj, fieldId);
            case 2:
                return onTimeColorChanged((kotlinx.coroutines.flow.StateFlow) localFieldObj, fieldId);
            case 3:
                return onExpiredQrCodeChanged((kotlinx.coroutines.flow.StateFlow) localFieldObj, fieldId);
        }
        return false;
    }

    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId
            , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Copied into a local, so the null check and the call use the same reference even if
        // setViewModel runs in between.
        com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel viewModel = this.viewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // sourceId is not checked because this binding creates only one listener adapter. With
            // no view model, the click does nothing.
            viewModel.getCenterToken();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    private boolean onRemainTimeChanged(kotlinx.coroutines.flow.StateFlow ViewModelSfRemainTime, int fieldId) {
        // Only fieldId 0 marks the flow dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized (this) {
                // For example, a new remaining-time value sets 0x1. The next pass then matches the
                // 0x31 masks and sets only the tvRemainTime text again.
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onQrCodeChanged(kotlinx.coroutines.flow.StateFlow ViewModelSfQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x2, which the 0x32 masks pick up to reload the QR bitmap and apply it
                // again.
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimeColorChanged(kotlinx.coroutines.flow.StateFlow ViewModelSfTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x4, which the 0x34 masks read to recolor tvRemainTime.
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpiredQrCodeChanged(kotlinx.coroutines.flow.StateFlow ViewModelSfExpiredQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x8, which the 0x38 masks read to update the visibility of
                // tvExpiredQrCode.
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20 bit is set, but every mask below includes it. A full pass therefore
            // re-registers all four flows, re-reads their values and attaches the click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the view model. Any other id returns false to report that it was not taken.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 is part of each of the four flow masks, so a new model makes every flow be
            // fetched again from it and re-registered at its index.
            dirtyFlags |= 0x10L;
        }
        // Observers of property 20 are notified before the rebind is scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing the flags under the lock means a flow change that arrives
        // during this pass sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSfRemainTimeGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfRemainTime = null;
        android.graphics.Bitmap viewModelSfQrCodeGetValue = null;
        com.dradalia.talsaro.presentation.facilityadmin.attitude.SimpleAttdSettingViewModel viewModel = this.viewModel;
        kotlinx.coroutines.flow.StateFlow viewModelSfTimeColor = null;
        java.lang.Boolean viewModelSfExpiredQrCodeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSfTimeColorGetValue = 0;
        kotlinx.coroutines.flow.StateFlow viewModelSfQrCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSfExpiredQrCodeGetValue = false;
        java.lang.Integer viewModelSfTimeColorGetValue = null;
        kotlinx.coroutines.flow.StateFlow viewModelSfExpiredQrCode = null;

        // 0x3f is the union of all six bits, so the flow reads inside run only when at least one
        // bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the remaining-time, view model and full invalidate bits. With no model
            // the flow is null, and the text value stays null.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read viewModel != null ? viewModel.getSfRemainTime() : null
                    viewModelSfRemainTime = ((viewModel) != null) ? viewModel.getSfRemainTime() : null;
                    // Registers the flow as local field 0, so its emissions reach
                    // onRemainTimeChanged.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfRemainTime);


                    if (viewModelSfRemainTime != null) {
                        // read viewModel.sfRemainTime.value
                        viewModelSfRemainTimeGetValue = (java.lang.String) viewModelSfRemainTime.getValue();
                    }
            }
            // 0x32 covers the QR code bit plus the view model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                    // read viewModel != null ? viewModel.getSfQrCode() : null
                    viewModelSfQrCode = ((viewModel) != null) ? viewModel.getSfQrCode() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfQrCode);


                    if (viewModelSfQrCode != null) {
                        // read viewModel.sfQrCode.value
                        viewModelSfQrCodeGetValue = (android.graphics.Bitmap) viewModelSfQrCode.getValue();
                    }
            }
            // 0x34 covers the time color. safeUnbox turns a missing model, flow or value into
            // color 0.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read viewModel != null ? viewModel.getSfTimeColor() : null
                    viewModelSfTimeColor = ((viewModel) != null) ? viewModel.getSfTimeColor() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfTimeColor);


                    if (viewModelSfTimeColor != null) {
                        // read viewModel.sfTimeColor.value
                        viewModelSfTimeColorGetValue = (java.lang.Integer) viewModelSfTimeColor.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sfTimeColor.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSfTimeColorGetValue = ViewDataBinding.safeUnbox(viewModelSfTimeColorGetValue);
            }
            // 0x38 covers the expired flag. safeUnbox turns a missing value into false.
            if ((dirtyFlags & 0x38L) != 0) {

                    // read viewModel != null ? viewModel.getSfExpiredQrCode() : null
                    viewModelSfExpiredQrCode = ((viewModel) != null) ? viewModel.getSfExpiredQrCode() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfExpiredQrCode);


                    if (viewModelSfExpiredQrCode != null) {
                        // read viewModel.sfExpiredQrCode.value
                        viewModelSfExpiredQrCodeGetValue = (java.lang.Boolean) viewModelSfExpiredQrCode.getValue();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sfExpiredQrCode.value)
                androidxDatabindingViewDataBindingSafeUnboxViewModelSfExpiredQrCodeGetValue = ViewDataBinding.safeUnbox(viewModelSfExpiredQrCodeGetValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full invalidate, so the listener is attached once rather than on
            // every flow change.
            this.ibQrRefresh.setOnClickListener(this.refreshClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Applies the bitmap read above, which is null if the model or the flow is absent.
            com.dradalia.talsaro.extension.bindings.BindingsKt.setImgBitmap(this.ivQrCode, viewModelSfQrCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Passes the unboxed flag, so a null value arrives as false.
            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvExpiredQrCode, androidxDatabindingViewDataBindingSafeUnboxViewModelSfExpiredQrCodeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Text and color are applied under separate masks, so a change of color alone leaves
            // the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainTime, viewModelSfRemainTimeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Color 0 is applied when no value was read.
            this.tvRemainTime.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelSfTimeColorGetValue);
        }
    }
}
