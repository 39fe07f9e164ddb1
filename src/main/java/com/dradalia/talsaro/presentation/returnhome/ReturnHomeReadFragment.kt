/*
 * Displays a read-only return-home record. A view model shared with the host activity emits
 * events, and onUiEvent sends each one to a handler: load the child photo and signature with
 * Glide, show the return method, animate the confirm button, open the dialer, or set an activity
 * result after a confirmation. Transport labels may arrive in Japanese, Korean or English.
 * onViewCreated fills a lookup map before viewModel.init(), so that normalizeTransport can turn
 * those labels into strings of the current locale.
 */
package com.dradalia.talsaro.presentation.returnhome

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.date.DateHelper
import app.databinding.ReturnHomeReadBinding
import com.dradalia.talsaro.R.anim as AnimRes
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.dradalia.talsaro.util.ImageRequestOptions
import com.dradalia.talsaro.util.safeStartActivity
import java.util.HashMap
import java.util.Locale

class ReturnHomeReadFragment : ReturnHomeReadFragmentBase<ReturnHomeReadBinding, ReturnHomeReadViewModel>() {

    companion object {
        fun newInstance(): ReturnHomeReadFragment = ReturnHomeReadFragment()
    }

    /**
     * activityViewModels gives the activity-scoped instance, so state and events survive
     * recreation of this fragment and are shared with the activity.
     */
    override val viewModel: ReturnHomeReadViewModel by activityViewModels()
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ReturnHomeReadBinding
        get() = ReturnHomeReadBinding::inflate

    // Языконезависимое соответствие: локализованная метка → строка на языке приложения
    private val localizedLabels = HashMap<String, String>()

    /**
     * Copies the current configuration, swaps only its locale and reads the string through a
     * derived context, which leaves this fragment's own resources untouched; requireContext throws
     * if the fragment is detached.
     */
    private fun getLocalizedString(languageCode: String, stringId: Int): String {
        val config = Configuration(resources.configuration)
        config.setLocale(Locale(languageCode))
        return requireContext().createConfigurationContext(config).resources.getString(stringId)
    }

    // приводит способ возвращения, записанный на любом из поддерживаемых языков, к строке текущей локали
    private fun normalizeTransport(source: String): String {
        val mapped = localizedLabels[source]
        val known = arrayOf(
            resources.getString(StringResourceIds.walk),
            resources.getString(StringResourceIds.car),
            resources.getString(StringResourceIds.bus),
            resources.getString(StringResourceIds.bike)
        )

        // Unknown or blank mappings return the input unchanged. A known key whose value matches
        // none of the four current labels yields an empty string.
        return when {
            mapped == null -> source
            mapped.trim { it <= ' ' }.isEmpty() -> source
            else -> when {
                // Values in the map are already current-locale strings, compared ignoring case.
                // For example, the Korean label for bus maps to the default bus string, matches
                // known[2] and returns the bus string.
                mapped.equals(known[0], true) -> resources.getString(StringResourceIds.walk)
                mapped.equals(known[1], true) -> resources.getString(StringResourceIds.car)
                mapped.equals(known[2], true) -> resources.getString(StringResourceIds.bus)
                mapped.equals(known[3], true) -> resources.getString(StringResourceIds.bike)
                else -> ""
            }
        }

    }


