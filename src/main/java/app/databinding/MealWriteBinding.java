/*
 * Binds the meal write layout to a MealWriteViewModel and keeps the confirm button's text in step
 * with the view model's StateFlow of button text. The constructor maps the view tree into a
 * 13-slot array, gives the views to the superclass with one observed field slot, and marks
 * everything dirty. setViewModel, invalidateAll and flow emissions each set a bit in mDirtyFlags.
 * executeBindings clears those bits, re-registers the current flow for observation and writes its
 * value to btnConfirm.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.dradalia.talsaro.meal.MealWriteViewModel;

public class MealWriteBinding extends ActivityMealWriteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 3 to 12 are found by these view ids; slots 0, 1 and 2 hold the root, the content
        // layout and the confirm button.
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 3);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_header, 4);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.sv_content, 5);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_meal_write_container, 6);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.meal_write_morning, 7);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.meal_write_morning_snack, 8);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.meal_write_lunch, 9);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.meal_write_afternoon_snack, 10);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.meal_write_dinner, 11);
        viewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_support_scroll_dummy, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // value which is observed
    private static final int INDEX_VIEWMODEL_SFBUTTONTEXT = 0;
    /**
     * Bit 0x1 means the flow emitted, 0x2 means the view model was replaced, and 0x4 means a full
     * rebind. The starting value -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;
    public MealWriteBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includes, viewsWithIds));
    }
    private MealWriteBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 1 is the number of observed local fields; index 0 is INDEX_VIEWMODEL_SFBUTTONTEXT.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , bindings[4] != null ? app.databinding.MealListHeaderBinding.bind((android.view.View) bindings[4]) : null
            , bindings[3] != null ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradalia.talsaro.meal.ItemMealWriteView) bindings[10]
            , (com.dradalia.talsaro.meal.ItemMealWriteView) bindings[11]
            , (com.dradalia.talsaro.meal.ItemMealWriteView) bindings[9]
            , (com.dradalia.talsaro.meal.ItemMealWriteView) bindings[7]
            , (com.dradalia.talsaro.meal.ItemMealWriteView) bindings[8]
            , (android.widget.ScrollView) bindings[5]
            , (android.view.View) bindings[12]
            );
        this.btnConfirm.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // executeBindings tests 0x7, so this bit alone rereads the flow and resets the
                    // button text.
                    mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setViewModel((MealWriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealWriteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Only the view model bit is set; executeBindings then swaps the flow registration to
            // the new view model's flow.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; only local field 0 exists, and any
        // other index returns false.
        switch (localFieldId) {
            case INDEX_VIEWMODEL_SFBUTTONTEXT: {
                return onSfButtonTextChanged((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            }
        }
        return false;
    }
    private boolean onSfButtonTextChanged(kotlinx.coroutines.flow.StateFlow<java.lang.String> SfButtonText, int fieldId) {
        // Only fieldId 0 marks the text stale (bit 0x1). Returning true lets the base class
        // schedule a rebind, while any other fieldId returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means an emission during the bind sets a fresh
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSfButtonText = null;
        com.dradalia.talsaro.meal.MealWriteViewModel viewModel = this.viewModel;

        java.lang.String viewModelSfButtonTextGetValue = null;

        // variable processing
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                    viewModelSfButtonText = viewModel.getSfButtonText();
                }
                // Runs even when the flow is null, so the registration at index 0 always follows
                // the current view model's flow, or no flow when there is no view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, INDEX_VIEWMODEL_SFBUTTONTEXT, viewModelSfButtonText);

            // With no view model or no flow the text stays null.
            if (viewModelSfButtonText != null) {
                        viewModelSfButtonTextGetValue = viewModelSfButtonText.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, a flow holding "Save" sets btnConfirm's text to "Save", while a null
            // view model passes null.
            TextViewBindingAdapter.setText(this.btnConfirm, viewModelSfButtonTextGetValue);
        }
    }
}
