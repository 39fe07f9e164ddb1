/*
 * Lets a LinearLayout act as a Checkable list item by forwarding isChecked, setChecked and toggle
 * to one child view, whose id comes from the layout's checkable attribute in the app namespace.
 * The child is looked up on first use and cached, because XML children are added only after the
 * constructor runs. With no id or no such child, isChecked returns false and the other two calls
 * do nothing.
 */
package com.dradalia.talsaro.widget.listitem;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;

public class CheckableLinearLayout extends LinearLayout implements Checkable {
    private Checkable checkableView;
    final String namespace = "http://schemas.android.com/apk/res-auto";
    final String attrName = "checkable";
    private int checkableId;

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        readAttributes(attrs);
    }

    public CheckableLinearLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        readAttributes(attrs);
    }

    public CheckableLinearLayout(Context context)
    {
        super(context);
        readAttributes(null);
    }

    private void readAttributes(AttributeSet attrs) {
        if(attrs != null) {
            // Reads the attribute as a resource id, or 0 when it is absent; the lookups below
            // require an id above 0.
            checkableId = attrs.getAttributeResourceValue(namespace, attrName, 0);
        }
    }

    @Override
    public boolean isChecked() {
        // Once found, the child stays cached even if it is later removed or replaced.
        if(checkableView == null && checkableId > 0) {
            checkableView = findViewById(checkableId);
        }
        return (checkableView != null) ? checkableView.isChecked() : false;
    }

    @Override
    public void setChecked(boolean checked) {
        if(checkableView == null && checkableId > 0) {
            checkableView = findViewById(checkableId);
        }
        if(checkableView != null) checkableView.setChecked(checked);
    }

    @Override
    public void toggle() {
        if(checkableView == null && checkableId > 0) {
            checkableView = findViewById(checkableId);
        }
        if(checkableView != null) checkableView.toggle();
    }
}
