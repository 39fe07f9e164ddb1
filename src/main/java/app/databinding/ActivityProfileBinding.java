/*
 * Gives typed access to the views of the profile layout and creates instances by inflating
 * LayoutIds.activity_profile or by binding a view already inflated from it. A concrete subclass
 * finds the views and hands them to the protected constructor. The fields are final, so each
 * reference stays fixed for the life of the binding. Every factory ends in ViewDataBinding's
 * inflateInternal or bind, and the overloads without a component reach the deprecated ones with
 * null. The included toolbar is held as its own nested binding, not as a bare view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class ActivityProfileBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnPhotoEdit;
    @NonNull
    public final ToggleButton chkFeMale;
    @NonNull
    public final ToggleButton chkMale;
    @NonNull
    public final EditText edtKidName;
    @NonNull
    public final ImageView imgAdmissionManagement;
    @NonNull
    public final ImageView imgKidPhoto;
    @NonNull
    public final ImageView imgMore;
    /**
     * Nested binding over the included toolbar layout; the toolbar's views are reached through
     * that object's fields.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final ConstraintLayout layoutAdmissionManagement;
    @NonNull
    public final LinearLayout layoutBirthDay;
    @NonNull
    public final LinearLayout layoutFeMale;
    @NonNull
    public final LinearLayout layoutKidName;
    @NonNull
    public final LinearLayout layoutMale;
    @NonNull
    public final ConstraintLayout layoutNickName;
    @NonNull
    public final LinearLayout layoutPhoto;
    @NonNull
    public final ConstraintLayout layoutProfile;
    @NonNull
    public final LinearLayout layoutSex;
    @NonNull
    public final TextView lblAdmissionManagement;
    @NonNull
    public final TextView lblAdmissionManagementNew;
    @NonNull
    public final TextView lblBirthday;
    @NonNull
    public final TextView lblDeleteChild;
    @NonNull
    public final TextView lblName;
    @NonNull
    public final TextView lblNickName;
    @NonNull
    public final TextView lblUserNickName;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final View viewProfileDivider;

    /**
     * Protected, so it is reached from a subclass constructor; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks, and each view argument is
     * stored as given, with no lookup or null check here.
     */
    protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnPhotoEdit,
                              ToggleButton chkFeMale, ToggleButton chkMale, EditText edtKidName,
                              ImageView imgAdmissionManagement, ImageView imgKidPhoto, ImageView imgMore,
                              IncludedToolbarBinding includedToolbar, ConstraintLayout layoutAdmissionManagement,
                              LinearLayout layoutBirthDay, LinearLayout layoutFeMale, LinearLayout layoutKidName,
                              LinearLayout layoutMale, ConstraintLayout layoutNickName, LinearLayout layoutPhoto,
                              ConstraintLayout layoutProfile, LinearLayout layoutSex, TextView lblAdmissionManagement,
                              TextView lblAdmissionManagementNew, TextView lblBirthday, TextView lblDeleteChild,
                              TextView lblName, TextView lblNickName, TextView lblUserNickName, ScrollView scrollView,
                              View viewProfileDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPhotoEdit = btnPhotoEdit;
        this.chkFeMale = chkFeMale;
        this.chkMale = chkMale;
        this.edtKidName = edtKidName;
        this.imgAdmissionManagement = imgAdmissionManagement;
        this.imgKidPhoto = imgKidPhoto;
        this.imgMore = imgMore;
        this.includedToolbar = includedToolbar;
        this.layoutAdmissionManagement = layoutAdmissionManagement;
        this.layoutBirthDay = layoutBirthDay;
        this.layoutFeMale = layoutFeMale;
        this.layoutKidName = layoutKidName;
        this.layoutMale = layoutMale;
        this.layoutNickName = layoutNickName;
        this.layoutPhoto = layoutPhoto;
        this.layoutProfile = layoutProfile;
        this.layoutSex = layoutSex;
        this.lblAdmissionManagement = lblAdmissionManagement;
        this.lblAdmissionManagementNew = lblAdmissionManagementNew;
        this.lblBirthday = lblBirthday;
        this.lblDeleteChild = lblDeleteChild;
        this.lblName = lblName;
        this.lblNickName = lblNickName;
        this.lblUserNickName = lblUserNickName;
        this.scrollView = scrollView;
        this.viewProfileDivider = viewProfileDivider;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is read but not kept, so this path always passes a null component
        // to the deprecated overload.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaching only when attachToRoot is true;
        // the cast throws ClassCastException if the binding created for that layout is of another
        // class.
        return (ActivityProfileBinding)inflateInternal(inflater, LayoutIds.activity_profile,
                root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attach false leaves the returned root detached, so the caller must
        // place it in a hierarchy itself.
        return (ActivityProfileBinding)inflateInternal(inflater, LayoutIds.activity_profile,
                null, false, component);
    }

    /**
     * Wraps a view already inflated from the profile layout instead of inflating a new one, using
     * a null component.
     */
    public static ActivityProfileBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind builds the binding with LayoutIds.activity_profile as its layout
        // id; the cast throws ClassCastException if the result is of another class.
        return (ActivityProfileBinding)bind(component, view, LayoutIds.activity_profile);
    }
}
