/*
 * Shows one child of the centre to an admin, with its enrolled classes and its pending class
 * requests, and sends the accept, reject, remove, add-class and leave-centre requests. onCreate
 * parses the child from the intent and fills the header, then loadEnrollments fetches both lists.
 * The list callback refills members and waitList and calls updateUI and updateUIList, which
 * rebuild the header and the adapter rows. Each change request first calls queryPopup, runs in
 * apiCoroutineScope and handles its result on the main thread. Adding classes reloads the lists,
 * and leaving the centre finishes the screen with RESULT_OK. The header, the adapter and the
 * confirmation callbacks all read the shared members list.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.adapter.ItemListAdapter
import app.databinding.AdminManagementDetailBinding
import app.databinding.ItemParallaxHeaderBinding
import app.databinding.ItemParallaxMemberHeaderBinding
import app.databinding.ParallaxMemberItemBinding
import app.databinding.ParallaxWaitHeaderBinding
import app.databinding.ParallaxWaitItemBinding
import app.date.DateHelper
import app.network.api.EnrollmentsService
import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.child.ChildModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.enrollment.EnrollmentModel
import com.dradalia.talsaro.network.model.invite.AcceptModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ConfirmListener
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.presentation.popup.GraduationPreCationsDialog
import com.dradalia.talsaro.util.ImageRequestOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.EnrollmentApi
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * 아이 상세 (원장, 교사): one child of the centre, its classes (enrolments) and the requests that wait
 * for approval; accept, reject, take out of a class, add to classes, or let the child leave the centre.
 */
class AdminBabyDetailActivity : AdminBabyDetailActivityBase(), View.OnClickListener {
    /**
     * Both services must be assigned before onCreate calls loadEnrollments; reading a lateinit
     * property earlier throws UninitializedPropertyAccessException.
     */
    lateinit var enrollmentRepository: EnrollmentApi
    lateinit var getEnrollmentsGroupByUseCase: EnrollmentsService

    private lateinit var child: ChildModel
    /**
     * Set to the enrollment that a single accept, reject or remove request acts on, before that
     * request starts; apiOutAll and createEnrollments leave it unchanged.
     */
    var selectedEnrollment: EnrollmentModel? = null
    /**
     * Inflated in onCreate before updateUI first runs; updateUI and onClick both read it, so
     * neither may run before that point.
     */
    lateinit var parallaxHeaderBinding: ItemParallaxHeaderBinding
    /**
     * Four view types: waiting header, waiting request, class header and enrolled class, in the
     * order setData lays them out.
     */
    internal val parallaxAdapter = ParallaxListAdapter(4)
    /**
     * Enrolled classes, refilled by AdminBabyDetailActivityEnrollListCallback from the first list
     * of the response; its size decides whether the leave control, the add-class link and the
     * delete icons show.
     */
    val members: ArrayList<EnrollmentModel> = arrayListOf()
    /**
     * Pending requests, refilled from the second list of the response; showAddClassDialog and the
     * adapter read it.
     */
    val waitList: ArrayList<EnrollmentModel> = arrayListOf()

    override val bindingInflater: (LayoutInflater) -> AdminManagementDetailBinding
        get() = AdminBabyDetailBindingInflater

    /**
     * Logs the confirm tap of the leave-centre guide that opens from lblQuestion; the data
     * argument is ignored.
     */
    class LeaveCenterPopupListener: ConfirmListener {
        override fun onConfirmed(data: String?) {
            AnalyticsTrackers.trackEvent("popup", "ok", "${"adminBaby"}|leaveCenter|guide")
        }
    }

    /**
     * Fetches this child's enrollments for the current centre, up to 500 in one page, and passes
     * them to the list callback, which also closes the progress. Pass false when a progress is
     * already open, as createEnrollments does, so that queryPopup is not called a second time.
     */
    private fun loadEnrollments(process: Boolean = true) {
        if (process) queryPopup()
        apiCoroutineScope.launch {
            val query = HashMap<String, String>()
            query["page_size"] = "500"
            query["center"] = InfoManager.getCenterNo().toString()
            getEnrollmentsGroupByUseCase.getEnrollmentsGroupBy(child.id, query, AdminBabyDetailActivityEnrollListCallback(this@AdminBabyDetailActivity))
        }
    }

