/*
 * Lets the user write or edit a reply note on a medication entry whose id comes from the "wr_id"
 * extra, or -1 when absent. onCreate picks create or edit mode. A "reply" extra whose JSON parses
 * into a report with a created value selects edit mode, and only its special_note is copied into a
 * fresh report. Tapping the write label fills the report from the text box and calls query_popup
 * and then http_API_Request with 1804 to create or 1805 to update. On success the server's reply
 * JSON goes back as result code 304 and the screen closes. report and the mode survive recreation
 * through the saved bundle.
 */
package com.dradalia.talsaro.medication;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.medication.MedicationReport;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The generated binding calls onClick for the write label, and the class also implements
 * View.OnClickListener, so one method serves both paths.
 */
public class MedicationReplyActivity extends BaseActivity implements View.OnClickListener {

  @OnClick(2131363837)
  @Override
  public void onClick(View view) {
    // Taps are ignored while the activity is finishing or a progress dialog is shown, which keeps
    // a second request from starting while one is in flight.
    if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
      return;
    }

    // Only the write label is handled, compared by identity with the bound field. Any other view
    // falls through and does nothing.
    if (view == lblWrite) {
      // requestInit runs first, and the note and name are assigned after it, so whatever it resets
      // cannot override the values set here.
      report.requestInit();
      report.special_note = edtComment.getText().toString().trim();

      // 생성 모드에서는 , reporter_name 를 넣는다.
      if (isCreateMode) {
        report.reporter_name = InfoManager.getMyName();
      }

      // The code picks the endpoint: 1804 in create mode and 1805 in edit mode. The same value
      // goes to both query_popup and http_API_Request, which acts only on these two values.
      int code = -1;
      if (isCreateMode) {
        code = 1804;
      } else {
        code = 1805;
      }
      query_popup(code);
      http_API_Request(code);
    }
  }

  @BindView(R.id.toolbar)
  public Toolbar toolbar;

  @BindView(2131362342)
  public EditText edtComment;
  @BindView(2131363837)
  public TextView lblWrite;

  /**
   * Read from the intent on every onCreate, so it is not written to the saved bundle.
   */
  private long writeId;
  private boolean isCreateMode;

  // 상태 유지되게 해야 함.
  private MedicationReport report;

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    // The report is stored as JSON and the mode as a boolean. onCreate reads both back under the
    // same keys when savedInstanceState is not null.
    outState.putString("report", report.toJson());
    outState.putBoolean("isModeCreate", isCreateMode);
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, because the binding looks up every view in
    // the window's decor view.
    setContentView(2131558506);

    setStatusBarColor(2131100421);
    ButterKnife.bind(this);

    // This runs after bind because updateUI_toolbar uses the toolbar field that the binding fills.
    updateUI_toolbar();

    writeId = getIntent().getLongExtra("wr_id", -1);

    if (savedInstanceState == null) {
      report = new MedicationReport();

      String replyBody = getIntent().getStringExtra("reply");
      // A reply JSON whose created field is set, for example {"created":"x","special_note":"ok"},
      // gives edit mode with the note "ok". A missing reply, or one without created, leaves create
      // mode with an empty report.
      if (StringUtil.isNotNull(replyBody)) {
        // 이 경우에는 , 투약 쿼리할 때 , special_note 값만 담아 준다.
        MedicationReport rep = CommonClass.fromJSon(MedicationReport.class, replyBody);
        if (rep != null && rep.created != null) {
          isCreateMode = false;

          report.special_note = rep.special_note;
        } else {
          isCreateMode = true;
        }
      } else {
        isCreateMode = true;
      }
    } else {
      report = CommonClass.fromJSon(MedicationReport.class, savedInstanceState.getString("report"));
      isCreateMode = savedInstanceState.getBoolean("isModeCreate");
    }

    edtComment.requestFocus();

    updateUI();
  }

  @Override
  protected void onDestroy() {
    // Any open progress dialog is cancelled before destruction, so it does not outlive the
    // activity.
    PopupHelper.cancelProgress(mProgress);
    super.onDestroy();
  }

  public void updateUI_toolbar() {
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    // getSupportActionBar returns the toolbar that was just set, so it is not null here.
    actionBar.setDisplayHomeAsUpEnabled(true);
    actionBar.setHomeAsUpIndicator(2131230972);
    actionBar.setTitle(StringUtil.toCapWords(2131821687));
    toolbar.setTitleTextColor(getCompatColor(R.color.white));
  }

  private void updateUI() {
    if (isCreateMode) {
      toolbar.setTitle(StringUtil.toCapWords(2131821687));
      lblWrite.setText(2131822980);
    } else {
      toolbar.setTitle(StringUtil.toCapWords(2131821684));
      lblWrite.setText(2131821165);
    }

    // The text box is prefilled only when a note exists. The cursor goes to the end, so a note
    // "ok" puts the selection at 2.
    if (StringUtil.isNotNull(report.special_note)) {
      edtComment.setText(report.special_note);
      edtComment.setSelection(report.special_note.length());
    }
  }

  /**
   * Any code other than 1804 or 1805 sends no request, and any progress shown for it is not closed
   * here.
   */
  public void http_API_Request(int code) {
    if (code == 1804) {
      AppLog.i(TAG, "request data =" + report.toJson());
      MyApp.mApiService.medication_reply(writeId, report).enqueue(new ApiCallback<MedicationReport>(this) {
        @Override
        public boolean onSuccess(MedicationReport body, Response<MedicationReport> response, Call<MedicationReport> call) {
          // Result code 304 carries the server's reply JSON under "reply" so the caller can show
          // the saved reply without reloading.
          Intent intent = new Intent();
          intent.putExtra("reply", body.toJson());
          setResult(304, intent);
          finish();

          if (mProgress != null) PopupHelper.closeProgress(mProgress);
          return false;
        }

        @Override
        public boolean onFailure(ApiResponse<MedicationReport> response) {
          // Only 400 and 404 show a dialog, and confirming it closes the screen. Other failures
          // only close the progress dialog and leave the user on the form.
          if (response.getCode() == 400 || response.getCode() == 404) {
            PopupHelper.showSimpleConfirmDialog(MedicationReplyActivity.this,
                    2131822302, 2131820786, -1, 2131821165,
                    new PopupHelper.ConfirmCallback() {
                      @Override
                      public void onCompleted(String errMsg) {
                        finish();
                      }

                      @Override
                      public void onCancelled(boolean isCanceled) {

                      }
                    }, false, false);
          }
          if (mProgress != null) {
            PopupHelper.closeProgress(mProgress);
          }
          return true;
        }
      });
    }

    if (code == 1805) {
      AppLog.i(TAG, "request data =" + report.toJson());
      // This mirrors the 1804 branch with the update endpoint. The success and failure handling is
      // the same, so a change to one branch usually belongs in both.
      MyApp.mApiService.medication_reply_update(writeId, report).enqueue(new ApiCallback<MedicationReport>(this) {
        @Override
        public boolean onSuccess(MedicationReport body, Response<MedicationReport> response, Call<MedicationReport> call) {
          Intent intent = new Intent();
          intent.putExtra("reply", body.toJson());
          setResult(304, intent);
          finish();

          if (mProgress != null) PopupHelper.closeProgress(mProgress);
          return false;
        }

        @Override
        public boolean onFailure(ApiResponse<MedicationReport> response) {
          if (response.getCode() == 400 || response.getCode() == 404) {
            PopupHelper.showSimpleConfirmDialog(MedicationReplyActivity.this,
                    2131822302, 2131820786, -1, 2131821165,
                    new PopupHelper.ConfirmCallback() {
                      @Override
                      public void onCompleted(String errMsg) {
                        finish();
                      }

                      @Override
                      public void onCancelled(boolean isCanceled) {

                      }
                    }, false, false);
          }
          if (mProgress != null) {
            PopupHelper.closeProgress(mProgress);
          }
          return true;
        }
      });
    }
  }


}
