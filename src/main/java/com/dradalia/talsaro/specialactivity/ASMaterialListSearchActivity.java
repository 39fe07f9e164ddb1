/*
 * Lets the user type a material search keyword, shows matching past keywords from a local history
 * table, and returns the chosen keyword to the caller in the "keyword" result extra. Each edit
 * runs afterTextChanged, which calls refreshHistory to reload the shared keywords list from
 * searchDb for the current text; updateUI_list then pushes that list into the adapter and switches
 * between the guide and the list. A search can be started from the search icon, the keyboard
 * action or a tapped history row. Each records the keyword, keeps the table near maxHistorySize
 * and finishes. The nested adapter adds a trailing clear-all row and per-row delete buttons that
 * change both the list and the table.
 */
package com.dradalia.talsaro.specialactivity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dradalia.talsaro.BaseActivity;
import com.dradalia.talsaro.R;
import com.dradalia.talsaro.manager.InfoManager;
import com.dradalia.talsaro.popup.PopupHelper;
import com.dradalia.talsaro.util.DbHelper;
import com.dradalia.talsaro.util.StringUtil;

import java.util.ArrayList;

public class ASMaterialListSearchActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {


    /**
     * Read only in afterTextChanged, where it sets canSearch.
     */
    private int minKeywordLength = 1;
    /**
     * Checked right after an insert: if the re-read history has more than 10 entries,
     * TblMaterialSearch_deleteLast is called once, so 11 entries become one deletion.
     */
    private int maxHistorySize = 10;
    @BindView(R.id.btnBack)
    public Button btnBack;
    @BindView(R.id.edtSearch)
    public EditText edtSearch;
    @BindView(R.id.layout_guide)
    public LinearLayout layoutGuide;
    @BindView(R.id.imgDelete)
    public ImageView imgDelete;
    @BindView(R.id.listView)
    public ListView listView;
    @BindView(R.id.imgSearch)
    public ImageView imgSearch;
    private DbHelper searchDb;
    private SearchHistoryAdapter historyAdapter;

    /**
     * The adapter holds this same list object through setData, so its clear and remove calls also
     * change this list. It is saved under "mKeywords".
     */
    private ArrayList<String> keywords = new ArrayList<String>();
    /**
     * Set when a blank search is submitted. A later back press then returns RESULT_OK with an
     * empty "keyword" extra instead of no result.
     */
    private boolean emptySearchAttempted;

    /**
     * Returns the trimmed field text, so "  cat " gives "cat". Returns an empty string while
     * edtSearch is unbound.
     */
    private String getKeyword() {
        String ret = "";
        if (edtSearch != null) {
            ret = edtSearch.getText().toString().trim();
        }
        return ret;
    }

    @Override
    @OnClick
    public void onClick(View v) {
        // Ignores taps while the screen is closing or a progress popup is up, so a search cannot
        // be handled twice.
        if (isFinishing() || PopupHelper.isProgressShowing(mProgress)) {
            return;
        }
        if (v == btnBack) {
            if (emptySearchAttempted) {
                Intent it = new Intent();
                it.putExtra("keyword", "");
                setResult(Activity.RESULT_OK, it);
            }
            finish();
        } else if (v == imgDelete) {
            edtSearch.setText("");
        } else if (v == imgSearch) {
            String keyword = getKeyword();
            if (StringUtil.isNotNull(keyword)) {
                // The insert comes before the size check so the new keyword counts toward
                // maxHistorySize.
                searchDb.TblMaterialSearch_updateInsert(keyword);
                ArrayList<String> list = searchDb.TblMaterialSearch_getHistoryList("");
                if (list != null && list.size() > maxHistorySize) {
                    searchDb.TblMaterialSearch_deleteLast();
                }
                Intent it = new Intent();
                it.putExtra("keyword", keyword);
                setResult(Activity.RESULT_OK, it);
                finish();
            } else {
                // A blank submission leaves the screen open and only marks the attempt for the
                // back button.
                PopupHelper.showToast(this, 2131821407, 2);
                emptySearchAttempted = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // searchDb must exist before the adapter is built and before any setText below, because
        // setText fires the watcher, which queries the table.
        searchDb = DbHelper.get();
        setContentView(2131558486);
        ButterKnife.bind(this);

        btnBack.setBackgroundResource(2131230972);

        edtSearch.addTextChangedListener(textWatcher);
        // Any editor action, whatever its actionId, is treated as a tap on the search icon.
        edtSearch.setOnEditorActionListener(new EditText.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                onClick(imgSearch);
                return true;
            }
        });
        layoutGuide.setVisibility(View.VISIBLE);
        historyAdapter = new SearchHistoryAdapter(this, listView, searchDb);
        listView.setAdapter(historyAdapter);
        listView.setOnItemClickListener(this);

        // Parent accounts are turned away after the views are bound; the return skips restoring
        // the text.
        if (InfoManager.amIParent()) {
            PopupHelper.showToast(this, getString(2131820944), 2);
            finish();
            return;
        }
        if (savedInstanceState == null) {
            // On a fresh start the launching intent supplies the text, a null extra becomes empty,
            // and the cursor is placed at the end.
            String keyword = getIntent().getStringExtra("keyword");
            if (StringUtil.isNull(keyword)) {
                keyword = "";
            }
            if (edtSearch != null) {
                edtSearch.setText(keyword);
                edtSearch.setSelection(keyword.length());
            }
        } else {
            // On restore, setText runs first and its watcher refills the old list. The saved list
            // then replaces keywords, and updateUI_list points the adapter at that new object.
            String keyword = savedInstanceState.getString("keyword");
            if (StringUtil.isNotNull(keyword)) {
                edtSearch.setText(keyword);
            }
            if (savedInstanceState.containsKey("mKeywords")) {
                keywords = savedInstanceState.getStringArrayList("mKeywords");
            }
            updateUI_list();
        }
    }

