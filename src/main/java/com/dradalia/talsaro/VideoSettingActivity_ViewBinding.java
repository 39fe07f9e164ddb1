/*
 * Binds the five VideoSettingActivity view fields from a source view and routes clicks on the
 * Wi-Fi row, the Wi-Fi image and the resolution row to its onClick. The one-argument constructor
 * uses the window's decor view as the source. unbind reverses the binding by clearing the fields
 * and removing the three listeners, and it can run only once.
 */
package com.dradalia.talsaro;

import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoSettingActivity_ViewBinding implements Unbinder {
	private VideoSettingActivity target;

	private View layoutWifiView;
	private View imgWifiView;
	private View layoutResolutionView;

	public VideoSettingActivity_ViewBinding(VideoSettingActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public VideoSettingActivity_ViewBinding(final VideoSettingActivity target, View source) {
		this.target = target;

		target.lblResolutionType = Utils.findRequiredViewAsType(source, R.id.lblResolutionType, "field 'lblResolutionType'", TextView.class);

		// findRequiredView fails when the id is missing from the layout; the description string
		// names the field and method for that error.
		View layoutWifi = Utils.findRequiredView(source, R.id.layoutWifi, "field 'layoutWifi' and method 'onClick'");
		target.layoutWifi = layoutWifi;
		layoutWifiView = layoutWifi;
		// The debouncing listener drops a click that arrives right after another one. It passes
		// the view on, so onClick can tell the sources apart by identity.
		layoutWifi.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});


		View imgWifis = Utils.findRequiredView(source, R.id.imgWifi, "field 'imgWifi' and method 'onClick'");
		// castView checks that the found view is an ImageView before assigning it to the field.
		target.imgWifi = Utils.castView(imgWifis, R.id.imgWifi, "field 'imgWifi'", ImageView.class);
		imgWifiView = imgWifis;
		imgWifis.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});


		View layoutResolutions = Utils.findRequiredView(source, R.id.layoutResolution, "field 'layoutResolution' and method 'onClick'");
		target.layoutResolution = Utils.castView(layoutResolutions, R.id.layoutResolution, "field 'layoutResolution'", LinearLayout.class);
		layoutResolutionView = layoutResolutions;
		layoutResolutions.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onClick(view);
			}
		});

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
	}

	@Override
	public void unbind() {
		VideoSettingActivity target = this.target;
		// A second call throws, because the first call clears target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.lblResolutionType = null;
		target.layoutWifi = null;
		target.imgWifi = null;
		target.layoutResolution = null;
		target.toolbar = null;

		// The views are kept in their own fields so their listeners can still be removed after the
		// activity's fields are nulled.
		layoutWifiView.setOnClickListener(null);
		layoutWifiView = null;

		imgWifiView.setOnClickListener(null);
		imgWifiView = null;

		layoutResolutionView.setOnClickListener(null);
		layoutResolutionView = null;
	}
}
