/*
 * Binds a tab item to an index and a SimpleAttdClassDetailViewModel. The root is marked selected
 * when the view model's selected-tab flow holds the same value as index, and a click on the root
 * calls onTabClick with index. Bits in mDirtyFlags track what changed: 0x1 a new flow value, 0x2
 * index, 0x4 view model, 0x8 a full invalidation. The setters set their bit and request a rebind;
 * executeBindings reads and clears the bits, recomputes selection, and attaches the click listener
 * only after an invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.databinding.callback.ClickListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel;

public class SimpleAttdTabBindingImpl extends ItemSimpleAttdTabBinding implements ClickListenerAdapter.ClickCallback {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts includes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIdConstants.tv_title, 1);
		sViewsWithIds.put(ViewIdConstants.tv_cnt, 2);
	}
	@NonNull
	private final ConstraintLayout root;
	private long mDirtyFlags = -1L;
	/**
	 * A single listener, built in the constructor with source id 1, routes clicks to
	 * _internalCallbackOnClick.
	 */
	private final View.OnClickListener callback;
	
	public SimpleAttdTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
	}
	
	private SimpleAttdTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves slot 0 for observing the selected-tab StateFlow.
		super(bindingComponent, root, 1
				, (TextView) bindings[2]
				, (TextView) bindings[1]
		);
		this.root = (ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setRootTag(root);
		callback = new ClickListenerAdapter(this, 1);
		invalidateAll();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0:
			return onSfSelectedTabIndexChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
		}
		return false;
	}
	
	private boolean onSfSelectedTabIndexChanged(kotlinx.coroutines.flow.StateFlow flowSfSelectedTabIndex, int fieldId) {
		// Only fieldId 0 marks the flow dirty; other field ids are ignored.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		return true;
	}
	
	@Override
	protected void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		java.lang.Integer index = this.index;
		com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = this.viewModel;
		
		boolean vmIndexIndex0 = false;
		java.lang.Integer vmIndexGetValue = null;
		// Mask 0xf covers all four bits, so any change re-reads the flow; for example, setIndex
		// alone gives flags of 0x2 and still refreshes selection. With a null view model, the flow
		// and its value stay null.
		if ((dirtyFlags & 0xfL) != 0L) {
			kotlinx.coroutines.flow.StateFlow vmGetSfSelectedTabIndex = null;
			
			if (viewModel != null) {
				vmGetSfSelectedTabIndex = viewModel.getSfSelectedTabIndex();
			}
			// Re-registering on each pass moves observation to the current view model's flow, so
			// its emissions set bit 0x1 through onFieldChange.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmGetSfSelectedTabIndex);
			boolean vmIndexIndex01 = false;
			
			if ((vmGetSfSelectedTabIndex) != null) {
				vmIndexGetValue = (java.lang.Integer) vmGetSfSelectedTabIndex.getValue();
			}
			vmIndexIndex01 = ((vmIndexGetValue) == (index)) ? true : false;
			vmIndexIndex0 = vmIndexIndex01;
		}
		if ((dirtyFlags & 0xfL) != 0L) {
			BindingsKt.setSelected(this.root, vmIndexIndex0);
		}
		// Only invalidateAll sets bit 0x8, so the listener is attached once per invalidation and
		// not on index or view model changes.
		if ((dirtyFlags & 0x8L) != 0) {
			
			this.root.setOnClickListener(callback);
		}
	}
	
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x8L;
		}
		requestRebind();
	}
	
	@Override
	public boolean setVariable(int variableId, Object variable) {
		switch (variableId) {
		case 8:
			setIndex((java.lang.Integer) variable);
			break;
		case 20:
			setViewModel((com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel) variable);
			break;
		default:
			return false;
		}
		return true;
	}
	
	@Override
	public void setIndex(@Nullable java.lang.Integer Index) {
		this.index = Index;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		// Id 8 matches the index case in setVariable, as id 20 does for the view model below.
		notifyPropertyChanged(8);
		super.requestRebind();
	}
	
	@Override
	public void setViewModel(@Nullable com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel ViewModel) {
		this.viewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x4L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	
	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// The current index and view model are read at click time, so a later setIndex changes
		// what the next click passes. With a null view model the click does nothing.
		java.lang.Integer index = this.index;
		com.dradalia.talsaro.rollbook.simpleAttendance.classDetail.SimpleAttdClassDetailViewModel viewModel = this.viewModel;
		boolean viewModel1 = (viewModel) != (null);
		if (viewModel1) {
			(viewModel).onTabClick(index);
		}
	}
}
