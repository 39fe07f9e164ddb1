/*
 * Data binding for a list row showing a teacher. It maps the row's views, draws a coloured circle
 * on vCall and routes clicks on the whole row to the view model along with the row's position.
 * Dirty bits track pending work: 0x1 is position, 0x2 is the view model, and 0x4 is the full bind
 * that invalidateAll sets. executeBindings clears them under the object lock and acts only on 0x4.
 * The click path reads viewModel and position when the click happens, so values set later take
 * effect without a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel;
import com.dradalia.talsaro.extension.bindings.BindingsKt;

public class CallListTeacherItemBindingImpl extends CallListTeacherItemBinding
implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    static{
        sIncludes = null;
        // Maps view ids to slots in the bindings array: imgKidPhoto goes to slot 2 and tvName to
        // slot 3. Slots 0 (root) and 1 (vCall) are not matched by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.imgKidPhoto, 2);
        sViewsWithIds.put(ViewIdConstants.tvName, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * One listener instance with source id 1; each click is forwarded to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback;
    public CallListTeacherItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View viewRoot) {
        // 4 is the size of the bindings array, covering slots 0 to 3.
        this(bindingComponent, viewRoot, ViewDataBinding.mapBindings(bindingComponent, viewRoot, 4, sIncludes, sViewsWithIds));
    }
    private CallListTeacherItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View viewRoot, Object[] bindings) {
        super(bindingComponent, viewRoot, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.vCall.setTag(null);
        setRootTag(viewRoot);
        mCallback = new ClickListenerAdapter(this, 1);
        // Schedules the first bind, which installs the click listener and the circle colour.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier pending bits are replaced by the
                // full-bind bit.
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
        // 15 selects position and 20 selects viewModel; any other id returns false to report that
        // this binding does not own it. A value of the wrong type throws ClassCastException at the
        // cast.
        if (15 == variableId) {
            setPosition((Integer) variable);
        }
        else if (20 == variableId) {
            setViewModel((CallListTeacherViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable CallListTeacherViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit causes work. For example, setPosition(3) sets 0x1, the next pass clears
        // it, and this branch is skipped; the new position still reaches clicks because the
        // callback reads the field directly.
        if ((dirtyFlags & 0x4) != 0) {
        this.rootLayout.setOnClickListener(mCallback);
        BindingsKt.drawCircleWithColorInt(this.vCall, androidx.databinding.ViewDataBinding.getColorFromResource(this.vCall, ColorResources.n20));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.dradalia.talsaro.datacall.call.teacher.CallListTeacherViewModel viewModel = this.viewModel;
        java.lang.Integer position = this.position;
        boolean viewModelJavaLangObjectNull = false;

        // With a null view model the click is dropped. A null position is passed on to
        // onClickTeacher unchanged.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClickTeacher(position);
        }
    }
}
