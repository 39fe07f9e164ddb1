/*
 * Binds the attendance tag screen's layout to an AttdManTagViewModel. The constructor maps fifteen
 * view slots and creates two click adapters: source id 1 for the class filter and 2 for help.
 * Setting the view model sets dirty bit 0x1 and invalidateAll sets 0x2. executeBindings attaches
 * the click listeners when 0x2 is set and, when either bit is set, passes isAllowMultipleTags to
 * setVisibleIf for the add-tag layout. Click callbacks call the view model only while it is
 * non-null. mDirtyFlags is guarded by synchronizing on this.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.ViewIdConstants;

public class AttdManTagBindingImpl extends AttdManTagBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 5 to 14 hold views that have ids but no expressions; slots 0 to 4 hold the views
        // the constructor untags or stores directly.
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 5);
        sViewsWithIds.put(ViewIdConstants.lbl_class_name, 6);
        sViewsWithIds.put(ViewIdConstants.lbl_class_member_count, 7);
        sViewsWithIds.put(ViewIdConstants.layout_tab, 8);
        sViewsWithIds.put(ViewIdConstants.pager_tab, 9);
        sViewsWithIds.put(ViewIdConstants.layout_certified_children_none, 10);
        sViewsWithIds.put(ViewIdConstants.lbl_certified_children_none, 11);
        sViewsWithIds.put(ViewIdConstants.view_shadow, 12);
        sViewsWithIds.put(ViewIdConstants.layout_bottom_sheet, 13);
        sViewsWithIds.put(ViewIdConstants.layout_new_tag, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @Nullable
    private final android.view.View.OnClickListener helpClickListener;
    @Nullable
    private final android.view.View.OnClickListener classFilterClickListener;

    public AttdManTagBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the length of the bindings array, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AttdManTagBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the included toolbar's root and is wrapped in an IncludedToolbarBinding only
        // when present. The other slots are cast directly to the view types the superclass
        // expects.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , bindings[5] != null ? IncludedToolbarBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.LinearLayout) bindings[4]
            , (com.dradalia.talsaro.widget.layout.CommonBottomSheetLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            , (android.view.View) bindings[12]
            );
        // Clears the lookup tags on the views that were found by tag, once they are stored in
        // fields.
        this.imgHelp.setTag(null);
        this.layoutAddTag.setTag(null);
        this.layoutClassFilter.setTag(null);
        this.layoutRoot.setTag(null);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        // Records this binding on the root view so a later lookup on that root returns this
        // instance.
        setRootTag(root);
        // listeners
        helpClickListener = new app.databinding.callback.ClickListenerAdapter(this, 2);
        classFilterClickListener = new app.databinding.callback.ClickListenerAdapter(this, 1);
        // The first pass runs with bit 0x2, attaching both listeners and calling setVisibleIf with
        // false while no view model is set.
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
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. That covers both the listener step and the
                // view-model step, since 0x2 is inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled, and the cast throws ClassCastException for a value of another
        // type. Other ids return false with nothing changed.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel ViewModel) {
        // The view model is stored before the dirty bit is set, so the requested pass sees it;
        // observers are told through notifyPropertyChanged(20).
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a change made during the pass from being
            // lost, because that change sets new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel viewModel = mViewModel;
        // Defaults to false, so a null view model sends false to setVisibleIf.
        boolean viewModelIsAllowMultipleTags = false;
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    viewModelIsAllowMultipleTags = viewModel.isAllowMultipleTags();
                }
        }
        // Listeners are set only on full invalidation. They look up mViewModel when clicked, so a
        // new view model needs no re-attachment.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgHelp.setOnClickListener(helpClickListener);
            this.layoutClassFilter.setOnClickListener(classFilterClickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dradalia.talsaro.extension.bindings.BindingsKt.setVisibleIf(this.layoutAddTag, viewModelIsAllowMultipleTags);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local before the null check, so the check and the
        // call see the same object. An unmatched source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickClassFilter();
                }
                break;
            }
            case 2: {
                com.dradalia.talsaro.autoattd.tag.AttdManTagViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClickHelp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
