/*
 * Shows a menu grid whose rows are a default list followed by an extra list that may contain ad
 * items. Callers replace either list through the update methods. Identical input is ignored;
 * otherwise the list is swapped and a DiffUtil diff against the previous combined list is
 * dispatched. An extra-list update first reports a view for each ad item with a non-empty
 * impression value. Binding shows each icon from a resource, a static image URL or a GIF URL, and
 * a click passes the item on and, for ads, reports the click.
 */
package com.dradalia.talsaro.adapter

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ad.AdMenuItem
import ad.AdEventListener
import app.date.ColorUtil
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.MyApp
import com.dradalia.talsaro.R
import com.dradalia.talsaro.data.MenuItem
import com.dradalia.talsaro.data.retrofit.KApiErrorHandler
import com.dradalia.talsaro.extension.lifecycleOwner
import com.dradalia.talsaro.network.model.ad.v2.CreativeIcon
import com.dradalia.talsaro.network.model.ad.v2.IconModel
import com.dradalia.talsaro.presentation.glide.GlideCallbackFlow
import com.dradalia.talsaro.util.FileUtil
import app.databinding.ItemMainMenuIconBinding
import app.di.AppComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import dagger.hilt.EntryPoints
import logging.AppLog
import java.util.Calendar

/**
 * The ad listener may be null, in which case ad view and click reports are skipped. The GA
 * listener defaults to a no-op and receives the event name ("view" or "click"), display type, ad
 * kind, ad id and ad rnd.
 */
