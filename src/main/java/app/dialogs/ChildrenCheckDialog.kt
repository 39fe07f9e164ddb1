/*
 * Full-screen guide dialog that can only be built through show(). Its main button turns an
 * "admin/children" address under the app's current scheme into an intent. If an intent comes back,
 * it is started with FLAG_ACTIVITY_CLEAR_TOP, and the dialog closes in either case. The close
 * button goes through dismissIfShowing, so it has no effect once the dialog is hidden.
 */
package app.dialogs

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.LayoutTalsaroChildrenCheckGuideBinding
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.app.AppService
import com.dradalia.talsaro.util.SchemeUtil
import com.dradalia.talsaro.util.getString

class ChildrenCheckDialog private constructor(
    context: Context
) : androidx.appcompat.app.AlertDialog(
    context,
    android.R.style.Theme_NoTitleBar_Fullscreen
) {
    private lateinit var binding: LayoutTalsaroChildrenCheckGuideBinding

    /**
     * Read from AppService.instance.scheme when the dialog object is constructed, not when the
     * button is tapped.
     */
    private val childrenUri = AppService.instance.scheme + "://admin/children"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LayoutTalsaroChildrenCheckGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.includedLayout.lblTitle.text =
            getString(StringResourceIds.talsaro_children_check_guide_title)

        binding.includedLayout.btnBack.visibility = View.VISIBLE
        binding.includedLayout.btnBack.setBackgroundResource(DrawableResources.ic_close)
        binding.includedLayout.btnBack.setOnClickListener { dismissIfShowing() }

        binding.btnAdminBaby.setOnClickListener { openChildrenPage() }


    }

    private fun dismissIfShowing() {
        if (isShowing) dismiss()
    }

    private fun openChildrenPage() {
        val uri = Uri.parse(childrenUri)

        // startActivity is called only when the scheme lookup returns an intent.
        // FLAG_ACTIVITY_CLEAR_TOP is added only when an intent exists.
        SchemeUtil.getIntentByTalsaroScheme(context, uri, null, false)?.apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }?.let {
            context.startActivity(it)
        }

        // This runs even when the lookup returned no intent. Unlike the close button, it dismisses
        // without first checking isShowing.
        dismiss()

    }

    companion object {
        fun show(context: Context) {
            ChildrenCheckDialog(context).show()
        }
    }
}
