/*
 * Fills JoinRegisterClassActivity's view fields from its layout, and connects the OK and add views
 * to the activity's onClick through debouncing listeners. unbind clears those fields, detaches
 * both listeners and drops the target. A second unbind call throws.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dradalia.talsaro.R;

public class JoinRegisterClassActivity_ViewBinding implements Unbinder {
	private JoinRegisterClassActivity target;

	private View btnOkView;
	private View layoutUserAddView;

	public JoinRegisterClassActivity_ViewBinding(JoinRegisterClassActivity target) {
		// Uses the activity window's decor view as the root for every lookup.
		this(target, target.getWindow().getDecorView());
	}

	public JoinRegisterClassActivity_ViewBinding(final JoinRegisterClassActivity target, View source) {
		this.target = target;

		View view;
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.lblCentername = Utils.findRequiredViewAsType(source, 2131363419, "field 'lblCentername'", TextView.class);
		// findRequiredView fails with this description when the id is missing from the layout. The
		// raw view is kept so its listener can be removed at unbind.
		view = Utils.findRequiredView(source, 2131362097, "field 'btnOk' and method 'onClick'");
		target.btnOk = Utils.castView(view, 2131362097, "field 'btnOk'", Button.class);
		btnOkView = view;
		// DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
		// on OK reaches onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.layoutList = Utils.findRequiredViewAsType(source, 2131363075, "field 'layoutList'", ViewGroup.class);
		target.layoutJoinClass = Utils.findRequiredViewAsType(source, 2131363061, "field 'layoutJoinClass'", LinearLayout.class);
		view = Utils.findRequiredView(source, 2131363275, "field 'layoutUserAdd' and method 'onClick'");
		target.layoutUserAdd = Utils.castView(view, 2131363275, "field 'layoutUserAdd'", LinearLayout.class);
		layoutUserAddView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClick(clickedView);
			}
		});
		target.scroll_view = Utils.findRequiredViewAsType(source, 2131364183, "field 'scroll_view'", ScrollView.class);
	}

	@Override
	public void unbind() {
		JoinRegisterClassActivity target = this.target;
		// A null target means unbind already ran, so a second call throws instead of clearing
		// twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.lblCentername = null;
		target.btnOk = null;
		target.layoutList = null;
		target.layoutJoinClass = null;
		target.layoutUserAdd = null;
		target.scroll_view = null;

		// Detaches the click listeners so the views no longer call back into the released
		// activity.
		btnOkView.setOnClickListener(null);
		btnOkView = null;
		layoutUserAddView.setOnClickListener(null);
		layoutUserAddView = null;
	}
}
