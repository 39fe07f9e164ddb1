/*
 * Binds one row of the children list to an Integer position and the list's view model. Each rebind
 * reads that position's image, child name, parent name, birth date and selected state from the
 * view model into the row's views. The setters and invalidateAll mark dirty bits and request a
 * rebind, and executeBindings clears the bits before filling the views. Nothing is bound, and a
 * tap changes nothing, until both position and view model are set. A tap on the row's
 * ConstraintLayout passes the current position to the view model's setSelectedPosition.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.util.SparseIntArray;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.talsaro.SelectedBindingAdapter;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildViewHolderBindingAdapter;
import com.dradalia.talsaro.autoattd.talsaro.TalsaroChildrenViewModel;

/**
 * Row binding of the Talsaro children list (layout view_talsaro_child). The row holds its
 * position and the list's view model; the row shows that position's child from the view model and
 * a tap selects it. Variable ids: 15 is position and 20 is viewModel, as in the other row bindings.
 */
public class ViewTalsaroChildBinding extends ItemTalsaroChildBinding {

    private static final int VARIABLE_POSITION = 15;
    private static final int VARIABLE_VIEW_MODEL = 20;
    /**
     * Maps the two guideline ids to slots 6 and 7 of the array that mapBindings fills; the
     * constructor casts exactly those slots to Guideline.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(ViewIdConstants.talsaroChildStartGuideline, 6);
        VIEWS_WITH_IDS.put(ViewIdConstants.talsaroChildEndGuideline, 7);
    }

    /**
     * Bit 0x1 marks a new position, 0x2 a new view model and 0x4 a full invalidation;
     * executeBindings rebinds every view whichever bit is set, then leaves zero.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ViewTalsaroChildBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are needed because the highest index read by the private constructor is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    private ViewTalsaroChildBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's view parameters; a wrong index fails
        // with a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0, (TextView) bindings[3], (ConstraintLayout) bindings[0],
                (TextView) bindings[4], (Guideline) bindings[7], (ImageView) bindings[1],
                (TextView) bindings[2], (ImageView) bindings[5], (Guideline) bindings[6]);
        // Clears the tags of slots 0 to 5 only; the two guidelines in slots 6 and 7 keep theirs.
        for (int i = 0; i < 6; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // A tap selects the row's position, read at the time of the tap.
        talsaroChildConstraintLayout.setOnClickListener(v -> {
            // Both fields are read when the tap happens, so a recycled row selects the position it
            // shows now.
            if (viewModel != null && position != null) {
                viewModel.setSelectedPosition(position);
            }
        });
        // Sets bit 0x4 so the first frame is bound even if no variable is ever set.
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

    @Override
    public void setPosition(Integer position) {
        this.position = position;
        // Only the dirty bit is written under the lock; the field itself is assigned before it.
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_POSITION);
        super.requestRebind();
    }

    @Override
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
            // Assigns rather than ORs, dropping the 0x1 and 0x2 bits, which is harmless because
            // executeBindings does not tell the bits apart.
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
        // A value of the wrong type throws ClassCastException; an unknown id returns false so the
        // caller knows this layout lacks that variable.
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
        // No field of the view model is observed, so a change inside it shows only after a setter
        // or invalidateAll asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the views are read, so a setter called during binding
            // marks the binding dirty again and schedules another pass.
            dirtyFlags = 0;
        }
        if (viewModel == null || position == null) {
            return;
        }
        int at = position;
        TalsaroChildViewHolderBindingAdapter.onChildImageSet(talsaroChildImageView, viewModel.getTalsaroChildImage(at));
        talsaroChildNameTextView.setText(viewModel.getTalsaroChildName(at));
        TalsaroChildViewHolderBindingAdapter.onChildAndParentNameSet(talsaroChildAndParentNameTextView,
                viewModel.getTalsaroChildName(at), viewModel.getTalsaroParentName(at));
        TalsaroChildViewHolderBindingAdapter.onChildDateBirthSet(talsaroChildDateBirthTextView, viewModel.getTalsaroChildDateBirth(at));
        // For example, with position 3 and selected position 3 the row gets true; any other
        // selected position gives false.
        SelectedBindingAdapter.onSelectedSet(talsaroChildConstraintLayout, at == viewModel.getSelectedPosition());
    }
}
