/*
 * Shows one return-home request in detail and lets the user confirm it, delete it or open the
 * dialer for the listed phone numbers. onCreate finds the views. It then either fetches the
 * request by the id passed as "wr_id" (request 1902) or restores it from the JSON saved under
 * "mReturnItem". bindDetails and loadSignatureImage then fill the screen from the shared model
 * field. http_API_Request dispatches a request code to the read, delete and reply calls, whose
 * callbacks close the progress popup and report back through setResult codes. localizedWayLabels,
 * filled by saveWayToHashMap, lets getWayFromHashMap show the server's way value in the current
 * language.
 */
package com.dradalia.talsaro.returnhome;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkCustomRoundedImageView;
import com.android.volley.customtoolbox.NetworkImageView;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.data.AppPreferences;
import com.dradalia.talsaro.data.ContentLoader;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeList;
import com.dradalia.talsaro.network.model.returnhome.ReturnHomeModel;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.presentation.popup.ErrorDialog;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.DateUtil;
import logging.AppLog;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

public class ReturnReadActivity extends BaseActivity implements View.OnClickListener, ContentLoader {

    private NetworkCustomRoundedImageView imgChildPicture;
    private TextView tvGuardianName;
    private TextView tvEmergencyName;
    private TextView tvCreated;

    private TextView tvGuardianPhone;
    private TextView tvEmergencyPhone;

    private TextView tvRequestDate;
    private TextView tvConfirmDate;

    private TextView tvClassName;
    private TextView tvChildName;
    private TextView tvWay;

    private TextView tvReplyLabel;
    private TextView tvAuthor;

    private RelativeLayout layoutReply;
    private View viewReplyHighlight;

    private LinearLayout layoutEmergencyName;
    private LinearLayout layoutEmergencyPhone;
    private LinearLayout layoutEmergency;

    private ImageButton btnCallGuardian, btnCallEmergency;

    /**
     * Keys are each way label as translated into Japanese, Korean and US English; values are the
     * same label from the current resources. A server value in any of those three languages
     * therefore maps to the label shown on screen.
     */
    private HashMap<String, String> localizedWayLabels = new HashMap<>();

    /**
     * The request on screen. It starts holding only an id in onCreate, is replaced by each
     * successful read, and has its confirmation flag written by updateConfirmation. loadContent,
     * the request calls and onSaveInstanceState use it without a null check, so it must be set
     * before they run.
     */
    private ReturnHomeModel model;

    /**
     * Copies model into the views; a null model leaves them untouched. Empty guardian fields keep
     * whatever the layout shows, while empty emergency fields hide their rows.
     */
    private void bindDetails() {

        if (model == null) {
            return;
        }

        // Sets the reply bar's visibility and refreshes the options menu from the confirmation
        // flag before the other fields are filled.
        updateConfirmation(model.isConfirm());

        //set child picture
        String pictureUrl;

        // A parent sees the picture of the child selected in InfoManager rather than the picture
        // sent with the request.
        if (InfoManager.amIParent()) {
            pictureUrl = InfoManager.getSelectedChild().getPictureUrl();
        } else {
            pictureUrl = model.getChildPictureUrl();
        }
        imgChildPicture.setImageUrl(pictureUrl, MyApp.mDIOThumbChild3);
        tvClassName.setText(model.class_name);
        tvChildName.setText(model.getChildName());

        //Set RequestDate
        Date requestDate = model.datetime_requested;

        if (requestDate != null) {
            // The same requested date is formatted twice: with dateFormat1 in the first format
            // argument here for tvRequestDate, and with dateFormat5 in the second argument below
            // for tvConfirmDate.
            String datetime_requested = DateUtil.format(requestDate, R.string.dateFormat1, -1);
            tvRequestDate.setText(datetime_requested);
        }

        //Set Way
        String method = model.method;
        // The raw method value goes through the translation map, so a label stored in another
        // supported language is shown in the current one.
        if (StringUtil.isNotNull(method)) {
            tvWay.setText(getWayFromHashMap(method));
        }

        //Set request time
        if (requestDate != null) {
            String createdDate = DateUtil.format(requestDate, -1, R.string.dateFormat5);
            tvConfirmDate.setText(createdDate);
        }


        //set guardian name
        if (StringUtil.isNotNull(model.guardian_name)) {
            tvGuardianName.setText(model.guardian_name);
        }

        //set guardian phone
        if (StringUtil.isNotNull(model.guardian_phone)) {
            tvGuardianPhone.setText(model.guardian_phone);
            // Only non-parent users get an active guardian call button; for parents it stays
            // unclickable, as set in onCreate.
            if (!InfoManager.amIParent()) {
                btnCallGuardian.setImageResource(2131231656);
                btnCallGuardian.setClickable(true);
            }
        }


        //Set emergency
        int visibleCounter = 0;

        // set emergency Name
        if (StringUtil.isNotNull(model.emergency_name)) {
            tvEmergencyName.setText(model.emergency_name);
            ++visibleCounter;
        } else {
            layoutEmergencyName.setVisibility(View.GONE);
        }

        // set emergency Phone
        if (StringUtil.isNotNull(model.emergency_phone)) {
            tvEmergencyPhone.setText(model.emergency_phone);
            // Same rule as the guardian button: only non-parents can tap to dial the emergency
            // number.
            if (!InfoManager.amIParent()) {
                btnCallEmergency.setBackgroundResource(2131231656);
                btnCallEmergency.setClickable(true);
            }
            ++visibleCounter;
        } else {
            layoutEmergencyPhone.setVisibility(View.GONE);
        }

        if (visibleCounter == 0) {
            layoutEmergency.setVisibility(View.GONE);
        }

        tvCreated.setText(DateUtil.format(model.created,R.string.dateFormat6, -1));
        tvAuthor.setText(model.getAuthorRealName());
    }

