/*
 * Provides a photo-edit tab button with an on/off status icon and an applied marker, configured
 * from XML attributes at construction. init inflates the child layout into this view and reads
 * drawables, colors, the initial applied flag and the status from the styled attributes. It then
 * applies them through setApplied and setStatus. Later setApplied calls notify the registered
 * ImageEditListener.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.image.ImageEditListener;

public class TabButtonPhotoEdit extends LinearLayout {
    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;

    protected LinearLayout rootLayout;
    protected ImageView appliedIcon;
    protected ImageView statusIcon;
    /**
     * Indexed by STATUS_OFF and STATUS_ON; a slot stays null when its attribute is absent, and
     * showing it clears the icon.
     */
    protected Drawable[] statusDrawables = {null, null, null};
    protected int[] statusColors = {0, 0};
    protected boolean applied;

    protected ImageEditListener editListener;

    public TabButtonPhotoEdit(Context context) {
        this(context, null);
    }

    public TabButtonPhotoEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public TabButtonPhotoEdit(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public boolean isApplied() {
        // Reads the marker's visibility rather than the applied field.
        return appliedIcon.getVisibility() == View.VISIBLE;
    }

    public void setApplied(boolean applied) {
        // This also runs from init, before any listener can be registered, so notifications come
        // only from later calls.
        appliedIcon.setVisibility(applied ? View.VISIBLE : View.GONE);
        if (editListener != null) {
            editListener.onEditedImage(this);
        }
    }

    public void setOnImageEditListener(ImageEditListener listener) {
        this.editListener = listener;
    }

    public void setStatus(int value) {
        // Values other than STATUS_OFF and STATUS_ON are ignored, leaving the icon unchanged.
        switch (value) {
            case STATUS_OFF:
                setStatusOff();
                break;
            case STATUS_ON:
                setStatusOn();
                break;
        }
    }

    public void setStatusOff() {
        statusIcon.setImageDrawable(statusDrawables[STATUS_OFF]);
    }

    public void setStatusOn() {
        statusIcon.setImageDrawable(statusDrawables[STATUS_ON]);
    }

    private void init(Context context, AttributeSet attrs) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With this as the root, inflate attaches the layout and returns this view, so rootLayout
        // is the button itself and findViewById searches its new children.
        rootLayout = (LinearLayout) inflater.inflate(2131559180, this);
        appliedIcon = (ImageView) rootLayout.findViewById(R.id.imgAppliedIcon);
        statusIcon = (ImageView) rootLayout.findViewById(R.id.imgStatusIcon);

        applied = false;

        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabButtonPhotoEdit);
        int status;
        try {
            int resId;
            // Attributes are read by index into the styleable array. A resource id of 0 means
            // unset, and the drawable slot then stays null.
            resId = typedArray.getResourceId(3, 0);
            if (resId != 0)
                statusDrawables[STATUS_OFF] = VectorDrawableCompat.create(getResources(), resId, null);

            resId = typedArray.getResourceId(4, 0);
            if (resId != 0)
                statusDrawables[STATUS_ON] = VectorDrawableCompat.create(getResources(), resId, null);

            // Unset colors fall back to white for off and a fixed color resource for on.
            statusColors[STATUS_OFF] = typedArray.getColor(1, ContextCompat.getColor(context, R.color.white));
            statusColors[STATUS_ON] = typedArray.getColor(2, ContextCompat.getColor(context, 2131099906));

            applied = typedArray.getBoolean(0, false);
            status = typedArray.getInt(5, STATUS_OFF);
        } finally {
            // Recycles the TypedArray even if a read throws; the exception still propagates and
            // the rest of init is skipped.
            typedArray.recycle();
        }

        setApplied(applied);
        setStatus(status);
    }
}
