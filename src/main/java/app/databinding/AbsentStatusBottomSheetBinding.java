/*
 * Holds typed references to the three text views of the absent-status bottom sheet layout, with
 * the layout's ConstraintLayout as root. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an already inflated view straight to bind. bind
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class AbsentStatusBottomSheetBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull
	public final AppCompatTextView tvOtherAbsence;
	
	@NonNull
	public final AppCompatTextView tvStatusHomeEdue;
	
	@NonNull
	public final AppCompatTextView tvStatusIllness;
	
	private AbsentStatusBottomSheetBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvOtherAbsence, @NonNull AppCompatTextView tvStatusHomeEdue, @NonNull AppCompatTextView tvStatusIllness) {
		this.root = root;
		this.tvOtherAbsence = tvOtherAbsence;
		this.tvStatusHomeEdue = tvStatusHomeEdue;
		this.tvStatusIllness = tvStatusIllness;
	}
	
	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
	
	/**
	 * Looks the children up in the order other absence, home, illness. The shared id variable is
	 * set before each lookup, so after a break it names the view that was not found. The root is
	 * cast to ConstraintLayout without a check, so a root of another type throws
	 * ClassCastException.
	 */
	@NonNull
	public static AbsentStatusBottomSheetBinding bind(@NonNull View rootView) {
		// A missing required view breaks out to the error below.
		int id;
		missingId:
		{
			id = ViewIdConstants.tv_other_absence;
			AppCompatTextView tvOtherAbsence = ViewBindings.findChildViewById(rootView, id);
			if (tvOtherAbsence == null) {
				break missingId;
			}
			
			id = ViewIdConstants.tv_status_home_edue;
			AppCompatTextView tvStatusHomeEdue = ViewBindings.findChildViewById(rootView, id);
			if (tvStatusHomeEdue == null) {
				break missingId;
			}
			
			id = ViewIdConstants.tv_status_illness;
			AppCompatTextView tvStatusIllness = ViewBindings.findChildViewById(rootView, id);
			if (tvStatusIllness == null) {
				break missingId;
			}
			
			return new AbsentStatusBottomSheetBinding((ConstraintLayout) rootView, tvOtherAbsence, tvStatusHomeEdue, tvStatusIllness);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static AbsentStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static AbsentStatusBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating with attach set to false but a real parent lets the inflater apply the
		// parent's layout params, while adding the view is left to the next step.
		View root = inflater.inflate(LayoutIds.layout_attendance_adjust_absent_status_bottom_sheet, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