    @Override
    public long getContentId() {
        // Falls back to 0 when there is no model or no id, so callers always get a primitive
        // value.
        return (model != null && model.getId() != null) ? model.getId() : 0;
    }

    @Override
    public void resetContentView() {
    }

    /**
     * Copies the current configuration and swaps only its locale. The string is read in the given
     * language without changing this activity's own resources. For example, "ko" with return_way1
     * yields the Korean return_way1 text.
     */
    public String getLocaleString(String languageTag, int stringResourceId) {
        Configuration configuration = new Configuration(getResources().getConfiguration());
        configuration.setLocale(new Locale(languageTag));
        return createConfigurationContext(configuration).getResources().getString(stringResourceId);
    }

    /**
     * A value missing from the map is returned unchanged. A hit gives the current-locale label,
     * which is compared case-insensitively with the four current labels and returned as the
     * matching one, or as "" when none match.
     */
    public String getWayFromHashMap(String way) {
        String localeWayKey = localizedWayLabels.get(way);
        // Rebuilt from the current resources on every call; indexes 0 to 3 match return_way1 to
        // return_way4.
        String[] english = new String[]{getResources().getString(R.string.return_way1), getResources().getString(R.string.return_way2), getResources().getString(R.string.return_way3), getResources().getString(R.string.return_way4)};

        if (StringUtil.isNull(localeWayKey)) return way;
        if (localeWayKey.equalsIgnoreCase(english[0]))
            return getResources().getString(R.string.return_way1);
        else if (localeWayKey.equalsIgnoreCase(english[1]))
            return getResources().getString(R.string.return_way2);
        else if (localeWayKey.equalsIgnoreCase(english[2]))
            return getResources().getString(R.string.return_way3);
        else if (localeWayKey.equalsIgnoreCase(english[3]))
            return getResources().getString(R.string.return_way4);
        else
            return "";
    }

