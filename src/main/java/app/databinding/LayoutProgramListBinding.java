/*
 * Wraps the program list layout under a ConstraintLayout root: two file containers, a separator,
 * two text views and an included divider. bind resolves each child by id in field order and wraps
 * the included divider's root in its own Divider8dpBinding, so callers reach the divider through
 * vDivider rather than through a plain View. Any missing child stops binding with a
 * NullPointerException that names the missing id's resource name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class LayoutProgramListBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout root;
	
	@NonNull
	public final LinearLayout layoutFiles;
	
	@NonNull
	public final LinearLayout layoutLessonFiles;
	
	@NonNull
	public final ConstraintLayout layoutProgramList;
	
	@NonNull
	public final View separator;
	
	@NonNull
	public final TextView tvAddProgram;
	
	@NonNull
	public final TextView tvDocumentProgram;
	
	@NonNull
	public final Divider8dpBinding vDivider;
	
	/**
	 * bind passes the same object for root and layoutProgramList.
	 */
	private LayoutProgramListBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout layoutFiles, @NonNull LinearLayout layoutLessonFiles, @NonNull ConstraintLayout layoutProgramList, @NonNull View separator, @NonNull TextView tvAddProgram, @NonNull TextView tvDocumentProgram, @NonNull Divider8dpBinding vDivider) {
		this.root = root;
		this.layoutFiles = layoutFiles;
		this.layoutLessonFiles = layoutLessonFiles;
		this.layoutProgramList = layoutProgramList;
		this.separator = separator;
		this.tvAddProgram = tvAddProgram;
		this.tvDocumentProgram = tvDocumentProgram;
		this.vDivider = vDivider;
	}
	
	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}
	
	@NonNull
	public static LayoutProgramListBinding bind(@NonNull View rootView) {
		// A missing required view breaks out to the error below.
		int id;
		missingId:
		{
			id = ViewIdConstants.layoutFiles;
			LinearLayout layoutFiles = ViewBindings.findChildViewById(rootView, id);
			if (layoutFiles == null) {
				break missingId;
			}
			
			id = ViewIdConstants.layoutLessonFiles;
			LinearLayout layoutLessonFiles = ViewBindings.findChildViewById(rootView, id);
			if (layoutLessonFiles == null) {
				break missingId;
			}
			
			// The root itself serves as layoutProgramList, so it needs no lookup and cannot be
			// missing. findChildViewById searches below the root and would not return it.
			ConstraintLayout layoutProgramList = (ConstraintLayout) rootView;
			
			id = ViewIdConstants.separator;
			View separator = ViewBindings.findChildViewById(rootView, id);
			if (separator == null) {
				break missingId;
			}
			
			id = ViewIdConstants.tv_add_program;
			TextView tvAddProgram = ViewBindings.findChildViewById(rootView, id);
			if (tvAddProgram == null) {
				break missingId;
			}
			
			id = ViewIdConstants.tv_document_program;
			TextView tvDocumentProgram = ViewBindings.findChildViewById(rootView, id);
			if (tvDocumentProgram == null) {
				break missingId;
			}
			
			id = ViewIdConstants.v_divider;
			// Only the included layout's root is found here. Divider8dpBinding.bind then wraps it,
			// so vDivider is bound only after every other child has been found.
			View vDivider = ViewBindings.findChildViewById(rootView, id);
			if (vDivider == null) {
				break missingId;
			}
			Divider8dpBinding binding_vDivider = Divider8dpBinding.bind(vDivider);
			
			return new LayoutProgramListBinding((ConstraintLayout) rootView, layoutFiles, layoutLessonFiles, layoutProgramList, separator, tvAddProgram, tvDocumentProgram, binding_vDivider);
		}
		// getResourceName turns the stored int id back into its package:type/name form for the
		// message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static LayoutProgramListBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static LayoutProgramListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
			ViewGroup parent, boolean attachToParent) {
		// As in the other files' overloads, parent only supplies layout params during inflation.
		// With attachToParent true the view is added afterwards, so parent must not be null in
		// that case.
		View root = inflater.inflate(LayoutIds.layout_program_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
