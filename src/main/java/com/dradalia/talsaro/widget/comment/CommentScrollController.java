/*
 * Enables or disables scrolling and sets the view used for touch control.
 */
package com.dradalia.talsaro.widget.comment;

import android.view.View;

public interface CommentScrollController {

    void setScrollControl(boolean enable);

    void setTouchControlView(View view);
}
