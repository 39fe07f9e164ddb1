/*
 * Full-screen, untitled guide dialog that can only be created through its companion show().
 * onCreate inflates the view binding and fills the shared header with a title and a close button.
 * It builds a step-three description with highlighted text and wires the main button to open a
 * fixed address through SchemeUtil. The close button dismisses the dialog only while it is
 * showing.
 */
package app.dialogs

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.NewKidsCheckGuideBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.StringUtil
import com.dradalia.talsaro.util.getString

/**
 * The private constructor forces callers through show(context), which builds and shows a new
 * instance on every call.
 */
class ChildCareDialog private constructor(
    context: Context
) : androidx.appcompat.app.AlertDialog(
    context,
    android.R.style.Theme_NoTitleBar_Fullscreen
) {
    /**
     * Assigned in onCreate, which runs when the dialog is first shown, so reading it before then
     * throws.
     */
    private lateinit var binding: NewKidsCheckGuideBinding

    private val childCareUrl = "https://cpms.childcare.go.kr"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NewKidsCheckGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includedLayout.lblTitle.text =
            getString(StringResourceIds.new_kids_check_guide_title)

        binding.includedLayout.btnBack.visibility = View.VISIBLE
        binding.includedLayout.btnBack.setBackgroundResource(DrawableResources.ic_close)
        binding.includedLayout.btnBack.setOnClickListener { v -> onCloseClick(v) }

        val childDesc = getString(StringResourceIds.new_kids_check_step3)
        // The highlight phrases are collected in an array so they can be spread into the trailing
        // vararg of makeSpannableString, after the two colour resources.
        val highlighted = arrayOf(
            getString(StringResourceIds.new_kids_check_step3_highlight)
        )
        binding.tvStep3Desc.text = StringUtil.makeSpannableString(
            context,
            childDesc,
            ColorResources.blue_4,
            ColorResources.transparent,
            *highlighted
        )

        binding.btnChildCare.setOnClickListener { v -> openChildCareSite(v) }
    }

    private fun onCloseClick(v: View) {
        if (isShowing) dismiss()
    }

    /**
     * Parses the fixed address and passes it to the scheme lookup with null and false as the last
     * two arguments. The dialog stays open after the launch.
     */
    private fun openChildCareSite(v: View) {
        val uri = Uri.parse(childCareUrl)
        val intent = SchemeUtil.getIntentByTalsaroScheme(context, uri, null, false)
        context.startActivity(intent)
    }

    companion object {
        fun show(context: Context) {
            ChildCareDialog(context).show()
        }
    }
}
