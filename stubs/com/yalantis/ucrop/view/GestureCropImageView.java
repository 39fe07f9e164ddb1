// Stand-in for the uCrop library's crop image view (the served 2.2.0 is built on the support
// library): it shows the picture fitted to the view; the rotate and scale switches are kept,
// as the stand-in has no gestures.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GestureCropImageView extends ImageView {
    private boolean rotateEnabled = true;
    private boolean scaleEnabled = true;

    public GestureCropImageView(Context context) {
        this(context, null);
    }

    public GestureCropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Shows the picture at imageUri; the output Uri is where a crop would be saved. */
    public void setImageUri(Uri imageUri, Uri outputUri) throws Exception {
        setImageURI(imageUri);
    }

    public boolean isRotateEnabled() {
        return rotateEnabled;
    }

    public void setRotateEnabled(boolean rotateEnabled) {
        this.rotateEnabled = rotateEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }
}
