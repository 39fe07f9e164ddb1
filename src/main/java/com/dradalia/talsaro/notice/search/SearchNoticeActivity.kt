/*
 * Runs a notice search screen in which a text field drives the view model's search and the results
 * appear in a paged list, with a recent-search panel shown while the field has focus. The keyboard
 * search action and pull-to-refresh both call viewModel.onSearch(). The view model replies through
 * events that uiEventCollect handles: swapping results, refreshing the loading footer, toggling
 * the recent-search panel or opening a notice. SearchResultScrollListener pages by bumping curPage
 * and setting isLoading before each fetch, and a null next marks the last page.
 */
package com.dradalia.talsaro.notice.search

import adapter.RecentSearchAdapter
import adapter.SearchResultAdapter
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.dradalia.talsaro.DrawableRes
import com.dradalia.talsaro.StringRes
import com.dradalia.talsaro.data.FeatureFlags
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.extension.hideSoftInput
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.presentation.notice.NoticeReadActivity
import com.dradalia.talsaro.presentation.notice.search.SearchNoticeViewModel
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.ActivitySearchNoticeBinding

class SearchNoticeActivity : SearchNoticeBaseActivity() {
  override val viewModel: SearchNoticeViewModel by viewModels()

  /**
   * Built on first access. Both click listeners passed here do nothing, so in this activity a
   * notice is opened only when the view model emits MoveNoticeDetail.
   */
  val adapterSearchResult by lazy {
    SearchResultAdapter(
      NoticeModel::class.java,
      this,
      View.OnClickListener { },
      View.OnLongClickListener { false },
      searchBinding.recyclerView,
      viewModel
    )
  }

  private val recentSearchAdapter by lazy {
    RecentSearchAdapter(viewModel)
  }

