/*
 * Shows one teacher's employments at the current center as a parallax list of waiting requests and
 * current class memberships, and lets the admin accept, reject, remove one class, add classes, or
 * remove the teacher from all classes. onCreate reads the teacher from the intent, builds the
 * header and adapter, then loads both lists through the employments service. Every confirmed
 * action calls queryPopup, sends its change on apiCoroutineScope, and on success reloads through
 * loadEmploymentsInCenter(false), whose callback closes the progress and rebuilds the rows.
 * selectedEmployment, pendingEmployments and the two employment lists are shared between the
 * dialogs, the API calls and the adapter.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.adapter.ItemListAdapter
import app.databinding.AdminManagementDetailBinding
import app.databinding.ItemParallaxHeaderBinding
import app.databinding.ParallaxMemberItemBinding
import app.databinding.ItemParallaxMemberHeaderBinding
import app.databinding.ParallaxWaitItemBinding
import app.databinding.ParallaxWaitHeaderBinding
import app.network.api.EmploymentsService

import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.R
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.employments.EmployMentModel
import com.dradalia.talsaro.network.model.invite.AcceptModel
import com.dradalia.talsaro.network.model.teacher.TeacherModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog
import com.dradalia.talsaro.util.ImageRequestOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.EmploymentApi

class AdminTeacherDetailActivity : AdminTeacherDetailActivityBase(), View.OnClickListener {
    /**
     * Both services are lateinit, so they must be assigned before onCreate starts the first load;
     * reading an unset lateinit property throws.
     */
    lateinit var employmentRepository: EmploymentApi
    lateinit var getEmploymentsGroupByUseCase: EmploymentsService

    /**
     * Set once in onCreate from the "teacher" extra; every load and every new employment uses its
     * id.
     */
    private lateinit var mSelectedTeacher: TeacherModel
    /**
     * Target of the single-item reject, accept and remove actions, set just before the call from
     * the tapped row's tag or list item; when null, the request is sent with id -1.
     */
    var selectedEmployment: EmployMentModel? = null
    lateinit var parallaxHeaderBinding : ItemParallaxHeaderBinding
    /**
     * Four view types: waiting header, waiting row, member header and member row, assigned in
     * ParallaxListAdapter.setData.
     */
    internal val listAdapter = ParallaxListAdapter(4)
    val memberEmployments: ArrayList<EmployMentModel> = arrayListOf()
    val waitEmployments: ArrayList<EmployMentModel> = arrayListOf()
    /**
     * Filled by onClassSelectionConfirmed and sent by createPendingEmployments; it is cleared
     * there only after every create succeeds.
     */
    private val pendingEmployments: ArrayList<EmployMentModel> = arrayListOf()

    /**
     * Sends all accept entries in one request; the progress opened here is closed by the reload
     * callback on success, or directly on failure.
     */
    private fun acceptEmployments(acceptList: ArrayList<AcceptModel>) {
        queryPopup()

        apiCoroutineScope.launch {
            when (val apiAccept = employmentRepository.updateEmploymentAccept(acceptList)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        // Passes false because queryPopup was already called above, so the reload
                        // does not open a second popup.
                        loadEmploymentsInCenter(false)
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                    }
                }
            }
        }
    }

    /**
     * Removes the teacher from the class of selectedEmployment only, then reloads so the row
     * disappears.
     */
    private fun outSelectedEmployment() {
        queryPopup()

        // method for data call from API
        apiCoroutineScope.launch {
            when (val apiResult =
                    employmentRepository.updateEmploymentOut(selectedEmployment?.id ?: -1)) {
                is ApiResult.Success -> {
                    withContext(Dispatchers.Main) {
                        loadEmploymentsInCenter(false)
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                    }
                }
            }
        }
    }

    /**
     * Rejects the waiting request held in selectedEmployment; on success the reload drops it from
     * the waiting section.
     */
    private fun rejectSelectedEmployment() {
        queryPopup()

        apiCoroutineScope.launch {
            when (val apiResult =
                employmentRepository.updateEmploymentReject(selectedEmployment?.id ?: -1)) {
                is ApiResult.Success -> {

                    withContext(Dispatchers.Main) {
                        loadEmploymentsInCenter(false)
                    }
                }

                is ApiResult.Failure -> {
                    withContext(Dispatchers.Main) {
                        closeProgress()
                    }
                }
            }
        }
    }

    /**
     * Creates each pending employment one after another on the same coroutine; a failure does not
     * stop the loop. For example, with three pending classes where the second fails, the third is
     * still sent, isSuccess ends false, and neither a reload nor a clear happens.
     */
    private fun createPendingEmployments() {
        queryPopup()

        apiCoroutineScope.launch {
            var isSuccess = true
            for (employMentModel in pendingEmployments) {
                when (val apiResult = employmentRepository.createEmployment(employMentModel)) {
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            isSuccess = false
                            // closeProgress runs once per failed create, so several failures call
                            // it several times.
                            closeProgress()
                        }
                    }

                    else -> {}
                }
            }

            // Only a fully successful batch empties the pending list and reloads; otherwise the
            // pending list stays until onClassSelectionConfirmed clears it for the next selection.
            if (isSuccess) {
                pendingEmployments.clear()
                loadEmploymentsInCenter(false)
            }
        }
    }

    /**
     * Fetches this teacher's employments at the current center in one request of up to 500
     * entries. The default process = true opens the popup; callers that already opened it pass
     * false.
     */
    private fun loadEmploymentsInCenter(process: Boolean = true) {
        if (process) queryPopup()

        apiCoroutineScope.launch {
            val query = HashMap<String, String>()
            query["page_size"] = "500"
            query["center"] = InfoManager.getCenterNo().toString()
            getEmploymentsGroupByUseCase.getEmploymentsGroupBy(
                mSelectedTeacher.id, query
            ) { isSuccess, data ->
                closeProgress()
                // On failure both lists and the rows keep their previous contents; only the
                // progress is closed.
                if (isSuccess) {
                    // Index 0 holds the members and index 1 the waiting employments.
                    waitEmployments.clear()
                    memberEmployments.clear()
                    // A successful but null result leaves both lists empty, which hides the
                    // dismissal label and every section.
                    if (data != null) {
                        memberEmployments.addAll(data[0])
                        waitEmployments.addAll(data[1])
                    }
                    // updateUI runs again so the dismissal label follows the new member count, and
                    // updateUIList re-sorts and rebuilds the rows.
                    updateUI()
                    updateUIList()
                }
            }
        }

    }

    /**
     * Removes the teacher from every current class, one request per membership. closeProgress runs
     * after the loop whatever the outcome. Only when every request succeeds does it return result
     * code 201 and finish; after any failure the screen stays open with its old lists.
     */
    private fun outAllEmployments() {
        queryPopup()

        apiCoroutineScope.launch {
            var isSuccess = true
            for (employmentModel in memberEmployments) {
                val id = employmentModel.id
                when (val acceptResult = employmentRepository.updateEmploymentOut(id.toLong())) {
                    is ApiResult.Failure -> {
                        withContext(Dispatchers.Main) {
                            isSuccess = false
                        }
                    }

                    else -> {}
                }
            }

            closeProgress()
            if (isSuccess) {
                memberEmployments.clear()
                setResult(201)
                finish()
            }
        }
    }

    /**
     * Used to block both approving a teacher and adding classes, with a toast instead of the
     * dialog.
     */
    private fun isNonNurseryKoreaCenter(): Boolean {
        return InfoManager.isKoreaCenter() && !InfoManager.amINursery()
    }

    /**
     * Dispatches on view id for the row buttons and on view identity for the header views; row
     * buttons carry their EmployMentModel in the view tag.
     */
    override fun onClick(v: View) {
        val id = v.id
        val lblReject = ViewIdConstants.lblReject
        if (id == lblReject) {
            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.approval_title)
                .content(R.string.message_confirm_reject_teacher)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed {
                    // The tag is read only after confirmation, so cancelling leaves
                    // selectedEmployment unchanged.
                    selectedEmployment = v.tag as EmployMentModel
                    rejectSelectedEmployment()
                }.build().show()
        } else if (v.id == ViewIdConstants.lblAccept) {
            // The block check runs before the dialog, so blocked centers never see the approval
            // prompt.
            if (isNonNurseryKoreaCenter()) {
                showToast(getString(R.string.block_message_teacher_approval))
                return
            }

            ConfirmDialog.Builder()
                .with(this)
                .title(R.string.approval_title)
                .content(R.string.message_confirm_approve_teacher)
                .cancel(R.string.cancel_no)
                .confirm(R.string.confirm_yes)
                .onConfirmed {
                    val models = arrayListOf<AcceptModel>()
                    selectedEmployment = v.tag as EmployMentModel
                    // The accept entry carries the employment id and the class it is for, falling
                    // back to -1 and null when there is no selection.
                    models.add(
                        AcceptModel(
                            selectedEmployment?.id ?: -1, selectedEmployment?.class_in_charge, null
                        )
                    )
                    acceptEmployments(models)
                }.build().show()
        } else if (v == parallaxHeaderBinding.imgKidPhoto) {
            // With no picture the tap does nothing, since the photo viewer would get an empty
            // list.
            if (mSelectedTeacher.picture == null) return
            val imageList = arrayListOf<ImageInfo>()
            imageList.add(mSelectedTeacher.picture)
            startActivity(
                PhotoDetailActivity.newIntent(
                    this, imageList, null, true, null, null
                )
            )
        } else if (v == parallaxHeaderBinding.imgClose) {
            finish()
        }
    }

    /**
     * Order matters: initParallaxListView must create parallaxHeaderBinding before updateUI
     * touches it, and mSelectedTeacher must be set before the load reads its id.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResources.talsaro_notification_white)

        initParallaxListView()
        val teacherModel = CommonClass.fromJSon(
            TeacherModel::class.java, intent.getStringExtra("teacher")
        )
        // A missing or unparsable extra closes the screen before any load starts, so
        // mSelectedTeacher is never read unset.
        if (teacherModel == null) {
            finish()
            return
        }
        mSelectedTeacher = teacherModel
        loadEmploymentsInCenter()
        // The load is asynchronous, so this first updateUI sees empty member and waiting lists and
        // hides the dismissal label until the callback calls it again.
        updateUI()
    }

    /**
     * Builds the header that scrolls with the list and routes its close, photo and dismissal taps
     * to this activity; the adapter is attached after the header is added.
     */
    private fun initParallaxListView() {
        parallaxHeaderBinding = ItemParallaxHeaderBinding.inflate(layoutInflater)
        parallaxHeaderBinding.imgClose.setOnClickListener(this)
        parallaxHeaderBinding.imgKidPhoto.setOnClickListener(this)
        parallaxHeaderBinding.lblDismissal.setOnClickListener { view: View -> onDismissalClick(this, view) }
        parallaxHeaderBinding.lblQuestion.setVisibility(View.GONE)
        binding.listView.addParallaxedHeaderView(parallaxHeaderBinding.root)
        binding.listView.setDivider(null)
        binding.listView.setAdapter(listAdapter)
    }

    private fun onDismissalClick(activity: AdminTeacherDetailActivity, view: View?) {
        activity.showResignDialog()
    }

    private fun showOutConfirmDialog(item: EmployMentModel) {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.home_room_teacher)
            .content(R.string.out_class_to_teacher)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes)
            .onConfirmed {
                selectedEmployment = item
                outSelectedEmployment()
            }.build().show()
    }

    /**
     * Confirming removes the teacher from all classes; with no memberships nothing is sent.
     * outAllEmployments reads ids from memberEmployments, not from selectedEmployment.
     */
    private fun showResignDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .title(R.string.resign_teacher)
            .content(R.string.re_authorization_if_you_resign_msg_for_teacher)
            .cancel(R.string.cancel_no)
            .confirm(R.string.confirm_yes)
            .onConfirmed {
                if (memberEmployments.isEmpty()) return@onConfirmed
                selectedEmployment = memberEmployments[0]
                outAllEmployments()
            }.build().show()
    }

    /**
     * Supplies the inflater for the binding whose listView hosts the header and rows.
     */
    override val bindingInflater: (LayoutInflater) -> AdminManagementDetailBinding
        get() = AdminManagementDetailBinding::inflate

    /**
     * Maps each list position to one of four row layouts and binds it from the activity's lists.
     * Click handling is forwarded to activity methods.
     */
    internal inner class ParallaxListAdapter(viewTypeCount: Int) :
        ItemListAdapter(viewTypeCount) {
        override fun getView(index: Int, view: View?, group: ViewGroup?): View? {
            var convertView = view

            // Each branch reuses the binding stored in convertView's tag, so it relies on the list
            // passing back only a view created for the same view type.
            if (baseViewType == getItemViewType(index)) {
                val binding = if (convertView == null) {
                    ParallaxWaitHeaderBinding.inflate(layoutInflater)
                } else {
                    convertView.tag as ParallaxWaitHeaderBinding
                }
                if (convertView == null) {
                    convertView = binding.root
                    convertView.tag = binding
                }
            } else if (firstViewType == getItemViewType(index)) {
                val binding = if (convertView == null) {
                    ParallaxWaitItemBinding.inflate(layoutInflater)
                } else {
                    convertView.tag as ParallaxWaitItemBinding
                }
                if (convertView == null) {
                    convertView = binding.root
                    convertView.tag = binding
                }

                val activity = this@AdminTeacherDetailActivity
                // A row without an EmployMentModel is returned unbound.
                val employMentModel = getItem(index) as? EmployMentModel
                    ?: return convertView!!

                binding.lblClassName.text = employMentModel.class_name
                binding.lblClassName.visibility = View.VISIBLE
                // The activity is the click listener, and the tag carries the row's model into
                // onClick.
                binding.lblReject.setOnClickListener(activity)
                binding.lblReject.visibility = View.VISIBLE
                binding.lblReject.tag = employMentModel
                binding.lblAccept.setOnClickListener(activity)
                binding.lblAccept.visibility = View.VISIBLE
                binding.lblAccept.tag = employMentModel
            } else if (secondViewType == getItemViewType(index)) {
                val binding = if (convertView == null) {
                    ItemParallaxMemberHeaderBinding.inflate(layoutInflater)
                } else {
                    convertView.tag as ItemParallaxMemberHeaderBinding
                }
                if (convertView == null) {
                    convertView = binding.root
                    convertView.tag = binding
                }

                // The add button is hidden once the teacher holds every class of the center; for
                // example, 3 classes and 3 memberships give GONE, while 2 memberships give
                // VISIBLE.
                binding.lblAddClass.visibility =
                    if (memberEmployments.size == InfoManager.mNewClassList.size) View.GONE else View.VISIBLE
                val activity = this@AdminTeacherDetailActivity
                binding.lblAddClass.setOnClickListener { view: View ->
                    onAddClassClicked(
                        activity, view
                    )
                }
            } else if (thirdViewType == getItemViewType(index)) {
                val binding = if (convertView == null) {
                    ParallaxMemberItemBinding.inflate(layoutInflater)
                } else {
                    convertView.tag as ParallaxMemberItemBinding
                }
                if (convertView == null) {
                    convertView = binding.root
                    convertView.tag = binding
                }

                val activity = this@AdminTeacherDetailActivity
                val item = getItem(index) as? EmployMentModel
                    ?: return convertView!!
                binding.lblClassName.text = item.class_name
                binding.lblClassName.visibility = View.VISIBLE

                binding.imgDelete.setOnClickListener { view: View ->
                    onOutClicked(
                        activity, item, view
                    )
                }
                // With one membership or none the delete icon is INVISIBLE, keeping its space, so
                // the last class cannot be removed here; removing all goes through the dismissal
                // label.
                binding.imgDelete.visibility =
                    if (memberEmployments.size <= 1) View.INVISIBLE else View.VISIBLE
                binding.imgDelete.tag = item

            }
            return convertView!!
        }

        private fun onOutClicked(
            activity: AdminTeacherDetailActivity,
            item: EmployMentModel,
            view: View?
        ) {
            activity.showOutConfirmDialog(item)
        }

        private fun onAddClassClicked(activity: AdminTeacherDetailActivity, view: View?) {
            activity.showAddClassDialog()
        }

        /**
         * Lays rows out by position: waiting header, waiting rows, member header, member rows, and
         * an empty section is left out with its header. For example, 2 waiting and 1 member give
         * positions 0 waiting header, 1 and 2 waiting rows, 3 member header and 4 member row.
         */
        fun setData(
            waitList: ArrayList<EmployMentModel>, memberList: ArrayList<EmployMentModel>
        ) {
            items.clear()
            var i = 0
            if (!waitList.isEmpty()) {
                items[i] = ItemEntry(getBaseViewType(), null)
                i++
                for (employMentModel in waitList) {
                    items[i] = ItemEntry(getFirstViewType(), employMentModel)
                    i++
                }
            }
            if (!memberList.isEmpty()) {
                items[i] = ItemEntry(getSecondViewType(), null)
                i++
                for (employMentModel in memberList) {
                    items[i] = ItemEntry(getThirdViewType(), employMentModel)
                    i++
                }
            }
        }
    }

    /**
     * Offers only the center's classes the teacher neither holds nor is waiting for. For example,
     * with classes A, B and C, membership in A and a waiting request for C, only B is listed.
     */
    fun showAddClassDialog() {
        if (isNonNurseryKoreaCenter()) {
            showToast(getString(R.string.block_message_class_addition))
            return
        }

        val builder = CustomAlertDialog.Builder(this)
        builder.setTitle(R.string.select_class)
        val classSize: Int = InfoManager.mNewClassList.size
        // Works on a copy so removing offered classes leaves InfoManager.mNewClassList untouched.
        val tmpClassList = InfoManager.mNewClassList.clone() as ArrayList<ClassModel>
        val classNames = arrayListOf<String>()
        val cs_no_list = arrayListOf<Long?>()
        for (classModel in InfoManager.mNewClassList) {
            for (i in 0 until memberEmployments.size) {
                if (classModel.id == memberEmployments[i].class_in_charge) {
                    tmpClassList.remove(classModel)
                }
            }
            for (employMentModel in waitEmployments) {
                if (employMentModel.class_in_charge == classModel.id) {
                    tmpClassList.remove(classModel)
                }
            }
        }

        for (classModel in tmpClassList) {
            classNames.add(classModel.name)
            cs_no_list.add(classModel.id)
        }

        // Indexed the same as classNames and cs_no_list, so position i in all three refers to the
        // same class.
        val checkedItems = BooleanArray(cs_no_list.size)
        builder.setMultiChoiceItems(
            classNames.toTypedArray<CharSequence?>(),
            null
        ) { dialog: DialogInterface?, which: Int, isChecked: Boolean ->
            onClassItemChecked(checkedItems, dialog, which, isChecked)
        }
        val activity = this
        builder.setPositiveButton(
            R.string.confirm
        ) { dialog: DialogInterface, which: Int ->
            onClassSelectionConfirmed(
                activity, checkedItems, cs_no_list, dialog, which
            )
        }
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog: DialogInterface?, id: Int -> ignoreDialogClick(dialog, id) }
        builder.show()
    }

    /**
     * Records each tick in checkedItems, which the confirm handler reads, and mirrors it on the
     * dialog's list view.
     */
    private fun onClassItemChecked(
        checkedItems: BooleanArray,
        dialog: DialogInterface?,
        which: Int,
        isChecked: Boolean
    ) {
        val alertDialog = dialog as AlertDialog
        alertDialog.listView.setItemChecked(which, isChecked)
        checkedItems[which] = isChecked
    }

    /**
     * Replaces any earlier pending list with one new employment per ticked class for this teacher;
     * with nothing ticked no request is sent.
     */
    private fun onClassSelectionConfirmed(
        activity: AdminTeacherDetailActivity,
        checkedItems: BooleanArray,
        cs_no_list: ArrayList<Long?>,
        dialog: DialogInterface?,
        which: Int
    ) {
        activity.pendingEmployments.clear()
        for (i in checkedItems.indices) {
            if (checkedItems[i]) {
                val pendingEmployment = EmployMentModel()
                pendingEmployment.requestInit()
                // The ids come from ClassModel.id, so a class with a null id throws here.
                pendingEmployment.class_in_charge = cs_no_list[i]!!
                pendingEmployment.setTeacher(activity.mSelectedTeacher.id)
                activity.pendingEmployments.add(pendingEmployment)
            }
        }
        if (activity.pendingEmployments.isNotEmpty()) {
            activity.createPendingEmployments()
        }
    }

    private fun ignoreDialogClick(dialog: DialogInterface?, id: Int) {
        // Cancelling needs no action
    }

    /**
     * Refreshes the header from mSelectedTeacher and the current member list; age and birthday are
     * always hidden on this screen.
     */
    fun updateUI() {
        parallaxHeaderBinding.lblChildAge.visibility = View.GONE
        parallaxHeaderBinding.lblBirthday.visibility = View.GONE

        // The name counts only when it is non-blank after trimming spaces and control characters;
        // otherwise the label is hidden.
        if (mSelectedTeacher.name != null && mSelectedTeacher.name!!.trim { it <= ' ' }
                .isNotEmpty()
        ) {
            parallaxHeaderBinding.lblName.visibility = View.VISIBLE
            parallaxHeaderBinding.lblName.text = mSelectedTeacher.name

            // Single line with a marquee that scrolls once; isSelected must be true for the
            // marquee to start.
            parallaxHeaderBinding.lblName.setSingleLine()
            parallaxHeaderBinding.lblName.ellipsize = TextUtils.TruncateAt.MARQUEE
            parallaxHeaderBinding.lblName.marqueeRepeatLimit = 1
            parallaxHeaderBinding.lblName.isSelected = true
        } else {
            parallaxHeaderBinding.lblName.visibility = View.GONE
        }

        Glide.with(this).load(mSelectedTeacher.picture?.thumbnailUrl)
            .apply(ImageRequestOptions.getDIOThumbAdult())
            .into(parallaxHeaderBinding.imgKidPhoto)

        parallaxHeaderBinding.lblDismissal.setText(R.string.admin_teacher_resign)
        // The resign action appears only while the teacher holds at least one class, matching the
        // empty check in showResignDialog.
        parallaxHeaderBinding.lblDismissal.visibility =
            if (memberEmployments.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Sorts both lists in place by name before handing them to the adapter, so row order and the
     * lists' own order match after every load.
     */
    fun updateUIList() {
        InfoManager.sortEmploymentByName(memberEmployments)
        InfoManager.sortEmploymentByName(waitEmployments)
        listAdapter.setData(waitEmployments, memberEmployments)
        listAdapter.notifyDataSetChanged()
    }

}  // end of class
