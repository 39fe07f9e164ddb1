/*
 * Provides the data-binding holder for a report statistics board, whose root ConstraintLayout
 * hosts a RecyclerView of stats and which has a single bound variable of type
 * ReportStatListViewModel. setItem is left to a concrete subclass, while getItem returns the
 * protected field. Callers get an instance through the static inflate and bind factories, which
 * route to ViewDataBinding with the item_board_report_stat layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.report.ReportStatListViewModel;

public abstract class BoardReportStatBinding extends ViewDataBinding {
    public final ConstraintLayout layoutRoot;

    /**
     * Bound view model; getItem returns whatever the subclass setter stored here.
     */
    protected ReportStatListViewModel item;

    public final RecyclerView rvReportStat;

    protected BoardReportStatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout layoutRoot, RecyclerView rvReportStat) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.rvReportStat = rvReportStat;
    }

    public abstract void setItem(ReportStatListViewModel item);

    public ReportStatListViewModel getItem() {
        return item;
    }

    /**
     * The non-deprecated entry points pass a null component, leaving the choice of component to
     * ViewDataBinding.
     */
    public static BoardReportStatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static BoardReportStatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates item_board_report_stat and returns its binding; attachToRoot
        // true adds the view to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_report_stat, root, attachToRoot, component);
    }

    public static BoardReportStatBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static BoardReportStatBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_board_report_stat, null, false, component);
    }

    public static BoardReportStatBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @Deprecated
    public static BoardReportStatBinding bind(View view, Object component) {
        // The cast holds only for a view inflated from item_board_report_stat.
        return (BoardReportStatBinding) ViewDataBinding.bind(component, view, R.layout.item_board_report_stat);
    }
}
