/*
 * Fills JoinSelectRoleActivity's toolbar, invite list and swipe-refresh fields from the activity's
 * decor view; no click handlers are attached. unbind clears the three fields and throws if called
 * a second time.
 */
package com.dradalia.talsaro;

import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.adxcorp.library.nativead.R;
import com.dradalia.talsaro.widget.CustomSwipeRefreshLayout;

public class JoinSelectRoleActivity_ViewBinding implements Unbinder {
	private JoinSelectRoleActivity target;

	/**
	 * Uses the activity window's decor view as the root for every lookup.
	 */
	public JoinSelectRoleActivity_ViewBinding(JoinSelectRoleActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public JoinSelectRoleActivity_ViewBinding(JoinSelectRoleActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.inviteListView = Utils.findRequiredViewAsType(source, 2131362786, "field 'inviteListView'", ListView.class);
		target.swipeRefresh = Utils.findRequiredViewAsType(source, 2131364256, "field 'swipeRefresh'", CustomSwipeRefreshLayout.class);
	}

	@Override
	public void unbind() {
		JoinSelectRoleActivity target = this.target;
		// A null target means bindings were already cleared, so a repeat call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.inviteListView = null;
		target.swipeRefresh = null;
	}
}
