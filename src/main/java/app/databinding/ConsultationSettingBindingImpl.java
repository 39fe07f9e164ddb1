/*
 * Connects the consultation-setting screen's views to a ConsultationSettingViewModel. The
 * constructor maps 31 view slots by tag or id, builds one click adapter per clickable view and
 * marks a full rebind. executeBindings then acts on that flag: it draws rounded or circular
 * backgrounds and attaches the adapters. A click goes through ClickListenerAdapter back into
 * _internalCallbackOnClick with the adapter's number, which selects a day of the week or an action
 * and calls the view model held at that moment. mDirtyFlags, read and written while synchronized
 * on this, is the state shared by the setters, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.datacall.consultation.ConsultationSettingViewModel;
import com.dradalia.talsaro.enums.DayType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class ConsultationSettingBindingImpl extends ConsultationSettingBinding implements ClickListenerAdapter.ClickCallback {

    /**
     * No includes are registered. The toolbar in slot 15 is found by id and wrapped in its own
     * binding in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 14 are not listed, so
        // mapBindings fills them from the views' binding tags. Those are the fifteen views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 15);
        sViewsWithIds.put(ViewIdConstants.scrollView, 16);
        sViewsWithIds.put(ViewIdConstants.tvTitleDaySetting, 17);
        sViewsWithIds.put(ViewIdConstants.layoutDay, 18);
        sViewsWithIds.put(ViewIdConstants.tvTitleTimeSetting, 19);
        sViewsWithIds.put(ViewIdConstants.tvTitleStartTime, 20);
        sViewsWithIds.put(ViewIdConstants.tvTitleEndTime, 21);
        sViewsWithIds.put(ViewIdConstants.tvTitleConsultInfo, 22);
        sViewsWithIds.put(ViewIdConstants.tvSubTitleConsultInfo, 23);
        sViewsWithIds.put(ViewIdConstants.tvTextCount, 24);
        sViewsWithIds.put(ViewIdConstants.tvTitleEmergencyContact, 25);
        sViewsWithIds.put(ViewIdConstants.tvSubTitleEmergencyContact, 26);
        sViewsWithIds.put(ViewIdConstants.layoutEmergencyPhoto, 27);
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 28);
        sViewsWithIds.put(ViewIdConstants.tvName, 29);
        sViewsWithIds.put(ViewIdConstants.ivArrow, 30);
    }
    /**
     * One listener per clickable view. Each is built once in the constructor, attached in
     * executeBindings, and forwards to this object.
     */
    private final android.view.View.OnClickListener saturdayClickListener;
    private final android.view.View.OnClickListener tuesdayClickListener;
    private final android.view.View.OnClickListener refreshClickListener;
    private final android.view.View.OnClickListener wednesdayClickListener;
    private final android.view.View.OnClickListener sundayClickListener;
    private final android.view.View.OnClickListener emergencyAdminClickListener;
    private final android.view.View.OnClickListener thursdayClickListener;
    private final android.view.View.OnClickListener mondayClickListener;
    private final android.view.View.OnClickListener fridayClickListener;

    /**
     * mapBindings walks the root's view tree and returns a 31-slot array, which the private
     * constructor unpacks.
     */
    public ConsultationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ConsultationSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each slot, cast to its view type, to the superclass fields. A local field count
        // of 0 means no observable fields are tracked, which matches onFieldChange returning
        // false. Slot 15 is null-checked before IncludedToolbarBinding.bind, so the toolbar field
        // is null if that slot is empty.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , bindings[15] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[11]
            );
        // Removes the binding tags that mapBindings read. setRootTag then tags the root so this
        // binding can be looked up from it.
        this.etConsultInfo.setTag(null);
        this.layoutEmergencyAdmin.setTag(null);
        this.layoutRoot.setTag(null);
        this.tvConsultHeaderContents.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFriday.setTag(null);
        this.tvMonday.setTag(null);
        this.tvSaturday.setTag(null);
        this.tvSave.setTag(null);
        this.tvStartTime.setTag(null);
        this.tvSunday.setTag(null);
        this.tvThursday.setTag(null);
        this.tvTuesday.setTag(null);
        this.tvWednesday.setTag(null);
        this.vConsultationInfoRefresh.setTag(null);
        setRootTag(root);
        // the number passed to each adapter is the source id dispatched to _internalCallbackOnClick
        saturdayClickListener = new ClickListenerAdapter(this, 7);
        tuesdayClickListener = new ClickListenerAdapter(this, 3);
        refreshClickListener = new ClickListenerAdapter(this, 8);
        wednesdayClickListener = new ClickListenerAdapter(this, 4);
        sundayClickListener = new ClickListenerAdapter(this, 1);
        emergencyAdminClickListener = new ClickListenerAdapter(this, 9);
        thursdayClickListener = new ClickListenerAdapter(this, 5);
        mondayClickListener = new ClickListenerAdapter(this, 2);
        fridayClickListener = new ClickListenerAdapter(this, 6);
        // Runs last because the first executeBindings pass attaches the listeners, which must
        // already exist by then.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones start value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 0x4 is the only bit executeBindings acts on, so it
            // alone is enough.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setDayType((DayType) variable);
        }
        else if (20 == variableId) {
            setViewModel((ConsultationSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to handle.
        return false;
    }

    @Override
    public void setDayType(@Nullable DayType dayType) {
        this.mDayType = dayType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public  void setViewModel(@Nullable ConsultationSettingViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore sets bits for a later pass instead of having them wiped afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4, and 0x4 & 0x4 is nonzero, so the
        // branch runs. A later setViewModel alone gives 0x2 & 0x4 = 0, and the branch is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            // Each color is resolved through the view's own context. The input, emergency, header
            // and save views get radius 16f, the two time views 8f, and the day views and the
            // refresh view get circles.
            BindingsKt.drawRoundWithColorInt(this.etConsultInfo, getColorFromResource(this.etConsultInfo, ColorResources.n20), 16.0f);
            // Listeners are attached only in this branch: on the first pass and again after each
            // invalidateAll.
            this.layoutEmergencyAdmin.setOnClickListener(this.emergencyAdminClickListener);
            BindingsKt.drawRoundWithColorInt(this.layoutEmergencyAdmin, getColorFromResource(this.layoutEmergencyAdmin, ColorResources.n20), 16.0f);
            BindingsKt.drawRoundWithColorInt(this.tvConsultHeaderContents, getColorFromResource(this.tvConsultHeaderContents, ColorResources.b10), 16.0f);
            BindingsKt.drawRoundWithColorInt(this.tvEndTime, getColorFromResource(this.tvEndTime, ColorResources.n20), 8.0f);
            this.tvFriday.setOnClickListener(this.fridayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvFriday, getColorFromResource(this.tvFriday, ColorResources.n20));
            this.tvMonday.setOnClickListener(this.mondayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvMonday, getColorFromResource(this.tvMonday, ColorResources.n20));
            this.tvSaturday.setOnClickListener(this.saturdayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvSaturday, getColorFromResource(this.tvSaturday, ColorResources.n20));
            // tvSave is styled here but gets no listener in this binding.
            BindingsKt.drawRoundWithColorInt(this.tvSave, getColorFromResource(this.tvSave, ColorResources.b600), 16.0f);
            BindingsKt.drawRoundWithColorInt(this.tvStartTime, getColorFromResource(this.tvStartTime, ColorResources.n20), 8.0f);
            this.tvSunday.setOnClickListener(this.sundayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvSunday, getColorFromResource(this.tvSunday, ColorResources.n20));
            this.tvThursday.setOnClickListener(this.thursdayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvThursday, getColorFromResource(this.tvThursday, ColorResources.n20));
            this.tvTuesday.setOnClickListener(this.tuesdayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvTuesday, getColorFromResource(this.tvTuesday, ColorResources.n20));
            this.tvWednesday.setOnClickListener(this.wednesdayClickListener);
            BindingsKt.drawCircleWithColorInt(this.tvWednesday, getColorFromResource(this.tvWednesday, ColorResources.n20));
            this.vConsultationInfoRefresh.setOnClickListener(this.refreshClickListener);
            BindingsKt.drawCircleWithColorInt(this.vConsultationInfoRefresh, getColorFromResource(this.vConsultationInfoRefresh, ColorResources.n20));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Example: a tap on tvSaturday arrives through saturdayClickListener, built with 7,
            // and calls onClickDay(DayType.SATURDAY).
            case 7: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.SATURDAY);
                }
                break;
            }
            case 3: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.TUESDAY);
                }
                break;
            }
            case 8: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Number 8 belongs to vConsultationInfoRefresh's listener.
                    viewModel.onClickConsultRefresh();
                }
                break;
            }
            case 4: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.WEDNESDAY);
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.SUNDAY);
                }
                break;
            }
            case 9: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Number 9 belongs to layoutEmergencyAdmin's listener.
                    viewModel.onClickEmergencyAdmin();
                }
                break;
            }
            case 5: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.THURSDAY);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.MONDAY);
                }
                break;
            }
            case 6: {
                boolean viewModelJavaLangObjectNull = false;
                ConsultationSettingViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickDay(DayType.FRIDAY);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll sets it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dayType
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
