/*
 * Concrete data binding for the urgent notice layout: it maps seven views out of the inflated tree
 * into the parent binding and wires one click listener on layoutSendNotice. A click passes the
 * current title and content text to the view model. mDirtyFlags is guarded by synchronizing on
 * this; executeBindings acts only on bit 0x2, since the handler reads mViewModel at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.urgentnotice.UrgentNoticeViewModel;

public class UrgentNoticeBinding extends UrgentNoticeReadBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is layoutSendNotice, which has no entry here; the array
        // size 8 passed below covers slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIdConstants.layoutScroll, 2);
        sViewsWithIds.put(ViewIdConstants.lblTitle, 3);
        sViewsWithIds.put(ViewIdConstants.lblDate, 4);
        sViewsWithIds.put(ViewIdConstants.view_guideline1, 5);
        sViewsWithIds.put(ViewIdConstants.view_guideline2, 6);
        sViewsWithIds.put(ViewIdConstants.lblContent, 7);
    }

    private final ConstraintLayout mRootLayout;

    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;
    public UrgentNoticeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private UrgentNoticeBinding(DataBindingComponent
                                        bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent constructor in its parameter order, not slot order: the scroll
        // view from 2, then layoutSendNotice from 1, then content, date and title from 7, 4 and 3.
        super(bindingComponent, root, 0
                , (ScrollView) bindings[2]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (View) bindings[5]
                , (View) bindings[6]
        );
        this.layoutSendNotice.setTag(null);
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2, so a full invalidation reattaches the click listener and does no
            // view-model work.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setViewModel(@Nullable UrgentNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        // Signals variable 20, the id setVariable routes here; bit 0x1 alone makes executeBindings
        // only clear the flags.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any other id returns false; a value that is not an UrgentNoticeViewModel throws
            // ClassCastException.
            if (20 == variableId) {
                setViewModel((UrgentNoticeViewModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 2, so the listener is attached; a later
        // setViewModel leaves 1, which fails this test and only resets the flags.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutSendNotice.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        UrgentNoticeViewModel viewModel = mViewModel;
        // The flag is true when a view model is present; with none set the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            TextView lblTitle1 = lblTitle;
            if (lblTitle1 != null && lblContent != null) {
                // Text is read at click time, so the model gets what the title and content views
                // show now, not at bind time.
                viewModel.goWriteNotice(lblTitle1.getText(), lblContent.getText());
            }
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.goWriteNotice(lblTitle.getText(),lblContent.getText())
    flag mapping end*/
}
