/*
 * Shows one medication post as a list and handles its menu, schedule and reply actions, with the
 * state held in a view model scoped to the activity. The view model sends UpdateData events that
 * the fragment passes to MedicationReadAdapter.init, which builds a flat list of typed rows. The
 * view model also sends events that open the photo viewer or the reply screen. When the reply
 * screen returns, its result is passed back to the view model and to the host activity.
 * onViewCreated sets the click listeners before it calls viewModel.init().
 */
package com.dradalia.talsaro.presentation.medication

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.R
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.extension.CompileHelper
import com.dradalia.talsaro.extension.bindings.BindingImageType
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.medication.MedicationReport
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.widget.recyclerview.TypedItem
import com.dradalia.talsaro.widget.recyclerview.SeparatorViewHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ItemBoardMedicationChildInfoBinding
import app.databinding.ItemBoardMedicationMedicineBinding
import app.databinding.ItemBoardMedicationReportBinding
import app.databinding.ItemBoardMedicationSymptomBinding
import app.databinding.MedicationReadBinding
import app.databinding.MedicationSignItemBinding
import kotlin.math.roundToInt

@AndroidEntryPoint
class MedicationReadFragment : HiltMedicationReadFragment<MedicationReadBinding, MedicationReadViewModel>() {

	/**
	 * Scoped to the activity, so other fragments in the same activity get this same view model
	 * instance.
	 */
	override val viewModel: MedicationReadViewModel by activityViewModels()

	override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> MedicationReadBinding
		get() = MedicationReadBinding::inflate

	override val recyclerView: RecyclerView get() = binding.rvContent

	/**
	 * 투약 게시글 삭제하기
	 */
	override fun menuDeletePost(): Boolean {
		// The three strings and the tracking lambda go to the view model, which decides when the
		// lambda runs; the Boolean it returns is passed straight back.
		return viewModel.onClickMenuDelete(
			getString(R.string.injection_delete),
			getString(R.string.delete_cornfirm_msg_for_medication),
			getString(R.string.ask_delete_medication_scheduled),
		) { AnalyticsTrackers.trackEvent("scheduleDetail", "delete", "medication") }
	}

	/**
	 * 투약 게시글 수정하기
	 */
	override fun menuEditPost(): Boolean {
		return viewModel.onClickMenuEdit{ AnalyticsTrackers.trackEvent("scheduleDetail", "edit", "medication") }
	}

	override val adapter: MedicationReadAdapter by lazy {
		MedicationReadAdapter()
	}

