/*
 * Binds a notice search screen to a SearchNoticeViewModel. The search text is two-way bound to the
 * EditText, the isSearchSave value drives tvEmpty and tvSearchSave through SearchNoticeTextBinder,
 * and five click listeners pass taps to the view model. A change to either observed LiveData, a
 * new view model or a full refresh each OR a bit into dirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, re-reads only the affected LiveData and updates the
 * matching views. Typing flows the other way, through searchContentsWatcher into the same
 * MutableLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.notice.search.SearchNoticeTextBinder;
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class SearchNoticeBinding extends ActivitySearchNoticeBinding implements ClickListenerAdapter.ClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 8 to 18 of the 19-slot bindings array; slots 0 to 7 hold the
     * views the layout marks for binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIdConstants.llTopTool, 8);
        sViewsWithIds.put(ViewIdConstants.ivBack, 9);
        sViewsWithIds.put(ViewIdConstants.ivSearch, 10);
        sViewsWithIds.put(ViewIdConstants.refreshLayout, 11);
        sViewsWithIds.put(ViewIdConstants.recyclerView, 12);
        sViewsWithIds.put(ViewIdConstants.tvResultEmpty, 13);
        sViewsWithIds.put(ViewIdConstants.nestedScrollView, 14);
        sViewsWithIds.put(ViewIdConstants.rvRecentSearch, 15);
        sViewsWithIds.put(ViewIdConstants.barrier, 16);
        sViewsWithIds.put(ViewIdConstants.rlRecentBottom, 17);
        sViewsWithIds.put(ViewIdConstants.vDivider, 18);
    }

    // listeners
    private final View.OnClickListener searchClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener clearClickListener;
    private final View.OnClickListener allDeleteClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener searchContentsWatcher = new InverseBindingListener() {
        // Runs on every text change of etSearch once setTextWatcher has attached it during a full
        // refresh. Writing the MutableLiveData fires onSearchContentsChanged, and the next pass
        // calls setText with the same string, which TextViewBindingAdapter skips when the text
        // already matches. That is where the loop stops.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSearchContents()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etSearch);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchContents() != null
            boolean viewModelGetSearchContentsJavaLangObjectNull = false;
            // viewModel
            SearchNoticeViewModel viewModel = mViewModel;
            // viewModel.getSearchContents()
            MutableLiveData<String> viewModelGetSearchContents = null;


            // With no model, or a model whose getSearchContents() is null, the typed text is
            // dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGetSearchContents = viewModel.getSearchContents();

                viewModelGetSearchContentsJavaLangObjectNull = (viewModelGetSearchContents) != (null);
                if (viewModelGetSearchContentsJavaLangObjectNull) {




                    // setValue must run on the main thread, and text watchers are called on the UI
                    // thread.
                    viewModelGetSearchContents.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bits: 0x1 isSearchSave, 0x2 searchContents, 0x4 a new view model, 0x8 a full refresh. The
     * field is guarded by synchronized(this), and the constructor's invalidateAll sets it to 0x8.
     */
    private long dirtyFlags = -1L;

    public SearchNoticeBinding(
            DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent,
                root, 19, sIncludes,
                sViewsWithIds));
    }

    private SearchNoticeBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // A local field count of 2 gives one observer slot each to isSearchSave (slot 0) and
        // searchContents (slot 1).
        super(bindingComponent, root, 2,
                (Barrier) bindings[16],
                (EditText) bindings[2],
                (ImageView) bindings[9],
                (ImageView) bindings[10],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[8],
                (NestedScrollView) bindings[14],
                (RecyclerView) bindings[12],
                (CustomSwipeRefreshLayout) bindings[11],
                (RelativeLayout) bindings[17],
                (RecyclerView) bindings[15],
                (AppCompatTextView) bindings[7],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[13],
                (AppCompatTextView) bindings[6],
                (View) bindings[18]
        );
        // Clears the binding tags on the mapped views before setRootTag ties this binding to the
        // root.
        this.etSearch.setTag(null);
        this.layoutRoot.setTag(null);
        this.llBack.setTag(null);
        this.llClear.setTag(null);
        this.llSearch.setTag(null);
        this.tvAllDelete.setTag(null);
        this.tvEmpty.setTag(null);
        this.tvSearchSave.setTag(null);
        setRootTag(root);
        // listeners
        searchClickListener = new ClickListenerAdapter(this, 3);
        backClickListener = new ClickListenerAdapter(this, 1);
        saveClickListener = new ClickListenerAdapter(this, 4);
        clearClickListener = new ClickListenerAdapter(this, 2);
        allDeleteClickListener = new ClickListenerAdapter(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which lies in both masks 0xd and 0xe, so the next pass reads both
            // LiveData and attaches the watcher and listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 20 is taken; any other id returns false.
        if (20 == variableId) {
            setViewModel((SearchNoticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SearchNoticeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: after setViewModel, dirtyFlags is 0x4. That bit hits 0xd and 0xe, so both
            // LiveData are re-read and re-registered, but it misses 0x8, so the listeners and
            // watcher stay as they were attached.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration, and each handler sets
        // bit 1 << slot.
        switch (localFieldId) {
            case 0:
                return onSearchSaveChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onSearchContentsChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onSearchSaveChanged(MutableLiveData<Boolean> ViewModelIsSearchSave, int fieldId) {
        // Only field id 0 marks the value dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSearchContentsChanged(MutableLiveData<String> ViewModelSearchContents, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes that arrive mid-pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean viewModelIsSearchSaveGetValue = null;
        SearchNoticeViewModel ViewModel = mViewModel;
        String viewModelSearchContentsGetValue = null;
        int viewModelSearchContentsIsEmptyViewGONEViewVISIBLE = 0;

        // 0xf covers all four bits; nothing is read when none is set.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines a full refresh, a new model and an isSearchSave change.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> viewModelIsSearchSave = null;
                if (ViewModel != null) {
                    // read ViewModel.isSearchSave
                    viewModelIsSearchSave = ViewModel.isSearchSave();
                }


                // Points observer slot 0 at the LiveData just read, or drops it when that is null,
                // so later values reach onFieldChange case 0.
                this.updateLiveDataRegistration(0, viewModelIsSearchSave);


                if (viewModelIsSearchSave != null) {
                    // read ViewModel.isSearchSave.getValue()
                    viewModelIsSearchSaveGetValue = viewModelIsSearchSave.getValue();
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> viewModelSearchContents = null;
                if (ViewModel != null) {
                    // read ViewModel.searchContents
                    viewModelSearchContents = ViewModel.getSearchContents();
                }


                // Slot 1 is handled the same way for searchContents.
                this.updateLiveDataRegistration(1, viewModelSearchContents);


                if (viewModelSearchContents != null) {
                    // read ViewModel.searchContents.getValue()
                    viewModelSearchContentsGetValue = viewModelSearchContents.getValue();
                }

                // read ViewModel.searchContents.getValue() is neither null nor empty
                boolean viewModelSearchContentsNotEmpty = viewModelSearchContentsGetValue != null && viewModelSearchContentsGetValue.length() > 0;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelSearchContentsNotEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }

                // the clear button is hidden while there is nothing to clear
                viewModelSearchContentsIsEmptyViewGONEViewVISIBLE = viewModelSearchContentsNotEmpty ? View.VISIBLE : View.GONE;
            }
        }
        // Text and clear-button visibility come from the same read, so the button shows exactly
        // when the field holds at least one character: null or "" hides it, and "ab" shows it.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.etSearch, viewModelSearchContentsGetValue);
            this.llClear.setVisibility(viewModelSearchContentsIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is attached only on a full refresh. It reads mViewModel on each change,
            // so a new model does not need it attached again.
            TextViewBindingAdapter.setTextWatcher(this.etSearch, null, null, null, searchContentsWatcher);
            this.llBack.setOnClickListener(backClickListener);
            this.llClear.setOnClickListener(clearClickListener);
            this.llSearch.setOnClickListener(searchClickListener);
            this.tvAllDelete.setOnClickListener(allDeleteClickListener);
            this.tvSearchSave.setOnClickListener(saveClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The value is null when there is no model or no value yet, and it is passed on as it
            // is.
            SearchNoticeTextBinder.emptyVisibleContents(this.tvEmpty, viewModelIsSearchSaveGetValue);
            SearchNoticeTextBinder.recentSaveContents(this.tvSearchSave, viewModelIsSearchSaveGetValue);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel once and skips the call when it is null, so taps before
        // setViewModel do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SearchNoticeViewModel viewModel = mViewModel;
                // viewModel.onBack()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SearchNoticeViewModel viewModel = mViewModel;
                // viewModel.clearSearchContents()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearSearchContents();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SearchNoticeViewModel viewModel = mViewModel;
                // viewModel.onSearch()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSearch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SearchNoticeViewModel viewModel = mViewModel;
                // viewModel.recentSearchSwitch()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.recentSearchSwitch();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                SearchNoticeViewModel viewModel = mViewModel;
                // viewModel.allDeleteRecentSearch()


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.allDeleteRecentSearch();
                }
                break;
            }
        }
    }
}