    private fun dialPhone(phoneNumber: String) {
        if (!isAttachedView()) return
        // ACTION_DIAL only opens the dialer with the number filled in and places no call.
        val intent = Intent().setAction(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phoneNumber"))
        // The onError callback shows a toast when starting the activity fails.
        activity?.safeStartActivity(intent, onError = { _ ->
            showToast(StringResourceIds.phone_application_not_found_toast)
        })
    }

    private fun sendConfirmResult(id: Long) {
        if (!isAttachedView()) return
        showToast(StringResourceIds.return_confirmed, Toast.LENGTH_LONG)
        // Result code 304 carries the record id and the confirmation date string in the extras
        // wr_id and date_confirmed, for whichever activity reads this result.
        requireActivity().setResult(
            304,
            Intent().apply {
                putExtra("wr_id", id)
                putExtra("date_confirmed", DateHelper.getCurrentDateString())

            }
        )
    }

    private fun registerLocalizedLabels() {
        // перечисляем значения транспорта
        val transportStringIds = intArrayOf(
            StringResourceIds.walk,
            StringResourceIds.car,
            StringResourceIds.bus,
            StringResourceIds.bike
        )
        // Each of the four transport IDs is resolved in three languages, giving up to twelve keys.
        // Identical translations simply overwrite a key with the same default value.
        transportStringIds.forEach { stringId ->
            // локализованные значения на японском
            val jpValue = Locale.JAPAN.language.let { lang ->
                getLocalizedString(lang, stringId)
            }
            val defaultValue = resources.getString(stringId)
            localizedLabels[jpValue] = defaultValue
            // локализованные значения на корейском
            val krValue = Locale.KOREA.language.let { lang ->
                getLocalizedString(lang, stringId)
            }
            localizedLabels[krValue] = defaultValue
            // локализованные значения на английском
            val usValue = Locale.US.language.let { lang ->
                getLocalizedString(lang, stringId)
            }
            localizedLabels[usValue] = defaultValue
        }
    }

    private fun animateConfirmButton() {
        val slide = AnimationUtils.loadAnimation(requireContext(), AnimRes.slide_in_from_bottom)
        // 500 ms replaces whatever duration the animation resource declares.
        slide.duration = 500
        binding.tvConfirm.startAnimation(slide)
    }

    private fun updateUI(kidPhotoUrl: String?, returnMethod: String?, signUrl: String?, scrollTop: Boolean) {

        GlideHelper.with(requireActivity()).safeGlide {
            it.load(kidPhotoUrl)
                .apply(ImageRequestOptions.getDIOThumbChild())
                .into(binding.imgKidPhoto)
        }


        // A null or blank method leaves the text view's previous content in place.
        if (returnMethod != null && returnMethod.trim { it <= ' ' }.isNotEmpty()) {
            binding.tvWayToReturn.text = normalizeTransport(returnMethod)
        }

        // отображаем изображение подписи
        GlideHelper.with(requireActivity()).safeGlide { it.load(signUrl)
            .apply(ImageRequestOptions.getDIOThumbPhoto())
            .into(binding.imgPhoto)
        }


        // Only an event that asks for it resets the scroll position, so other refreshes keep the
        // reader's place.
        if (scrollTop) binding.scrollview.scrollY = 0
    }

    override fun menuDeletePost(): Boolean {
        // The third argument is passed as an empty string.
        return viewModel.onClickMenuDelete(
            getString(StringResourceIds.returnhome_delete),
            getString(StringResourceIds.delete_cornfirm_msg),
            ""
        )
    }

    override fun menuEditPost(): Boolean {
        return viewModel.onClickMenuEdit()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Once the activity is finishing, binding, label registration and init are all skipped.
        if ( isFinishing() )  return
        binding.viewModel = viewModel
        // Labels are registered before init, so the map is filled before the view model starts
        // producing UpdateUI events.
        registerLocalizedLabels()
        viewModel.init()
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        // The base class handles shared events first. Event types not matched below are ignored
        // here.
        super.onUiEvent(event)
        when (event) {
            is ReturnHomeReadViewModel.PostConfirmSuccess -> sendConfirmResult(event.id)
            is ReturnHomeReadViewModel.GoCallPhoneActivity -> dialPhone(event.phoneNumber)
            is ReturnHomeReadViewModel.ShowConfirmButton -> animateConfirmButton()
            is ReturnHomeReadViewModel.UpdateUI -> updateUI(event.kidPhotoUrl, event.returnMethod, event.signUrl, event.isScrollTop)
        }
    }

}
