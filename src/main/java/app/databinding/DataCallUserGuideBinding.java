/*
 * Holds a typed reference to the single ViewPager2 in one layout, with static factories that
 * inflate that layout or attach to an already inflated view. The data binding library builds the
 * concrete subclass for the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutIds;

public abstract class DataCallUserGuideBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 userGuideViewPager;

    /**
     * Receives the pager already looked up by the subclass and stores it; no bindable variable is
     * declared here.
     */
    protected DataCallUserGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ViewPager2 userGuideViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.userGuideViewPager = userGuideViewPager;
    }

    @NonNull
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with a null binding component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @NonNull
    public static DataCallUserGuideBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    @Deprecated
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout resource through the library; the cast holds only when that layout's
        // binding class extends this one.
        return (DataCallUserGuideBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_data_call_user_guide, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static DataCallUserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DataCallUserGuideBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_data_call_user_guide, null, false, component);
    }
    @Nullable
    @Deprecated
    public static DataCallUserGuideBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated view of this layout instead of inflating a new one.
        return (DataCallUserGuideBinding)bind(component, view, LayoutIds.activity_data_call_user_guide);
    }
}
