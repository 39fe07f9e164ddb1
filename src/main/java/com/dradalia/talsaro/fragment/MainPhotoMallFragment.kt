/*
 * Builds the photo mall tab from the pod menu settings. onViewCreated reads the tab's PodMenuModel
 * and runs one init step per section. Each step reads photomall_items_renewal, binds text, images
 * and click handlers into the view binding, and hides the section when its data is null, flagged
 * invisible or fails its checks. Images load through Glide, mostly as bitmaps of the
 * device-matched background with a placeholder and no transformation. Most clicks go through
 * openPodLink, which turns an item link into an intent through SchemeUtil or else shows the item's
 * inactive message, and most clicks also send analytics events. The binding, the model and glide
 * are lateinit, so no init step may run before onCreateView and the start of onViewCreated.
 */
package com.dradalia.talsaro.fragment

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.FragmentScrollUtil
import com.dradalia.talsaro.LayoutIds
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.adapter.PodBannerAdapter
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import com.dradalia.talsaro.fenvatro.FenvaTroHelper
import com.dradalia.talsaro.manager.InfoManager
import com.dradalia.talsaro.network.model.clients.PodMenuModel
import com.dradalia.talsaro.network.model.clients.PodModel
import com.dradalia.talsaro.network.model.clients.PodRenewalModel
import com.dradalia.talsaro.presentation.popup.ToastPopup
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.checkVisiblePercent
import com.dradalia.talsaro.widget.WrapLinearLayoutManager
import com.dradalia.talsaro.widget.recyclerview.BaseCoroutineViewHolder
import app.databinding.ItemPodMenuBinding
import app.databinding.ItemPodReviewBinding
import app.databinding.MainPhotoMallBinding
import app.date.DateHelper
import logging.AppLog

class MainPhotoMallFragment : MainPhotoMallFragmentBase() {
    /**
     * Decides what openPodLink does when no activity can handle an item's link. DefaultTarget only
     * logs the failure. Browsers retries once with its defaultLinkUrl, and only when that URL is
     * non-empty.
     */
    private sealed class LinkTarget {
        object DefaultTarget : LinkTarget()
        data class Browsers(val defaultLinkUrl: String) : LinkTarget()
    }

    /**
     * Set in onCreateView before any init step reads it. Reading it earlier throws, because it is
     * lateinit.
     */
    private lateinit var binding: MainPhotoMallBinding
    /**
     * Assigned at the start of onViewCreated. Every init step reads its photomall_items_renewal,
     * and each step does nothing when that is null.
     */
    private lateinit var mPodMenuModel: PodMenuModel
    /**
     * Request manager bound to the host activity. It is created in onViewCreated before the init
     * steps that load images with it.
     */
    private lateinit var glide: RequestManager


    /**
     * Starts an item's link only when the item is active and its link still has characters after
     * trimming everything at or below a space. For example, a link of only spaces and tabs counts
     * as missing. The intent is started only if SchemeUtil returns one. Inactive items and blank
     * links fall through to the inactive message, and nothing is shown when that message is null.
     */
    private fun openPodLink(model: PodModel, linkTarget: LinkTarget = LinkTarget.DefaultTarget) {
        if (model.isActive) {
            val link = model.link
            if (link != null && link.trim { it <= ' ' }.isNotEmpty()) {
                try {
                    // If this intent has no handler, a Browsers target retries with its own URL.
                    // The original exception is logged either way.
                    SchemeUtil.getIntentByTalsaroScheme(requireContext(), Uri.parse(link), null, false)
                        ?.let(::startActivity)
                } catch (exception: ActivityNotFoundException) {
                    (linkTarget as? LinkTarget.Browsers)
                        ?.defaultLinkUrl
                        ?.takeIf { it.isNotEmpty() }
                        ?.let { defaultLinkUrl ->
                            SchemeUtil.getIntentByTalsaroScheme(requireContext(), Uri.parse(defaultLinkUrl), null, false)
                                ?.let(::startActivity)
                        }
                    AppLog.e(TAG, exception.message)
                } catch (exception: Exception) {
                    // Any other exception from parsing or starting is logged and swallowed, so a
                    // tried link never reaches the inactive-message path.
                    AppLog.e(TAG, exception.message)
                }
                // Returning here means an active item with a usable link never shows the inactive
                // message, whether or not an activity actually started.
                return
            }
        }
        // Inactive items and items without a usable link show the inactive message instead
        model.getInActiveMessage()?.let { message ->
            ToastPopup.show(requireActivity(), message)
        }
    }

