/*
 * Binds a screen of attendance views to eleven StateFlows of a SimpleAttdParentViewModel, a Glide
 * RequestManager and an image option. A flow emission reaches onFieldChange, whose handler ORs one
 * bit into mDirtyFlags, while the setters and invalidateAll set higher bits and call
 * requestRebind. The later executeBindings takes and clears the flags, re-reads and re-registers
 * only the flows whose masks match, and then updates text, visibility and the profile image under
 * the same masks. After the constructor's first assignment, mDirtyFlags is read and changed only
 * inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.RequestManager;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingImageType;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.extension.bindings.GlideBindings;
import com.dradalia.talsaro.rollbook.simpleAttendance.parent.SimpleAttdParentViewModel;

import androidx.databinding.adapters.TextViewBindingAdapter;
import kotlinx.coroutines.flow.StateFlow;

public class FragmentSimpleAttdParentBindingImpl extends FragmentSimpleAttdParentBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to handle.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 19 of the bindings array, for views that are looked up by id
     * rather than through a binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Bits 1 to 1024 stand for local flow slots 0 to 10 in order, 2048 for a new request manager,
     * 8192 for a new view model and 16384 for a full rebind; none of the methods here sets 4096.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layout_profile, 13);
        sViewsWithIds.put(ViewIdConstants.layout_date, 14);
        sViewsWithIds.put(ViewIdConstants.millis, 15);
        sViewsWithIds.put(ViewIdConstants.layout_attd_info, 16);
        sViewsWithIds.put(ViewIdConstants.layout_days, 17);
        sViewsWithIds.put(ViewIdConstants.viewpager, 18);
        sViewsWithIds.put(ViewIdConstants.view_divider, 19);
    }

    public FragmentSimpleAttdParentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns an array of 20 views, slots 0 to 19, which
        // the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private FragmentSimpleAttdParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the number of local fields: the flow slots 0 to 10 that onFieldChange switches
        // on and that executeBindings registers.
        super(bindingComponent, root, 11, (AppCompatImageView) bindings[1], (LinearLayoutCompat) bindings[16], (LinearLayoutCompat) bindings[14], (LinearLayout) bindings[17], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[13], (LinearLayoutCompat) bindings[8], (TextView) bindings[15], (AppCompatTextView) bindings[11], (TextView) bindings[5], (TextView) bindings[4], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[12], (View) bindings[19], (ViewPager2) bindings[18]);
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // whole word with 16384.
        this.mDirtyFlags = -1;
        // Clears the binding tag each bound view carries from the processed layout, once
        // mapBindings has used it to find the view.
        this.ivProfile.setTag(null);
        this.layoutGroup.setTag(null);
        this.layoutTimes.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvAbsence.setTag(null);
        this.tvAbsenceCnt.setTag(null);
        this.tvAttdCnt.setTag(null);
        this.tvAttendanceTime.setTag(null);
        this.tvChildName.setTag(null);
        this.tvClassName.setTag(null);
        this.tvDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvNotInformation.setTag(null);
        // Links the root view to this binding so that a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full binding pass, since no view has been filled in yet.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including those from the setters, means executeBindings still has work
            // to do.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 16384 is part of every mask executeBindings tests, so the
            // earlier bits add nothing.
            this.mDirtyFlags = 16384;
        }
        // Only schedules executeBindings; the views are not touched here.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number must match the slot that executeBindings passes to
        // updateStateFlowRegistration for that flow, and each handler sets that slot's bit.
        // Returning true reports a change, after which the base class requests a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeSfVisibleGroupLayout((StateFlow) object, fieldId);
            case 1:
                return onChangeSfClassName((StateFlow) object, fieldId);
            case 2:
                return onChangeSfAbsenceCount((StateFlow) object, fieldId);
            case 3:
                return onChangeSfAttdCount((StateFlow) object, fieldId);
            case 4:
                return onChangeSfClassEndTime((StateFlow) object, fieldId);
            case 5:
                return onChangeSfVisibleAttdTimeInfo((StateFlow) object, fieldId);
            case 6:
                return onChangeSfImageUrl((StateFlow) object, fieldId);
            case 7:
                return onChangeSfAttendanceTime((StateFlow) object, fieldId);
            case 8:
                return onChangeSfChildName((StateFlow) object, fieldId);
            case 9:
                return onChangeSfSelectedDate((StateFlow) object, fieldId);
            case 10:
                return onChangeSfIsAbsence((StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSfVisibleGroupLayout(StateFlow flow, int fieldId) {
        // Only field id 0 counts as a change to the flow's value; any other id returns false and
        // nothing is marked. The same pattern holds for the next ten handlers, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfClassName(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfAbsenceCount(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfAttdCount(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfClassEndTime(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfVisibleAttdTimeInfo(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfImageUrl(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfAttendanceTime(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfChildName(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSfSelectedDate(StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * The test is inverted, but the result matches the other handlers: field 0 sets bit 1024 and
     * returns true.
     */
    private boolean onChangeSfIsAbsence(StateFlow flow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so an emission that arrives
            // while views are updating sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Local copies keep a single pass consistent even if a setter swaps either field while the
        // pass runs.
        RequestManager requestManager = this.requestManager;
        SimpleAttdParentViewModel viewModel = this.viewModel;
        // 26688 is 16384 + 8192 + 2048 + 64, so the image reloads on a full rebind, a new view
        // model, a new request manager or an emission from sfImageUrl.
        long imageUrlDirtyFlags = dirtyFlags & 26688;
        String absenceCount;
        String attdCount;
        boolean notInformationVisible;
        String imageUrl;
        boolean absenceVisible;
        boolean attendanceVisible;
        String selectedDate;
        String classEndTime;
        boolean attdTimeInfoVisible;
        String childName;
        boolean classNameVisible;
        boolean groupVisible;
        String attendanceTime;
        String className;
        // 28671 covers every bit any method here sets. If none is set, the defaults in the final
        // else branch apply and no view update below runs, because each update tests a mask inside
        // 28671.
        if ((dirtyFlags & 28671) != 0) {
            // 24577 is 16384 + 8192 + 1: this flow is re-read on a full rebind, a new view model
            // or its own emission. Each later block follows the same pattern with its own bit.
            if ((dirtyFlags & 24577) != 0) {
                StateFlow sfVisibleGroupLayout;
                if (viewModel != null) {
                    sfVisibleGroupLayout = viewModel.getSfVisibleGroupLayout();
                } else {
                    sfVisibleGroupLayout = null;
                }
                // Called each time the block runs, so a new view model's flow takes over slot 0
                // and its emissions arrive as case 0 in onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sfVisibleGroupLayout);
                // safeUnbox turns a null Boolean into false, so a missing view model or flow
                // leaves the group layout hidden.
                groupVisible = safeUnbox(sfVisibleGroupLayout != null ? (Boolean) sfVisibleGroupLayout.getValue() : null);
            } else {
                groupVisible = false;
            }
            if ((dirtyFlags & 24578) != 0) {
                StateFlow sfClassName;
                if (viewModel != null) {
                    sfClassName = viewModel.getSfClassName();
                } else {
                    sfClassName = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, sfClassName);
                if (sfClassName != null) {
                    className = (String) sfClassName.getValue();
                } else {
                    className = null;
                }
                // Only an empty string hides the name: null gives true, "" gives false, and "A"
                // gives true.
                classNameVisible = !(className != null ? className.isEmpty() : false);
            } else {
                // These defaults never reach a view, because the tvClassName update below is
                // guarded by the same mask.
                className = null;
                classNameVisible = false;
            }
            if ((dirtyFlags & 24580) != 0) {
                StateFlow sfAbsenceCount;
                if (viewModel != null) {
                    sfAbsenceCount = viewModel.getSfAbsenceCount();
                } else {
                    sfAbsenceCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sfAbsenceCount);
                if (sfAbsenceCount != null) {
                    absenceCount = (String) sfAbsenceCount.getValue();
                } else {
                    absenceCount = null;
                }
            } else {
                absenceCount = null;
            }
            if ((dirtyFlags & 24584) != 0) {
                StateFlow sfAttdCount;
                if (viewModel != null) {
                    sfAttdCount = viewModel.getSfAttdCount();
                } else {
                    sfAttdCount = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, sfAttdCount);
                if (sfAttdCount != null) {
                    attdCount = (String) sfAttdCount.getValue();
                } else {
                    attdCount = null;
                }
            } else {
                attdCount = null;
            }
            if ((dirtyFlags & 24592) != 0) {
                StateFlow sfClassEndTime;
                if (viewModel != null) {
                    sfClassEndTime = viewModel.getSfClassEndTime();
                } else {
                    sfClassEndTime = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, sfClassEndTime);
                if (sfClassEndTime != null) {
                    classEndTime = (String) sfClassEndTime.getValue();
                } else {
                    classEndTime = null;
                }
            } else {
                classEndTime = null;
            }
            if ((dirtyFlags & 24608) != 0) {
                StateFlow sfVisibleAttdTimeInfo;
                if (viewModel != null) {
                    sfVisibleAttdTimeInfo = viewModel.getSfVisibleAttdTimeInfo();
                } else {
                    sfVisibleAttdTimeInfo = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, sfVisibleAttdTimeInfo);
                attdTimeInfoVisible = safeUnbox(sfVisibleAttdTimeInfo != null ? (Boolean) sfVisibleAttdTimeInfo.getValue() : null);
                // Computed as the complement, so layoutTimes and tvNotInformation are always shown
                // in opposite states; a null flow value gives false, which shows tvNotInformation.
                notInformationVisible = safeUnbox(!attdTimeInfoVisible);
            } else {
                attdTimeInfoVisible = false;
                notInformationVisible = false;
            }
            if (imageUrlDirtyFlags != 0) {
                StateFlow sfImageUrl;
                if (viewModel != null) {
                    sfImageUrl = viewModel.getSfImageUrl();
                } else {
                    sfImageUrl = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, sfImageUrl);
                if (sfImageUrl != null) {
                    imageUrl = (String) sfImageUrl.getValue();
                } else {
                    imageUrl = null;
                }
            } else {
                imageUrl = null;
            }
            if ((dirtyFlags & 24704) != 0) {
                StateFlow sfAttendanceTime;
                if (viewModel != null) {
                    sfAttendanceTime = viewModel.getSfAttendanceTime();
                } else {
                    sfAttendanceTime = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, sfAttendanceTime);
                if (sfAttendanceTime != null) {
                    attendanceTime = (String) sfAttendanceTime.getValue();
                } else {
                    attendanceTime = null;
                }
            } else {
                attendanceTime = null;
            }
            if ((dirtyFlags & 24832) != 0) {
                StateFlow sfChildName;
                if (viewModel != null) {
                    sfChildName = viewModel.getSfChildName();
                } else {
                    sfChildName = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, sfChildName);
                if (sfChildName != null) {
                    childName = (String) sfChildName.getValue();
                } else {
                    childName = null;
                }
            } else {
                childName = null;
            }
            if ((dirtyFlags & 25088) != 0) {
                StateFlow sfSelectedDate;
                if (viewModel != null) {
                    sfSelectedDate = viewModel.getSfSelectedDate();
                } else {
                    sfSelectedDate = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, sfSelectedDate);
                if (sfSelectedDate != null) {
                    selectedDate = (String) sfSelectedDate.getValue();
                } else {
                    selectedDate = null;
                }
            } else {
                selectedDate = null;
            }
            if ((dirtyFlags & 25600) != 0) {
                StateFlow sfIsAbsence;
                if (viewModel != null) {
                    sfIsAbsence = viewModel.getSfIsAbsence();
                } else {
                    sfIsAbsence = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, sfIsAbsence);
                absenceVisible = safeUnbox(sfIsAbsence != null ? (Boolean) sfIsAbsence.getValue() : null);
                // Same complement: tvAbsence shows when the flow is true, and tvAttendanceTime and
                // tvEndTime show when it is false or null.
                attendanceVisible = safeUnbox(!absenceVisible);
            } else {
                absenceVisible = false;
                attendanceVisible = false;
            }
        } else {
            // Reached only when no known bit is set; none of the guarded updates below runs, so
            // these values are never applied.
            attendanceTime = null;
            imageUrl = null;
            className = null;
            absenceCount = null;
            attdCount = null;
            childName = null;
            selectedDate = null;
            classEndTime = null;
            attdTimeInfoVisible = false;
            notInformationVisible = false;
            absenceVisible = false;
            groupVisible = false;
            attendanceVisible = false;
            classNameVisible = false;
        }
        if (imageUrlDirtyFlags != 0) {
            // The 4 goes to setGlideImage as given. After setRequestManager alone, only bit 2048
            // is set; 2048 is in 26688 but in no other mask, so this image call is the only update
            // that runs.
            GlideBindings.setGlideImage(this.ivProfile, requestManager, 4, imageUrl);
        }
        if ((dirtyFlags & 24577) != 0) {
            // Runs under the same mask as the read of sfVisibleGroupLayout, so a new Boolean
            // reaches the view only in a pass where it was read.
            BindingsKt.setVisibleIf(this.layoutGroup, groupVisible);
        }
        if ((dirtyFlags & 24608) != 0) {
            BindingsKt.setVisibleIf(this.layoutTimes, attdTimeInfoVisible);
            // Both views change in one guarded step, so they never disagree after a pass.
            BindingsKt.setVisibleIf(this.tvNotInformation, notInformationVisible);
        }
        if ((dirtyFlags & 25600) != 0) {
            BindingsKt.setVisibleIf(this.tvAbsence, absenceVisible);
            BindingsKt.setVisibleIf(this.tvAttendanceTime, attendanceVisible);
            // tvEndTime follows the absence flag for its visibility, while its text comes
            // separately from sfClassEndTime under mask 24592.
            BindingsKt.setVisibleIf(this.tvEndTime, attendanceVisible);
        }
        if ((dirtyFlags & 24580) != 0) {
            // Each text update is guarded by the same mask as the read of its flow, so a value is
            // written only when it was read in this pass.
            TextViewBindingAdapter.setText(this.tvAbsenceCnt, absenceCount);
        }
        if ((dirtyFlags & 24584) != 0) {
            TextViewBindingAdapter.setText(this.tvAttdCnt, attdCount);
        }
        if ((dirtyFlags & 24704) != 0) {
            TextViewBindingAdapter.setText(this.tvAttendanceTime, attendanceTime);
        }
        if ((dirtyFlags & 24832) != 0) {
            TextViewBindingAdapter.setText(this.tvChildName, childName);
        }
        if ((dirtyFlags & 24578) != 0) {
            // Text and visibility come from the same flow, so they are updated together.
            TextViewBindingAdapter.setText(this.tvClassName, className);
            BindingsKt.setVisibleIf(this.tvClassName, classNameVisible);
        }
        if ((dirtyFlags & 25088) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, selectedDate);
        }
        if ((dirtyFlags & 24592) != 0) {
            TextViewBindingAdapter.setText(this.tvEndTime, classEndTime);
        }
    }

    public void setRequestManager(@Nullable RequestManager requestManager) {
        // The field is written before the lock; bit 2048 feeds only the image mask, so a new
        // manager reloads just the profile image.
        this.requestManager = requestManager;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        // 16 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public void setImageOption(@Nullable BindingImageType bindingImageType) {
        // Stores the value without setting a dirty bit or requesting a rebind.
        this.imageOption = bindingImageType;
    }

    public void setViewModel(@Nullable SimpleAttdParentViewModel simpleAttdParentViewModel) {
        this.viewModel = simpleAttdParentViewModel;
        synchronized (this) {
            // 8192 is in every mask, so every flow is read again and every slot is registered to
            // the new model's flows. With a null model, every text becomes null and every
            // visibility flag false, except that tvClassName stays visible because a null name
            // does not count as empty.
            this.mDirtyFlags |= 8192;
        }
        // 20 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object obj) {
        // Returns true for ids 16, 7 and 20 and false for any other id, which tells the caller
        // that this binding has no such variable; a value of the wrong type makes the cast throw.
        if (16 == variableId) {
            setRequestManager((RequestManager) obj);
        } else if (7 == variableId) {
            setImageOption((BindingImageType) obj);
        } else if (20 != variableId) {
            return false;
        } else {
            setViewModel((SimpleAttdParentViewModel) obj);
        }
        return true;
    }
}
