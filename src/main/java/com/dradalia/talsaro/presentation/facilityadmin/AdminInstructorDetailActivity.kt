/*
 * Shows one instructor's detail screen for a facility admin: a parallax header with photo and name
 * above a list of the instructor's pending and current class contracts. From here the admin can
 * add classes, remove one class or dismiss the instructor from all of them. onCreate parses the
 * instructor from the intent extra, then apiContractList fetches the grouped contracts into
 * memberList and waitList. updateUI and updateUIList redraw the header and the list from those two
 * lists. Each write action shows a progress popup, calls ContractApi inside apiCoroutineScope and
 * then reloads, edits the lists in place or finishes with RESULT_OK.
 */
package com.dradalia.talsaro.presentation.facilityadmin

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.bumptech.glide.Glide
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.network.model.afterschool.ActivityModel
import com.dradalia.talsaro.network.model.afterschool.InstructorModel
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.contracts.ContractModel
import com.dradalia.talsaro.presentation.photo.PhotoDetailActivity
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.ImageRequestOptions

import com.dradalia.talsaro.data.retrofit.ApiResult
import com.dradalia.talsaro.data.retrofit.KApiException
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.presentation.popup.CustomAlertDialog

import java.util.ArrayList
import java.util.HashMap

import app.databinding.ActivityAdminManagementDetailBinding
import app.databinding.ItemParallaxHeaderBinding
import app.databinding.ParallaxMemberItemBinding
import app.databinding.ItemParallaxMemberHeaderBinding
import app.databinding.ParallaxWaitItemBinding
import app.databinding.ParallaxWaitHeaderBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import repository.ContractApi

import app.network.api.ContractsService

import app.adapter.ItemListAdapter

class AdminInstructorDetailActivity : AdminInstructorDetailActivityBase(), View.OnClickListener {

    /**
     * Header view placed above the list; it is inflated in initParallaxListView, so it must exist
     * before updateUI or onClick touch it.
     */
    lateinit var parallaxHeaderBinding: ItemParallaxHeaderBinding
    var listAdapter = ParallaxAdapter(4)

    /**
     * Set only in onCreate from the intent JSON; every API call reads its id, which is why
     * onCreate finishes when parsing fails.
     */
    private lateinit var mSelectedInstructor: InstructorModel
    lateinit var getContractsGroupByUseCase: ContractsService
    lateinit var contractsRepository: ContractApi

    /**
     * Current contracts, taken from index 0 of the grouped response; they decide the dismissal
     * label, the add-class button and the delete icons.
     */
    var memberList = arrayListOf<ContractModel>()
    /**
     * Pending contracts, taken from index 1 of the grouped response and listed first.
     */
    var waitList = arrayListOf<ContractModel>()

    /**
     * Contract chosen in the delete or dismissal dialog; apiAcceptOut reads its id after the user
     * confirms.
     */
    var pendingContract : ContractModel?=null

    /**
     * Contracts built from the boxes checked in the add-class dialog; apiContractCreate posts each
     * one and clears this list only when none failed.
     */
    private var newContracts = arrayListOf<ContractModel>()