  /**
   * Registered as a field initializer so it exists before the activity starts; the callback reads
   * the result code and does nothing with it.
   */
  private val noticeDetailLauncher =
    CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
      result.resultCode
    }

  /**
   * This cast holds only because bindingInflater below inflates ActivitySearchNoticeBinding.
   */
  private val searchBinding get() = binding as ActivitySearchNoticeBinding

  override val bindingInflater: (LayoutInflater) -> ActivitySearchNoticeBinding
    get() = ActivitySearchNoticeBinding::inflate

  /**
   * Removing the footer before adding it leaves exactly one footer at the end while more pages
   * remain; when next is null the adapter is left as it is.
   */
  private fun refreshLoadingFooter() {
    if (viewModel.next != null) {
      adapterSearchResult.removeLoadingFooter()
      adapterSearchResult.addLoadingFooter()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(searchBinding.root)

    searchBinding.viewModel = viewModel
    searchBinding.recyclerView.layoutManager = WrapLinearLayoutManager(this)
    searchBinding.rvRecentSearch.layoutManager = LinearLayoutManager(this)
    val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
    getCompatDrawable(DrawableRes.line_divider_gray2)?.let { dividerItemDecoration.setDrawable(it) }
    searchBinding.recyclerView.addItemDecoration(dividerItemDecoration)

    searchBinding.rvRecentSearch.adapter = recentSearchAdapter
    searchBinding.recyclerView.adapter = adapterSearchResult
    searchBinding.recyclerView.setHasFixedSize(true)

    searchBinding.apply {
      // Returning true consumes the search action; any other action returns false so default
      // handling still runs.
      etSearch.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          this@SearchNoticeActivity.viewModel.onSearch()
          return@setOnEditorActionListener true
        }
        return@setOnEditorActionListener false
      }

      // Gaining focus shows the recent-search panel and hides results. Losing focus hides the
      // panel, and updateSearchVisibility(false) calls clearFocus again, which is already a no-op,
      // so this recurses at most once.
      etSearch.setOnFocusChangeListener { view, isFocus ->
            updateSearchVisibility(isFocus)
        if (isFocus) {
          refreshLayout.setVisibleIf(false)
          tvResultEmpty.setVisibleIf(false)
          etSearch.showSoftInput()
        } else {
          etSearch.hideSoftInput()
        }
      }

      // Returns false so scrolling still works, while any touch-down also hides the keyboard.
      nestedScrollView.setOnTouchListener { v, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
          etSearch.hideSoftInput()
        }
        false
      }

      recyclerView.addOnScrollListener(
        SearchResultScrollListener(searchBinding.recyclerView.layoutManager as WrapLinearLayoutManager)
      )

      // Both views consume every touch so it does not pass through to the views beneath them.
      tvEmpty.setOnTouchListener { v, event -> true }
      rlRecentBottom.setOnTouchListener { v, event -> true }

      refreshLayout.setOnRefreshListener {
        // The spinner is cleared at once and the current query is searched again.
        refreshLayout.isRefreshing = false
        this@SearchNoticeActivity.viewModel.onSearch()
      }
    }

    viewModel.listRecentSearch.observe(this) {
      recentSearchAdapter.notifyDataSetChanged()
    }

    viewModel.getRecentSearchList()
    // The default of true means saving recent searches is on unless the preference was turned off.
    viewModel.setRecentSearchOnOff(
      KidsPreferences.getInstance()
        .getBoolean("notice_search_save_onoff", true)
    )

    setTiaraPageInfo("searchNotice", "notice")

    // Requesting focus fires the focus listener, so the screen opens with the recent-search panel
    // and the keyboard showing.
    searchBinding.etSearch.requestFocus()
  }

  // Always locks to portrait, whatever orientation is requested.
  override fun setRequestedOrientation(requestedOrientation: Int) {
    // An IllegalStateException from the platform is swallowed and the orientation request is
    // dropped.
    try {
      super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    } catch (e: IllegalStateException) {
    }
  }

  private fun hideKeyboard() {
    searchBinding.etSearch.clearFocus()
    searchBinding.etSearch.hideSoftInput()
  }

  /**
   * When saving is on and there are, say, three recent entries, tvEmpty is hidden and tvAllDelete
   * and the list are shown. When saving is off, tvEmpty always shows, so the list stays hidden. A
   * false argument hides everything and drops focus and the keyboard.
   */
  private fun updateSearchVisibility(isSearch: Boolean) {
    searchBinding.apply {
      nestedScrollView.setVisibleIf(isSearch)
      rlRecentBottom.setVisibleIf(isSearch)
      if (isSearch) {
        if (this@SearchNoticeActivity.viewModel.isSearchSave.value == true) {
          tvEmpty.setVisibleIf(this@SearchNoticeActivity.viewModel.listRecentSearch.value.isNullOrEmpty())
          tvAllDelete.setVisibleIf(!this@SearchNoticeActivity.viewModel.listRecentSearch.value.isNullOrEmpty())
        } else {
          tvEmpty.visibility = View.VISIBLE
          tvAllDelete.visibility = View.GONE
        }
        rvRecentSearch.setVisibleIf(tvEmpty.visibility == View.GONE)
      } else {
        rvRecentSearch.visibility = View.GONE
        tvEmpty.visibility = View.GONE
        tvAllDelete.visibility = View.GONE
        hideKeyboard()
      }
    }
  }

  /**
   * isLoading stays true until the view model resets it, which stops the listener from requesting
   * another page meanwhile. getTotalPageCount reports the current page, not a real total.
   */
  private inner class SearchResultScrollListener(layoutManager: WrapLinearLayoutManager) :
    com.dradalia.talsaro.PaginationScrollListener(layoutManager) {

    override fun loadNextPage() {
      viewModel.curPage += 1
      viewModel.isLoading = true
      viewModel.getSearchResultList()
    }

    override fun getTotalPageCount(): Int = viewModel.curPage

    override fun isLastPage(): Boolean = viewModel.next == null

    override fun isLoading(): Boolean = viewModel.isLoading
  }

  /**
   * A parent with no selected child gets a toast and nothing opens; a non-parent sends -2 as the
   * child id. With the flag on, the ids of the loaded results, the next cursor and the query go
   * along too, but only if at least one result has an id.
   */
  private fun openNoticeDetail(model: NoticeModel) {
    val myChild: ChildModel = InfoManager.getSelectedChild()
    val childId = if (InfoManager.amIParent()) {
      if (myChild.isEmpty()) {
        showToast(StringRes.no_baby_data, 3)
        return
      }
      myChild.id.toLong()
    } else -2L

    val intent = Intent(this, NoticeReadActivity::class.java).apply {
      putExtra("wr_id", model.id)

      if (FeatureFlags.NAVIGATION_DETAIL_READ_VIEW) {
        putExtra("child_id", childId)
        putExtra("class_id", InfoManager.getMyClassNo())

        if (model.isSurveyNotice) {
          putExtra("isSurveyNotice", true)
        }

        val idList = viewModel.listSearchResult.mapNotNull { it.getId() }
        if (idList.isNotEmpty()) {
          putExtra("contentIdList", idList.toLongArray())
          putExtra("next", viewModel.next)
          putExtra("searchContents", viewModel.searchContents.value ?: "")
        }
      }
    }
    noticeDetailLauncher.launch(intent)
  }

  /**
   * Suspends for as long as the event flow is collected, handling each event in order.
   */
  override suspend fun uiEventCollect() {
    viewModel.uiEvent.collect { uiEvent ->
      when (uiEvent) {
        is SearchNoticeViewModel.Back -> {
          onBackPressed()
        }

        is SearchNoticeViewModel.UpdateUIRecentSearch -> {
          updateSearchVisibility(uiEvent.isShow)
          if (uiEvent.isShow) {
            searchBinding.refreshLayout.setVisibleIf(false)
            searchBinding.tvResultEmpty.setVisibleIf(false)
          }
        }

        is SearchNoticeViewModel.ResultsLoaded -> {
          refreshLoadingFooter()
        }

        is SearchNoticeViewModel.MoveNoticeDetail -> {
          uiEvent.model?.let { openNoticeDetail(it) }
        }

        is SearchNoticeViewModel.SwapSearchResult -> {
          // A null or empty list shows tvResultEmpty and hides the refresh layout. A non-empty
          // list with saving on also scrolls the nested scroll view back to the top.
          searchBinding.tvResultEmpty.setVisibleIf(uiEvent.list.isNullOrEmpty())
          searchBinding.refreshLayout.setVisibleIf(!uiEvent.list.isNullOrEmpty())

          adapterSearchResult.swap(uiEvent.list)
          if (viewModel.isSearchSave.value == true && !uiEvent.list.isNullOrEmpty()) {
            searchBinding.nestedScrollView.scrollTo(0, 0)
          }
        }
      }
    }
  }
}