    /**
     * query_popup runs first for the given code. Then 1902 reads the request, 1903 deletes it and
     * 1904 confirms it; any other code enqueues nothing. All three calls read model's id, so model
     * must be set.
     */
    public void http_API_Request(int requestType) {
        query_popup(requestType);

        if (requestType == 1902) {

            MyApp.mApiService.returnhome_read(model.getId()).enqueue(new ApiCallback<ReturnHomeModel>(this) {
                @Override
                public boolean onSuccess(ReturnHomeModel result, Response<ReturnHomeModel> response, Call<ReturnHomeModel> call) {
                    // The model is replaced before binding, so bindDetails and loadSignatureImage
                    // see the fresh result.
                    resetContentView();

                    model = result;

                    bindDetails();
                    loadSignatureImage();

                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    onContentLoaded();

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ReturnHomeModel> response) {
                    onContentLoaded();
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }

                    // On 404 the deleted-item message is shown, and confirming it closes the
                    // screen with result 301.
                    if (response.getCode() == 404) {
                        PopupHelper.showSimpleConfirmDialog(
                                ReturnReadActivity.this, null, getString(R.string.message_deleted_homecome), -1, R.string.ok,
                                new PopupHelper.ConfirmCallback() {
                                    @Override
                                    public void onCompleted(String tag) {

                                        // close this activity
                                        ReturnReadActivity.this.setResult(301);
                                        ReturnReadActivity.this.finish();
                                    }

                                    @Override
                                    public void onCancelled(boolean canceledByBackkey) {
                                    }
                                }, false, false);

                        return true;
                    } else if (getIntent().getLongExtra("_itemIdOnAlarmCenter", 0) > 0 && response.getCode() == 403) {
                        ErrorDialog.Companion.showDialogError403(ReturnReadActivity.this, () -> {
                            ReturnReadActivity.this.setResult(309, ReturnReadActivity.this.getIntent());
                            ReturnReadActivity.this.finish();
                            return kotlin.Unit.INSTANCE;
                        });
                        return true;
                    } else {
                        return false;
                    }
                }
            });
        } else if (requestType == 1903) {

            MyApp.mApiService.returnhome_delete(model.getId()).enqueue(new ApiCallback<String>(this) {
                @Override
                public boolean onSuccess(String result, Response<String> response, Call<String> call) {
                    // The deleted id goes back under wr_id with result 303 so the caller can
                    // identify the removed item. finish is called before the progress popup is
                    // closed.
                    Intent intent = new Intent();
                    intent.putExtra("wr_id", model.getId());

                    // go back to list anyway
                    setResult(303, intent);
                    ReturnReadActivity.this.finish();

                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<String> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });
        } else if (requestType == 1904) {

            MyApp.mApiService.returnhome_reply(model.getId()).enqueue(new ApiCallback<ResponseBody>(this) {
                @Override
                public boolean onSuccess(ResponseBody result, Response<ResponseBody> response, Call<ResponseBody> call) {
                    // The local flag and reply bar are updated at once rather than by re-reading
                    // the request.
                    updateConfirmation(true);

                    PopupHelper.showToast(ReturnReadActivity.this, R.string.message_returnhome_confirmed, Toast.LENGTH_LONG);

                    // update list item
                    Intent intent = new Intent();
                    intent.putExtra("wr_id", model.getId());
                    // The date sent back is today's date on this device in yyyy-MM-dd form, not a
                    // value from the server.
                    intent.putExtra("date_confirmed", DateUtil.getCurrentDate("yyyy-MM-dd"));

                    // Result 304 is set without finishing, so the caller receives it whenever the
                    // user leaves this screen.
                    setResult(304, intent);

                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    setChanged(true);

                    return false;
                }

                @Override
                public boolean onFailure(ApiResponse<ResponseBody> response) {
                    if (mProgress != null) {
                        PopupHelper.closeProgress(mProgress);
                    }
                    return false;
                }
            });
        }
    }

    @Override
    public void loadContent(long contentId) {

        // Keeps the current model object and replaces only its id; the read callback later swaps
        // in the full result.
        model.setId(contentId);
        http_API_Request(1902);

    }

