/*
 * Lets the user choose how images are registered: cropped (type 1, whose label ends in 1920px) or
 * original (type 2). onCreate binds the views, sets up the toolbar and shows the stored choice. It
 * reads that choice from AppPreferences under "mResolutionType", with a default of 1. onClick maps
 * the tapped layout to a type, stores and commits it, then calls applyResolution, which shows one
 * of two check images and hides the other.
 */
package com.dradalia.talsaro;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.popup.PopupHelper;

/**
 *
 * 이미지 등록 설정 (해상도)
 *
 */
public class ImageSettingActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.lbl_crop)
    public TextView lblCrop;

    @BindView(R.id.img_crop)
    public ImageView imgCrop;
    @BindView(R.id.img_orig)
    public ImageView imgOrig;

    @BindView(R.id.layout_crop_type)
    public LinearLayout layoutCropType;
    @BindView(R.id.layout_orig_type)
    public LinearLayout layoutOrigType;


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    @OnClick({R.id.layout_crop_type, R.id.layout_orig_type})
    public void onClick(View v) {

        // A click that arrives while the activity is finishing changes no setting.
        if (isFinishing()) return;

        if (v == layoutCropType || v == layoutOrigType) {
            // 1: 잘라서 등록, 2: 원본 등록
            int rType = 2;
            // The crop layout gives 1, and the original layout keeps the default of 2.
            if (v == layoutCropType) rType = 1;

            AppPreferences.getInstance().putInt("mResolutionType", rType);
            AppPreferences.getInstance().commit();

            applyResolution(rType);
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(2131558597);
        setStatusBarColor(2131099898);

        // Must run before the toolbar setup and applyResolution, which read the bound fields.
        ButterKnife.bind(this);

        // 상단 타이틀 초기화

        updateUI_toolbar(
                toolbar, 2131823021,
                R.color.white, 2131099904);

        lblCrop.setText(getString(2131822658) + "(1920px)");

        // When nothing is stored yet, the default of 1 selects the crop mark.
        applyResolution(AppPreferences.getInstance().getInt("mResolutionType", 1));

    } // end of onCreate

    /**
     * Only 2 shows the original mark, and any other value, such as 0 or 1, shows the crop mark.
     * INVISIBLE keeps the hidden image's space in the layout.
     */
    private void applyResolution(int rType){


        // 선택한 메뉴 표시

        imgCrop.setVisibility(View.VISIBLE);
        imgOrig.setVisibility(View.INVISIBLE);

        if (rType == 2) {
            imgOrig.setVisibility(View.VISIBLE);
            imgCrop.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onDestroy() {

        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }
}
