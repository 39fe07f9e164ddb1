/*
 * Shows a keyword search screen backed by a search-history table reached through DbHelper. Typing
 * reloads matching history into the shared keywords list, and updateUIList copies it into the
 * adapter and swaps between the list and a guide view. The adapter's delete and clear-all actions
 * change the same list and table directly. Submitting a non-blank keyword records it, caps the
 * history, returns the keyword as the activity result and finishes. The typed keyword and the list
 * are kept across recreation through the saved-state bundle.
 */
package com.dradalia.talsaro.presentation.education

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import app.databinding.EduProgLessonSearchBinding

import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.DbHelper

class ASMaterialListSearchActivity : TemplateAppCompatActivity(), View.OnClickListener,
    AdapterView.OnItemClickListener {
    private lateinit var binding: EduProgLessonSearchBinding

    var imgDelete: ImageView? = null
    var edtSearch: EditText? = null

    /**
     * Set only when the user submits a blank keyword; the home button then returns an empty
     * keyword result instead of none.
     */
    private var emptySearchTried = false

    /**
     * History shown on screen, shared with the adapter's delete and clear-all handlers, which
     * change it in place before calling updateUIList.
     */
    val keywords: ArrayList<String> = arrayListOf()

    private val adapter = MyListAdapter()

    /**
     * Trimming drops every char up to ' ', so control chars go too, e.g. "  cat\n" becomes "cat";
     * returns "" while the field is not bound yet.
     */
    private fun getTrimmedKeyword(): String {
        if (edtSearch == null) return ""
        val csKeyword = edtSearch?.text.toString()
        return csKeyword.trim { it <= ' ' }
    }

    /**
     * Replaces the list with the table's history for the given keyword and always refreshes the
     * screen, even when nothing matches.
     */
    private fun loadHistory(keyword:String) {
        keywords.clear()
        val list = DbHelper.get().TblMaterialSearch_getHistoryList(keyword)
        if (!list.isEmpty()) {
            keywords.addAll(list)
        }
        updateUIList()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) { }
        // Runs after every edit, including setText calls made by this class, so each of those also
        // reloads history; the delete icon is bright only when the trimmed text is non-empty.
        override fun afterTextChanged(s: Editable) {
            val keyword = getTrimmedKeyword()
            val keywordLength = keyword.length
            loadHistory(keyword)
            if (keywordLength > 0) {
                imgDelete?.setImageResource(DrawableResources.close_white)
            } else {
                imgDelete?.setImageResource(DrawableResources.close_white_dim)
            }
        }
    }

    /**
     * actionId and event are ignored, so any editor action (IME action or Enter key) submits;
     * returning true consumes it.
     */
    private fun onEditorAction(thiz: ASMaterialListSearchActivity, view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        thiz.submitSearch()
        return true
    }

    /**
     * Blank input shows a toast and stays on screen. Otherwise the keyword is stored, and if the
     * history then has more than 10 entries exactly one is removed, e.g. 11 entries drop back to
     * 10, before the keyword is handed back and the screen closes.
     */
    private fun submitSearch() {
        val keyword = getTrimmedKeyword()
        if (keyword.length < 1) {
            showToast(StringResourceIds.enter_search_keyword)
            emptySearchTried = true
            return
        }

        DbHelper.get().TblMaterialSearch_updateInsert(keyword)
        val HIST_MAX = 10
        val list = DbHelper.get().TblMaterialSearch_getHistoryList("")
        if (list.size > HIST_MAX) {
            DbHelper.get().TblMaterialSearch_deleteLast()
        }

        val intent = Intent()
        intent.putExtra("keyword", keyword)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Taps are ignored while finishing or while progress is showing; clearing the field fires the
     * text watcher, which reloads history for "".
     */
    override fun onClick(view: View) {
        if (isFinishing || isProgressShowing()) {
            return
        }

        if (view === imgDelete) {
            edtSearch?.setText("")
            return
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EduProgLessonSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The search field and delete icon live in a separately inflated title view placed in the
        // toolbar, so they are looked up there rather than through the binding.
        val incToolBar =
            View.inflate(this, LayoutIds.layout_custom_title_edu_prog_lesson_search, null)
        imgDelete = incToolBar.findViewById(ViewIdConstants.imgDelete)
        edtSearch = incToolBar.findViewById(ViewIdConstants.edtSearch)
        val toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            toolbar,
            incToolBar,
            ColorResources.tool_bar_background1,
            DrawableResources.btn_title_back_xml
        )

        imgDelete?.setOnClickListener(this)

        edtSearch?.addTextChangedListener(textWatcher)

        edtSearch?.setOnEditorActionListener { view, actionId, event ->
            onEditorAction(
                this,
                view,
                actionId,
                event
            )
        }

        // The guide stays visible until updateUIList decides between guide and list.
        binding.layoutGuide.visibility = View.VISIBLE

        binding.listView.adapter = adapter
        binding.listView.onItemClickListener = this

        // This check runs after the views are wired, so the screen is set up before it closes for
        // this user.
        if (InfoManager.amIParent()) {
            showAlertToast(StringResourceIds.bad_access)
            finish()
            return
        }

        // On a fresh start the keyword comes from the launching intent; setText fires the watcher,
        // which loads history, and the cursor is then placed at the end.
        if (savedInstanceState == null) {
            val intent = intent
            val keyword = intent.getStringExtra("keyword") ?: ""

            edtSearch?.setText(keyword)
            edtSearch?.setSelection(keyword.length)
        } else {
            val keyword = savedInstanceState.getString("keyword")
            // A saved keyword is restored only if it is not blank. setText here also fires the
            // text watcher, which reloads the history before the saved list replaces it.
            if (keyword != null && keyword.trim { it <= ' ' }.length > 0) {
                edtSearch?.setText(keyword)
            }

            // A saved list overrides whatever the text watcher loaded while restoring the keyword.
            if (savedInstanceState.containsKey("mKeywords")) {
                val list = savedInstanceState.getStringArrayList("mKeywords")
                if (list != null) {
                    keywords.clear()
                    keywords.addAll(list)
                }
            }

            updateUIList()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(MenuIds.menu_as_material_list_search, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * getItem returns null for the trailing clear-all row, so tapping that row does nothing here;
     * a history entry is put in the field, which reloads history, and then submitted.
     */
    override fun onItemClick(adapterView: AdapterView<*>?, view: View, i: Int, l: Long) {
        val keyword = adapter.getItem(i)
        if (keyword == null) {
            return
        }

        if (keyword.trim { it <= ' ' }.length > 0) {
            edtSearch?.setText(keyword)
            submitSearch()
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        return super.onPrepareOptionsMenu(menu)
    }

    /**
     * Only non-empty values are saved, so after recreation a missing list or keyword falls back to
     * the intent-free path in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (!keywords.isEmpty()) {
            outState.putStringArrayList("mKeywords", keywords)
        }
        if (edtSearch != null) {
            val keyword = getTrimmedKeyword()
            if (keyword != null && keyword.trim { it <= ' ' }.length > 0) {
                outState.putString("keyword", keyword)
            }
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Home without an earlier blank submit finishes without calling setResult, so the caller gets
     * the default canceled result.
     */
    override fun selectOptionsItem(item: MenuItem): Boolean {
        if (isFinishing || isProgressShowing()) {
            return true
        }

        val menuItemId: Int = item.itemId
        when (menuItemId) {
            android.R.id.home -> {
                if (emptySearchTried) {
                    val intent = Intent()
                    intent.putExtra("keyword", "")
                    setResult(RESULT_OK, intent)
                }
                finish()
                return true
            }
            ViewIdConstants.menu_search -> {
                submitSearch()
                return true
            }
        }
        return super.selectOptionsItem(item)
    }

    /**
     * The adapter is only refreshed when the list has entries; when it is empty the list view is
     * hidden, so the adapter's old rows are not shown.
     */
    fun updateUIList() {
        if (!keywords.isEmpty()) {
            adapter.setData(keywords)
            adapter.notifyDataSetChanged()
        }
        if (keywords.isEmpty() || keywords.size < 1) {
            binding.layoutGuide.visibility = View.VISIBLE
            binding.listView.visibility = View.GONE
        } else {
            binding.layoutGuide.visibility = View.GONE
            binding.listView.visibility = View.VISIBLE
        }
    }

    /**
     * Shows one row per keyword plus a single clear-all footer row when there is at least one
     * keyword.
     */
    inner class MyListAdapter : BaseAdapter() {
        private val viewTypeCount = 2
        private val itemViewType = 1
        private val clearAllViewType = 0

        private var items = ArrayList<String>()

        /**
         * Removes by position from the activity's list, not the adapter's copy; an out-of-range
         * position yields "" and skips the table delete.
         */
        private fun onDeleteKeywordClicked(position: Int, activity: ASMaterialListSearchActivity, view: View?) {

            val removed = if (position < activity.keywords.size) activity.keywords.removeAt(position) else ""
            if (removed.trim { it <= ' ' }.length > 0) {
                DbHelper.get().TblMaterialSearch_delete(removed)
            }
            activity.updateUIList()
        }

        /**
         * Nothing is cleared unless the user confirms; then both the list and the whole table are
         * emptied.
         */
        private fun onClearAllClicked(activity: ASMaterialListSearchActivity, view: View) {
            ConfirmDialog.Builder()
                .with(activity)
                .content(StringResourceIds.clear_all_keyword_history_confirm)
                .cancel(StringResourceIds.cancel_no)
                .confirm(StringResourceIds.confirm_yes)
                .onConfirmed {
                    activity.keywords.clear()
                    DbHelper.get().TblMaterialSearch_deleteAll()
                    activity.updateUIList()
                }
                .build().show()
        }

        override fun getCount(): Int {
            val count = items.size
            // For 3 keywords this returns 4, and position 3 is the clear-all row; for none it
            // returns 0, so no footer appears.
            return if (count > 0) count + 1 else count
        }

        override fun getItem(position: Int): String? {
            return if (position < items.size) items[position] else null
        }

        /**
         * Every row reports id 0; the activity's click handling uses the position instead.
         */
        override fun getItemId(position: Int): Long {
            return 0
        }

        override fun getViewTypeCount(): Int {
            return viewTypeCount
        }

        /**
         * Positions past the keywords map to the clear-all type, matching the single extra row
         * counted in getCount.
         */
        override fun getItemViewType(position: Int): Int {
            return if (position < items.size) itemViewType else clearAllViewType
        }

        /**
         * Rows are inflated per view type, and their child views are cached as tags keyed by view
         * id so recycled rows skip findViewById. Click listeners are set again on every bind so
         * they use the row's current position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
            var rowView = convertView
            val itemType = getItemViewType(position)
            if (clearAllViewType == itemType) {
                if (rowView == null) {
                    rowView = LayoutInflater.from(this@ASMaterialListSearchActivity).inflate(
                        LayoutIds.item_as_material_search_clear,
                        parent,
                        false
                    )
                    rowView.setTag(ViewIdConstants.lblClearAll, rowView.findViewById(ViewIdConstants.lblClearAll))
                }
                val lblClearAll = rowView.getTag(ViewIdConstants.lblClearAll) as TextView
                lblClearAll.setOnClickListener { view -> onClearAllClicked(this@ASMaterialListSearchActivity, view) }
                return rowView
            }

            
            if (rowView == null) {
                val inflater = LayoutInflater.from(this@ASMaterialListSearchActivity)
                rowView = inflater.inflate(LayoutIds.item_as_material_search, parent, false)
                rowView.setTag(ViewIdConstants.lblKeyword, rowView.findViewById(ViewIdConstants.lblKeyword))
                rowView.setTag(ViewIdConstants.imgDelete, rowView.findViewById(ViewIdConstants.imgDelete))
            }

            val tmp = getItem(position)
            val lblKeyword = rowView!!.getTag(ViewIdConstants.lblKeyword) as TextView
            lblKeyword.text = tmp

            val imgDelete = rowView.getTag(ViewIdConstants.imgDelete) as ImageView
            imgDelete.setOnClickListener { view -> onDeleteKeywordClicked(position, this@ASMaterialListSearchActivity, view) }

            return rowView
        }

        /**
         * Copies the given list, so later changes to the activity's keywords are not shown until
         * the next setData and notifyDataSetChanged.
         */
        fun setData(keywords: ArrayList<String>) {
            items.clear()
            items.addAll(keywords)
        }
    }

    companion object {
    }
}
