/*
 * Rectangle tab button that differs from its parent only by inflating another layout, so the
 * parent's attribute reading and on/off styling apply unchanged.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.util.AttributeSet;

import com.dradalia.talsaro.LayoutIds;

public final class TabButtonChangingSendingType extends TabButtonRectangle {
    public static final int $stable = 0;

    public TabButtonChangingSendingType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getTabButtonLayout() {
        return LayoutIds.widget_tab_button_changing_send_type;
    }
}
