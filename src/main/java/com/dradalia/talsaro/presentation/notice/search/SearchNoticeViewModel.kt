/*
 * Runs a notice search screen: the typed text is checked, sent page by page to the notice API, and
 * the user's recent searches are kept as a saved history. onSearch resets the paging cursors and
 * validates the text before calling getSearchResultList. That method fetches a page on a
 * coroutine, then on the main thread replaces or extends listSearchResult and sends events to the
 * view. The recent-search history lives in listRecentSearch and is written to KidsPreferences as
 * Gson JSON after every change, capped at RECENT_LIST_COUNT entries. The position-based getters
 * serve list adapters.
 */
package com.dradalia.talsaro.presentation.notice.search

import com.dradalia.talsaro.network.model.notice.NoticeList
import android.text.SpannableString

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.KidsPreferences
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.notice.search.RecentSearchModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.StringUtil

import app.date.DateHelper

import com.google.gson.reflect.TypeToken

import java.util.regex.Pattern

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.NoticeApi

class SearchNoticeViewModel(private val noticeRepository: NoticeApi) : BaseViewModel() {

    val searchContents = MutableLiveData<String>("")
    val isSearchSave = MutableLiveData<Boolean>(true)
    val listRecentSearch = MutableLiveData<ArrayList<RecentSearchModel>>(ArrayList())
    /**
     * A plain list rather than LiveData, and SwapSearchResult passes this same instance, so later
     * clears and appends change what the receiver holds.
     */
    val listSearchResult = mutableListOf<NoticeModel>()

    /**
     * Set to false after a successful page load; nothing in this class sets it to true.
     */
    var isLoading: Boolean = false

    // 최신 검색어 등록
    private fun addRecentSearch(model: RecentSearchModel) {
        val list = listRecentSearch.value ?: return
        // Removes an entry with the same text and date, so repeating a search on the same day
        // moves it to the front instead of duplicating it. The same text with an older date is
        // kept.
        list.find { it.contents == model.contents && it.date == model.date }?.let { list.remove(it) }
        // At 50 entries the oldest (last) entry is dropped before inserting at index 0, so the
        // list never grows past 50.
        if (list.size >= RECENT_LIST_COUNT) {
            list.removeLast()
        }
        listRecentSearch.value?.add(0, model)
        saveRecentSearchList()

    }

    //공지사항 검색 결과
    private fun getSearchResultModel(position: Int): NoticeModel? {
        return listSearchResult.getOrNull(position)
    }

    //최신 검색어 가져오기
    private fun getRecentSearchModel(position: Int): RecentSearchModel? {
        return listRecentSearch.value?.getOrNull(position)
    }

    // 최신 검색어 저장
    private fun saveRecentSearchList() {
        val list = listRecentSearch.value
        // A null list is stored as an empty string, which getRecentSearchList reads back as an
        // empty list.
        val listString = list?.let { Gson().toJson(it.take(RECENT_LIST_COUNT)) } ?: ""
        KidsPreferences.getInstance().putString("notice_recent_search_list", listString).apply()
    }

    // 검색어 전체 삭제
    fun allDeleteRecentSearch() {
        listRecentSearch.value = ArrayList<RecentSearchModel>()
        saveRecentSearchList()
        fireEvent(UpdateUIRecentSearch(true))
    }

    // 검색어 지우기
    fun clearSearchContents() {
        searchContents.value = ""
        fireEvent(UpdateUIRecentSearch(true))
    }

    fun getNoticeSearchDate(position: Int): String {
        return DateHelper.format(getSearchResultModel(position)?.created, R.string.dateformat_yyyyMd3)
    }

    fun getNoticeSearchTitle(position: Int): SpannableString {
        return StringUtil.makeSpannableString(getSearchResultModel(position)?.title ?: "", 1, searchContents.value?.trim())
    }

    fun getRecentContents(position: Int): String? {
        return getRecentSearchModel(position)?.contents
    }

