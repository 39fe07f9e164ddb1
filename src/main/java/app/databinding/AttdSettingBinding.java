/*
 * Binds the attendance-settings screen's views to an AttdSettingViewModel. The constructor maps
 * the inflated layout into a view array, hands the typed views to the parent, clears tags and
 * builds numbered click and refresh adapters that call back into this object. A dirty-flag word,
 * guarded by synchronizing on this binding, records what changed: setViewModel, the swipe-loading
 * StateFlow callback and invalidateAll set bits and request a rebind. executeBindings later reads
 * and clears that word to push the refresh state, the visibility of two layouts and the listeners
 * into the views. Clicks and refreshes reach the _internalCallback methods, which forward to the
 * current view model when it is non-null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.callback.ClickListenerAdapter;
import app.databinding.callback.RefreshListenerAdapter;

import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.autoattd.AttdSettingViewModel;
import com.dradalia.talsaro.extension.bindings.BindingsKt;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

/**
 * Implementing both adapter callbacks lets each ClickListenerAdapter or RefreshListenerAdapter
 * built with this and a source id call back into _internalCallbackOnClick or
 * _internalCallbackOnRefresh with that id.
 */
public class AttdSettingBinding extends ActivityAttdSettingBinding implements ClickListenerAdapter.ClickCallback, RefreshListenerAdapter.RefreshCallback {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Maps view ids to slots 11 to 26 of the array that mapBindings fills; slots 0 to 10 are not
	 * listed and hold the root and the layouts whose tags the constructor clears.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout mRootView;
	/**
	 * Each click listener is a ClickListenerAdapter whose source id, from 2 to 8, selects a case
	 * in _internalCallbackOnClick; these ids are unrelated to the dirty-flag bits.
	 */
	private final View.OnClickListener mOnClickNotifyAbsence;
	private final View.OnClickListener mOnClickManDevice;
	private final View.OnClickListener mOnClickKidConnection;
	/**
	 * Refresh adapter with source id 1, which _internalCallbackOnRefresh does not inspect.
	 */
	private final SwipeRefreshLayout.OnRefreshListener mOnRefresh;
	private final View.OnClickListener mOnClickAttendanceNotification;
	private final View.OnClickListener mOnClickManTag;
	private final View.OnClickListener mOnClickCompany;
	private final View.OnClickListener mOnClickCenterAuth;
	// bit 0: swipe loading changed, bit 1: view model set, bit 2: full rebind
	private long mDirtyFlags;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(ViewIdConstants.included_toolbar, 11);
		sViewsWithIds.put(ViewIdConstants.layoutMenus, 12);
		sViewsWithIds.put(ViewIdConstants.centerAuthenticationKeyTextView, 13);
		sViewsWithIds.put(ViewIdConstants.lbl_auth_key, 14);
		sViewsWithIds.put(ViewIdConstants.centerAuthenticationKeyImageView, 15);
		sViewsWithIds.put(ViewIdConstants.kidConnectionManagementTextView, 16);
		sViewsWithIds.put(ViewIdConstants.lbl_connection, 17);
		sViewsWithIds.put(ViewIdConstants.kidConnectionManagementImageView, 18);
		sViewsWithIds.put(ViewIdConstants.layout_e_attendance_device_info, 19);
		sViewsWithIds.put(ViewIdConstants.lbl_partner, 20);
		sViewsWithIds.put(ViewIdConstants.lbl_reader_count, 21);
		sViewsWithIds.put(ViewIdConstants.lbl_tag_count, 22);
		sViewsWithIds.put(ViewIdConstants.notify_absence_to_parent_text_view, 23);
		sViewsWithIds.put(ViewIdConstants.notify_absence_to_parent_image_view, 24);
		sViewsWithIds.put(ViewIdConstants.attendance_notification_setting_text_view, 25);
		sViewsWithIds.put(ViewIdConstants.attendance_notification_setting_image_view, 26);
	}

	public AttdSettingBinding(DataBindingComponent bindingComponent, View root) {
		// 27 is the size of the view array, one slot for each index 0 to 26 read below.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
	}

	private AttdSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the local field count, matching the one observed field, the swipe-loading
		// StateFlow at local id 0. bindings[11] is an included toolbar layout, so it is wrapped by
		// IncludedToolbarBinding.bind instead of cast, and stays null when that slot is empty.
		super(bindingComponent, root, 1
				, (CustomSwipeRefreshLayout) bindings[1]
				, (AppCompatImageView) bindings[26]
				, (TextView) bindings[25]
				, (AppCompatImageView) bindings[15]
				, (TextView) bindings[13]
				, bindings[11] != null ? IncludedToolbarBinding.bind((View) bindings[11]) : null
				, (AppCompatImageView) bindings[18]
				, (TextView) bindings[16]
				, (LinearLayout) bindings[5]
				, (ConstraintLayout) bindings[10]
				, (ConstraintLayout) bindings[3]
				, (LinearLayoutCompat) bindings[19]
				, (ConstraintLayout) bindings[4]
				, (LinearLayout) bindings[6]
				, (LinearLayout) bindings[7]
				, (LinearLayout) bindings[12]
				, (ConstraintLayout) bindings[9]
				, (LinearLayoutCompat) bindings[8]
				, (LinearLayoutCompat) bindings[2]
				, (TextView) bindings[14]
				, (TextView) bindings[17]
				, (TextView) bindings[20]
				, (TextView) bindings[21]
				, (TextView) bindings[22]
				, (AppCompatImageView) bindings[24]
				, (TextView) bindings[23]
		);
		// invalidateAll at the end of the constructor replaces this value with the full-rebind bit
		// before the first executeBindings.
		this.mDirtyFlags = -1L;
		// mapBindings has already located these views by their tags, so the tags are cleared here.
		this.SwipeRefresh.setTag((Object) null);
		this.layoutAttdCompanySetting.setTag((Object) null);
		this.layoutAttendanceNotificationSetting.setTag((Object) null);
		this.layoutCenterAuthenticationKey.setTag((Object) null);
		this.layoutKidConnectionManagement.setTag((Object) null);
		this.layoutManDeviceSerial.setTag((Object) null);
		this.layoutManIdTag.setTag((Object) null);
		this.layoutNotifyAbsenceToParent.setTag((Object) null);
		this.layoutNotifySettings.setTag((Object) null);
		this.layoutNurserySupportSystemInfo.setTag((Object) null);
		this.mRootView = (LinearLayout) bindings[0];
		this.mRootView.setTag((Object) null);
		// Stores this binding on the root view so a later bind on the same root can find it.
		setRootTag(root);
		// Each source id given here must match a case in _internalCallbackOnClick; an id with no
		// case turns a click into a no-op.
		this.mOnClickNotifyAbsence = new ClickListenerAdapter(this, 7);
		this.mOnClickManDevice = new ClickListenerAdapter(this, 5);
		this.mOnClickKidConnection = new ClickListenerAdapter(this, 3);
		this.mOnRefresh = new RefreshListenerAdapter(this, 1);
		this.mOnClickAttendanceNotification = new ClickListenerAdapter(this, 8);
		this.mOnClickManTag = new ClickListenerAdapter(this, 6);
		this.mOnClickCompany = new ClickListenerAdapter(this, 4);
		this.mOnClickCenterAuth = new ClickListenerAdapter(this, 2);
		// Schedules the first executeBindings, which attaches the listeners and subscribes to the
		// swipe-loading flow.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Any set bit, from the constructor, a new view model or a StateFlow change not yet
			// executed, counts as pending.
			if (this.mDirtyFlags == 0L) return false;
		}
		return true;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Only bit 2 is set, yet the 7 and 6 masks in executeBindings() still match it, so a full rebind
			// refreshes every view.
			this.mDirtyFlags = 4L;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// 20 is the viewModel variable id, also passed to notifyPropertyChanged in setViewModel;
		// any other id returns false without an exception.
		if (20 == variableId) {
			setViewModel((AttdSettingViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable AttdSettingViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 1 makes the next executeBindings re-read isKoreaNurseryCenter and the
			// swipe-loading flow from the new model, which may be null.
			this.mDirtyFlags |= 2L;
		}
		// Notifies with the same id 20 before scheduling a rebind through requestRebind().
		notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field 0 is the swipe-loading StateFlow registered in executeBindings; any other id
		// reports no change.
		switch (localFieldId) {
			case 0:
				return onChangeSwipeLoading((kotlinx.coroutines.flow.StateFlow) object, fieldId);
		}
		return false;
	}

	private boolean onChangeSwipeLoading(kotlinx.coroutines.flow.StateFlow SwipeLoading, int fieldId) {
		// Only field id 0 is accepted; returning true lets the base class schedule a rebind.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Only bit 0 is set, so the next pass updates the refresh spinner under mask 7 but
			// skips the visibility block under mask 6.
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a change arriving during the
			// pass sets fresh bits for another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		boolean swipeLoadingValue = false;
		kotlinx.coroutines.flow.StateFlow getSwipeLoading = null;
		boolean getIsKoreaNurseryCenter = false;
		AttdSettingViewModel viewModel = this.viewModel;
		if ((7 & dirtyFlags) != 0) {
			// isKoreaNurseryCenter is read only when bit 1 or 2 is set; on a swipe-loading-only
			// pass it stays false, but the visibility block, which also needs mask 6, does not run
			// then.
			if ((dirtyFlags & 6) != 0 && viewModel != null) {
				getIsKoreaNurseryCenter = viewModel.isKoreaNurseryCenter();
			}
			if (viewModel != null) {
				getSwipeLoading = viewModel.getSwipeLoading();
			}
			// Re-registering with the current flow, or null, moves the observer to the bound
			// model's flow, so local field 0 follows model changes.
			ViewDataBindingKtx.updateStateFlowRegistration(this, 0, getSwipeLoading);
			// safeUnbox turns a missing flow or a null value into false; for example, with no view
			// model the spinner is set to not refreshing.
			swipeLoadingValue = ViewDataBinding.safeUnbox(getSwipeLoading != null ? (Boolean) getSwipeLoading.getValue() : null);
		}
		// Listeners are attached only on a full rebind (bit 2); they route through this binding
		// and read the view model at click time, so a new view model does not need them
		// re-attached.
		if ((4 & dirtyFlags) != 0) {
			this.SwipeRefresh.setOnRefreshListener(mOnRefresh);
			this.layoutAttdCompanySetting.setOnClickListener(this.mOnClickCompany);
			this.layoutAttendanceNotificationSetting.setOnClickListener(this.mOnClickAttendanceNotification);
			this.layoutCenterAuthenticationKey.setOnClickListener(this.mOnClickCenterAuth);
			this.layoutKidConnectionManagement.setOnClickListener(this.mOnClickKidConnection);
			this.layoutManDeviceSerial.setOnClickListener(this.mOnClickManDevice);
			this.layoutManIdTag.setOnClickListener(this.mOnClickManTag);
			this.layoutNotifyAbsenceToParent.setOnClickListener(this.mOnClickNotifyAbsence);
		}
		if ((7 & dirtyFlags) != 0) {
			this.SwipeRefresh.setRefreshing(swipeLoadingValue);
		}
		if ((6 & dirtyFlags) != 0) {
			// Both layouts share one condition; with no view model it is false.
			BindingsKt.setVisibleIf(this.layoutNotifySettings, getIsKoreaNurseryCenter);
			BindingsKt.setVisibleIf(this.layoutNurserySupportSystemInfo, getIsKoreaNurseryCenter);
		}
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
		// The view model is read fresh on each click, so a click with none set is ignored; id 4,
		// the company-setting layout's listener, calls onClickSelectPartner.
		switch (sourceId) {
		case 2: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickCenterAuthenticationKey();
			}
			break;
		}
		case 3: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickKidConnectionManagement();
			}
			break;
		}
		case 4: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickSelectPartner();
			}
			break;
		}
		case 5: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickManReader();
			}
			break;
		}
		case 6: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickManTag();
			}
			break;
		}
		case 7: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickNotifyAbsenceToParent();
			}
			break;
		}
		case 8: {
			AttdSettingViewModel viewModel = this.viewModel;
			if (viewModel != null) {
				viewModel.onClickAttendanceNotificationSetting();
			}
			break;
		}
		}
	}

	@Override
	public final void _internalCallbackOnRefresh(int sourceId) {
		// The source id is not checked; any refresh goes to swipeRefresh.
		AttdSettingViewModel viewModel = this.viewModel;
		if (viewModel != null) {
			viewModel.swipeRefresh();
		}
	}
}
