/*
 * Lets the user draw a signature on a DrawPanel added to layoutDrawing, saves it to a file and
 * reports the outcome through the activity result. onCreate picks which earlier signature to show:
 * a fixed sign.png path when "isSigned" is set, otherwise the "signedFilePath" extra. While that
 * image is visible, Save merges it with the drawing; Reset hides it and clears the panel, after
 * which Save needs fresh strokes.
 */
package com.dradalia.talsaro;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.data.Constants;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.DrawPanel;

public class DrawSignActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btnBack) public Button btnBack;
    @BindView(R.id.btnReset) public Button btnReset;
    @BindView(R.id.btnAction) public Button btnAction;

    @BindView(R.id.lblTitle) public TextView lblTitle;
    @BindView(R.id.lblDesc) public TextView lblDesc;
    @BindView(R.id.layoutDrawing) public FrameLayout layoutDrawing;
    @BindView(R.id.drawPanelSigned) public ImageView drawPanelSigned;


    /**
     * Created in onCreate rather than bound, because it is built in code with the paint set up
     * there.
     */
    private DrawPanel drawView;

    private String signedFilePath;

    @Override
    @OnClick
    public void onClick(View v) {
        if (isFinishing()) {
            return;
        }
        if (v == btnBack) {
            finish();
        } else if (v == btnReset) {
            // Passing null hides drawPanelSigned, which sends the next save down the plain-drawing
            // path.
            showSignedImage(null);
            drawView.clear();
        } else if (v == btnAction) {
            boolean showPic = drawPanelSigned.getVisibility() == View.VISIBLE;
            // With no signature shown, an untouched panel is refused; a failed save shows a toast
            // and sets result 306 but keeps the screen open so the user can try again.
            if (!showPic) {
                if (!drawView.isDirty()) {
                    PopupHelper.showToast(this, R.string.message_please_sign, 2);
                    return;
                }
                if (drawView.saveToFile()) {
                    setResult(RESULT_OK);
                    finish();
                }
                else {
                    PopupHelper.showToast(this, R.string.cant_create_a_file_on_sdcard, 3);
                    setResult(306);
                }
            }
            else {
                // an existing signature is shown: merge it into the drawing before saving
                Bitmap signed = drawView.loadFromFile(signedFilePath);
                // overlayAndSaveToFile is called only when the earlier image loads; the activity
                // finishes with RESULT_OK in either case.
                if (signed != null) {
                    drawView.overlayAndSaveToFile(signed);
                }
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * Shows the image at path over the panel only when the path is non-empty and the file decodes;
     * every other case hides the view, so its visibility alone tells onClick whether a signature
     * is on screen.
     */
    private void showSignedImage(String path) {

        if (StringUtil.isNotNull(path)) {
            Bitmap bimtap = drawView.loadFromFile(path);
            if (bimtap != null) {
                drawPanelSigned.setImageBitmap(bimtap);
                drawPanelSigned.setVisibility(View.VISIBLE);
            }
            else {
                drawPanelSigned.setVisibility(View.GONE);
            }
        }
        else {
            drawPanelSigned.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_draw_sign);
        setStatusBarColor(R.color.noticeOnBackground);
        ButterKnife.bind(this);

        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // Round joins and caps with a 12 px stroke keep the lines smooth; the paint is handed to
        // DrawPanel for every stroke.
        paint.setStrokeWidth(12);

        drawView = new DrawPanel(this, paint, null);
        layoutDrawing.addView(drawView);


        lblTitle.setText(StringUtil.toCapWords(R.string.sign));

        btnAction.setText(R.string.btnSave2);
        btnAction.setVisibility(View.VISIBLE);

        // When true, lblDesc is hidden below.
        boolean anotherSign = getIntent().getBooleanExtra("anotherSign", false);

        if(getIntent().getBooleanExtra("isSigned", false)){
            signedFilePath=Constants.PATH_TALSARO_SIGN+"sign."+"png";
        }else{

            signedFilePath = getIntent().getStringExtra("signedFilePath");
        }

        lblDesc.setVisibility(anotherSign ? View.GONE : View.VISIBLE);

        showSignedImage(signedFilePath);

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
