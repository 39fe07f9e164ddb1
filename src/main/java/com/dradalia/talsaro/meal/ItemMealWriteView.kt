/*
 * A compound view for writing one meal entry: it inflates its own layout, sets a title from a
 * styled attribute, and exposes the text field and the title. Callers pass the photo through
 * setMealImage, which loads the URL into the thumbnail, swaps the thumbnail with the empty
 * placeholder, stores the image and then restyles the add/delete button from that stored value.
 * Insertion and selection action modes on the text field share one callback, which records the
 * live mode so that hideActionMode can close it.
 */
package com.dradalia.talsaro.meal

import android.content.Context
import android.util.AttributeSet
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import app.databinding.ItemMealWriteBinding
import com.dradalia.talsaro.ColorResources
import com.dradalia.talsaro.StringResourceIds
import com.dradalia.talsaro.StyleableIds
import com.dradalia.talsaro.extension.bindings.getColor
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.dradalia.talsaro.util.DeviceUtil
import com.dradalia.talsaro.util.ImageRequestOptions.getDIOThumbPhoto
import com.dradalia.talsaro.util.getString
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.FitCenter
import kotlin.math.roundToInt

class ItemMealWriteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become direct children of
     * this ConstraintLayout.
     */
    private val binding: ItemMealWriteBinding = ItemMealWriteBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Only setMealImage changes this. Null means there is no photo, and the button then shows the
     * select-photo text with neutral colors.
     */
    var mealImage: ImageInfo? = null
        private set

    /**
     * The getter turns the field's text into a string, so it gives an empty string rather than
     * null when nothing has been typed.
     */
    var mealContent: String?
        get() = binding.etMealContent.text.toString()
        set(value) {
            binding.etMealContent.setText(value)
        }


    val mealContentView: EditText
        get() = binding.etMealContent

    val titleView: TextView
        get() = binding.tvTitle


    /**
     * The corner radius is 8 dp converted to pixels. For example, at density 2.75 it is 22 px.
     */
    private val transformations = MultiTransformation(
        FitCenter(),
        RoundedCorners((8f * DeviceUtil.density).roundToInt())
    )


    private var actionMode: ActionMode? = null
    /**
     * Creation returns true so the mode starts and its reference is kept. The prepare and click
     * handlers return false, so no menu items are handled here.
     */
    private val actionModeCallback = object : ActionMode.Callback {
        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            this@ItemMealWriteView.actionMode = mode
            return true
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            // Clearing the reference here stops hideActionMode from acting on a mode that has
            // already ended.
            this@ItemMealWriteView.actionMode = null
        }
    }

    init {

        context.theme.obtainStyledAttributes(
            attrs,
            StyleableIds.ItemMealWriteView, 0, 0
        ).apply {
            // The finally block makes sure the TypedArray is recycled even if reading the title
            // throws.
            try {
                binding.tvTitle.text = getString(StyleableIds.ItemMealWriteView_mealTitle)
                refreshView()
            } finally {
                recycle()
            }
        }
        // Both modes share one callback, so whichever mode is open is the one tracked in
        // actionMode.
        binding.etMealContent.customInsertionActionModeCallback = actionModeCallback
        binding.etMealContent.customSelectionActionModeCallback = actionModeCallback
    }

    private fun refreshView() {
        invalidate()
        requestLayout()
    }

    private fun updateAddImageButton() {
        binding.tvAddImageButton.let {
            it.text =
                if (mealImage == null) getString(StringResourceIds.meal_select_photo) else getString(StringResourceIds.meal_delete_photo)
            it.backgroundTintList =
                if (mealImage == null) context.getColorStateList(ColorResources.n20) else context.getColorStateList(
                    ColorResources.r50
                )
            it.setTextColor(if (mealImage == null) getColor(ColorResources.n700) else getColor(ColorResources.r500))
        }
    }

    fun hideActionMode() {
        // Hides the mode for 100 ms, then ends it. Both calls do nothing when no mode is active.
        actionMode?.hide(100)
        actionMode?.finish()
    }

    fun setAddImageButtonClickListener(onClickListener: View.OnClickListener) {
        binding.tvAddImageButton.setOnClickListener(onClickListener)
    }

    fun setAddImageButtonTag(tag: Int) {
        binding.tvAddImageButton.tag = tag
    }

    fun setMealImage(image: ImageInfo?, url: String?) {
        binding.apply {
            // Clears the previous picture first, so an old photo is not shown while a new load
            // runs or when url is null.
            ivMealImage.setImageResource(android.R.color.transparent)

            ivMealImage.isInvisible = url.isNullOrEmpty()
            ivEmptyImage.isInvisible = !url.isNullOrEmpty()

            url?.let {
                GlideHelper.with(context).safeGlide { glide ->
                    glide.load(it).apply(
                        getDIOThumbPhoto()
                            .apply(RequestOptions().transform(transformations)).transform(
                                transformations
                            )
                    ).into(ivMealImage)
                }
            }

            // The button state follows image, not url. A non-null image with a null url therefore
            // shows the delete styling over the empty placeholder.
            mealImage = image
            updateAddImageButton()
        }
    }
}