    //최신 검색어 데이트포맷
    fun getRecentDate(position: Int): String {
        return try {
            // Compares the stored year with the current year. Entries from this year or later show
            // only month and day, and older entries keep the full stored string. Any parse failure
            // falls back to the raw stored date.
            if (DateHelper.format(getRecentSearchModel(position)?.date, "yyyy.M.d", "yyyy").toInt() >= DateHelper.getCurrentDateString("yyyy").toInt()) {
                DateHelper.format(getRecentSearchModel(position)?.date, "yyyy.M.d", "M.d")
            } else {
                getRecentSearchModel(position)?.date ?: ""
            }
        } catch (e: Exception) {
            getRecentSearchModel(position)?.date ?: ""
        }
    }

    fun getRecentItemCount(): Int {
        return listRecentSearch.value?.size ?: 0
    }

    //최신검색어
    fun getRecentSearchList() {
        val listString = KidsPreferences.getInstance().getString("notice_recent_search_list", "")
        // Assigning here replaces the list instance, so references held elsewhere to the old list
        // stop updating.
        listRecentSearch.value= if (listString.isNullOrEmpty()) { ArrayList<RecentSearchModel>() }
        else {
            Gson().fromJson(listString, RecentSearchListType().type) as ArrayList<RecentSearchModel>
        }
    }

    fun getSearchResultItemCount(): Int {
        return listSearchResult.size
    }

    var prev: String? = null
    /**
     * Paging cursor from the last response. It is sent as the "page" query value, and onSearch
     * clears it so a new search starts without a page.
     */
    var next: String? = null
    var curPage = 1

    //검색결과
    fun getSearchResultList() {
        loadingStart(1408)
        val queryMap = HashMap<String, String>()

        if (!next.isNullOrEmpty()) {
            queryMap["page"] = next as String
        }

        queryMap += hashMapOf("title" to (searchContents.value?.trim()?:""))

        // The class-number filter "cls" is added only when the user is not a nursery account.
        val isin = InfoManager.amINursery()

        if (!isin) {
            queryMap += hashMapOf("cls" to InfoManager.getMyClassNo().toString())
        }


        getApiCoroutineScope().launch {

            val response = noticeRepository.getNoticeList(InfoManager.getCenterNo(), queryMap)

            if (response is ApiResult.Success) {
                // Result handling is switched to the main thread because it posts UI events and
                // mutates the list the view reads.
                withContext(Dispatchers.Main) {
                    loadingCompleted(true)
                    (response.body as NoticeList?)?.let {
                        this@SearchNoticeViewModel.next = it.next
                        this@SearchNoticeViewModel.prev = it.previous

                        // A response with no previous cursor is a first page, so earlier results
                        // are replaced. Later pages are appended.
                        if (prev.isNullOrEmpty()) {
                            listSearchResult.clear()
                        }
                        listSearchResult.addAll(it.results)

                        fireEvent(ResultsLoaded)
                        fireEvent(SwapSearchResult(listSearchResult))
                        isLoading = false
                    }
                }
            }
            if (response is ApiResult.Failure) {
                withContext(Dispatchers.Main) {
                    loadingCompleted(false)
                    // A 400 response is shown as an empty result list instead of an error.
                    if(response.code==400){
                        listSearchResult.clear()
                        fireEvent(SwapSearchResult(listSearchResult))
                    }else{

                        // Other failures are rethrown as KApiException unless the result is marked
                        // as already handled.
                        if (!response.isErrorHandle)
                            throw KApiException(response)
                    }
                }

            }
        }
    }

    fun onBack() {
        fireEvent(Back)
    }

    //최신검색어 텍스트 클릭
    fun onRecentContentClick(position: Int) {
        // Uses get, so the position must be in range. A null contents value searches with an empty
        // string, which onSearch rejects with a toast.
        listRecentSearch.value?.get(position)?.contents.let { contents ->
            searchContents.value = contents ?: ""
            onSearch()
        }
    }

