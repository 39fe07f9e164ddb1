/*
 * A bottom sheet dialog with a fixed frame: an optional header with an image, a title and a
 * subtitle, a content slot, a hint line and confirm and cancel buttons. The constructor inflates
 * the frame and binds its views, and all of them start hidden. Each setter then shows or hides its
 * own part. The setContentView overrides put caller views into the content slot instead of
 * replacing the frame. Any change to the title or image recomputes header visibility and the root
 * background shape. The list helpers build a list into the content slot and route clicks to the
 * caller.
 */
package com.dradalia.talsaro.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;


import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.dradalia.talsaro.DrawableRes;
import com.dradalia.talsaro.LayoutIds;
import com.dradalia.talsaro.StyleIds;
import com.dradalia.talsaro.ViewIdConstants;
import com.dradalia.talsaro.presentation.core.TouchTrackingBottomSheetDialog;
import com.dradalia.talsaro.util.StringUtil;

public class BottomSheetDialog extends TouchTrackingBottomSheetDialog {

    /**
     * The inflated frame; its background shape switches with header visibility.
     */
    private final View rootView;
    private View headerLayout;
    private ImageView titleImage;
    private TextView titleView;
    private View subHeaderLayout;
    private TextView subTitleView;
    private View dividerView;
    /**
     * Slot that receives whatever any setContentView overload supplies; an earlier view is removed
     * before a new one is added.
     */
    private MaxHeightLinearLayout contentLayout;
    private TextView hintView;
    private TextView cancelButton;
    private TextView confirmButton;

    public BottomSheetDialog(Context context) {
        super(context, StyleIds.BottomSheet_Dialog);

        // The theme is fixed to the bottom sheet style here; the frame must exist before bindViews
        // runs.
        rootView = View.inflate(context, LayoutIds.layout_custom_bottom_sheet_dialog, null);
        // Goes to the superclass directly because this class's own setContentView writes into
        // contentLayout, which is still null at this point.
        super.setContentView(rootView);

        bindViews(rootView);
    }

    // The theme argument is ignored; the bottom sheet style is always used.
    public BottomSheetDialog(Context context, int theme) {
        this(context);
    }

    /**
     * The lookups must finish before the setters below run, since updateHeaderVisibility reads
     * both titleImage and titleView.
     */
    private void bindViews(View rootView) {
        headerLayout = rootView.findViewById(ViewIdConstants.layout_bottom_sheet_header);
        titleView = rootView.findViewById(ViewIdConstants.lbl_title);
        subHeaderLayout = rootView.findViewById(ViewIdConstants.layout_bottom_sheet_header_sub);
        subHeaderLayout.setVisibility(View.GONE);
        subTitleView = rootView.findViewById(ViewIdConstants.lbl_title_sub);
        dividerView = rootView.findViewById(ViewIdConstants.view_divider);
        contentLayout = rootView.findViewById(ViewIdConstants.layout_content);
        titleImage = rootView.findViewById(ViewIdConstants.image_title);
        confirmButton = rootView.findViewById(ViewIdConstants.btn_confirm);
        cancelButton = rootView.findViewById(ViewIdConstants.btn_cancel);
        cancelButton.setVisibility(View.GONE);
        hintView = rootView.findViewById(ViewIdConstants.lbl_hint);

        // Brings the dialog to its empty state. There is no image and no title, so the header is
        // hidden, and a null title also leaves the divider visible and bold styling applied. With
        // no listener, confirm is hidden, and with no hint the hint line is hidden.
        setTitleImage(-1);
        setTitle(null);
        confirmButton.setEnabled(true);
        setButtonConfirmListener(null);
        setHint(null);
        updateHeaderVisibility();
    }

