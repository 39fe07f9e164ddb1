/*
 * Shows the parent entries loaded for one notice and lets the user send a push reminder to one
 * parent or to all of them. onCreate reads the notice id and starting counts from the intent, then
 * loadNoticeParentList fills noticeParentList and the adapter, and markNoticeRead fetches the
 * notice to refresh the unread and read counts. A click on a row or on btnAlarmAll first marks the
 * bell state locally through applyAlarmToggle, then calls sendNoticePush, which rolls that mark
 * back through the remembered clickedView if the request fails. onBackPressed returns the latest
 * counts to the caller.
 */
package com.dradalia.talsaro

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.network.api.AttendanceAction
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import app.databinding.DeliveredListBinding
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.CenterStrings
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.notice.NoticeParentModel
import com.dradalia.talsaro.network.model.notice.NoticeSendPush
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.QuestionDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import repository.NoticeApi
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DeliveredListActivity : DeliveredListActivityBase(), View.OnClickListener {

    /**
     * Must be assigned before onCreate launches its coroutine; reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var getNoticeParentListAllUseCase: AttendanceAction

    lateinit var noticeRepository: NoticeApi

    /**
     * Row or button whose bell state was last set, kept so a failed push can restore exactly that
     * state; for a single row it is cleared after rollback.
     */
    private var clickedView: View? = null

    /**
     * Set from the "wr_id" extra in onCreate, or -1 when it is absent.
     */
    private var noticeId:Long = 0L
    /**
     * Both counts start from intent extras, are overwritten by markNoticeRead and are sent back in
     * onBackPressed.
     */
    var readDoneCount = 0
    var unreadCount = 0

    /**
     * Only appended to, never cleared; its order matches adapter.items, so a row's position tag
     * indexes both lists.
     */
    private val noticeParentList = ArrayList<NoticeParentModel>()
    private val adapter = MyListAdapter()
    /**
     * One request object reused for every push; only its user field changes, with -1 used for the
     * send-to-all button.
     */
    private val pushRequest = NoticeSendPush(-1L)

    /**
     * Passes the notice id with the fixed arguments 1 and 500; on success it appends the entries,
     * rebuilds the adapter rows and then fetches the counts, while a failure changes nothing.
     */
    private suspend fun loadNoticeParentList() {
        getNoticeParentListAllUseCase(noticeId, 1, 500) { success, pObject ->
            if (success) {
                noticeParentList.addAll(pObject)
                adapter.setData(noticeParentList)
                adapter.notifyDataSetChanged()
                markNoticeRead()
            }
        }
    }

    /**
     * Fetches the notice and derives unread as total minus read, e.g. total_count 30 and
     * read_count 12 give unreadCount 18 and readDoneCount 12. It updates views on Main; a
     * non-success result or a body that is not a NoticeModel leaves the counts as they were.
     */
    private suspend fun markNoticeRead() {
        when(val response = noticeRepository.getNotice(noticeId)) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    (response.body as? NoticeModel)?.let {
                        val readByParent = it.read_by_parent
                        unreadCount = readByParent.total_count - readByParent.read_count
                        readDoneCount = readByParent.read_count
                        refreshReadCounts()
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * A success shows a toast. A failure undoes the optimistic bell mark, then shows a dialog when
     * a teacher gets HTTP 403, or else throws KApiException on Main when isErrorHandle returns
     * false. Results of any other kind do nothing.
     */
    private suspend fun sendNoticePush(userId:Long) {
        pushRequest.user = userId

        val response = noticeRepository.updateNoticeReadPush(noticeId, pushRequest)
        when(response) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    showToast(R.string.sent_push, 1)
                }
            }
            else -> {}
        }

        when(response) {
            is ApiResult.Failure -> {
                withContext(Dispatchers.Main) {
                    applyAlarmToggle(null, true)

                    if (InfoManager.amITeacher() && response.code == HttpURLConnection.HTTP_FORBIDDEN /* 403 */) {
                        ConfirmDialog.show(this@DeliveredListActivity, R.string.unread_member_list, R.string.error_network_forbidden_error)
                    } else if (!response.isErrorHandle()) {
                        throw KApiException(response)
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * With roll false it remembers view and sets the bell on the tagged row, or on every row for
     * btnAlarmAll, saving each previous state first. With roll true it restores those saved states
     * for the remembered view. In either case it then re-evaluates whether every row is marked,
     * which is also true for an empty list, and disables the send-all button when they are.
     */
    private fun applyAlarmToggle(view: View?, roll:Boolean) {
        if (!roll)
            clickedView = view

        clickedView?.let { temp ->
            if (temp.id == R.id.btnAlarmAll) {
                adapter.items.forEach {
                    if (roll)
                        it.rollback()
                    else
                        it.setAlarmData(true)
                }
            }
            else {
                // A tag that is not an Int gives -1, getItem returns null and no row changes.
                val index = temp.tag as? Int ?: -1
                val item = adapter.getItem(index) as? DeliveredItem
                if (roll) {
                    item?.rollback()
                    clickedView = null
                } else
                    item?.setAlarmData(true)
            }
        }

        val isAllChecked = adapter.items.all { it.isAlarmed }
        val (colorId, drawable, enable) = if (isAllChecked) {
            Triple(R.color.text_color_btn_dimmed, R.drawable.shape_disable_send_notification, false)
        } else {
            Triple(R.color.color_essential, R.drawable.shape_enable_send_notification, true)
        }

        binding.btnAlarmAll.apply {
            isEnabled = enable
            setTextColor(getCompatColor(colorId))
            setBackgroundResource(drawable)
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * Shows the dialog only when the span text occurs in content, e.g. content "ab XY cd" and span
     * "XY" give start 3 and end 5, which are underlined and bolded. If the span is not found,
     * neither the dialog nor its view event appears.
     */
    private fun showReadCheckTip(activity: DeliveredListActivity, view:View) {
        with(activity) {
            reportGaEvent("notice", "click", "readCheckTip", 0L)

            val title = CenterStrings.getStringSA(R.string.delivered_list_why_is_number_children_diff_title, true)
            val content = CenterStrings.getStringSA(R.string.delivered_list_why_is_number_children_diff_desc, true)
            val span = getString(R.string.delivered_list_why_is_number_children_diff_desc_span)

            content.indexOf(span).let {
                if (it > -1) {
                    val start = it
                    val end = start + span.length
                    val ssb = SpannableStringBuilder(content).apply {
                        setSpan(UnderlineSpan(), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(StyleSpan(Typeface.BOLD), start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                    QuestionDialog.show(activity, title, ssb) {
                        reportGaEvent("popup",
                                "ok",
                                "readCheckTip|notice",
                                0L)
                    }

                    reportGaEvent("popup",
                        "view",
                        "readCheckTip|notice",
                        0L)
                }
            }
        }
    }

    /**
     * Must run after the counts are set. The send-all button is shown only when something is
     * unread, and an alert toast appears when more than 100 are unread.
     */
    private fun refreshReadCounts() {
        binding.apply {
            lblDeliveredCount.text = getString(R.string.parent_of_unread) + " " + getString(R.string.count_of_persons2, unreadCount)
            btnAlarmAll.setVisibleIf(unreadCount > 0)
        }

        if (unreadCount > 100) {
            showAlertToast(R.string.unread_member_list_100)
        }
    }

    override val bindingInflater: (LayoutInflater) -> DeliveredListBinding
        get() = DeliveredListBinding::inflate

    /**
     * Result code 304 carries both counts; they are still -1 if the intent lacked them and
     * markNoticeRead never succeeded.
     */
    override fun onBackPressed() {
        Intent().apply {
            putExtra("read_not_yet", unreadCount)
            putExtra("read_done", readDoneCount)
        }.let {
            setResult(304, it)
        }
        super.onBackPressed()
    }

    /**
     * Ignores clicks while finishing or while progress is showing, so a second push cannot start
     * before the first ends. In each branch the local bell mark is set before the request, which
     * lets sendNoticePush undo it on failure.
     */
    override fun onClick(v: View) {
        if (isFinishing || isProgressShowing()) return

        when (v.id) {
            R.id.rootView -> {
                if (noticeParentList.isEmpty()) return
                // The position stored by getView; it is valid because noticeParentList and
                // adapter.items hold the same entries in the same order.
                val index = v.tag as Int
                val model = noticeParentList[index]
                applyAlarmToggle(v, false)

                apiCoroutineScope.launch {
                    queryPopup()
                    sendNoticePush(model.user.id.toLong())
                    closeProgress()
                }
            }
            R.id.btnAlarmAll -> {
                if (noticeParentList.isEmpty()) return
                applyAlarmToggle(binding.btnAlarmAll, false)

                apiCoroutineScope.launch {
                    queryPopup()
                    sendNoticePush(-1L)
                    closeProgress()
                }
            }
        }
    }

    /**
     * Keeps one level of undo: setAlarmData saves the current state before changing it, and
     * rollback restores only that last saved value.
     */
    inner class DeliveredItem(
        var lblName: String,
        var lblClass: String,
        var lblParentName: String,
        var picture: ImageInfo?,
        var isAlarmed: Boolean
    ) {
        // Previous alarm state, restored by rollback()
        var isAlarmedBackup = isAlarmed

        fun rollback() {
            isAlarmed = isAlarmedBackup
        }
        fun setAlarmData(isChecked: Boolean) {
            isAlarmedBackup = isAlarmed
            isAlarmed = isChecked
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The send-all button stays hidden until refreshReadCounts finds unread entries.
        binding.apply {
            updateUIToolbar(toolbar, R.string.unread_member_list) // 읽지 않은 부분

            listView.apply {
                divider = null
                adapter = this@DeliveredListActivity.adapter
            }

            btnAlarmAll.run {
                setVisibility(View.GONE)
                setOnClickListener(this@DeliveredListActivity)
            }

            layoutWarning.setOnClickListener { showReadCheckTip(this@DeliveredListActivity, it) }
        }

        noticeId = intent.getLongExtra("wr_id", -1L)
        readDoneCount = intent.getIntExtra("read_done", -1)
        unreadCount = intent.getIntExtra("read_not_yet", -1)

        // queryPopup and closeProgress bracket the load, so clicks are ignored while
        // isProgressShowing reports true.
        apiCoroutineScope.launch {
            queryPopup(-1)
            loadNoticeParentList()
            closeProgress()
        }
    }



    /**
     * Builds one row per noticeParentList entry in the same order, so positions match that list.
     */
    private inner class MyListAdapter : BaseAdapter() {
        val items = ArrayList<DeliveredItem>()
        override fun getCount(): Int = items.size

        override fun getItem(position: Int): Any? = items.getOrNull(position)

        override fun getItemId(position: Int): Long = position.toLong()

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // A newly inflated row stores its child views as tags keyed by their ids; reused rows
            // skip the findViewById lookups.
            val view = if (convertView == null) {
                layoutInflater.inflate(R.layout.item_delivered, parent, false).apply {
                    setTag(R.id.rootView, findViewById(R.id.rootView))
                    setTag(R.id.tvName, findViewById(R.id.tvName))
                    setTag(R.id.viewBlur, findViewById(R.id.viewBlur))
                    setTag(R.id.imgCheck, findViewById(R.id.imgCheck))
                    setTag(R.id.tvClassName, findViewById(R.id.tvClassName))
                    setTag(R.id.tvParentName, findViewById(R.id.tvParentName))
                    setTag(R.id.imgKidPhoto, findViewById(R.id.imgKidPhoto))
                }
            } else convertView

            val item = items[position]
            val rootView = view.getTag(R.id.rootView) as ConstraintLayout
            val lblName = view.getTag(R.id.tvName) as TextView
            val viewBlur = view.getTag(R.id.viewBlur) as View
            val imgCheck = view.getTag(R.id.imgCheck) as ImageView
            val lblClassName = view.getTag(R.id.tvClassName) as TextView
            val lblParentName = view.getTag(R.id.tvParentName) as TextView
            val imgKidPhoto = view.getTag(R.id.imgKidPhoto) as ImageView

            // The position tag is read both by onClick and by applyAlarmToggle to find the row.
            rootView.tag = position
            rootView.setOnClickListener(this@DeliveredListActivity)

            GlideHelper
                .with(this@DeliveredListActivity)
                .safeGlide {
                    it.load(item.picture?.thumbnailUrl)
                        .apply(ImageRequestOptions.DIOThumbChild)
                        .into(imgKidPhoto)
                }

            lblName.text = item.lblName
            lblClassName.text = item.lblClass
            lblParentName.text = getString(R.string.talsaro_parent_name, item.lblParentName)


            // setOnClickListener above makes the row clickable again, so isClickable must be set
            // after it; a row that is already marked cannot be clicked again.
            if (item.isAlarmed) {
                viewBlur.visibility = View.VISIBLE
                imgCheck.setImageResource(R.drawable.vic_disable_bell)
                rootView.isClickable = false
            } else {
                viewBlur.visibility = View.GONE
                imgCheck.setImageResource(R.drawable.vic_enable_bell)
                rootView.isClickable = true
            }

            // The class name is hidden when the centre uses a single class.
            if (InfoManager.getAttributesCenter().useSingleClass) {
                lblClassName.visibility = View.GONE
            } else {
                lblClassName.visibility = View.VISIBLE
            }


            return view
        }

        /**
         * Null or empty input leaves the current rows unchanged; otherwise all rows are replaced,
         * each built from the first enrollment and starting unmarked.
         */
        fun setData(list: ArrayList<NoticeParentModel>?) {
            list?.let { temp ->
                if (temp.isEmpty()) return
                items.clear()

                items.addAll(temp.map { model ->
                    model.let { it ->
                        DeliveredItem(
                            it.enrollments[0].child_name,
                            it.enrollments[0].class_name,
                            it.user.name,
                            it.user.picture,
                            false)
                    }
                })
            }
        }
    }
}