    fun onRecentRemoveClick(position: Int) {
        getRecentSearchModel(position)?.let {
            removeRecentModel(it)
        }
        // Reloads from preferences after removal, so the in-memory list becomes the saved copy.
        getRecentSearchList()
        fireEvent(UpdateUIRecentSearch(true))
    }

    fun onSearch() {
        curPage = 1
        next = null
        prev = null

        (searchContents.value?.trim() ?: "").apply {
            if (isNotEmpty()){
                // Rejects text made only of spaces and symbols. This runs before the length check,
                // so "!!" gets the symbol message, not the length message.
                if (Pattern.matches("^[ ~!@#$%^&*()_'+\\-\\\\=\\[\\];\\/,.?\":{}|<>]+$", this)){
                    showToast(R.string.search_notice_keyword_with_text)
                    return
                }
                // For example, "a" is rejected and "ab" is searched.
                if (this.length < 2) {
                    showToast(R.string.search_notice_keyword_twolength_input)
                    return
                }
            } else {
                showToast(R.string.search_notice_search_contents_empty)
                return
            }
        }

        AnalyticsTrackers.trackEvent("searchNotice",
                "click",
                "searchNotice|search")

        getSearchResultList()

        // Hides the recent-search list once a search has been sent.
        fireEvent(UpdateUIRecentSearch(false))
        // With saving off, the search still runs but the history is left unchanged.
        if (isSearchSave.value == false) return
        searchContents.value?.trim().apply {
            if (!isNullOrEmpty()) {
                addRecentSearch(RecentSearchModel(this, DateHelper.getCurrentDateString("yyyy.M.d")))
            }
        }
        // Reloads the history from preferences after addRecentSearch has saved it.
        getRecentSearchList()
    }

    //공지사항 검색 결과 클릭
    fun onSearchResultClick(position: Int) {
        fireEvent(MoveNoticeDetail(getSearchResultModel(position)))
    }

    //최신 검색어 저장 On/Off
    fun recentSearchSwitch() {
        // Flips the current setting, then saves the new value under "notice_search_save_onoff".
        setRecentSearchOnOff(isSearchSave.value != true)
        KidsPreferences.getInstance().putBoolean("notice_search_save_onoff", isSearchSave.value == true).apply()
    }

    // remove recent search item from list
    fun removeRecentModel(model: RecentSearchModel) {
        // Matches on both contents and date, so only that exact entry is removed, and the list is
        // saved again at once.
        listRecentSearch.value?.let {it.find { item -> item.contents == model.contents && item.date == model.date }?.let { item -> it.remove(item) }
            saveRecentSearchList()
        }
    }

    // turn on/off save recent search switch
    fun setRecentSearchOnOff(onOff: Boolean) {
        (if (onOff) "searchNotice|saveOn" to "saveOn"
        else "searchNotice|saveOFF" to "saveOFF").run {
            // Only the first value of the pair is sent as the analytics label.
            AnalyticsTrackers.trackEvent("searchNotice",
                    "click",
                    first)
        }
        isSearchSave.value = onOff

        fireEvent(UpdateUIRecentSearch(true))

    }

    object ResultsLoaded : ViewEvent()

    data class UpdateUIRecentSearch(val isShow: Boolean) : ViewEvent()

    object Back : ViewEvent()

    data class MoveNoticeDetail(val model: NoticeModel?) : ViewEvent()

    data class SwapSearchResult(val list: MutableList<NoticeModel>) : ViewEvent()

    /**
     * A TypeToken subclass lets Gson read the JSON back as ArrayList<RecentSearchModel> despite
     * type erasure.
     */
    private class RecentSearchListType: TypeToken<ArrayList<RecentSearchModel>>()
    companion object {
        /**
         * Upper bound on saved recent searches, enforced both on insert and when serializing.
         */
        const val RECENT_LIST_COUNT = 50
    }

}
