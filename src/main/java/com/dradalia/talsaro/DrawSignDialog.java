/*
 * Shows a dialog where the user draws a signature on a DrawPanel, optionally shows a previously
 * saved signature image, and reports the outcome to an OnSignActionListener as a resultCode paired
 * with the requestCode from the arguments. onCreateDialog binds the layout, builds the stroke
 * paint and panel, applies optional colors from the arguments, and wires the erase, send, cancel
 * and back-key actions. Send reports BaseActivity.RESULT_OK, or 306 when nothing was drawn or
 * saving failed. Cancel and back report 0. While the saved image is visible, send takes a
 * different path that reuses that image.
 */
package com.dradalia.talsaro;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;
import com.dradalia.talsaro.widget.DrawPanel;

/**
 * Dialog that lets the user draw a signature and saves it to a file.
 */
public class DrawSignDialog extends DialogFragment {


    /**
     * Argument keys for optional colors. A missing key or the value -1 keeps the layout's own
     * styling, so opaque white (which is -1 as an int) cannot be requested.
     */
    public static final String ARG_HEADER_COLOR = "header_color";
    public static final String ARG_SIGN_BG_COLOR = "sign_bg_color";
    public static final String ARG_TEXT_COLOR = "text_color";
    public static final int REQUEST_DRAW_SIGN_RETURN_WRITE = 1;
    public static final int REQUEST_DRAW_SIGN_NOTICE_READ = 2;
    @BindView(R.id.layoutDrawing)
    public FrameLayout layoutDrawing;
    @BindView(R.id.drawPanelSigned)
    public ImageView drawPanelSigned;
    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.lblCenterSentence)
    public TextView lblCenterSentence;
    @BindView(R.id.lblErase)
    public TextView lblErase;
    @BindView(R.id.lblCancel)
    public TextView lblCancel;
    @BindView(R.id.lblSend)
    public TextView lblSend;
    @BindView(R.id.layoutErase)
    public RelativeLayout layoutErase;
    @BindView(R.id.cardViewSignLayout)
    public CardView cardViewSignLayout;
    @BindView(R.id.layoutHeader)
    public View layoutHeader;
    /**
     * Read from the "requestCode" argument (0 when absent) and passed back unchanged in every
     * listener call.
     */
    private int requestCode;
    /**
     * Set by the send handler only: RESULT_OK, or 306 after a failed check.
     */
    private int resultCode;
    /**
     * Path from the "signedFilePath" argument. It stays null when that argument is absent, in
     * which case no saved image is shown.
     */
    private String signedFilePath;
    private DrawPanel drawView;
    private OnSignActionListener listener;


    /**
     * Shows the bitmap that drawView loads from the path, or hides the image view when the path
     * fails StringUtil.isNotNull or loading returns null. The send handler reads this view's
     * visibility to decide whether a signature already exists, so hiding it forces a new drawing
     * to be saved.
     */
    private void showSignedImage(String bitmapFilePath) {
        if (StringUtil.isNotNull(bitmapFilePath)) {
            Bitmap signedBitmap = drawView.loadFromFile(bitmapFilePath);
            if (signedBitmap != null) {
                drawPanelSigned.setImageBitmap(signedBitmap);
                drawPanelSigned.setVisibility(View.VISIBLE);
            } else {
                drawPanelSigned.setVisibility(View.GONE);
            }
        } else {
            drawPanelSigned.setVisibility(View.GONE);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the AlertDialog supplies the container. ButterKnife.bind
        // must run before any bound field is touched below.
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.dialog_draw_sign, null);
        ButterKnife.bind(this, rootView);


        // Round joins and caps with a 12-pixel width give smooth black strokes.
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12);

        // onDrawStart hides the centered hint once drawing begins. The erase action makes the hint
        // visible again.
        drawView = new DrawPanel(getActivity(), paint, new DrawPanel.DrawPanelListener() {
            @Override
            public void onDrawStart() {
                lblCenterSentence.setVisibility(View.GONE);
            }

            @Override
            public void onDrawing(boolean drawn) {
            }
        });

        layoutDrawing.addView(drawView);


        // Each color is applied only when its argument is set and is not -1. The background
        // resource is cleared first so that the plain color replaces the layout's drawable.
        try {
            if (getArguments().getInt(ARG_HEADER_COLOR, -1) != -1) {
                layoutHeader.setBackgroundResource(0);
                layoutHeader.setBackgroundColor(getArguments().getInt(ARG_HEADER_COLOR, -1));
            }
            if (getArguments().getInt(ARG_SIGN_BG_COLOR, -1) != -1) {
                cardViewSignLayout.setBackgroundResource(0);
                cardViewSignLayout.setBackgroundColor(getArguments().getInt(ARG_SIGN_BG_COLOR, -1));
            }
            if (getArguments().getInt(ARG_TEXT_COLOR, -1) != -1) {
                lblErase.setBackgroundResource(0);
                lblErase.setTextColor(getArguments().getInt(ARG_TEXT_COLOR, -1));
                lblSend.setTextColor(getArguments().getInt(ARG_TEXT_COLOR, -1));
                lblCancel.setTextColor(getArguments().getInt(ARG_TEXT_COLOR, -1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        String eraseStr = getResources().getString(R.string.SIGN_ERASE);
        SpannableString fileLinkString = new SpannableString(eraseStr);
        fileLinkString.setSpan(new UnderlineSpan(), 0, fileLinkString.length(), 0);
        lblErase.setText(fileLinkString);

        // Erase hides the saved image, clears the panel and restores the hint. After this, send
        // checks for a new drawing instead of reusing the old file.
        layoutErase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSignedImage(null);
                drawView.clear();
                lblCenterSentence.setVisibility(View.VISIBLE);
            }
        });


        String bitmapFilePath = getArguments().getString("signedFilePath");
        requestCode = getArguments().getInt("requestCode", 0);
        if (bitmapFilePath != null) {
            signedFilePath = getArguments().getString("signedFilePath");
        }
        showSignedImage(signedFilePath);

        final AlertDialog.Builder adb = new ThemedDialogBuilder(getActivity());
        adb.setView(rootView);
        // The back key closes the dialog and reports result 0 with the same requestCode as cancel.
        // Returning true stops the default back handling.
        adb.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    listener.afterSignAction(0, requestCode);
                    return true;
                } else {
                    return false;
                }
            }
        });

        lblSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The saved-image view is visible only when showSignedImage loaded a file and
                // erase has not hidden it since.
                boolean isAlreadySigned = drawPanelSigned.getVisibility() == View
                        .VISIBLE ? true : false;

                resultCode = BaseActivity.RESULT_OK;
                // Both checks run in turn. If nothing was drawn, or saveToFile fails, resultCode
                // becomes 306, and the dialog still closes and reports that code.
                if (!isAlreadySigned) {
                    if (!drawView.isDirty()) {
                        PopupHelper.showToast(getActivity(), R.string.SIGN_1, 2);
                        resultCode = 306;
                    }

                    if (!drawView.saveToFile()) {
                        PopupHelper.showToast(getActivity(), R.string.IMAGE_FAIL_3, 3);
                        resultCode = 306;
                    }
                } else {
                    // Loads the saved file again and passes it to overlayAndSaveToFile. If loading
                    // fails, nothing is saved and the result stays RESULT_OK.
                    Bitmap signedBitmap = drawView.loadFromFile(signedFilePath);
                    if (signedBitmap != null) {
                        drawView.overlayAndSaveToFile(signedBitmap);
                    }
                }

                if (listener != null) {
                    listener.afterSignAction(resultCode, requestCode);
                }
                dismiss(); //dialog close
            }
        });

        // Cancel dismisses the dialog and reports result 0.
        lblCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.afterSignAction(0, requestCode);
            }
        });

        // Shrinks the sign area while the send button does not fit on screen
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect struct = new Rect();
                // getGlobalVisibleRect returns false when no part of lblSend is on screen.
                boolean sendButtonHidden = !lblSend.getGlobalVisibleRect(struct);
                if (sendButtonHidden) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cardViewSignLayout.getLayoutParams();
                    // Each layout pass that finds the label hidden cuts the card by 100 pixels.
                    // setLayoutParams triggers another pass, so a label 250 pixels below the
                    // screen edge costs three steps, 300 pixels in all.
                    layoutParams.height -= 100;
                    cardViewSignLayout.setLayoutParams(layoutParams);
                }
            }
        });

        return adb.create();

    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Registers the callback that receives the result of the sign dialog.
     */
    public void setOnDialogConfirmListener(OnSignActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback that receives the sign result from the dialog.
     */
    public interface OnSignActionListener {
        /**
         * resultCode is RESULT_OK or 306 from send, and 0 from cancel or the back key.
         */
        public void afterSignAction(int resultCode, int requestCode);
    }
}
