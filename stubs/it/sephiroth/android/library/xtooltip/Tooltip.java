/*
 * Stand-in for xtooltip's Tooltip (the xtooltip library is served by no registry): a text bubble in a
 * PopupWindow placed beside an anchor view, closed as its ClosePolicy says. Only the members that the
 * app calls.
 */
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Keeps the bubble on the side that gravity names and ignores fitToScreen, unlike xtooltip, where
 * fitToScreen lets the bubble move to another side when it would not fit on the screen.
 */
public final class Tooltip {
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    private final PopupWindow popup;
    private final TextView textView;

    private Tooltip(Builder builder) {
        Context context = builder.context;
        textView = builder.styleId != 0 ? new TextView(context, null, 0, builder.styleId) : new TextView(context);
        textView.setText(builder.textId);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final ClosePolicy policy = builder.closePolicy != null ? builder.closePolicy : new ClosePolicy.Builder().build();
        popup.setOutsideTouchable(policy.outside);
        popup.setTouchInterceptor((view, event) -> {
            int action = event.getAction();
            boolean outside = action == MotionEvent.ACTION_OUTSIDE;
            if ((outside && policy.outside) || (!outside && action == MotionEvent.ACTION_DOWN && policy.inside)) {
                popup.dismiss();
                return policy.consume;
            }
            return false;
        });
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    /** Shows the bubble beside the anchor, on the side that gravity names. */
    public void show(View anchor, Gravity gravity, boolean fitToScreen) {
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = textView.getMeasuredWidth();
        int height = textView.getMeasuredHeight();
        int x;
        int y;
        switch (gravity) {
            case LEFT:
                x = -width;
                y = -(anchor.getHeight() + height) / 2;
                break;
            case RIGHT:
                x = anchor.getWidth();
                y = -(anchor.getHeight() + height) / 2;
                break;
            case TOP:
                x = (anchor.getWidth() - width) / 2;
                y = -(anchor.getHeight() + height);
                break;
            case BOTTOM:
                x = (anchor.getWidth() - width) / 2;
                y = 0;
                break;
            default:
                x = (anchor.getWidth() - width) / 2;
                y = -(anchor.getHeight() + height) / 2;
                break;
        }
        popup.showAsDropDown(anchor, x, y);
    }

    public static final class Builder {
        private final Context context;
        private int textId;
        private int styleId;
        private int maxWidth;
        private ClosePolicy closePolicy;

        public Builder(Context context) {
            this.context = context;
        }

        /** The bubble is placed from the view given to show(); the anchor's offsets are not used. */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            return this;
        }

        public Builder text(int resId) {
            textId = resId;
            return this;
        }

        /** The bubble draws no arrow. */
        public Builder arrow(boolean value) {
            return this;
        }

        public Builder closePolicy(ClosePolicy policy) {
            closePolicy = policy;
            return this;
        }

        /** No overlay is drawn. */
        public Builder overlay(boolean value) {
            return this;
        }

        public Builder styleId(int value) {
            styleId = value;
            return this;
        }

        public Builder maxWidth(int value) {
            maxWidth = value;
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }
}
