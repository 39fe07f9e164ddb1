/*
 * Holds the accept, class-name and reject labels of an item_parallax_wait row under its
 * LinearLayout root. Both inflate overloads end in bind, which resolves the three labels below the
 * root by id. If one is missing it throws a NullPointerException naming it, so a returned binding
 * always has all three fields set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.ViewIdConstants;

public final class ParallaxWaitItemBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;
	
	@NonNull
	public final TextView lblAccept;
	
	@NonNull
	public final TextView lblClassName;
	
	@NonNull
	public final TextView lblReject;
	
	private ParallaxWaitItemBinding(@NonNull LinearLayout root, @NonNull TextView lblAccept, @NonNull TextView lblClassName, @NonNull TextView lblReject) {
		this.root = root;
		this.lblAccept = lblAccept;
		this.lblClassName = lblClassName;
		this.lblReject = lblReject;
	}
	
	@NonNull
	@Override
	public LinearLayout getRoot() {
		return root;
	}
	
	/**
	 * id is assigned before each lookup, so after a break it holds the missing view's id. The root
	 * is cast to LinearLayout without a check.
	 */
	@NonNull
	public static ParallaxWaitItemBinding bind(@NonNull View rootView) {
		// A missing required view breaks out to the error below.
		int id;
		missingId:
		{
			id = ViewIdConstants.lblAccept;
			TextView lblAccept = ViewBindings.findChildViewById(rootView, id);
			if (lblAccept == null) {
				break missingId;
			}
			
			id = ViewIdConstants.lblClassName;
			TextView lblClassName = ViewBindings.findChildViewById(rootView, id);
			if (lblClassName == null) {
				break missingId;
			}
			
			id = ViewIdConstants.lblReject;
			TextView lblReject = ViewBindings.findChildViewById(rootView, id);
			if (lblReject == null) {
				break missingId;
			}
			
			return new ParallaxWaitItemBinding((LinearLayout) rootView, lblAccept, lblClassName, lblReject);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
	
	@NonNull
	public static ParallaxWaitItemBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflated root gets no parent-based layout params and is not
		// attached.
		return inflate(inflater, null, false);
	}
	
	@NonNull
	public static ParallaxWaitItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable
			ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(LayoutIds.item_parallax_wait, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