    /**
     * Accepts one pending request into the class it asked for (belong_to_class); the success or
     * failure handler then runs on the main thread.
     */
    private fun acceptEnrollment(enrollment: EnrollmentModel) {
        selectedEnrollment = enrollment
        queryPopup()
        apiCoroutineScope.launch {
            val acceptList = arrayListOf(AcceptModel(enrollment.id, enrollment.belong_to_class, null))
            val result = enrollmentRepository.updateEnrollmentAccept(acceptList)
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) handleApiAcceptSuccess()
                if (result is ApiResult.Failure) handleApiAcceptFailure(result)
            }
        }
    }

    /**
     * Reached only after the user confirms the reject dialog in onClick.
     */
    private fun rejectEnrollment(enrollment: EnrollmentModel) {
        selectedEnrollment = enrollment
        queryPopup()
        apiCoroutineScope.launch {
            val result = enrollmentRepository.updateEnrollmentReject(enrollment.id)
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) handleApiAcceptRejectSuccess()
                if (result is ApiResult.Failure) handleApiAcceptRejectFailure(result)
            }
        }
    }

    /**
     * Reached from the delete icon's confirmation; the adapter hides that icon when only one class
     * remains.
     */
    private fun outEnrollment(enrollment: EnrollmentModel) {
        selectedEnrollment = enrollment
        queryPopup()
        apiCoroutineScope.launch {
            val result = enrollmentRepository.updateEnrollmentOut(enrollment.id)
            withContext(Dispatchers.Main) {
                if (result is ApiResult.Success) handleApiAcceptOutSuccess()
                if (result is ApiResult.Failure) handleApiAcceptOutFailure(result)
            }
        }
    }

    /** Takes the child out of every class it is in; the screen closes once all have succeeded. */
    fun apiOutAll() {
        queryPopup()
        apiCoroutineScope.launch {
            var isSuccess = true
            // Iterates a copy, so changes to members on the main thread during the suspended calls
            // cannot disturb the loop; the classes are sent one after another.
            for (enrollment in ArrayList(members)) {
                val result = enrollmentRepository.updateEnrollmentOut(enrollment.id)
                // A failed class does not stop the loop: the remaining classes are still sent, but
                // isSuccess stays false, so the screen stays open.
                if (result is ApiResult.Failure) {
                    isSuccess = false
                    withContext(Dispatchers.Main) { handleApiAcceptOutFailure(result) }
                }
            }
            withContext(Dispatchers.Main) {
                // The progress closes only after every request has returned. For example, with
                // three classes where the second fails, the first and third are still removed and
                // the activity is not finished.
                closeProgress()
                if (isSuccess) {
                    members.clear()
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }

    /** Asks the centre to enrol the child in each chosen class; the list is reloaded once all are sent. */
    private fun createEnrollments(classIds: List<Long>) {
        queryPopup()
        apiCoroutineScope.launch {
            // One BooleanRef is handed to each failure handler; the reload below runs only if it
            // is still true after every class was sent.
            val isSuccess = Ref.BooleanRef().apply { element = true }
            for (classId in classIds) {
                val model = EnrollmentModel()
                // Each class gets a fresh model that carries the class id and the child id.
                model.requestUpdate(classId)
                model.setChild(child.id)
                val result = enrollmentRepository.createEnrollment(model, child.id)
                if (result is ApiResult.Failure) {
                    withContext(Dispatchers.Main) { handleApiEnrollCreateFailure(result, isSuccess) }
                }
            }
            // The reload passes process = false because the progress from queryPopup above is
            // still open; the list callback closes it.
            if (isSuccess.element) {
                withContext(Dispatchers.Main) { loadEnrollments(false) }
            }
        }
    }

    override fun onClick(v: View) {
        // Ignores taps while the screen is closing or a request is in progress, so a request
        // cannot be sent twice.
        if (isFinishing || isProgressShowing()) return
        when {
            v.id == com.dradalia.talsaro.ViewIdConstants.lblReject -> {
                // The tag is the EnrollmentModel that ParallaxListAdapter.getView stored on this
                // row.
                val enrollment = v.tag as EnrollmentModel
                ConfirmDialog.Builder()
                    .with(this)
                    .title(StringResourceIds.approval_title)
                    .content(StringResourceIds.message_confirm_reject_children)
                    .cancel(StringResourceIds.cancel_no)
                    .confirm(StringResourceIds.confirm_yes)
                    .onConfirmed { rejectEnrollment(enrollment) }
                    .build().show()
            }
            // Accept is sent at once, with no confirmation dialog.
            v.id == com.dradalia.talsaro.ViewIdConstants.lblAccept -> acceptEnrollment(v.tag as EnrollmentModel)
            v == parallaxHeaderBinding.imgKidPhoto -> {
                // Without a picture the tap does nothing.
                val picture = child.picture ?: return
                startActivity(PhotoDetailActivity.newIntent(this, arrayListOf<ImageInfo>(picture), null, true, null, null))
            }
            v == parallaxHeaderBinding.imgClose -> finish()
            // Opens the leave-centre guide; its confirm is only logged, by
            // LeaveCenterPopupListener.
            v == parallaxHeaderBinding.lblQuestion -> {
                reportGaEvent("adminBaby", "click", "leaveCenter|guide", 0L)
                GraduationPreCationsDialog.show(this, LeaveCenterPopupListener())
            }
            // Confirm runs GraduationConfirmCallback, which takes the child out of every class
            // through apiOutAll; cancel only logs an event.
            v == parallaxHeaderBinding.lblDismissal -> {
                reportGaEvent("adminBaby", "click", "leaveCenter", 0L)
                ConfirmDialog.Builder()
                    .with(this)
                    .title(StringResourceIds.leave_child)
                    .content(StringResourceIds.graduation_precautions_confirm)
                    .cancel(StringResourceIds.cancel_no, GraduationCancelCallback(this, "adminBaby"))
                    .confirm(StringResourceIds.confirm_yes, GraduationConfirmCallback(this, "adminBaby"))
                    .build().show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResources.talsaro_notification_white)

        // The header must exist before updateUI runs below; it is added to the list before the
        // adapter is set.
        parallaxHeaderBinding = ItemParallaxHeaderBinding.inflate(layoutInflater)
        parallaxHeaderBinding.imgClose.setOnClickListener(this)
        parallaxHeaderBinding.imgKidPhoto.setOnClickListener(this)
        parallaxHeaderBinding.lblDismissal.setOnClickListener(this)
        parallaxHeaderBinding.lblQuestion.setOnClickListener(this)
        binding.listView.addParallaxedHeaderView(parallaxHeaderBinding.root)
        binding.listView.setDivider(null)
        binding.listView.setAdapter(parallaxAdapter)

        // The child arrives as JSON in the "child" extra; without it there is nothing to show.
        val childModel = CommonClass.fromJSon(ChildModel::class.java, intent.getStringExtra("child"))
        if (childModel == null) {
            finish()
            return
        }
        child = childModel
        // At this point members is still empty, so the leave and question controls start hidden
        // until the enrollments arrive.
        updateUI()
        loadEnrollments()
    }

    private fun showAddClassDialog() {
        // Classes the child is already in, or has asked for, are left out. For example, with
        // classes 1, 2 and 3, an enrollment in 1 and a request for 2, only class 3 is offered.
        val enrolled = (members + waitList).map { it.belong_to_class }.toSet()
        val classes = InfoManager.mNewClassList.filter { it.id.toLong() !in enrolled }
        if (classes.isEmpty()) {
            showAlertToast(StringResourceIds.no_class)
            return
        }
        // checked runs parallel to classes, index for index, and records the ticks that the
        // confirm button turns into class ids.
        val checked = BooleanArray(classes.size)
        val builder = CustomAlertDialog.Builder(this)
        builder.setTitle(StringResourceIds.select_class)
        builder.setMultiChoiceItems(classes.map { it.name as CharSequence? }.toTypedArray(), null) { dialog, which, isChecked ->
            (dialog as AlertDialog).listView.setItemChecked(which, isChecked)
            checked[which] = isChecked
        }
        builder.setPositiveButton(StringResourceIds.confirm) { _, _ ->
            val classIds = classes.filterIndexed { index, _ -> checked[index] }.map { it.id.toLong() }
            // Nothing is sent when no class was ticked.
            if (classIds.isNotEmpty()) createEnrollments(classIds)
        }
        builder.setNegativeButton(StringResourceIds.cancel, null)
        builder.show()
    }

    fun updateUI() {
        // All three labels start hidden and show only when their data is present, so a refresh
        // leaves no stale text behind.
        parallaxHeaderBinding.lblName.visibility = View.GONE
        parallaxHeaderBinding.lblChildAge.visibility = View.GONE
        parallaxHeaderBinding.lblBirthday.visibility = View.GONE
        if (!child.name.isNullOrBlank()) {
            parallaxHeaderBinding.lblName.text = child.name
            parallaxHeaderBinding.lblName.visibility = View.VISIBLE
            parallaxHeaderBinding.lblName.setSingleLine()
            parallaxHeaderBinding.lblName.ellipsize = TextUtils.TruncateAt.MARQUEE
            parallaxHeaderBinding.lblName.marqueeRepeatLimit = 1
            parallaxHeaderBinding.lblName.isSelected = true
        }
        // When getCalendar returns null, both the age and the birthday stay hidden.
        val birth = DateHelper.getCalendar(child.date_birth, "yyyy-MM-dd")
        if (birth != null) {
            // Ages in years and months show only in Korean and Japanese centres.
            val months = DateHelper.getMonthDiffFloor(birth, Calendar.getInstance())
            if (InfoManager.isEqualCountryCode(Locale.KOREA.country) || InfoManager.isEqualCountryCode(Locale.JAPAN.country)) {
                // For example, 27 months gives format_1 with 2 and 3; 8 months gives format_2 with
                // 8.
                parallaxHeaderBinding.lblChildAge.text = if (months >= 12) getString(StringResourceIds.kid_age_format_1, months / 12, months % 12) else getString(StringResourceIds.kid_age_format_2, months)
                parallaxHeaderBinding.lblChildAge.visibility = View.VISIBLE
            }
            parallaxHeaderBinding.lblBirthday.text = "(" + DateHelper.format(birth, "yyyy.MM.dd") + ")"
            parallaxHeaderBinding.lblBirthday.visibility = View.VISIBLE
        }
        Glide.with(this).load(child.picture?.thumbnailUrl)
            .apply(ImageRequestOptions.getDIOThumbChild())
            .into(parallaxHeaderBinding.imgKidPhoto)

        parallaxHeaderBinding.lblDismissal.setText(StringResourceIds.leave_child)
        // Leaving is offered only for a child in at least one class, and never to a teacher whose
        // nursery kind is academy.
        val canLeave = members.isNotEmpty() && !(InfoManager.amITeacher() && "academy" == InfoManager.getMyNurseryKind())
        parallaxHeaderBinding.lblDismissal.visibility = if (canLeave) View.VISIBLE else View.GONE
        // The guide link depends on members alone, so it can show while the leave button is
        // hidden.
        parallaxHeaderBinding.lblQuestion.visibility = if (members.isEmpty()) View.GONE else View.VISIBLE
    }

    fun updateUIList() {
        // Both lists are sorted by name before the adapter turns them into rows.
        InfoManager.sortEnrollListByName(members)
        InfoManager.sortEnrollListByName(waitList)
        parallaxAdapter.setData(waitList, members)
        parallaxAdapter.notifyDataSetChanged()
    }

    /** Rows: the waiting header and requests (accept, reject), then the class header (add) and classes (take out). */
    internal inner class ParallaxListAdapter(viewTypeCount: Int) : ItemListAdapter(viewTypeCount) {
        override fun getView(index: Int, view: View?, group: ViewGroup?): View? {
            val activity = this@AdminBabyDetailActivity
            val type = getItemViewType(index)
            // Header rows carry a null item, so enrollment is null for them.
            val enrollment = getItem(index) as? EnrollmentModel
            return when (type) {
                // Each row keeps its binding in the root view's tag. A recycled view is reused
                // only when that tag is the binding this type needs; otherwise a new one is
                // inflated.
                baseViewType -> (view?.tag as? ParallaxWaitHeaderBinding ?: ParallaxWaitHeaderBinding.inflate(layoutInflater).also { it.root.tag = it }).root
                firstViewType -> {
                    val row = view?.tag as? ParallaxWaitItemBinding ?: ParallaxWaitItemBinding.inflate(layoutInflater).also { it.root.tag = it }
                    row.lblClassName.text = enrollment?.class_name
                    // The enrollment rides on the button tag, so the activity's onClick knows
                    // which request was tapped.
                    row.lblReject.tag = enrollment
                    row.lblReject.setOnClickListener(activity)
                    row.lblAccept.tag = enrollment
                    row.lblAccept.setOnClickListener(activity)
                    row.root
                }
                secondViewType -> {
                    val row = view?.tag as? ItemParallaxMemberHeaderBinding ?: ItemParallaxMemberHeaderBinding.inflate(layoutInflater).also { it.root.tag = it }
                    // Add-class hides once the child is in as many classes as the centre list
                    // holds; pending requests are not counted.
                    row.lblAddClass.visibility = if (members.size >= InfoManager.mNewClassList.size) View.GONE else View.VISIBLE
                    row.lblAddClass.setOnClickListener { showAddClassDialog() }
                    row.root
                }
                else -> {
                    val row = view?.tag as? ParallaxMemberItemBinding ?: ParallaxMemberItemBinding.inflate(layoutInflater).also { it.root.tag = it }
                    row.lblClassName.text = enrollment?.class_name
                    // The last class can't be taken away here; leaving the centre does that.
                    row.imgDelete.visibility = if (members.size <= 1) View.INVISIBLE else View.VISIBLE
                    // The listener captures this row's enrollment and is replaced each time the
                    // row is bound again.
                    row.imgDelete.setOnClickListener {
                        val item = enrollment ?: return@setOnClickListener
                        ConfirmDialog.Builder()
                            .with(activity)
                            .content(StringResourceIds.out_class_to_child)
                            .cancel(StringResourceIds.cancel_no)
                            .confirm(StringResourceIds.confirm_yes)
                            .onConfirmed { outEnrollment(item) }
                            .build().show()
                    }
                    row.root
                }
            }
        }

        /**
         * Rebuilds the rows in a fixed order, and a section gets its header only when it has
         * items. For example, 2 requests and 3 classes give: row 0 the waiting header, rows 1–2
         * the requests, row 3 the class header and rows 4–6 the classes.
         */
        fun setData(waiting: ArrayList<EnrollmentModel>, enrolled: ArrayList<EnrollmentModel>) {
            items.clear()
            var i = 0
            if (waiting.isNotEmpty()) {
                items[i++] = ItemEntry(baseViewType, null)
                for (model in waiting) items[i++] = ItemEntry(firstViewType, model)
            }
            if (enrolled.isNotEmpty()) {
                items[i++] = ItemEntry(secondViewType, null)
                for (model in enrolled) items[i++] = ItemEntry(thirdViewType, model)
            }
        }
    }
}
