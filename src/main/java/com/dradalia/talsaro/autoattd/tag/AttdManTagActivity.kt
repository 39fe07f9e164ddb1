/*
 * Shows a class's children on two pager tabs, one for registered and one for unregistered
 * children, and starts tag registration through a QR scan screen or a child detail screen. The
 * view model sends child lists and emptiness flags as flows, which collectEvents feeds into two
 * ChildListAdapter instances and two empty-state views. It sends one-off UI events, which
 * uiEventCollect maps to dialogs, tab moves and header updates. TabPagerAdapter builds one
 * RecyclerView page per tab and reads the adapters' item counts for its tab titles, so onCreate
 * must assign both lateinit adapters before the pager is attached. Results from the launched
 * screens return to onActivityResult under request codes 0, 1 and 2, and most paths end in a
 * view-model reload.
 */
package com.dradalia.talsaro.autoattd.tag

import com.dradalia.talsaro.extension.UIExtension.getCompatColor
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.ViewIdConstants
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.autoattd.ClassPickerDialog
import com.dradalia.talsaro.autoattd.tag.child.AttdDetailTagChildActivity
import com.dradalia.talsaro.autoattd.tag.qrcode.QRScanTagActivity
import app.databinding.AttdManTagBinding
import app.databinding.AddTagResultBinding
import app.databinding.AttdManTagPagerListItemBinding
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.extension.repeatOnStarted
import com.dradalia.talsaro.network.model.attendance.electronic.TagChild
import com.dradalia.talsaro.network.model.classes.ClassModel
import com.dradalia.talsaro.presentation.core.TouchTrackingDialog
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.util.StringUtil

/**
 * 태그 등록 Activity
 */
class AttdManTagActivity : AttdManTagHiltActivity(), View.OnClickListener {
    /**
     * Static helpers that take the activity or dialog as an explicit argument, so the listener
     * lambdas below hold no hidden receiver.
     */
    companion object {
        /**
         * Only an expansion (true) logs an event; a collapse sends nothing.
         */
        private fun trackBottomSheetExpanded(expanded: Boolean) {
            if (expanded) {
                AnalyticsTrackers.trackEvent(
                    "childTag",
                    "add",
                    "childTagSetting"
                )
            }
        }

        /**
         * Runs on every dismissal of the result dialog, whether from Done, close or cancel,
         * because each of those paths ends in dismiss; the child lists are therefore reloaded once
         * the user leaves the popup.
         */
        private fun reloadOnResultDismiss(activity: AttdManTagActivity, di: DialogInterface) {
            activity.viewModel.reload()
        }

        private fun dismissOnCancel(dialog: TouchTrackingDialog, di: DialogInterface) {
            dialog.dismiss()
        }

        /**
         * Done logs a "done" analytics event before dismissing, while the close icon only
         * dismisses.
         */
        private fun onResultDoneClick(dialog: TouchTrackingDialog, v: View) {
            AnalyticsTrackers.trackEvent(
                "popup",
                "done",
                "completeAddingTag"
            )
            dialog.dismiss()
        }

        private fun onResultCloseClick(dialog: TouchTrackingDialog, v: View) {
            dialog.dismiss()
        }
    }

    override val viewModel: AttdManTagViewModel by viewModels()

    /**
     * Created with the activity, but its instantiateItem reads childRegAdapter and
     * childUnregAdapter, so no page may be built before onCreate assigns them.
     */
    private val pagerAdapter = TabPagerAdapter()
    lateinit var childRegAdapter: ChildListAdapter
    lateinit var childUnregAdapter: ChildListAdapter
    /**
     * Slot 0 holds the empty layout of the registered page and slot 1 that of the unregistered
     * page. A slot stays null until the pager instantiates that page, and the collectors' safe
     * calls skip it while it is null.
     */
    val emptyViews = arrayOfNulls<View>(2)

    override val bindingInflater: (LayoutInflater) -> AttdManTagBinding
        get() = AttdManTagBinding::inflate

    private fun collapseBottomSheet() {
        binding.layoutBottomSheet.doCollapse()
    }

