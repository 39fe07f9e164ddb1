/*
 * Binds a screen with a year label, previous and next year arrows, a price area and a confirm
 * label to a PhotoPurchaseBuySelectMonthViewModel. Six StateFlows drive the body and price
 * visibility, the enabled state of the arrows and confirm controls, and the year text, while four
 * click listeners pass taps to the view model. setViewModel, invalidateAll and onFieldChange each
 * only OR a bit into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock. It re-reads a flow only when that flow's bit, the view-model bit or the
 * full-refresh bit is set, and it updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.photopurchase.PhotoPurchaseBuySelectMonthViewModel;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ClickCallback so each ClickListenerAdapter can send its tap back here with the source
 * id it was built with.
 */
public class PhotoPurchaseBuySelectMonthBinding extends ActivityPhotoPurchaseBuySelectMonthBinding implements ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 7 to 10 of the bindings array. Slots 0 to 6 hold the views the
     * layout marks for binding, which is why mapBindings is asked for 11 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 7);
        sViewsWithIds.put(ViewIdConstants.includedItem, 8);
        sViewsWithIds.put(ViewIdConstants.layoutYear, 9);
        sViewsWithIds.put(ViewIdConstants.listView, 10);
    }

    // views
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener nextYearClickListener;
    private final View.OnClickListener priceClickListener;
    private final View.OnClickListener lastYearClickListener;

    /**
     * One bit per pending change. Bits 0x1 to 0x20 are the six flows in local field order:
     * bodyVisible, currentYear, availableBuyConfirm, enableNextYear, enableLastYear, priceVisible.
     * Bit 0x40 marks a new view model and 0x80 a full refresh. The field is guarded by
     * synchronized(this), and the constructor's invalidateAll replaces the -1 start value with
     * 0x80.
     */
    private long dirtyFlags = -1L;

    public PhotoPurchaseBuySelectMonthBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 11, sIncludes,
                sViewsWithIds));
    }

    private PhotoPurchaseBuySelectMonthBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Passes 6 as the local field count, one observer slot for each StateFlow registered in
        // executeBindings. The included layouts in slots 7 and 8 are bound through their own bind
        // methods and stay null when the slot is empty.
        super(bindingComponent, root, 6,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                bindings[8] != null ? MonthLayoutBinding.bind((View) bindings[8]) : null,
                bindings[7] != null ? IncludedToolbarBinding.bind((View) bindings[7]) : null,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[9],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (ListView) bindings[10]
        );
        // Clears the tags the bound views carried for mapping, after which setRootTag ties this
        // binding to the root view.
        this.imgLastYear.setTag(null);
        this.imgNextYear.setTag(null);
        this.layoutBody.setTag(null);
        this.layoutPrice.setTag(null);
        this.lblConfirm.setTag(null);
        this.lblYear.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new ClickListenerAdapter(this, 4);
        nextYearClickListener = new ClickListenerAdapter(this, 2);
        priceClickListener = new ClickListenerAdapter(this, 3);
        lastYearClickListener = new ClickListenerAdapter(this, 1);
        // Marks everything dirty, so the first executeBindings pass attaches the listeners and
        // reads every flow.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x80 lies inside every mask executeBindings tests, so
            // the next pass redoes all views and attaches the listeners again.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set while a pass was already running.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (20 == variableId) {
            setViewModel((PhotoPurchaseBuySelectMonthViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(PhotoPurchaseBuySelectMonthViewModel ViewModel) {
        // The field is written before bit 0x40 is set, so the pass that bit triggers reads the new
        // model. notifyPropertyChanged(20) then tells observers of this binding that variable 20
        // changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: setting a model leaves dirtyFlags at 0x40. That bit is inside masks 0xc1 to
            // 0xe0, so every flow is re-read and re-registered, but it is not inside 0x80, so the
            // listeners are not attached again.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings, so
        // case n must stay paired with registration slot n and its bit 1 << n.
        switch (localFieldId) {
            case 0:
                return onBodyVisibleChanged((StateFlow) object, fieldId);
            case 1:
                return onCurrentYearChanged((StateFlow) object, fieldId);
            case 2:
                return onAvailableBuyConfirmChanged((StateFlow) object, fieldId);
            case 3:
                return onEnableNextYearChanged((StateFlow) object, fieldId);
            case 4:
                return onEnableLastYearChanged((StateFlow) object, fieldId);
            case 5:
                return onPriceVisibleChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onBodyVisibleChanged(StateFlow ViewModelBodyVisible, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false and no rebind is
        // requested for it.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCurrentYearChanged(StateFlow ViewModelCurrentYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvailableBuyConfirmChanged(StateFlow ViewModelAvailableBuyConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnableNextYearChanged(StateFlow ViewModelEnableNextYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEnableLastYearChanged(StateFlow ViewModelEnableLastYear, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onPriceVisibleChanged(StateFlow ViewModelPriceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that lands during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int ViewModelBodyVisibleViewVISIBLEViewINVISIBLE = 0;
        // The model is read once into a local, so the whole pass uses one model even if
        // setViewModel runs at the same time.
        PhotoPurchaseBuySelectMonthViewModel ViewModel = mViewModel;
        String ViewModelCurrentYearGetValue = null;
        boolean ViewModelAvailableBuyConfirmGetValue = false;
        boolean ViewModelEnableNextYearGetValue = false;
        int ViewModelPriceVisibleViewVISIBLEViewGONE = 0;
        boolean ViewModelEnableLastYearGetValue = false;

        // 0xff covers all eight pending-change bits; when none is set, no flow is read.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow ViewModelBodyVisible = null;
                if (ViewModel != null) {
                    // read ViewModel.bodyVisible
                    ViewModelBodyVisible = ViewModel.getBodyVisible();
                }
                // Swaps the flow observed in slot 0 for the one just read, or stops observing when
                // it is null, so later emissions come back through onFieldChange case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelBodyVisible);
                // read ViewModel.bodyVisible.getValue()
                boolean ViewModelBodyVisibleGetValue = ViewDataBinding.safeUnbox(ViewModelBodyVisible != null ? (Boolean) ViewModelBodyVisible.getValue() : null);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (ViewModelBodyVisibleGetValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }

                // read ViewModel.bodyVisible.getValue() ? View.VISIBLE : View.INVISIBLE
                ViewModelBodyVisibleViewVISIBLEViewINVISIBLE = ViewModelBodyVisibleGetValue ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow ViewModelCurrentYear = null;
                if (ViewModel != null) {
                    // read ViewModel.currentYear
                    ViewModelCurrentYear = ViewModel.getCurrentYear();
                }
                // With no model or no flow, the year text stays null and lblYear is given null
                // text below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelCurrentYear);
                if (ViewModelCurrentYear != null) {
                    // read ViewModel.currentYear.getValue()
                    ViewModelCurrentYearGetValue = (String) ViewModelCurrentYear.getValue();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow ViewModelAvailableBuyConfirm = null;
                if (ViewModel != null) {
                    // read ViewModel.availableBuyConfirm
                    ViewModelAvailableBuyConfirm = ViewModel.getAvailableBuyConfirm();
                }
                // When availableBuyConfirm is false or missing, both the price area and the
                // confirm label are disabled below.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelAvailableBuyConfirm);
                // read ViewModel.availableBuyConfirm.getValue()
                ViewModelAvailableBuyConfirmGetValue = ViewDataBinding.safeUnbox(ViewModelAvailableBuyConfirm != null ? (Boolean) ViewModelAvailableBuyConfirm.getValue() : null);
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow ViewModelEnableNextYear = null;
                if (ViewModel != null) {
                    // read ViewModel.enableNextYear
                    ViewModelEnableNextYear = ViewModel.getEnableNextYear();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelEnableNextYear);
                // read ViewModel.enableNextYear.getValue()
                ViewModelEnableNextYearGetValue = ViewDataBinding.safeUnbox(ViewModelEnableNextYear != null ? (Boolean) ViewModelEnableNextYear.getValue() : null);
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                StateFlow ViewModelEnableLastYear = null;
                if (ViewModel != null) {
                    // read ViewModel.enableLastYear
                    ViewModelEnableLastYear = ViewModel.getEnableLastYear();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelEnableLastYear);
                // read ViewModel.enableLastYear.getValue()
                ViewModelEnableLastYearGetValue = ViewDataBinding.safeUnbox(ViewModelEnableLastYear != null ? (Boolean) ViewModelEnableLastYear.getValue() : null);
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                StateFlow ViewModelPriceVisible = null;
                if (ViewModel != null) {
                    // read ViewModel.priceVisible
                    ViewModelPriceVisible = ViewModel.getPriceVisible();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelPriceVisible);
                // read ViewModel.priceVisible.getValue()
                boolean ViewModelPriceVisibleGetValue = ViewDataBinding.safeUnbox(ViewModelPriceVisible != null ? (Boolean) ViewModelPriceVisible.getValue() : null);
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (ViewModelPriceVisibleGetValue) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // read ViewModel.priceVisible.getValue() ? View.VISIBLE : View.GONE
                ViewModelPriceVisibleViewVISIBLEViewGONE = ViewModelPriceVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            this.layoutBody.setVisibility(ViewModelBodyVisibleViewVISIBLEViewINVISIBLE);
        }
        // Listeners are attached only on a full refresh. They hold no model and read mViewModel
        // when tapped, so a new model needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.imgLastYear.setOnClickListener(lastYearClickListener);
            this.imgNextYear.setOnClickListener(nextYearClickListener);
            this.layoutPrice.setOnClickListener(priceClickListener);
            this.lblConfirm.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Two sections update layoutPrice: its enabled state follows bit 0x4 and its
            // visibility follows bit 0x20.
            this.layoutPrice.setEnabled(ViewModelAvailableBuyConfirmGetValue);
            this.lblConfirm.setEnabled(ViewModelAvailableBuyConfirmGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.imgNextYear.setEnabled(ViewModelEnableNextYearGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.imgLastYear.setEnabled(ViewModelEnableLastYearGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            this.layoutPrice.setVisibility(ViewModelPriceVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.lblYear, ViewModelCurrentYearGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every case reads mViewModel into a local once and does nothing if it is null, so a tap
        // before setViewModel is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // ViewModel
                PhotoPurchaseBuySelectMonthViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.onClickLastYear
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onClickLastYear();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // ViewModel
                PhotoPurchaseBuySelectMonthViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.onClickNextYear
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onClickNextYear();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // ViewModel
                PhotoPurchaseBuySelectMonthViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.onClickPrice
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onClickPrice();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // ViewModel
                PhotoPurchaseBuySelectMonthViewModel ViewModel = mViewModel;
                // ViewModel != null
                boolean ViewModelJavaLangObjectNull = false;
                // ViewModel.onClickConfirm
                ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {


                    ViewModel.onClickConfirm();
                }
                break;
            }
        }
    }
}
