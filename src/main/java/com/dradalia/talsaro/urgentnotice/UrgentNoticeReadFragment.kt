/*
 * Shows a single urgent notice in detail and offers edit and delete from the options menu. When
 * the views are set up, it sets the action bar title, prepares the shared view model for reading,
 * binds it to the layout and requests the notice whose id came in the navigation arguments. The
 * view model answers through UI events, and the collector turns each one into bound text, a move
 * to the write screen, a delete confirmation dialog or closing the screen. Menu taps only call the
 * view model and log analytics; the collector handles whatever they lead to.
 */
package com.dradalia.talsaro.urgentnotice

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.UrgentNoticeReadBinding
import com.dradalia.talsaro.MenuIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.safeNavigate

class UrgentNoticeReadFragment : Hilt_UrgentNoticeReadFragment<UrgentNoticeReadBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UrgentNoticeReadBinding =
        UrgentNoticeReadBinding::inflate  // 바인딩 클래스 매핑

    override fun initializeViews() {
        super.initializeViews()
        (requireActivity() as? TemplateAppCompatActivity)?.setActionBarTitle(StringResourceIds.urgent_notice_detail)
        // The view model belongs to the activity and outlives this fragment, so the read state is
        // prepared before the layout is bound and before the load request goes out.
        viewModel.initRead()
        binding.viewModel = viewModel
        // The notice id comes from the navigation arguments; the loaded data returns as an
        // UpdateNoticeData event.
        viewModel.apiUrgentNoticeRead(args.wrId)

        //eventTracking
        AnalyticsTrackers.trackEvent(
            "emergency",
            "view",
            "emergencyDetail"
        )
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(MenuIds.menu_urgent_notice, menu)
        // The notice menu is shared with other screens, so its write entry is hidden here and only
        // modify and delete stay reachable.
        menu.findItem(ViewIdConstants.menu_write).isVisible = false
    }

    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        // Ids other than modify and delete fall through to the base handler.
        when (menuItem.itemId) {
            ViewIdConstants.menu_modify -> {
                viewModel.goUrgentNoticeModify()

                //eventTracking
                AnalyticsTrackers.trackEvent(
                    "emergencyDetail",
                    "click",
                    "editEmergency"
                )

                return true
            }

            ViewIdConstants.menu_delete -> {
                viewModel.delete()

                //eventTracking
                AnalyticsTrackers.trackEvent(
                    "emergencyDetail",
                    "click",
                    "deleteEmergency"
                )

                return true
            }
        }
        return super.menuItemSelected(menuItem)
    }

    private val args: UrgentNoticeReadFragmentArgs by navArgs()
    /**
     * activityViewModels hands every fragment in the same activity the same instance, which lets
     * the read and write screens share notice state.
     */
    val viewModel: UrgentNoticeViewModel by activityViewModels()

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is UrgentNoticeViewModel.UiEvent.UpdateNoticeData -> {
                    // 공지사항 데이터 업데이트
                    bindNotice(event.urgentNotice)
                }

                is UrgentNoticeViewModel.UiEvent.GoUrgentNoticeWrite -> {
                    // 쓰기 페이지로 이동
                    navigateToWriteFragment(event.urgentNotice)
                }

                is UrgentNoticeViewModel.UiEvent.ConfirmDeletionRequest -> {
                    // 삭제 확인 대화상자 바인딩
                    showDeletionConfirmDialog(event.wrId)
                }

                is UrgentNoticeViewModel.UiEvent.Dismiss -> {
                    // 프래그먼트 종료
                    handleOnBackPressed()
                }
            }
        }
    }

    // 공지사항 바인딩 함수
    private fun bindNotice(notice: UrgentNotice) {
        // The fields are copied straight into the views.
        binding.lblTitle.text = notice.title
        binding.lblContent.text = notice.content
        binding.lblDate.text = notice.created
    }

    // 작성 페이지로 네비게이션
    private fun navigateToWriteFragment(notice: UrgentNotice?) {
        // A null notice sends a null argument, so the write screen gets no JSON.
        val action = UrgentNoticeReadFragmentDirections
            .actionUrgentNoticeReadFragmentToUrgentNoticeWriteFragment(notice?.toJson())
        findNavController().safeNavigate(action)
    }

    // 삭제 확인 대화상자 바인딩
    private fun showDeletionConfirmDialog(wrId: Int?) {
        // A null id shows no dialog, so nothing can be deleted.
        wrId?.let { noticeId ->
            ConfirmDialog.Builder().with(requireActivity())
                .title(StringResourceIds.urgent_notice_delete)
                .content(StringResourceIds.urgent_notice_delete_message)
                .cancel(StringResourceIds.cancel)
                .confirm(StringResourceIds.delete)
                .onConfirmed {
                    // 팝업 확인 이벤트 Tracking
                    AnalyticsTrackers.trackEvent(
                        "popup",
                        "ok",
                        "deleteEmergency"
                    )

                    // An id of -1 still logs the OK event but skips the delete request. For
                    // example, confirming with noticeId = -1 logs "popup/ok" and returns without
                    // calling the API.
                    if (noticeId == -1) return@onConfirmed
                    // The delete request runs only after the user confirms; cancelling only logs
                    // an event.
                    viewModel.apiUrgentNoticeDelete(noticeId)
                }
                .onCancelled {
                    // 팝업 취소 이벤트 Tracking
                    AnalyticsTrackers.trackEvent(
                        "popup",
                        "cancel",
                        "deleteEmergency"
                    )
                }.build().show()
        }
    }
}