    @Override
    public void loadContentList(String direction) {

        ApiCallback<ReturnHomeList> callback = new ApiCallback<ReturnHomeList>(this) {
            @Override
            public boolean onSuccess(ReturnHomeList result, Response<ReturnHomeList> response, Call<ReturnHomeList> call) {
                AppLog.v(TAG, "API_RETURNHOME_LIST - onSuccess");
                if (result != null) {
                    ArrayList<Long> articleIds = new ArrayList<>();
                    // Collects ids in server order; when result is non-null, its results list must
                    // be non-null too.
                    for (ReturnHomeModel item : result.results) {
                        articleIds.add(item.getId());
                    }

                    String olderItemId;
                    // Page numbers of 0 or less are passed as null. For example, previous = 0 and
                    // next = 3 give (null, "3").
                    if (result.previous > 0) {
                        olderItemId = String.valueOf(result.previous);
                    } else {
                        olderItemId = null;
                    }

                    String newerItemId;
                    if (result.next > 0) {
                        newerItemId = String.valueOf(result.next);
                    } else {
                        newerItemId = null;
                    }

                    onContentListLoaded(olderItemId, newerItemId, articleIds);
                }
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<ReturnHomeList> response) {
                AppLog.v(TAG, "API_RETURNHOME_LIST - onFailure");
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                return true;
            }
        };

        HashMap<String, Long> qValues = new HashMap<>();
        // direction carries a page number as text. A value StringUtil treats as null requests page
        // 1, and non-numeric text makes parseInt throw NumberFormatException.
        int intPage = StringUtil.isNotNull(direction) ? Integer.parseInt(direction) : 1;
        qValues.put("page", (long) intPage);

        long centerId = getCenterId();

        long classId = getClassId();
        long childId = getChildId();

        // Class and child filters are sent only when positive, so 0 or a negative id leaves the
        // list unfiltered by that field.
        if (classId > 0) qValues.put("cls", classId);
        if (childId > 0) qValues.put("child", childId);

        MyApp.mApiService.returnhome_list(centerId, qValues).enqueue(callback);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        GA_MENU_NAME = "goHomeDetail";
        super.onCreate(savedInstanceState);

        // If the base class already finished the activity, nothing else is set up.
        if (isFinishing()) {
            return;
        }

        try {
            setContentView(R.layout.activity_return_read);
            setStatusBarColor(R.color.bg_category_follow_ex);

            ButterKnife.bind(this);

            // A null getViewDetailRead is treated as a failed layout or binding. It jumps to the
            // catch, which reports the error and finishes the activity.
            if (getViewDetailRead() == null) {                                                // ButterKnife 사용.
                throw new Exception("setContentVIew is null");
                // invalid layout xml file or ButterKnife
            }
        } catch (Exception e) {
            AppLog.report(TAG, String.valueOf(e));
            finish();
            return;
        }

        updateUI_toolbar((Toolbar) findViewById(R.id.toolbar), R.string.menu_returnhome);


        //Set UI reference
        imgChildPicture = (NetworkCustomRoundedImageView) findViewById(R.id.imgChildPicture);
        layoutReply = (RelativeLayout) findViewById(R.id.layoutReply);
        TextView tvReplyTitle = (TextView) findViewById(R.id.tvReplyTitle);

        viewReplyHighlight = findViewById(R.id.viewReplyHighlight);

        layoutEmergencyName = (LinearLayout) findViewById(R.id.layoutEmergencyName);
        layoutEmergencyPhone = (LinearLayout) findViewById(R.id.layoutEmergencyPhone);

        layoutReply.setOnClickListener(this);
        layoutEmergency = (LinearLayout) findViewById(R.id.layoutEmergency);

        tvClassName = (TextView) findViewById(R.id.tvClassName);
        tvChildName = (TextView) findViewById(R.id.tvChildName);

        tvRequestDate = (TextView) findViewById(R.id.tvRequestDate);
        tvWay = (TextView) findViewById(R.id.tvWay);
        tvConfirmDate = (TextView) findViewById(R.id.tvConfirmDate);

        tvGuardianName = (TextView) findViewById(R.id.tvGuardianName);
        tvEmergencyName = (TextView) findViewById(R.id.tvEmergencyName);
        tvReplyLabel = (TextView) findViewById(R.id.tvReplyLabel);

        tvGuardianPhone = (TextView) findViewById(R.id.tvGuardianPhone);
        btnCallGuardian = (ImageButton) findViewById(R.id.btnCallGuardian);

        tvEmergencyPhone = (TextView) findViewById(R.id.tvEmergencyPhone);
        btnCallEmergency = (ImageButton) findViewById(R.id.btnCallEmergency);

        tvCreated = (TextView) findViewById(R.id.tvCreated);
        tvAuthor = (TextView) findViewById(R.id.tvAuthor);

        // Both call buttons start disabled; bindDetails enables them only for non-parents whose
        // phone number is set.
        btnCallGuardian.setClickable(false);
        btnCallEmergency.setClickable(false);

        btnCallGuardian.setOnClickListener(this);
        btnCallEmergency.setOnClickListener(this);

        // A fresh start reads the id from the wr_id extra (-1 if absent) and fetches the request.
        // A restore rebuilds the model from the saved JSON and binds it without a network call.
        if (savedInstanceState == null) {
            model = new ReturnHomeModel();
            model.setId(getIntent().getLongExtra("wr_id", -1));

            http_API_Request(1902);
        } else {

            model = CommonClass.fromJSon(ReturnHomeModel.class, savedInstanceState.getString("mReturnItem"));
            bindDetails();
            loadSignatureImage();
        }

        if (InfoManager.isPureKorean()) {
            tvReplyLabel.setText(R.string.return_no_reply);
        }

        // Fills the translation map that getWayFromHashMap reads.
        saveWayToHashMap();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_common, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {

        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        if (item.getItemId() == R.id.menu_delete) {

            PopupHelper.showDialogDeleteConfirm(this, getString(R.string.return_delete1), getString(R.string.text_delete1), (dialog, which) -> {
                ReturnReadActivity.this.onDeleteConfirmed(dialog, which);
            }, null);
        } else if (item.getItemId() == android.R.id.home) {
            // close this activity
            super.onBackPressed();
        }

        return true;

    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Delete appears as the trash action for nursery users, for parents only while
        // is_confirmed is explicitly false, and for anyone else never. With no model, the menu
        // stays as inflated.
        if (model != null) {
            MenuItem item = menu.findItem(R.id.menu_delete);
            item.setTitle(R.string.trash_move);

            if (InfoManager.amINursery()) item.setVisible(true);
            else if (InfoManager.amIParent()) {
                Boolean isConfirmed = model.is_confirmed;

                // For a parent, a null is_confirmed hides the item, the same as true.
                if (isConfirmed != null && isConfirmed == false) item.setVisible(true);
                else item.setVisible(false);
            } else item.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        http_API_Request(1903);
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored while the activity is finishing or the progress popup is showing, so a
        // second request cannot start over a running one.
        if (!isFinishing() && !PopupHelper.isProgressShowing(mProgress)) {
            if (v == layoutReply) {
                http_API_Request(1904);

                // The hadRepliedReturn flag is written and committed only on the first reply tap;
                // later taps find it already true.
                if (!AppPreferences.getInstance().getBoolean("hadRepliedReturn", false)) {
                    AppPreferences.getInstance().putBoolean("hadRepliedReturn", true);
                    AppPreferences.getInstance().commit();
                }

            }

            // handle call button event
            else if (v == btnCallGuardian) {
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                if (model.guardian_phone != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + model.guardian_phone));
                    startActivity(intent);
                }
            } else if (v == btnCallEmergency) {
                if (model.emergency_phone != null) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + model.emergency_phone));
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The whole model is stored as JSON under mReturnItem, the key onCreate reads back on
        // restore.
        outState.putString("mReturnItem", model.toJson());

        super.onSaveInstanceState(outState);

    }

