/*
 * Shows one poll attached to a notice as a nested list of choice rows and drives voting from it.
 * The outer holder keeps the current survey, poll, image lists and the set of selected row
 * positions. onBindViewHolder refreshes that state, loads the rows of the first survey item into
 * PollItemAdapter and sets up the confirm button. The rows are inner classes, so they read the
 * shared state directly to pick icons, backgrounds, counts and click targets. A row tap goes to
 * toggleSelection, which redraws every row, and the confirm button then routes to the vote, revote
 * or finish callbacks.
 */
package com.dradalia.talsaro.widget.recyclerview

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.ArrayRes
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.extension.bindings.setVisibleIf
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.network.model.notice.NoticeModel
import com.dradalia.talsaro.network.model.survey.Poll
import com.dradalia.talsaro.network.model.survey.PollItem
import com.dradalia.talsaro.network.model.survey.SurveyModel
import com.dradalia.talsaro.util.DateFormatUtil
import com.dradalia.talsaro.util.SizeUtil
import com.dradalia.talsaro.util.doAndShowIf
import com.dradalia.talsaro.util.getString
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import app.databinding.ItemBoardNoticePollBinding
import app.databinding.SurveyPollDetailBinding
import java.util.Locale

/**
 * Wires the nested list once, in init. The survey and poll start from noticeModel and are replaced
 * on each onBindViewHolder call. The constructor's isParent flag chooses between the voter and
 * non-voter behaviour of the button and the rows.
 */
