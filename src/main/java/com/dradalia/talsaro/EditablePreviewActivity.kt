/*
 * Shows a four-column grid of images received as a JSON "images" extra, hands them to
 * DraggablePreviewAdapter, and returns the current list as JSON under the same key when the user
 * leaves after a change. The adapter calls updateTitle, which rewrites the toolbar count and marks
 * the screen dirty. onBackPressed checks that flag and the adapter's isDataMoved to choose between
 * a cancelled and an OK result. A guide popup slides in on launch until its confirm button stores
 * a preference that hides it for later launches.
 */
package com.dradalia.talsaro

import com.dradalia.talsaro.DrawableRes as DrawableResources
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dradalia.talsaro.adapter.DraggablePreviewAdapter
import com.dradalia.talsaro.data.KidsPreferences
import app.databinding.ActivityEditablePreviewBinding
import com.dradalia.talsaro.extension.delayOnLifecycle
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.util.StringUtil
import com.google.gson.reflect.TypeToken

class EditablePreviewActivity : TemplateAppCompatActivityB<ActivityEditablePreviewBinding>() {

    /**
     * Base title text, set in onCreate from a string resource; updateTitle appends the count to
     * it.
     */
    private var title: String? = null

    // Set once the title was updated by the adapter, so the edited list is returned on back
    private var dirty = false

    /**
     * Assigned in onCreate; onBackPressed reads its moved flag and images.
     */
    private lateinit var mAdapter: DraggablePreviewAdapter

    /**
     * Slides the popup out and clears the preference so onCreate skips the popup next time; the
     * view is hidden after 300 ms, once the slide-out has run.
     */
    private fun dismissPopup(activity: EditablePreviewActivity, view: View) {
        val animation = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_top)
        animation.setInterpolator(activity, android.R.interpolator.accelerate_decelerate)
        activity.binding.layoutPopup.startAnimation(animation)
        KidsPreferences.getInstance().putBoolean("has_to_show_dragable_guide_popup", false).apply()
        activity.delayOnLifecycle(300L) {
            activity.binding.layoutPopup.visibility = View.GONE
        }
    }

    // Type token used to parse the "images" extra as a list of ImageInfo
    private class ImageInfoListType : TypeToken<List<ImageInfo>>()

    override val bindingInflater: (LayoutInflater) -> ActivityEditablePreviewBinding
        get() = ActivityEditablePreviewBinding::inflate

    /**
     * Adapter callback: with a title "Photos" and 3 selected this shows "Photos 3", passing "3" to
     * makeSpannableString as the text to style.
     */
    private fun updateTitle(selectedItemCount: Int, isMultiselectMode: Boolean) {
        val sb = StringBuilder(title).append(" ").append(selectedItemCount)
        val spannable = StringUtil.makeSpannableString(
            this,
            sb.toString(),
            ColorResources.gray_5,
            ColorResources.transparent,
            *arrayOf(selectedItemCount.toString())
        )
        binding.includedToolbar.toolbar.title = spannable
        dirty = true
    }

    override fun onBackPressed() {
        // Nothing edited, so no extra is sent back.
        if (!dirty && !mAdapter.isDataMoved) {
            this.setResult(Activity.RESULT_CANCELED)
            this.finish()
        } else {
            val sendIntent = Intent()
            // Uses the same "images" key that onCreate parses, so a caller can read the result
            // with the same format it sent.
            sendIntent.putExtra("images", CommonClass.toArrayJson(mAdapter.images))
            this@EditablePreviewActivity.setResult(Activity.RESULT_OK, sendIntent)
            this.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(ColorResources.talsaro_notification_white)
        title = getString(StringResourceIds.show_all_photo)
        val sb = StringBuilder(title)

        // list stays null if there is no intent or the parsed value is not an ArrayList; -1 marks
        // a missing count.
        var list: ArrayList<ImageInfo>? = null
        var count = -1
        if (intent != null) {
            list = CommonClass.fromArrayJson(
                ImageInfoListType().type,
                intent.getStringExtra("images")
            ) as? ArrayList<ImageInfo>
            count = intent.getIntExtra("imageCount", -1)
            // With imageCount 12 the text becomes "Photos 12"; when the count is absent, "-1" is
            // still passed as the styled text but does not appear in the title.
            if (count > -1) {
                sb.append(" ").append(count)
            }
        }
        val spannable = StringUtil.makeSpannableString(
            this,
            sb.toString(),
            ColorResources.gray_5,
            ColorResources.transparent,
            *arrayOf(count.toString())
        )
        val mToolbar: Toolbar = binding.includedToolbar.toolbar
        updateUIToolbar(
            mToolbar,
            spannable,
            ColorResources.tool_bar_font3,
            ColorResources.tool_bar_background3,
            DrawableResources.vic_close_toolbar3
        )

        val mRecyclerView: RecyclerView = binding.recyclerView
        val mLayoutManager = GridLayoutManager(this, 4)
        this.mAdapter = DraggablePreviewAdapter(
            this,
            mRecyclerView,
            mLayoutManager,
            false,
            this::updateTitle
        )
        this.mAdapter.init(list, null, 50)
        // If init fired the title callback, dirty was already set; clearing it here means only
        // later changes lead to an OK result.
        dirty = false

        // Defaults to true, so the popup shows until dismissPopup stores false.
        if (KidsPreferences.getInstance()
                .getBoolean("has_to_show_dragable_guide_popup", true)
        ) {
            // Delayed by 500 ms through delayOnLifecycle before the slide-in starts.
            delayOnLifecycle(500L) {
                val animation = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top)
                animation.setInterpolator(this, android.R.interpolator.accelerate_decelerate)
                this.binding.layoutPopup.startAnimation(animation)
                this.binding.layoutPopup.visibility = View.VISIBLE
            }
            // The listener is only attached when the popup is going to be shown.
            binding.lblConfirm.setOnClickListener {
                dismissPopup(this, it)
            }
        }

    }
}
