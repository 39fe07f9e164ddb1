/*
 * Tab button variant with its own layout whose restyling also applies the text size in dp and
 * shows the icon only while fixedIconOn is set.
 */
package com.dradalia.talsaro.widget.button;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.dradalia.talsaro.LayoutIds;

public final class TabButtonRectangleSendingType extends TabButtonRectangle {
    public static final int $stable = 8;

    public TabButtonRectangleSendingType(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean fixedIconOn;

    @Override
    protected void setStatus(int status) {
        layoutTabButton.setBackgroundColor(this.backgroundColors[status]);
        lblTabButtonText.setTextColor(this.textColors[status]);
        lblTabButtonText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, this.tabTextSize);

        imgSelect.setImageDrawable(this.iconDrawables[status]);
        // fixedIconOn is still false when the constructor's first setStatus runs, so the icon
        // starts hidden; a new value shows only once setStatus runs again, such as through
        // setChecked.
        imgSelect.setVisibility(fixedIconOn ? View.VISIBLE : View.GONE);

    }

    @Override
    protected int getTabButtonLayout() {
        return LayoutIds.widget_tab_button_sending_type;
    }


    public final boolean isFixedIconOn() {
        return fixedIconOn;
    }

    /**
     * 아이콘 표시 여부를 설정한다. 다음 상태 변경 시 반영된다.
     * @param on true 이면 아이콘이 보인다.
     *           false이면 아이콘이 안보인다.
     */
    public final void setFixedIconOn(boolean on) {
        this.fixedIconOn = on;
    }
}
