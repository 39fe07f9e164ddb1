/*
 * Hosts the screen for writing or editing an urgent notice, backed by an activity-scoped
 * UrgentNoticeViewModel. An optional JSON payload from the navigation arguments is parsed and
 * handed to the view model before the views are set up. The view model then sends saved data back
 * as UI events that fill the subject and content fields. The write menu item validates both fields
 * before submitting, and the other events from the view model open the deleted-article,
 * save-conflict or maximum-count dialogs.
 */
package com.dradalia.talsaro.urgentnotice

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import com.dradalia.talsaro.R
import com.dradalia.talsaro.TemplateAppCompatActivity
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.UrgentNoticeWriteBinding
import com.dradalia.talsaro.extension.showSoftInput
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.urgentnotice.UrgentNotice
import com.dradalia.talsaro.presentation.popup.ConfirmDialog
import com.dradalia.talsaro.presentation.popup.ToastPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UrgentNoticeWriteFragment: Hilt_UrgentNoticeWriteFragment<UrgentNoticeWriteBinding>() {

    /**
     * Scoped to the host activity, so its state outlives this fragment and is shared with any
     * fragment in the same activity that uses activityViewModels.
     */
    private val viewModel: UrgentNoticeViewModel by activityViewModels()
    private val navArgs: UrgentNoticeWriteFragmentArgs by navArgs()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> UrgentNoticeWriteBinding
        get() =
        UrgentNoticeWriteBinding::inflate

    override fun initializeNavArgs() {
        // When modifyData is absent, null is passed straight through instead of being parsed.
        viewModel.initWriteMode(urgentNotice = navArgs.modifyData?.let { CommonClass.fromJSon(UrgentNotice::class.java, it) })
    }

    override fun initializeViews() {
        super.initializeViews()
        (requireActivity() as? TemplateAppCompatActivity)?.setActionBarTitle(R.string.urgent_notice_write)
        binding.viewModel =  viewModel
        // The form data comes back asynchronously as an UpdateNoticeData event, which
        // uiEventCollect passes to fillForm.
        viewModel.updateWrittenData()
        AnalyticsTrackers.trackEvent("emergency", "view", "writeEmergency")
    }

    override fun createMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_urgent_notice, menu)

        // The same write item is titled save when isNewPost is true and finish otherwise.
        when (viewModel.isNewPost()) {
            true -> {
                menu.findItem(R.id.menu_write).setTitle(R.string.save)
            }
            false -> menu.findItem(R.id.menu_write).setTitle(R.string.finish)
        }

        // This screen only writes, so the modify and delete items from the shared menu resource
        // are hidden.
        menu.findItem(R.id.menu_modify).isVisible = false
        menu.findItem(R.id.menu_delete).isVisible = false
    }

    override fun menuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Returns false when validation fails, so the click is reported as unhandled; submit
            // gets the untrimmed field text.
            R.id.menu_write -> if (validateValues()) {
                viewModel.submit(binding.edtSubject.text.toString(), binding.edtContent.text.toString())
                true
            } else false
            else -> super.menuItemSelected(menuItem)
        }
    }

    private fun showDeletedArticleDialog() {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(R.string.notification)
            .content(R.string.already_write_and_deleted_article)
            .confirm(R.string.confirm)
            .onConfirmed {
                handleOnBackPressed()
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
    }

    /**
     * Conflict prompt: confirming overwrites the existing entry, and cancelling writes the passed
     * notice as a new one; modified is inserted into the message.
     */
    private fun showSaveFailDialog(modified: String?, alertId: Int, urgentNotice: UrgentNotice) {
        ConfirmDialog.Builder()
            .with(requireActivity())
            .title(R.string.notification)
            .content(getString(R.string.drafts_already_saved_notice, modified))
            .cancel(R.string.drafts_create_new_draft)
            .confirm(R.string.drafts_overwrite)
            .onConfirmed {
                // Overwrite builds a new UrgentNotice from the fields' current text rather than
                // reusing urgentNotice, and sends it as a modification of alertId.
                val apiUrgentNotice = UrgentNotice()
                apiUrgentNotice.title = binding.edtSubject.text.toString()
                apiUrgentNotice.content= binding.edtContent.text.toString()
                viewModel.apiUrgentNoticeModify(alertId, apiUrgentNotice)
                AnalyticsTrackers.trackEvent("popup", "overWrite", "emergency|saveFail")
            }
            .onCancelled {
                viewModel.apiUrgentNoticeWrite(urgentNotice)
                AnalyticsTrackers.trackEvent("popup", "reWrite", "emergency|saveFail")
            }
            .cancelable(false)
            .cancelOnTouchOutside(false)
            .build()
            .show()
        // The view event is logged as soon as the dialog is shown, before the user picks an
        // option.
        AnalyticsTrackers.trackEvent("popup", "view", "emergency|saveFail")
    }

    private fun showMaxCountDialog() {
        // The two messages end up on separate lines; trimIndent removes the shared indentation and
        // the blank first and last lines.
        val maximumInfo = """
                        ${getString(R.string.saving_not_allow_maximum_number)}
                        ${getString(R.string.urgent_list_you_cant_write_over_100)}
                        """.trimIndent()
        ConfirmDialog.Builder()
            .with(requireActivity())
            .content(maximumInfo)
            .confirm(R.string.confirm) {
                // Confirming leaves the screen.
                handleOnBackPressed()
            }
            .build()
            .show()
    }

    /**
     * The subject is checked before the content, so only the first empty field gets a message and
     * soft input; with both blank, only enter_subject is shown and the subject field gets the soft
     * input.
     */
    fun validateValues(): Boolean {
        // Blank means only characters up to and including the space character
        var validateMessage = when (true) {
            // The trim predicate removes leading and trailing characters whose code is at most a
            // space, control characters included, so a subject of spaces and tabs counts as empty.
            binding.edtSubject.text.toString().trim { it <= ' ' }.isEmpty() -> getString(R.string.enter_subject).also {
                binding.edtSubject.showSoftInput()
            }
            binding.edtContent.text.toString().trim { it <= ' ' }.isEmpty() -> getString(R.string.enter_content).also {
                binding.edtContent.showSoftInput()
            }
            else -> ""
        }

        // An empty message means both fields passed.
        return if (validateMessage.isNotEmpty()) {
            ToastPopup.showAlert(requireContext(), validateMessage)
            false
        } else true
    }

    private fun fillForm(urgentNotice: UrgentNotice) {
        binding.edtSubject.setText(urgentNotice.title)
        binding.edtContent.setText(urgentNotice.content)
    }

    /**
     * Suspends for as long as collection runs, handling each event from the view model in turn.
     */
    override suspend fun uiEventCollect() {
        viewModel.uiEvent.collect { event ->
            when (event) {
                is UrgentNoticeViewModel.UiEvent.UpdateNoticeData -> {
                    fillForm(event.urgentNotice)
                }
                is UrgentNoticeViewModel.UiEvent.Back -> {
                    handleOnBackPressed()
                }
                is UrgentNoticeViewModel.UiEvent.Idle -> {
                    // The dialog can only be closed through its confirm button, which leaves the
                    // screen.
                    showDeletedArticleDialog()
                }
                is UrgentNoticeViewModel.UiEvent.ApiPreconditionFail -> {
                    showSaveFailDialog(event.modified, event.alert_id, event.urgentNotice)
                }
                is UrgentNoticeViewModel.UiEvent.Finish -> {
                    showMaxCountDialog()
                }
            }
        }
    }
}
