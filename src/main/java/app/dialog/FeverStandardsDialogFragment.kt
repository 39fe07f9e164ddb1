/*
 * Shows a titleless dialog on a transparent theme that lists normal, mild-fever and high-fever
 * temperature ranges for children and adults. onCreate sets the style, onCreateDialog adds window
 * animations, and onCreateView inflates the binding, fills each range text from string resources
 * rendered as HTML, and wires the toolbar back button to close the dialog.
 */
package app.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import app.databinding.FeverStandardsBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleIds

class FeverStandardsDialogFragment : DialogFragment()
{
    companion object
    {
        // Taken from the binding class, so the tag reads FeverStandardsBinding rather than the
        // fragment's own class name.
        val TAG: String = FeverStandardsBinding::class.java.simpleName
    }

    private lateinit var binding: FeverStandardsBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        // The style must be set before the dialog is built in onCreateDialog; onCreate runs first,
        // so the title-less transparent theme applies.
        setStyle(STYLE_NO_TITLE, StyleIds.Theme_Transparent)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog
    {
        return super.onCreateDialog(savedInstanceState).apply {
            // Applies the style's enter and exit animations to the dialog window; if the window is
            // null, the default animations stay.
            window?.attributes?.windowAnimations = StyleIds.FeverStandardsDialogFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        // attachToParent is false because the DialogFragment adds the returned root view itself.
        binding = FeverStandardsBinding.inflate(inflater, container, false)

        with(binding)
        {
            // The child and adult rows share one normal-range string, while the mild and high rows
            // below each use their own string; legacy HTML mode turns any markup in the strings
            // into styled text.
            normalTemperatureRangeForChildTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.normal_temperature_range), HtmlCompat.FROM_HTML_MODE_LEGACY)
            normalTemperatureRangeForAdultTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.normal_temperature_range), HtmlCompat.FROM_HTML_MODE_LEGACY)

            mildFeverRangeForChildTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.mild_fever_range_for_child), HtmlCompat.FROM_HTML_MODE_LEGACY)
            mildFeverRangeForAdultTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.mild_fever_range_for_adult), HtmlCompat.FROM_HTML_MODE_LEGACY)

            highFeverRangeForChildTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.high_fever_range_for_child), HtmlCompat.FROM_HTML_MODE_LEGACY)
            highFeverRangeForAdultTextView.text = HtmlCompat.fromHtml(getString(StringResourceIds.high_fever_range_for_adult), HtmlCompat.FROM_HTML_MODE_LEGACY)

            with(toolbarBinding) {

                lblTitle.text = getString(StringResourceIds.fever_standards)

                btnBack.background = ContextCompat.getDrawable(binding.root.context, DrawableResources.vic_arrow_back_white)
                // The back button closes the dialog through dismissDialog, which ignores the
                // clicked view.
                btnBack.setOnClickListener { dismissDialog(it) }


            }
        }

        return binding.root
    }

    private fun dismissDialog(it: View?)
    {
        dialog?.dismiss()
    }
}
