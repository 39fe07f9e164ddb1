package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

/**
 * Row binding of the Talsaro children list (layout view_talsaro_child). The row holds its
 * position and the list's view model; the layout reads the row's data from the view model by
 * that position. Variable ids: 15 is position and 20 is viewModel, as in the other row bindings.
 */
public class ViewTalsaroChildBinding extends ViewDataBinding {

    private static final int VARIABLE_POSITION = 15;
    private static final int VARIABLE_VIEW_MODEL = 20;

    protected Integer position;

    protected TalsaroChildrenViewModel viewModel;

    private long dirtyFlags = 0xffffffffffffffffL;

    public ViewTalsaroChildBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    public static ViewTalsaroChildBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, LayoutIds.view_talsaro_child, parent, attachToParent);
    }

    public static ViewTalsaroChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ViewTalsaroChildBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_POSITION);
        super.requestRebind();
    }

    public TalsaroChildrenViewModel getViewModel() {
        return viewModel;
    }

    public void setViewModel(TalsaroChildrenViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == VARIABLE_POSITION) {
            setPosition((Integer) variable);
            return true;
        }
        if (variableId == VARIABLE_VIEW_MODEL) {
            setViewModel((TalsaroChildrenViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound views of its own; the flags are only cleared.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
