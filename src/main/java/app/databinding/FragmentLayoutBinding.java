/*
 * Binds the activity_fragment_layout layout and exposes three buttons (btnApproval, btnInviting,
 * btnMember), a ViewPager named pager and an UnderlinePageIndicator. The binding declares no
 * variable. Each overload without a component calls DataBindingUtil.getDefaultComponent() but
 * forwards null to the full overload. The full overload passes the fixed layout id to
 * ViewDataBinding and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradalia.talsaro.R;
import com.viewpagerindicator.UnderlinePageIndicator;

@SuppressWarnings("deprecation")
public abstract class FragmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApproval;
    @NonNull
    public final Button btnInviting;
    @NonNull
    public final Button btnMember;
    /**
     * An UnderlinePageIndicator from the ViewPagerIndicator library. It draws nothing until
     * setViewPager links it to a pager.
     */
    @NonNull
    public final UnderlinePageIndicator indicator;
    /**
     * Shows no pages until the caller sets an adapter on it.
     */
    @NonNull
    public final ViewPager pager;

    /**
     * Subclasses supply the five views in this order. Each is stored in a final field and never
     * reassigned.
     */
    protected FragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnApproval, Button btnInviting, Button btnMember,
            UnderlinePageIndicator indicator, ViewPager pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApproval = btnApproval;
        this.btnInviting = btnInviting;
        this.btnMember = btnMember;
        this.indicator = indicator;
        this.pager = pager;
    }

    @NonNull
    public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // The component forwarded is null, not the default component fetched on the line above.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root it gets no
        // parent layout params.
        return (FragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_layout, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes no parent, so the returned root is detached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (FragmentLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_fragment_layout, null, false, component);
    }
    public static FragmentLayoutBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds an existing view of this layout and also forwards a null component.
        return bind(view, null);
    }
    @Deprecated
    public static FragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentLayoutBinding) ViewDataBinding.bind(component, view, R.layout.activity_fragment_layout);
    }
}
