package com.dradalia.talsaro.presentation.miscsub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import adapter.BaseBindingAdapter
import app.databinding.CountryListItemBinding
import app.databinding.FragmentTranslateSelectLangBinding
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.translate.TranslateLangauge
import com.dradalia.talsaro.network.model.translate.TranslateModel
import com.dradalia.talsaro.util.StringUtil

/**
 * Shows the translation languages from a JSON model as a list and reports the chosen one to the
 * previous screen as a fragment result.
 */
class TranslateSelectLangFragment :
    TranslateSelectLangFragmentBase<FragmentTranslateSelectLangBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTranslateSelectLangBinding =
        FragmentTranslateSelectLangBinding::inflate

    private val viewModel: MiscSubViewModel by activityViewModels()
    private val navArgs: TranslateSelectLangFragmentArgs by navArgs()

    /**
     * Raw JSON of the translate model, taken from nav args or restored state in onCreateView and
     * parsed in initializeViews.
     */
    private var translateModelJson: String? = null

    override fun initializeViews() {
        viewModel.updateToolbar(StringUtil.toCapWords(StringResourceIds.select_language_for_translate))
        val list = ArrayList<Any>()

        // A null JSON string, a failed parse or a null data field all fall through to the outer
        // run, which shows the failure toast and goes back.
        translateModelJson?.let { CommonClass.fromJSon(TranslateModel::class.java, it) }?.data?.let { dt ->
            dt.languages?.let { dl ->
                list.addAll(dl)
                // Entry with an empty code that follows the device language
                TranslateLangauge().also {
                    it.language = ""
                    it.name = getString(StringResourceIds.follow_device_language)
                    // Inserted at index 0 so the device-language entry always comes first; its
                    // empty language code is what the receiver gets when it is picked.
                    list.add(0, it)
                }
                adapter.addItems(list)
                binding.listView.adapter = adapter
                // Picking a row posts "language" and "name" under the "selectLang" key, then
                // leaves the screen, so each pick produces exactly one result.
                binding.listView.setOnItemClickListener { _, _, position, _ ->
                    (adapter.getItem(position) as TranslateLangauge?)?.let { item ->
                        setFragmentResult(
                            "selectLang",
                            bundleOf("language" to item.language, "name" to item.name)
                        )
                        handleOnBackPressed()
                    }
                }
            } ?: run {
                // Data present but with no languages list is handled the same as a failed parse.
                showToast(StringResourceIds.fail_translate_api, 3)
                handleOnBackPressed()
            }
        } ?: run {
            showToast(StringResourceIds.fail_translate_api, 3)
            handleOnBackPressed()
        }
    }

    override fun initializeListener() {
        // No specific listeners here
    }

    inner class TranslateLanguageAdapter : BaseBindingAdapter<ViewBinding, Any>() {
        override fun setupViewBinding(): CountryListItemBinding =
            CountryListItemBinding.inflate(layoutInflater)

        override fun bindData(viewBinding: ViewBinding, data: Any?, position: Int) {
            // Every item added in initializeViews is a TranslateLangauge, so this cast holds for
            // the list built here.
            bindData(viewBinding as CountryListItemBinding, data as TranslateLangauge?, position)
        }

        fun bindData(
            binding: CountryListItemBinding,
            data: TranslateLangauge?,
            position: Int
        ) {
            data?.let {
                // The trim predicate drops spaces and control characters only for the emptiness
                // test, so "  " shows as "" while " en " is shown untrimmed.
                binding.lblCountry.text =
                    if (it.name?.trim { ch -> ch <= ' ' }.isNullOrEmpty()) "" else it.name
                binding.lblLangCode.text =
                    if (it.language?.trim { ch -> ch <= ' ' }.isNullOrEmpty()) "" else it.language
            }
        }
    }

    /**
     * Created with the fragment, before any view exists, and filled once initializeViews runs.
     */
    private val adapter = TranslateLanguageAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Saved state wins over nav args, so a recreated fragment reuses the JSON it saved rather
        // than reading the arguments again.
        translateModelJson = if (savedInstanceState != null) {
            savedInstanceState.getString("mTranslateModel")
        } else {
            navArgs.jsonTranslateModel
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Nothing is written when the JSON is null, so a later restore reads null and takes the
        // failure path.
        translateModelJson?.let {
            outState.putString("mTranslateModel", it)
        }
        super.onSaveInstanceState(outState)
    }
}