    @Override
    public void setTitle(int resId) {
        setTitle(getContext().getString(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        applyTitle(title, false);
    }

    public void setTitleSimple(int resId) {
        setTitleSimple(getContext().getString(resId));
    }

    public void setTitleSimple(CharSequence title) {
        applyTitle(title, true);
    }

    /**
     * A non-null subtitle shows the sub-header and a null one hides it. The listener is only ever
     * set, so passing null keeps any listener attached earlier.
     */
    public void setTitleSub(CharSequence subTitle, boolean isUnderline, View.OnClickListener listener) {
        if (subTitle != null) {
            subTitleView.setText(subTitle);
            if (isUnderline) {
                // The underline flag is only added, never cleared, so a later call with
                // isUnderline false does not remove an earlier underline.
                subTitleView.setPaintFlags(subTitleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

            subHeaderLayout.setVisibility(View.VISIBLE);
        } else {
            subHeaderLayout.setVisibility(View.GONE);
        }

        if (listener != null) {
            subTitleView.setOnClickListener(listener);
        }
    }

    /**
     * Only a positive id is treated as an image; 0 or the -1 used in bindViews hides the image.
     */
    public void setTitleImage(@androidx.annotation.DrawableRes int resId) {
        if (resId > 0) {
            titleImage.setImageResource(resId);
            titleImage.setVisibility(View.VISIBLE);
        } else {
            titleImage.setVisibility(View.GONE);
        }

        updateHeaderVisibility();
    }

    @Override
    public void setContentView(int layoutResID) {
        setContentView(View.inflate(getContext(), layoutResID, null));
    }

    /**
     * The previous content is always removed first; a null view leaves the slot empty and
     * collapses it.
     */
    @Override
    public void setContentView(@Nullable final View view) {
        contentLayout.removeAllViews();
        if (view != null) {
            contentLayout.addView(view);
            contentLayout.setVisibility(View.VISIBLE);
        } else {
            contentLayout.setVisibility(View.GONE);
        }
    }

    public void setHint(int resId) {
        setHint(getContext().getString(resId));
    }

    /**
     * Both null and empty text hide the hint line.
     */
    public void setHint(CharSequence hint) {
        if (hint != null && hint.length() > 0) {
            hintView.setText(hint);
            hintView.setVisibility(View.VISIBLE);
        } else {
            hintView.setVisibility(View.GONE);
        }
    }

    /**
     * The header is shown when either the image or the title is visible. The root background
     * switches between two top-rounded white shapes to match.
     */
    private void updateHeaderVisibility() {
        final boolean isVisible = titleImage.getVisibility() == View.VISIBLE || titleView.getVisibility() == View.VISIBLE;
        headerLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);

        if (isVisible) {
            rootView.setBackgroundResource(DrawableRes.shape_top_radius_17_white);
        } else {
            rootView.setBackgroundResource(DrawableRes.shape_top_radius_2_white);
        }
    }

    /**
     * Shared by setTitle and setTitleSimple. Empty or null text hides the title, but the divider
     * and typeface are still set by the simple flag.
     */
    private void applyTitle(CharSequence title, boolean simple) {
        if (title != null && title.length() > 0) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        updateHeaderVisibility();

        // The simple style uses INVISIBLE rather than GONE, so the divider keeps its space.
        if (simple) {
            titleView.setTypeface(Typeface.create(titleView.getTypeface(), Typeface.NORMAL));
            dividerView.setVisibility(View.INVISIBLE);
        } else {
            titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
            dividerView.setVisibility(View.VISIBLE);
        }
    }

    public void setContentView(ObjectArrayAdapter adapter, final AdapterView.OnItemClickListener listener, final boolean isIncludeCancel, String negativeLabel) {
        setContentView(adapter, listener, isIncludeCancel, negativeLabel, true);
    }

    /**
     * Builds a list whose row click calls the listener and then dismisses the dialog. Confirm is
     * hidden because a tap is the choice. The cancel button, when included, and cancelling the
     * dialog (for example with back) both report position -1 with null views and id 0. Callers
     * must therefore treat -1 as no choice.
     */
    public void setContentView(ObjectArrayAdapter adapter, final AdapterView.OnItemClickListener listener, final boolean isIncludeCancel, String negativeLabel, boolean bDivider) {

        ScrollAwareListView listView = new ScrollAwareListView(getContext());

        if (bDivider)
            listView.setDivider(ContextCompat.getDrawable(getContext(), DrawableRes.line_divider_gray1));
        else
            listView.setDivider(null);

        listView.setAdapter(adapter);
        confirmButton.setVisibility(View.GONE);
        listView.setOnItemClickListener((view, view1, i, id) -> notifyItemClickAndDismiss(listener, view, view1, i, id));

        if (isIncludeCancel) {
            cancelButton.setVisibility(View.VISIBLE);

            // The label is replaced only when StringUtil.isNotNull accepts it; otherwise the
            // layout's own text stays.
            if (StringUtil.isNotNull(negativeLabel)) {
                cancelButton.setText(negativeLabel);
            }
            cancelButton.setOnClickListener(view -> dismissWithCancel(listener, view));
        }

        // This replaces any cancel listener set earlier. It does not dismiss because cancelling
        // already does, and a plain dismiss() from a row or the cancel button does not fire it, so
        // -1 is not reported twice.
        setOnCancelListener(dialog -> notifyDialogCancel(listener, dialog));

        setContentView(listView);
    }

    public void setConfirmBtnColor(@androidx.annotation.DrawableRes int resId) {
        confirmButton.setBackground(ContextCompat.getDrawable(getContext(), resId));
    }

    public void setContentLayoutMaxHeight(int maxHeight) {
        contentLayout.setMaxHeight(maxHeight);
    }

    /**
     * A listener shows confirm and null hides it; the list overloads hide or enable it again
     * afterwards.
     */
    public void setButtonConfirmListener(View.OnClickListener listener) {
        if (listener != null) {
            confirmButton.setOnClickListener(listener);
            confirmButton.setVisibility(View.VISIBLE);
        } else {
            confirmButton.setVisibility(View.GONE);
        }
    }

    private void notifyItemClickAndDismiss(AdapterView.OnItemClickListener listener, AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }

        dismiss();
    }

    private void dismissWithCancel(AdapterView.OnItemClickListener listener, View view) {
        if (listener != null) {
            // Same no-choice report as notifyDialogCancel, followed by an explicit dismiss because
            // a button tap does not cancel the dialog.
            listener.onItemClick(null, null, -1, 0L);
        }

        dismiss();
    }

    private static void notifyDialogCancel(AdapterView.OnItemClickListener listener, DialogInterface dialog) {
        if (listener != null) {
            listener.onItemClick(null, null, -1, 0L);
        }
    }

    /**
     * Single-choice list that stays open on tap. Confirm starts enabled only if the adapter
     * already has a selection, but its visibility is left as setButtonConfirmListener set it. This
     * overload always draws the gray divider.
     */
    public void setContentView(SingleChoiceAdapter adapter, final AdapterView.OnItemClickListener listener) {
        ScrollAwareListView listView = new ScrollAwareListView(getContext());
        listView.setDivider(ContextCompat.getDrawable(getContext(), DrawableRes.line_divider_gray1));
        listView.setAdapter(adapter);
        confirmButton.setEnabled(adapter.getSelectedItem() != null);
        listView.setOnItemClickListener((view, view1, i, id) -> onSingleChoiceItemSelected(adapter, listener, view, view1, i, id));
        setContentView(listView);
    }

    /**
     * Same as the other single-choice overload but lets the caller drop the divider. Its click
     * handler behaves identically.
     */
    public void setContentView(SingleChoiceAdapter adapter, boolean bDivider, final AdapterView.OnItemClickListener listener) {
        ScrollAwareListView listView = new ScrollAwareListView(getContext());

        if (bDivider)
            listView.setDivider(ContextCompat.getDrawable(getContext(), DrawableRes.line_divider_gray1));
        else
            listView.setDivider(null);

        listView.setAdapter(adapter);
        confirmButton.setEnabled(adapter.getSelectedItem() != null);
        listView.setOnItemClickListener((view, view1, i, id) -> onChoiceItemSelected(adapter, listener, view, view1, i, id));
        setContentView(listView);
    }

    /**
     * Records the tapped position in the adapter first, so the listener can read the new
     * selection. Once any row is picked, confirm stays enabled.
     */
    private void onSingleChoiceItemSelected(SingleChoiceAdapter adapter, AdapterView.OnItemClickListener listener, AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectedIndex(position);
        confirmButton.setEnabled(true);

        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }

    private void onChoiceItemSelected(SingleChoiceAdapter adapter, AdapterView.OnItemClickListener listener, AdapterView<?> parent, View view, int position, long id) {
        adapter.setSelectedIndex(position);
        confirmButton.setEnabled(true);

        if (listener != null) {
            listener.onItemClick(parent, view, position, id);
        }
    }
}
