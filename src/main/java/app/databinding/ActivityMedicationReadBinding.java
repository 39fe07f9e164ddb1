/*
 * Declares the abstract binding for the view-pager read layout. It holds the toolbar include, the
 * swipe-refresh wrapper and the ViewPager2, plus a protected view model that subclasses set
 * through setViewModel. Every inflate and bind factory resolves to the same layout id through
 * ViewDataBinding's inflateInternal or bind. The overloads without a component argument first call
 * DataBindingUtil.getDefaultComponent and then pass null as the component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.presentation.readviewpager.ReadViewPagerBaseViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public abstract class ActivityMedicationReadBinding extends ViewDataBinding {
    public final IncludedToolbarBinding includedToolbar;
    public final CustomSwipeRefreshLayout swipeRefresh;
    public final ViewPager2 viewpager;
    /**
     * Returned unchanged by getViewModel; nothing in this class assigns it, so it stays null until
     * a subclass does.
     */
    protected ReadViewPagerBaseViewModel mViewModel;

    protected ActivityMedicationReadBinding(Object o, View view, int i, IncludedToolbarBinding includedToolbar, CustomSwipeRefreshLayout swipeRefresh, ViewPager2 viewpager) {
        super(o, view, i);
        this.includedToolbar = includedToolbar;
        this.swipeRefresh = swipeRefresh;
        this.viewpager = viewpager;
    }

    public ReadViewPagerBaseViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ReadViewPagerBaseViewModel viewModel);

    /**
     * z is forwarded as the attach-to-parent flag of inflateInternal.
     */
    public static ActivityMedicationReadBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, group, z, null);
    }

    @Deprecated
    public static ActivityMedicationReadBinding inflate(LayoutInflater inflater, ViewGroup group, boolean z, Object obj) {
        return (ActivityMedicationReadBinding) inflateInternal(inflater, LayoutIds.activity_read_view_pager, group, z, obj);
    }

    /**
     * Inflates with a null parent and attach set to false.
     */
    public static ActivityMedicationReadBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    @Deprecated
    public static ActivityMedicationReadBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ActivityMedicationReadBinding) inflateInternal(layoutInflater, LayoutIds.activity_read_view_pager, null, false, obj);
    }

    /**
     * Wraps an already inflated view instead of inflating one; the result is cast to this type, so
     * the view must come from this layout id.
     */
    public static ActivityMedicationReadBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static ActivityMedicationReadBinding bind(View view, Object obj) {
        return (ActivityMedicationReadBinding) bind(obj, view, LayoutIds.activity_read_view_pager);
    }
}