    override val bindingInflater: (LayoutInflater) -> ViewBinding
        get() = ActivityAdminManagementDetailBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResources.talsaro_notification_white)
        // Must run before updateUI, which reads the lateinit header binding.
        initParallaxListView()

        // Without a valid instructor there is nothing to show
        CommonClass.fromJSon(InstructorModel::class.java, intent.getStringExtra("jsonInstructorModel") )?.let {
            mSelectedInstructor = it
            updateUI()
            // The header is drawn first, so the name and photo appear before the contract list
            // arrives.
            apiContractList()
        }?: run{
            finish()
        }


    }



    override fun onClick(v: View) {
        if (v == parallaxHeaderBinding.imgKidPhoto) {
            // When the instructor has no picture, the elvis return leaves onClick without opening
            // anything.
            startActivity(PhotoDetailActivity.newIntent(this, arrayListOf(mSelectedInstructor.picture?:return), null, true, null, null))

        } else if (v == parallaxHeaderBinding.imgClose) {
            finish()
        }
    }


    /**
     * Runs after parsing and again after each contract load, because the dismissal label depends
     * on memberList, which is empty until the first response.
     */
    fun updateUI() {
        with(parallaxHeaderBinding) {
            lblChildAge.visibility = View.GONE
            lblBirthday.visibility = View.GONE
            // The name label is shown only when the trimmed name is non-blank; a name of only
            // spaces hides the label.
            if (mSelectedInstructor.name != null && mSelectedInstructor.name.toString().trim { it <= ' ' }.isNotEmpty()) {
                lblName.text = mSelectedInstructor.name
                lblName.visibility = View.VISIBLE
            }
            else lblName.visibility = View.GONE
            val imageInfo: ImageInfo? = mSelectedInstructor.picture
            Glide.with(this@AdminInstructorDetailActivity)
                .load(imageInfo?.getThumbnailUrl())
                .apply(ImageRequestOptions.getDIOThumbAdult())
                .into(imgKidPhoto)
            lblDismissal.setText(StringResourceIds.admin_teacher_resign)
            lblDismissal.visibility = if (memberList.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }

    /**
     * Rebuilds the adapter rows from both lists; call this after any change to either list.
     */
    fun updateUIList() {
        listAdapter.setData(waitList, memberList)
        listAdapter.notifyDataSetChanged()
    }

    private fun initParallaxListView(){

        parallaxHeaderBinding = ItemParallaxHeaderBinding.inflate(layoutInflater)

        with(parallaxHeaderBinding) {

            imgClose.setOnClickListener(this@AdminInstructorDetailActivity)
            imgKidPhoto.setOnClickListener(this@AdminInstructorDetailActivity)
            lblDismissal.setOnClickListener { showDismissalDialog() }
            lblQuestion.visibility = View.GONE
        }


        // The base class exposes binding as a plain ViewBinding, so it is cast to the layout type
        // that bindingInflater produces.
        with(binding as ActivityAdminManagementDetailBinding){
            listView.addParallaxedHeaderView(parallaxHeaderBinding.root)
            listView.divider = null
            listView.adapter = listAdapter
        }

    }





    /**
     * Fetches this instructor's contracts at the current center. Pass showPopup false when the
     * caller already shows progress, as apiContractCreate does, because the callback closes the
     * progress either way.
     */
    private fun apiContractList(showPopup : Boolean = true){

        if(showPopup) queryPopup()

        apiCoroutineScope.launch {

            val params = HashMap<String, String>()
            params["center"] = InfoManager.getCenterNo().toString()

            getContractsGroupByUseCase.getContractsGroupBy(mSelectedInstructor.id, params) { success, it ->
                closeProgress()
                // On failure the progress still closes, while the lists and the screen stay as
                // they were.
                if(success){

                    // Both lists are cleared before the refill so reloads do not duplicate rows; a
                    // null result leaves them empty.
                    memberList.clear()
                    waitList.clear()

                    // First list holds the current contracts, second the pending ones
                    it?.run{
                        memberList.addAll(this[0])
                        waitList.addAll(this[1])
                    }

                    updateUI()
                    updateUIList()
                }
            }

            }
        }


    /**
     * Posts the contracts in newContracts one by one in list order.
     */
    private fun apiContractCreate(){

        queryPopup()

        apiCoroutineScope.launch {

            var isSuccess:Boolean = true


            // A failure does not stop the loop: the remaining contracts are still posted, and each
            // failure closes the progress and shows its own dialogs.
            for( contract in newContracts) {
                var result = contractsRepository.createContract(contract)

                if(result is ApiResult.Failure){

                    withContext(Dispatchers.Main) {

                        isSuccess = false
                        closeProgress()

                        if (!InfoManager.isTrial()) ConfirmDialog.show(this@AdminInstructorDetailActivity, StringResourceIds.error_occurred)
                        // For a 400 outside trial mode, both the generic error and this message
                        // appear; in trial mode only this one does.
                        if (result.code == 400) ConfirmDialog.show(this@AdminInstructorDetailActivity, StringResourceIds.same_class_already_register_msg)

                    }

                }
            }

            // The reload shows no new popup; the progress opened at the start of this method stays
            // up until apiContractList's callback closes it.
            if(isSuccess){
                newContracts.clear()
                apiContractList(false)
            }

        }
    }

    /**
     * Ends every current contract one at a time, then finishes with RESULT_OK when none failed.
     */
    private fun apiOutAll(){

        queryPopup()

        apiCoroutineScope.launch {

            var isSuccess:Boolean = true


            for( contract in memberList) {
                val result = contractsRepository.updateContractOut(contract.id)

                if(result is ApiResult.Failure){

                    withContext(Dispatchers.Main) {

                        isSuccess = false

                        // A failure that the result does not handle itself is rethrown as
                        // KApiException on the Main dispatcher.
                        if(!result.isErrorHandle()) {
                            throw KApiException(result)
                        }
                    }

                }
            }
            closeProgress()

            // After any failure the screen stays open and memberList is left unchanged.
            if(isSuccess){
                memberList.clear()
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
    }



    /**
     * Ends only pendingContract, sending id -1 when it is null.
     */
    private fun apiAcceptOut(){

        queryPopup()

        apiCoroutineScope.launch {

            val result = contractsRepository.updateContractOut(pendingContract?.id?:-1L)


            if(result is ApiResult.Success){
                withContext(Dispatchers.Main) {
                    // The list is edited in place instead of being reloaded from the server.
                    memberList.remove(pendingContract)
                    closeProgress()
                    listAdapter.notifyDataSetChanged()
                    updateUIList()
                }
            }
            if(result is ApiResult.Failure){
                withContext(Dispatchers.Main) {
                    closeProgress()
                    if(!result.isErrorHandle()) {
                        throw KApiException(result)
                    }
                }
            }

        }
    }

    /**
     * Offers only the activities this instructor has no current contract for.
     */
    private fun showAddClassDialog() {

        val builder = CustomAlertDialog.Builder(this)
        builder.setTitle(StringResourceIds.select_class)

        // The list is cloned so that removing assigned activities leaves the shared list in
        // InfoManager untouched.
        val selectedActivityModelList = InfoManager.mActivityModelList.clone() as ArrayList<ActivityModel>

        val stringList = arrayListOf<String>()
        val activityIdList = arrayListOf<Long>()


        // An activity is dropped when its activityId equals a member contract's activity; with 5
        // activities and 2 assigned, 3 names are offered.
        for (model in InfoManager.mActivityModelList) {

            for (i in 0 until memberList.size) {
                if (model.activityId == memberList[i].activity) {
                    selectedActivityModelList.remove(model)
                }
            }

        }

        // stringList and activityIdList are filled in step, so dialog row i maps to
        // activityIdList[i].
        for (model in selectedActivityModelList) {
            stringList.add(model.name)
            activityIdList.add(model.id)
        }

        // Holds each row's checked state; it starts all false, matching the null initial selection
        // passed to setMultiChoiceItems.
        val checkedItems = BooleanArray(activityIdList.size)
        builder.setMultiChoiceItems(stringList.toTypedArray(), null) { dialog, which, isChecked ->
            (dialog as AlertDialog).listView.setItemChecked(which, isChecked)
            checkedItems[which] = isChecked
        }

        builder.setPositiveButton(StringResourceIds.confirm) { dialog, _ ->

            newContracts.clear()
            // With rows 0 and 2 of three checked, two ContractModels are built, for
            // activityIdList[0] and activityIdList[2].
            for (i in checkedItems.indices) {

                if (checkedItems[i]) {
                    val contractModel = ContractModel()
                    contractModel.requestInit()

                    contractModel.activity = activityIdList[i]
                    contractModel.instructor = mSelectedInstructor.id

                    newContracts.add(contractModel)
                }
            }

            // No request is sent when no box was checked.
            if (newContracts.isNotEmpty()) {

                apiContractCreate()

            }
        }

        builder.setNegativeButton(StringResourceIds.cancel) { dialog, _ -> }

        builder.show()
    }

    private fun showDeleteDialog(contractModel: ContractModel) {
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.instructor_detail_delete_activity_pop_title)
            .content(StringResourceIds.instructor_detail_delete_activity_pop_message)
            .cancel(StringResourceIds.cancel_no)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                // Must be stored before apiAcceptOut runs, because that method reads the id from
                // this field.
                pendingContract = contractModel
                apiAcceptOut()
            }
            .build()
            .show()


    }

    private fun showDismissalDialog() {
        ConfirmDialog.Builder()
            .with(this)
            .title(StringResourceIds.instructor_detail_resign_instructor_title)
            .content(StringResourceIds.re_authorization_if_you_resign_msg_for_teacher)
            .cancel(StringResourceIds.cancel_no)
            .confirm(StringResourceIds.confirm_yes)
            .onConfirmed {
                // Confirming does nothing when there are no current contracts.
                if (memberList.isNotEmpty()) {
                    pendingContract = memberList[0]
                    apiOutAll()
                }
            }
            .build()
            .show()

    }



    /**
     * Turns the entries built by setData into rows of four view types: the pending header, pending
     * items, the current header and current items.
     */
    inner class ParallaxAdapter(num: Int) : ItemListAdapter(num) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            var view = convertView

            // Each branch reuses convertView through the binding stored in its tag; a new view
            // inflates its binding and stores it there.
            if (firstViewType == getItemViewType(position)) {
                val binding = if (view == null) ParallaxWaitHeaderBinding.inflate(
                    layoutInflater
                ) else view.tag as ParallaxWaitHeaderBinding
                if (view == null) {
                    view = binding.root
                    view.tag = binding
                }
            } else if (secondViewType == getItemViewType(position)) {
                val binding = if (view == null) ParallaxWaitItemBinding.inflate(
                    layoutInflater
                ) else view.tag as ParallaxWaitItemBinding
                if (view == null) {
                    view = binding.root
                    view.tag = binding
                }

                val item = getItem(position)
                val model: ContractModel? = if (item is ContractModel) item else null

                if (model != null) {
                    binding.lblClassName.text = model.activity_name
                    binding.lblClassName.visibility = View.VISIBLE
                    binding.lblReject.setOnClickListener(this@AdminInstructorDetailActivity)
                    binding.lblReject.visibility = View.VISIBLE
                    binding.lblReject.tag = model
                    binding.lblAccept.setOnClickListener(this@AdminInstructorDetailActivity)
                    binding.lblAccept.visibility = View.VISIBLE
                    binding.lblAccept.tag = model
                }
            } else if (baseViewType == getItemViewType(position)) {
                val binding = if (view == null) ItemParallaxMemberHeaderBinding.inflate(
                    layoutInflater
                ) else view.tag as ItemParallaxMemberHeaderBinding
                if (view == null) {
                    view = binding.root
                    view.tag = binding
                }
                binding.lblTitle.setText(StringResourceIds.activity_info)
                binding.lblAddClass.setText(StringResourceIds.instructor_detail_add_activity)
                // The add-class button shows while the number of current contracts differs from
                // the facility's activity count; 3 of 3 hides it.
                binding.lblAddClass.visibility = if (memberList.size != InfoManager.mActivityModelList.size) View.VISIBLE else View.GONE
                binding.lblAddClass.setOnClickListener {

                    showAddClassDialog()
                }
            } else if (thirdViewType == getItemViewType(position)) {
                val binding = if (view == null) ParallaxMemberItemBinding.inflate(
                    layoutInflater
                ) else view.tag as ParallaxMemberItemBinding
                if (view == null) {
                    view = binding.root
                    view.tag = binding
                }

                val item = getItem(position)
                val model: ContractModel? = if (item is ContractModel) item else null


                if (model != null) {
                    binding.lblClassName.text = model.activity_name
                    binding.lblClassName.visibility = View.VISIBLE
                    binding.imgDelete.setOnClickListener {

                        showDeleteDialog(model)
                    }
                    // The delete icon appears only when more than one current contract exists, so
                    // the last one cannot be removed here; INVISIBLE keeps its space in the row.
                    binding.imgDelete.visibility =
                        if (memberList.size > 1) View.VISIBLE else View.INVISIBLE
                    binding.imgDelete.tag = model
                }
            }

            return view!!
        }

        /**
         * Fills rows keyed by position. With 2 pending and 1 current contract, position 0 is the
         * pending header, 1 and 2 are pending items, 3 is the current header and 4 is the current
         * item. When both lists are empty, no rows are made.
         */
        fun setData(waitList: java.util.ArrayList<ContractModel>, memberList: java.util.ArrayList<ContractModel>) {

            items.clear()


            // Pending contracts first, each section under its own header
            if (waitList.isNotEmpty()) {
                var count = 0
                items[count++] = ItemEntry(firstViewType, null)
                for (model in waitList) {
                    items[count++] = ItemEntry(secondViewType, model)
                }
                // The current section is added after the pending rows only when it has entries, so
                // an empty section gets no header.
                if (memberList.isNotEmpty()) run {
                    items[count++] = ItemEntry(baseViewType, null)
                    for (model in memberList) {
                        items[count++] = ItemEntry(thirdViewType, model)
                    }
                }
            } else if (memberList.isNotEmpty()) {
                var count = 0
                items[count++] = ItemEntry(baseViewType, null)
                for (model in memberList) {
                    items[count++] = ItemEntry(thirdViewType, model)
                }
            }
        }

    }
}
