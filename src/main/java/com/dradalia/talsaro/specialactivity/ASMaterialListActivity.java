/*
 * Shows a paged list of one program's materials fetched from the API, lets the user filter it by a
 * keyword chosen in ASMaterialListSearchActivity, and lets the user pick one item to return.
 * applySearchKeyword resets paging and loads the first page. The scroll listener fetches further
 * pages when the list is idle at its end, and each success appends to the materials list that the
 * adapter reads directly. Tapping an item opens a dialog whose save button finishes the activity
 * with that item as JSON in the result. Parents get a toast, and the screen closes before anything
 * loads.
 */
package com.dradalia.talsaro.specialactivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.MyApp;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.api.ApiCallback;
import com.dradalia.talsaro.api.ApiResponse;
import com.dradalia.talsaro.network.model.afterschool.MaterialList;
import com.dradalia.talsaro.network.model.afterschool.MaterialModel;
import com.dradalia.talsaro.network.model.common.CommonClass;
import com.dradalia.talsaro.network.model.common.FileInfo;
import com.dradalia.talsaro.network.model.common.ImageInfo;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.util.StringUtil;
import com.dradalia.talsaro.widget.ThemedDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class ASMaterialListActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    @BindView(R.id.btnBack)
    public Button btnBack;
    @BindView(R.id.btnAction)
    public Button btnAction;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.lblTitle)
    public TextView lblTitle;
    @BindView(R.id.lblSearch)
    public TextView lblSearch;
    @BindView(R.id.imgDelete)
    public ImageView imgDelete;

    @BindView(R.id.layoutSearch)
    public LinearLayout layoutSearch;
    @BindView(R.id.layoutGuide)
    public LinearLayout layoutGuide;
    @BindView(R.id.listView)
    public ListView listView;
    @BindView(R.id.mProgressWaitAction)
    public ProgressBar mProgressWaitAction;

    /**
     * Token of the next page from the last response; null means there is no further page. It is
     * sent as the page parameter.
     */
    private String nextPageToken;
    /**
     * Token already requested by the scroll listener, so the same page is not fetched again while
     * its response is pending.
     */
    private String requestedPageToken;

    /**
     * 1 for the first page; the success callback scrolls to the top only when this is at most 1.
     */
    private int pageNumber;
    private String category;
    private String vendorName;
    private String name;
    private long programId;
    private MaterialListAdapter adapter;
    /**
     * Shared with the adapter by reference after the first updateUI_list, so clearing or appending
     * here changes what the list shows.
     */
    private ArrayList<MaterialModel> materials = new ArrayList<>();

    /**
     * Reads rows straight from the list given to setData; until then it reports zero rows and
     * getItem returns null.
     */
    private static class MaterialListAdapter
            extends BaseAdapter {
        ArrayList<MaterialModel> materials;
        private Activity context;

        @Override
        public int getCount() {
            return materials != null ? materials.size() : 0;
        }

        @Override
        public MaterialModel getItem(int position) {
            return materials != null ? materials.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click handler works from the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.list_cell_material, null);
                // Each child view is stored as a tag under its own id, so a recycled row skips
                // findViewById.
                convertView.setTag(2131363637, convertView.findViewById(2131363637));
                convertView.setTag(R.id.lblContent, convertView.findViewById(R.id.lblContent));
                convertView.setTag(R.id.lblCountFile, convertView.findViewById(R.id.lblCountFile));
                convertView.setTag(R.id.lblCountPhoto, convertView.findViewById(R.id.lblCountPhoto));
                convertView.setTag(R.id.lblCountVideo, convertView.findViewById(R.id.lblCountVideo));
            }

            final MaterialModel item = getItem(position);

            TextView lblTitle = (TextView) convertView.getTag(2131363637);
            TextView lblContent = (TextView) convertView.getTag(R.id.lblContent);
            TextView lblCountFile = (TextView) convertView.getTag(R.id.lblCountFile);
            TextView lblCountPhoto = (TextView) convertView.getTag(R.id.lblCountPhoto);
            TextView lblCountVideo = (TextView) convertView.getTag(R.id.lblCountVideo);

            if (item != null) {
                // Empty text is set explicitly so that a recycled row does not keep the previous
                // item's title or content.
                if (StringUtil.isNotNull(item.title)) {
                    lblTitle.setText(item.title);
                } else {
                    lblTitle.setText("");
                }

                if (StringUtil.isNotNull(item.content)) {
                    lblContent.setText(item.content);
                } else {
                    lblContent.setText("");
                }

                if (item.files != null && !item.files.isEmpty()) {
                    lblCountFile.setText(Integer.toString(item.files.size()));
                    lblCountFile.setVisibility(View.VISIBLE);
                } else {
                    lblCountFile.setVisibility(View.GONE);
                }

                if (item.images != null && !item.images.isEmpty()) {
                    lblCountPhoto.setText(Integer.toString(item.images.size()));
                    lblCountPhoto.setVisibility(View.VISIBLE);
                } else {
                    lblCountPhoto.setVisibility(View.GONE);
                }

                // A video is a single object, so its count is always shown as 1.
                if (item.video != null) {
                    lblCountVideo.setText(Integer.toString(1));
                    lblCountVideo.setVisibility(View.VISIBLE);
                } else {
                    lblCountVideo.setVisibility(View.GONE);
                }
            }

            return convertView;
        }

        public void setData(ArrayList<MaterialModel> materials) {
            this.materials = materials;
        }

        public MaterialListAdapter(Activity c, ListView listView) {
            context = c;
        }
    }

    private String getSearchKeyword() {
        // The search label doubles as the stored keyword; it is trimmed, so surrounding spaces are
        // not sent as part of q.
        return lblSearch != null ? lblSearch.getText().toString().trim() : "";
    }

    private void applySearchKeyword(String keyword) {
        updateSearchBar(keyword);

        // Resetting both tokens makes the next request omit the page parameter, and lets the
        // scroll listener ask for any later token again.
        pageNumber = 1;
        requestedPageToken = null;
        nextPageToken = null;
        api_as_material_list();
    }

    private void updateSearchBar(String keyword) {
        if (StringUtil.isNotNull(keyword)) {
            btnAction.setVisibility(View.GONE);
            layoutSearch.setVisibility(View.VISIBLE);
            lblSearch.setText(keyword);
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            btnAction.setVisibility(View.VISIBLE);
            layoutSearch.setVisibility(View.GONE);
            lblSearch.setText("");
            imgDelete.setVisibility(View.GONE);
        }
    }

    private void updateUI_list() {
        if (materials != null) {
            adapter.setData(materials);
            adapter.notifyDataSetChanged();
        }

        // With rows present the list is shown. With none, an unfiltered load shows a toast and
        // keeps the empty list visible, while a filtered load shows the guide layout instead.
        if (materials != null && materials.size() >= 1) {

            listView.setVisibility(View.VISIBLE);
            layoutGuide.setVisibility(View.GONE);

        } else {
            if (StringUtil.isNull(getSearchKeyword())) {
                PopupHelper.showToast(this, this.getString(R.string.toastMsg_listresult_empty), 2);
                listView.setVisibility(View.VISIBLE);
                layoutGuide.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.GONE);
                layoutGuide.setVisibility(View.VISIBLE);
            }
        }
    }

    public void api_as_material_list() {
        query_popup();

        String strQuery = getSearchKeyword();

        HashMap<String, String> params = new HashMap<>();

        // The keyword is sent as q on every page, even when it is empty, while page is added only
        // after a response has supplied a next token.
        if (nextPageToken != null) {
            params.put("page", nextPageToken);
        }

        params.put("q", strQuery);

        Call<MaterialList> call_items = MyApp.mApiService.course_program_material_list(programId, params);

        call_items.enqueue(new ApiCallback<MaterialList>(this) {
            @Override
            public boolean onSuccess(MaterialList response, Response<MaterialList> origin,
                                     Call<MaterialList> call) {
                // Captured before rows are added, so a later page can scroll back to where the
                // user was.
                int position = listView.getLastVisiblePosition();

                nextPageToken = response.next;

                // A response without a previous link is treated as the first page, so earlier rows
                // are discarded instead of being kept before the new ones.
                if (response.previous == null) {
                    materials.clear();
                    adapter.notifyDataSetInvalidated();
                }

                for (MaterialModel data : response.results) {
                    materials.add(data);
                }

                updateUI_list();                                               //page fresh

                // Example: on page 3 with row 19 last visible before the append, the list scrolls
                // to 19; on page 1 it goes to the top.
                listView.smoothScrollToPosition(pageNumber <= 1 ? 0 : position);

                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }

            @Override
            public boolean onFailure(ApiResponse<MaterialList> origin) {
                if (mProgress != null)
                    PopupHelper.closeProgress(mProgress);

                return false;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search leaves the current list and keyword unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch(requestCode) {
            case 1: {
                String prevKeyword = getSearchKeyword();
                String searchKeyword = data.getStringExtra("keyword");

                // Reloads only when the returned keyword differs from the trimmed one on screen,
                // so confirming the same keyword costs no request.
                if (!prevKeyword.equals(searchKeyword)) {
                    applySearchKeyword(searchKeyword);
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // Clicks are dropped while the progress popup is showing or the activity is closing.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
            return;
        }

        if (v == btnBack) {
            finish();
        } else if (v == btnCancel) {
            // Clears the keyword and reloads the unfiltered first page.
            applySearchKeyword("");
        } else if (v == imgDelete) {
            // The delete icon opens the search screen with an empty keyword, while the label and
            // the add button open it with the current one.
            Intent intent = new Intent(this, ASMaterialListSearchActivity.class);
            intent.putExtra("keyword", "");
            startActivityForResult(intent, 1);
        } else if (v == lblSearch || v == btnAction) {
            Intent intent = new Intent(this, ASMaterialListSearchActivity.class);
            intent.putExtra("keyword", getSearchKeyword());
            startActivityForResult(intent, 1);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_as_material_list);
        ButterKnife.bind(this);

        lblTitle.setText(StringUtil.toCapWords(R.string.lblMaterialList));
        btnBack.setBackgroundResource(R.drawable.selector_back_page);
        btnAction.setBackgroundResource(R.drawable.actionbar_btn_add);
        btnAction.setVisibility(View.VISIBLE);

        layoutGuide.setVisibility(View.VISIBLE);
        imgDelete.setVisibility(View.GONE);

        adapter = new MaterialListAdapter(this, listView);
        listView.setAdapter(adapter);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (view == null || !view.isShown()) {
                    return;
                }

                // Only an idle list is checked, so a fling leads to at most one check, when it
                // stops.
                boolean loadMore = scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
                if (loadMore) {
                    int lastInScreen = view.getLastVisiblePosition();
                    int totalSize = (adapter != null) ? adapter.getCount() : 0; // If the adapter is not null, the size of list on page.
                    // Converts the last visible index to a count: with 20 rows and index 19
                    // visible, 20 >= 20 and the next page is requested.
                    lastInScreen++;
                    if ((lastInScreen >= totalSize)) {
                        // A null token means there are no more pages; a token equal to the
                        // requested one means that page was already asked for.
                        if (nextPageToken != null && !nextPageToken.equals(requestedPageToken)) {
                            requestedPageToken = nextPageToken;
                            pageNumber++;
                            //Load more list items:
                            api_as_material_list();
                        }
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        listView.setOnItemClickListener(this);

        // Runs after the list is wired up, so parents are turned away before the extras are read
        // or any request is made.
        if (InfoManager.amIParent()) {
            PopupHelper.showToast(this, getString(R.string.onlyTeacher), 2);
            finish();
            return;
        }

        Intent intent = getIntent();
        // A missing programId becomes 0 and is still sent in the request.
        programId = intent.getLongExtra("programId", 0);
        category = intent.getStringExtra("category");
        vendorName = intent.getStringExtra("vendor_name");
        name = intent.getStringExtra("name");

        // Shows the add button, hides the search bar and starts the first unfiltered load.
        applySearchKeyword("");
    }

    @Override
    protected void onDestroy() {
        PopupHelper.cancelProgress(mProgress);

        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        final MaterialModel material = adapter.getItem(position);
        if (material == null) {
            return;
        }

        showMaterialDialog(material);
    }

    private void showMaterialDialog(final MaterialModel model) {
        if (model == null) {
            return;
        }

        // String concatenation turns a missing extra into the text null; for example, with
        // category A, vendor B and no name, the title is [A] B null.
        String title = "[" + category + "] " + vendorName + " " + name;

        View dialogView = View.inflate(this, R.layout.dialog_as_material_item, null);
        AlertDialog.Builder builderEditDialog = new ThemedDialogBuilder(this);
        builderEditDialog.setTitle(title);
        builderEditDialog.setView(dialogView);

        builderEditDialog.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Save finishes the activity with RESULT_OK and the whole model serialized to JSON under
        // jsonMaterialModel; cancel only closes the dialog.
        builderEditDialog.setPositiveButton(R.string.save, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent();

                intent.putExtra("jsonMaterialModel", CommonClass.toJson(model));
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        AlertDialog editDialog = builderEditDialog.create();

        editDialog.setCancelable(true);
        // The back key closes the dialog, but a touch outside it does not.
        editDialog.setCanceledOnTouchOutside(false);
        editDialog.show();

        TextView lblTitle = (TextView) dialogView.findViewById(2131363637);
        TextView lblContent = (TextView) dialogView.findViewById(R.id.lblContent);
        LinearLayout layoutMedia = (LinearLayout) dialogView.findViewById(R.id.layoutMedia);
        TextView lblCountFile = (TextView) dialogView.findViewById(R.id.lblCountFile);
        TextView lblCountPhoto = (TextView) dialogView.findViewById(R.id.lblCountPhoto);
        TextView lblCountVideo = (TextView) dialogView.findViewById(R.id.lblCountVideo);

        // Unlike the list rows, a missing title or content here leaves the layout's default text
        // in place.
        if (StringUtil.isNotNull(model.title)) {
            lblTitle.setText(model.title);
        }

        if (StringUtil.isNotNull(model.content)) {
            lblContent.setText(model.content);
        }

        // Set when any of files, images or video is present; otherwise the whole media row is
        // hidden.
        boolean isMedia = false;

        if (model.files != null && !model.files.isEmpty()) {
            lblCountFile.setText(Integer.toString(model.files.size()));
            lblCountFile.setVisibility(View.VISIBLE);
            isMedia = true;
        } else {
            lblCountFile.setVisibility(View.GONE);
        }

        if (model.images != null && !model.images.isEmpty()) {
            lblCountPhoto.setText(Integer.toString(model.images.size()));
            lblCountPhoto.setVisibility(View.VISIBLE);
            isMedia = true;
        } else {
            lblCountPhoto.setVisibility(View.GONE);
        }

        if (model.video != null) {
            lblCountVideo.setText(Integer.toString(1));
            lblCountVideo.setVisibility(View.VISIBLE);
            isMedia = true;
        } else {
            lblCountVideo.setVisibility(View.GONE);
        }

        if (isMedia) {
            layoutMedia.setVisibility(View.VISIBLE);
        } else {
            layoutMedia.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Stores the four intent values under keys of its own, which differ from the intent extra
        // names.
        outState.putLong("mProgramId", programId);
        outState.putString("mCategory", category);
        outState.putString("mVendor_name", vendorName);
        outState.putString("mName", name);

        super.onSaveInstanceState(outState);
    }
}
