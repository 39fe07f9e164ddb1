/*
 * Binds a report row's views to a ReportItemViewModel, whose display values are each exposed as a
 * StateFlow, plus a Glide RequestManager used for two image loads. The item and request-manager
 * setters and the flow-change callbacks set bits in dirtyFlags and lead to a rebind.
 * executeBindings then snapshots and clears those bits, re-reads and re-registers each flow whose
 * bits are set, and pushes the values into the views. Bit 13 (item) and bit 16 (invalidateAll) are
 * in every view's mask. So replacing the item or invalidating refreshes everything, while one flow
 * emission touches only the views fed by that flow.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.presentation.report.ReportItemViewModel;

public class ReportItemBinding extends BindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding tag are found through this table; tv_writer_name
        // goes to slot 7 of the array that mapBindings fills, which the private constructor passes
        // on as the last view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.tv_writer_name, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // state trackers
    private long dirtyFlags = -1;
    
    public ReportItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy into an array of 8 views, filling slots 0 to 6 from
        // tagged views and slot 7 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of StateFlow slots, 0 to 12, that executeBindings registers and
        // onFieldChange dispatches on. The array indices fix which slot is which view, so they
        // must match the layout's tags.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving each tag free
        // for other uses.
        this.ivWeather.setTag(null);
        this.ivWriterThumb.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAlarm.setTag(null);
        this.tvBabyName.setTag(null);
        this.tvDate.setTag(null);
        this.tvNoticeTalkScheduled.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Replaces the initial all-ones flag value with the invalidate-all bit and schedules the
        // first full pass; until that pass runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; nothing is lost because
                // 0x10000 is in every mask that executeBindings tests.
                dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag counts, so this stays true after a setter or flow change until
        // executeBindings clears the flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 9, 16 and 7 select item, requestManager and imageOption. Any other id returns false,
        // telling the caller the variable does not belong to this layout. A value of the wrong
        // type fails its cast with ClassCastException.
        if (9 == variableId) {
            setItem((com.dradalia.talsaro.presentation.report.ReportItemViewModel) variable);
        }
        else if (16 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        }
        else if (7 == variableId) {
            setImageOption((BindingImageType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageOption(@Nullable BindingImageType ImageOption) {
        this.imageOption = ImageOption;
    }
    @Override
    public void setItem(@Nullable com.dradalia.talsaro.presentation.report.ReportItemViewModel Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 13 is in every per-view mask, so a new item makes the next pass re-read and
            // re-register all 13 flows, moving each slot's listener to the new item's flows.
            dirtyFlags |= 0x2000L;
        }
        // Notifies with the same id, 9, that setVariable uses for the item.
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {
        this.requestManager = RequestManager;
        synchronized(this) {
            // Bit 14 appears only in masks 0x1600c and 0x16800, so a new RequestManager reloads
            // just the writer thumbnail and the weather image, leaving text and visibility
            // bindings untouched.
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings, so case n handles the flow registered in slot n and sets bit 1 << n. An
        // unknown slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onAlarmDrawableRightChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onAlarmTextChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onWriterThumbUrlChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onThumbImageOptionChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onDateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onDateColorChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onNoticeTalkVisibleChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 7 :
                return onBabyNameChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 8 :
                return onAlarmEnabledChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 9 :
                return onAlarmTextColorChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onWeatherVisibleChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 11 :
                return onWeatherResChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 12 :
                return onAlarmVisibleChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onAlarmDrawableRightChanged(kotlinx.coroutines.flow.StateFlow AlarmDrawableRight, int fieldId) {
        // fieldId 0 means the whole flow value changed; returning true tells ViewDataBinding to
        // schedule a rebind, while any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlarmTextChanged(kotlinx.coroutines.flow.StateFlow AlarmText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onWriterThumbUrlChanged(kotlinx.coroutines.flow.StateFlow WriterThumbUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThumbImageOptionChanged(kotlinx.coroutines.flow.StateFlow ThumbImageOption, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateChanged(kotlinx.coroutines.flow.StateFlow Date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDateColorChanged(kotlinx.coroutines.flow.StateFlow DateColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onNoticeTalkVisibleChanged(kotlinx.coroutines.flow.StateFlow NoticeTalkVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onBabyNameChanged(kotlinx.coroutines.flow.StateFlow BabyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlarmEnabledChanged(kotlinx.coroutines.flow.StateFlow AlarmEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlarmTextColorChanged(kotlinx.coroutines.flow.StateFlow AlarmTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeatherVisibleChanged(kotlinx.coroutines.flow.StateFlow WeatherVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onWeatherResChanged(kotlinx.coroutines.flow.StateFlow WeatherRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 11 shares the weather image mask 0x16800 with the RequestManager bit, so
                    // a new resource value is reloaded through Glide.
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlarmVisibleChanged(kotlinx.coroutines.flow.StateFlow AlarmVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a flag set while the views are being updated
            // survives for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // item and requestManager are read once into locals, so the whole pass works from one
        // consistent pair of references.
        ReportItemViewModel alm = item;
        RequestManager req = requestManager;
        // These defaults stay in force when item is null: safeUnbox turns a missing Integer or
        // Boolean into 0 or false, and strings stay null.
        int almAlarmDrawableRightValue = 0;
        java.lang.String almWriterThumbUrlValue = null;
        int almThumbImageOptionValue = 0;
        boolean almAlarmEnabledValue = false;
        int almAlarmTextColorValue = 0;
        int almWeatherResValue = 0;
        boolean almAlarmVisibleValue = false;
        boolean almNoticeTalkVisibleValue = false;
        java.lang.String babyNameHeadline = null;
        boolean almWeatherVisibleValue = false;
        java.lang.String almAlarmTextValue = null;
        java.lang.String almDateValue = null;
        int almDateColorValue = 0;

        // 0x17fff covers bits 0 to 14 and bit 16; if none of them is set, no flow is read and no
        // view is touched.
        if ((dirtyFlags & 0x17fffL) != 0) {
            if ((dirtyFlags & 0x12001L) != 0) {
                kotlinx.coroutines.flow.StateFlow almAlarmDrawableRight = (alm != null) ? alm.getAlarmDrawableRight() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, almAlarmDrawableRight);
                almAlarmDrawableRightValue = ViewDataBinding.safeUnbox((almAlarmDrawableRight != null) ? (java.lang.Integer) almAlarmDrawableRight.getValue() : null);
            }
            // Each block re-registers its slot on the current item's flow, or clears the slot when
            // item is null, and then reads the flow's current value. For example, an alarmText
            // emission sets only 0x2, so only this block and the tvAlarm setText call run.
            if ((dirtyFlags & 0x12002L) != 0) {
                kotlinx.coroutines.flow.StateFlow almAlarmText = (alm != null) ? alm.getAlarmText() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, almAlarmText);
                almAlarmTextValue = (almAlarmText != null) ? (java.lang.String) almAlarmText.getValue() : null;
            }
            // The thumbnail URL and image option are registered and read together, so the single
            // Glide call at the end always gets both current values. A change to either flow, or a
            // new RequestManager, re-runs this block.
            if ((dirtyFlags & 0x1600cL) != 0) {
                kotlinx.coroutines.flow.StateFlow almWriterThumbUrl = null;
                kotlinx.coroutines.flow.StateFlow almThumbImageOption = null;
                if (alm != null) {
                    almWriterThumbUrl = alm.getWriterThumbUrl();
                    almThumbImageOption = alm.getThumbImageOption();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, almWriterThumbUrl);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, almThumbImageOption);
                almWriterThumbUrlValue = (almWriterThumbUrl != null) ? (java.lang.String) almWriterThumbUrl.getValue() : null;
                almThumbImageOptionValue = ViewDataBinding.safeUnbox((almThumbImageOption != null) ? (java.lang.Integer) almThumbImageOption.getValue() : null);
            }
            // The date text and its color come from separate flows with separate bits, so a color
            // change alone does not reset the text.
            if ((dirtyFlags & 0x12010L) != 0) {
                kotlinx.coroutines.flow.StateFlow almDate = (alm != null) ? alm.getDate() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, almDate);
                almDateValue = (almDate != null) ? (java.lang.String) almDate.getValue() : null;
            }
            if ((dirtyFlags & 0x12020L) != 0) {
                kotlinx.coroutines.flow.StateFlow almDateColor = (alm != null) ? alm.getDateColor() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, almDateColor);
                almDateColorValue = ViewDataBinding.safeUnbox((almDateColor != null) ? (java.lang.Integer) almDateColor.getValue() : null);
            }
            if ((dirtyFlags & 0x12040L) != 0) {
                kotlinx.coroutines.flow.StateFlow almNoticeTalkVisible = (alm != null) ? alm.getNoticeTalkVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, almNoticeTalkVisible);
                almNoticeTalkVisibleValue = ViewDataBinding.safeUnbox((almNoticeTalkVisible != null) ? (java.lang.Boolean) almNoticeTalkVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x12080L) != 0) {
                kotlinx.coroutines.flow.StateFlow almBabyName = (alm != null) ? alm.getBabyName() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, almBabyName);
                java.lang.String almBabyNameValue = (almBabyName != null) ? (java.lang.String) almBabyName.getValue() : null;
                // The baby name is formatted into the report_headline string resource, looked up
                // through tvBabyName's resources, and that formatted text is what reaches the
                // view.
                babyNameHeadline = tvBabyName.getResources().getString(StringResourceIds.report_headline, almBabyNameValue);
            }
            if ((dirtyFlags & 0x12100L) != 0) {
                kotlinx.coroutines.flow.StateFlow almAlarmEnabled = (alm != null) ? alm.getAlarmEnabled() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, almAlarmEnabled);
                almAlarmEnabledValue = ViewDataBinding.safeUnbox((almAlarmEnabled != null) ? (java.lang.Boolean) almAlarmEnabled.getValue() : null);
            }
            if ((dirtyFlags & 0x12200L) != 0) {
                kotlinx.coroutines.flow.StateFlow almAlarmTextColor = (alm != null) ? alm.getAlarmTextColor() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, almAlarmTextColor);
                almAlarmTextColorValue = ViewDataBinding.safeUnbox((almAlarmTextColor != null) ? (java.lang.Integer) almAlarmTextColor.getValue() : null);
            }
            // Weather visibility (bit 10) and the weather image (bit 11) have separate masks, so
            // toggling visibility does not restart the GIF load.
            if ((dirtyFlags & 0x12400L) != 0) {
                kotlinx.coroutines.flow.StateFlow almWeatherVisible = (alm != null) ? alm.getWeatherVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, almWeatherVisible);
                almWeatherVisibleValue = ViewDataBinding.safeUnbox((almWeatherVisible != null) ? (java.lang.Boolean) almWeatherVisible.getValue() : null);
            }
            // Also keyed on the RequestManager bit, because the GIF load below needs the current
            // request manager even when the resource id has not changed.
            if ((dirtyFlags & 0x16800L) != 0) {
                kotlinx.coroutines.flow.StateFlow almWeatherRes = (alm != null) ? alm.getWeatherRes() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, almWeatherRes);
                almWeatherResValue = ViewDataBinding.safeUnbox((almWeatherRes != null) ? (java.lang.Integer) almWeatherRes.getValue() : null);
            }
            if ((dirtyFlags & 0x13000L) != 0) {
                kotlinx.coroutines.flow.StateFlow almAlarmVisible = (alm != null) ? alm.getAlarmVisible() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, almAlarmVisible);
                almAlarmVisibleValue = ViewDataBinding.safeUnbox((almAlarmVisible != null) ? (java.lang.Boolean) almAlarmVisible.getValue() : null);
            }
        }
        // View updates use the same masks as the reads above, so each local value is applied only
        // in a pass where it was freshly computed.
        if ((dirtyFlags & 0x12400L) != 0) {
            BindingsKt.setVisibleIf(this.ivWeather, almWeatherVisibleValue);
        }
        if ((dirtyFlags & 0x16800L) != 0) {
            GlideBindings.setGlideGifImage(this.ivWeather, req, almWeatherResValue);
        }
        if ((dirtyFlags & 0x1600cL) != 0) {
            GlideBindings.setGlideImage(this.ivWriterThumb, req, almThumbImageOptionValue, almWriterThumbUrlValue);
        }
        // tvAlarm is driven by five flows: enabled, text, text color, right drawable and
        // visibility. Each has its own mask, so an emission on one flow updates only that
        // property.
        if ((dirtyFlags & 0x12100L) != 0) {
            this.tvAlarm.setEnabled(almAlarmEnabledValue);
        }
        if ((dirtyFlags & 0x12002L) != 0) {
            TextViewBindingAdapter.setText(this.tvAlarm, almAlarmTextValue);
        }
        if ((dirtyFlags & 0x12200L) != 0) {
            BindingsKt.setTextColorRes(this.tvAlarm, almAlarmTextColorValue);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            BindingsKt.setDrawableRightResource(this.tvAlarm, almAlarmDrawableRightValue);
        }
        if ((dirtyFlags & 0x13000L) != 0) {
            BindingsKt.setVisibleIf(this.tvAlarm, almAlarmVisibleValue);
        }
        if ((dirtyFlags & 0x12080L) != 0) {
            TextViewBindingAdapter.setText(this.tvBabyName, babyNameHeadline);
        }
        if ((dirtyFlags & 0x12010L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, almDateValue);
        }
        if ((dirtyFlags & 0x12020L) != 0) {
            BindingsKt.setTextColorRes(this.tvDate, almDateColorValue);
        }
        if ((dirtyFlags & 0x12040L) != 0) {
            // Visibility of the scheduled-talk notice follows noticeTalkVisible; a null item or a
            // null flow value resolves to false through safeUnbox.
            BindingsKt.setVisibleIf(this.tvNoticeTalkScheduled, almNoticeTalkVisibleValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): alm.alarmDrawableRight
        flag 1 (0x2L): alm.alarmText
        flag 2 (0x4L): alm.writerThumbUrl
        flag 3 (0x8L): alm.thumbImageOption
        flag 4 (0x10L): alm.date
        flag 5 (0x20L): alm.dateColor
        flag 6 (0x40L): alm.noticeTalkVisible
        flag 7 (0x80L): alm.babyName
        flag 8 (0x100L): alm.alarmEnabled
        flag 9 (0x200L): alm.alarmTextColor
        flag 10 (0x400L): alm.weatherVisible
        flag 11 (0x800L): alm.weatherRes
        flag 12 (0x1000L): alm.alarmVisible
        flag 13 (0x2000L): alm
        flag 14 (0x4000L): req
        flag 16 (0x10000L): invalidateAll
    flag mapping end*/
}
