/*
 * Holds typed references to the views of the fragment_app_alarm_setting layout and links that
 * layout to an AppAlarmSettingViewModel. Callers get an instance from bind or inflate. The
 * non-deprecated overloads forward with a null component to the @Deprecated ones, and those ask
 * ViewDataBinding for the binding of that layout id and cast the result. After that, screen code
 * reads the public view fields directly and passes a model to setViewModel. That method is
 * implemented by the concrete subclass; getViewModel only reports what is held in viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel;

/**
 * 앱 알림설정 Fragment UI 입니다.
 */
public abstract class AppAlarmSettingBinding extends ViewDataBinding {
    /**
     * The view fields are declared in the order Button, ImageView, LinearLayout, TextView,
     * alphabetical within each type, which is also the order the constructor takes them. Keep the
     * two in step when adding a view.
     */
    @NonNull
    public final Button btnEndTime;
    @NonNull
    public final Button btnStartTime;
    @NonNull
    public final ImageView imgNightOff;
    @NonNull
    public final ImageView imgNoticeCommentOff;
    @NonNull
    public final ImageView imgPush;
    @NonNull
    public final ImageView imgSound;
    @NonNull
    public final ImageView imgVibrate;
    @NonNull
    public final LinearLayout layoutAlarmReceive;
    @NonNull
    public final LinearLayout layoutInitNotificationSetting;
    @NonNull
    public final LinearLayout layoutNightOff;
    @NonNull
    public final LinearLayout layoutNoticeCommentOff;
    @NonNull
    public final LinearLayout layoutPush;
    @NonNull
    public final LinearLayout layoutPushTest;
    @NonNull
    public final LinearLayout layoutReminder;
    @NonNull
    public final LinearLayout layoutSound;
    @NonNull
    public final LinearLayout layoutVibrate;
    @NonNull
    public final TextView lblSoundOrDefault;
    @NonNull
    public final TextView lblVibrateOrComment;
    /**
     * Starts as null by Java default and stays null until the subclass stores a model, so callers
     * of getViewModel must handle null before a model is bound.
     */
    protected AppAlarmSettingViewModel viewModel;

    /**
     * Passes bindingComponent, the root view and localFieldCount unchanged to ViewDataBinding,
     * then stores each view once. Nothing here checks the arguments against null despite the
     * annotations, so the caller must supply the views found in the layout.
     */
    protected AppAlarmSettingBinding(final Object bindingComponent, @NonNull final View view, final int localFieldCount, @NonNull final Button btnEndTime, @NonNull final Button btnStartTime, @NonNull final ImageView imgNightOff, @NonNull final ImageView imgNoticeCommentOff, @NonNull final ImageView imgPush, @NonNull final ImageView imgSound, @NonNull final ImageView imgVibrate, @NonNull final LinearLayout layoutAlarmReceive, @NonNull final LinearLayout layoutInitNotificationSetting, @NonNull final LinearLayout layoutNightOff, @NonNull final LinearLayout layoutNoticeCommentOff, @NonNull final LinearLayout layoutPush, @NonNull final LinearLayout layoutPushTest, @NonNull final LinearLayout layoutReminder, @NonNull final LinearLayout layoutSound, @NonNull final LinearLayout layoutVibrate, @NonNull final TextView lblSoundOrDefault, @NonNull final TextView lblVibrateOrComment) {
        super(bindingComponent, view, localFieldCount);
        this.btnEndTime = btnEndTime;
        this.btnStartTime = btnStartTime;
        this.imgNightOff = imgNightOff;
        this.imgNoticeCommentOff = imgNoticeCommentOff;
        this.imgPush = imgPush;
        this.imgSound = imgSound;
        this.imgVibrate = imgVibrate;

        this.layoutAlarmReceive = layoutAlarmReceive;
        this.layoutInitNotificationSetting = layoutInitNotificationSetting;
        this.layoutNightOff = layoutNightOff;
        this.layoutNoticeCommentOff = layoutNoticeCommentOff;
        this.layoutPush = layoutPush;
        this.layoutPushTest = layoutPushTest;
        this.layoutReminder = layoutReminder;
        this.layoutSound = layoutSound;
        this.layoutVibrate = layoutVibrate;

        this.lblSoundOrDefault = lblSoundOrDefault;
        this.lblVibrateOrComment = lblVibrateOrComment;
    }

    @NonNull
    public static AppAlarmSettingBinding bind(@NonNull final View rootView) {
        // The default component returned here is discarded; binding goes on through the deprecated
        // overload with a null component.
        DataBindingUtil.getDefaultComponent();
        return bind(rootView, null);
    }

    @NonNull
    public static AppAlarmSettingBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Goes through the two-argument overload, which inflates with no parent and without
        // attaching, so the new root view has no parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static AppAlarmSettingBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // When attachToRoot is true, root must be the parent that receives the inflated views.
        // When it is false, root may be null or only supply layout parameters, as with
        // LayoutInflater.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static AppAlarmSettingBinding bind(@NonNull final View rootView, final Object component) {
        // ViewDataBinding.bind resolves the binding for rootView under fragment_app_alarm_setting,
        // and the cast assumes that layout maps to a subclass of this type.
        return (AppAlarmSettingBinding) ViewDataBinding.bind(component, rootView, LayoutIds.fragment_app_alarm_setting);
    }

    @Deprecated
    @NonNull
    public static AppAlarmSettingBinding inflate(@NonNull final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object component) {
        // inflateInternal inflates fragment_app_alarm_setting with the given parent and attach
        // flag, and returns the binding for the new view tree.
        return (AppAlarmSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_app_alarm_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AppAlarmSettingBinding inflate(@NonNull final LayoutInflater inflater, final Object component) {
        // Equivalent to the four-argument form with root null and attachToRoot false.
        return (AppAlarmSettingBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.fragment_app_alarm_setting, null, false, component);
    }

    @Nullable
    public AppAlarmSettingViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract here, so what binding a model does, including passing null, depends entirely on the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable AppAlarmSettingViewModel viewModel);
}
