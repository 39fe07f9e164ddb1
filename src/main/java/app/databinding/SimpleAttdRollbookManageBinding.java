/*
 * Shows the view model's sfClassName StateFlow value in tvClassName and keeps the text current as
 * the flow emits. setViewModel and flow emissions each set a bit in dirtyFlags and request a
 * rebind. executeBindings takes and clears the bits, re-registers the flow in local slot 0 and
 * writes its value as text. The header, count label and child list are only found by id and passed
 * to the parent, with no expressions bound to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.rollbook.simpleAttendance.rollbookManagement.SimpleAttdRollbookManageViewModel;

public class SimpleAttdRollbookManageBinding extends FragmentSimpleAttdRollbookManageBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 1 is missing here because tvClassName is a bound view found by its binding tag
        // rather than by id.
        viewsWithIds.put(ViewIdConstants.layout_header, 2);
        viewsWithIds.put(ViewIdConstants.tv_child_cnt, 3);
        viewsWithIds.put(ViewIdConstants.rv_child_list, 4);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    // pending binding bits; all set until the first executeBindings
    private long dirtyFlags = -1L;

    public SimpleAttdRollbookManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private boolean onSfClassNameChanged(kotlinx.coroutines.flow.StateFlow SfClassName, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the flow's value changed, and bit 0x1 makes the next pass reread the
            // text. Any other id reports no change.
            case 0: {
                synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and clearing under the lock keeps a change that arrives mid-pass for the
            // next pass instead of losing it.
            this.dirtyFlags = 0L;
        }
        SimpleAttdRollbookManageViewModel viewModel = this.viewModel;
        String tvClassName = null;
        kotlinx.coroutines.flow.StateFlow sfClassName = null;
        // Bits: 0x1 flow emitted, 0x2 view model set, 0x4 invalidateAll. 0x7 covers all three.
        // Example: setViewModel(null) sets 0x2, so slot 0 is registered with null and the text is
        // set to null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sfClassName
                    sfClassName = viewModel.getSfClassName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, sfClassName);
            if (sfClassName != null) {
                    // read viewModel.sfClassName.getValue()
                    tvClassName = (String) sfClassName.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.tvClassName, tvClassName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough, since 0x7 includes it.
                this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted; any other id returns false.
        if (20 == variableId) {
            setViewModel((SimpleAttdRollbookManageViewModel) variable);
        }
        else {
            variableSet = false;
                }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SimpleAttdRollbookManageViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSfClassNameChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }

    private SimpleAttdRollbookManageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single StateFlow slot handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
		// Clears the tag mapBindings used to find tvClassName before the first pass is requested.
		this.tvClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
