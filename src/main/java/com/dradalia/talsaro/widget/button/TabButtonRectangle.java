/*
 * Two-state tab button that inflates its content into itself and colors the text, icon and
 * background per state. Attributes supply the label, its size and the off and on icons and colors;
 * init fills the arrays at STATUS_OFF and STATUS_ON and starts in the off look. setChecked records
 * the state and restyles, and subclasses change the inflated layout and the styling through
 * getTabButtonLayout and setStatus.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIdConstants;

public class TabButtonRectangle extends LinearLayout{

    public static final int STATUS_DIMMED = 0;
    public static final int STATUS_OFF = 1;
    public static final int STATUS_ON = 2;
    /**
     * These arrays are indexed by the STATUS_ constants; nothing fills index STATUS_DIMMED, so the
     * drawable stays null and the colors stay 0 there.
     */
    protected Drawable[] iconDrawables = new Drawable[]{null, null, null};
    protected int[] backgroundColors = new int[]{0, 0, 0};
    protected int[] textColors = new int[]{0, 0, 0};
    /**
     * Set only by setChecked; init shows the off look without assigning it, so it holds 0
     * (STATUS_DIMMED) until then, and isChecked is false for both values.
     */
    protected int status;
    protected float tabTextSize;
    public ImageView imgSelect;
    public TextView lblTabButtonText;
    public View layoutTabButton;

    public TabButtonRectangle(Context context) {
        this(context, null);
    }

    public TabButtonRectangle(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    /**
     * Runs from the constructor, so subclass overrides of getTabButtonLayout and setStatus are
     * called before the subclass's own fields are initialized.
     */
    public void init(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.TabButtonRectangle);

        String tabText = null;

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root adds the layout's content to this view and returns this, so
        // the lookups below search the inflated children.
        LinearLayout view = (LinearLayout) inflater.inflate(getTabButtonLayout(), this);

        imgSelect = (ImageView) view.findViewById(ViewIdConstants.imgSelect);
        lblTabButtonText = (TextView) view.findViewById(ViewIdConstants.lblTabButtonText);
        layoutTabButton = view.findViewById(ViewIdConstants.layoutTabButton);

        try {
            CharSequence text = a.getText(StyleableIds.TabButtonRectangle_tab_text);
            tabText = text == null ? null : text.toString();
            // The size is read as a plain number, 14 when absent, and applied below in sp.
            tabTextSize = a.getInt(StyleableIds.TabButtonRectangle_tab_text_size, 14);
            iconDrawables[STATUS_OFF] = a.getDrawable(StyleableIds.TabButtonRectangle_tab_icon_off);
            iconDrawables[STATUS_ON] = a.getDrawable(StyleableIds.TabButtonRectangle_tab_icon_on);
            backgroundColors[STATUS_OFF] = a.getColor(StyleableIds.TabButtonRectangle_tab_background_color_off, ContextCompat.getColor(context, ColorResources.text_color_btn_off));
            backgroundColors[STATUS_ON] = a.getColor(StyleableIds.TabButtonRectangle_tab_background_color_on, ContextCompat.getColor(context, ColorResources.kidsnoteblue));
            textColors[STATUS_OFF] = a.getColor(StyleableIds.TabButtonRectangle_tab_text_color_off, ContextCompat.getColor(context, ColorResources.text_color_btn_off));
            textColors[STATUS_ON] = a.getColor(StyleableIds.TabButtonRectangle_tab_text_color_on, ContextCompat.getColor(context, ColorResources.kidsnoteblue));
        } finally {
            a.recycle();
        }

        lblTabButtonText.setText(tabText);
        lblTabButtonText.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.tabTextSize);

        //탭 버튼 초기 상태를 설정 - off
        setStatus(TabButtonRectangle.STATUS_OFF);
    }

    protected int getTabButtonLayout() {
        return LayoutIds.widget_tab_button_rectangle;
    }

    //사용자에 의해 버튼의 상태를 변경한다.
    public void setChecked(boolean pressed) {

        if (pressed) {
            this.status = TabButtonRectangle.STATUS_ON;
        } else {
            this.status = TabButtonRectangle.STATUS_OFF;
        }

        //상태를 업데이트
        setStatus(this.status);
    }

    /**
     * 탭 컨트롤의 상태를 설정한다.
     *
     * @param status 변경할 상태.
     */
    protected void setStatus(int status) {
        // status indexes all three arrays directly, so it must be 0, 1 or 2.
        lblTabButtonText.setTextColor(this.textColors[status]);
        imgSelect.setImageDrawable(this.iconDrawables[status]);
        layoutTabButton.setBackgroundColor(this.backgroundColors[status]);
    }

    public boolean isChecked() {
        return this.status == TabButtonRectangle.STATUS_ON;
    }

}
