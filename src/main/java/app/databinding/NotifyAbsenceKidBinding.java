/*
 * Declares the typed binding for one child row in the absence-notification list. It holds
 * references to the child's profile image, the child and parent names, the selected notify time
 * with its arrow, a clickable view near the time setting, and the guidelines that lay the row out.
 * A concrete subclass implements the setters for the two variables, position and viewModel. The
 * static helpers inflate or bind the same layout id and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.absent.NotifyAbsenceToParentsViewModel;

public abstract class NotifyAbsenceKidBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View clickableSettingNotifyTimeView;
@NonNull
    public final android.widget.ImageView imgChildProfile;
@NonNull
    public final android.widget.ImageView imgSelectedNotifyTimeArrow;
/**
 * Guideline fields are ConstraintLayout helpers that draw nothing; moving one at runtime shifts
 * every view constrained to it.
 */
@NonNull
    public final androidx.constraintlayout.widget.Guideline notifyAbsenceBottomGuideline;
@NonNull
    public final androidx.constraintlayout.widget.Guideline notifyAbsenceEndGuideline;
@NonNull
    public final androidx.constraintlayout.widget.Guideline notifyAbsenceStartGuideline;
@NonNull
    public final androidx.constraintlayout.widget.Guideline notifyAbsenceTopGuideline;
@NonNull
    public final androidx.constraintlayout.widget.Guideline notifyTimeSettingGuideline;
@NonNull
    public final android.widget.TextView tvChildName;
@NonNull
    public final android.widget.TextView tvParentName;
@NonNull
    public final android.widget.TextView tvSelectedNotifyTime;

    /**
     * Boxed and null until first set, so a caller must check for null before unboxing it.
     */
    protected Integer position;
    /**
     * Held per row and read back through getViewModel; null until setViewModel runs.
     */
    protected NotifyAbsenceToParentsViewModel viewModel;

    /**
     * localFieldCount is the number of observables the subclass tracks; the view arguments are
     * stored unchanged, in declaration order.
     */
    protected NotifyAbsenceKidBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View clickableSettingNotifyTimeView
        , android.widget.ImageView imgChildProfile
        , android.widget.ImageView imgSelectedNotifyTimeArrow
        , androidx.constraintlayout.widget.Guideline notifyAbsenceBottomGuideline
        , androidx.constraintlayout.widget.Guideline notifyAbsenceEndGuideline
        , androidx.constraintlayout.widget.Guideline notifyAbsenceStartGuideline
        , androidx.constraintlayout.widget.Guideline notifyAbsenceTopGuideline
        , androidx.constraintlayout.widget.Guideline notifyTimeSettingGuideline
        , android.widget.TextView tvChildName
        , android.widget.TextView tvParentName
        , android.widget.TextView tvSelectedNotifyTime
    ) {
        super(bindingComponent, root, localFieldCount);
                this.clickableSettingNotifyTimeView = clickableSettingNotifyTimeView;
                this.imgChildProfile = imgChildProfile;
                this.imgSelectedNotifyTimeArrow = imgSelectedNotifyTimeArrow;
                this.notifyAbsenceBottomGuideline = notifyAbsenceBottomGuideline;
                this.notifyAbsenceEndGuideline = notifyAbsenceEndGuideline;
                this.notifyAbsenceStartGuideline = notifyAbsenceStartGuideline;
                this.notifyAbsenceTopGuideline = notifyAbsenceTopGuideline;
                this.notifyTimeSettingGuideline = notifyTimeSettingGuideline;
                this.tvChildName = tvChildName;
                this.tvParentName = tvParentName;
                this.tvSelectedNotifyTime = tvSelectedNotifyTime;
    }


    public Integer getPosition() {
        return position;
    }
    /**
     * Only the field and getter are declared here; the subclass supplies the setter.
     */
    public abstract void setPosition(@Nullable Integer integer);
    public NotifyAbsenceToParentsViewModel getViewModel() {
        return viewModel;
    }
    public abstract void setViewModel(@Nullable NotifyAbsenceToParentsViewModel notifyAbsenceToParentsViewModel);

    @NonNull
    @Deprecated
    public static NotifyAbsenceKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the row is added to parent; the component argument supplies the
        // binding adapters used for this instance.
        return (NotifyAbsenceKidBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_notify_absence_to_parents_kid_connection_list, parent, attachToParent, bindingComponent);
    }
    @NonNull
    public static NotifyAbsenceKidBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotifyAbsenceKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (NotifyAbsenceKidBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.item_notify_absence_to_parents_kid_connection_list, null, false, bindingComponent);
    }
    public static NotifyAbsenceKidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Non-deprecated form of the four-argument call, filling in the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NotifyAbsenceKidBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout; the cast fails if the binding found for
        // that view is of another type.
        return (NotifyAbsenceKidBinding)ViewDataBinding.bind(bindingComponent, view, LayoutIds.item_notify_absence_to_parents_kid_connection_list);
    }
    public static NotifyAbsenceKidBinding bind(@NonNull View view) {
        // Same as above with the default component, the form callers are meant to use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
