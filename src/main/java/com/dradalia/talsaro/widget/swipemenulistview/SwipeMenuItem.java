/*
 * Holds the settings for one swipe-menu button. The setters that take resource ids resolve strings
 * and drawables through the context passed to the constructor; the other setters store values as
 * given. Title size and line count start at 14 and 2. Id, width, height and title colour start at
 * 0.
 */
package com.dradalia.talsaro.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

/**
 * One button of a row's swipe menu: a background, an icon and a title, of the given size in pixels.
 */
public class SwipeMenuItem {
    private final Context context;
    private int id;
    private String title;
    private Drawable icon;
    private Drawable background;
    private int titleColor;
    /**
     * The default of 14 is read as sp, the same unit as setTitleSize.
     */
    private int titleSize = 14;
    private int titleLines = 2;
    private int width;
    private int height;

    public SwipeMenuItem(Context context) {
        this.context = context;
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public String getTitle() { return title; }

    public void setTitle(String title) { this.title = title; }

    /**
     * Looks the string up at once through the stored context and keeps only the resulting text.
     */
    public void setTitle(int resId) { this.title = context.getString(resId); }

    public Drawable getIcon() { return icon; }

    public void setIcon(Drawable icon) { this.icon = icon; }

    /**
     * A resId of 0 sets the icon to null without any resource lookup.
     */
    public void setIcon(int resId) { this.icon = resId != 0 ? ContextCompat.getDrawable(context, resId) : null; }

    public Drawable getBackground() { return background; }

    public void setBackground(Drawable background) { this.background = background; }

    public void setBackground(int resId) { this.background = ContextCompat.getDrawable(context, resId); }

    public int getTitleColor() { return titleColor; }

    public void setTitleColor(int titleColor) { this.titleColor = titleColor; }

    public int getTitleSize() { return titleSize; }

    /** In sp. */
    public void setTitleSize(int titleSize) { this.titleSize = titleSize; }

    public int getTitleLines() { return titleLines; }

    public void setTitleLines(int titleLines) { this.titleLines = titleLines; }

    public int getWidth() { return width; }

    public void setWidth(int width) { this.width = width; }

    public int getHeight() { return height; }

    public void setHeight(int height) { this.height = height; }
}
