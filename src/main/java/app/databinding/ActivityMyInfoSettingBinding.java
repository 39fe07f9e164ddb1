/*
 * Gives typed access to the views of the personal-information settings layout and holds the view
 * model bound to it. Every bind and inflate overload ends in ViewDataBinding's bind or
 * inflateInternal with the same layout id and casts the result to this abstract type. The view
 * fields are set once by the constructor. Storing the view model is left to the subclass's
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.myinfo.MyInfoViewModel;
import com.dradalia.talsaro.widget.button.SettingWidget;

public abstract class ActivityMyInfoSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEventTerms;

    @NonNull
    public final LinearLayout layoutContent;

    @NonNull
    public final RelativeLayout layoutEventTerms;

    @NonNull
    public final SettingWidget swEmail;

    @NonNull
    public final SettingWidget swLogout;

    @NonNull
    public final SettingWidget swPhone;

    @NonNull
    public final SettingWidget swResetPassword;

    @NonNull
    public final SettingWidget swSignOut;

    @NonNull
    public final SettingWidget swUsername;

    @NonNull
    public final TextView tvEventTerms;

    @NonNull
    public final TextView tvEventTermsDetail;

    @NonNull
    public final TextView tvUserId;

    /**
     * Null until the subclass's setViewModel stores a value; getViewModel only reads it.
     */
    protected MyInfoViewModel mViewModel;

    /**
     * A subclass resolves the twelve views and passes them in. This constructor stores them as
     * given and hands the component, root and local field count to ViewDataBinding.
     */
    protected ActivityMyInfoSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivEventTerms, LinearLayout layoutContent, RelativeLayout layoutEventTerms,
            SettingWidget swEmail, SettingWidget swLogout, SettingWidget swPhone, SettingWidget swResetPassword,
            SettingWidget swSignOut, SettingWidget swUsername, TextView tvEventTerms, TextView tvEventTermsDetail,
            TextView tvUserId) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEventTerms = ivEventTerms;
        this.layoutContent = layoutContent;
        this.layoutEventTerms = layoutEventTerms;
        this.swEmail = swEmail;
        this.swLogout = swLogout;
        this.swPhone = swPhone;
        this.swResetPassword = swResetPassword;
        this.swSignOut = swSignOut;
        this.swUsername = swUsername;
        this.tvEventTerms = tvEventTerms;
        this.tvEventTermsDetail = tvEventTermsDetail;
        this.tvUserId = tvUserId;
    }

    /**
     * Delegates to the deprecated overload with a null component.
     */
    public static ActivityMyInfoSettingBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMyInfoSettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The result of the library lookup for this view and layout id is cast to this type.
        return (ActivityMyInfoSettingBinding)bind(component, view, LayoutIds.activity_myinfo_setting);
    }

    @NonNull
    public static ActivityMyInfoSettingBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and no attaching, through the two-argument overload.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the new view detached, so the caller must place it in a
        // hierarchy.
        return (ActivityMyInfoSettingBinding)inflateInternal(inflater, LayoutIds.activity_myinfo_setting, null, false, component);
    }

    @NonNull
    public static ActivityMyInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes root and attachToRoot through unchanged, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityMyInfoSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true and root is non-null, the inflated view is added to root.
        return (ActivityMyInfoSettingBinding)inflateInternal(inflater, LayoutIds.activity_myinfo_setting, root, attachToRoot, component);
    }

    /**
     * @return The bound view model.
     */
    @Nullable
    public MyInfoViewModel getViewModel() {
        // Reads the field directly; the result is null before any value has been stored.
        return mViewModel;
    }

    /**
     * Sets the view model bound to this layout.
     */
    public abstract void setViewModel(@Nullable MyInfoViewModel viewModel);
}
