/*
 * Binds the alarm-setting screen's ten clickable rows and buttons to an AppAlarmSettingViewModel
 * by routing every click through one numbered callback. The constructor maps the inflated layout
 * into a 19-slot array and hands the typed views to the superclass. It then wraps this object in
 * ten ClickListenerAdapter instances with ids 1 to 10 and calls invalidateAll. executeBindings
 * attaches those listeners when the invalidate bit 0x2 is set. Assigning a view model only sets a
 * bit and schedules a rebind, because each click reads the current viewModel field at the moment
 * it fires. mDirtyFlags is the state shared between the setters and executeBindings, and every
 * read or write of it synchronizes on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel;

public class AppAlarmSettingBindingImpl extends AppAlarmSettingBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids of untagged views to slots 11 to 18 of the bindings array. Slots 0 to 10
        // are filled from the layout's binding tags, so the two ranges must not overlap and must
        // stay below the array size of 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.imgPush, 11);
        sViewsWithIds.put(ViewIdConstants.layoutAlarmReceive, 12);
        sViewsWithIds.put(ViewIdConstants.lblSoundOrDefault, 13);
        sViewsWithIds.put(ViewIdConstants.imgSound, 14);
        sViewsWithIds.put(ViewIdConstants.lblVibrateOrComment, 15);
        sViewsWithIds.put(ViewIdConstants.imgVibrate, 16);
        sViewsWithIds.put(ViewIdConstants.imgNoticeCommentOff, 17);
        sViewsWithIds.put(ViewIdConstants.imgNightOff, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener layoutSoundClick;
    private final android.view.View.OnClickListener layoutReminderClick;
    private final android.view.View.OnClickListener layoutPushClick;
    private final android.view.View.OnClickListener btnStartTimeClick;
    private final android.view.View.OnClickListener layoutNoticeCommentOffClick;
    private final android.view.View.OnClickListener layoutNightOffClick;
    private final android.view.View.OnClickListener layoutInitNotificationSettingClick;
    private final android.view.View.OnClickListener layoutPushTestClick;
    private final android.view.View.OnClickListener btnEndTimeClick;
    private final android.view.View.OnClickListener layoutVibrateClick;

    public AppAlarmSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 19 covers slots 0 through 18, the highest slot that sViewsWithIds uses.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
    }
    private AppAlarmSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observed local fields; nothing is watched, which is why
        // onFieldChange returns false. The casts follow the superclass parameter order, not slot
        // order, so slot 10 comes first.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the binding tags that mapBindings read, now that each of these views is held in a
        // field.
        this.btnEndTime.setTag(null);
        this.btnStartTime.setTag(null);
        this.layoutInitNotificationSetting.setTag(null);
        this.layoutNightOff.setTag(null);
        this.layoutNoticeCommentOff.setTag(null);
        this.layoutPush.setTag(null);
        this.layoutPushTest.setTag(null);
        this.layoutReminder.setTag(null);
        this.layoutSound.setTag(null);
        this.layoutVibrate.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        layoutSoundClick = new app.databinding.callback.ClickListenerAdapter(this, 5);
        layoutReminderClick = new app.databinding.callback.ClickListenerAdapter(this, 3);
        layoutPushClick = new app.databinding.callback.ClickListenerAdapter(this, 1);
        btnStartTimeClick = new app.databinding.callback.ClickListenerAdapter(this, 9);
        layoutNoticeCommentOffClick = new app.databinding.callback.ClickListenerAdapter(this, 7);
        layoutNightOffClick = new app.databinding.callback.ClickListenerAdapter(this, 8);
        layoutInitNotificationSettingClick = new app.databinding.callback.ClickListenerAdapter(this, 4);
        layoutPushTestClick = new app.databinding.callback.ClickListenerAdapter(this, 2);
        btnEndTimeClick = new app.databinding.callback.ClickListenerAdapter(this, 10);
        layoutVibrateClick = new app.databinding.callback.ClickListenerAdapter(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the single 0x2 bit and
        // schedules the first executeBindings, which installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is dropped; executeBindings has
                // no block for 0x1, so that changes nothing on screen.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass collapse into one.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the view model, is accepted; any other id leaves the binding
        // unchanged and returns false.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.miscsub.alarmsetting.AppAlarmSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, but executeBindings only acts on 0x2. The new
            // model takes effect because click callbacks read this.viewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 20 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to the listener in the constructor
        switch (sourceId) {
            case 1: {
                // Each case copies the field into a local and checks it for null, so a click
                // before setViewModel, or after the model is set to null, does nothing.
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Toggles by sending the negation of the current value; for example,
                    // getPushOn() true leads to updatePushOn(false). Cases 7 and 8 follow the same
                    // pattern.
                    viewModel.updatePushOn(!viewModel.getPushOn());
                }
                break;
            }
            case 2: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goPushTest();
                }
                break;
            }
            case 3: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goReminderSetting();
                }
                break;
            }
            case 4: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.initNotificationSetting();
                }
                break;
            }
            case 5: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goSoundSetting();
                }
                break;
            }
            case 6: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.goVibrateSetting();
                }
                break;
            }
            case 7: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateNoticeCommentOff(!viewModel.getNoticeCommentOff());
                }
                break;
            }
            case 8: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.updateNightOff(!viewModel.getNightOff());
                }
                break;
            }
            case 9: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.startTimePicker();
                }
                break;
            }
            case 10: {
                AppAlarmSettingViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.endTimePicker();
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during binding
            // sets its bits again and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Listeners are set only when the invalidate bit is present. Their ids never change, so a
        // new view model does not require attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnEndTime.setOnClickListener(this.btnEndTimeClick);
            this.btnStartTime.setOnClickListener(this.btnStartTimeClick);
            this.layoutInitNotificationSetting.setOnClickListener(this.layoutInitNotificationSettingClick);
            this.layoutNightOff.setOnClickListener(this.layoutNightOffClick);
            this.layoutNoticeCommentOff.setOnClickListener(this.layoutNoticeCommentOffClick);
            this.layoutPush.setOnClickListener(this.layoutPushClick);
            this.layoutPushTest.setOnClickListener(this.layoutPushTestClick);
            this.layoutReminder.setOnClickListener(this.layoutReminderClick);
            this.layoutSound.setOnClickListener(this.layoutSoundClick);
            this.layoutVibrate.setOnClickListener(this.layoutVibrateClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
