/*
 * Data binding for one recent search row that routes taps on its text and remove button to a
 * SearchNoticeViewModel together with the row's position. setPosition and setViewModel only store
 * values and mark dirty bits; executeBindings attaches the two click listeners on a full rebind,
 * and _internalCallbackOnClick reads the stored fields at tap time. Dirty bits: 0x1 position, 0x2
 * view model, 0x4 full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;

public class RecentSearchNoticeBinding extends ItemRecentSearchBinding implements ClickListenerAdapter.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvRecentDate needs an id entry; slots 1 and 2 are filled by mapBindings without
        // one, and slot 0 is the root.
        sViewsWithIds.put(ViewIdConstants.tvRecentDate, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final View.OnClickListener removeClickListener;
    private final View.OnClickListener contentClickListener;

    public RecentSearchNoticeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentSearchNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.ivRecentRemove.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRecentContents.setTag(null);
        setRootTag(root);
        // The numbers 2 and 1 given to the adapters match the remove and content cases of
        // _internalCallbackOnClick.
        removeClickListener = new ClickListenerAdapter(this, 2);
        contentClickListener = new ClickListenerAdapter(this, 1);
        // Sets only the full-rebind bit 0x4, so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // variable ids: 15 is the position, 20 the view model
            if (15 == variableId) {
                // A value of the wrong type fails here with ClassCastException rather than
                // returning false; unknown ids return false.
                setPosition((Integer) variable);
            }
            else if (20 == variableId) {
                setViewModel((SearchNoticeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Changing the position does not touch any view: the next executeBindings sees only
            // 0x1, skips the listener block, and the new value is read when a tap arrives. For
            // example, after setPosition(3) a tap on the text calls onRecentContentClick(3).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable SearchNoticeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click listeners are attached on a full rebind only
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivRecentRemove.setOnClickListener(removeClickListener);
            this.tvRecentContents.setOnClickListener(contentClickListener);
        }
    }
    // source id 1: the recent search text, 2: its remove button
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Reads the fields at tap time so the latest position and view model are used;
                // with no view model the tap does nothing, and any other source id is ignored.
                Integer position = this.position;
                SearchNoticeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecentContentClick(position);
                }
                break;
            }
            case 2: {
                Integer position = this.position;
                SearchNoticeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onRecentRemoveClick(position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
