/*
 * Shows a survey's participant list in a RecyclerView, driven by a ParticipationViewModel shared
 * at activity scope. onViewCreated copies the view model's list flags onto the adapter, sets up
 * the list's divider and layout, and fills the view model's emotion drawable map under keys 0 to
 * 4. It then asks the view model for the completed list. Updates return as UI events collected in
 * uiEventCollect, which swap the adapter's data, scroll, remove rows or refresh the empty message.
 * Tapping a row calls back into the view model to expand a closed item or remove an open one.
 */
package com.dradalia.talsaro.presentation.notice.participation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.participation.ParticipationAdapter
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.StringResourceIds
import app.databinding.FragmentParticipationListBinding
import com.dradalia.talsaro.extension.UIExtension
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.network.model.NotificationMember
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.presentation.core.BaseFragmentBVM

class ParticipationListFragment :
    BaseFragmentBVM<FragmentParticipationListBinding, ParticipationViewModel>() {

    /**
     * Obtained from the host activity's ViewModelStore, so fragments of that activity using
     * activityViewModels share this instance and its state.
     */
    private val viewModelDelegate: ParticipationViewModel by activityViewModels()
    override val viewModel: ParticipationViewModel
        get() = viewModelDelegate
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentParticipationListBinding
        get() = FragmentParticipationListBinding::inflate

    /**
     * Built lazily because it reads binding and requireActivity, which are only usable once the
     * view exists; the first access is in onViewCreated.
     */
    private val adapterDelegate by lazy {
        val context = requireActivity()
        val recyclerView = binding.recyclerView
        val isParent = MyApp.roleManager.isParentRole()

        ParticipationAdapter(
            NotificationMember::class.java,
            context,
            null,
            null,
            recyclerView,
            isParent
        ) { position: Int, item: PollItem ->
            if (item.isClosed) {
                // A closed item is expanded by inserting its selections into a copy of the list at
                // the tapped position; when selections are null or empty, a single-element list
                // holding 6 is inserted instead.
                val updatedList = viewModel.listParticipation.toMutableList().apply {
                    addAll(position, item.selections?.takeIf { it.isNotEmpty() } ?: arrayListOf(6))
                }
                viewModel.setParticipationList(updatedList)
            } else {
                // For an open item, removal is handed to the view model rather than done on the
                // adapter here.
                viewModel.removeParticipationItems(position, item)
            }
        }
    }

    private val adapter: ParticipationAdapter
        get() = adapterDelegate

    private fun updateEmptyMessage() = with(binding) {
        // The label is shown only while the adapter reports no items, and its text is set again on
        // each call.
        lblEmptyMessage.setVisibleIf(adapter.isEmptyListItem())
        lblEmptyMessage.text =
            getString(StringResourceIds.empty_completed_member2)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These flags are copied once here; only isSatisfactionType is refreshed later, on each
        // SwapParticipation event.
        adapter.apply {
            listType = viewModel.listType
            isSatisfactionType = viewModel.isSatisfactionType
            isExpired = (viewModel.isExpired.value == true)
            hasSendNotificationToAll = viewModel.hasSendNotificationToAll
        }

        binding.apply {
            this.viewModel = this@ParticipationListFragment.viewModel

            recyclerView.apply {
                // If the gray line drawable cannot be resolved, the divider keeps its default
                // drawable.
                addItemDecoration(
                    DividerItemDecoration(
                        context,
                        DividerItemDecoration.VERTICAL
                    ).apply {
                        UIExtension.getCompatDrawable(
                            this@ParticipationListFragment,
                            DrawableResources.line_divider_gray2
                        )?.let {
                            setDrawable(it)
                        }
                    }
                )
            }

            recyclerView.layoutManager = LinearLayoutManager(this@ParticipationListFragment.context)
            recyclerView.adapter = adapter
        }

        // Keys 0 to 4 each map to one emotion icon; a drawable that fails to load leaves its key
        // unset rather than storing null.
        viewModel.listEmotion.apply {
            UIExtension.getCompatDrawable(this@ParticipationListFragment, DrawableResources.vic_verygood_gr)
                ?.let {
                    put(
                        0,
                        it
                    )
                }
            UIExtension.getCompatDrawable(this@ParticipationListFragment, DrawableResources.vic_good_gr)?.let {
                put(
                    1,
                    it
                )
            }
            UIExtension.getCompatDrawable(this@ParticipationListFragment, DrawableResources.vic_soso_gr)?.let {
                put(
                    2,
                    it
                )
            }
            UIExtension.getCompatDrawable(this@ParticipationListFragment, DrawableResources.vic_notbad_gr)
                ?.let { put(3, it) }
            UIExtension.getCompatDrawable(this@ParticipationListFragment, DrawableResources.vic_bad_gr)?.let {
                put(
                    4,
                    it
                )
            }
        }

        setTiaraPage(
            "participantCk",
            "survey"
        )

        // Called last so the adapter and layout manager are attached before any results arrive.
        viewModel.apiCompletedList()
    }

    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is ParticipationViewModel.UpdateParticipateUi -> {
                    updateEmptyMessage()
                }

                is ParticipationViewModel.ScrollSelectPosition -> {
                    binding.recyclerView.scrollToPosition(event.position)
                    // Resetting to -1 clears the stored selection once it has been scrolled to.
                    viewModel.selectedPosition = -1
                }
                is ParticipationViewModel.SwapParticipation -> {
                    // Refreshed before swap so rows bound from the new list use the current
                    // satisfaction setting.
                    adapter.isSatisfactionType = viewModel.isSatisfactionType
                    adapter.swap(event.list)
                }
                is ParticipationViewModel.RemovePollItem -> {
                    // Every removal uses the same index because later rows shift up: with position
                    // 5 and selectionsSize 3, three removeItem calls delete the rows first at 5, 6
                    // and 7, and the notify covers three rows. A size of 0 or 1 removes one row,
                    // since repeat with a count of zero or less runs nothing and maxOf keeps the
                    // range at one.
                    adapter.removeItem(event.position)
                    repeat(event.item.selectionsSize - 1) {
                        adapter.removeItem(event.position)
                    }
                    adapter.notifyItemRangeRemoved(event.position, maxOf(1, event.item.selectionsSize))
                }
            }
        }
    }
}
