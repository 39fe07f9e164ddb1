/*
 * Holds typed references to the camera surface, QR image, included toolbar binding and two labels
 * of the QR scan layout, and offers static entry points that either bind an existing view tree or
 * inflate the layout. Each entry point ends in a ViewDataBinding call keyed by
 * LayoutIds.activity_qr_scan, and the overloads without a component pass a null component on to
 * the deprecated ones.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradalia.talsaro.LayoutIds;

/**
 * The ViewDataBinding for ActivityQrScan
 */
public abstract class ActivityQrScanBinding extends ViewDataBinding  {
    public final SurfaceView cameraSurface;
    public final ImageView imgQRView;
    public final IncludedToolbarBinding includedToolbar;
    public final TextView lblCannotRecognizeQR;
    public final TextView lblQRDesc;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the view arguments are stored as given, so any of them is null if the caller passes
     * null.
     */
    protected ActivityQrScanBinding(Object __bindingComponent, View root, int localFieldCount
                                        , SurfaceView cameraSurface
                                        , ImageView imgQRView
                                        , IncludedToolbarBinding includedToolbar
                                        , TextView lblCannotRecognizeQR
                                        , TextView lblQRDesc
                                        ) {
        super(__bindingComponent, root, localFieldCount);
        this.cameraSurface = cameraSurface;
        this.imgQRView = imgQRView;
        this.includedToolbar = includedToolbar;
        this.lblCannotRecognizeQR = lblCannotRecognizeQR;
        this.lblQRDesc = lblQRDesc;
    }

    public static ActivityQrScanBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ActivityQrScanBinding bind(View view, Object component) {
        // The cast assumes the view was laid out from activity_qr_scan; ViewDataBinding finds the
        // binding by that layout id.
        return (ActivityQrScanBinding) ViewDataBinding.bind(component, view, LayoutIds.activity_qr_scan);
    }

    @Deprecated
    public static ActivityQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityQrScanBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_qr_scan, root, attachToRoot, component);
    }

    public static ActivityQrScanBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null root, so the inflated tree has no parent and the caller must add getRoot()
        // to its own hierarchy.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ActivityQrScanBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityQrScanBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.activity_qr_scan, null, false, component);
    }
}
