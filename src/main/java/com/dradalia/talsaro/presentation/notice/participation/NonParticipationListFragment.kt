/*
 * Shows a paged list of members who have not taken part and lets the user send push reminders to
 * one member or to all of them. It shares the activity-scoped ParticipationViewModel with its
 * host, and that view model holds the paging state and send flags. onViewCreated sets up the list
 * and a paging scroll listener, then calls apiUncompletedList. Results come back as uiEvent
 * values. uiEventCollect routes each one to the adapter, to the count and send-all label, or to an
 * error dialog.
 */
package com.dradalia.talsaro.presentation.notice.participation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FragmentNonParticipationListBinding
import app.participation.SentChildAdapter
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.PaginationScrollListener
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM
import com.dradalia.talsaro.presentation.core.TrackingEvent
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.widget.WrapLinearLayoutManager

class NonParticipationListFragment :
    BaseFragmentBVM<FragmentNonParticipationListBinding, ParticipationViewModel>() {
    /**
     * Lazy so it is first built inside onViewCreated, once requireActivity() and
     * binding.recyclerView can be used. The click lambda passes the tapped member and its row
     * position to viewModel.onClickSendPush.
     */
    private val adapter by lazy {
        SentChildAdapter(
            NotificationMember::class.java,
            requireActivity(),
            null,
            null,
            binding.recyclerView,
            MyApp.roleManager.isParentRole,
            {_member, _position ->
                viewModel.onClickSendPush(_member,_position)
            }
        )
    }

    /**
     * Scoped to the activity, so curPage, next, isLoading and the send flags are the same instance
     * the host activity uses.
     */
    override val viewModel: ParticipationViewModel  by activityViewModels()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNonParticipationListBinding
        get() = FragmentNonParticipationListBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // isExpired.value may be null, and comparing it with true treats null as not expired.
        adapter.isExpired = viewModel.isExpired.value == true
        adapter.hasSendNotificationToAll = viewModel.hasSendNotificationToAll

        binding.viewModel = viewModel

        val layoutManager = WrapLinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(
            DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                // The gray divider is applied only when the drawable resolves to non-null;
                // otherwise DividerItemDecoration keeps its default divider.
                UIExtension.getCompatDrawable(
                    this@NonParticipationListFragment,
                    DrawableResources.line_divider_gray2
                )
                    ?.let { setDrawable(it) }
            })
        // Must be set before the scroll listener is added, because the listener casts
        // recyclerView.layoutManager to WrapLinearLayoutManager when it is built.
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = adapter
        binding.recyclerView.hasFixedSize()

        // Needs the host activity to be a ParticipationActivity, since both tracking calls cast to
        // it.
        binding.layoutWarning.setOnClickListener {
            (activity as ParticipationActivity).report(
                TrackingEvent.FirebaseReportEvent("survey", "click", "guidePopup"))
            // The second tracking event is reported only when the confirm button is tapped.
            ConfirmDialog.Builder()
                .with(requireActivity())
                .title(StringResourceIds.popup_non_participant_member_title)
                .content(StringResourceIds.popup_non_participant_member_desc)
                .confirm(StringResourceIds.confirm){
                    (activity as ParticipationActivity).report(
                        TrackingEvent.FirebaseReportEvent("popup", "ok", "survey|guidePopup"))
                }.build().show()
        }

        // Load the next page when the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(object :
            PaginationScrollListener(binding.recyclerView.layoutManager as WrapLinearLayoutManager) {
            override fun getTotalPageCount(): Int = viewModel.curPage
            // Paging stops once the view model has no next reference.
            override fun isLastPage(): Boolean = viewModel.next == null
            // While a request is in flight the listener does not ask for another page.
            override fun isLoading(): Boolean = viewModel.isLoading

            override fun loadNextPage() {
                // curPage is increased and isLoading is set before the request, so further
                // scrolling cannot start a second load of the same page.
                viewModel.curPage++
                viewModel.isLoading = true
                viewModel.apiUncompletedList()
            }

        })
        // First load, using whatever curPage the shared view model holds now.
        viewModel.apiUncompletedList()
    }

    /**
     * Disabled look for the send-all label, which also stops it taking clicks.
     */
    private fun setLblSendNotificationOff() {
        binding.lblSendNotification.run {
            setTextColor(UIExtension.getCompatColor(this@NonParticipationListFragment, ColorResources.button_disable))
            setBackgroundResource(DrawableResources.shape_disable_send_notification)
            isClickable = false
        }
    }

    /**
     * Sets only the text colour and background for the enabled look.
     */
    private fun setLblSendNotificationOn() {
        binding.lblSendNotification.run {
            setTextColor(UIExtension.getCompatColor(this@NonParticipationListFragment, ColorResources.color_essential))
            setBackgroundResource(DrawableResources.shape_enable_send_notification)
        }
    }

    private fun showDialogErrorPush(code: Int) {
        // Only 404 and 481 open a dialog; any other code is ignored here. For 404, the dialog
        // cannot be cancelled, and it ends the activity with result 303. For 481, it ends the
        // activity with result 305.
        when (code) {
            404 -> {
                ConfirmDialog.showNoCancelable(requireActivity(),
                    StringResourceIds.deleted_notice_item){
                    requireActivity().setResult(303)
                    requireActivity().finish()
                }
            }
            481 -> {
                ConfirmDialog.show(requireActivity(),
                    StringResourceIds.already_end_poll) {
                    requireActivity().setResult(305)
                    requireActivity().finish()
                }
            }
        }
    }
    /**
     * The loading footer is taken off before the update and put back after it, so when hasNext is
     * true it stays last. The send-all label is turned on only if no send-to-all has happened and
     * the list is not empty. For example, a flag of false with 3 listed members gives the enabled
     * look.
     */
    private fun updateNonParticipationCount(hasNext: Boolean,totalCount: Int) {
        if (hasNext) {
            adapter.removeLoadingFooter()
        }
        binding.lblUnCompletedCount.text =
            getString(StringResourceIds.participation_nonparticipation_count, totalCount.toString())
        if (!viewModel.hasSendNotificationToAll && viewModel.listNonParticipation.isNotEmpty()){
            setLblSendNotificationOn()
        } else {
            setLblSendNotificationOff()
        }
        if (hasNext) {
            adapter.addLoadingFooter()
        }
    }
    override suspend fun uiEventCollect() {
        // Collects for as long as the calling coroutine lives, handling each event type in turn.
        viewModel.uiEvent.collect { event ->
            when(event) {
                is ParticipationViewModel.UpdateNonParticipateUi -> {
                    updateNonParticipationCount(event.hasNextPage, event.unCompleteCount)
                }
                is ParticipationViewModel.SwapNonParticipation -> {
                    adapter.swap(event.list)
                }
                is ParticipationViewModel.SetSentChild -> {
                    adapter.setSentChildren(event.listSentChild)
                    adapter.notifyItemChanged(event.position)
                }
                is ParticipationViewModel.OnFailSendPush -> {
                    // Removes pollModel.child_ids from the adapter's sent state, then redraws the
                    // tapped row before showing the error dialog.
                    adapter.removeAll(viewModel.pollModel.child_ids)
                    adapter.notifyItemChanged(event.position)
                    showDialogErrorPush(event.code)
                }
                is ParticipationViewModel.OnSuccessSendPushAll -> {
                    setLblSendNotificationOff()
                    adapter.hasSendNotificationToAll = event.hasSendNotificationToAll
                    // A full refresh, because the send-to-all flag affects every row.
                    adapter.notifyDataSetChanged()
                }
                is ParticipationViewModel.OnFailSendPushAll -> {
                    showDialogErrorPush(event.code)
                }
            }
        }
    }
}
