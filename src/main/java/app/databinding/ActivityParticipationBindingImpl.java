/*
 * Binds the participation screen's layout. The constructor maps five view slots and passes them to
 * the parent binding as the included toolbar, app bar, coordinator root, tab layout and view
 * pager. A view model can be stored through setVariable or setViewModel, but no expression reads
 * it, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.R;

public class ActivityParticipationBindingImpl extends ParticipationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Views with ids get slots 2 to 4. Slots 0 and 1 have no id entry; the constructor casts
        // them to the root CoordinatorLayout and the AppBarLayout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.included_toolbar, 2);
        viewsWithIds.put(R.id.tabLayout, 3);
        viewsWithIds.put(R.id.viewPager, 4);
    }

    private long dirtyFlags = -1L;

    public ActivityParticipationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 must exceed the highest slot number used, here 4, so a view added to
        // viewsWithIds also needs a higher count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    private ActivityParticipationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The zero means there are no observed local fields, so onFieldChange is never consulted.
        // The toolbar slot can be null, and in that case no IncludedToolbarBinding is created.
        super(bindingComponent, root, 0
                , (((bindings[2]) != null) ? IncludedToolbarBinding.bind((View) bindings[2]) : null)
                , (com.google.android.material.appbar.AppBarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (com.google.android.material.tabs.TabLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        // The tags on the app bar and root are cleared once they have been mapped. setRootTag then
        // links the root view to this binding.
        this.layoutAppbar.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Sets the single flag 0x2 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObj, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable this layout accepts. Any other id returns false, so the
        // caller can tell it was not taken.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel ViewModel) {
        // Stores the model without setting a dirty flag or requesting a rebind, since
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
