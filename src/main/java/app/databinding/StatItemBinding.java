/*
 * Binds one report statistic row to a StatItem, showing its value text, its title from a resource
 * id, and a divider whose visibility follows a third flow. Flow slot changes and setItem() set
 * bits in mDirtyFlags and request a rebind. executeBindings() snapshots and clears the bits,
 * re-registers and reads only the flows whose masks match, and updates only the matching views.
 * invalidateAll(), called from the constructor, sets the bit shared by every mask, so the first
 * pass binds all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.presentation.report.ReportStatListViewModel.StatItem;

public class StatItemBinding extends ItemBoardReportStatEachBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No extra id-only views are mapped, so the four-slot array from mapBindings holds the
        // root at 0, the divider at 1 and the two text views at 2 and 3.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    private final View mDivider;
    /**
     * Bits 0 to 2 are the value, name and separator flow slots, bit 3 is a new item, and bit 4 is
     * a full rebind.
     */
    private long mDirtyFlags;

    public StatItemBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StatItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 is the number of flow slots, matching cases 0 to 2 in onFieldChange().
        super(bindingComponent, root, 3
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // Unlike the text views, the divider is held in this class rather than the parent class
        // and is reached only through executeBindings().
        this.mDivider = (View) bindings[1];
        this.mDivider.setTag(null);
        this.tvStatItem.setTag(null);
        this.tvStatValue.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Each handler ignores fieldIds other than 0 and otherwise sets its slot's bit under the lock,
     * here bit 1 for the name flow.
     */
    private boolean onChangeName(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 1;
        }
        return true;
    }

    private boolean onChangeSepVisible(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 2;
        }
        return true;
    }

    private boolean onChangeValue(final kotlinx.coroutines.flow.StateFlow value, final int fieldId) {
        if (fieldId != 0)
            return false;
        synchronized (this) {
            this.mDirtyFlags |= 1 << 0;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeValue((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1:
                return this.onChangeName((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return this.onChangeSepVisible((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean sepVisibleBoolFlowBOOLEANGetValue;
        int statTitleIntFlowINTEGERGetValue;
        String statValueStrFlow;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StatItem item = this.item;
        // This is set up front as well as in the branches, since the outer else below resets only
        // the other two locals.
        statValueStrFlow = null;
        // 31 is bits 0 to 4, the union of the three read masks. For example, 25 is bits 4, 3 and 0
        // for the value flow.
        if ((dirtyFlags & 31L) != 0L) {
            if ((dirtyFlags & 25L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow statValueFlow = ((item != null) ? item.getValue() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, statValueFlow);
                statValueStrFlow = ((statValueFlow == null) ? null : ((String) statValueFlow.getValue()));
            } else {
                statValueStrFlow = null;
            }
            if ((dirtyFlags & 26L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow statTitleFlow = ((item != null) ? item.getName() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, statTitleFlow);
                // A null item or a null value unboxes to 0 here. The result is later passed to
                // setText(int), which treats it as a string resource id rather than as text.
                statTitleIntFlowINTEGERGetValue = ViewDataBinding.safeUnbox(((statTitleFlow == null) ? null : ((Integer) statTitleFlow.getValue())));
            } else {
                statTitleIntFlowINTEGERGetValue = 0;
            }
            if ((dirtyFlags & 28L) != 0L) {
                final kotlinx.coroutines.flow.StateFlow sepVisibleFlow = ((item != null) ? item.getSepVisible() : null);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, sepVisibleFlow);
                sepVisibleBoolFlowBOOLEANGetValue = ViewDataBinding.safeUnbox(((sepVisibleFlow == null) ? null : ((Boolean) sepVisibleFlow.getValue())));
            } else {
                sepVisibleBoolFlowBOOLEANGetValue = false;
            }
        } else {
            statTitleIntFlowINTEGERGetValue = 0;
            sepVisibleBoolFlowBOOLEANGetValue = false;
        }
        // 28 is bits 4, 3 and 2, so the divider changes only on a full rebind, a new item, or a
        // separator flow change.
        if ((dirtyFlags & 28L) != 0L) {
            BindingsKt.setVisibleIf(this.mDivider, sepVisibleBoolFlowBOOLEANGetValue);
        }
        if ((dirtyFlags & 26L) != 0L) {
            // The title is set through the resource-id overload, unlike the value, which goes
            // through TextViewBindingAdapter as a String.
            this.tvStatItem.setText(statTitleIntFlowINTEGERGetValue);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.tvStatValue, statValueStrFlow);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, which every mask in executeBindings() includes, so the next pass rebinds
            // everything.
            this.mDirtyFlags = 0x10L;
        }
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable final StatItem item) {
        super.item = item;
        synchronized (this) {
            // Bit 3 is in every read mask, so a new item re-reads all three flows and moves every
            // registration to them. 9 is the same id that setVariable() uses.
            this.mDirtyFlags |= 1 << 3;
        }
        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 9 is handled; any other id leaves the binding unchanged and returns false.
        if (9 == variableId) {
            this.setItem((StatItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
