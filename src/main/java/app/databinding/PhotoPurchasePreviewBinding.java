/*
 * Binds the photo purchase preview screen to its view model. A StateFlow<Boolean> switches the
 * body layout between visible and invisible. The price layout and the confirm label forward clicks
 * to the view model's onClickPrice and onClickConfirm. mDirtyFlags uses bit 1 for the body flow, 2
 * for the view model and 4 for a full invalidate. setViewModel, the flow observer and
 * invalidateAll set these bits, and executeBindings clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectPreviewViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class PhotoPurchasePreviewBinding extends PhotoPurchaseBuySelectPreviewBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.includedMonthLayout, 4);
        sViewsWithIds.put(ViewIdConstants.listView, 5);
    }

    private final View.OnClickListener onPriceCallback;
    private final View.OnClickListener onConfirmCallback;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PhotoPurchasePreviewBinding(DataBindingComponent bindingComponent, View view) {
        // 6 is the slot count: the highest mapped slot, 5, plus one.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PhotoPurchasePreviewBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A missing month include gives a null MonthLayoutBinding instead of a failure.
        super(bindingComponent, view, 1, (MonthLayoutBinding) (bindings[4] != null ? MonthLayoutBinding.bind((View) bindings[4]) : null), (LinearLayout) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[3], (ListView) bindings[5]);

        this.layoutBody.setTag((Object) null);
        this.layoutPrice.setTag((Object) null);
        this.lblConfirm.setTag((Object) null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(view);

        // The ids are matched in _internalCallbackOnClick: 1 is price, 2 is confirm.
        onConfirmCallback = new ClickListenerAdapter(this, 2);
        onPriceCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int i, View view) {
        PhotoPurchaseBuySelectPreviewViewModel photoPurchaseBuySelectPreviewViewModel;
        // Ids other than 1 and 2 are ignored; with no view model set, both clicks do nothing.
        switch (i) {
            case 1:
                photoPurchaseBuySelectPreviewViewModel = this.viewModel;
                if (photoPurchaseBuySelectPreviewViewModel != null) {
                    photoPurchaseBuySelectPreviewViewModel.onClickPrice();
                }
                break;
            case 2:
                photoPurchaseBuySelectPreviewViewModel = this.viewModel;
                if (photoPurchaseBuySelectPreviewViewModel != null) {
                    photoPurchaseBuySelectPreviewViewModel.onClickConfirm();
                }
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dirty;
        PhotoPurchaseBuySelectPreviewViewModel viewModel;
        StateFlow bodyVisiblePhotoPurchaseBuySelectPreviewViewModel;
        boolean visible = false;
        // Takes a snapshot and clears the flags under the lock, so changes arriving during the
        // update are kept for the next pass.
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        viewModel = this.viewModel;

        boolean isBodyVisiblePhotoPurchaseBuySelectPreviewViewModel = false;

        // 7 covers all three bits, so any change re-registers slot 0 and re-reads the flow; a null
        // view model or flow unboxes to false.
        if ((dirty & 7) != 0) {
            bodyVisiblePhotoPurchaseBuySelectPreviewViewModel = viewModel != null ? viewModel.getBodyVisible() : null;
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bodyVisiblePhotoPurchaseBuySelectPreviewViewModel);
            isBodyVisiblePhotoPurchaseBuySelectPreviewViewModel = ViewDataBinding.safeUnbox(bodyVisiblePhotoPurchaseBuySelectPreviewViewModel != null ? (Boolean) bodyVisiblePhotoPurchaseBuySelectPreviewViewModel.getValue() : null);
            if ((dirty & 7) != 0) {
                if (isBodyVisiblePhotoPurchaseBuySelectPreviewViewModel) {
                    dirty |= 16L;
                } else {
                    dirty |= 8L;
                }
            }
            visible = isBodyVisiblePhotoPurchaseBuySelectPreviewViewModel;
        }

        if ((dirty & 7) != 0) {
            // Hiding uses INVISIBLE, so the body keeps its space in the layout; for example, false
            // from a null view model blanks the body but leaves the room it takes.
            this.layoutBody.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        }
        // Only invalidateAll sets bit 4, so the listeners are attached once and kept across view
        // model changes.
        if ((dirty & 4) != 0) {
            this.layoutPrice.setOnClickListener(onPriceCallback);
            this.lblConfirm.setOnClickListener(onConfirmCallback);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 alone still passes mask 7, so body visibility is rebound together with the
            // listeners.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((PhotoPurchaseBuySelectPreviewViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PhotoPurchaseBuySelectPreviewViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 re-reads the body flow from the new view model but does not reattach the
            // listeners.
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the only slot registered, is the body flow; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeBodyVisible((StateFlow) object, fieldId);
            default:
                return false;
        }

    }


    private boolean onChangeBodyVisible(StateFlow getBodyVisible, int fieldId) {
        // Only fieldId 0 sets bit 1 and returns true, so the base class schedules a rebind of the
        // body.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
