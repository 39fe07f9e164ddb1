/*
 * Overlays a solid-color dim view on its children while disabled and removes it when enabled. The
 * view, its margins and its color are built once in the constructor from XML attributes.
 * setEnabled only adds or removes that view, and onFinishInflate applies the XML enabled state
 * after the children exist.
 */
package com.dradalia.talsaro.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.StyleableIds;

/**
 * Description    :  Dimmed 를 적용 가능한 Layout
 */
public class DimmedFrameLayout extends FrameLayout {

    private View dimView;
    private LayoutParams dimLayoutParams;

    public DimmedFrameLayout(Context context) {
        super(context);
        setupDimView(context, null);
    }

    public DimmedFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupDimView(context, attrs);
    }

    public DimmedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupDimView(context, attrs);
    }

    public DimmedFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupDimView(context, attrs);
    }

    /**
     * The defaults are zero margins and the white_t70 color. A dimmedMargin value applies to all
     * four sides and the side-specific attributes are then ignored; for example, dimmedMargin 8px
     * with dimmedMarginTop 20px gives 8px everywhere.
     */
    private void setupDimView(Context context, AttributeSet attrs) {
        int dimmedLeft = 0;
        int dimmedTop = 0;
        int dimmedRight = 0;
        int dimmedBottom = 0;
        int dimmedColor = ContextCompat.getColor(context, ColorResources.white_t70);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.DimmedFrameLayout);
        if (a != null) {
            try {
                if (a.hasValue(StyleableIds.DimmedFrameLayout_dimmedMargin)) {
                    int margin = a.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMargin, 0);
                    dimmedTop = dimmedBottom = dimmedRight = dimmedLeft = margin;
                } else {
                    dimmedTop = a.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginTop, 0);
                    dimmedBottom = a.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginBottom, 0);
                    dimmedLeft = a.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginLeft, 0);
                    dimmedRight = a.getDimensionPixelSize(StyleableIds.DimmedFrameLayout_dimmedMarginRight, 0);
                }
                // A missing dimmedColor falls back to the same white_t70 default.
                dimmedColor = a.getColor(StyleableIds.DimmedFrameLayout_dimmedColor, ContextCompat.getColor(context, ColorResources.white_t70));
            } finally {
                // Recycling in finally returns the array even if reading an attribute throws.
                a.recycle();
            }
        }

        dimView = new View(context);
        dimView.setBackgroundColor(dimmedColor);

        // Full-size params inset by the margins, kept so every later add reuses the same inset.
        dimLayoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        dimLayoutParams.setMargins(dimmedLeft, dimmedTop, dimmedRight, dimmedBottom);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // A layout declared disabled starts with the dim view over its inflated children; an
        // enabled one stays undimmed.
        if (!isEnabled()) {
            setEnabled(isEnabled());
        }
    }

    /**
     * Does not call super, so the enabled flag itself never changes; disabling only overlays the
     * dim view on top of the children. Disabling twice keeps the single dim view in place.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            removeView(dimView);
        } else if (dimView.getParent() == null) {
            // Added last, the overlay draws above earlier children, but a child added after it
            // would draw on top.
            addView(dimView, dimLayoutParams);
        }
    }
}
