/*
 * Drives the attendance adjust form section of a rollbook screen from a
 * RollbookAttendanceViewModel. The constructor maps the inflated views into 82 slots, hands them
 * to the base binding and runs a full first bind. Setting the view model, or a new value in its
 * visibility StateFlow, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits and reapplies only the views each bit affects: the form's
 * visibility, the parent-only hint, and the cancel or delete label. The two click listeners
 * forward into _internalCallbackOnClick, which calls apply or delete-confirm on the current view
 * model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ads.views.container.DefaultBannerContainer;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.ClickListenerAdapter.ClickCallback;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Implementing ClickCallback lets the click adapters call back into this binding, so the view
 * model is read at click time rather than when the listener is attached.
 */
public class RollbookAttendanceAdjustFormBindingImpl extends RollbookAttendanceBinding implements ClickCallback {

    /**
     * Null because this layout has no include handled by the framework. The toolbar is bound
     * directly with IncludedToolbarBinding.bind in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4 are
     * absent because those views are located by their binding tags instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers run from 5 to 81 without gaps. Together with slots 0 to 4, that gives
        // the 82 passed to mapBindings, so any new id must take a slot below that size or the size
        // must grow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.banner_container, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblDate, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutStatus, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutStatusButton, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgStatus, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblStatus, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgLayoutStatusButtonArrow, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutAllowAbsent, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBtnAllowAbsent, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblBtnAllowAbsent, 15);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgLayoutAllowAbsentArrow, 16);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTimeAttendance, 17);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTimeAttendance, 18);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBtnAttendance, 19);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnAttendance, 20);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnAttendanceDetail, 21);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgBtnAttendanceArrow, 22);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutTimeReturn, 23);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblTimeReturn, 24);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutBtnReturn, 25);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnReturn, 26);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnReturnDetail, 27);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgBtnReturnArrow, 28);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutEtc, 29);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblEtc, 30);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.edtEtc, 31);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSign, 32);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.content_top_guideline, 33);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sign_title_text_view, 34);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.signature_here_text_view, 35);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.signature_here_arrow_image_view, 36);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.signature_here_group, 37);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSigned, 38);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgPhoto, 39);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblRequestName, 40);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sign_bottom_barrier, 41);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sign_bottom_divider_view, 42);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblSignHint, 43);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutNoticeMessage, 44);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.lblNoticeMessage, 45);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_attendance_adjust_form_title, 46);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_request_content_title, 47);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_request_content, 48);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_apply_title, 49);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_apply_content, 50);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_memo_title, 51);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_memo_content, 52);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_attendance_adjust_form_signature, 53);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_sign_title, 54);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_sign_name, 55);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_signed, 56);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_application_status_title, 57);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_application_status_tag, 58);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_approved_info, 59);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_approve_title, 60);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_approve_name, 61);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_approve_date, 62);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.link_information_constraint_layout, 63);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.link_information_start_guide_line, 64);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.link_information_end_guide_line, 65);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.link_information_text_view, 66);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.link_information_background_view, 67);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.birth_day_title_text_view, 68);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.birth_day_description_text_view, 69);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.parent_name_title_text_view, 70);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.parent_name_description_text_view, 71);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.linked_child_name_title_text_view, 72);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.linked_child_description_text_view, 73);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.linked_child_setting_image_view, 74);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.linked_child_group, 75);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tag_number_title_text_view, 76);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tag_number_description_text_view, 77);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tag_number_group, 78);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tag_number_bottom_barrier, 79);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.title_end_barrier, 80);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.link_information_background_bottom_view, 81);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener applyClickListener;
    /**
     * The apply and delete listeners are created once in the constructor and attached only during
     * a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener deleteClickListener;

    /**
     * fieldId 0 is the only change this reacts to. It marks bit 0x1 under the lock and returns
     * true, which makes the base class schedule a rebind. Any other fieldId returns false and
     * leaves the flags unchanged.
     */
    private boolean onChangeVisibleAdjustFormLayout(StateFlow<java.lang.Boolean> visibleAdjustFormLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mapBindings walks the root view once and returns an array of 82 entries. An entry is null
     * where the layout has no view for that slot, which is why the toolbar slot is checked before
     * binding.
     */
    public RollbookAttendanceAdjustFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 82, sIncludes, sViewsWithIds));
    }
    private RollbookAttendanceAdjustFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, the visibility StateFlow registered
        // under id 0 in executeBindings. Slot 5 is the included toolbar, wrapped with
        // IncludedToolbarBinding.bind only when present and passed as null otherwise.
        super(bindingComponent, root, 1
            , (DefaultBannerContainer) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (android.widget.EditText) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[10]
            , bindings[5] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageView) bindings[56]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[81]
            , (android.view.View) bindings[67]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.constraintlayout.widget.Guideline) bindings[65]
            , (androidx.constraintlayout.widget.Guideline) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
            , (androidx.constraintlayout.widget.Group) bindings[75]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[74]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[71]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[70]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.constraintlayout.widget.Group) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[79]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[77]
            , (androidx.constraintlayout.widget.Group) bindings[78]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[76]
            , (androidx.constraintlayout.widget.Barrier) bindings[80]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[54]
            );
        // These views were found through binding tags. Clearing the tags after mapping leaves them
        // unused by layout code, and the root gets its own tag from setRootTag below.
        this.btnApplication.setTag(null);
        this.layoutAttendanceAdjustForm.setTag(null);
        // Slot 0 is the layout's root LinearLayout. Only this class keeps a reference to it, as
        // the base constructor receives no such parameter.
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.tvAdjustInfoForParent.setTag(null);
        this.tvAttendanceAdjustFormCancel.setTag(null);
        // Tags the root with this binding, so a later lookup by view can find it.
        setRootTag(root);
        // listeners
        this.applyClickListener = new ClickListenerAdapter(this, 2);
        // Each adapter gets this binding and a number that matches a case in
        // _internalCallbackOnClick: 2 for the apply button and 1 for the cancel/delete text.
        this.deleteClickListener = new ClickListenerAdapter(this, 1);
        // Marks a full rebind so the first executeBindings attaches the listeners and computes
        // every view, even before a view model is set.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x4 instead of ORing. 0x4 passes every mask in
     * executeBindings (7, 6 and 4), so every binding runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work from this binding's own flags only. Any non-zero bit, including a lone
     * 0x1 from the StateFlow, counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 20 is the same id that setViewModel passes to notifyPropertyChanged. Any other id returns
     * false, telling the caller that this layout has no such variable. A value of the wrong type
     * for id 20 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first and then sets bit 0x2, so the next executeBindings rereads isParent
     * and the visibility StateFlow from the new model. A null model is accepted and leads to the
     * form being bound as not visible and not parent.
     */
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 20 changed, before the rebind is
        // requested.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed field, the StateFlow registered in executeBindings. Any
     * other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleAdjustFormLayout((StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Works from a snapshot of the flags. Example: after a StateFlow emission, dirtyFlags is 0x1.
     * The 7 mask passes, so the flow is re-registered and its value read. The 6 and 4 masks fail,
     * so isParent is not read, the label and listeners are left alone, and only the form's
     * visibility is reapplied.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock. A change arriving while views
        // are being updated therefore sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIsParentTvAttendanceAdjustFormCancelAndroidStringAttendanceAdjustFormCancelTvAttendanceAdjustFormCancelAndroidStringAttendanceAdjustFormDelete = null;
        StateFlow<java.lang.Boolean> viewModelVisibleAdjustFormLayout = null;
        java.lang.Boolean viewModelVisibleAdjustFormLayoutGetValue = null;
        boolean viewModelVisibleAdjustFormLayoutGetValueViewModelVisibleAdjustFormLayoutGetValueBoolean0 = false;
        boolean viewModelIsParent = false;
        com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel viewModel = this.viewModel;

        // 7 covers the StateFlow (0x1), the view model (0x2) and a full rebind (0x4), which are
        // the three causes that require the visibility to be recomputed.
        if ((dirtyFlags & 7L) != 0) {
            // 6 excludes the StateFlow bit. A StateFlow emission alone never rereads isParent, and
            // the locals it would set are only applied under the same mask.
            if ((dirtyFlags & 6L) != 0) {

                // With no view model, isParent stays false, so the delete string is chosen and the
                // parent hint is bound with false.
                if (viewModel != null) {
                    // read viewModel.isParent
                    viewModelIsParent = viewModel.isParent();
                }
                if((dirtyFlags & 6L) != 0) {
                    if(viewModelIsParent) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // read viewModel.isParent ? @string/attendance_adjust_form_cancel : @string/attendance_adjust_form_delete
                viewModelIsParentTvAttendanceAdjustFormCancelAndroidStringAttendanceAdjustFormCancelTvAttendanceAdjustFormCancelAndroidStringAttendanceAdjustFormDelete = ((viewModelIsParent) ? (tvAttendanceAdjustFormCancel.getResources().getString(StringResourceIds.attendance_adjust_form_cancel)) : (tvAttendanceAdjustFormCancel.getResources().getString(StringResourceIds.attendance_adjust_form_delete)));
            }
                // The flow is fetched again on each such pass, so a new view model's flow replaces
                // the old one.
                if (viewModel != null) {
                    // read viewModel.isVisibleAdjustFormLayout
                    viewModelVisibleAdjustFormLayout = viewModel.isVisibleAdjustFormLayout();
                }
            // Registers the flow as local field 0, which onFieldChange routes to
            // onChangeVisibleAdjustFormLayout. Passing null when there is no model or flow drops
            // the earlier registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisibleAdjustFormLayout);


                // A null flow or a null value both end as false through safeUnbox, so the form is
                // bound as not visible.
                if (viewModelVisibleAdjustFormLayout != null) {
                    // read viewModel.isVisibleAdjustFormLayout.getValue()
                    viewModelVisibleAdjustFormLayoutGetValue = viewModelVisibleAdjustFormLayout.getValue();
                }


                // read safeUnbox(viewModel.isVisibleAdjustFormLayout.getValue())
                viewModelVisibleAdjustFormLayoutGetValueViewModelVisibleAdjustFormLayoutGetValueBoolean0 = safeUnbox(viewModelVisibleAdjustFormLayoutGetValue);
        }
        // Only a full rebind (0x4) attaches the listeners. They do not depend on the view model,
        // because the model is looked up when a click happens.
        if ((dirtyFlags & 4L) != 0) {

            this.btnApplication.setOnClickListener(this.applyClickListener);
            this.tvAttendanceAdjustFormCancel.setOnClickListener(this.deleteClickListener);
        }
        // Runs on every pass the 7 mask lets in, and passes the unboxed flow value to
        // setVisibleIf.
        if ((dirtyFlags & 7L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.layoutAttendanceAdjustForm, viewModelVisibleAdjustFormLayoutGetValueViewModelVisibleAdjustFormLayoutGetValueBoolean0);
        }
        // The parent hint and the cancel/delete label both depend only on isParent. Gating them on
        // 6 skips them when only the StateFlow changed.
        if ((dirtyFlags & 6L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.tvAdjustInfoForParent, viewModelIsParent);
            TextViewBindingAdapter.setText(this.tvAttendanceAdjustFormCancel, viewModelIsParentTvAttendanceAdjustFormCancelAndroidStringAttendanceAdjustFormCancelTvAttendanceAdjustFormCancelAndroidStringAttendanceAdjustFormDelete);
        }
    }

    /**
     * Reads the view model once into a local and calls it only if non-null, so a click before
     * setViewModel, or after it is set to null, does nothing. A sourceId other than 1 or 2 is
     * ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.dradalia.talsaro.rollbook.qr.RollbookAttendanceViewModel viewModel = this.viewModel;
        // Case 1 comes from the cancel/delete text and opens the delete confirmation. Case 2 comes
        // from the apply button and applies the form.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.showDeleteAttendanceAdjustFormConfirmDialog();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.applyAttendanceAdjustForm();
                }
                break;
            }
        }
    }
    // dirty flags: 0x1 isVisibleAdjustFormLayout, 0x2 viewModel, 0x4 full rebind, 0x8/0x10 isParent false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