    /**
     * Writes the flag into the model first, so the menu rebuilt by invalidateOptionsMenu and any
     * later save see the new value. Parents never see the reply bar. Others see it highlighted and
     * shaken for 500 ms only while the request is unconfirmed.
     */
    private void updateConfirmation(boolean isConfirmed) {
        this.model.is_confirmed = isConfirmed;

        if (InfoManager.amIParent()) {
            layoutReply.setVisibility(View.GONE);
        } else if (!isConfirmed) {

            //Loud the reply confirm message
            viewReplyHighlight.setVisibility(View.VISIBLE);

            Animation hyperspaceJump = AnimationUtils.loadAnimation(this, R.anim.shake);
            hyperspaceJump.setDuration(500);
            layoutReply.startAnimation(hyperspaceJump);
            layoutReply.setVisibility(View.VISIBLE);
        } else {
            layoutReply.setVisibility(View.GONE);
        }

        invalidateOptionsMenu();
    }

    private void loadSignatureImage() {

        ImageInfo signature = model.signature;
        // With no signature object or no access key, no image is requested and the view keeps its
        // layout default.
        if (signature == null) return;

        String imageUrl = null;

        if (signature.access_key != null) {
            imageUrl = signature.getOriginalImageUrl();
        }

        if (StringUtil.isNotNull(imageUrl)) {
            NetworkImageView signatureImage = (NetworkImageView) findViewById(R.id.mImgSignature);
            signatureImage.setImageUrl(imageUrl, MyApp.mDIOThumbPhoto);
        }
    }

    public void saveWayToHashMap() {
        int[] stringArray = {R.string.return_way1, R.string.return_way2, R.string.return_way3, R.string.return_way4};
        for (int key : stringArray) {
            // Adds three keys per way, one per language, all mapping to the current-locale text.
            // When two languages share a wording, the later put writes the same value again.
            localizedWayLabels.put(getLocaleString(Locale.JAPAN.getLanguage(), key), getResources().getString(key));
            localizedWayLabels.put(getLocaleString(Locale.KOREA.getLanguage(), key), getResources().getString(key));
            localizedWayLabels.put(getLocaleString(Locale.US.getLanguage(), key), getResources().getString(key));
        }
    }
}
