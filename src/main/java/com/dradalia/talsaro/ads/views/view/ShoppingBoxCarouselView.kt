/*
 * Shows a shopping-box ad as a horizontally scrolling grid of products with a title, a subtitle
 * and a more button. Models that are empty, have no products or have a maxCount below 4 are
 * rejected with the empty-model error. onBindAdView builds a one- or two-row layout and an
 * adapter, wires item and button clicks to onAdClicked plus an analytics bundle, then calls
 * onAdLoaded. onAdViewReady and onAdViewBind attach impression and model info to the binding. A
 * click is reported on an IO coroutine only when the model carries adClick, and handling the click
 * opens innerLandingUrl.
 */
package com.dradalia.talsaro.ads.views.view

import android.content.Context
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ShoppingBoxCarouselBinding
import com.dradalia.talsaro.ads.AdError
import com.dradalia.talsaro.ads.base.BaseAdView
import com.dradalia.talsaro.ads.extension.adViewAddImp
import com.dradalia.talsaro.ads.extension.adViewAddModelInfo
import com.dradalia.talsaro.ads.views.adapter.ShoppingBoxCarouselAdapter
import com.dradalia.talsaro.network.model.ad.v2.BaseAdModel
import com.dradalia.talsaro.network.model.ad.v2.shoppingbox.ShoppingBoxModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ShoppingBoxCarouselView(
    context: Context
) : BaseAdView(context) {

    companion object

    private val binding = ShoppingBoxCarouselBinding.inflate(LayoutInflater.from(context), this, true)

    override fun onAdViewReady() {
        binding.adViewAddImp()
    }

    override fun onAdViewBind(adModel: BaseAdModel) {
        (adModel as? ShoppingBoxModel)?.let {
            binding.adViewAddModelInfo(it)
        }
    }

    override fun onBindAdView(baseAdModel: BaseAdModel) {
        super.onBindAdView(baseAdModel)
        // Hard cast, so binding any model other than ShoppingBoxModel throws ClassCastException
        // before any failure is reported.
        val adModel = baseAdModel as ShoppingBoxModel
        if (adModel.isEmpty()) {
            onAdFailed(AdError.ERROR_EMPTY_MODEL.code, adModel)
            return
        }

        // The earlier isEmpty check is relied on to guarantee carouselProduct is non-null here.
        val product = adModel.carouselProduct!!

        val internalItems = product.internal
        val externalItems = product.external
        // A product list with no internal or external items gets the same empty-model failure as
        // an empty model.
        if (internalItems.isEmpty() && externalItems.isEmpty()) {
            onAdFailed(AdError.ERROR_EMPTY_MODEL.code, adModel)
            return
        }

        // Two rows only when both internal and external products are present
        val spanCount: Int = if (internalItems.isNotEmpty() && externalItems.isNotEmpty()) 2 else 1
        // For example, 3 internal and 0 external items give one row, while 3 internal and 2
        // external items give two rows.
        val layoutManager = GridLayoutManager(
            context,
            spanCount,
            RecyclerView.HORIZONTAL,
            false
        )

        val maxCount = product.maxCount
        // Values 0 to 3 fail as an empty model, so the carousel is shown only when maxCount is at
        // least 4.
        if (maxCount < 4) {
            onAdFailed(AdError.ERROR_EMPTY_MODEL.code, adModel)
            return
        }

        binding.apply {
            // Each item click sends a copy of the model carrying the clicked URL (an empty string
            // when it is null), plus product kind and name in the analytics bundle.
            val adapter = ShoppingBoxCarouselAdapter(product.makeItems()) { clickedUrl: String?, productKind: String?, productName: String? ->
                onAdClicked(adModel.copyShoppingBoxModel(clickedUrl ?: ""))
                val b = createClickBundle(adModel).apply {
                    putString("slot_id", adModel.slotId)
                    putString("template_kind", adModel.templateKind)
                    putString("product_kind", productKind)
                    putString("product_name", productName)
                }
                gaEventListener.reportGaEvent(b)
            }
            rvShoppingBoxCarousel.layoutManager = layoutManager
            rvShoppingBoxCarousel.adapter = adapter
            ScrollUtil.requestDisallowScroll(rvShoppingBoxCarousel, Orientation.HORIZONTAL, 40)
            tvTitle.text = product.mainTitle ?: ""
            tvSubtitle.text = product.subTitle ?: ""

            btnMore.setOnClickListener {
                val landingUrl = adModel.creative?.landingUrl ?: ""
                val clickModel: BaseAdModel = adModel.copyShoppingBoxModel(landingUrl)
                // The button's copy has adClick cleared, so onApiReportAdClick below skips the
                // server report for this click.
                clickModel.adClick = null
                onAdClicked(clickModel)
                val b = createClickBundle(adModel).apply {
                    putString("slot_id", adModel.slotId)
                    putString("template_kind", adModel.templateKind)
                }
                gaEventListener.reportGaEvent(b)
            }
            // Loaded is reported only after the adapter, texts and listeners are all set.
            onAdLoaded(adModel)
        }
    }

    override fun onApiReportAdClick(adModel: BaseAdModel) {
        super.onApiReportAdClick(adModel)
        adModel.adClick?.let {
            // A new scope is created per click, and its failures go to errorHandler.handler rather
            // than the caller.
            CoroutineScope(Dispatchers.IO + errorHandler.handler).launch {
                adReportUseCase.getOpen(it)
            }
        }
    }

    override fun onAdClickHandled(adModel: BaseAdModel) {
        // This assumes the clicked model is a ShoppingBoxModel.
        openSchemeUrl((adModel as ShoppingBoxModel).innerLandingUrl)
    }

    /**
     * slot_id and template_kind are added only when the model is a ShoppingBoxModel, so other
     * types send just the base view bundle.
     */
    override fun reportGaView(adModel: BaseAdModel) {
        val b = createViewBundle(adModel).apply {
            (adModel as? ShoppingBoxModel)?.let {
                putString("slot_id", it.slotId)
                putString("template_kind", it.templateKind)
            }
        }
        gaEventListener.reportGaEvent(b)
    }

    override fun reportGaClick(adModel: BaseAdModel) {
    }
}
