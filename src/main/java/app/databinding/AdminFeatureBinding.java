/*
 * Exposes the views of the activity_admin_feature layout as typed final fields: a character-limit
 * button and its dimmed container, menu and description layouts, a description label, a scroll
 * view, the included toolbar and a set of toggle menu buttons. Objects are created through the
 * static inflate and bind methods. The overloads without a component discard
 * DataBindingUtil.getDefaultComponent() and forward a null component to the deprecated overloads,
 * which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. No
 * layout variables or setters are declared, so the binding only carries view references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.widget.button.ToggleMenuButton;
import com.dradalia.talsaro.widget.layout.DimmedFrameLayout;

public abstract class AdminFeatureBinding extends ViewDataBinding {

    @NonNull
    public final Button btnLimitChar;

    /**
     * A nested binding for the included toolbar layout, so the toolbar's views are reached through
     * it rather than directly on this class.
     */
    @NonNull
    public final IncludedToolbarBinding includedToolbar;

    @NonNull
    public final DimmedFrameLayout layoutLimitCharLength;

    @NonNull
    public final LinearLayout layoutMenus;

    @NonNull
    public final LinearLayout layoutRightDesc;

    @NonNull
    public final TextView lblAdminDownloadDesc1;

    @NonNull
    public final ScrollView scrollView;

    /**
     * All six toggle fields share the ToggleMenuButton type, so code can treat them alike, for
     * example by iterating over them to set a listener on each.
     */
    @NonNull
    public final ToggleMenuButton toggleDownloadPhotoMovie;

    @NonNull
    public final ToggleMenuButton toggleLoadEducationProgram;

    @NonNull
    public final ToggleMenuButton toggleLoadWeatherMark;

    @NonNull
    public final ToggleMenuButton toggleNoticeTalk;

    @NonNull
    public final ToggleMenuButton toggleSimpleReport;

    /**
     * Hands the component, root and local field count to ViewDataBinding and stores every view
     * once. The fields are final and marked non-null, so the caller must supply a view for each
     * one.
     */
    protected AdminFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnLimitChar, IncludedToolbarBinding includedToolbar, DimmedFrameLayout layoutLimitCharLength, LinearLayout layoutMenus, LinearLayout layoutRightDesc, TextView lblAdminDownloadDesc1, ScrollView scrollView, ToggleMenuButton toggleDownloadPhotoMovie, ToggleMenuButton toggleLoadEducationProgram, ToggleMenuButton toggleLoadWeatherMark, ToggleMenuButton toggleNoticeTalk, ToggleMenuButton toggleSimpleReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLimitChar = btnLimitChar;
        this.includedToolbar = includedToolbar;
        this.layoutLimitCharLength = layoutLimitCharLength;
        this.layoutMenus = layoutMenus;
        this.layoutRightDesc = layoutRightDesc;
        this.lblAdminDownloadDesc1 = lblAdminDownloadDesc1;
        this.scrollView = scrollView;
        this.toggleDownloadPhotoMovie = toggleDownloadPhotoMovie;
        this.toggleLoadEducationProgram = toggleLoadEducationProgram;
        this.toggleLoadWeatherMark = toggleLoadWeatherMark;
        this.toggleNoticeTalk = toggleNoticeTalk;
        this.toggleSimpleReport = toggleSimpleReport;
    }

    /**
     * The default component is looked up and then ignored, and the call continues with a null
     * component. root and attachToRoot follow LayoutInflater semantics: with attachToRoot true,
     * the new hierarchy is added to root.
     */
    @NonNull
    public static AdminFeatureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * Forwards to the two-argument overload with a null component, which inflates with no parent
     * and never attaches.
     */
    @NonNull
    public static AdminFeatureBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    /**
     * Use this when the activity_admin_feature hierarchy already exists, for example after
     * setContentView, to wrap it without inflating it again.
     */
    @NonNull
    public static AdminFeatureBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Inflates layout activity_admin_feature through ViewDataBinding.inflateInternal with the
     * given component. The overloads without a component end here or in the next method.
     */
    @Deprecated
    @NonNull
    public static AdminFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdminFeatureBinding>inflateInternal(inflater, LayoutIds.activity_admin_feature, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument overload with root null and attachToRoot false.
     */
    @Deprecated
    @NonNull
    public static AdminFeatureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AdminFeatureBinding>inflateInternal(inflater, LayoutIds.activity_admin_feature, null, false, component);
    }

    /**
     * Casts the generic result of ViewDataBinding.bind to this type, using the same layout id as
     * the inflate paths.
     */
    @Deprecated
    @NonNull
    public static AdminFeatureBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdminFeatureBinding) ViewDataBinding.<AdminFeatureBinding>bind(component, view, LayoutIds.activity_admin_feature);
    }
}