class DetailPollItemViewHolder(
    private val itemBinding: ItemBoardNoticePollBinding,
    private val glide: RequestManager,
    private val noticeModel: NoticeModel,
    private val isParent: Boolean,
    private val onClickPollConfirm: (SurveyModel, Poll, List<PollItem>) -> Unit,
    private val onClickPollEnd: (SurveyModel) -> Unit,
    private val onPollAgain: () -> Unit,
    private val goToParticipationActivity: (Int, NoticeModel, PollItem) -> Unit,
    private val goToPhotoDetailActivity: (Int, Poll, ArrayList<ImageInfo>) -> Unit
) : BaseCoroutineViewHolder(itemBinding.root) {

    /**
     * Top gaps between rows, in dp. ItemOffsetDecoration converts them to pixels.
     */
    companion object {
        const val FILE_ITEM_FIRST_TOP_MARGIN = 0.0
        const val FILE_ITEM_DEFAULT_TOP_MARGIN = 8.0
    }

    /**
     * Adapter positions of the rows the user has picked. onBindViewHolder never clears them; only
     * the revote path in onConfirmClick and single-choice toggling do.
     */
    private val selectedIndices: ArrayList<Int> = arrayListOf()
    /**
     * Lazy, but first read in init, so it exists before any bind.
     */
    private val adapter by lazy { PollItemAdapter(glide) }
    private var survey: SurveyModel = noticeModel.survey
    private var poll: Poll = survey.poll

    private var voteImages: ArrayList<ImageInfo> = arrayListOf()
    private var attachedImages: ArrayList<ImageInfo> = arrayListOf()

    /**
     * Indexed by row position, so rating polls rely on their rows sitting at positions 0 to 4.
     * This list holds the plain icons; the next one holds the matching highlighted icons.
     */
    private val unselectedIcons = listOf(
        DrawableResources.vic_verygood_gr,
        DrawableResources.vic_good_gr,
        DrawableResources.vic_soso_gr,
        DrawableResources.vic_notbad_gr,
        DrawableResources.vic_bad_gr
    )
    private val selectedIcons = listOf(
        DrawableResources.vic_verygood_selected,
        DrawableResources.vic_good_selected,
        DrawableResources.vic_soso_selected,
        DrawableResources.vic_notbad_selected,
        DrawableResources.vic_bad_selected
    )

    /**
     * The nested list gets a wrapping vertical layout manager and per-row top offsets. The confirm
     * click is routed through onConfirmClick, which ignores clicks while the button is not
     * activated.
     */
    init {
        itemBinding.layoutVoteContainer.adapter = adapter
        itemBinding.layoutVoteContainer.layoutManager = WrapLinearLayoutManager(itemBinding.root.context, RecyclerView.VERTICAL, false)
        itemBinding.layoutVoteContainer.addItemDecoration(ItemOffsetDecoration())
        itemBinding.btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }
    }

    /**
     * In single-choice polls the list is cleared first. Tapping the already chosen row therefore
     * adds it back instead of removing it, so one choice always stays selected. In multi-choice
     * polls each tap toggles that position.
     */
    private fun toggleSelection(index: Int) {
        if (!poll.allow_multiple_selection) {
            selectedIndices.clear()
        }
        if (selectedIndices.contains(index)) {
            selectedIndices.remove(index)
        } else {
            selectedIndices.add(index)
        }
        // The button is active only while something is selected, and every row is rebound so icons
        // and backgrounds match the new selection.
        itemBinding.btnConfirm.isActivated = selectedIndices.isNotEmpty()
        adapter.notifyDataSetChanged()
    }

    /**
     * Does nothing unless the button is activated. The order of checks matters: a voter who has
     * already voted gets the revote path, which drops local selections before onPollAgain. A voter
     * who has not voted sends the selected items. A non-voter can only end the survey.
     */
    private fun onConfirmClick(view: View) {
        if (!view.isActivated) return
        when {
            isParent && poll.isVoted() -> {
                selectedIndices.clear()
                onPollAgain.invoke()
            }
            isParent -> onClickPollConfirm.invoke(
                survey,
                poll,
                selectedIndices.map {
                    poll.items[it]
                }
            )
            else -> onClickPollEnd.invoke(survey)
        }
    }

    /**
     * Stores the new survey, poll and image lists before the rows are refreshed, because the rows
     * read these fields while binding.
     */
    fun onBindViewHolder(surveyModel: SurveyModel, isClosed: Boolean, attachedImages: ArrayList<ImageInfo>, voteImages: ArrayList<ImageInfo>) {
        survey = surveyModel
        poll = surveyModel.poll
        this.attachedImages = attachedImages
        this.voteImages = voteImages

        // A missing or empty item list becomes an empty list, so the nested list shows no rows.
        adapter.putAll(surveyModel.survey_items?.firstOrNull()?.items?.takeIf { it.isNotEmpty() } ?: arrayListOf()) // 하나만 받기
        adapter.notifyDataSetChanged()

        itemBinding.btnConfirm.run {
            // The button is active when InfoManager reports a non-parent user, the survey has
            // expired or is closed, something is selected, or the poll was voted. Otherwise a
            // voter must select a row first.
            isActivated = !InfoManager.amIParent() || surveyModel.isExpired() || isClosed || this@DetailPollItemViewHolder.selectedIndices.isNotEmpty() || poll.isVoted()
            // Label order: an already voted survey shows revote, then a voting holder shows vote,
            // and anything else shows finish survey.
            setText(
                when {
                    surveyModel.isVoted() -> StringResourceIds.vote_again
                    this@DetailPollItemViewHolder.isParent -> StringResourceIds.vote
                    else -> StringResourceIds.finish_survey
                }
            )
            // The button shows only while the survey is neither expired nor closed, so the
            // activation above matters only in that case.
            setVisibleIf(
                !surveyModel.isExpired() && !isClosed
            )
        }
    }

    /**
     * Binds one choice row. Its glide and callback arguments are the same ones the outer holder
     * received, passed on by PollItemAdapter.
     */
    inner class SurveyPollDetailViewHolder(
        private val binding: SurveyPollDetailBinding,
        private val glide: RequestManager,
        private val goToParticipationActivity: (Int, NoticeModel, PollItem) -> Unit,
        private val goToPhotoDetailActivity: (Int, Poll, ArrayList<ImageInfo>) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The row height and the place where the participant count goes are chosen from the poll
         * type and result visibility. A text poll seen by a voter when results are admin-only gets
         * 70dp and no count (null). Other text polls get 88dp with the count below (true). All
         * other types get 70dp with the count at the end (false).
         */
        fun onBind(pollItem: PollItem) {
            val (itemHeight, participationCountVisible) = when {
                isParent && (poll.type?.equals("text", true) == true) && (survey.result_open_type?.equals("only_to_admin", true) == true) -> {
                    val min = SizeUtil.convertDpToPx(binding.root.context, 70.0)
                    min to null
                }
                poll.type?.equals("text", true) == true -> {
                    val min = SizeUtil.convertDpToPx(binding.root.context, 88.0)
                    min to true
                }
                else -> {
                    val min = SizeUtil.convertDpToPx(binding.root.context, 70.0)
                    min to false
                }
            }
            binding.root.minHeight = itemHeight

            // The bar is scaled against the number of completed participants. For example, 20
            // completed and 5 for this item fills a quarter of the bar.
            binding.progressbar.max = survey.completedCount
            binding.progressbar.progress = pollItem.count

            val participationCountView = selectParticipationCountView(participationCountVisible) //true 하단출력 false 끝부분 출력 null 출력안함
            // Recycled rows may carry the highlighted background from an earlier bind, so it is
            // reset before the state is worked out again.
            binding.vFrame.setBackgroundResource(0) //초기화

            // Puts the person and chevron drawables on the chosen count view. addPersonIcon may
            // later replace them with the person icon alone.
            showIndicatorIcon(participationCountView) //지정된 텍스트뷰에 indicator 표시

            participationCountView?.run {
                doAndShowIf(pollItem.count > 0) {
                    participationCountView.text = getString(StringResourceIds.count_of_persons2, pollItem.count)
                }
            }

            // Builds the row state as a product of distinct primes. The type factor is 2 for
            // rating and 3 for the rest. The selection factor is 5 when the poll was voted and
            // this item is among the voted ids, 7 when the poll is unvoted and this row is
            // selected, and 1 otherwise. The expiry factor is 11 when expired and 1 otherwise. For
            // example, an expired, voted text item gives 3×5×11 = 165.
            if (isParent) { // 아이콘
                val icon = ((if (poll.type?.equals("rating", true) == true) 2 else 3) *
                    (
                        when {
                            poll.isVoted() && poll.votedIds.contains(pollItem.id) -> 5
                            !poll.isVoted() && selectedIndices.contains(bindingAdapterPosition) -> 7 //poll 수행 하지 않았는데 현재 item이 선택된 경우
                            else -> 1
                        }
                        )) * (if (survey.isExpired()) 11 else 1)

                // Only the six listed products get the highlighted background. Every other product
                // falls back to its parity: even (rating) shows the plain icon by position, odd
                // shows no drawable.
                val (drawableRes, backgroundRes) = when (icon.isSingleIconType()) {
                    true -> when (icon) {
                        10 -> selectedIcons[bindingAdapterPosition] to DrawableResources.shape_selected_survey_item
                        21 -> DrawableResources.vic_check_survey_item to DrawableResources.shape_selected_survey_item
                        110 -> selectedIcons[bindingAdapterPosition] to DrawableResources.shape_selected_survey_item
                        // An expired, voted, non-rating item has no drawable, so the position
                        // number is drawn with the essential colour below.
                        165 -> null to DrawableResources.shape_selected_survey_item
                        14 -> selectedIcons[bindingAdapterPosition] to DrawableResources.shape_selected_survey_item
                        15 -> DrawableResources.vic_check_survey_item to DrawableResources.shape_selected_survey_item
                        else -> error("Unknown icon: $icon")
                    }
                    else -> when (icon % 2) {
                        0 -> unselectedIcons[bindingAdapterPosition] to null
                        1 -> null to null
                        else -> error("Unknown icon: $icon")
                    }
                }
                // With no drawable, the row shows its one-based position number. The colour
                // argument is -1 except in state 165.
                with(binding.pollItemIconView) {
                    drawableRes?.let {
                        setPollImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                drawableRes
                            )
                        )
                    } ?: setPollNum(
                        bindingAdapterPosition + 1,
                        icon.takeIf { it == 165 }?.let { ColorResources.color_essential } ?: -1
                    )
                } // 상태표시

                backgroundRes?.let {
                    binding.vFrame.setBackgroundResource(
                        backgroundRes
                    )
                }

                when {
                    (
                        survey.isExpired() || poll.isVoted()
                        ) && !survey.result_open_type.equals("only_to_admin", true) -> {
                        if (!survey.result_open_type.equals("all", true)) {
                            addPersonIcon(participationCountView)
                        }
                    }
                    else -> participationCountView?.visibility = View.GONE
                }

                binding.progressbar.setVisibleIf(
                    survey.isExpired() || poll.isVoted()
                )
            } else {
                // A non-voting holder shows no selection state: rating polls get the plain icon
                // for the position, and all other types, a null type included, get the position
                // number.
                val type = if (poll.type.equals("rating", true)) 2 else 3

                when (type) {
                    2 -> {
                        with(binding.pollItemIconView) {
                            setPollImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    unselectedIcons[bindingAdapterPosition]
                                )
                            )
                        }
                    }
                    3 -> {
                        with(binding.pollItemIconView) {
                            setPollNum(bindingAdapterPosition + 1) //숫자
                        }
                    }
                }
            }

            // Outside an open, unvoted poll seen by a voter, tapping the text area opens the
            // participant list for this item. Inside it, the tap toggles the row's selection.
            binding.nonImageAreaView.setOnClickListener {
                if (!isParent || poll.isVoted() || survey.isExpired()) {
                    goToParticipationActivity.invoke(bindingAdapterPosition, noticeModel, pollItem)
                } else {
                    toggleSelection(bindingAdapterPosition)
                }
            }

            // Text polls (count below the text, or no count) open the attached-image viewer. Other
            // types open the participant list.
            binding.imageAreaView.setOnClickListener {
                if (participationCountVisible != false) {
                    goToPhotoDetailActivity.invoke(bindingAdapterPosition, poll, attachedImages)
                } else {
                    goToParticipationActivity.invoke(bindingAdapterPosition, noticeModel, pollItem)
                }
            }

            // Rating rows take their label from the satisfaction array by position. For an unknown
            // or null type the whole onBind returns here, so the vote image below is never loaded.
            binding.lblContent.run {
                text = when (poll.type?.lowercase(Locale.getDefault())) {
                    "text" -> {
                        pollItem.text
                    }
                    "date" -> {
                        DateFormatUtil.format(
                            pollItem.date,
                            StringResourceIds.date_short_yMdE,
                            -1
                        )
                    }
                    "rating" -> {
                        binding.root.context.resources.getStringArray(ArrayRes.satisfaction_arr)[bindingAdapterPosition]
                    }
                    else -> return
                }
            }

            // The attached image is loaded through Glide only when its access key is non-blank.
            binding.ivVote.run {
                doAndShowIf(pollItem.attached_image?.access_key?.isNotBlank()) {
                    binding.apply {
                        glide.load(
                            pollItem.attached_image.getOriginalUrlForDownload()
                        ).into(ivVote)
                    }
                }
            }
        } // 개별 아이템 뷰 정리

        /**
         * The six state products from onBind that get the highlighted background.
         */
        private fun Int.isSingleIconType() = listOf(10, 21, 110, 165, 14, 15).any { it == this }

        fun showIndicatorIcon(participationCountView: TextView?) { //여기서 image 세팅
            participationCountView?.setCompoundDrawablesWithIntrinsicBounds(
                ContextCompat.getDrawable(participationCountView.context, DrawableResources.vic_person_survey_item_18dp),
                null,
                ContextCompat.getDrawable(participationCountView.context, DrawableResources.vic_chevron_survey_item),
                null
            )
        } //person 이미지와 끝 부분 화살표 붙이기

        fun getBinding(): SurveyPollDetailBinding {
            return binding
        }

        /**
         * Hides the count view that is not in use and returns the one that is, or hides both and
         * returns null. It never makes the returned view visible itself.
         */
        private fun selectParticipationCountView(participationCountVisible: Boolean?): TextView? {
            return when (participationCountVisible) {
                true -> {
                    binding.participationCountEndTextView.visibility = View.GONE
                    binding.participationCountBottomTextView
                }
                false -> {
                    binding.participationCountBottomTextView.visibility = View.GONE
                    binding.participationCountEndTextView
                }
                else -> {
                    binding.participationCountEndTextView.visibility = View.GONE
                    binding.participationCountBottomTextView.visibility = View.GONE
                    null
                }
            }
        }

        /**
         * Replaces both drawables with the person icon alone, which removes the chevron set by
         * showIndicatorIcon.
         */
        private fun addPersonIcon(participationCountView: TextView?) {
            participationCountView?.run {
                setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        participationCountView.context,
                        DrawableResources.vic_person_survey_item_18dp
                    ),
                    null,
                    null,
                    null
                )
            }
        }
    } // for item view

    /**
     * An inner class, so the rows it creates can reach the outer holder's shared selection and
     * poll state.
     */
    inner class PollItemAdapter(
        private val glide: RequestManager
    ) : RecyclerView.Adapter<SurveyPollDetailViewHolder>() {

        private var items: ArrayList<PollItem> = arrayListOf()

        override fun getItemCount() = items.size

        /**
         * Positions outside the current list leave the holder unbound.
         */
        override fun onBindViewHolder(holder: SurveyPollDetailViewHolder, position: Int) {
            items.getOrNull(position)?.run {
                holder.onBind(this)
            } ?: return
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ) = SurveyPollDetailViewHolder(
            SurveyPollDetailBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            ),
            glide,
            goToParticipationActivity,
            goToPhotoDetailActivity
        )

        /**
         * Replaces the list reference without notifying. The caller in onBindViewHolder calls
         * notifyDataSetChanged afterwards.
         */
        fun putAll(pollItems: ArrayList<PollItem>) {
            this.items = pollItems
        }
    } // for list view

    internal class ItemOffsetDecoration() : RecyclerView.ItemDecoration() {

        /**
         * The first row gets no top gap and every other row gets 8dp. A view with no adapter
         * position (NO_POSITION, -1) also gets the 8dp gap.
         */
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.top = SizeUtil.convertDpToPx(view.context, when (parent.getChildAdapterPosition(view)) {
                0 -> FILE_ITEM_FIRST_TOP_MARGIN
                else -> FILE_ITEM_DEFAULT_TOP_MARGIN
            })
        }
    }
}
