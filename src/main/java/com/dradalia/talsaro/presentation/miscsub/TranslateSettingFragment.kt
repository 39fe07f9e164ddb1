/*
 * Shows the translation setting screen, where translation is switched on or off and a language is
 * chosen, with all state held in TranslateSettingViewModel. The view model's translate model is
 * saved to the instance bundle as JSON and restored before the base view is created. View model
 * events either refresh the toggle and language row or open language selection, passing the model
 * along as JSON. The picked language comes back through the "selectLang" fragment result. On back,
 * an on or off analytics event is sent before the default back handling runs.
 */
package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import app.databinding.TranslateSettingBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.presentation.core.BaseViewModel
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.safeNavigate

class TranslateSettingFragment : TranslateSettingFragmentBase<TranslateSettingBinding, TranslateSettingViewModel>() {

    /**
     * The view model is scoped to this fragment's own ViewModelStore, so it lives only as long as
     * this screen.
     */
    private val viewModelLazy = createViewModelLazy(
        TranslateSettingViewModel::class, { viewModelStore }, { defaultViewModelCreationExtras }, { defaultViewModelProviderFactory })
    override val viewModel: TranslateSettingViewModel by viewModelLazy

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> TranslateSettingBinding
        get() = TranslateSettingBinding::inflate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        savedInstanceState?.let {
            // The restored model is handed to the view model before super.onCreateView runs.
            CommonClass.fromJSon(TranslateModel::class.java, savedInstanceState.getString("mTranslateModel"))?.let {
                viewModel.setTranslateMode(it)
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {

        // The key is written only when a model exists, so a restore with no saved key leaves the
        // view model untouched.
        if (viewModel.mTranslateModel != null) {
            outState.putString("mTranslateModel", viewModel.mTranslateModel?.toJson() ?: "")
        }
        super.onSaveInstanceState(outState)
    }


    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords(StringResourceIds.setting_translate))
        binding.viewModel = viewModel
    }

    override suspend fun onUiEvent(event: BaseViewModel.ViewEvent) {
        when (event) {
            is TranslateSettingViewModel.UiEvent.UpdateUI -> {
                updateLanguageUi(event.enabled, event.lang)
            }
            is TranslateSettingViewModel.UiEvent.OpenSelectLang -> {
                navigateToTranslateSelectLang(event.translateModel)
            }
        }
    }

    override fun initializeListener() {
        // The listener is tied to this fragment's lifecycle, and a missing "language" value
        // reaches setSelectLang as null.
        parentFragmentManager.setFragmentResultListener("selectLang", this) { _, bundle ->
            val result = bundle.getString("language")
            bundle.getString("name")
            viewModel.setSelectLang(result)
        }
    }

    override suspend fun viewModelInitialize() {
        viewModel.loadData()
    }

    override fun handleOnBackPressed() {
        if (viewModel.getTranslateOn()) {
            val deviceLang = viewModel.getDeviceLanguage()

            // a chosen translation language takes precedence over the device language
            val label = if (viewModel.getTranslateLang()?.trim { it <= ' ' }.isNullOrEmpty()) deviceLang else viewModel.getTranslateLang()
            reportGaEvent("translationSetting", "on", "label:translation|$label", 0L)
        } else {
            reportGaEvent("translationSetting", "off", "label:translation", 0L)
        }
        super.handleOnBackPressed()
    }

    private fun updateLanguageUi(enabled: Boolean, lang: String?) {
        binding.imgState.isSelected = enabled
        binding.layoutSelectLanguage.visibility = if (enabled) View.VISIBLE else View.GONE
        // The button text changes only while enabled, so the hidden row keeps whatever text it
        // last showed.
        if (enabled) {
            if (lang.isNullOrEmpty()) binding.btnSelectLanguage.setText(StringResourceIds.follow_device_language)
            else binding.btnSelectLanguage.setText(lang)
        }
    }

    private fun navigateToTranslateSelectLang(model: TranslateModel) {
        // The model is serialized to JSON so it can travel as a navigation argument.
        findNavController().safeNavigate(TranslateSettingFragmentDirections.actionTranslateSettingFragmentToTranslateSelectLangFragment(model.toJson()))
    }
}