	override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
		super.onUiEvent(event)
		// Events of any other type are left to super.onUiEvent alone.
		when (event) {
			is MedicationReadViewModel.UpdateData -> bindMedicationData(event.childInfo, event.symptom, event.medicines, event.sign, event.report)
			is MedicationReadViewModel.GoPhotoDetailActivity -> showPhotoDetail(event.imageInfo)
			is MedicationReadViewModel.GoWriteMedicationReport -> launchReply(event.wrId, event.medicationReport)
		}
	}

	private fun showPhotoDetail(info: ImageInfo) {
		// Opens the viewer at index 0 with a one-image list and an empty second list.
		movePhotoDetail(0, arrayListOf(info), arrayListOf())
	}

	private val medicationReplyActivityLauncher = CompileHelper.registerForResult(this, ActivityResultContracts.StartActivityForResult()) { result ->
		if (!isAttachedView()) return@registerForResult
		// Result code 404 goes only to notFoundPost() and skips the scroll and the reply handling.
		if (result.resultCode == 404) {
			viewModel.notFoundPost()
			return@registerForResult
		}
		// This runs for every result code except 404, before the 304 check. With a report row it
		// lands on that row, because the report is always added last.
		recyclerView.scrollToPosition(adapter.itemCount - 1)
		// 답글 작성 결과 반영
		if (result.resultCode == 304) {
			val replyString = result?.data?.getStringExtra("reply")
			// If the JSON cannot be turned into a MedicationReport, mReply is null and the view
			// model is not updated.
			val mReply = CommonClass.fromJSon(MedicationReport::class.java, replyString)
			mReply?.let { reply ->
				viewModel.updateReply(reply)
			}
			// Passes the code on to the host activity. The data intent gets the view model's
			// current item as JSON under "reply", replacing the string that came back.
			requireActivity().setResult(result.resultCode, result?.data?.putExtra("reply", viewModel.mMedicationItem.toJson()))
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// When isFinishing() is true, nothing below runs, so no listeners are set and init() is
		// never called.
		if (isFinishing()) return
		binding.viewModel = viewModel

		binding.layoutScheduleEdit.btnCancelScheduled.setOnClickListener {
			// The Boolean is passed as false and the completion lambda does nothing.
			viewModel.onClickCancelSchedule(false) {}
			AnalyticsTrackers.trackEvent("scheduleDetail", "cancel", "medication")
		}
		binding.layoutScheduleEdit.btnSendNow.setOnClickListener {
			viewModel.onClickScheduleSendNow("medication", null)
			AnalyticsTrackers.trackEvent("scheduleDetail", "send", "medication")
		}
		// Called after the listeners are attached, so clicks that come after init find their
		// handlers in place.
		viewModel.init()
		// The page name is set only for the schedule variant of the screen.
		if (viewModel.isSchedulePage()){
			setTiaraPage("medicationScheduleDetail", "medication")
		}

	}

	private fun launchReply(wrId: Long, report: MedicationReport?) {
		// wr_id is always sent. "reply" holds the report JSON only when a report exists, so the
		// reply screen gets no reply extra for a new report.
		medicationReplyActivityLauncher.launch(Intent(requireContext(), MedicationReplyActivity::class.java).also {
			it.putExtra("wr_id", wrId)
			report?.let { reply -> it.putExtra("reply", reply.toJson()) }
		})
	}

	private fun bindMedicationData(
		childInfo: MedicationWriteUiState,
		symptom: MedicationSymptomState,
		medicines: List<DosageItemUiState>,
		sign: MedicationSignState,
		report: MedicationReportState?
	) {
		// Rebuilds every row; see MedicationReadAdapter.init.
		adapter.init(childInfo, symptom, medicines, sign, report)
	}

	inner class ChildInfoViewHolder(private val itemBinding: ItemBoardMedicationChildInfoBinding) : RecyclerView.ViewHolder(itemBinding.root) {
		fun onBindViewHolder(glide: RequestManager, item: MedicationWriteUiState?) {
			itemBinding.requestManager = glide
			itemBinding.imageOption = BindingImageType.INSTANCE
			itemBinding.item = item
		}
	}

	inner class SignViewHolder(private val itemBinding: MedicationSignItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
		fun onBindViewHolder(glide: RequestManager, sign: MedicationSignState?) {
			itemBinding.requestManager = glide
			itemBinding.imageOption = BindingImageType.INSTANCE
			itemBinding.item = sign
		}
	}

	inner class PhotoViewHolder(private val itemBinding: ItemBoardMedicationSymptomBinding, val onClickImage: () -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
		/**
		 * The listener is set once per holder, not on each bind. The lambda reaches the view
		 * model, so it does not depend on the bound item.
		 */
		init {
			itemBinding.ivPhoto.setOnClickListener { onClickImage() }
		}

		fun onBindViewHolder(glide: RequestManager, symptom: MedicationSymptomState?) {
			itemBinding.requestManager = glide
			itemBinding.imageOption = BindingImageType.INSTANCE
			itemBinding.item = symptom
		}
	}

	inner class ModifyViewHolder(val itemBinding: ItemBoardMedicationReportBinding, val onClickModify: () -> Unit) : RecyclerView.ViewHolder(itemBinding.root) {
		init {
			// The modify click is wired once at creation, the same way as the photo click.
			itemBinding.tvModify.setOnClickListener { onClickModify() }
		}

		fun onBindViewHolder(report: MedicationReportState?) {
			itemBinding.item = report
		}
	}

	inner class MedicineViewHolder(private val itemBinding: ItemBoardMedicationMedicineBinding) : RecyclerView.ViewHolder(itemBinding.root) {
		fun onBindViewHolder(item: DosageItemUiState?) {
			itemBinding.item = item
		}
	}

	/**
	 * Inner class, so its holders can use the fragment's layoutInflater and viewModel directly.
	 */
	inner class MedicationReadAdapter : PostReadAdapter() {

		fun init(
			childInfo: MedicationWriteUiState,
			symptom: MedicationSymptomState,
			medicines: List<DosageItemUiState>,
			sign: MedicationSignState,
			report: MedicationReportState?
		) {
			// 뷰 타입: 0 아이 정보, 8 구분선, 13 증상, 14 약, 11 서명, 12 보고서
			items.clear()
			// Fixed order: child info, separator, symptom, then one row per medicine, then
			// separator, sign, separator and an optional report. With two medicines and a report
			// this gives 9 rows (0,8,13,14,14,8,11,8,12); without the report it gives 8. An empty
			// medicines list gives 7.
			items.addAll(arrayListOf(
				TypedItem(0, childInfo),
				TypedItem(8, null),
				TypedItem(13, symptom)
			))
			items.addAll(medicines.map { TypedItem(14, it) })
			items.addAll(arrayListOf(TypedItem(8, null), TypedItem(11, sign), TypedItem(8, null)))
			if (report != null) items.add(TypedItem(12, report))
			// The whole list is replaced, so the adapter is told that all of its data changed.
			notifyDataSetChanged()
		}

		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
			// Type 8 is not listed here and goes to super, which the bind step expects to return a
			// SeparatorViewHolder.
			when (viewType) {
				0 -> return ChildInfoViewHolder(ItemBoardMedicationChildInfoBinding.inflate(layoutInflater, parent, false))
				14 -> return MedicineViewHolder(ItemBoardMedicationMedicineBinding.inflate(layoutInflater, parent, false))
				13 -> return PhotoViewHolder(ItemBoardMedicationSymptomBinding.inflate(layoutInflater, parent, false)) { viewModel.onClickPhoto() }
				12 -> return ModifyViewHolder(ItemBoardMedicationReportBinding.inflate(layoutInflater, parent, false)) { viewModel.onClickReportModify() }
				11 -> return SignViewHolder(MedicationSignItemBinding.inflate(layoutInflater, parent, false))
				else -> {
					return super.onCreateViewHolder(parent, viewType)
				}
			}
		}

		override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
			// The as? casts turn a holder or item of the wrong class into null, so that row is
			// left unbound instead of throwing.
			when (getItemViewType(position)) {
				0 -> (holder as? ChildInfoViewHolder)?.onBindViewHolder(glideRequestManager, getItem(position) as? MedicationWriteUiState)
				// The height is 10 times the screen density, rounded. For example, density 2.75
				// gives 27.5, which rounds to 28 pixels.
				8 -> (holder as? SeparatorViewHolder)?.onBindViewHolder((10 * DeviceUtil.density).roundToInt(), 0xCECECE)
				14 -> (holder as? MedicineViewHolder)?.onBindViewHolder(getItem(position) as? DosageItemUiState)
				13 -> (holder as? PhotoViewHolder)?.onBindViewHolder(glideRequestManager, getItem(position) as? MedicationSymptomState)
				12 -> (holder as? ModifyViewHolder)?.onBindViewHolder(getItem(position) as? MedicationReportState)
				11 -> (holder as? SignViewHolder)?.onBindViewHolder(glideRequestManager, getItem(position) as? MedicationSignState)
				else -> super.onBindViewHolder(holder, position)
			}
		}
	}

	companion object {
		/**
		 * Takes no arguments; the data comes from the activity-scoped view model.
		 */
		fun newInstance() = MedicationReadFragment()
	}
}
