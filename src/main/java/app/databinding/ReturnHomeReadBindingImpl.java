/*
 * Binds a ReturnHomeReadViewModel's eighteen StateFlow values to the screen's views and sends
 * three click actions back to the view model. Each flow owns one registration slot and the
 * matching bit of mDirtyFlags. A flow change or a new view model only sets bits and asks for a
 * rebind. executeBindings() later takes and clears the bits, re-reads and re-registers just the
 * flows whose masks match, and writes their values into text, visibility, clickability and image
 * or background setters. Three ClickListenerAdapter instances carry ids 1 to 3, which
 * _internalCallbackOnClick turns into view model calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.returnhome.ReturnHomeReadViewModel;

/**
 * Implements ClickListenerAdapter.ClickCallback so that the three listeners built in the
 * constructor, each given this object and an id, lead to _internalCallbackOnClick, whose cases use
 * the same ids.
 */
public class ReturnHomeReadBindingImpl extends ReturnHomeReadBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * Set to null in the static block because this layout has no included layouts, and mapBindings
     * receives it as such.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 20 to 33 of the bindings array. The views in these slots are never
     * written by executeBindings(); they are only found and handed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The view in slot 0 of the mapped array. The constructor keeps it here rather than passing it
     * to the superclass.
     */
    private final FrameLayout rootLayout;
    /**
     * Listener id 1, routed to onClickCallReceiverPhone. It is set on btnReceiverPhoneNumber,
     * whose clickability follows receiverPhoneNumberEnable.
     */
    private final View.OnClickListener mCallbackReceiverPhone;
    /**
     * Listener id 2, routed to onClickCallEmergencyPhone. It is set on btnEmergencyPhoneNumber,
     * whose clickability follows emergencyPhoneNumberEnable.
     */
    private final View.OnClickListener mCallbackEmergencyPhone;
    /**
     * Listener id 3, routed to apiReturnReply. It is set on tvConfirm only in a pass where bit 19
     * is set.
     */
    private final View.OnClickListener mCallbackConfirm;
    // Bits 0-17 mark the view model's flows, bit 18 the view model itself, bit 19 the initial full bind.
    private long mDirtyFlags;

    /**
     * mapBindings walks the root view and fills an array of 34 entries, slots 0 to 33, using the
     * views' tags and the id table in sViewsWithIds. The private constructor then picks views out
     * of that array by index.
     */
    public ReturnHomeReadBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private ReturnHomeReadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of flow registration slots. Each bindings[i] is cast to the type
        // the superclass expects at that position, so a layout change that moves a view to another
        // slot or type throws ClassCastException here. The argument order differs from index
        // order, so both must be kept in step.
        super(bindingComponent, root, 18, (ImageButton)bindings[13], (ImageButton)bindings[7], (View)bindings[22], (ImageView)bindings[21], (ImageView)bindings[33], (LinearLayout)bindings[9], (ConstraintLayout)bindings[12], (View)bindings[18], (LinearLayout)bindings[27], (ConstraintLayout)bindings[6], (RelativeLayout)bindings[32], (LinearLayout)bindings[23], (LinearLayout)bindings[25], (LinearLayout)bindings[24], (ScrollView)bindings[20], (View)bindings[11], (View)bindings[30], (View)bindings[28], (TextView)bindings[2], (TextView)bindings[19], (TextView)bindings[10], (TextView)bindings[14], (TextView)bindings[29], (TextView)bindings[5], (TextView)bindings[1], (TextView)bindings[8], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[3], (TextView)bindings[15], (TextView)bindings[31], (TextView)bindings[4], (TextView)bindings[26]);
        this.mDirtyFlags = -1L;
        // Clears the layout tag on every view that executeBindings() later writes to. mapBindings
        // has already found these views, and the fields now hold them directly.
        this.btnEmergencyPhoneNumber.setTag(null);
        this.btnReceiverPhoneNumber.setTag(null);
        this.layoutEmergency.setTag(null);
        this.layoutEmergencyPhoneNumber.setTag(null);
        this.layoutEmpty.setTag(null);
        this.layoutReceiverNumber.setTag(null);
        // Slot 0 is the root FrameLayout. Its tag is cleared like the others.
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.sepEmergencyCall.setTag(null);
        this.tvClass.setTag(null);
        this.tvConfirm.setTag(null);
        this.tvEmergencyCall.setTag(null);
        this.tvEmergencyPhoneNumber.setTag(null);
        this.tvHandoverTxt.setTag(null);
        this.tvKidName.setTag(null);
        this.tvReceiverPhoneNumber.setTag(null);
        this.tvRequestDate.setTag(null);
        this.tvRequestName.setTag(null);
        this.tvReturnDate.setTag(null);
        this.tvReturnRequest.setTag(null);
        this.tvReturnTime.setTag(null);
        // Tags the root view with this binding so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // The ids 1, 2 and 3 given here must match the cases in _internalCallbackOnClick. A
        // mismatch would send a click to the wrong view model method or to none.
        this.mCallbackReceiverPhone = new ClickListenerAdapter(this, 1);
        this.mCallbackEmergencyPhone = new ClickListenerAdapter(this, 2);
        this.mCallbackConfirm = new ClickListenerAdapter(this, 3);
        // Runs last so the listener fields and all views are assigned before any bind pass reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and 524288 = 1 << 19 marks the full bind. Bit 19 is in
            // every mask in executeBindings(), so it alone refreshes all views. The -1L set earlier in the
            // constructor is replaced here.
            this.mDirtyFlags = 524288L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including a full bind or a view model change that executeBindings()
        // has not applied yet.
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is accepted. Any other id returns false and changes nothing. A
        // non-null object of the wrong type throws ClassCastException in the cast below.
        if (20 == variableId) {
            this.setViewModel((ReturnHomeReadViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ReturnHomeReadViewModel viewModel) {
        // The field is written before the dirty bit is set. executeBindings() reads this.viewModel
        // only after taking the bits, so it sees the new model.
        this.viewModel = viewModel;
        synchronized(this) {
            // 262144 is 1 << 18. Together with bit 19 it forms 786432, which is part of every flow
            // mask, so all eighteen flows are re-read and moved to the new model's flows. The
            // tvConfirm listener is guarded by bit 19 alone and is not set again.
            this.mDirtyFlags |= 262144L;
        }

        // Reports property id 20, the same id setVariable accepts, to anything observing this
        // binding.
        this.notifyPropertyChanged(20);
        // Asks for a bind pass. The bits set above decide what that pass refreshes.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot used in executeBindings(), 0-17. It matches both the 18 passed
        // to the superclass and bits 0-17 of mDirtyFlags. Unknown slots report no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeTvConfirmVisible((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 1:
                return this.onChangeReturnDate((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 2:
                return this.onChangeEmergencyPhoneNumber((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 3:
                return this.onChangeReturnTime((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 4:
                return this.onChangeReturnRequestMessage((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 5:
                return this.onChangeRequestName((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 6:
                return this.onChangeEmergencyNameVisible((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 7:
                return this.onChangeReceiverName((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 8:
                return this.onChangeEmergencyPhoneNumberEnable((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 9:
                return this.onChangeEmergencyVisible((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 10:
                return this.onChangeEmergencyName((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 11:
                return this.onChangeRequestDate((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 12:
                return this.onChangeChildName((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 13:
                return this.onChangeEmergencyCallBackground((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 14:
                return this.onChangeClassName((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 15:
                return this.onChangeReceiverPhoneNumber((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 16:
                return this.onChangeReceiverCallBackground((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            case 17:
                return this.onChangeReceiverPhoneNumberEnable((kotlinx.coroutines.flow.StateFlow)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * All eighteen onChange methods share this shape. Only fieldId 0 counts as a change: it ORs
     * the slot's bit, 1 << slot, into mDirtyFlags under the lock and returns true so the
     * superclass requests a rebind. Any other fieldId returns false and sets nothing. For slot 0
     * the bit is 1.
     */
    private boolean onChangeTvConfirmVisible(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    /**
     * Slot 1 sets bit value 2. In executeBindings(), 2 & 786434 is non-zero, so returnDate is
     * re-read and written to tvReturnDate.
     */
    private boolean onChangeReturnDate(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
    }

    private boolean onChangeEmergencyPhoneNumber(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        }
    }

    private boolean onChangeReturnTime(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        }
    }

    private boolean onChangeReturnRequestMessage(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        }
    }

    private boolean onChangeRequestName(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        }
    }

    /**
     * Slot 6 sets 64. The value read for it drives both sepEmergencyCall and tvEmergencyCall, so
     * one emit changes the visibility of both.
     */
    private boolean onChangeEmergencyNameVisible(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        }
    }

    private boolean onChangeReceiverName(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        }
    }

    private boolean onChangeEmergencyPhoneNumberEnable(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        }
    }

    private boolean onChangeEmergencyVisible(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        }
    }

    private boolean onChangeEmergencyName(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        }
    }

    private boolean onChangeRequestDate(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        }
    }

    private boolean onChangeChildName(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        }
    }

    /**
     * Slot 13 sets 8192. It lies in mask 794624, which re-reads the Integer flow and passes it to
     * setBackgroundResource on btnEmergencyPhoneNumber.
     */
    private boolean onChangeEmergencyCallBackground(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8192L;
                return true;
            }
        }
    }

    private boolean onChangeClassName(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16384L;
                return true;
            }
        }
    }

    private boolean onChangeReceiverPhoneNumber(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32768L;
                return true;
            }
        }
    }

    private boolean onChangeReceiverCallBackground(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 65536L;
                return true;
            }
        }
    }

    /**
     * Slot 17 sets 131072, the highest flow bit. Bit 18 above it is reserved for view model
     * changes.
     */
    private boolean onChangeReceiverPhoneNumberEnable(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 131072L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copies and clears under the same lock the bit setters use. A change that arrives while
        // this pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // A local copy, so one pass reads every flow from a single model. A null model makes every
        // flow below null.
        ReturnHomeReadViewModel viewModel = this.viewModel;
        boolean tvConfirmVisible;
        boolean emergencyNameVisible;
        String receiverName;
        boolean emergencyPhoneNumberEnable;
        int receiverCallBackground;
        boolean receiverPhoneNumberEnable;
        String returnDate;
        String returnTime;
        String returnRequestMessage;
        String requestName;
        String requestDate;
        String childName;
        int emergencyCallBackground;
        String emergencyName;
        String emergencyPhoneNumber;
        boolean emergencyVisible;
        String className;
        String receiverPhoneNumber;
        // 1048575 is (1 << 20) - 1, covering bits 0 to 19. When none is set, all values take
        // defaults. No view block below matches either, so nothing is written.
        if ((dirtyFlags & 1048575L) != 0L) {
            // Each flow mask is 786432 (bits 18 and 19) plus the flow's own bit; here that is bit
            // 0. Example: if only returnDate changed, dirtyFlags is 2, and 2 & 786433 is 0, so
            // tvConfirmVisible stays false. Its view block uses the same mask, so that default
            // never reaches a view.
            if ((dirtyFlags & 786433L) != 0L) {
                kotlinx.coroutines.flow.StateFlow tvConfirmVisibleFlow = viewModel != null ? viewModel.getTvConfirmVisible() : null;
                // Re-registering on every read moves the observer from an old model's flow to the
                // current one. A null flow clears slot 0, so a dropped model's flow no longer
                // reaches onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, tvConfirmVisibleFlow);
                // safeUnbox turns a missing or null Boolean into false. So with no model,
                // layoutEmpty and tvConfirm get false.
                tvConfirmVisible = ViewDataBinding.safeUnbox(tvConfirmVisibleFlow != null ? (Boolean)tvConfirmVisibleFlow.getValue() : null);
            } else {
                tvConfirmVisible = false;
            }

            if ((dirtyFlags & 786434L) != 0L) {
                kotlinx.coroutines.flow.StateFlow returnDateFlow = viewModel != null ? viewModel.getReturnDate() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, returnDateFlow);
                // A null model or a null flow value leaves returnDate null, and that null is what
                // setText receives for tvReturnDate.
                returnDate = returnDateFlow != null ? (String)returnDateFlow.getValue() : null;
            } else {
                returnDate = null;
            }

            if ((dirtyFlags & 786436L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyPhoneNumberFlow = viewModel != null ? viewModel.getEmergencyPhoneNumber() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, emergencyPhoneNumberFlow);
                emergencyPhoneNumber = emergencyPhoneNumberFlow != null ? (String)emergencyPhoneNumberFlow.getValue() : null;
            } else {
                emergencyPhoneNumber = null;
            }

            if ((dirtyFlags & 786440L) != 0L) {
                kotlinx.coroutines.flow.StateFlow returnTimeFlow = viewModel != null ? viewModel.getReturnTime() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, returnTimeFlow);
                returnTime = returnTimeFlow != null ? (String)returnTimeFlow.getValue() : null;
            } else {
                returnTime = null;
            }

            if ((dirtyFlags & 786448L) != 0L) {
                kotlinx.coroutines.flow.StateFlow returnRequestMessageFlow = viewModel != null ? viewModel.getReturnRequestMessage() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, returnRequestMessageFlow);
                returnRequestMessage = returnRequestMessageFlow != null ? (String)returnRequestMessageFlow.getValue() : null;
            } else {
                returnRequestMessage = null;
            }

            if ((dirtyFlags & 786464L) != 0L) {
                kotlinx.coroutines.flow.StateFlow requestNameFlow = viewModel != null ? viewModel.getRequestName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, requestNameFlow);
                requestName = requestNameFlow != null ? (String)requestNameFlow.getValue() : null;
            } else {
                requestName = null;
            }

            if ((dirtyFlags & 786496L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyNameVisibleFlow = viewModel != null ? viewModel.getEmergencyNameVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, emergencyNameVisibleFlow);
                emergencyNameVisible = ViewDataBinding.safeUnbox(emergencyNameVisibleFlow != null ? (Boolean)emergencyNameVisibleFlow.getValue() : null);
            } else {
                emergencyNameVisible = false;
            }

            if ((dirtyFlags & 786560L) != 0L) {
                kotlinx.coroutines.flow.StateFlow receiverNameFlow = viewModel != null ? viewModel.getReceiverName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, receiverNameFlow);
                receiverName = receiverNameFlow != null ? (String)receiverNameFlow.getValue() : null;
            } else {
                receiverName = null;
            }

            if ((dirtyFlags & 786688L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyPhoneNumberEnableFlow = viewModel != null ? viewModel.getEmergencyPhoneNumberEnable() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, emergencyPhoneNumberEnableFlow);
                emergencyPhoneNumberEnable = ViewDataBinding.safeUnbox(emergencyPhoneNumberEnableFlow != null ? (Boolean)emergencyPhoneNumberEnableFlow.getValue() : null);
            } else {
                emergencyPhoneNumberEnable = false;
            }

            if ((dirtyFlags & 786944L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyVisibleFlow = viewModel != null ? viewModel.getEmergencyVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, emergencyVisibleFlow);
                // This one flag decides the visibility of the whole layoutEmergency block.
                emergencyVisible = ViewDataBinding.safeUnbox(emergencyVisibleFlow != null ? (Boolean)emergencyVisibleFlow.getValue() : null);
            } else {
                emergencyVisible = false;
            }

            if ((dirtyFlags & 787456L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyNameFlow = viewModel != null ? viewModel.getEmergencyName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, emergencyNameFlow);
                emergencyName = emergencyNameFlow != null ? (String)emergencyNameFlow.getValue() : null;
            } else {
                emergencyName = null;
            }

            if ((dirtyFlags & 788480L) != 0L) {
                kotlinx.coroutines.flow.StateFlow requestDateFlow = viewModel != null ? viewModel.getRequestDate() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, requestDateFlow);
                requestDate = requestDateFlow != null ? (String)requestDateFlow.getValue() : null;
            } else {
                requestDate = null;
            }

            if ((dirtyFlags & 790528L) != 0L) {
                kotlinx.coroutines.flow.StateFlow childNameFlow = viewModel != null ? viewModel.getChildName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, childNameFlow);
                childName = childNameFlow != null ? (String)childNameFlow.getValue() : null;
            } else {
                childName = null;
            }

            if ((dirtyFlags & 794624L) != 0L) {
                kotlinx.coroutines.flow.StateFlow emergencyCallBackgroundFlow = viewModel != null ? viewModel.getEmergencyCallBackground() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, emergencyCallBackgroundFlow);
                // A null Integer unboxes to 0, and that 0 is what setBackgroundResource receives.
                emergencyCallBackground = ViewDataBinding.safeUnbox(emergencyCallBackgroundFlow != null ? (Integer)emergencyCallBackgroundFlow.getValue() : null);
            } else {
                emergencyCallBackground = 0;
            }

            if ((dirtyFlags & 802816L) != 0L) {
                kotlinx.coroutines.flow.StateFlow classNameFlow = viewModel != null ? viewModel.getClassName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, classNameFlow);
                className = classNameFlow != null ? (String)classNameFlow.getValue() : null;
            } else {
                className = null;
            }

            if ((dirtyFlags & 819200L) != 0L) {
                kotlinx.coroutines.flow.StateFlow receiverPhoneNumberFlow = viewModel != null ? viewModel.getReceiverPhoneNumber() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 15, receiverPhoneNumberFlow);
                receiverPhoneNumber = receiverPhoneNumberFlow != null ? (String)receiverPhoneNumberFlow.getValue() : null;
            } else {
                receiverPhoneNumber = null;
            }

            if ((dirtyFlags & 851968L) != 0L) {
                kotlinx.coroutines.flow.StateFlow receiverCallBackgroundFlow = viewModel != null ? viewModel.getReceiverCallBackground() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, receiverCallBackgroundFlow);
                // Same defaulting as the emergency background. The result goes to setImageResource
                // rather than a background setter.
                receiverCallBackground = ViewDataBinding.safeUnbox(receiverCallBackgroundFlow != null ? (Integer)receiverCallBackgroundFlow.getValue() : null);
            } else {
                receiverCallBackground = 0;
            }

            if ((dirtyFlags & 917504L) != 0L) {
                kotlinx.coroutines.flow.StateFlow receiverPhoneNumberEnableFlow = viewModel != null ? viewModel.getReceiverPhoneNumberEnable() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 17, receiverPhoneNumberEnableFlow);
                receiverPhoneNumberEnable = ViewDataBinding.safeUnbox(receiverPhoneNumberEnableFlow != null ? (Boolean)receiverPhoneNumberEnableFlow.getValue() : null);
            } else {
                receiverPhoneNumberEnable = false;
            }
        } else {
            // Only reached when no bit 0 to 19 is set. These defaults exist so the locals are
            // assigned; no view block uses them in this case.
            receiverPhoneNumberEnable = false;
            receiverCallBackground = 0;
            emergencyVisible = false;
            tvConfirmVisible = false;
            emergencyCallBackground = 0;
            className = null;
            emergencyName = null;
            emergencyPhoneNumber = null;
            childName = null;
            emergencyNameVisible = false;
            receiverName = null;
            emergencyPhoneNumberEnable = false;
            receiverPhoneNumber = null;
            requestDate = null;
            requestName = null;
            returnDate = null;
            returnRequestMessage = null;
            returnTime = null;
        }

        // Every view block repeats the exact mask of the value it writes. A view is touched only
        // when its value was re-read above in this pass.
        if ((dirtyFlags & 794624L) != 0L) {
            BindingsKt.setBackgroundResource(this.btnEmergencyPhoneNumber, emergencyCallBackground);
        }

        if ((dirtyFlags & 786688L) != 0L) {
            // setOnClick sets the listener and then sets clickable to the flag. When the flag is
            // false the listener stays attached and only clickability changes. The same flag also
            // drives visibility of layoutEmergencyPhoneNumber.
            ViewBindingAdapter.setOnClick(this.btnEmergencyPhoneNumber, this.mCallbackEmergencyPhone, emergencyPhoneNumberEnable);
            BindingsKt.setVisibleIf(this.layoutEmergencyPhoneNumber, emergencyPhoneNumberEnable);
        }

        if ((dirtyFlags & 851968L) != 0L) {
            BindingsKt.setImageResource(this.btnReceiverPhoneNumber, receiverCallBackground);
        }

        if ((dirtyFlags & 917504L) != 0L) {
            // Same pattern for the receiver button: the listener stays attached, clickability
            // follows receiverPhoneNumberEnable, and the same flag shows or hides
            // layoutReceiverNumber.
            ViewBindingAdapter.setOnClick(this.btnReceiverPhoneNumber, this.mCallbackReceiverPhone, receiverPhoneNumberEnable);
            BindingsKt.setVisibleIf(this.layoutReceiverNumber, receiverPhoneNumberEnable);
        }

        if ((dirtyFlags & 786944L) != 0L) {
            BindingsKt.setVisibleIf(this.layoutEmergency, emergencyVisible);
        }

        if ((dirtyFlags & 786433L) != 0L) {
            // One flag controls both layoutEmpty and tvConfirm, so they are shown or hidden
            // together.
            BindingsKt.setVisibleIf(this.layoutEmpty, tvConfirmVisible);
            BindingsKt.setVisibleIf(this.tvConfirm, tvConfirmVisible);
        }

        if ((dirtyFlags & 786496L) != 0L) {
            BindingsKt.setVisibleIf(this.sepEmergencyCall, emergencyNameVisible);
            BindingsKt.setVisibleIf(this.tvEmergencyCall, emergencyNameVisible);
        }

        if ((dirtyFlags & 802816L) != 0L) {
            TextViewBindingAdapter.setText(this.tvClass, className);
        }

        // Bit 19 only, so the listener is set during a full bind and not when the view model is
        // replaced. The callback reads this.viewModel at click time, so a replaced model is still
        // the one called.
        if ((dirtyFlags & 524288L) != 0L) {
            this.tvConfirm.setOnClickListener(this.mCallbackConfirm);
        }

        if ((dirtyFlags & 787456L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmergencyCall, emergencyName);
        }

        if ((dirtyFlags & 786436L) != 0L) {
            TextViewBindingAdapter.setText(this.tvEmergencyPhoneNumber, emergencyPhoneNumber);
        }

        if ((dirtyFlags & 786560L) != 0L) {
            // receiverName is written into tvHandoverTxt. Changing which view shows it means
            // changing this target, not the mask.
            TextViewBindingAdapter.setText(this.tvHandoverTxt, receiverName);
        }

        if ((dirtyFlags & 790528L) != 0L) {
            TextViewBindingAdapter.setText(this.tvKidName, childName);
        }

        if ((dirtyFlags & 819200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReceiverPhoneNumber, receiverPhoneNumber);
        }

        if ((dirtyFlags & 788480L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRequestDate, requestDate);
        }

        if ((dirtyFlags & 786464L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRequestName, requestName);
        }

        if ((dirtyFlags & 786434L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReturnDate, returnDate);
        }

        if ((dirtyFlags & 786448L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReturnRequest, returnRequestMessage);
        }

        if ((dirtyFlags & 786440L) != 0L) {
            TextViewBindingAdapter.setText(this.tvReturnTime, returnTime);
        }

    }

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry ties a view id to an array slot. For example, the scrollview id fills slot
        // 20, which the constructor casts to ScrollView for the superclass. Slots here must not
        // overlap the tagged slots 0 to 19.
        sViewsWithIds.put(ViewIdConstants.scrollview, 20);
        sViewsWithIds.put(ViewIdConstants.img_kid_photo, 21);
        sViewsWithIds.put(ViewIdConstants.header_separator, 22);
        sViewsWithIds.put(ViewIdConstants.layout_return_date, 23);
        sViewsWithIds.put(ViewIdConstants.layout_return_time, 24);
        sViewsWithIds.put(ViewIdConstants.layout_return_method, 25);
        sViewsWithIds.put(ViewIdConstants.tv_way_to_return, 26);
        sViewsWithIds.put(ViewIdConstants.layout_guardian, 27);
        sViewsWithIds.put(ViewIdConstants.sep_receiver_phone_number, 28);
        sViewsWithIds.put(ViewIdConstants.tv_emergency_title, 29);
        sViewsWithIds.put(ViewIdConstants.sep_emergency_phone_number, 30);
        sViewsWithIds.put(ViewIdConstants.tv_return_request2, 31);
        sViewsWithIds.put(ViewIdConstants.layout_request, 32);
        sViewsWithIds.put(ViewIdConstants.img_photo, 33);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ReturnHomeReadViewModel viewModel;
        // sourceId is the number each ClickListenerAdapter was built with in the constructor. Ids
        // other than 1 to 3 do nothing.
        switch(sourceId) {
            case 1:
                // The model is read at click time, so the current one is called. If no model is
                // set, the click is ignored.
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickCallReceiverPhone();
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClickCallEmergencyPhone();
                }
                break;
            case 3:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    // Case 3 has no break, but it is the last case, so nothing falls through.
                    viewModel.apiReturnReply();
                }
        }

    }

}
