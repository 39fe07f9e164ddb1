/*
 * Abstract binding type for the homepage push-option layout, holding its barrier, container,
 * switch and two text views as public fields that the constructor fills once. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * layout_homepage_option_push, so the data binding library picks the concrete instance from that
 * layout id. The casts throw ClassCastException if the library maps the layout to another binding
 * type. The non-deprecated overloads forward to the deprecated ones with a null component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

public abstract class HomepageOptionPushBinding extends ViewDataBinding {
	@NonNull
	public final Barrier barrierOptionPush;
	@NonNull
	public final ConstraintLayout layoutHomePageOptionPush;
	@NonNull
	public final SwitchCompat switchOptionPush;
	@NonNull
	public final TextView txtOptionPush;
	@NonNull
	public final TextView txtOptionPushDesc;
	
	/**
	 * The local field count is passed unchanged to ViewDataBinding, which sizes its observed-field
	 * slots from it.
	 */
	protected HomepageOptionPushBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
			, Barrier barrierOptionPush, ConstraintLayout layoutHomePageOptionPush, SwitchCompat switchOptionPush
			, TextView txtOptionPush, TextView txtOptionPushDesc) {
		super(_bindingComponent, _root, _localFieldCount);
		this.barrierOptionPush = barrierOptionPush;
		this.layoutHomePageOptionPush = layoutHomePageOptionPush;
		this.switchOptionPush = switchOptionPush;
		this.txtOptionPush = txtOptionPush;
		this.txtOptionPushDesc = txtOptionPushDesc;
	}
	
	@NonNull
	public static HomepageOptionPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable
			ViewGroup root, boolean attachToRoot) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, root, attachToRoot, null);
	}
	
	@NonNull
	@Deprecated
	public static HomepageOptionPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable
			ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (HomepageOptionPushBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_homepage_option_push
				, root
				, attachToRoot
				, component);
	}
	
	@NonNull
	public static HomepageOptionPushBinding inflate(@NonNull LayoutInflater inflater) {
		DataBindingUtil.getDefaultComponent();
		return inflate(inflater, null);
	}
	
	@NonNull
	@Deprecated
	public static HomepageOptionPushBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (HomepageOptionPushBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_homepage_option_push
				, null
				, false
				, component);
	}
	
	/**
	 * Unlike inflate, this takes a view tree that was already inflated from this layout and only
	 * wraps it.
	 */
	public static HomepageOptionPushBinding bind(View view) {
		DataBindingUtil.getDefaultComponent();
		return bind(view, null);
	}
	
	@Deprecated
	public static HomepageOptionPushBinding bind(@NonNull View view, @Nullable Object component) {
		return (HomepageOptionPushBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_homepage_option_push);
	}
}