    /**
     * Request code 2 makes onActivityResult reload the lists when the detail screen returns.
     */
    private fun openChildDetail(childId: Long) {
        val intent = Intent(
            this@AttdManTagActivity,
            AttdDetailTagChildActivity::class.java
        ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        intent.putExtra("child_id", childId)
        startActivityForResult(intent, 2)
    }

    /**
     * For a bulk registration, sends REG_TYPE ADD_ALL with child_ids under request code 1.
     * Otherwise sends ADD_ONE with child_id under request code 0. A null ids or id simply leaves
     * that extra out.
     */
    private fun openQrScan(
        allRegister: Boolean,
        ids: LongArray?,
        id: Long?
    ) {
        val intent = Intent(
            this@AttdManTagActivity,
            QRScanTagActivity::class.java
        ).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        if (allRegister) {
            intent.putExtra("REG_TYPE", "ADD_ALL")
            ids?.let { intent.putExtra("child_ids", it) }
        } else {
            intent.putExtra("REG_TYPE", "ADD_ONE")
            id?.let { intent.putExtra("child_id", it) }
        }
        startActivityForResult(
            intent,
            if (allRegister) 1 else 0
        )
    }

    /**
     * The tab strip follows this change because onCreate links it to the pager with
     * setupWithViewPager.
     */
    private fun selectTab(page: Int) {
        binding.pagerTab.currentItem = page
    }

    private fun handleTagClick(view: View) {
        handleTagAction()
    }

    /**
     * Both the new-tag and add-tag buttons end up here; the activated state of layoutAddTag, not
     * the clicked view, decides which all-children action the view model runs.
     */
    private fun handleTagAction() {
        if (binding.layoutAddTag.isActivated) {
            viewModel.onClickAddTagAllChildren()
        } else {
            viewModel.onClickRegTagAllChildren()
        }
    }

    /**
     * Starts four independent collectors: two replace adapter contents and two toggle the per-page
     * empty layouts by their emptyViews index.
     */
    private fun collectEvents() {
        repeatOnStarted {
            viewModel.hasTagChildren.collect {
                childRegAdapter.setListData(it)
            }
        }
        repeatOnStarted {
            viewModel.hasNoTagChildren.collect {
                childUnregAdapter.setListData(it)
            }
        }
        repeatOnStarted {
            viewModel.isEmptyRegChildren.collect {
                emptyViews[0]?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
        repeatOnStarted {
            viewModel.isEmptyUnRegChildren.collect {
                emptyViews[1]?.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * The same flag picks both the message and the title variant, so the two always match.
     */
    private fun showHelpDialog(koreaNurseryCenter: Boolean) {
        val style = if (koreaNurseryCenter) {
            StringResourceIds.attd_man_tag_help_message_on_korea_nursery_center
        } else {
            StringResourceIds.attd_man_tag_help_message
        }
        val spannable = StringUtil.makeSpannableString(
            this@AttdManTagActivity,
            getString(style),
            1
        )

        // The help text goes into a TextView built in code and passed as the dialog's content
        // view, rather than into a plain message.
        val tv = TextView(this@AttdManTagActivity).apply {
            setTextColor(getCompatColor(ColorResources.gray_7))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15F)
            text = spannable
        }

        ConfirmDialog.Builder()
            .with(this@AttdManTagActivity)
            .title(
                getString(
                    if (koreaNurseryCenter) {
                        StringResourceIds.attd_man_tag_help_title_on_korea_nursery_center
                    } else {
                        StringResourceIds.attd_man_tag_help_title
                    }
                )
            )
            .contentView(tv)
            .confirm(StringResourceIds.confirm_ok)
            .build()
            .show()
    }

    /**
     * Logs a "view" event, then shows a full-screen translucent dialog. Back cancels it but an
     * outside touch does not, and any way of closing it triggers a reload through the dismiss
     * listener.
     */
    private fun showAddTagResultDialog(totalCount: Int, addedCount: Int) {
        AnalyticsTrackers.trackEvent(
            "popup",
            "view",
            "completeAddingTag"
        )
        val binding = AddTagResultBinding.inflate(layoutInflater)
        val dialog = TouchTrackingDialog(
            this@AttdManTagActivity,
            android.R.style.Theme_Translucent_NoTitleBar_Fullscreen
        )
        // The format arguments are passed in the order totalCount, then addedCount; for example 10
        // and 7 fill the string's first and second placeholders respectively.
        binding.lblResult.text = getString(
            StringResourceIds.attd_man_tag_popup_result_add_tag_all_message,
            totalCount,
            addedCount
        )

        binding.layoutButtonDone.setOnClickListener { onResultDoneClick(dialog, it) }
        binding.imgClose.setOnClickListener { onResultCloseClick(dialog, it) }
        dialog.setContentView(binding.root)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnCancelListener { dismissOnCancel(dialog, it) }
        dialog.setOnDismissListener { reloadOnResultDismiss(this, it) }
        dialog.show()
    }

    /**
     * A null class list is shown as an empty picker; the chosen class goes back to the view model
     * through onChooseClass.
     */
    private fun showSelectClassSheet(list: List<ClassModel>?, model: ClassModel?) {
        ClassPickerDialog.show(
            this,
            StringResourceIds.attd_man_tag_class_choose_dialog,
            list ?: emptyList(),
            model
        ) { viewModel.onChooseClass(it) }
    }

    /**
     * A null name, or one made only of characters at or below a space, is replaced by the
     * all-classes label before being shortened with a limit of 15. The member count adds both list
     * sizes, treating null as 0; for example 3 tagged and a null untagged list gives 3.
     */
    private fun updateClassHeader(
        className: String?,
        hasTagChildren: List<TagChild>?,
        hasNoneTagChildren: List<TagChild>?
    ) {
        binding.lblClassName.text = StringUtil.getShortening(
            className?.takeIf { name -> name.trim { it <= ' ' }.isNotEmpty() }
                ?: getString(StringResourceIds.attd_man_tag_class_filter_all_class),
            15
        )
        binding.lblClassMemberCount.text = getString(
            StringResourceIds.attd_man_tag_class_member_count,
            (hasTagChildren?.size ?: 0) + (hasNoneTagChildren?.size ?: 0)
        )
        // update tab title count
        pagerAdapter.notifyDataSetChanged()
    }

    /**
     * The text is only rebuilt when showing; visibility and the bottom sheet's scroll lock always
     * follow show, so the sheet is locked exactly while the notice is visible.
     */
    private fun updateEmptyState(show: Boolean, koreaNurseryCenter: Boolean) {
        if (show) {
            binding.lblCertifiedChildrenNone.text = StringUtil.makeSpannableString(
                this@AttdManTagActivity,
                getString(
                    if (koreaNurseryCenter) {
                        StringResourceIds.attd_man_tag_empty_certified_children_on_korea_nursery_center
                    } else {
                        StringResourceIds.attd_man_tag_empty_certified_children
                    }
                ),
                1
            )
        }
        binding.layoutCertifiedChildrenNone.visibility = if (show) View.VISIBLE else View.GONE
        binding.layoutBottomSheet.setScrollLock(show)
    }

    /**
     * 아동 목록을 표시하는 Adapter
     */
    class ChildListAdapter(
        private val glide: RequestManager,
        val onItemClick: (TagChild) -> Unit
    ) : RecyclerView.Adapter<ChildListAdapter.ChildViewHolder>() {
        /**
         * Owned by the adapter and replaced wholesale by setListData; callers' lists are copied
         * in, not kept.
         */
        private val items = mutableListOf<TagChild>()

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: ChildViewHolder, position: Int) {
            // getOrNull keeps an out-of-range position from throwing and leaves that holder
            // unbound.
            items.getOrNull(position)?.let { holder.onBind(it) }
        }

        /**
         * 데이터 설정
         */
        fun setListData(tagChildren: List<TagChild>) {
            // Clears first, so an empty input leaves the list empty; then the whole list is
            // redrawn with notifyDataSetChanged.
            items.clear()
            if (tagChildren.isNotEmpty()) {
                items.addAll(tagChildren)
            }
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildViewHolder {
            val binding = AttdManTagPagerListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ChildViewHolder(binding, glide, onItemClick)
        }

        inner class ChildViewHolder(
            val itemBinding: AttdManTagPagerListItemBinding,
            private val glide: RequestManager,
            val onItemClick: (TagChild) -> Unit
        ) : RecyclerView.ViewHolder(itemBinding.root) {
            private fun handleItemClick(holder: ChildViewHolder, data: TagChild, view: View) {
                holder.onItemClick(data)
            }

            /**
             * A null or blank thumbnail URL loads the default profile drawable directly; any other
             * URL loads with that drawable as placeholder. Both results are circle-cropped.
             */
            fun onBind(data: TagChild) {
                val thumbnailUrl = data.getThumbnailUrl()
                if (thumbnailUrl == null || thumbnailUrl.trim { it <= ' ' }.isEmpty()) {
                    glide.load(DrawableResources.img_none_profile)
                        .apply(RequestOptions.circleCropTransform())
                        .into(itemBinding.imgProfile)
                } else {
                    glide.load(thumbnailUrl)
                        .apply(
                            RequestOptions.circleCropTransform()
                                .placeholder(DrawableResources.img_none_profile)
                        )
                        .into(itemBinding.imgProfile)
                }

                itemBinding.lblName.text = data.getName()
                // Registered children show their tag count in blue; all others show the
                // unregistered label in red.
                if (data.isRegistered()) {
                    itemBinding.lblStatus.text = itemBinding.root.context.getString(
                        StringResourceIds.cnt_registered,
                        data.getTagCount()
                    )
                    itemBinding.lblStatus.setTextColor(
                        getColor(ColorResources.kidsnoteblue)
                    )
                } else {
                    itemBinding.lblStatus.text =
                        itemBinding.root.context.getString(StringResourceIds.unregistered)
                    itemBinding.lblStatus.setTextColor(
                        getColor(ColorResources.kidsnotered)
                    )
                }

                // The listener is set again on each bind and captures the current data, so a
                // recycled row reports the child it now shows.
                itemBinding.layoutItem.setOnClickListener {
                    handleItemClick(this, data, it)
                }
            }
        }
    }

    private inner class TabPagerAdapter : PagerAdapter() {

        /**
         * Position 0 gives the registered title with childRegAdapter's count; every other position
         * gives the unregistered title with childUnregAdapter's count.
         */
        override fun getPageTitle(position: Int): CharSequence {
            if (position == 0) {
                return StringUtil.makeSpannableString(
                    this@AttdManTagActivity,
                    getString(
                        StringResourceIds.attd_man_tag_registered_child,
                        childRegAdapter.itemCount
                    ),
                    ColorResources.kidsnoteblue,
                    ColorResources.transparent
                )
            }
            return StringUtil.makeSpannableString(
                this@AttdManTagActivity,
                getString(
                    StringResourceIds.attd_man_tag_unregistered_child,
                    childUnregAdapter.itemCount
                ),
                ColorResources.kidsnotered,
                ColorResources.transparent
            )
        }

        /**
         * Inflates a page, records its empty layout, sets that page's empty image and text, and
         * attaches the matching adapter: position 0 is registered, everything else is
         * unregistered.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(
                LayoutIds.activity_attd_man_tag_pager_list, null
            )
            // Guards the fixed two-slot array in case a position beyond it is ever requested.
            if (position < emptyViews.size) {
                emptyViews[position] = view.findViewById(ViewIdConstants.layout_empty)
            }
            val imgEmpty = view.findViewById<ImageView>(ViewIdConstants.img_empty)
            val lblEmpty = view.findViewById<TextView>(ViewIdConstants.lbl_empty)
            val recyclerView = view.findViewById<RecyclerView>(ViewIdConstants.recyclerview)
            recyclerView.layoutManager = LinearLayoutManager(container.context)
            if (position == 0) {
                imgEmpty.setImageResource(DrawableResources.img_sentiment_very_dissatisfied)
                lblEmpty.setText(StringResourceIds.attd_man_tag_empty_reg_children)
                recyclerView.adapter = childRegAdapter
            } else {
                imgEmpty.setImageResource(DrawableResources.img_smile)
                lblEmpty.setText(StringResourceIds.attd_man_tag_empty_unreg_children)
                recyclerView.adapter = childUnregAdapter
            }
            container.addView(view)
            return view
        }

        override fun getCount(): Int = 2

        /**
         * The page object returned by instantiateItem is the view itself, so identity comparison
         * is enough.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view === `object`
        }
    }

    /**
     * Code 0 is a single-child scan, code 1 is a bulk scan and code 2 is the detail screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            0 -> {
                if (resultCode == RESULT_OK) {
                    // With no data or no extra, the child id falls back to 0, and the detail
                    // screen is still opened with it.
                    val selectedChildId = data?.getLongExtra("child_id", 0) ?: 0

                    showToast(StringResourceIds.message_tag_added, 1)
                    openChildDetail(selectedChildId)
                } else {
                    viewModel.reload()
                }
            }

            1 -> {
                collapseBottomSheet()
                // Nullable on purpose: when data is null this is null, which is not false, so the
                // code takes the reload branch instead of showing the result dialog.
                val userCancel = data?.getBooleanExtra("userCancel", false)
                val totalCount = data?.getIntExtra("totalCount", 0) ?: 0
                val addedCount = data?.getIntExtra("addedCount", 0) ?: 0

                if (userCancel == false) {
                    showAddTagResultDialog(totalCount, addedCount)
                } else {
                    viewModel.reload()
                }
            }

            2 -> {
                viewModel.reload()
            }
        }
        // Runs for every request code, including unknown ones, so the sheet always ends collapsed
        // after any returned screen.
        collapseBottomSheet()
    }

    override fun onBackPressed() {
        // While the bottom sheet is expanded, back only collapses it; a second back press leaves
        // the screen.
        if (binding.layoutBottomSheet.isExpended) {
            binding.layoutBottomSheet.doCollapse()
            return
        }
        super.onBackPressed()
    }

    override fun onClick(v: View?) {
        // Clicks are ignored while the activity is finishing, and clicks from views other than the
        // two tag buttons are ignored.
        if (!this@AttdManTagActivity.isFinishing) {
            if (v === binding.layoutNewTag) {
                handleTagClick(binding.layoutNewTag)
            } else if (v === binding.layoutAddTag) {
                handleTagClick(binding.layoutAddTag)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initClassModels()
        val glide = Glide.with(this)
        // Tapping a registered child opens its detail screen; tapping an unregistered child starts
        // a single-child QR registration for that id.
        childRegAdapter = ChildListAdapter(glide, onItemClick = { openChildDetail(it.id) })
        childUnregAdapter = ChildListAdapter(glide, onItemClick = { openQrScan(false, null, it.id) })
        binding.apply {
            viewModel = this@AttdManTagActivity.viewModel
            layoutNewTag.setOnClickListener(this@AttdManTagActivity)
            layoutAddTag.setOnClickListener(this@AttdManTagActivity)

            val toolbar = this.includedToolbar.toolbar
            // 타이틀 설정
            updateUIToolbar(
                toolbar,
                toCapWords(StringResourceIds.attd_man_tag_title),
                ColorResources.tool_bar_font_common,
                ColorResources.tool_bar_background1,
                DrawableResources.btn_title_back_xml
            )

            // Setting the adapter must follow the adapter assignments above, since building pages
            // reads both ChildListAdapter fields.
            pagerTab.adapter = pagerAdapter
            layoutTab.setBackgroundColor(getCompatColor(ColorResources.white))
            layoutTab.setSelectedTabIndicatorColor(getCompatColor(ColorResources.kidsnotered))
            // The tab labels come from TabPagerAdapter.getPageTitle.
            layoutTab.setupWithViewPager(binding.pagerTab)
            layoutBottomSheet.setChangeStatusByClickHeader(true)
            layoutBottomSheet.setBackgroundShadow(binding.viewShadow)
            layoutBottomSheet.setOnExpendedListener { trackBottomSheetExpanded(it) }
        }
        // The guide check and load are requested before the flow collectors are started.
        viewModel.checkShownGuide()
        viewModel.load()
        collectEvents()
    }

    /**
     * Each view-model event type maps to one UI method; Empty is consumed without any effect.
     */
    override suspend fun uiEventCollect() {
        with(viewModel) {
            uiEvent.collect { uiEvent ->
                when (uiEvent) {
                    is AttdManTagViewModel.ShowDialogHelp -> {
                        showHelpDialog(uiEvent.isKoreaNurseryCenter)
                    }

                    is AttdManTagViewModel.UpdateUIEmptyCertifiedChildren -> {
                        updateEmptyState(uiEvent.isShow, uiEvent.isKoreaNurseryCenter)
                    }

                    is AttdManTagViewModel.MoveTab -> {
                        selectTab(uiEvent.page)
                    }

                    is AttdManTagViewModel.UpdateUI -> {
                        updateClassHeader(
                            className = uiEvent.className,
                            hasTagChildren = uiEvent.hasTagChildren,
                            hasNoneTagChildren = uiEvent.hasNoneTagChildren
                        )
                    }

                    is AttdManTagViewModel.ShowSelectClassBottomSheetDialog -> {
                        showSelectClassSheet(uiEvent.classModels, uiEvent.current)
                    }

                    is AttdManTagViewModel.Empty -> {
                        // This event requires no action.
                        Unit
                    }

                    is AttdManTagViewModel.MoveRegChildTag -> {
                        openQrScan(uiEvent.isAllRegister, uiEvent.ids, uiEvent.id)
                    }
                }
            }
        }
    }
}
