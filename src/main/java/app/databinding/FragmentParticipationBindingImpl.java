/*
 * Binds the participation list fragment layout to a ParticipationViewModel. It hides
 * lblSendNotification while the view model's isExpired LiveData holds true, and it routes clicks
 * on that label to apiSendPushAll. Changes arrive through setViewModel or through the observed
 * LiveData, and each sets a bit in mDirtyFlags under a lock. executeBindings later takes and
 * clears those bits and applies only the updates they call for. The views found by mapBindings are
 * passed to the FragmentNonParticipationListBinding constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel;

public class FragmentParticipationBindingImpl extends FragmentNonParticipationListBinding implements app.databinding.callback.ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // not listed here; the constructor reads them as the root FrameLayout and a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lblUnCompletedCount, 2);
        sViewsWithIds.put(R.id.layoutChooseAll, 3);
        sViewsWithIds.put(R.id.imgCheck, 4);
        sViewsWithIds.put(R.id.lblChooseAll, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.layoutWarning, 7);
        sViewsWithIds.put(R.id.lblGuide, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentParticipationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, one more than the highest slot index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentParticipationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field: the isExpired LiveData, which executeBindings
        // registers as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.lblSendNotification.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new app.databinding.callback.ClickListenerAdapter(this, 1);
        // Marks everything dirty, so the first executeBindings sets both the listener and the
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x4, the full-rebind bit. Because 0x4 lies inside the
                // 0x7 mask, a full rebind also recomputes visibility.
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
        // 20 is the same variable id that setViewModel reports to notifyPropertyChanged. Any other
        // id is ignored and reported back as false.
        if (20 == variableId) {
            setViewModel((ParticipationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ParticipationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a new view model. For example, with flags at 0, setting a view model
            // leaves 0x2, which passes the 0x7 test in executeBindings but not the 0x4 test.
            // Visibility is therefore recomputed while the click listener stays as it was set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isExpired LiveData; any other local id returns false, so no
                // rebind is requested.
                return onChangeViewModelIsExpired((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    @MainThread
    private boolean onChangeViewModelIsExpired(androidx.lifecycle.MutableLiveData ViewModelIsExpired, int fieldId) {
        // Bit 0x1 marks a new isExpired value; returning true tells ViewDataBinding that the
        // binding needs refreshing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a change that arrives while the
        // views are being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelGetValueIsExpired = null;
        int viewModelGetValueIsExpiredViewGONEViewVISIBLE = 0;
        LiveData viewModelIsExpired = null;
        boolean viewModelGetValueIsExpiredSafeUnbox = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isExpired
                    viewModelIsExpired = viewModel.isExpired();
                }
                // Ties local field 0 to the LiveData now in use, or to null when there is no view
                // model, so later changes to it reach onFieldChange.
                updateLiveDataRegistration(0, viewModelIsExpired);


                // With no view model or no value, the Boolean stays null and safeUnbox turns it
                // into false, so the label is VISIBLE; only a true value gives GONE.
                if (viewModelIsExpired != null) {
                    // read viewModel.isExpired.getValue()
                    viewModelGetValueIsExpired = (java.lang.Boolean) viewModelIsExpired.getValue();
                }


                // read safeUnbox(viewModel.isExpired.getValue())
                viewModelGetValueIsExpiredSafeUnbox = ViewDataBinding.safeUnbox(viewModelGetValueIsExpired);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelGetValueIsExpiredSafeUnbox) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(viewModel.isExpired.getValue()) ? View.GONE : View.VISIBLE
                viewModelGetValueIsExpiredViewGONEViewVISIBLE = (viewModelGetValueIsExpiredSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on the 0x4 full rebind, since mCallback2 never changes.
            this.lblSendNotification.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.lblSendNotification.setVisibility(viewModelGetValueIsExpiredViewGONEViewVISIBLE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.dradalia.talsaro.presentation.notice.participation.ParticipationViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click with no view model set does nothing. sourceId is not checked, so every click
        // routed here leads to apiSendPushAll.
        if (viewModelJavaLangObjectNull) {




            viewModel.apiSendPushAll();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
