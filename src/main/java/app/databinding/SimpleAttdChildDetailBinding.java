/*
 * Connects a child attendance detail screen to its SimpleAttdChildDetailViewModel. Seven
 * MutableStateFlow values from the view model drive the date, status, in and out times, memo, memo
 * character count and save button state. The unobserved childModel fills the name, phone digits
 * and the profile image loaded through Glide. Setters and flow changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings later snapshots and clears those bits,
 * re-reads only the flagged values and writes them to the views. Memo edits flow back into
 * sfDescription through memoTextWatcher, and four click listeners reach view model actions by
 * source id through _internalCallbackOnClick.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.simpleAttendance.SimpleAttendanceStatus;
import com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel;

import app.databinding.callback.ClickListenerAdapter;

import kotlinx.coroutines.flow.MutableStateFlow;

public class SimpleAttdChildDetailBinding extends AbstractSimpleAttdChildDetailBinding implements ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots in the bindings array,
     * slots 14 to 27. The lower slots 0 to 13 hold the views that do have expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.layout_child_info, 14);
        sViewsWithIds.put(ViewIdConstants.sv_content, 15);
        sViewsWithIds.put(ViewIdConstants.layout_sv_content, 16);
        sViewsWithIds.put(ViewIdConstants.tv_date_title, 17);
        sViewsWithIds.put(ViewIdConstants.tv_status_title, 18);
        sViewsWithIds.put(ViewIdConstants.iv_status, 19);
        sViewsWithIds.put(ViewIdConstants.tv_in_time_title, 20);
        sViewsWithIds.put(ViewIdConstants.iv_in_time, 21);
        sViewsWithIds.put(ViewIdConstants.tv_out_time_title, 22);
        sViewsWithIds.put(ViewIdConstants.iv_out_time, 23);
        sViewsWithIds.put(ViewIdConstants.layout_memo, 24);
        sViewsWithIds.put(ViewIdConstants.tv_memo_title, 25);
        sViewsWithIds.put(ViewIdConstants.view_scroll_dummy, 26);
        sViewsWithIds.put(ViewIdConstants.view_gradient, 27);
    }
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    /**
     * The root and profile layouts are kept in this class rather than the parent. layoutProfile
     * receives the profile click listener.
     */
    @NonNull
    private final ConstraintLayout layoutProfile;
    /**
     * The click listeners are built once in the constructor, each tagged with the source id that
     * _internalCallbackOnClick switches on. They are attached to views only in the invalidateAll
     * section of executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener inTimeClickListener;
    @Nullable
    private final android.view.View.OnClickListener outTimeClickListener;
    @Nullable
    private final android.view.View.OnClickListener saveClickListener;
    @Nullable
    private final android.view.View.OnClickListener profileClickListener;
    // listeners
    private InverseBindingListener memoTextWatcher = new InverseBindingListener() {
        // The two-way text binding calls this after etMemo's text changes, and it writes the text
        // into sfDescription. If the view model or its flow is null, nothing happens, so edits
        // made before a view model is set are not stored.
        @Override
        public void onChange() {
            // etMemo.getText()
            String etMemoGetText = TextViewBindingAdapter.getTextString(etMemo);
            // viewModel
            SimpleAttdChildDetailViewModel viewModel = SimpleAttdChildDetailBinding.this.mViewModel;

            if (viewModel != null) {
                // viewModel.sfDescription
                MutableStateFlow<String> sfDescription = viewModel.getSfDescription();

                if (sfDescription != null) {
                    // read viewModel.sfDescription.setValue(etMemoGetText)
                    sfDescription.setValue(etMemoGetText);
                }
            }
        }
    };

    public SimpleAttdChildDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total number of view slots, which matches the indexes 0 to 27 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private SimpleAttdChildDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the count of local observable fields: one slot for each state flow that
        // onFieldChange handles (0 to 6).
        super(bindingComponent, root, 7, (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatEditText) bindings[11],
                (androidx.appcompat.widget.AppCompatImageView) bindings[21], (androidx.appcompat.widget.AppCompatImageView) bindings[23], (androidx.appcompat.widget.AppCompatImageView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[24], (androidx.constraintlayout.widget.ConstraintLayout) bindings[9], (androidx.appcompat.widget.LinearLayoutCompat) bindings[16],
                (android.widget.ScrollView) bindings[15], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[20],
                (androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[22],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[6], (androidx.appcompat.widget.AppCompatTextView) bindings[18],
                (androidx.appcompat.widget.AppCompatTextView) bindings[12], (android.view.View) bindings[27], (android.view.View) bindings[26]);
        // Clearing the tags removes the binding markers the layout placed on these views.
        this.btnSave.setTag(null);
        this.etMemo.setTag(null);
        this.ivProfile.setTag(null);
        this.layoutInTime.setTag(null);
        this.layoutOutTime.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutProfile = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.layoutProfile.setTag(null);
        this.tvChildName.setTag(null);
        this.tvDate.setTag(null);
        this.tvInTime.setTag(null);
        this.tvOutTime.setTag(null);
        this.tvPhoneNumber.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTextCnt.setTag(null);
        // setRootTag records this binding on the root so it can be found again from that view.
        setRootTag(root);
        // listeners
        this.inTimeClickListener = new ClickListenerAdapter(this, 2);
        this.outTimeClickListener = new ClickListenerAdapter(this, 3);
        this.saveClickListener = new ClickListenerAdapter(this, 4);
        this.profileClickListener = new ClickListenerAdapter(this, 1);
        // invalidateAll replaces the all-ones initial flags with just 0x400. The first
        // executeBindings therefore still runs every section, including the listener setup.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, @Nullable View callbackArg_0) {
        // The source ids match the listeners built in the constructor: 1 profile, 2 in-time, 3
        // out-time, 4 save. Each case reads mViewModel once and ignores the click if no view model
        // is set.
        switch (sourceId) {
            // The out-time layout asks for the picker with 1, while the in-time case below passes
            // 0.
            case 3: {
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.showTimePickerDialog(1);
                }
                break;
            }
            case 2: {
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.showTimePickerDialog(0);
                }
                break;
            }
            case 1: {
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.showBottomSheetDialog();
                }
                break;
            }
            case 4: {
                SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
                if ((viewModel) != (null)) {
                    viewModel.verifyTimeSet();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings, because
            // invalidateAll leaves 0x400 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by variable id. Only 16, 7 and 20 are accepted here; any other id returns
        // false so the caller can tell the variable does not belong to this layout.
        boolean variableSet = true;
        if (16 == variableId) {
            setRequestManager((com.bumptech.glide.RequestManager) variable);
        } else if (7 == variableId) {
            setImageOption((com.dradalia.talsaro.extension.bindings.BindingImageType) variable);
        } else if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.childDetail.SimpleAttdChildDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleAttdChildDetailViewModel ViewModel) {
        // Bit 0x200 makes the next pass re-read every flow and childModel from the new model and
        // move the flow observers over to it. notifyPropertyChanged(20) tells listeners on this
        // binding that the viewModel variable changed.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR, so earlier bits are dropped. Nothing is lost,
            // because 0x400 is in every section mask.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateStateFlowRegistration in executeBindings. For
        // example, a new value on sfOutTime arrives as slot 3 and sets bit 0x8.
        switch (localFieldId) {
            case 0:
                return onChangeSfInTime((MutableStateFlow<String>) object, fieldId);
            case 1:
                return onChangeSfDescriptionCnt((MutableStateFlow<String>) object, fieldId);
            case 2:
                return onChangeSfDate((MutableStateFlow<String>) object, fieldId);
            case 3:
                return onChangeSfOutTime((MutableStateFlow<String>) object, fieldId);
            case 4:
                return onChangeSfDescription((MutableStateFlow<String>) object, fieldId);
            case 5:
                return onChangeSfSaveBtnEnable((MutableStateFlow<Boolean>) object, fieldId);
            case 6:
                return onChangeSfStatus((MutableStateFlow<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSfInTime(MutableStateFlow<String> sfInTime, int fieldId) {
        // fieldId 0 means the flow's value changed as a whole. Returning true tells the base class
        // to schedule a rebind; the same pattern repeats for each flow below.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfDescriptionCnt(MutableStateFlow<String> sfDescriptionCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfDate(MutableStateFlow<String> sfDate, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfOutTime(MutableStateFlow<String> sfOutTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfDescription(MutableStateFlow<String> sfDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfSaveBtnEnable(MutableStateFlow<Boolean> sfSaveBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfStatus(MutableStateFlow<String> sfStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing under the lock means a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // requestManager
        com.bumptech.glide.RequestManager requestManager = this.requestManager;
        // viewModel.sfInTime value
        String viewModelSfInTimeGetValue = null;
        // viewModel.sfStatus value
        String viewModelSfStatusGetValue2 = null;
        // viewModel.sfOutTime
        MutableStateFlow<String> viewModelSfOutTime = null;
        // viewModel.sfSaveBtnEnable value
        Boolean sfSaveBtnEnableValueBoxed = null;
        // viewModel.sfDate
        MutableStateFlow<String> viewModelSfDate = null;
        // viewModel.childModel
        SimpleAttendanceStatus viewModelChildModel = null;
        // viewModel.sfInTime
        MutableStateFlow<String> viewModelSfInTime = null;
        // viewModel.childModel.name
        String viewModelChildModelName = null;
        // viewModel.sfDescription value
        String viewModelSfDescriptionGetValue1 = null;
        // viewModel.sfSaveBtnEnable
        MutableStateFlow<Boolean> viewModelSfSaveBtnEnable = null;
        // viewModel.childModel.picture.small
        String viewModelChildModelPictureSmall = null;
        // viewModel.sfDate.getValue()
        String viewModelSfDateGetValue = null;
        // viewModel.sfDescription
        MutableStateFlow<String> viewModelSfDescription = null;
        // Boolean.valueOf(viewModelSfSaveBtnEnableValue)
        boolean viewModelSfSaveBtnEnableValueBoolean = false;
        // viewModelSfSaveBtnEnableValueBoolean ? 1.0f : 0.54f
        float saveBtnAlpha = 0.0f;
        // viewModel.sfOutTime.getValue()
        String viewModelSfOutTimeGetValue = null;
        // viewModel
        SimpleAttdChildDetailViewModel viewModel = this.mViewModel;
        // viewModel.sfStatus
        MutableStateFlow<String> viewModelSfStatus = null;
        // viewModel.sfDescriptionCnt
        MutableStateFlow<String> viewModelSfDescriptionCnt = null;
        // viewModel.sfDescriptionCnt value
        String viewModelSfDescriptionCntGetValue1 = null;
        // viewModel.childModel.picture
        ImageInfo viewModelChildModelPicture = null;
        // viewModel.childModel.phoneLastDigits
        String viewModelChildModelPhoneLastDigits = null;

        // 0x6ff covers the seven flow bits, requestManager, viewModel and invalidateAll. Each
        // inner mask ORs one source bit with 0x600, so a new view model or invalidateAll refreshes
        // every value. For example, if only sfDate changed, dirtyFlags is 0x4, so only the 0x604
        // section reads the date and only tvDate is set.
        if ((dirtyFlags & 0x6ffL) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfInTime
                    viewModelSfInTime = viewModel.getSfInTime();
                }
                // Registering even a null flow detaches slot 0 from the flow of a previous view
                // model. A non-null flow is then observed, and its changes come back through
                // onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSfInTime);


                if (viewModelSfInTime != null) {
                    // read viewModel.sfInTime.getValue()
                    viewModelSfInTimeGetValue = viewModelSfInTime.getValue();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfDescriptionCnt
                    viewModelSfDescriptionCnt = viewModel.getSfDescriptionCnt();
                }
                // Each flow section repeats that pattern in its own slot: 1 description count, 2
                // date, 3 out time, 4 description, 5 save enable, 6 status.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSfDescriptionCnt);


                if (viewModelSfDescriptionCnt != null) {
                    // read viewModel.sfDescriptionCnt.getValue()
                    viewModelSfDescriptionCntGetValue1 = viewModelSfDescriptionCnt.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfDate
                    viewModelSfDate = viewModel.getSfDate();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelSfDate);


                if (viewModelSfDate != null) {
                    // read viewModel.sfDate.getValue()
                    viewModelSfDateGetValue = viewModelSfDate.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfOutTime
                    viewModelSfOutTime = viewModel.getSfOutTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelSfOutTime);


                if (viewModelSfOutTime != null) {
                    // read viewModel.sfOutTime.getValue()
                    viewModelSfOutTimeGetValue = viewModelSfOutTime.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfDescription
                    viewModelSfDescription = viewModel.getSfDescription();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSfDescription);


                if (viewModelSfDescription != null) {
                    // read viewModel.sfDescription.getValue()
                    viewModelSfDescriptionGetValue1 = viewModelSfDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x620L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfSaveBtnEnable
                    viewModelSfSaveBtnEnable = viewModel.getSfSaveBtnEnable();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSfSaveBtnEnable);


                // safeUnbox turns a null value into false, so with no view model or flow the
                // button ends up disabled at alpha 0.54. A true value gives an enabled button at
                // full opacity.
                if (viewModelSfSaveBtnEnable != null) {
                    // read viewModel.sfSaveBtnEnable.getValue()
                    sfSaveBtnEnableValueBoxed = viewModelSfSaveBtnEnable.getValue();
                }

                // read Boolean.valueOf(viewModelSfSaveBtnEnableValue)
                viewModelSfSaveBtnEnableValueBoolean = ViewDataBinding.safeUnbox(sfSaveBtnEnableValueBoxed);

                if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModelSfSaveBtnEnableValueBoolean) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read viewModelSfSaveBtnEnableValueBoolean ? 1.0f : 0.54f
                saveBtnAlpha = viewModelSfSaveBtnEnableValueBoolean ? 1.0f : 0.54f;
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sfStatus
                    viewModelSfStatus = viewModel.getSfStatus();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSfStatus);


                if (viewModelSfStatus != null) {
                    // read viewModel.sfStatus.getValue()
                    viewModelSfStatusGetValue2 = viewModelSfStatus.getValue();
                }
            }
            // childModel is a plain property, not a flow, so it is re-read only under the
            // viewModel, requestManager or invalidateAll bits. For example, setRequestManager
            // alone sets 0x80: the picture is re-read, but name and phone are skipped by the 0x600
            // check.
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.childModel
                    viewModelChildModel = viewModel.getChildModel();
                }

                if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModelChildModel != null) {
                        // read viewModel.childModel.name
                        viewModelChildModelName = viewModelChildModel.getName();
                        // read viewModel.childModel.phoneLastDigits
                        viewModelChildModelPhoneLastDigits = viewModelChildModel.getPhoneLastDigits();
                    }
                }

                if (viewModelChildModel != null) {
                    // read viewModel.childModel.picture
                    viewModelChildModelPicture = viewModelChildModel.getPicture();
                }

                // A null childModel or picture leaves the small value null, and that null is still
                // handed to the image binding below.
                if (viewModelChildModelPicture != null) {
                    // read viewModel.childModel.picture.small
                    viewModelChildModelPictureSmall = viewModelChildModelPicture.small;
                }
            }
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // View.setAlpha exists only from API 11, which is why the SDK check is here.
            if (getBuildSdkInt() >= 11) {
                this.btnSave.setAlpha(saveBtnAlpha);
            }
            this.btnSave.setEnabled(viewModelSfSaveBtnEnableValueBoolean);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Listeners and the memo text watcher are attached only under the invalidateAll bit,
            // so they are set on the first pass and again after each invalidateAll.
            this.btnSave.setOnClickListener(this.saveClickListener);
            TextViewBindingAdapter.setTextWatcher(this.etMemo, null, null, null, memoTextWatcher);
            this.layoutInTime.setOnClickListener(this.inTimeClickListener);
            this.layoutOutTime.setOnClickListener(this.outTimeClickListener);
            this.layoutProfile.setOnClickListener(this.profileClickListener);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to the current content. This keeps
            // the value written back by memoTextWatcher from starting another change cycle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMemo, viewModelSfDescriptionGetValue1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // The picture runs under 0x680, so a new requestManager reloads the image with the
            // current small value.
            GlideBindings.setGlideImage(this.ivProfile, requestManager, 4, viewModelChildModelPictureSmall);
        }
        // Name and phone digits depend only on viewModel and invalidateAll, since childModel
        // itself is never observed.
        if ((dirtyFlags & 0x600L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChildName, viewModelChildModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneNumber, viewModelChildModelPhoneLastDigits);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelSfDateGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInTime, viewModelSfInTimeGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOutTime, viewModelSfOutTimeGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewModelSfStatusGetValue2);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTextCnt, viewModelSfDescriptionCntGetValue1);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sfInTime
        flag 1 (0x2L): viewModel.sfDescriptionCnt
        flag 2 (0x4L): viewModel.sfDate
        flag 3 (0x8L): viewModel.sfOutTime
        flag 4 (0x10L): viewModel.sfDescription
        flag 5 (0x20L): viewModel.sfSaveBtnEnable
        flag 6 (0x40L): viewModel.sfStatus
        flag 7 (0x80L): requestManager
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
        flag 11 (0x800L): viewModel.sfSaveBtnEnable.getValue() is false
        flag 12 (0x1000L): viewModel.sfSaveBtnEnable.getValue() is true
    flag mapping end*/

    @Override
    public void setRequestManager(@Nullable com.bumptech.glide.RequestManager RequestManager) {
        // Bit 0x80 triggers the childModel section so the profile image reloads with the new
        // manager. Property id 16 matches the id accepted in setVariable.
        this.requestManager = RequestManager;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setImageOption(@Nullable com.dradalia.talsaro.extension.bindings.BindingImageType ImageOption) {
        // Stores the option only; no dirty bit is set and no rebind is requested.
        this.imageOption = ImageOption;
    }
}
