/*
 * Binds an attendance-option bottom sheet's views and routes their clicks to an
 * AttendanceOptionBottomSheet controller. The constructor maps sixteen views, clears their binding
 * tags and calls invalidateAll. setController stores the controller and sets a dirty bit, and
 * requestRebind then leads to executeBindings, which reads and clears the dirty bits under this
 * object's lock. The cancel and confirm buttons get fixed click adapters that read the controller
 * at click time. Both option layouts share one ConfirmButtonClickListener that holds the
 * controller given at bind time. Setters and the binding pass share the flags field, so every
 * access to it is synchronized.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet;

public class AttendanceOptionBottomSheetBindingImpl extends AttendanceOptionBottomSheetBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings; slots 5 to 15
        // are found by id, while slots 0 to 4 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.view_indicator, 5);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_title, 6);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_description, 7);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_type_center_attd, 8);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_type_center_attd_desc, 9);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_type_center_check, 10);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_type_simple_attd, 11);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.tv_type_simple_attd_desc, 12);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.iv_type_simple_attd_check, 13);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.layout_button, 14);
        sViewsWithIds.put(com.dradalia.talsaro.ViewIdConstants.spacer, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private app.databinding.AttendanceOptionBottomSheetBindingImpl.ConfirmButtonClickListener mAttendanceListener;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public AttendanceOptionBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the bindings array and must exceed the highest slot index used below,
        // 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AttendanceOptionBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.legacy.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            );
        // Slots 0 to 4 are the root and tagged views, which mapBindings located by their tags;
        // those tags are cleared here once the views are held.
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.layoutCenterAttendance.setTag(null);
        this.layoutSimpleAttendance.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.databinding.callback.ClickListenerAdapter(this, 1);
        mCallback2 = new app.databinding.callback.ClickListenerAdapter(this, 2);
        // Sets the invalidate-all bit so the first binding pass attaches every listener, even if
        // no controller is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR replaces the all-ones start value, so only the defined
            // invalidate-all bit 0x2 remains.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including leftovers from the all-ones start
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted, the same id setController reports through notifyPropertyChanged;
        // any other id leaves the binding unchanged and returns false so the caller knows it was
        // not handled.
        if (3 == variableId) {
            setController((AttendanceOptionBottomSheet) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setController(@Nullable AttendanceOptionBottomSheet controller) {
        this.mController = controller;
        synchronized(this) {
            // Bit 0x1 marks only the controller as changed. For example, a later setController
            // leaves dirty at 0x1, so executeBindings rebinds the two option layouts but skips the
            // cancel and confirm buttons, whose adapters never need updating.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Runs after the flag is set so the scheduled pass sees it; a null controller is accepted
        // and later clears the option layouts' listeners.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during the
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.databinding.AttendanceOptionBottomSheetBindingImpl.ConfirmButtonClickListener controllerUpdateConfirmButtonAndroidViewViewOnClickListener = null;
        com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet controller = mController;

        // Mask 0x3 covers both a controller change and invalidate-all; the listener stays null
        // when the controller is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // A single mAttendanceListener is created on first use and pointed at the current
                // controller on later passes; setValue returns it, or null for a null controller.
                if (controller != null) {
                    // read controller::updateConfirmButton
                    controllerUpdateConfirmButtonAndroidViewViewOnClickListener = (((mAttendanceListener == null) ? (mAttendanceListener = new app.databinding.AttendanceOptionBottomSheetBindingImpl.ConfirmButtonClickListener()) : mAttendanceListener).setValue(controller));
                }
        }
        // Only invalidate-all sets the button listeners, because those adapters never change after
        // construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCancel.setOnClickListener(mCallback1);
            this.btnConfirm.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both option layouts get the same listener, and a null here removes any listener set
            // by an earlier pass.
            this.layoutCenterAttendance.setOnClickListener(controllerUpdateConfirmButtonAndroidViewViewOnClickListener);
            this.layoutSimpleAttendance.setOnClickListener(controllerUpdateConfirmButtonAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each adapter was built with; an id outside 1 and 2 has no effect.
        switch(sourceId) {
            case 1: {
                // controller
                com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                // The controller is read at click time, so a tap before setController, or after it
                // was set to null, does nothing.
                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    controller.dismiss();
                }
                break;
            }
            case 2: {
                // controller
                com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet controller = mController;
                // controller != null
                boolean controllerJavaLangObjectNull = false;

                controllerJavaLangObjectNull = (controller) != (null);
                if (controllerJavaLangObjectNull) {

                    // Confirm calls onConfirmClick, while cancel above calls dismiss.
                    controller.onConfirmClick();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controller
        flag 1 (0x2L): invalidate all
    flag mapping end*/

    public static class ConfirmButtonClickListener implements android.view.View.OnClickListener{
        /**
         * Set through setValue; the binding attaches this listener only when setValue returned it,
         * which needs a non-null controller, so onClick can call through it directly.
         */
        private com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet controller;

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped option layout itself to updateConfirmButton.
            this.controller.updateConfirmButton(arg0) ;
        }

        public app.databinding.AttendanceOptionBottomSheetBindingImpl.ConfirmButtonClickListener setValue(com.dradalia.talsaro.widget.bottomsheet.AttendanceOptionBottomSheet value) {
            this.controller = value;
            // Returning null for a null controller lets the binding clear the layouts' listeners
            // instead of attaching one with no controller behind it.
            return value == null ? null : this;
        }
    }
}