class MainMenuAdapter(
    private val adListener: AdEventListener?,
    private val gaEventListener: (String, String?, String?, Long, String?) -> Unit = { _, _, _, _, _ -> },
    private val onItemClickListener: (MenuItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The combined list that positions refer to; it is rebuilt as defaultItems + extraItems on
    // every accepted update.
    private val items: ArrayList<MenuItem> = ArrayList()
    private val defaultItems: ArrayList<MenuItem> = ArrayList()
    private val extraItems: ArrayList<MenuItem> = ArrayList()
    private lateinit var glide: RequestManager

    fun setGlide(glide: RequestManager) {
        this.glide = glide
    }

    // The click lambda receives the adapter position at click time, which can be NO_POSITION while
    // an item is being removed; the adapter's lambda tolerates that by using getOrNull.
    inner class MainMenuViewHolder(val binding: ItemMainMenuIconBinding, private val onClickListener: (Int) -> Unit) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Holds the coroutine loading the current icon so a rebind can cancel it before it writes
         * a stale icon into a recycled view.
         */
        private var iconJob: Job? = null

        init {
            binding.root.setOnClickListener {
                onClickListener.invoke(bindingAdapterPosition)
            }
        }

        /**
         * Fallback used when the cached GIF load emits null. It loads again with default options
         * and the gray rounded placeholder, then restarts the GIF.
         */
        private suspend fun loadGifIcon(iconUrl: String) {
            GlideCallbackFlow.getGlideCallbackFlowWithResource(
                binding.gifImgMenu.context,
                binding.gifImgMenu,
                iconUrl,
                RequestOptions(),
                AppCompatResources.getDrawable(
                    binding.gifImgMenu.context,
                    R.drawable.button_rounded_radius_4_gray1
                )
            ).collect {
                (it as? GifDrawable)?.showGifDrawable()
            }
        }

        private fun bindItem(position: Int) {
            // Cancels the previous load first; otherwise a slow request started for an earlier
            // item could finish after this bind and overwrite the icon.
            iconJob?.cancel()
            iconJob = null
            binding.apply {
                val item = getItem(position)
                val id = item.key
                val iconUrl = item.icon_url

                // A radius of 100 on a small label rounds the ends into a pill shape; its colour
                // comes from the item's badgeColor.
                val badgeDrawable = GradientDrawable()
                badgeDrawable.setColor(ColorUtil.parseColor(item.badgeColor))
                badgeDrawable.cornerRadius = 100f

                root.tag = id

                // Recycled views may carry visibility from another item, so every view is reset
                // before the per-key rules run.
                imgMenu.visibility = View.VISIBLE
                lblMenu.visibility = View.VISIBLE
                lblBadge.visibility = View.GONE
                lblOverlay.visibility = View.GONE

                // Key 104 keeps its cell but hides the icon and label, and its label text, badge
                // and overlay are not set.
                if (id == 104) {
                    imgMenu.visibility = View.INVISIBLE
                    lblMenu.visibility = View.INVISIBLE
                } else {
                    // A URL that is null or only whitespace or control characters (everything <= '
                    // ') counts as absent, and the item's resource icon is used.
                    if (iconUrl == null || iconUrl.trim { it <= ' ' }.isEmpty()) {
                        showImageView()
                        imgMenu.setImageResource(item.icon)
                    } else {
                        val context = root.context
                        // If the context yields no lifecycle owner, nothing is launched and
                        // iconJob stays null, so the icon keeps whatever image the view already
                        // had. The error handler's handler is added to the coroutine context.
                        iconJob = context.lifecycleOwner()?.lifecycleScope?.launch(
                            context = Dispatchers.Main + apiErrorHandler.handler
                        ) {
                            // The choice between GIF and static loading depends only on the URL's
                            // file extension, case-insensitively, so "a.GIF" is treated as a GIF.
                            if (FileUtil.getFileExtension(iconUrl).equals(other = "gif", ignoreCase = true)) {
                                showGifView()
                                // Disk caching is disabled for this request. A null emission means
                                // no drawable came back and triggers the placeholder-based reload.
                                GlideCallbackFlow.getGlideCallbackFlowWithCachingResource(
                                    gifImgMenu.context,
                                    gifImgMenu,
                                    iconUrl,
                                    RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)
                                ).collect { drawable ->
                                    if (drawable != null) {
                                        (drawable as? GifDrawable)?.showGifDrawable()
                                    } else {
                                        loadGifIcon(iconUrl)
                                    }
                                }
                            } else {
                                showImageView()
                                GlideCallbackFlow.getGlideCallbackFlowWithResource(
                                    imgMenu.context,
                                    imgMenu,
                                    iconUrl,
                                    RequestOptions(),
                                    AppCompatResources.getDrawable(
                                        gifImgMenu.context,
                                        R.drawable.button_rounded_radius_4_gray1
                                    )
                                ).collect {
                                    // Null emissions are ignored, so the placeholder passed to the
                                    // flow stays in place.
                                    it?.let {
                                        binding.imgMenu.setImageDrawable(it)
                                    }
                                }
                            }
                        }
                    }

                    lblMenu.text = item.label

                    // Lets the label shrink in 1 dp steps from 12 down to 9 dp to fit the cell.
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                        binding.lblMenu,
                        9,
                        12,
                        1,
                        TypedValue.COMPLEX_UNIT_DIP
                    )

                    when (id) {
                        3 -> {
                            // Key 3 overlays today's day of the month, for example "7" on the 7th,
                            // read at bind time.
                            lblOverlay.text = Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
                            lblOverlay.visibility = View.VISIBLE
                            lblOverlay.setTypeface(MyApp.mRobotoFont, Typeface.BOLD)
                        }

                        14, 15, 1003 -> {
                            // For keys 14, 15 and 1003, the badge is shown only when badgeText has
                            // non-blank content. Null or whitespace-only text hides it.
                            if (!item.badgeText?.trim { it <= ' ' }.isNullOrEmpty()) {
                                lblBadge.text = item.badgeText
                                lblBadge.background = badgeDrawable
                                lblBadge.visibility = View.VISIBLE
                            } else {
                                lblBadge.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }

        private fun showGifView() {
            with(binding) {
                imgMenu.visibility = View.GONE
                gifImgMenu.visibility = View.VISIBLE
            }
        }

        private fun showImageView() {
            with(binding) {
                imgMenu.visibility = View.VISIBLE
                gifImgMenu.visibility = View.GONE
            }
        }

        /**
         * Stops a running animation and restarts from the first frame, so each bind replays the
         * GIF from its start.
         */
        private fun GifDrawable.showGifDrawable() {
            binding.gifImgMenu.setImageDrawable(this)
            if (isRunning)
                stop()

            startFromFirstFrame()
        }


        fun onBindViewHolder(position: Int) {
            bindItem(position)
        }
    }

    // Copies the ad's id, impression value, kind and lead-form link into the model handed to the
    // ad listener.
    private fun toIconModel(adItem: AdMenuItem): IconModel {
        return IconModel().apply {
            id = adItem.adId
            adImp = adItem.adImp
            adKind = adItem.adKind
            creative = CreativeIcon().apply {
                leadformMoreLink = adItem.leadFormMoreLink
            }
        }
    }

    // Skipping identical input avoids a pointless diff and rebind of the whole grid.
    fun updateDefaultMenuList(newItems: List<MenuItem>) {
        if (isSameList(oldList = defaultItems, newItems = newItems)) {
            AppLog.d(TAG, "[icon] updateDefaultMenuList, same default menu list. " + newItems.size)
            // do not update
            return
        }

        AppLog.d(TAG, "[icon] updateDefaultMenuList, " + newItems.size)

        defaultItems.clear()
        defaultItems.addAll(newItems)

        applyMenuChanges()
    }

    // Ad views are reported only after the new list is stored and before the diff, so the items
    // are displayed with adImp already cleared.
    fun updateExtraMenuList(newItems: List<MenuItem>) {
        if (isSameList(oldList = extraItems, newItems = newItems)) {
            AppLog.d(TAG, "[icon] updateExtraMenuList, same extra menu list. " + newItems.size)
            // do not update
            return
        }

        AppLog.d(TAG, "[icon] updateExtraMenuList, " + newItems.size)

        extraItems.clear()
        extraItems.addAll(newItems)

        notifyAdViews(extraItems)

        applyMenuChanges()
    }

    // Comparison is positional, so the same items in a different order, for example [A, B] versus
    // [A', B'] with A' = B, count as different. Sizes are checked first so the index lookup cannot
    // go out of range.
    private fun isSameList(newItems: List<MenuItem>, oldList: ArrayList<MenuItem>): Boolean {
        if (newItems.size == oldList.size) {
            for ((index, item) in newItems.withIndex()) {
                val oldItem = oldList[index]

                if (!(oldItem.key == item.key
                            && oldItem.icon == item.icon
                            && oldItem.icon_url == item.icon_url
                            && oldItem.label == item.label
                            && oldItem.badge == item.badge
                            && oldItem.badgeText == item.badgeText
                            && oldItem.badgeColor == item.badgeColor)
                ) {
                    return false
                }

                // ad items must also match in their impression value
                if ((oldItem as? AdMenuItem)?.adImp != (item as? AdMenuItem)?.adImp) {
                    return false
                }
            }
        } else {
            return false
        }
        return true
    }

    // The parameter shadows the field, but callers pass the field itself, so this marks the newly
    // stored items.
    private fun notifyAdViews(extraItems: ArrayList<MenuItem>) {
        val oldAdStats = extraItems.mapNotNull { it as? AdMenuItem }
        for (adItem in oldAdStats) {
            // Setting adImp to "" on the stored objects makes each impression reported once for
            // those objects. A later list whose ad items carry a non-empty adImp again differs in
            // isSameList and is reported again.
            if (!adItem.adImp.isNullOrEmpty()) {
                adListener?.onAdView(toIconModel(adItem))
                adItem.adImp = ""
                gaEventListener.invoke("view", adItem.displayType, adItem.adKind, adItem.adId, adItem.adRnd)
            }
        }
    }

    private fun applyMenuChanges() {
        // The snapshot is needed because DiffCallback reads the live items as the new list.
        // Without the copy, old and new would be the same list.
        val oldItems = ArrayList<MenuItem>()
        oldItems.addAll(this@MainMenuAdapter.items)

        this@MainMenuAdapter.items.clear()
        // For example, default [1, 2] plus a new extra [ad 50] yields [1, 2, 50], and the diff
        // dispatches one insertion at position 2.
        this@MainMenuAdapter.items.addAll(defaultItems + extraItems)

        AppLog.v(TAG, "[icon] old size : " + oldItems.size + ", new size: " + items.size)

        val diffUtil: DiffUtil.Callback = DiffCallback(oldItems = oldItems)
        val diffResult = DiffUtil.calculateDiff(diffUtil)
        diffResult.dispatchUpdatesTo(this)
    }

    // Items are matched by key alone, so a changed label under the same key is reported as a
    // content change rather than a move or replacement.
    inner class DiffCallback(private val oldItems: List<MenuItem>) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldItems.size
        }

        override fun getNewListSize(): Int {
            return items.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // The index guards make out-of-range positions count as different instead of throwing.
            if (oldItemPosition in oldItems.indices && newItemPosition in items.indices) {
                val oldItem = oldItems[oldItemPosition]
                val newItem = items[newItemPosition]

                return oldItem.key == newItem.key
            }

            return false
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            if (oldItemPosition in oldItems.indices && newItemPosition in items.indices) {
                val oldItem = oldItems[oldItemPosition]
                val newItem = items[newItemPosition]

                val iconUrl = newItem.icon_url
                if (iconUrl != null) {
                    // A GIF whose URL is unchanged is always reported as changed, so it is rebound
                    // and its animation restarts on every accepted update.
                    if (FileUtil.getFileExtension(iconUrl).equals("gif", true) && oldItem.icon_url == newItem.icon_url) {
                        // gif icons are always rebound
                        return false
                    }
                }

                val sameContents = oldItem.icon == newItem.icon
                        && oldItem.icon_url == newItem.icon_url
                        && oldItem.label == newItem.label
                        && oldItem.badge == newItem.badge
                        && oldItem.badgeText == newItem.badgeText
                        && oldItem.badgeColor == newItem.badgeColor

                // Two plain items compare null with null and match. This comparison is what lets a
                // cleared adImp ("") trigger a rebind of the ad cell.
                val sameAdImp = (oldItem as? AdMenuItem)?.adImp == (newItem as? AdMenuItem)?.adImp

                return sameContents && sameAdImp
            }

            return false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMainMenuIconBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The item is looked up at click time, so a position that no longer exists is logged and
        // ignored instead of throwing.
        return MainMenuViewHolder(binding) { position ->
            val item = items.getOrNull(position)
            if (item != null) {
                onItemClickListener.invoke(item)

                // GA 클릭 이벤트 전송
                if (item is AdMenuItem) {
                    adListener?.onAdClick(toIconModel(item))
                    gaEventListener.invoke(
                        "click",
                        item.displayType,
                        item.adKind,
                        item.adId,
                        item.adRnd
                    )
                }
            } else {
                AppLog.v(TAG, "[icon] click, but null position:$position")
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MainMenuViewHolder).onBindViewHolder(position)
    }

    override fun getItemCount(): Int = items.size

    // The id is simply the position, so it changes whenever items shift.
    override fun getItemId(position: Int): Long = position.toLong()

    private fun getItem(position: Int): MenuItem = items[position]

    // Resolved from the application's Hilt entry point on first use, which is the first bind that
    // launches a URL load.
    private val apiErrorHandler: KApiErrorHandler by lazy {
        EntryPoints.get(MyApp.get().applicationContext, AppComponent::class.java).kApiErrorHandler
    }

    companion object {
        /**
         * The class's simple name, used as the tag for every log line.
         */
        val TAG = MainMenuAdapter::class.simpleName
    }
}
