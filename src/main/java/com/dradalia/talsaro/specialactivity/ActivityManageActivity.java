/*
 * Lets the user create a new activity or edit an existing one, with a name field and a paged list
 * of template images shown two per row, one of which is selected. onCreate reads an ActivityModel
 * from the intent extra "jsonActivityModel" or from saved state "mActivityModel"; when neither
 * gives a model, the screen runs in create mode. It then requests the first page of template
 * images, and further pages are requested when the list is scrolled to its end and the server
 * reported a next page. The action button is enabled only while validateValues(false) passes.
 * Tapping it copies the name and the adapter's selected image into the model and calls the create
 * or update API. On success the model is returned to the caller as JSON under "jsonActivityModel"
 * with RESULT_OK, and the screen finishes.
 */
package com.dradalia.talsaro.specialactivity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.R;
import com.android.volley.customtoolbox.NetworkImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.network.model.afterschool.ActivityModel;
import com.dradalia.talsaro.network.model.afterschool.ActivityTemplateImageList;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileBase;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DisplayUtil;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.display.RoundedDisplayer;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 학습활동 신규 생성/기존 데이터 편집 화면
 * - 템플릿 이미지 2장/행
 */
public class ActivityManageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so they are null until
     * that call and must not be used before it.
     */
    @BindView(R.id.btnBack)
    public Button btnBack;
    @BindView(R.id.btnAction)
    public Button btnAction;
    @BindView(R.id.lblTitle)
    public TextView lblTitle;
    @BindView(R.id.lblMessage)
    public TextView lblMessage;
    @BindView(R.id.edtActivityName)
    public EditText edtActivityName;
    @BindView(R.id.listView)
    public ListView listView;
    @BindView(R.id.mProgressWaitAction)
    public ProgressBar mProgressWaitAction;

    /**
     * Holds the images of all pages loaded so far, in arrival order. The same list instance is
     * handed to the adapter through setData, so clearing or appending here also changes the
     * adapter's items.
     */
    private ArrayList<ImageInfo> imageList = new ArrayList<>();
    private ImageGridAdapter imageAdapter;
    /**
     * Is 1 for the first page and goes up by one for each page requested by scrolling. Only
     * onSuccess of the image request reads it, to choose between scrolling to the top and keeping
     * the position.
     */
    private int pageNumber;
    /**
     * nextPage is the server's "next" value from the last image response and is null when there
     * are no more pages. lastRequestedPage is the last page the scroll listener asked for, so
     * repeated idle events at the list end do not request the same page twice.
     */
    private String nextPage, lastRequestedPage;

    /**
     * Is set only in onCreate, when no model came from the intent or saved state. It selects the
     * texts, the create or update call, and whether the model is saved in onSaveInstanceState.
     */
    private boolean createMode;
    private ActivityModel activityModel;

    /**
     * Writes the trimmed name and the adapter's current selection into the given model. Does
     * nothing for null, and leaves the image unchanged if the adapter does not exist yet.
     */
    private void applyFormValues(ActivityModel activity) {
        if (activity != null) {
            activity.name = edtActivityName.getText().toString().trim();
            if (imageAdapter != null) {
                activity.image = imageAdapter.getSelectedImageInfo();
            }
        }
    }

    /**
     * Runs validation without a toast and enables the action button, white when valid and gray
     * otherwise. It is called from refreshTexts and after every edit of the name field.
     */
    private void updateSaveButton() {
        boolean presentValue = this.validateValues(false);
        btnAction.setEnabled(presentValue);
        if (presentValue == true) {
            btnAction.setTextColor(getCompatColor(R.color.white));
        } else {
            btnAction.setTextColor(getCompatColor(R.color.text_gray_color));
        }
    }

    /**
     * In edit mode the name field is prefilled from the model. That setText also fires the text
     * watcher added in onCreate, so the button state follows the prefilled name before the final
     * updateSaveButton call.
     */
    private void refreshTexts() {
        if (createMode == true) {
            lblTitle.setText(R.string.common_create);
            btnAction.setText(R.string.common_save);
            lblMessage.setText(R.string.activity_create_message);
        } else {
            lblTitle.setText(R.string.diary_insert_activity_modi);
            btnAction.setText(R.string.signUp_finish);
            lblMessage.setText(R.string.activity_modi_msg);

            if (activityModel != null && StringUtil.isNotNull(activityModel.name)) {
                edtActivityName.setText(activityModel.name);
            }
        }

        updateSaveButton();
    }

    /**
     * Resets paging before the first request: with nextPage null, api_activity_template_image_list
     * sends no "page" parameter.
     */
    private void reloadList() {
        pageNumber = 1;
        lastRequestedPage = nextPage = null;
        if (imageList != null) {
            imageList.clear();
        }

        api_activity_template_image_list();
    }

    /**
     * Passes the list to the adapter, which also picks the first image as the selection if none is
     * selected yet. If the list is still empty after a load, a dialog is shown whose OK button
     * closes the screen.
     */
    private void updateUI_list() {
        if (imageList != null) {
            imageAdapter.setData(imageList);
            imageAdapter.notifyDataSetChanged();
        }

        if (imageList == null || imageList.isEmpty()) {
            PopupHelper.showDialog(this, lblTitle.getText().toString(), getString(R.string.diary_activities_empty), getString(R.string.common_ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    }, null, null);
        }
    }

    /**
     * Returns true when no error message was set. The name is checked when the field is bound. The
     * image branch is an else of that check, so it is reached only when edtActivityName is null.
     * With showToast true, an invalid result also shows the message as a toast.
     */
    private boolean validateValues(boolean showToast) {
        String errorMessage = null;

        if (edtActivityName != null) {
            if (edtActivityName.getText().toString().trim().length() < 1) {
                errorMessage = getString(R.string.activity_name_validation);
            }
        } else if (imageAdapter != null && imageAdapter.getSelectedImageInfo() == null) {
            errorMessage = getString(R.string.activity_image_validation);
        }

        boolean valid = StringUtil.isNull(errorMessage);
        if (showToast && valid == false) {
            PopupHelper.showToast(this, errorMessage, 2);
        }

        return valid;
    }

    /**
     * Stops without a request when there is no model. query_popup is called before the request,
     * and mProgress is closed in both callbacks.
     */
    public void api_activity_create() {
        if (activityModel == null)
            return;

        query_popup();
        // The new activity is posted under the center number held by InfoManager.
        MyApp.mApiService.activity_create(InfoManager.getCenterNo(), activityModel)
                .enqueue(new ApiCallback<ActivityModel>(this) {

                    @Override
                    public boolean onFailure(ApiResponse<ActivityModel> data) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }
                        return false;
                    }

                    @Override
                    public boolean onSuccess(ActivityModel data, Response<ActivityModel> response, Call<ActivityModel> call) {
                        if (mProgress != null) {
                            PopupHelper.closeProgress(mProgress);
                        }
                        // The model returned by the server replaces the local one, so the caller
                        // receives the server's version rather than the form values.
                        activityModel = data;

                        PopupHelper.showToast(ActivityManageActivity.this, R.string.activity_added, 1);

                        // pass the saved model back to the caller
                        Intent intent = new Intent();
                        intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel));
                        setResult(RESULT_OK, intent);
                        finish();
                        return false;
                    }

                });
    }

    public void api_activity_modify() {
        // An update needs the model's id. With no model or no id, nothing is sent and no progress
        // is opened.
        if (activityModel == null || activityModel.id == null) {
            return;
        }

        query_popup();
        MyApp.mApiService.activity_update(activityModel.id, activityModel).enqueue(new ApiCallback<ResponseBody>(this) {
            @Override
            public boolean onFailure(ApiResponse<ResponseBody> data) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ResponseBody data, Response<ResponseBody> response, Call<ResponseBody> call) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }

                PopupHelper.showToast(ActivityManageActivity.this, R.string.activity_edit_success, 1);

                // pass the edited model back to the caller
                Intent intent = new Intent();
                // The response body is not read, so the result sent back is the local model with
                // the values from applyFormValues.
                intent.putExtra("jsonActivityModel", CommonClass.toJson(activityModel));
                setResult(RESULT_OK, intent);
                finish();
                return false;
            }
        });
    }

    /**
     * 활동 이미지
     */
    public void api_activity_template_image_list() {
        // Without a known nextPage the request has no "page" parameter and asks for the first
        // page. Otherwise the server's next value is sent as it came.
        query_popup();
        HashMap<String, String> params = new HashMap<>();

        if (nextPage != null) {
            params.put("page", nextPage);
        }

        MyApp.mApiService.activity_template_image_list(params).enqueue(new ApiCallback<ActivityTemplateImageList>(this) {

            @Override
            public boolean onFailure(ApiResponse<ActivityTemplateImageList> data) {
                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }

            @Override
            public boolean onSuccess(ActivityTemplateImageList data, Response<ActivityTemplateImageList> response, Call<ActivityTemplateImageList> call) {

                // Saves the last visible row before the list changes, so the list can be scrolled
                // back there after the new page is appended.
                int firstVisibleIdx = listView.getLastVisiblePosition();
                // A null next ends paging: the scroll listener then stops requesting pages.
                nextPage = data.next;

                // 최신 리스트 요청
                if (data.previous == null) {
                    // A response with no previous page is the first page, so the items already
                    // held are dropped and the list is rebuilt instead of extended.
                    imageList.clear();

                    // 기존 데이터 지우기
                    imageAdapter.notifyDataSetInvalidated();
                }

                // Results are appended, so later pages extend the list in order.
                for (ImageInfo item : data.results) {
                    imageList.add(item);
                }

                updateUI_list();

                // Example: after a reload pageNumber is 1, so the list goes to row 0. After page 2
                // loads with row 9 last visible, it scrolls to row 9.
                listView.smoothScrollToPosition(pageNumber <= 1 ? 0 : firstVisibleIdx);

                if (mProgress != null) {
                    PopupHelper.closeProgress(mProgress);
                }
                return false;
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    @OnClick
    public void onClick(View v) {
        // Taps are ignored while the screen is finishing or a progress dialog is open. This keeps
        // a second save tap from sending another request while the first is running.
        if (isFinishing() == true || PopupHelper.isProgressShowing(mProgress) == true) {
            return;
        }

        if (v == btnBack) {
            finish();
        } else if (v == btnAction) {
            // Validation here shows a toast, so the user sees why nothing was sent.
            if (validateValues(true) == false) {
                return;
            }

            if (createMode == true) {
                // Create mode builds a new model on every tap, so a failed create followed by
                // another tap starts from the form values again.
                activityModel = new ActivityModel();

                applyFormValues(activityModel);
                api_activity_create();
            } else {
                // Edit mode writes into the model that was loaded, keeping its id for
                // api_activity_modify.
                applyFormValues(activityModel);
                api_activity_modify();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_manage_activity);

        // Binding must come first, because every following line uses the bound views.
        ButterKnife.bind(this);

        btnBack.setBackgroundResource(R.drawable.selector_top_back_button);
        btnAction.setBackgroundResource(R.drawable.selector_action_button);
        btnAction.setVisibility(View.VISIBLE);

        findViewById(R.id.layoutTitle).setBackgroundColor(getCompatColor(R.color.deep_green_color));
        // Only afterTextChanged does work: it refreshes the action button after each change to the
        // name.
        edtActivityName.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSaveButton();
            }
        });

        edtActivityName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false leaves the editor action to the default handling.
                return false;
            }
        });

        // 1dp footer at the bottom of the list
        LinearLayout mLayout = new LinearLayout(this);
        // A footer row 1dp high at the end of the list. The footer takes list position getCount(),
        // right after the last image row.
        mLayout.setLayoutParams(new ListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.PixelFromDP(1)));
        listView.addFooterView(mLayout);

        // The adapter is created before the model is read, so the model's image can be set as the
        // selection before any data arrives.
        imageAdapter = new ImageGridAdapter(this, listView);
        listView.setAdapter(imageAdapter);

        // Handles two scroll states: at idle it may load the next page, and when a touch scroll
        // starts it hides the keyboard.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView v, int scrollState) {
                // Events from a list that is not on screen are ignored.
                if (v == null || v.isShown() == false) {
                    return;
                }

                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // The count is rows, not images. Example: 20 images give 10 rows. Row 9 is the
                    // last one, and once it is visible, 9 + 1 >= 10 triggers the next page.
                    int activeCount = (imageAdapter != null) ? imageAdapter.getCount() : 0;

                    // Check if reached the end of the list and need to load more data
                    if ((v.getLastVisiblePosition() + 1) >= activeCount && nextPage != null) {

                        // Idle events at the end can repeat before the response arrives. Comparing
                        // with lastRequestedPage lets each next value be requested once.
                        if (nextPage.equals(lastRequestedPage) == false) {
                            lastRequestedPage = nextPage;
                            pageNumber++;

                            api_activity_template_image_list();
                        }
                    }
                } else if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    // When the user starts dragging the list while the name field has focus, focus
                    // is cleared and the soft keyboard is hidden.
                    if (edtActivityName != null && edtActivityName.isFocused() == true) {
                        edtActivityName.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(edtActivityName.getWindowToken(), 0);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // A first start reads the model from the intent. A recreated screen reads it from the
        // state stored in onSaveInstanceState.
        if (savedInstanceState == null) {
            String serializedData = getIntent().getStringExtra("jsonActivityModel");
            if (StringUtil.isNotNull(serializedData)) {
                activityModel = CommonClass.fromJSon(ActivityModel.class, serializedData);
            }

            if (activityModel != null && activityModel.image != null) {
                // Presetting the selection keeps setData from defaulting to the first template
                // image, so the stored image stays checked.
                imageAdapter.setSelectedImage(activityModel.image);
            }

        } else {

            String serializedData = savedInstanceState.getString("mActivityModel");
            if (StringUtil.isNotNull(serializedData)) {
                activityModel = CommonClass.fromJSon(ActivityModel.class, serializedData);
            }

            if (activityModel != null && activityModel.image != null) {
                imageAdapter.setSelectedImage(activityModel.image);
            }
        }

        // With no model from either source, the screen creates a new activity.
        if (activityModel == null) {
            createMode = true;
        }

        // The image request is started before the texts are set. refreshTexts only touches views
        // and does not wait for the list.
        reloadList();
        refreshTexts();
    }

    @Override
    protected void onDestroy() {
        // Cancels any open progress dialog before the activity is destroyed.
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only an edit-mode model is saved, so a restored screen with no model reopens in create
        // mode.
        if (activityModel != null && createMode == false) {
            // The model holds the values from the intent or from the last save tap, not edits made
            // since then.
            outState.putString("mActivityModel", CommonClass.toJson(activityModel));
        }
        super.onSaveInstanceState(outState);
    }


    /**
     * Adapter showing template images two per row
     */
    private static class ImageGridAdapter extends BaseAdapter implements View.OnClickListener {

        /**
         * activity is used only to inflate rows. displayOptions are built once and shared by every
         * image load.
         */
        private Activity activity;
        private DisplayImageOptions displayOptions;

        /**
         * The image marked as checked, compared by access_key in getView. It is read by
         * applyFormValues and validateValues.
         */
        private ImageInfo selectedImage;
        /**
         * The same list object as the activity's imageList, not a copy.
         */
        ArrayList<ImageInfo> items;

        /**
         * The ListView argument is not kept. The options skip the disk cache, scale images
         * exactly, decode as ARGB_8888, use one loading drawable for loading, empty and failed
         * URIs, and round corners by 5dp.
         */
        public ImageGridAdapter(Activity context, ListView data) {
            activity = context;

            displayOptions = new DisplayImageOptions.Builder()
                    .cacheOnDisk(false)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.EXACTLY)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .showImageOnLoading(R.drawable.bg_image_loading)
                    .showImageForEmptyUri(R.drawable.bg_image_loading)
                    .showImageOnFail(R.drawable.bg_image_loading)
                    .displayer(new RoundedDisplayer(DisplayUtil.PixelFromDP(5), 0, 0)).build();
        }

        public void setData(ArrayList<ImageInfo> data) {
            items = data;

            // 이미지 선택중 요청시 체크기능 위해 기존값을 유지함.
            if (selectedImage == null) {
                // With no selection yet, the first image becomes the default choice. An empty or
                // null list leaves the selection null.
                if (data != null && !data.isEmpty()) {
                    selectedImage = data.get(0);
                } else {
                    selectedImage = null;
                }
            }
        }

        public void setSelectedImage(ImageInfo item) {
            // Called before data arrives, this keeps setData from replacing the choice with the
            // first image.
            selectedImage = item;
        }

        public ImageInfo getSelectedImageInfo() {
            return selectedImage;
        }

        @Override
        public int getCount() {
            if (items != null) {
                final int count = items.size();

                // two images per row; round up for an odd count
                if (count > 0) {
                    // Example: 5 images give 5 / 2 + 5 % 2 = 2 + 1 = 3 rows, the last of which has
                    // only a left image.
                    return ((count / 2) + (count % 2));
                }
            }

            return 0;
        }

        @Override
        public ImageInfo getItem(int position) {
            ImageInfo imageInfo = null;
            if (items != null && position < items.size()) {
                return items.get(position);
            }

            return imageInfo;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_grid_activity_edit_image_item, null);

                // 최적화를 위해 리스트 초기 인스턴스뷰 생성시 findViewById()사용: 반드시 1회만 참조
                // frames
                convertView.setTag(R.id.adapter_left_frame, convertView.findViewById(R.id.adapter_left_frame));
                convertView.setTag(R.id.adapter_grid_image_item_right_frame, convertView.findViewById(R.id.adapter_grid_image_item_right_frame));

                // images
                convertView.setTag(R.id.adapter_left_image, convertView.findViewById(R.id.adapter_left_image));
                convertView.setTag(R.id.adapter_left_image, convertView.findViewById(R.id.adapter_left_image));
                convertView.setTag(R.id.adapter_grid_image_item_right_image, convertView.findViewById(R.id.adapter_grid_image_item_right_image));

                // check icons
                convertView.setTag(R.id.adapter_left_icon_checked, convertView.findViewById(R.id.adapter_left_icon_checked));
                convertView.setTag(R.id.adapter_grid_image_item_right_icon, convertView.findViewById(R.id.adapter_grid_image_item_right_icon));
            }

            FileBase muserImage = selectedImage;
            // The access_key of the selected image. A cell shows its check icon only when its
            // image has the same key.
            String selfInsertedActivityKey = muserImage != null && StringUtil.isNotNull(muserImage.access_key) ? muserImage.access_key : "";

            //Grid View내 아이템을 2개씩 뿌려줌
            NetworkImageView imageView = null;
            ImageInfo info = null;
            String openActivityKey = null;
            // Row n shows images 2n and 2n + 1. Example: row 3 shows images 6 and 7.
            int dataPosition = position * 2;

            // left image
            info = getItem(dataPosition);
            FrameLayout leftFrame = (FrameLayout) convertView.getTag(R.id.adapter_left_frame);
            imageView = (NetworkImageView) convertView.getTag(R.id.adapter_left_image);
            ImageView imageCheck = (ImageView) convertView.getTag(R.id.adapter_left_icon_checked);

            if (info != null) {
                // The ImageInfo is stored on the image view so that onClick can read the tapped
                // image from the tag.
                imageView.setTag(info);
                imageView.setOnClickListener(this);
                imageView.setImageUrl(info.getOriginalImageUrl(), displayOptions);
                leftFrame.setVisibility(View.VISIBLE);
            } else {
                // A recycled row drops its old tag and listener, so a tap on an empty slot selects
                // nothing.
                imageView.setTag(null);
                imageView.setOnClickListener(null);
                imageView.setImageUrl(null);
                // INVISIBLE rather than GONE keeps the empty slot's space, so a lone image in the
                // last row keeps its half-row width.
                leftFrame.setVisibility(View.INVISIBLE);
            }

            openActivityKey = info != null ? info.access_key : null;
            // Every row is redrawn by notifyDataSetChanged, so only the cell whose key matches the
            // selection shows the check.
            if (StringUtil.isNotNull(selfInsertedActivityKey) && openActivityKey != null && selfInsertedActivityKey.equals(openActivityKey)) {
                imageCheck.setVisibility(View.VISIBLE);
            } else {
                imageCheck.setVisibility(View.GONE);
            }

            // right image
            dataPosition = (position * 2) + 1;
            info = getItem(dataPosition);

            FrameLayout rightFrame = (FrameLayout) convertView.getTag(R.id.adapter_grid_image_item_right_frame);
            imageView = (NetworkImageView) convertView.getTag(R.id.adapter_grid_image_item_right_image);
            imageCheck = (ImageView) convertView.getTag(R.id.adapter_grid_image_item_right_icon);
            if (info != null) {
                imageView.setTag(info);
                imageView.setOnClickListener(this);
                imageView.setImageUrl(info.getOriginalImageUrl(), displayOptions);
                rightFrame.setVisibility(View.VISIBLE);
            } else {
                imageView.setTag(null);
                imageView.setOnClickListener(null);
                imageView.setImageUrl(null);
                rightFrame.setVisibility(View.INVISIBLE);
            }

            openActivityKey = info != null ? info.access_key : null;
            if (StringUtil.isNotNull(selfInsertedActivityKey) && openActivityKey != null && selfInsertedActivityKey.equals(openActivityKey)) {
                imageCheck.setVisibility(View.VISIBLE);
            } else {
                imageCheck.setVisibility(View.GONE);
            }

            return convertView;
        }

        @Override
        public void onClick(View v) {
            if (v == null) {
                return;
            }

            Object tag = v.getTag();
            if (tag != null) {
                selectedImage = (ImageInfo) tag;
                notifyDataSetChanged();
            }
        }
    }

}
