/*
 * Declares the data binding for a dialog layout with a select-all checkbox, header and title
 * containers, a list and five text views, all held in public final fields set once by the
 * protected constructor. The static bind and inflate methods resolve the binding through
 * ViewDataBinding against R.layout.dialog_simple_attd_rollbook_add_child and cast the result to
 * this type. The non-deprecated overloads all end in the deprecated ones, passing a null binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.R;

public abstract class DialogAddChildBinding extends ViewDataBinding {

    public final AppCompatCheckBox cbCheckAll;

    public final ConstraintLayout layoutHeader;

    public final ConstraintLayout layoutTitle;

    public final RecyclerView rvChildList;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvConfirm;

    public final AppCompatTextView tvSelectAll;

    public final AppCompatTextView tvSelectedCnt;

    public final AppCompatTextView tvTitle;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observed fields
     * by it.
     */
    protected DialogAddChildBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox cbCheckAll, ConstraintLayout layoutHeader, ConstraintLayout layoutTitle, RecyclerView rvChildList, AppCompatTextView tvCancel, AppCompatTextView tvConfirm, AppCompatTextView tvSelectAll, AppCompatTextView tvSelectedCnt, AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbCheckAll = cbCheckAll;
        this.layoutHeader = layoutHeader;
        this.layoutTitle = layoutTitle;
        this.rvChildList = rvChildList;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvSelectAll = tvSelectAll;
        this.tvSelectedCnt = tvSelectedCnt;
        this.tvTitle = tvTitle;
    }

    @Deprecated
    public static DialogAddChildBinding bind(View root, Object bindingComponent) {
        return (DialogAddChildBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.dialog_simple_attd_rollbook_add_child);
    }

    /**
     * The default component is fetched and its result discarded; a null component is what reaches
     * the deprecated overload.
     */
    public static DialogAddChildBinding bind(View root) {
        DataBindingUtil.getDefaultComponent();
        return bind(root, null);
    }

    @Deprecated
    public static DialogAddChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (DialogAddChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simple_attd_rollbook_add_child, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DialogAddChildBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and never attaches, so the root view gets no layout params from
        // a container.
        return (DialogAddChildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_simple_attd_rollbook_add_child, (ViewGroup) null, false, bindingComponent);
    }

    /**
     * This and the next overload delegate to the deprecated ones with a null component after the
     * same discarded default-component lookup.
     */
    public static DialogAddChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static DialogAddChildBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
}
