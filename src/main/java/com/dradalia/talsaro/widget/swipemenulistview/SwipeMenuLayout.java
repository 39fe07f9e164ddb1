/*
 * Builds one swipeable list row. The adapter's view fills the frame, and a horizontal strip of
 * buttons built from a SwipeMenu is pinned to the right edge. The strip is shifted right by its
 * own width, so it starts out of sight. A single offset, clamped between zero and the summed
 * button widths, drives both views at once: the content slides left by the offset and the strip
 * slides in by the same amount. setMenu rebuilds the buttons and resets the offset, and the smooth
 * methods animate the offset. Button taps go to one listener with the row and the button's index.
 */
package com.dradalia.talsaro.widget.swipemenulistview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of a SwipeMenuListView: the adapter's view, and behind its right edge the row's menu
 * buttons, which slide in as the row is moved to the left.
 */
public class SwipeMenuLayout extends FrameLayout {

    /**
     * Called with this row and the index of the tapped button within its menu.
     */
    interface OnMenuButtonClickListener {
        void onMenuButtonClick(SwipeMenuLayout layout, int index);
    }

    private View contentView;
    private final LinearLayout menuView;
    private SwipeMenu menu;
    private int position;
    /**
     * Pixels the content is moved left; setOffset keeps it between zero and getMenuWidth().
     */
    private int offset;
    private ValueAnimator animator;
    private OnMenuButtonClickListener buttonClickListener;

    public SwipeMenuLayout(Context context) {
        super(context);
        menuView = new LinearLayout(context);
        menuView.setOrientation(LinearLayout.HORIZONTAL);
        addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    void setOnMenuButtonClickListener(OnMenuButtonClickListener listener) {
        this.buttonClickListener = listener;
    }

    View getContentView() {
        return contentView;
    }

    void setContentView(View view) {
        // A recycled row whose adapter hands back the same content view keeps it as it is instead
        // of removing and adding it again.
        if (contentView == view) return;
        if (contentView != null) removeView(contentView);
        contentView = view;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // The content keeps its own height but always spans the full width, and a view without
        // layout params wraps its height. The view must not be null, since its params are read.
        int height = params != null ? params.height : LayoutParams.WRAP_CONTENT;
        // Index 0 puts the content under the button strip in drawing order.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    public SwipeMenu getMenu() {
        return menu;
    }

    public int getPosition() {
        return position;
    }

    void setMenu(SwipeMenu menu, int position) {
        this.menu = menu;
        this.position = position;
        // Rows are recycled, so the buttons of the previous menu are dropped before the new ones
        // are built.
        menuView.removeAllViews();
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            menuView.addView(createButton(menu.getMenuItem(i), i));
        }
        // A rebound row starts closed, without animation.
        setOffset(0);
    }

    private View createButton(SwipeMenuItem item, final int index) {
        LinearLayout button = new LinearLayout(getContext());
        button.setOrientation(LinearLayout.VERTICAL);
        button.setGravity(Gravity.CENTER);
        Drawable background = item.getBackground();
        if (background != null) button.setBackground(background);
        if (item.getIcon() != null) {
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            button.addView(icon);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            title.setTextColor(item.getTitleColor());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            title.setMaxLines(item.getTitleLines());
            title.setEllipsize(TextUtils.TruncateAt.END);
            button.addView(title);
        }
        // A height of zero or less makes the button fill the row's height.
        int height = item.getHeight() > 0 ? item.getHeight() : LayoutParams.MATCH_PARENT;
        button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), height));
        // The listener is read when the button is tapped, so it may be set after the buttons are
        // built, as the list's adapter does.
        button.setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onMenuButtonClick(this, index);
        });
        return button;
    }

    int getMenuWidth() {
        int width = 0;
        // Without a menu the width is 0, which pins setOffset at 0 and keeps the row from opening.
        for (SwipeMenuItem item : menu == null ? java.util.Collections.<SwipeMenuItem>emptyList() : menu.getMenuItems()) {
            width += item.getWidth();
        }
        return width;
    }

    int getOffset() {
        return offset;
    }

    boolean isOpen() {
        return offset > 0;
    }

    /** Moves the content offset pixels to the left (0 closes the menu, the menu width opens it). */
    void setOffset(int offset) {
        // Example: with two 90-pixel buttons the width is 180. An offset of 250 becomes 180,
        // moving the content 180 left while the strip sits at 0, fully shown. An offset of -20
        // becomes 0, and the strip moves 180 right, out of sight.
        this.offset = Math.max(0, Math.min(offset, getMenuWidth()));
        if (contentView != null) contentView.setTranslationX(-this.offset);
        menuView.setTranslationX(getMenuWidth() - this.offset);
    }

    void smoothOpen() {
        animateTo(getMenuWidth());
    }

    void smoothClose() {
        animateTo(0);
    }

    private void animateTo(int target) {
        // A running animation is cancelled first so two animators don't fight over the offset. The
        // new one starts from the current offset, so a half-open row finishes from where it is.
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(200);
        animator.addUpdateListener(a -> setOffset((Integer) a.getAnimatedValue()));
        animator.start();
    }
}
