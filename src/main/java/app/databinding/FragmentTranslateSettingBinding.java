/*
 * Builds the translate settings binding: four ids map to slots 1 to 4, mapBindings fills a
 * five-slot array, and the constructor passes the slots to the base class in order. setViewModel
 * stores the model and, only when it is non-null, sets click listeners that call into it.
 * executeBindings only clears the dirty flag, so the views show nothing taken from the model
 * through this class. mDirtyFlags is read and written under the object lock.
 */
package app.databinding;

/**
 * Concrete binding for fragment_translate_setting (written from TranslateSettingBinding and the
 * layout): each view is found by its id, and the variables are kept for the screen; the state
 * row switches translation and the language button opens the language list.
 */
public class FragmentTranslateSettingBinding extends TranslateSettingBinding {
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.btnSelectLanguage, 1);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.imgState, 2);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutSelectLanguage, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layoutState, 4);
    }
    /**
     * Starts as -1 so the binding counts as pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentTranslateSettingBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // 5 is the root slot plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentTranslateSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero local fields, so onFieldChange never has a change to act on.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]);
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first bind.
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
        // Only variable id 20 is handled; any other id returns false.
        if (20 == variableId) {
            // Any other type throws ClassCastException.
            setViewModel((com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dradalia.talsaro.presentation.miscsub.TranslateSettingViewModel viewModel) {
        this.viewModel = viewModel;
        // For a null model the field is cleared but the listeners set earlier stay in place and
        // still call the earlier model.
        if (viewModel != null) {
            // Reads the current state at click time and passes its negation: if getTranslateOn is
            // true, enableTranslate(false) is called.
            layoutState.setOnClickListener(v -> viewModel.enableTranslate(!viewModel.getTranslateOn()));
            // Opening the language list is left entirely to the model.
            btnSelectLanguage.setOnClickListener(v -> viewModel.openSelectLang());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
}
