/*
 * Lays out a circular progress indicator beside a text label, white on a 30% white track by
 * default. The setters restyle or update each child.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.facebook.ads.internal.view.component.CircularProgressView;

import util.ViewUtils;

public class ProgressLabel extends LinearLayout {

    private static final int PROGRESS_SIZE;
    private static final int TEXT_SIZE;
    private static final int TRACK_COLOR;

    static {
        // PROGRESS_SIZE is used as padding around the progress view. TEXT_SIZE is already
        // density-scaled before ViewUtils.setTextStyle gets it.
        PROGRESS_SIZE = (int) (16.0f * ViewUtils.density);
        TEXT_SIZE = (int) (14.0f * ViewUtils.density);
        // Alpha 77 of 255 gives a white track at about 30% opacity.
        TRACK_COLOR = ColorUtils.setAlphaComponent(Color.WHITE, 77);
    }

    private final CircularProgressView progressView;
    private final TextView textView;

    public ProgressLabel(Context context) {
        super(context);

        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        progressView = new CircularProgressView(context);
        progressView.setPadding(PROGRESS_SIZE, PROGRESS_SIZE, PROGRESS_SIZE, PROGRESS_SIZE);
        progressView.setProgress(0f);
        // Must follow progressView's creation, since it calls into it; setTextStyle below likewise
        // needs textView.
        setProgressColors(TRACK_COLOR, Color.WHITE);

        textView = new TextView(context);
        setTextStyle(false, Color.WHITE, TEXT_SIZE);

        addView(progressView);
        addView(textView);
    }

    public void setProgressColors(int trackColor, int progressColor) {
        progressView.a(trackColor, progressColor);
    }

    public void setProgress(int value) {
        progressView.setProgressWithAnimation(value);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextStyle(boolean bold, int color, int size) {
        ViewUtils.setTextStyle(textView, bold, size);
        textView.setTextColor(color);
    }

}