    /**
     * Binds the grid title and grid image. A null photomall_items_renewal leaves both views with
     * their layout defaults.
     */
    private fun initGrid() {
        mPodMenuModel.photomall_items_renewal?.let { model ->
            binding.tvGridTitle.apply {
                // A null title object gives both GONE and null text. The title is shown only when
                // its flag is exactly true.
                visibility = if (model.gridTitle?.isVisible == true) View.VISIBLE else View.GONE
                text = model.gridTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }

            binding.imgGrid.apply {
                visibility = if (model.grid?.isVisible == true) View.VISIBLE else View.GONE
                // Loads the device-matched background as a bitmap, caching all data on disk and
                // applying no transformation. The placeholder covers the view while loading.
                glide.asBitmap()
                    .load(model.grid?.bg?.getBgToMatchesDevice())
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.photomall_button_none)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                    )
                    .into(this)
            }
        }
    }

    /**
     * Binds the help area: its title, the guide and phone banners, one chat banner and the
     * customer centre text. Each view's visibility follows its own flag. Each click handler reads
     * the model again at click time, so a null entry makes that click do nothing.
     */
    private fun initHelp() {
        mPodMenuModel.photomall_items_renewal?.let { model ->
            binding.tvHelpTitle.apply {
                visibility = if (model.helpTitle?.isVisible == true) View.VISIBLE else View.GONE
                text = model.helpTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }

            binding.imgGuideBanner.apply {
                visibility = if (model.guide?.isVisible == true) View.VISIBLE else View.GONE
                glide.asBitmap()
                    .load(model.guide?.bg?.getBgToMatchesDevice())
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.photomall_button_none)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                    )
                    .into(this)
                // The guide link gets a Browsers target, so if no app handles it, the URL from the
                // string resource is tried instead. Analytics are sent after openPodLink even when
                // the link was blank or failed.
                setOnClickListener { view: View ->
                    model.guide?.let { guide ->
                        openPodLink(
                            guide,
                            linkTarget = LinkTarget.Browsers(getString(StringResourceIds.talsaro_book_premium_link_url))
                        )

                        AnalyticsTrackers.trackEvent("podguide", "click", "")
                        AnalyticsTrackers.logEvent("포토몰_포토몰탭_제작가이드", Bundle(), "click", "POD 3분기 안정화")
                    }
                }
            }

            binding.imgPhoneBanner.apply {
                visibility = if (model.phone?.isVisible == true) View.VISIBLE else View.GONE
                glide.asBitmap()
                    .load(model.phone?.bg?.getBgToMatchesDevice())
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.photomall_button_none)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                    )
                    .into(this)
                // The phone banner uses the default target, so a link with no handler is only
                // logged.
                setOnClickListener { view: View ->
                    model.phone?.let { phone ->
                        openPodLink(phone)

                        AnalyticsTrackers.trackEvent("podcallCS", "click", "")
                        AnalyticsTrackers.logEvent("포토몰_포토몰탭_전화문의", Bundle(), "click", "POD 3분기 안정화")
                    }
                }
            }

            // A non-null fenvaTro model takes priority over talk. Both bind the same image
            // view, so only one banner is ever shown.
            if (model.fenvaTro != null) {
                bindFenvaTroBanner(model)
            } else {
                bindTalkBanner(model)
            }

            binding.tvContact.apply {
                visibility = if (model.customerCenterTime?.isVisible == true) View.VISIBLE else View.GONE
                text = model.customerCenterTime?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }
        }
    }

    /**
     * Binds the shared chat image to the fenvaTro entry. Unlike most images here, it loads without
     * asBitmap and without a disk cache strategy. A click opens the messenger through showFenvaTro
     * instead of a link and sends no analytics.
     */
    private fun bindFenvaTroBanner(model: PodRenewalModel) {
        binding.imgTalkBanner.apply {
            visibility = if (model.fenvaTro?.isVisible == true) View.VISIBLE else View.GONE
            glide.load(model.fenvaTro?.bg?.getBgToMatchesDevice())
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResources.photomall_button_none)
                        .dontTransform()
                )
                .into(this)

            setOnClickListener { view: View ->
                model.fenvaTro?.let {
                    showFenvaTro()
                }
            }
        }
    }

    /**
     * Used only when fenvaTro is null. A click follows the talk entry's link through openPodLink
     * and then logs analytics, even if the link was blank.
     */
    private fun bindTalkBanner(model: PodRenewalModel) {
        binding.imgTalkBanner.apply {
            visibility = if (model.talk?.isVisible == true) View.VISIBLE else View.GONE
            glide.load(model.talk?.bg?.getBgToMatchesDevice())
                .apply(
                    RequestOptions()
                        .placeholder(DrawableResources.photomall_button_none)
                        .dontTransform()
                )
                .into(this)

            setOnClickListener { view: View ->
                model.talk?.let { talk ->
                    openPodLink(talk)

                    AnalyticsTrackers.trackEvent("podtalkCS", "click", "")
                    AnalyticsTrackers.logEvent("포토몰_포토몰탭_카톡문의", Bundle(), "click", "POD 3분기 안정화")
                }
            }
        }
    }

    /**
     * On every scroll change, measures how much of the top banner is visible inside its parent.
     * The result goes to a NestedScrollVisibilityCallback built from the banner and this fragment.
     */
    private fun initNestedScrollView() {
        binding.nestedScrollView.apply {
            setOnScrollChangeListener(View.OnScrollChangeListener { view: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
                binding.infiniteRotationViewTop.run {
                    checkVisiblePercent(parent, NestedScrollVisibilityCallback(this, this@MainPhotoMallFragment))
                }
            })
        }
    }

    /**
     * Shows the operation banner carousel only for items that are live now. The suppressed
     * unchecked cast passes the filtered list on only when it is an ArrayList. Any other List type
     * is replaced by an empty one.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initOperationBanner() {
        // The section needs a non-null item list, an isVisible flag that is exactly true and at
        // least one item before the time filter runs.
        mPodMenuModel.photomall_items_renewal?.operationBanner?.let { model ->
            model.items
                ?.takeIf {
                    (model.isVisible == true) && it.isNotEmpty()
                }
                ?.run {
                    // The current time is read once, so every item is compared against the same
                    // instant.
                    val timeMillis = System.currentTimeMillis()
                    filter { operationBannerModel: PodModel ->
                        val startTime = operationBannerModel.start_time
                        val endTime = operationBannerModel.end_time
                        if (startTime != null && startTime.trim { it <= ' ' }.isNotEmpty() &&
                            endTime != null && endTime.trim { it <= ' ' }.isNotEmpty()
                        ) {
                            // A time that fails to parse becomes 0L. An unparsable end therefore
                            // drops the item, because now is after 0, while an unparsable start
                            // passes its check. Both bounds are inclusive: with now = 1000, start
                            // = 500 and end = 1000 the item is kept, and with end = 999 it is
                            // dropped.
                            val startTimeInMillis = DateHelper.parse(
                                startTime,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                            )?.time ?: 0L

                            val endTimeInMillis = DateHelper.parse(
                                endTime,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                            )?.time ?: 0L

                            (timeMillis <= endTimeInMillis) && (startTimeInMillis <= timeMillis)
                        } else {
                            // Items with a null or blank start time or end time are never shown.
                            false
                        }
                    }
                }
                ?.takeIf { it.isNotEmpty() }
                ?.also {
                    // Only reached when at least one banner survives the time filter. Otherwise
                    // the GONE branch below runs.
                    binding.infiniteRotationViewOperation.setAdapter(
                        PodBannerAdapter(
                            requireActivity(),
                            (it as? ArrayList<PodModel>) ?: ArrayList(),
                            Glide.with(requireActivity()),
                            "podOperationBanner",
                            "포토몰_포토몰탭_운영배너"
                        )
                    )
                } ?: run {
                // Reached when the list is null, the section is not visible, or the list is empty
                // before or after time filtering.
                binding.infiniteRotationViewOperation.visibility = View.GONE
            }
        }
    }

    /**
     * Shows the calendar block only when its entry is flagged visible and has both a non-blank
     * device background and a non-blank link. Otherwise the whole layout is hidden.
     */
    private fun initPhotoCalendar() {
        mPodMenuModel.photomall_items_renewal?.let { model ->
            var isVisible: Any? = null

            model.photoCalendar
                ?.takeIf { it.isVisible == true }
                ?.takeIf {
                    // Uses the same trimming rule as openPodLink: characters at or below a space
                    // do not count.
                    it.bg?.getBgToMatchesDevice()?.trim { char -> char <= ' ' }?.isNotEmpty() == true &&
                        it.link?.trim { char -> char <= ' ' }?.isNotEmpty() == true
                }
                ?.also { photoCalendar ->
                    with(binding) {
                        layoutPhotoCalendar.visibility = View.VISIBLE
                        tvPhotoCalendar.apply {
                            visibility = if (model.photoCalendarTitle?.isVisible == true) View.VISIBLE else View.GONE
                            text = model.photoCalendarTitle
                                ?.text
                                ?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                        }

                        // No placeholder is set here, so the image view stays empty until the
                        // bitmap arrives.
                        glide
                            .asBitmap()
                            .load(photoCalendar.bg?.getBgToMatchesDevice())
                            .apply(
                                RequestOptions()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .dontTransform()
                            )
                            .into(imgPhotoCalendar)

                        // The click goes through openPodLink, which checks isActive at click time
                        // and can show the inactive message instead.
                        imgPhotoCalendar.setOnClickListener { view: View ->
                            openPodLink(photoCalendar)
                            AnalyticsTrackers.logEvent("포토몰_포토몰탭_캘린더", Bundle(), "click", "[PB] 캘린더 상품 출시")
                        }

                        // Marks the block as bound. Any non-null value would do, because only null
                        // triggers the GONE branch below.
                        isVisible = Unit
                    }
                }

            // Reached for a null entry, a false or null flag, or a blank image or link.
            if (isVisible == null) {
                binding.layoutPhotoCalendar.visibility = View.GONE
            }
        }
    }

    /**
     * Sets up the product list. The list is hidden unless product has items and its flag is true,
     * but the adapter is attached either way.
     */
    private fun initPodProduct() {
        mPodMenuModel.photomall_items_renewal?.run {
            binding.tvKnbTitle.apply {
                visibility = if (productTitle?.isVisible == true) View.VISIBLE else View.GONE
                text = productTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }

            binding.rvPod.apply {
                visibility = if (!product?.items.isNullOrEmpty() && product?.isVisible == true) View.VISIBLE else View.GONE
                layoutManager = WrapLinearLayoutManager(requireActivity())

                hasFixedSize()
                addItemDecoration(ItemSpacingDecoration())
                itemAnimator = DefaultItemAnimator()
                // glide is assigned inside also before the adapter reaches the RecyclerView. This
                // matters because onCreateViewHolder reads that lateinit field.
                adapter = ProductAdapter(
                    items = mPodMenuModel.photomall_items_renewal?.product?.items
                ).also {
                    it.glide = Glide.with(requireActivity())
                }
            }
        }
    }

    private fun initPromotion() {
        mPodMenuModel.photomall_items_renewal?.run {
            binding.tvPromotionTitle.apply {
                visibility = if (promotionTitle?.isVisible == true) View.VISIBLE else View.GONE
                text = promotionTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }

            binding.rvPromotionBanner.apply {
                // Same visibility rule as the product list: a non-empty item list and a flag that
                // is exactly true.
                visibility = if (!promotion?.items.isNullOrEmpty() && promotion?.isVisible == true) View.VISIBLE else View.GONE
                layoutManager = WrapLinearLayoutManager(requireActivity())

                // This adapter takes glide through its constructor, so no extra assignment step is
                // needed.
                adapter = PromotionAdapter(
                    items = mPodMenuModel.photomall_items_renewal?.promotion?.items,
                    glide = Glide.with(requireActivity())
                )

                addItemDecoration(ItemSpacingDecorationAlt())

                hasFixedSize()
            }
        }
    }

    /**
     * Shows the two fixed recommendation tiles only when the section is flagged visible and has
     * exactly two items, each with a non-blank device background and link. Three items, or two
     * items where one link is blank, hide the whole layout.
     */
    private fun initRecommendedProduct() {
        mPodMenuModel.photomall_items_renewal?.run {
            recommendedProducts?.items
                ?.takeIf { items: ArrayList<PodModel> ->
                    (recommendedProducts?.isVisible == true) &&
                        items.all { podModel: PodModel ->
                            podModel.bg?.getBgToMatchesDevice()?.trim { it <= ' ' }?.isNotEmpty() == true &&
                                podModel.link?.trim { it <= ' ' }?.isNotEmpty() == true
                        } &&
                        (items.size == 2)
                }
                ?.also { items: ArrayList<PodModel> ->
                    binding.layoutRecommendedProduct.visibility = View.VISIBLE
                    // The title's visibility is separate from the layout's: the tiles can show
                    // without a title.
                    binding.tvRecommendedProduct.apply {
                        visibility = if (recommendedProductTitle?.isVisible == true) View.VISIBLE else View.GONE
                        text = recommendedProductTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
                    }

                    // items[0] and items[1] below cannot go out of range, because the check above
                    // requires a size of exactly two.
                    glide
                        .asBitmap()
                        .load(items.getOrNull(0)?.bg?.getBgToMatchesDevice())
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontTransform()
                        )
                        .into(binding.imgRecommendedProduct1)

                    binding.imgRecommendedProduct1.setOnClickListener { view: View ->
                        openPodLink(items[0])

                        AnalyticsTrackers.logEvent("포토몰_포토몰탭_추천 상품 01", Bundle(), "click", "[PB] 캘린더 상품 출시")
                    }

                    glide
                        .asBitmap()
                        .load(items.getOrNull(1)?.bg?.getBgToMatchesDevice())
                        .apply(
                            RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .dontTransform()
                        )
                        .into(binding.imgRecommendedProduct2)

                    binding.imgRecommendedProduct2.setOnClickListener { view: View ->
                        openPodLink(items[1])

                        AnalyticsTrackers.logEvent("포토몰_포토몰탭_추천 상품 02", Bundle(), "click", "[PB] 캘린더 상품 출시")
                    }

                } ?: run {
                binding.layoutRecommendedProduct.visibility = View.GONE
            }
        }
    }

    /**
     * Binds the review title, its see-all link and the horizontal review list.
     */
    private fun initReview() {
        // Set to the adapter once it is built, which happens whenever photomall_items_renewal is
        // non-null. So the title frame is forced GONE below only when that model is null.
        var isVisible: Any? = null

        mPodMenuModel.photomall_items_renewal?.run {
            binding.flReviewTitle.apply {
                visibility = if (reviewTitle?.isVisible == true) View.VISIBLE else View.GONE
            }

            binding.tvReviewTitle.apply {
                text = reviewTitle?.text?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            }

            // The see-all click needs a non-blank link and a non-null intent. Analytics are sent
            // only after an activity has been started.
            binding.tvAllShowReview.setOnClickListener { view: View ->
                reviewTitle
                    ?.link
                    ?.takeIf { link: String -> link.trim { it <= ' ' }.isNotEmpty() }
                    ?.let { link: String ->
                        SchemeUtil.getIntentByTalsaroScheme(
                            requireContext(),
                            Uri.parse(link),
                            null,
                            false
                        )?.let { intent: Intent ->
                            startActivity(intent)

                            AnalyticsTrackers.trackEvent("podReview", "click", "")
                            AnalyticsTrackers.logEvent("포토몰_포토몰탭_리뷰", Bundle(), "click", "POD 3분기 안정화")
                        }
                    }
            }

            binding.rvReview.apply {
                // Visible only with a non-empty item list and a flag that is exactly true. The
                // layout manager scrolls horizontally and is not reversed.
                visibility = if (!review?.items.isNullOrEmpty() && review?.isVisible == true) View.VISIBLE else View.GONE
                layoutManager = WrapLinearLayoutManager(
                    requireContext(),
                    RecyclerView.HORIZONTAL,
                    false
                )
                hasFixedSize()
                itemAnimator = DefaultItemAnimator()
                adapter = ReviewAdapter(
                    items = mPodMenuModel.photomall_items_renewal?.review?.items,
                    glide = Glide.with(requireActivity())
                ).also { isVisible = it }
            }
        }

        if (isVisible == null) {
            binding.flReviewTitle.visibility = View.GONE
        }
    }

    /**
     * Same live-item rules and cast as initOperationBanner. On top of that, it sets auto scroll, a
     * page selection callback and view analytics.
     */
    @Suppress("UNCHECKED_CAST")
    private fun initTopBanner() {
        // The view events below are sent once each time this runs, not once per page shown.
        mPodMenuModel.photomall_items_renewal?.podTopBanner?.let { model ->
            model.items
                ?.takeIf {
                    (model.isVisible == true) && it.isNotEmpty()
                }
                ?.run {
                    val timeMillis = System.currentTimeMillis()
                    filter { topBannerModel: PodModel ->
                        val startTime = topBannerModel.start_time
                        val endTime = topBannerModel.end_time
                        if (startTime != null && startTime.trim { it <= ' ' }.isNotEmpty() &&
                            endTime != null && endTime.trim { it <= ' ' }.isNotEmpty()
                        ) {
                            // Uses the same inclusive window and 0L fallback as the operation
                            // banner filter.
                            val startTimeInMillis = DateHelper.parse(
                                startTime,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                            )?.time ?: 0L

                            val endTimeInMillis = DateHelper.parse(
                                endTime,
                                "yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'"
                            )?.time ?: 0L

                            (timeMillis <= endTimeInMillis) && (startTimeInMillis <= timeMillis)
                        } else {
                            false
                        }
                    }
                }
                ?.takeIf { it.isNotEmpty() }
                ?.also { items ->

                    binding.infiniteRotationViewTop.run {
                        setAdapter(
                            PodBannerAdapter(
                                requireActivity(),
                                (items as? ArrayList<PodModel>) ?: ArrayList(),
                                Glide.with(requireActivity()),
                                "podTopBanner",
                                "포토몰_포토몰탭_상단배너",
                                375 to 300
                            )
                        )

                        // 5000L is the auto-scroll interval handed to the rotation view.
                        setAutoScrollInterval(5000L)

                        // Page changes are reported to a TopBannerVisibilityCallback built from
                        // this view and the fragment.
                        setSelectedIndexListener(TopBannerVisibilityCallback(this, this@MainPhotoMallFragment))

                        AnalyticsTrackers.trackEvent("podTopBanner", "view", "")
                        AnalyticsTrackers.logEvent("포토몰_포토몰탭_상단배너", Bundle(), "view", "POD 3분기 안정화")
                    }
                } ?: run {
                // Hidden when there are no items, the section is flagged invisible, or no item
                // remains after time filtering.
                binding.infiniteRotationViewTop.visibility = View.GONE
            }
        }
    }

    /**
     * Opens the messenger from the host activity through FenvaTroHelper. requireActivity throws if
     * the fragment is not attached.
     */
    private fun showFenvaTro() {
        with(FenvaTroHelper) { requireActivity().showMessenger(defaultScreenName) }
    }

    ///////////////////////////////////////////////////////////////////////////
    //
    //      [INNER CLASS]
    //
    ///////////////////////////////////////////////////////////////////////////
    private inner class ProductAdapter(
        private val items: ArrayList<PodModel>?
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Must be set before the RecyclerView asks for view holders. initPodProduct assigns it
         * right after construction.
         */
        lateinit var glide: RequestManager

        /**
         * A null list reports zero items, so no holder is ever bound.
         */
        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast relies on every holder coming from onCreateViewHolder below.
            items?.let { items ->
                (holder as ProductViewHolder).onBindViewHolder(position, items[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return ProductViewHolder(
                itemView = layoutInflater.inflate(LayoutIds.item_pod_menu, parent, false),
                glide = glide
            )
        }
    }

    inner class ProductViewHolder(itemView: View, private val glide: RequestManager) :
        BaseCoroutineViewHolder(itemView) {
        private val binding: ItemPodMenuBinding = ItemPodMenuBinding.bind(itemView)

        /**
         * Loads the item image and installs the click handler. It does nothing for a null item.
         */
        fun onBindViewHolder(index: Int, podMenuItem: PodModel?) {
            podMenuItem?.let {
                glide
                    .asBitmap()
                    .load(podMenuItem.bg.getBgToMatchesDevice())
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.photomall_button_none)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                    )
                    .into(binding.imgView)

                // Applies the same active and non-blank link rules as openPodLink, but inline.
                // Analytics are sent whenever the link was usable, even if starting failed.
                itemView.setOnClickListener { view ->
                    if (podMenuItem.isActive) {
                        val link = podMenuItem.link
                        if (link != null && link.trim { char -> char <= ' ' }.isNotEmpty()) {
                            // A null intent starts nothing, and a missing activity is only logged.
                            try {
                                SchemeUtil.getIntentByTalsaroScheme(requireActivity(), Uri.parse(link), null, false)
                                    ?.let { intent -> requireActivity().startActivity(intent) }
                            } catch (exception: ActivityNotFoundException) {
                                AppLog.e(TAG, exception.message)
                            }

                            // The event name depends on position. Index 0 and index 1 have their
                            // own names, and every later index, for example 2 or 5, shares the
                            // third one.
                            AnalyticsTrackers.trackEvent(
                                if (index == 0) "podPremium" else if (index == 1) "podPlus" else "podBasic",
                                "click",
                                ""
                            )

                            AnalyticsTrackers.logEvent(
                                if (index == 0) "포토몰_포토몰탭_프리미엄"
                                else if (index == 1) "포토몰_포토몰탭_플러스"
                                else "포토몰_포토몰탭_베이직",
                                Bundle(),
                                "click",
                                "POD 3분기 안정화"
                            )
                            // Returning here skips the inactive message once a usable link was
                            // tried.
                            return@setOnClickListener
                        }
                    }
                    // Reached for an inactive item or a blank link. Shows the inactive message
                    // when it is non-null.
                    it.getInActiveMessage()?.let { message ->
                        ToastPopup.show(requireActivity(), message)
                    }
                }
            }
        }
    }

    private inner class PromotionAdapter(
        private val items: ArrayList<PodModel>?,
        private val glide: RequestManager
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * A null list reports zero items.
         */
        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items?.let {
                (holder as PromotionViewHolder).onBindViewHolder(position, it[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return layoutInflater.inflate(LayoutIds.item_pod_menu, parent, false).let { itemView ->
                PromotionViewHolder(
                    itemView = itemView,
                    glide = glide
                )
            }
        }
    }

    inner class PromotionViewHolder(itemView: View, private val glide: RequestManager) :
        BaseCoroutineViewHolder(itemView) {
        private val binding: ItemPodMenuBinding = ItemPodMenuBinding.bind(itemView)

        /**
         * Index 0 selects one pair of event names, and every other index selects the other pair.
         */
        fun onBindViewHolder(index: Int, promotionItem: PodModel?) {
            promotionItem?.let {
                glide
                    .asBitmap()
                    .load(promotionItem.bg.getBgToMatchesDevice())
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.photomall_button_none)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                    )
                    .into(binding.imgView)

                itemView.setOnClickListener {
                    // openPodLink decides between starting the link and showing the inactive
                    // message. The analytics below are sent in both cases.
                    openPodLink(promotionItem)

                    AnalyticsTrackers.trackEvent(
                        if (index == 0) "podEventList" else "podKandyPoint",
                        "click",
                        ""
                    )

                    AnalyticsTrackers.logEvent(
                        if (index == 0) "포토몰_포토몰탭_이벤트리스트"
                        else "포토몰_포토몰탭_캔디포인트",
                        Bundle(),
                        "click",
                        "POD 3분기 안정화"
                    )
                }
            }
        }
    }

    private inner class ReviewAdapter(
        private val items: ArrayList<PodModel>?,
        private val glide: RequestManager
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        init {
            // Shuffles the given list in place when the adapter is created, so the review order
            // changes each time initReview runs.
            items?.shuffle()
        }

        override fun getItemCount(): Int = items?.size ?: 0

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            items?.let {
                (holder as ReviewViewHolder).onBindViewHolder(position, it[position])
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return layoutInflater.inflate(LayoutIds.item_pod_review, parent, false).let { itemView ->
                ReviewViewHolder(
                    itemView = itemView,
                    glide = glide
                )
            }
        }
    }

    inner class ReviewViewHolder(itemView: View, private val glide: RequestManager) :
        BaseCoroutineViewHolder(itemView) {
        private val binding: ItemPodReviewBinding = ItemPodReviewBinding.bind(itemView)

        /**
         * Binds the image only. Review items get no click handler.
         */
        fun onBindViewHolder(index: Int, reviewItem: PodModel?) {
            reviewItem?.let {
                glide
                    .asBitmap()
                    .load(it.bg.getBgToMatchesDevice())
                    .apply(
                        RequestOptions()
                            .placeholder(DrawableResources.photomall_button_none)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .dontTransform()
                    )
                    .into(binding.imgView)
            }
        }
    }

    fun onBackPressed() {
        isAttachedView()
    }

    /**
     * The screen name this tab reports, as required by the base class.
     */
    override val defaultScreenName: String
        get() = "포토몰"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isAttachedView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent. The binding is stored before its root is returned, so the
        // later init steps can use it.
        return MainPhotoMallBinding.inflate(inflater).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTrackers.trackEvent("POD", "click", "")
        // Updates the badge only if the menu is visible now. setMenuVisibility covers the case
        // where the tab becomes visible later.
        if (isMenuVisible) mainActivity?.updateBadgeTimeStamp(arguments)
        glide = Glide.with(requireActivity())
        // When no settings model is loaded, a newly constructed PodMenuModel is used instead.
        mPodMenuModel = InfoManager.mSettingModel?.tab_contents_pod ?: PodMenuModel()
        // The sections are bound in this order. initNestedScrollView runs last and reads the top
        // banner view set up first.
        initTopBanner()
        initRecommendedProduct()
        initPodProduct()
        initGrid()
        initPhotoCalendar()
        initReview()
        initPromotion()
        initOperationBanner()
        initHelp()
        initNestedScrollView()
    }

    override fun scrollToTop() {
        // Scrolling to the top is handed to FragmentScrollUtil with this fragment.
        FragmentScrollUtil.bindLifecycle(this)
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Refreshes the badge timestamp each time the tab becomes visible, using the same
        // arguments as onViewCreated.
        if (visible) mainActivity?.updateBadgeTimeStamp(arguments)
    }
}
