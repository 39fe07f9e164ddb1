/*
 * Binds the empty-target layout and chooses the message shown in hasNoAnyTargetTextView from
 * pageViewType. CHILDREN_BODY_TEMPERATURE selects the body_temperature_record_empty_child string,
 * and any other value, including null, selects no_teacher. setPageViewType sets dirty bit 0x2 and
 * invalidateAll sets 0x4; executeBindings recomputes and sets the text when either bit is set.
 * setViewModel only stores the view model, without marking anything dirty, so the view model plays
 * no part in what is shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.StringResourceIds;
import com.dradalia.talsaro.ViewIdConstants;

public class BodyTemperatureEmptyBinding extends EmptyTargetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image view has an id but no expression, so it takes fixed slot 2. Slots 0 and 1 hold
        // the root layout and the text view.
        sViewsWithIds.put(ViewIdConstants.has_no_any_target_image_view, 2);
    }

    public BodyTemperatureEmptyBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array, covering slots 0 through 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BodyTemperatureEmptyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags on the two views that were found by tag.
        this.emptyTargetConstraintLayout.setTag(null);
        this.hasNoAnyTargetTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 lies inside the 0x6 mask that executeBindings checks, so a full
                // invalidation re-reads pageViewType and resets the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 sets the page type and id 20 the view model. Any other id returns false, and a
        // value of the wrong type throws ClassCastException in the cast.
        if (11 == variableId) {
            setPageViewType((com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem.ViewType) variable);
        }
        else if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageViewType(@Nullable com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem.ViewType pageViewType) {
        // The value is stored before the bit is set, so the requested pass reads the new type.
        this.mPageViewType = pageViewType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel ViewModel) {
        // No dirty bit, notification or rebind follows, so changing the view model alone does not
        // trigger a pass.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem.ViewType pageViewType = mPageViewType;

        java.lang.String bodyTemperatureRecordViewPresenterE = null;
        boolean pageViewTypeE = false;

        // Example: a null pageViewType is not equal to CHILDREN_BODY_TEMPERATURE, so pageViewTypeE
        // is false and the no_teacher string is loaded.
        if ((dirtyFlags & 0x6L) != 0) {

                // CHILDREN_BODY_TEMPERATURE == pageViewType
                pageViewTypeE = (pageViewType) == (com.dradalia.talsaro.body.temperature.record.BodyTemperatureRecordViewModel.PagerItem.ViewType.CHILDREN_BODY_TEMPERATURE);
            if((dirtyFlags & 0x6L) != 0) {
                if(pageViewTypeE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                if (pageViewTypeE) {
                        // The string is resolved through the text view's own resources, so it
                        // follows that view's context and configuration.
                        bodyTemperatureRecordViewPresenterE = this.hasNoAnyTargetTextView.getResources().getString(StringResourceIds.body_temperature_record_empty_child);
                }
                else {
                        bodyTemperatureRecordViewPresenterE = this.hasNoAnyTargetTextView.getResources().getString(StringResourceIds.no_teacher);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied only when bit 0x2 or 0x4 was set; otherwise the text view keeps its current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hasNoAnyTargetTextView, bodyTemperatureRecordViewPresenterE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
