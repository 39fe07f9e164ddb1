/*
 * Styles a call-to-action button from color scheme t, with centered 16-size text and 16 dp
 * padding. The rounded variant paints its fill with 4 dp corners in onDraw. The other variant gets
 * a background that darkens by 10% toward black while pressed. Text is always uppercased.
 */
package ads.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.widget.Button;

import androidx.core.graphics.ColorUtils;

import com.facebook.ads.internal.adapters.b.h_2;

import java.util.Locale;

import util.ViewUtils;

public class CtaButton extends Button {

    public static final int PADDING;
    private static final int CORNER_RADIUS;

    static {
        PADDING = (int) (ViewUtils.density * 16.0f);
        CORNER_RADIUS = (int) (ViewUtils.density * 4.0f);
    }

    private final boolean rounded;
    private final Paint paint;
    private final RectF bounds;

    public CtaButton(Context context, boolean rounded, boolean cta, h_2 t) {
        super(context);
        this.rounded = rounded;

        ViewUtils.setTextStyle(this, false, 16);
        setGravity(17);

        setPadding(PADDING, PADDING, PADDING, PADDING);

        int colorNormal = Color.TRANSPARENT;
        int colorPressed = Color.TRANSPARENT;
        if (t != null) {
            setTextColor(t.f(cta));
            colorNormal = t.e(cta);
            // Blends 10% toward black, so white becomes about 0xFFE5E5E5.
            colorPressed = ColorUtils.blendARGB(colorNormal, Color.BLACK, 0.1f);
        } else {
            // With no scheme both text and fill are transparent, so the button draws nothing
            // visible.
            setBackgroundColor(Color.TRANSPARENT);
            setTextColor(Color.TRANSPARENT);
        }

        paint = new Paint();
        setButtonColor(colorNormal);

        bounds = new RectF();

        // Rounded buttons are painted in onDraw; the others get a pressed-state background.
        if (!rounded) {
            StateListDrawable states = new StateListDrawable();
            states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(colorPressed));
            // StateListDrawable picks the first matching entry, so the empty-state default must
            // come after the pressed state.
            states.addState(new int[] {}, new ColorDrawable(colorNormal));

            ViewUtils.setBackground(this, states);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rounded) {
            bounds.set(0, 0, getWidth(), getHeight());
            // Filled before super.onDraw so the text is drawn on top of it.
            canvas.drawRoundRect(bounds, CORNER_RADIUS, CORNER_RADIUS, paint);
        }

        super.onDraw(canvas);
    }

    public void setButtonColor(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void setText(String text) {
        // Locale.US keeps casing the same on every device locale. A null text throws here.
        super.setText(text.toUpperCase(Locale.US));
    }

}
