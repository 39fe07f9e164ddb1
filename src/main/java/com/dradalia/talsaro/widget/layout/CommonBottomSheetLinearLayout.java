/*
 * Hosts an inflated header plus a caller-supplied body in a vertical LinearLayout that serves as
 * the sheet of a LockableBottomSheetBehavior inside a CoordinatorLayout. The behavior is looked up
 * lazily on first use and gets one internal callback, sheetCallback, which passes each slide and
 * state event to the keyboard sync logic, then the caller's callback, then an optional dimming
 * shadow view. Header clicks can toggle between collapsed and expanded, and scroll locking blocks
 * dragging. controlSoftKeyboardByState ties sheet movement and the soft keyboard together in both
 * directions. State queries and changes need the behavior to be resolvable, so they only work once
 * the view sits in its CoordinatorLayout.
 */
package com.dradalia.talsaro.widget.layout;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.dradalia.talsaro.ColorResources;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StyleableIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.extension.SoftKeyboardKt;

/**
 * Description    : 하단에 펼치거나 숨기는 기능을 제공하는 LinearLayout
 */
public class CommonBottomSheetLinearLayout extends LinearLayout {

    protected LinearLayout rootLayout;

    protected ImageView headerIcon;
    protected TextView headerTitle;
    protected LinearLayout headerLayout;
    protected View headerTip;
    protected View headerTitleBg;
    protected View headerTop;
    protected View headerDivider;

    /**
     * Mirrors the last setScrollLock value so header clicks can be ignored while dragging is
     * locked.
     */
    private boolean scrollLocked = false;
    /**
     * Checked on each header click, and has no effect while scrollLocked is true.
     */
    private boolean changeStatusByClickHeader;    // header 영역을 clickable 하게 한다..

    /**
     * Cached only once ensureBehavior finds a LockableBottomSheetBehavior, so it stays null before
     * that or when the attached behavior is a plain BottomSheetBehavior.
     */
    private LockableBottomSheetBehavior behavior;
    private ExpendedStateListener expendedListener;

    private View backgroundShadow;
    /**
     * The caller's callback is never registered with the behavior directly; sheetCallback calls it
     * after the keyboard sync step.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback;

    /**
     * Non-null only after controlSoftKeyboardByState, and its presence switches on
     * keyboardSyncCallback and changes how a header click collapses the sheet.
     */
    private KeyboardListener keyboardListener;
    /**
     * When this is null, the keyboard checks in keyboardSyncCallback act as if the keyboard were
     * hidden.
     */
    private Activity activity;

    private HeaderClickHandler headerClickListener;

    /**
     * Without attributes only the header is inflated, so icon, title and visibility keep the
     * inflated layout's defaults.
     */
    public CommonBottomSheetLinearLayout(Context context) {
        super(context);
        initViews();
    }

