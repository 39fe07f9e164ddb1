/*
 * Image view for thumbnails that, when selected, insets its content and draws a white frame at its
 * edge; a static helper splits a fixed 320-pixel budget into a width and a height. setSelected
 * sets the flag and padding that onDraw later reads.
 */
package com.dradalia.talsaro.image.editer.filter.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class ThumbnailView extends AppCompatImageView {

    private Paint borderPaint;
    private static int thumbnailSize = 320;
    private static int borderWidth = 3;
    private boolean selected = false;

    /**
     * The width takes rateA's share of 320 and the height gets the rest, so w + h is always 320.
     * Example: rates 3 and 1 give w = (int)(320 * 3 / 4) = 240 and h = 80. When both rates are 0
     * the division gives NaN, which casts to 0, so w = 0 and h = 320.
     */
    public static ImageSize calculateThumbSize(float rateA, float rateB) {
        int w = (int) (thumbnailSize * rateA / (rateA + rateB));
        int h = thumbnailSize - w;
        return new ImageSize(w, h);
    }

    public ThumbnailView(Context context) {
        super(context);
        setup(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public ThumbnailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    private void setup(Context context) {
        borderPaint = new Paint();
        // A stroke is centred on the rectangle, which here lies on the view's bounds, so half of
        // the 6 px width is clipped and 3 px shows inside, matching the padding set in
        // setSelected.
        borderPaint.setStrokeWidth(borderWidth * 2);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        // The padding insets the image by the visible border width, so the frame drawn in onDraw
        // sits around the picture rather than over it.
        int pad = this.selected ? borderWidth : 0;
        setPadding(pad, pad, pad, pad);
        super.setSelected(selected);
    }

}
