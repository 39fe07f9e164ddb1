/*
 * Declares the binding type for the call-list child filter layout and leaves the view-model wiring
 * to a subclass through setViewModel. Every static bind and inflate method ends in
 * ViewDataBinding's layout-id based lookup, so the concrete instance returned is whatever class
 * the data-binding library maps to view_call_list_child_filter. Overloads without a component
 * argument pass null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.datacall.call.child.CallListChildViewModel;

public abstract class CallListChildFilterBinding extends ViewDataBinding {
    public final ImageView ivClassNameArrow;
    public final ConstraintLayout layoutClassFilter;
    /**
     * Null until a subclass's setViewModel stores a value; getViewModel only reads it.
     */
    protected CallListChildViewModel viewModel;
    public final AppCompatTextView tvClassName;

    protected CallListChildFilterBinding(final Object o, final View view, final int n, final ImageView ivClassNameArrow, final ConstraintLayout layoutClassFilter, final AppCompatTextView tvClassName) {
        super(o, view, n);
        this.ivClassNameArrow = ivClassNameArrow;
        this.layoutClassFilter = layoutClassFilter;
        this.tvClassName = tvClassName;
    }

    public static CallListChildFilterBinding bind(final View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, (Object)null);
    }

    @Deprecated
    public static CallListChildFilterBinding bind(final View view, final Object o) {
        // The cast throws ClassCastException if this view's layout maps to a different binding
        // class.
        return (CallListChildFilterBinding) ViewDataBinding.bind(o, view, LayoutIds.view_call_list_child_filter);
    }

    public static CallListChildFilterBinding inflate(final LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public static CallListChildFilterBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        DataBindingUtil.getDefaultComponent();
        // With b true, inflateInternal attaches the root to viewGroup during inflation, rather
        // than adding it afterwards.
        return inflate(layoutInflater, viewGroup, b, null);
    }

    @Deprecated
    public static CallListChildFilterBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // No parent is given, so the root is inflated detached and without parent-derived layout
        // parameters.
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_call_list_child_filter, null, false, o);
    }

    @Deprecated
    public static CallListChildFilterBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.view_call_list_child_filter, viewGroup, b, o);
    }

    public CallListChildViewModel getViewModel() {
        return this.viewModel;
    }

    public abstract void setViewModel(final CallListChildViewModel p0);
}
