/*
 * Binds activity_injection_list directly as a ViewDataBinding with no superclass of its own, so it
 * declares the view fields and assigns them in the constructor. mapBindings fills ten slots: plain
 * views found by id, two nested layouts wrapped with their view bindings, and one included data
 * binding owned by this binding. That included binding is layout_upload_failed_floating_poup.
 * After this binding handles its single dirty flag, it forwards invalidation, pending checks, the
 * lifecycle owner and binding execution to that child.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

/**
 * Binding for activity_injection_list, the medication request list: each view is found by its id,
 * the upload-failure popup is an included data binding, and the layout binds no expressions.
 */
public class ActivityInjectionListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all. The include entry sits under slot 0, the root, and its binding is
        // placed in slot 9, which is why no view id maps to 9 below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"layout_upload_failed_floating_poup"}, new int[] {9}, new int[] {LayoutIds.layout_upload_failed_floating_poup});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.banner_container, 1);
        sViewsWithIds.put(ViewIdConstants.btnSelectKid, 2);
        sViewsWithIds.put(ViewIdConstants.fltWrite, 3);
        sViewsWithIds.put(ViewIdConstants.included_layout_guide, 4);
        sViewsWithIds.put(ViewIdConstants.included_toolbar, 5);
        sViewsWithIds.put(ViewIdConstants.layoutAppbar, 6);
        sViewsWithIds.put(ViewIdConstants.recyclerview, 7);
        sViewsWithIds.put(ViewIdConstants.swipeRefresh, 8);
    }
    /**
     * All bits are set at start, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final com.dradalia.talsaro.ads.views.container.TopBannerContainer bannerContainer;
    @NonNull
    public final TextView btnSelectKid;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fltWrite;
    @NonNull
    public final ItemGuideNoMedicationBinding includedLayoutGuide;
    @NonNull
    public final IncludedToolbarBinding includedToolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout layoutAppbar;
    @NonNull
    public final UploadFailedPopupBinding layoutUploadFailedList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerview;
    @NonNull
    public final com.dradalia.talsaro.widget.CustomSwipeRefreshLayout swipeRefresh;

    public ActivityInjectionListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityInjectionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        bannerContainer = (com.dradalia.talsaro.ads.views.container.TopBannerContainer) bindings[1];
        btnSelectKid = (TextView) bindings[2];
        fltWrite = (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3];
        // These two includes are found by id like plain views and wrapped with their view
        // bindings. Unlike the upload popup, they take no part in rebinding.
        includedLayoutGuide = ItemGuideNoMedicationBinding.bind((View) bindings[4]);
        includedToolbar = IncludedToolbarBinding.bind((View) bindings[5]);
        layoutAppbar = (com.google.android.material.appbar.AppBarLayout) bindings[6];
        recyclerview = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        swipeRefresh = (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[8];
        // mapBindings has already created this child data binding from the include entry in
        // sIncludes, so the slot holds a binding object, not a view.
        layoutUploadFailedList = (UploadFailedPopupBinding) bindings[9];
        ((View) bindings[0]).setTag(null);
        // Links the popup to this binding, so rebind requests from it go through this binding.
        setContainedBinding(layoutUploadFailedList);
        setRootTag(root);
        // Triggers the first binding pass for both this binding and the popup.
        invalidateAll();
    }

    @NonNull
    public static ActivityInjectionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ActivityInjectionListBinding>inflateInternal(inflater, LayoutIds.activity_injection_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInjectionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInjectionListBinding bind(@NonNull View view) {
        return (ActivityInjectionListBinding) bind(DataBindingUtil.getDefaultComponent(), view, LayoutIds.activity_injection_list);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too keeps the popup in step whenever the whole screen is redrawn.
        layoutUploadFailedList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding is clean, the popup can still have pending work, so its state
        // decides the result.
        return layoutUploadFailedList.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The popup gets the same owner, so its observations follow the screen's lifecycle.
        layoutUploadFailedList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Clears this binding's flag, then runs the popup's pending bindings in the same pass.
        executeBindingsOn(layoutUploadFailedList);
    }
}
