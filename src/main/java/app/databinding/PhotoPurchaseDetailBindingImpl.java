/*
 * Binds a detail layout to a PhotoPurchaseDetailViewModel exposing six StateFlows: payment price,
 * payment date, child name, swipeLoading, expired and validity date. Each flow is registered as
 * local field 0 to 5 and owns one dirty bit, 0x1 to 0x20. Bit 0x40 marks a view model change and
 * 0x80 marks a full invalidation. executeBindings tests each flow against a mask of its own bit
 * plus those two, so one flow's emission rebinds only its own view, while a new view model or
 * invalidateAll rebinds everything. Four labels show text, lblSendLink's visibility follows
 * expired, the spinner follows swipeLoading, and two listeners forward to the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.ViewIdConstants;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

public class PhotoPurchaseDetailBindingImpl extends PhotoPurchaseDetailBinding implements RefreshListenerAdapter.RefreshCallback, ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 7 to 11; slots 0 to 6 come from tagged views: the root, the swipe
        // layout and five text labels.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 7);
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 8);
        sViewsWithIds.put(ViewIdConstants.lblInfoMonth, 9);
        sViewsWithIds.put(ViewIdConstants.lblInfoCountTotal, 10);
        sViewsWithIds.put(ViewIdConstants.layoutInfoMonth, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickCallback;
    @Nullable
    private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshCallback;

    public PhotoPurchaseDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PhotoPurchaseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed fields, one per StateFlow; the local field ids 0 to 5 used in onFieldChange
        // and the registration calls must stay inside this count.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (bindings[7] != null) ? IncludedToolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[1]
        );
        this.lblChildName.setTag(null);
        this.lblPaymentDate.setTag(null);
        this.lblPaymentPrice.setTag(null);
        this.lblSendLink.setTag(null);
        this.lblValidityDate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // listeners
        refreshCallback = new RefreshListenerAdapter(this, 1);
        clickCallback = new ClickListenerAdapter(this, 2);
        // Schedules the first pass; without it nothing is shown or wired until a flow or view
        // model change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 alone triggers a full rebind because every per-flow mask (0xc1,
                // 0xc2, 0xc4, 0xc8, 0xd0, 0xe0) includes 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any of the eight bits pending means a pass is due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20, the id setViewModel notifies with, is accepted; other ids store nothing and
        // return false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel) {
        // The field is written before 0x40 is raised, so a pass that consumes the bit already
        // reads the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 also lies in every per-flow mask, so a new view model makes every flow get
            // re-read and re-registered from the new model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slots passed to updateStateFlowRegistration: 0 price, 1 payment
        // date, 2 child name, 3 swipeLoading, 4 expired, 5 validity date.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaymentPrice((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentDate((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChildName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSwipeLoading((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelExpired((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelValidityDate((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaymentPrice(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPaymentPrice, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a change of the flow's value; each handler sets only its own flow's
            // bit and returns true so the base class schedules a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPaymentDate(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelPaymentDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelChildName(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelChildName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSwipeLoading(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSwipeLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpired(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelExpired, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelValidityDate(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelValidityDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Validity date takes the highest per-flow bit, 0x20; the next bit up, 0x40,
                    // belongs to the view model.
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps changes that arrive mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = this.viewModel;
        // Every local starts at null, false or 0 and is filled only inside a block whose mask
        // matches; each view update below tests that same mask, so only computed values reach the
        // views.
        int ViewModelExpiredGetValueIntGONEIntVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPaymentDate = null;
        java.lang.String valueViewModelPaymentDateGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSwipeLoading = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelExpired = null;
        java.lang.Boolean viewModelSwipeLoadingGetValue = null;
        java.lang.String viewModelChildNameGetValue = null;
        boolean viewModelExpiredGetValueJavaLangBooleanFalse = false;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelValidityDate = null;
        java.lang.String valueViewModelPaymentPriceGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelPaymentPrice = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelChildName = null;
        java.lang.String valueViewModelValidityDateGetValue = null;
        boolean viewModelSwipeLoadingGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelExpiredGetValue = null;

        // 0xff is the union of all eight bits, so this block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: a paymentDate emission sets only 0x2; 0x2 & 0xc1 is 0, so the price block
            // and price label are skipped while the 0xc2 date block runs.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentPrice
                        viewModelPaymentPrice = viewModel.getPaymentPrice();
                    }
                    // Registration happens even when the flow is null, as with no view model, so
                    // the slot always tracks the current model's flow.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaymentPrice);


                    if (viewModelPaymentPrice != null) {
                        // read viewModel.paymentPrice.getValue()
                        valueViewModelPaymentPriceGetValue = viewModelPaymentPrice.getValue();
                    }
            }


            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentDate
                        viewModelPaymentDate = viewModel.getPaymentDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaymentDate);


                    if (viewModelPaymentDate != null) {
                        // read viewModel.paymentDate.getValue()
                        valueViewModelPaymentDateGetValue = viewModelPaymentDate.getValue();
                    }
            }


            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.childName
                        viewModelChildName = viewModel.getChildName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelChildName);


                    if (viewModelChildName != null) {
                        // read viewModel.childName.getValue()
                        viewModelChildNameGetValue = viewModelChildName.getValue();
                    }
            }


            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.swipeLoading
                        viewModelSwipeLoading = viewModel.getSwipeLoading();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSwipeLoading);


                    // A null flow leaves the value null, which safeUnbox turns into false, so the
                    // spinner is off when no view model is set.
                    if (viewModelSwipeLoading != null) {
                        // read viewModel.swipeLoading.getValue()
                        viewModelSwipeLoadingGetValue = viewModelSwipeLoading.getValue();
                    }


                    // read safeUnbox(viewModel.swipeLoading.getValue())
                    viewModelSwipeLoadingGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSwipeLoadingGetValue);
            }


            // 0xd0 is expired's own 0x10 plus the shared bits 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expired
                        viewModelExpired = viewModel.getExpired();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelExpired);


                    // A null expired value unboxes to false and keeps lblSendLink VISIBLE; only
                    // true hides it with GONE.
                    if (viewModelExpired != null) {
                        // read viewModel.expired.getValue()
                        viewModelExpiredGetValue = viewModelExpired.getValue();
                    }


                    // read safeUnbox(viewModel.expired.getValue())
                    viewModelExpiredGetValueJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(viewModelExpiredGetValue);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelExpiredGetValueJavaLangBooleanFalse) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.expired.getValue()) ? View.GONE : View.VISIBLE
                    ViewModelExpiredGetValueIntGONEIntVISIBLE = ((viewModelExpiredGetValueJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // 0xe0 combines validity date's own 0x20 with 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validityDate
                        viewModelValidityDate = viewModel.getValidityDate();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelValidityDate);


                    if (viewModelValidityDate != null) {
                        // read viewModel.validityDate.getValue()
                        valueViewModelValidityDateGetValue = viewModelValidityDate.getValue();
                    }
            }
        }
        // Each update repeats its flow's mask, so it runs exactly when that value was computed
        // above; with no view model the label is handed null.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblChildName, viewModelChildNameGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPaymentDate, valueViewModelPaymentDateGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblPaymentPrice, valueViewModelPaymentPriceGetValue);
        }
        // Listeners are wired only on 0x80; they read whatever view model is current when they
        // fire, so a model swap needs no rewiring.
        if ((dirtyFlags & 0x80L) != 0) {

            this.lblSendLink.setOnClickListener(this.clickCallback);
            this.swipeRefresh.setOnRefreshListener(this.refreshCallback);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Only the visibility changes; the click listener stays installed while the label is
            // GONE.
            this.lblSendLink.setVisibility(ViewModelExpiredGetValueIntGONEIntVISIBLE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lblValidityDate, valueViewModelValidityDateGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The spinner follows the flow alone: a user-started refresh keeps spinning until
            // swipeLoading emits false and its 0x8 bit reaches this line.
            this.swipeRefresh.setRefreshing(viewModelSwipeLoadingGetValueJavaLangBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A refresh does nothing while no view model is set.
        if (viewModelJavaLangObjectNull) {


            viewModel.swipeRefresh();
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dradalia.talsaro.photopurchase.PhotoPurchaseDetailViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Reached from lblSendLink, the only view given clickCallback.
            viewModel.onClickSend();
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;


}