    @Override
    protected void onDestroy() {
        PopupHelper.cancelProgress(mProgress);
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The trailing clear-all row has no item, so getItem returns null there and the tap does
        // nothing.
        String keyword = historyAdapter.getItem(position);
        if (StringUtil.isNotNull(keyword)) {
            edtSearch.setText(keyword);
            onClick(imgSearch);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (keywords != null) {
            outState.putStringArrayList("mKeywords", keywords);
        }
        // Only non-blank text is saved, matching the isNotNull check on restore.
        if (edtSearch != null) {
            String keyword = getKeyword();
            if (StringUtil.isNotNull(keyword)) {
                outState.putString("keyword", keyword);
            }
        }
        super.onSaveInstanceState(outState);
    }

    private void refreshHistory(String keyword) {
        // Clears and refills in place, so the adapter keeps pointing at the same list object.
        keywords.clear();
        ArrayList<String> arrayList = searchDb.TblMaterialSearch_getHistoryList(keyword);
        if (arrayList != null && !arrayList.isEmpty()) {
            keywords.addAll(arrayList);
        }
        updateUI_list();
    }

    /**
     * Public because the adapter calls it after deleting rows. An empty or null list shows the
     * guide and hides the list; otherwise it is the reverse.
     */
    public void updateUI_list() {
        if (keywords != null) {
            historyAdapter.setData(keywords);
            historyAdapter.notifyDataSetChanged();
        }
        if (keywords == null || keywords.size() < 1) {
            layoutGuide.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            layoutGuide.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String keyword = getKeyword();
            int keywordlen = keyword.length();
            // Runs on every change, so the history is queried again for each keystroke.
            refreshHistory(keyword);

            boolean canSearch = keywordlen >= minKeywordLength;
            if (canSearch) {
                imgSearch.setImageResource(2131230977);
            } else {
                imgSearch.setImageResource(2131230977);
            }

            // The delete icon changes image depending on whether there is any text to clear.
            if (keywordlen > 0) {
                imgDelete.setImageResource(2131231138);
            } else {
                imgDelete.setImageResource(2131231139);
            }
        }
    };

    /**
     * Keyword rows (view type 1) come first. One clear-all row (view type 0) follows when there is
     * at least one keyword.
     */
    private static class SearchHistoryAdapter extends BaseAdapter {
        private ArrayList<String> items;
        private ASMaterialListSearchActivity owner;
        private DbHelper database;

        public SearchHistoryAdapter(ASMaterialListSearchActivity parent, ListView listView, DbHelper db) {
            super();
            owner = parent;
            database = db;
        }

        @Override
        public int getCount() {
            int count = 0;
            if (items != null) {
                count = items.size();
                // one extra row at the end for the clear-all button
                if (count > 0) {
                    // For example, 3 keywords give 4 rows. No keywords give 0 rows, so a clear-all
                    // row never shows alone.
                    count++;
                }
            }
            return count;
        }

        @Override
        public String getItem(int position) {
            // Positions at or past the item count, meaning the clear-all row, return null.
            return (items != null && position < items.size()) ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types keep recycled rows matched to the right layout.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            if (items != null && position < items.size()) {
                return 1;
            }
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            int viewType = getItemViewType(position);

            if (viewType == 0) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(owner).inflate(2131558780, null);
                    // Child views are cached as tags keyed by their ids, so recycled rows skip
                    // findViewById.
                    convertView.setTag(R.id.btnClear, convertView.findViewById(R.id.btnClear));
                }

                TextView button = (TextView) convertView.getTag(R.id.btnClear);
                // The listener is set again on every bind, because the row view may be reused.
                button.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        PopupHelper.showDialog(owner, "",
                                owner.getString(2131821085),
                                owner.getString(2131821185), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (items != null) {
                                            // Clears the shared list, which also empties the
                                            // activity's keywords. The table is then emptied, and
                                            // updateUI_list shows the guide.
                                            items.clear();
                                            notifyDataSetChanged();
                                        }
                                        if (database != null) {
                                            database.TblMaterialSearch_deleteAll();
                                        }
                                        owner.updateUI_list();
                                    }
                                }, owner.getString(2131820989), new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                    }
                                });
                    }
                });
            } else {
                if (convertView == null) {
                    convertView = LayoutInflater.from(owner).inflate(2131558779, null);
                    convertView.setTag(R.id.keyword, convertView.findViewById(R.id.keyword));
                    convertView.setTag(R.id.imgDelete, convertView.findViewById(R.id.imgDelete));
                }
                String keyword = getItem(position);
                TextView textView = (TextView) convertView.getTag(R.id.keyword);
                if (keyword != null) {
                    textView.setText(keyword);
                }

                ImageView imgRemove = (ImageView) convertView.getTag(R.id.imgDelete);
                // The position is captured when the row is bound. updateUI_list calls
                // notifyDataSetChanged, which rebinds rows with new positions after each removal.
                imgRemove.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        String keyword = "";
                        // The bounds check guards against a stale position. The removed string is
                        // also gone from the activity's keywords, since the list is shared.
                        if (position < items.size()) {
                            keyword = items.remove(position);
                        }
                        if (StringUtil.isNotNull(keyword)) {
                            database.TblMaterialSearch_delete(keyword);
                        }
                        owner.updateUI_list();
                    }
                });
            }
            return convertView;
        }

        public void setData(ArrayList<String> keywords) {
            // Stores the reference without copying it, which is what makes the list shared with
            // the activity.
            items = keywords;
        }

    }
}