    public CommonBottomSheetLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(attrs);
    }

    public CommonBottomSheetLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        readAttributes(attrs, defStyleAttr);
    }

    public CommonBottomSheetLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Resolves the behavior lazily, because it only exists once this view has CoordinatorLayout
     * params with a bottom sheet behavior. BottomSheetBehavior.from throws
     * IllegalArgumentException otherwise, and only setBottomSheetCallback catches it.
     */
    private void ensureBehavior() {
        if (behavior == null) {
            if (BottomSheetBehavior.from(CommonBottomSheetLinearLayout.this) != null) {

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(CommonBottomSheetLinearLayout.this);
                if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    behavior = (LockableBottomSheetBehavior) bottomSheetBehavior;

                    // setBottomSheetCallback makes sheetCallback the behavior's single callback,
                    // so caller callbacks have to go through the bottomSheetCallback field.
                    behavior.setBottomSheetCallback(sheetCallback);
                }

            }
        }
    }

    private void readAttributes(AttributeSet attrs) {
        setTypeArray(getContext().obtainStyledAttributes(attrs, StyleableIds.CommonBottomSheetLinearLayout));
    }

    private void readAttributes(AttributeSet attrs, int defStyle) {
        setTypeArray(getContext().obtainStyledAttributes(attrs, StyleableIds.CommonBottomSheetLinearLayout, defStyle, 0));
    }

    private void initViews() {
        setOrientation(VERTICAL);
        // Because the header is inflated with this layout as root, the returned view is this
        // layout itself, and the lookups below search its own children.
        rootLayout = inflateHeader(getContext());
        headerIcon = (ImageView) rootLayout.findViewById(ViewIdConstants.image_bottom_icon);
        headerTitle = (TextView) rootLayout.findViewById(ViewIdConstants.lbl_bottom_title);
        headerLayout = (LinearLayout) rootLayout.findViewById(ViewIdConstants.layout_bottom_sheet_header);
        headerLayout.setOnClickListener(headerOnClick);
        headerTip = rootLayout.findViewById(ViewIdConstants.layout_bottom_sheet_header_tip);
        headerTitleBg = rootLayout.findViewById(ViewIdConstants.layout_bottom_sheet_header_bg);
        headerTop = rootLayout.findViewById(ViewIdConstants.layout_bottom_sheet_top);
        headerDivider = rootLayout.findViewById(ViewIdConstants.vDividerTitleBody);
    }

    private void onBackgroundClick(View view) {
        doCollapse();
    }

    /**
     * Applies XML attributes over the inflated defaults and then recycles the array, so a given
     * TypedArray can pass through here only once.
     */
    private void setTypeArray(TypedArray typedArray) {
        if (typedArray == null) {
            return;
        }

        // An icon id of 0 or less, or a missing title, leaves the inflated icon and title
        // untouched; the three visibility flags default to visible.
        int iconResId = typedArray.getResourceId(StyleableIds.CommonBottomSheetLinearLayout_headerIcon, 0);
        CharSequence titleSeq = typedArray.getText(StyleableIds.CommonBottomSheetLinearLayout_headerTitle);

        boolean isTipVisible = typedArray.getBoolean(StyleableIds.CommonBottomSheetLinearLayout_headerTipVisible, true);
        boolean isHeaderVisible = typedArray.getBoolean(StyleableIds.CommonBottomSheetLinearLayout_headerLayoutVisible, true);
        boolean isTitleBgVisible = typedArray.getBoolean(StyleableIds.CommonBottomSheetLinearLayout_headerTitleLayoutVisible, true);

        if (iconResId > 0) headerIcon.setImageResource(iconResId);
        if (titleSeq != null) headerTitle.setText(titleSeq);
        setVisibleHeader(isHeaderVisible);
        setVisibleHeaderTip(isTipVisible);
        setVisibleHeaderTitleBgLayout(isTitleBgVisible);
        typedArray.recycle();
    }

    /**
     * Toggles headerTop only; headerLayout's own visibility is never changed here.
     */
    private void setVisibleHeader(boolean isVisible) {
        headerTop.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * A keyboard hide collapses the sheet, and storing keyboardListener makes sheetCallback run
     * keyboardSyncCallback on every later slide and state change. Events before this call reach no
     * keyboard logic.
     */
    public void controlSoftKeyboardByState(Activity activity, KeyboardListener keyboardListener) {

        this.activity = activity;

        SoftKeyboardKt.checkKeyboardShowing(activity, new com.dradalia.talsaro.extension.KeyboardListener() {
            @Override
            public void onKeyboardShowing(int height) {
                // nothing
            }

            @Override
            public void onKeyboardHide() {
                doCollapse();
            }
        });
        this.keyboardListener = keyboardListener;
    }

    // BottomSheet 를 하단으로 접는다.
    public void doCollapse() {
        // Precondition: the view must be in a CoordinatorLayout whose behavior is a
        // LockableBottomSheetBehavior, since that is the only type ensureBehavior caches.
        ensureBehavior();

        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    // BottomSheet 를 최대한 펼친다.
    public void doExpend() {
        ensureBehavior();

        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Shares that precondition; while dragging, settling or hidden, both isCollapsed and
     * isExpended return false.
     */
    public boolean isCollapsed() {
        ensureBehavior();

        return behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED;
    }

    public boolean isExpended() {
        ensureBehavior();

        return behavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
    }

    protected LinearLayout inflateHeader(Context context) {
        // Overridable, but initViews expects the result to contain every header id it looks up.
        return (LinearLayout) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(LayoutIds.widget_custom_bottom_sheet, this);
    }

    /**
     * The shadow starts transparent, black, visible and unclickable, so touches reach the views
     * beneath it. sheetCallback makes it clickable on expand, and a click then collapses the
     * sheet; null just clears the field.
     */
    public void setBackgroundShadow(View v) {
        backgroundShadow = v;

        if (backgroundShadow != null) {
            backgroundShadow.setAlpha(0f);
            backgroundShadow.setBackgroundResource(ColorResources.black);
            backgroundShadow.setOnClickListener(v1 -> onBackgroundClick(v1));
            backgroundShadow.setVisibility(View.VISIBLE);
            backgroundShadow.setClickable(false);
        }
    }

    /**
     * Added after the header, so the body appears below it in this vertical layout.
     */
    public void setBodyLayout(View v) {
        addView(v);
    }

    /**
     * Can run before the view is placed in a CoordinatorLayout, so resolution failures are
     * ignored. The callback is only stored, and it fires once sheetCallback is registered.
     */
    public void setBottomSheetCallback(BottomSheetBehavior.BottomSheetCallback callback) {
        try {
            ensureBehavior();
        } catch (IllegalArgumentException e) {
            // Not yet inside a CoordinatorLayout with a behavior; it is looked up later.
        }

        bottomSheetCallback = callback;
    }

    /**
     * Unlike setBottomSheetCallback, this lets the IllegalArgumentException from
     * BottomSheetBehavior.from escape.
     */
    public void setChangeStatusByClickHeader(boolean changeStatusByClickHeader) {
        ensureBehavior();

        this.changeStatusByClickHeader = changeStatusByClickHeader;
    }

    /**
     * Any id of 0 or below hides the icon instead of clearing it.
     */
    public void setHeaderIcon(int iconResId) {
        if (iconResId > 0) {
            headerIcon.setImageResource(iconResId);
            headerIcon.setVisibility(VISIBLE);
        } else {
            headerIcon.setVisibility(GONE);
        }
    }

    public void setHeaderTitle(CharSequence title) {
        // A null or empty title hides the view rather than showing blank text.
        if (title == null || title.length() <= 0) {
            headerTitle.setVisibility(GONE);
        } else {
            headerTitle.setText(title);
            headerTitle.setVisibility(VISIBLE);
        }
    }

    public void setHeaderTitle(int resId) {
        setHeaderTitle(getContext().getResources().getText(resId));
    }

    public void setHeaderTitleBgLayout(Drawable bg) {
        headerTitleBg.setBackground(bg);
    }

    public void setHeaderTitleTipLayout(Drawable tip) {
        headerTip.setBackground(tip);
    }

    /**
     * Locks both dragging and the header toggle. If no behavior is cached yet, the lock goes to a
     * freshly looked-up behavior without caching it or registering sheetCallback.
     */
    public void setScrollLock(boolean lock) {
        scrollLocked = lock;

        if (behavior != null) {
            behavior.setLocked(lock);
        } else {
            if (BottomSheetBehavior.from(CommonBottomSheetLinearLayout.this) != null) {

                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(CommonBottomSheetLinearLayout.this);
                if (bottomSheetBehavior instanceof LockableBottomSheetBehavior) {
                    ((LockableBottomSheetBehavior) bottomSheetBehavior).setLocked(lock);
                }

            }
        }

        // Tip and title background are disabled while locked and re-enabled on unlock.
        headerTip.setEnabled(!lock);
        headerTitleBg.setEnabled(!lock);
    }

    public void setVisibleHeaderTip(boolean isVisible) {
        headerTip.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * The divider between title and body follows the title background's visibility.
     */
    public void setVisibleHeaderTitleBgLayout(boolean isVisible) {
        headerTitleBg.setVisibility(isVisible ? VISIBLE : GONE);
        headerDivider.setVisibility(isVisible ? VISIBLE : GONE);
    }

    /**
     * Per event, the order is keyboard sync, then the caller's callback, then the shadow. The
     * caller therefore sees the raw slideOffset before the shadow code clamps its local copy.
     */
    private final BottomSheetBehavior.BottomSheetCallback sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {

            if (keyboardListener != null) {
                keyboardSyncCallback.onSlide(bottomSheet, slideOffset);
            }

            if (bottomSheetCallback != null) {
                bottomSheetCallback.onSlide(bottomSheet, slideOffset);
            }

            if (backgroundShadow != null) {
                // Shadow alpha is capped at 0.3, so an offset of 0.9 still gives alpha 0.3.
                if ((slideOffset > 0.3f)) {
                    slideOffset = 0.3f;
                }
                if ((slideOffset < 0.0f)) {
                    offsetWasNegative = true;
                }
                // After any negative offset (between collapsed and hidden), updates are skipped
                // until the offset climbs back to at least the last applied value. lastOffset is
                // only ever set to values of 0 or more, so alpha stays within 0..0.3. Example:
                // alpha last set at 0.1, then -0.2 and 0.05 are skipped, and 0.12 clears the flag
                // and sets alpha 0.12.
                if ((offsetWasNegative)) {
                    // after a negative offset, ignore offsets until they rise again
                    if ((lastOffset > slideOffset)) {
                        return;
                    }
                    offsetWasNegative = false;
                }
                lastOffset = slideOffset;
                backgroundShadow.setAlpha(slideOffset);
            }
        }

        // These live in the anonymous callback, so they persist across slide events, starting at 0
        // and false.
        float lastOffset;
        boolean offsetWasNegative;

        @Override
        public void onStateChanged(View bottomSheet, int newState) {

            if (keyboardListener != null) {
                keyboardSyncCallback.onStateChanged(bottomSheet, newState);
            }

            if (bottomSheetCallback != null) {
                bottomSheetCallback.onStateChanged(bottomSheet, newState);
            }

            // Only the two resting states notify the listener and toggle shadow clickability;
            // dragging, settling and hidden leave both unchanged.
            if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                if (expendedListener != null) {
                    expendedListener.onStatusChanged(true);
                }
                if (backgroundShadow != null) {
                    backgroundShadow.setClickable(true);
                }
            } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                if (expendedListener != null) {
                    expendedListener.onStatusChanged(false);
                }
                if (backgroundShadow != null) {
                    backgroundShadow.setClickable(false);
                }
            }
        }
    };

    /**
     * Called only from sheetCallback when keyboardListener is set, which is why keyboardListener
     * is used without null checks. It asks for the keyboard on expand and away on collapse. After
     * settling, it infers direction from the offset change and re-applies that direction if the
     * offset leaves 0..1.
     */
    private final BottomSheetBehavior.BottomSheetCallback keyboardSyncCallback = new BottomSheetBehavior.BottomSheetCallback() {

        private float lastOffset;
        private Boolean pendingExpand;
        private int lastState;

        @Override
        public void onSlide(View view, float slideOffset) {
            // A pending direction is enforced once the offset goes past 1 or below 0: expand if it
            // was rising, collapse otherwise, and then it is cleared.
            if ((pendingExpand != null) && ((slideOffset > 1f) || (slideOffset < 0f))) {
                if (pendingExpand) {
                    doExpend();
                } else {
                    doCollapse();
                }
                pendingExpand = null;
            }
            // Runs once, on the first slide after a settling state report; resetting lastState to
            // 0 makes later slides skip it.
            if (lastState == BottomSheetBehavior.STATE_SETTLING) {
                lastState = 0;
                // A rising offset sets pendingExpand to true and shows the keyboard only above
                // 0.8, while an equal or falling offset sets it false and hides the keyboard.
                // Example: 0.85 then 0.9 shows it, 0.5 then 0.4 hides it, and 0.3 then 0.5 only
                // records a pending expand.
                if ((pendingExpand = (lastOffset < slideOffset))) {
                    if (slideOffset > 0.8f) {
                        keyboardListener.keyboardShow();
                    }
                } else {
                    keyboardListener.keyboardHide();
                }
            }

            lastOffset = slideOffset;
        }

        @Override
        public void onStateChanged(View view, int i) {
            lastState = i;

            if (i == BottomSheetBehavior.STATE_EXPANDED) {
                // With no activity, expanding always asks for the keyboard, while collapsing asks
                // to hide it only when the activity reports it showing.
                if (activity == null || !SoftKeyboardKt.isKeyboardShowing(activity)) {
                    keyboardListener.keyboardShow();
                }
            } else if (i == BottomSheetBehavior.STATE_COLLAPSED) {
                if (activity != null && SoftKeyboardKt.isKeyboardShowing(activity)) {
                    keyboardListener.keyboardHide();
                }
            }
        }
    };

    public void setOnExpendedListener(ExpendedStateListener listener) {
        expendedListener = listener;
    }

    public void setOnHeaderClickListener(HeaderClickHandler handler) {
        headerClickListener = handler;
    }

    /**
     * Called as the sheet expands or collapses, and from a header click in place of collapsing
     * directly.
     */
    public interface KeyboardListener {
        void keyboardShow();

        void keyboardHide();
    }

    /**
     * Receives true when the sheet settles expanded and false when it settles collapsed.
     */
    public interface ExpendedStateListener {
        void onStatusChanged(boolean isExpended);
    }

    private final OnClickListener headerOnClick = new OnClickListener() {
        @Override
        public void onClick(View v) {

            // A handler that returns true consumes the click and skips the default toggle.
            if ((headerClickListener != null) && headerClickListener.onClick(v)) {
                return;
            }

            // The default toggle runs only when enabled and not scroll-locked; in states other
            // than collapsed or expanded, the click does nothing.
            if (changeStatusByClickHeader && !scrollLocked) {
                if (isCollapsed()) {
                    doExpend();
                } else if (isExpended()) {
                    // keyboardListener is only set by controlSoftKeyboardByState, which also
                    // registered a keyboard-hide hook that calls doCollapse.
                    if (keyboardListener != null) {
                        keyboardListener.keyboardHide();
                    } else {
                        doCollapse();
                    }
                }
            }
        }
    };

    /**
     * Return true to consume a header click.
     */
    public interface HeaderClickHandler {
        boolean onClick(View v);
    }

}
