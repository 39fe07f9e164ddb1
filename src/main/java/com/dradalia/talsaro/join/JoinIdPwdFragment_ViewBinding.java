/*
 * Connects JoinIdPwdFragment to its inflated layout in the form ButterKnife generates. The
 * constructor looks up each bound view by id and stores it in the fragment's public fields. For
 * nine of these views it also installs a debouncing click listener that forwards to the fragment's
 * single onClick dispatcher. ButterKnife.bind in onCreateView creates the binding. unbind reverses
 * it by nulling the fragment's fields and detaching the listeners, and it may run only once per
 * instance.
 */
package com.dradalia.talsaro.join;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.widget.CancelAvailableEditText;

public class JoinIdPwdFragment_ViewBinding implements Unbinder
{
	/**
	 * The fragment being bound. unbind sets it to null, which is how a second unbind is detected.
	 */
	private JoinIdPwdFragment target;

	/**
	 * The clickable views are kept here as well, so unbind can still detach their listeners after
	 * the fragment's fields are nulled.
	 */
	private View viewLblNext;
	private View viewLblTalsaroTerms;
	private View viewLblPrivacyTerms;
	private View viewLblLocationTerms;
	private View viewImgTalsaroTerms;
	private View viewImgPrivacyTerms;
	private View viewImgLocationTerms;
	private View viewImgEventTerms;
	private View viewLayoutAllTerms;

