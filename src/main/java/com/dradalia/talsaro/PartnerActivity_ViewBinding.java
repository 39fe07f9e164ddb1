/*
 * Connects PartnerActivity's toolbar and list view fields to views found in a source view, using
 * the window's decor view by default, and clears them again on unbind.
 */
package com.dradalia.talsaro;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dradalia.talsaro.widget.swipemenulistview.SwipeMenuListView;

public class PartnerActivity_ViewBinding implements Unbinder {
	private PartnerActivity target;

	public PartnerActivity_ViewBinding( PartnerActivity target ) {
		this( target, target.getWindow().getDecorView() );
	}

	public PartnerActivity_ViewBinding( PartnerActivity target, View source ) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType( source, R.id.toolbar, "field 'toolbar'", Toolbar.class );
		target.mSwipeMenuListView = Utils.findRequiredViewAsType( source, R.id.listView, "field 'mSwipeMenuListView'", SwipeMenuListView.class );
	}

	@Override
	public void unbind() {
		PartnerActivity target = this.target;
		// A second unbind throws, because the first one has already nulled the target.
		if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
		this.target = null;

		target.toolbar = null;
		target.mSwipeMenuListView = null;
	}
}
