/*
 * Declares typed fields for the five views of a dialog layout, along with static inflate and bind
 * helpers that create or attach a data binding for LayoutIds.activity_dialog. Each overload
 * without a component argument passes null to the deprecated overload that takes one. Those
 * overloads call ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result to
 * this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class CommentDelayDialogBinding extends ViewDataBinding {
	public final View bgCommentDelayTop;
	public final TextView btnOk;
	public final View div;
	public final ImageView imgCommentDelay;
	public final TextView tvCommentDelay;

	/**
	 * Subclasses pass the views already located in the layout; the fields are final, so each
	 * binding keeps the views it was built with.
	 */
	protected CommentDelayDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, View bgCommentDelayTop, TextView btnOk, View div, ImageView imgCommentDelay, TextView tvCommentDelay) {
		super(_bindingComponent, _root, _localFieldCount);
		this.bgCommentDelayTop = bgCommentDelayTop;
		this.btnOk = btnOk;
		this.div = div;
		this.imgCommentDelay = imgCommentDelay;
		this.tvCommentDelay = tvCommentDelay;
	}

	@Deprecated
	public static CommentDelayDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
		return (CommentDelayDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_dialog, root, attachToRoot, component);
	}

	public static CommentDelayDialogBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}

	@Deprecated
	public static CommentDelayDialogBinding bind(View view, Object component) {
		// The cast assumes the view was laid out from LayoutIds.activity_dialog with this binding
		// class; any other binding type throws ClassCastException.
		return (CommentDelayDialogBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_dialog);
	}

	public static CommentDelayDialogBinding inflate(LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}

	@Deprecated
	public static CommentDelayDialogBinding inflate(LayoutInflater inflater, Object component) {
		// A null root with attachToRoot false returns an inflated view that has no parent yet.
		return (CommentDelayDialogBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_dialog, null, false, component);
	}

	public static CommentDelayDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
}
