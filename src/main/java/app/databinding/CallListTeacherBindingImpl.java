/*
 * Binds a teacher call-list screen to a CallListTeacherViewModel. The constructor looks up the
 * views, wires one click listener and schedules a first binding pass. Pending work is a bit mask
 * in dirtyFlags: 0x1 means the view model was replaced and 0x2 means a full rebind, and
 * executeBindings consumes the mask under the object lock. The view model is used only inside the
 * click callback, which reads mViewModel at click time, so replacing the model needs no view
 * update.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings({"unchecked", "deprecation"})
public class CallListTeacherBindingImpl extends CallListTeacherBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    
    private final View.OnClickListener consultCloseClickListener;
    // Starts with every bit set, so hasPendingBindings is true until the constructor's
    // invalidateAll overwrites the mask with 0x2.
    private long dirtyFlags = -1;

    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 3..7 of the bindings array; slots 0..2 are the tagged views
        // that mapBindings locates by tag, which is why the constructor resets those three tags.
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.included_toolbar, 3);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.refreshLayout, 4);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.recyclerView, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvConsultTitle, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tvConsultDate, 7);
    }

    public CallListTeacherBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CallListTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 holds the included toolbar; if the layout has no such view the slot is null and
        // so is the toolbar binding.
        super(bindingComponent, root, 0
            , (bindings[3] != null) ? app.databinding.IncludedToolbarBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradalia.talsaro.widget.CustomSwipeRefreshLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // The tags were only needed to find these views in mapBindings, so they are cleared once
        // the views are held.
        this.ivConsultClose.setTag(null);
        this.layoutConsultationTime.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // listeners
        consultCloseClickListener = new app.databinding.callback.ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    // mViewModel is copied to a local before the null check, so a setViewModel on another thread
    // cannot null it between the check and the call; with no model the click is dropped.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onConsultationCloseClick();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, and any other id returns false; a value of the wrong
        // type for id 20 fails the cast with ClassCastException.
        if (20 == variableId) {
            setViewModel((com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // The field is assigned before bit 0x1 is raised, so the pass that the flag triggers
        // already sees the new model.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (local field count 0), so no change can
        // arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and cleared in one locked step; bits set by another thread while views
        // are updated stay in the field and cause another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full rebind (0x2) installs the listener and the background; a pass caused by
        // setViewModel alone (0x1) changes no view. getColorFromResource resolves the b50 color
        // against the layout's context before it goes, with 16f, to drawRoundWithColorInt.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivConsultClose.setOnClickListener(consultCloseClickListener);
            com.dradalia.talsaro.extension.bindings.BindingsKt.drawRoundWithColorInt(this.layoutConsultationTime, androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutConsultationTime, com.dradalia.talsaro.ColorResources.b50), 16f);
        }
    }
}