	/**
	 * findRequiredView and findRequiredViewAsType throw when an id is missing from the layout, and
	 * castView throws on a wrong type. A layout that drops one of these views therefore fails at
	 * bind time rather than later with a null field.
	 */
	public JoinIdPwdFragment_ViewBinding(final JoinIdPwdFragment target, View source)
	{
		this.target = target;

		View view;
		target.layoutUserName = Utils.findRequiredViewAsType(source, R.id.layout_user_name, "field 'layoutUserName'", TextInputLayout.class);
		target.layoutPassword = Utils.findRequiredViewAsType(source, R.id.layout_password, "field 'layoutPassword'", TextInputLayout.class);
		target.layoutPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.layout_password_confirm, "field 'layoutPasswordConfirm'", TextInputLayout.class);
		target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", CancelAvailableEditText.class);
		target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", CancelAvailableEditText.class);
		target.edtPasswordConfirm = Utils.findRequiredViewAsType(source, R.id.edt_password_confirm, "field 'edtPasswordConfirm'", CancelAvailableEditText.class);
		// A view that is both a field and a click target is looked up once, cast into the field,
		// remembered, and then given its listener.
		view = Utils.findRequiredView(source, R.id.lbl_next, "field 'lblNext' and method 'onClick'");
		target.lblNext = Utils.castView(view, R.id.lbl_next, "field 'lblNext'", TextView.class);
		viewLblNext = view;
		// The debouncing listener ignores further taps until the main thread has handled the
		// first, so a quick double tap reaches onClick only once.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);
		target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
		view = Utils.findRequiredView(source, R.id.lbl_talsaro_terms, "field 'lblTalsaroTerms' and method 'onClick'");
		target.lblTalsaroTerms = Utils.castView(view, R.id.lbl_talsaro_terms, "field 'lblTalsaroTerms'", TextView.class);
		viewLblTalsaroTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.lbl_privacy_terms, "field 'lblPrivacyTerms' and method 'onClick'");
		target.lblPrivacyTerms = Utils.castView(view, R.id.lbl_privacy_terms, "field 'lblPrivacyTerms'", TextView.class);
		viewLblPrivacyTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.lbl_location_terms, "field 'lblLocationTerms' and method 'onClick'");
		target.lblLocationTerms = Utils.castView(view, R.id.lbl_location_terms, "field 'lblLocationTerms'", TextView.class);
		viewLblLocationTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		// Unlike the other terms labels, lblEventTerms gets no click listener, so it opens no web
		// view.
		target.lblEventTerms = Utils.findRequiredViewAsType(source, R.id.lbl_event_terms, "field 'lblEventTerms'", TextView.class);
		view = Utils.findRequiredView(source, R.id.img_talsaro_terms, "field 'imgTalsaroTerms' and method 'onClick'");
		target.imgTalsaroTerms = Utils.castView(view, R.id.img_talsaro_terms, "field 'imgTalsaroTerms'", ImageView.class);
		viewImgTalsaroTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_privacy_terms, "field 'imgPrivacyTerms' and method 'onClick'");
		target.imgPrivacyTerms = Utils.castView(view, R.id.img_privacy_terms, "field 'imgPrivacyTerms'", ImageView.class);
		viewImgPrivacyTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_location_terms, "field 'imgLocationTerms' and method 'onClick'");
		target.imgLocationTerms = Utils.castView(view, R.id.img_location_terms, "field 'imgLocationTerms'", ImageView.class);
		viewImgLocationTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.img_event_terms, "field 'imgEventTerms' and method 'onClick'");
		target.imgEventTerms = Utils.castView(view, R.id.img_event_terms, "field 'imgEventTerms'", ImageView.class);
		viewImgEventTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		// imgAllTerms has no listener of its own. The fragment sets its state from the other boxes
		// and from taps on layoutAllTerms.
		target.imgAllTerms = Utils.findRequiredViewAsType(source, R.id.img_all_terms, "field 'imgAllTerms'", ImageView.class);
		view = Utils.findRequiredView(source, R.id.layout_all_terms, "field 'layoutAllTerms' and method 'onClick'");
		target.layoutAllTerms = Utils.castView(view, R.id.layout_all_terms, "field 'layoutAllTerms'", LinearLayout.class);
		viewLayoutAllTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View v)
			{
				target.onClick(v);
			}
		});
		target.layout_group_location = Utils.findRequiredViewAsType(source, R.id.layout_group_location, "field 'layout_group_location'", LinearLayout.class);
	}

	/**
	 * A second call throws IllegalStateException, because target is cleared before anything else.
	 */
	@Override
	public void unbind()
	{
		JoinIdPwdFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// After this, every view field of the fragment is null until the next bind.
		target.layoutUserName = null;
		target.layoutPassword = null;
		target.layoutPasswordConfirm = null;
		target.edtUserName = null;
		target.edtPassword = null;
		target.edtPasswordConfirm = null;
		target.lblNext = null;
		target.scrollview = null;
		target.layoutRoot = null;
		target.lblTalsaroTerms = null;
		target.lblPrivacyTerms = null;
		target.lblLocationTerms = null;
		target.lblEventTerms = null;
		target.imgTalsaroTerms = null;
		target.imgPrivacyTerms = null;
		target.imgLocationTerms = null;
		target.imgEventTerms = null;
		target.imgAllTerms = null;
		target.layoutAllTerms = null;
		target.layout_group_location = null;

		// Removing the listeners drops the views' references to the anonymous listeners, which
		// hold the fragment.
		viewLblNext.setOnClickListener(null);
		viewLblNext = null;
		viewLblTalsaroTerms.setOnClickListener(null);
		viewLblTalsaroTerms = null;
		viewLblPrivacyTerms.setOnClickListener(null);
		viewLblPrivacyTerms = null;
		viewLblLocationTerms.setOnClickListener(null);
		viewLblLocationTerms = null;
		viewImgTalsaroTerms.setOnClickListener(null);
		viewImgTalsaroTerms = null;
		viewImgPrivacyTerms.setOnClickListener(null);
		viewImgPrivacyTerms = null;
		viewImgLocationTerms.setOnClickListener(null);
		viewImgLocationTerms = null;
		viewImgEventTerms.setOnClickListener(null);
		viewImgEventTerms = null;
		viewLayoutAllTerms.setOnClickListener(null);
		viewLayoutAllTerms = null;
	}
}
