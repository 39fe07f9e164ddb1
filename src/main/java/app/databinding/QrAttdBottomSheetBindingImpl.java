/*
 * Connects a bottom sheet layout to its controller: four StateFlows from the controller drive the
 * remaining-time text, its color, the QR bitmap and the visibility of the expired notice, and two
 * buttons call back into the controller. invalidateAll, setController and the flow callbacks in
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears the bits, reads just the flows whose bits are set, re-registers them and updates the
 * matching views. Click listeners are built once in the constructor and dispatched by source id
 * through _internalCallbackOnClick.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.rollbook.qr.bottomsheet.QrAttdBottomSheet;

import app.databinding.callback.ClickListenerAdapter;

public class QrAttdBottomSheetBindingImpl extends QrAttdBottomSheetBinding
        implements ClickListenerAdapter.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists ids of views found by id rather than by binding tag, each mapped to its slot in the
     * array filled by mapBindings, here 6, 7 and 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    // bits 0-3: sfTimeColor, sfRemainTime, sfQrCode, sfExpiredQrCode; bit 4: controller; bit 5: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tv_qr_title, 6);
        sViewsWithIds.put(ViewIdConstants.layout_image_container, 7);
        sViewsWithIds.put(ViewIdConstants.tv_attention, 8);
    }

    public QrAttdBottomSheetBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a nine-slot array: slots 0 to 5 come from the
        // binding tags on views and slots 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QrAttdBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching the StateFlow registrations 0 to 3.
        // Views are handed over in the order the superclass constructor declares them, not in slot
        // order.
        super(bindingComponent, root, 4,
                (AppCompatTextView) bindings[4],
                (AppCompatImageView) bindings[1],
                (LinearLayoutCompat) bindings[7],
                (AppCompatTextView) bindings[8],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[3]);
        // Mapping is done, so the binding tags are cleared from the bound views, and setRootTag
        // stores this binding on the root so the view can be mapped back to it.
        this.ibQrRefresh.setTag(null);
        this.ivQrCode.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClose.setTag(null);
        this.tvExpiredQrCode.setTag(null);
        this.tvRemainTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback1 = new ClickListenerAdapter(this, 1);
        // Runs after the listeners exist, so the first pass sets them along with every bound
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all pending bits with bit 5 only. Every mask in executeBindings() includes bit 5 (for
            // example 0x31 = bits 5, 4 and 0), so every value is recomputed.
            mDirtyFlags = 0x20L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // can share one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id so the caller knows this layout has no such variable.
        boolean variableSet = true;
        // 3 is the controller variable id
        if (3 == variableId) {
            setController((QrAttdBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable QrAttdBottomSheet Controller) {
        // The field is written before bit 4 is set, so the next pass reads the new controller. Bit
        // 4 is in masks 0x31, 0x32, 0x34 and 0x38, so all four flows are re-read and
        // re-registered, but not in 0x20, so the click listeners are not reassigned.
        this.controller = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear of the change under id 3, the same id setVariable
        // accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot passed to updateStateFlowRegistration in executeBindings(), 0 to
        // 3. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSfTimeColor((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeSfRemainTime((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeSfQrCode((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeSfExpiredQrCode((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole object changing, as when the flow emits; bit 0 is set and
     * true is returned so ViewDataBinding requests a rebind. Any other fieldId is ignored and
     * returns false.
     */
    private boolean onChangeSfTimeColor(kotlinx.coroutines.flow.StateFlow SfTimeColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeSfTimeColor, marking bit 1 for the remaining-time text.
     */
    private boolean onChangeSfRemainTime(kotlinx.coroutines.flow.StateFlow SfRemainTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 2 for the QR bitmap.
     */
    private boolean onChangeSfQrCode(kotlinx.coroutines.flow.StateFlow SfQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 3 for the expired flag.
     */
    private boolean onChangeSfExpiredQrCode(kotlinx.coroutines.flow.StateFlow SfExpiredQrCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a flow that emits while views are
        // being updated sets fresh bits and causes another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sfExpiredQrCodeGetValue = null;
        java.lang.Integer sfTimeColorGetValue = null;
        int sfTimeColorGetValueViewDataBindingSafeUnboxColorInt0 = 0;
        java.lang.String sfRemainTimeGetValue = null;
        Bitmap sfQrCodeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSfExpiredQrCodeGetValue = false;
        kotlinx.coroutines.flow.StateFlow controllerSfTimeColor = null;
        kotlinx.coroutines.flow.StateFlow controllerSfRemainTime = null;
        kotlinx.coroutines.flow.StateFlow controllerSfQrCode = null;
        kotlinx.coroutines.flow.StateFlow controllerSfExpiredQrCode = null;
        QrAttdBottomSheet controller = this.controller;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after sfTimeColor alone emits, dirtyFlags is 0x01, which matches 0x31 but
            // none of 0x32, 0x34 or 0x38, so only this block runs and only the text color is set.
            if ((dirtyFlags & 0x31L) != 0) {
                if (controller != null) {
                    // read controller.sfTimeColor
                    controllerSfTimeColor = controller.getSfTimeColor();
                }
                // Registers slot 0 on the flow just read, which can differ after a controller
                // change, so later emissions of this flow reach onFieldChange with slot 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, controllerSfTimeColor);
                if (controllerSfTimeColor != null) {
                    sfTimeColorGetValue = (java.lang.Integer) controllerSfTimeColor.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(controller.sfTimeColor.getValue())
                sfTimeColorGetValueViewDataBindingSafeUnboxColorInt0 = ViewDataBinding.safeUnbox(sfTimeColorGetValue);
            }
            if((dirtyFlags & 0x32L) != 0) {
                    if (controller != null) {
                        // read controller.sfRemainTime
                        controllerSfRemainTime = controller.getSfRemainTime();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, controllerSfRemainTime);
                    if (controllerSfRemainTime != null) {
                        sfRemainTimeGetValue = (java.lang.String) controllerSfRemainTime.getValue();
                    }
            }
            if((dirtyFlags & 0x34L) != 0) {
                    if (controller != null) {
                        // read controller.sfQrCode
                        controllerSfQrCode = controller.getSfQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, controllerSfQrCode);
                    if (controllerSfQrCode != null) {
                        sfQrCodeGetValue = (Bitmap) controllerSfQrCode.getValue();
                    }
            }
            if((dirtyFlags & 0x38L) != 0) {
                    if (controller != null) {
                        // read controller.sfExpiredQrCode
                        controllerSfExpiredQrCode = controller.getSfExpiredQrCode();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, controllerSfExpiredQrCode);
                    if (controllerSfExpiredQrCode != null) {
                        sfExpiredQrCodeGetValue = (java.lang.Boolean) controllerSfExpiredQrCode.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(controller.sfExpiredQrCode.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxSfExpiredQrCodeGetValue = ViewDataBinding.safeUnbox(sfExpiredQrCodeGetValue);
            }
        }
        // Only a full rebind assigns the listeners; flow changes and setController leave them in
        // place.
        if ((dirtyFlags & 0x20L) != 0) {
            this.ibQrRefresh.setOnClickListener(mCallback1);
            this.tvClose.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            BindingsKt.setImgBitmap(this.ivQrCode, sfQrCodeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            BindingsKt.setVisibleIf(this.tvExpiredQrCode, androidxDatabindingViewDataBindingSafeUnboxSfExpiredQrCodeGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The adapter compares the new text with the current one before setting it, so
            // repeated emissions of equal text do not reset the view.
            TextViewBindingAdapter.setText(this.tvRemainTime, sfRemainTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Runs in the same pass as the text update when both bits are set, as after
            // setController.
            this.tvRemainTime.setTextColor(sfTimeColorGetValueViewDataBindingSafeUnboxColorInt0);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids are those given to ClickListenerAdapter in the constructor: 1 is the refresh
        // button, 2 the close button. A click before a controller is set does nothing.
        switch(sourceId) {
            case 1: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                QrAttdBottomSheet controller = this.controller;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.getUserToken();
                }
                break;
            }
            case 2: {
                // controller != null
                boolean controllerJavaLangObjectNull = false;
                QrAttdBottomSheet controller = this.controller;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {
                    controller.dismiss();
                }
                break;
            }
        }
    }
}
