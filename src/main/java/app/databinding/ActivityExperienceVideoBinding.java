/*
 * Implements ExperienceVideoBinding for activity_experience_video. It resolves each view that has
 * an id into a slot of an Object array and hands the cast slots to the superclass constructor. The
 * only variable, the ExperienceVideoViewModel, is stored but drives no view updates. The
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings therefore just sets and
 * clears one bit.
 */
package app.databinding;

/**
 * Concrete binding for activity_experience_video (written from ExperienceVideoBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the layout
 * binds no expressions.
 */
public class ActivityExperienceVideoBinding extends ExperienceVideoBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root view, so numbering starts at 1.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.includedToolbar, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivPlay, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.ivThumbnail, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutRoot, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.playerCardView, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvContents, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvContents2, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvTopTitle, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityExperienceVideoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // Nine slots: the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityExperienceVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Passes 0 tracked observable fields. The toolbar slot is null-checked, so a missing
        // include gives a null IncludedToolbarBinding instead of a failed bind.
        super(bindingComponent, root, 0
            , bindings[1] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[1]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the views get one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Any other variable id is rejected with false, so the caller can tell the variable does
        // not belong to this layout.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.kinolink.ExperienceVideoViewModel viewModel) {
        // Only stores the model; with no bound expressions it triggers no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
