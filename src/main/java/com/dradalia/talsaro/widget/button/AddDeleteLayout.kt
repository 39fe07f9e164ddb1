/*
 * Shows a labelled row that switches between an add state, with the add icon visible, and a delete
 * state, with the divider and delete icon visible, and tracks which one is active in status.
 * Construction reads an optional add-state label from XML attributes and always starts in the
 * delete state. Callers attach click handlers: the add icon and the label share the modify
 * listener, while the delete icon reports either this row or a child view kept in its tag.
 */
package com.dradalia.talsaro.widget.button

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import com.dradalia.talsaro.StyleableIds
import app.databinding.AddDeleteItemBinding

class AddDeleteLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the item layout becomes a child of this LinearLayout.
     */
    private val binding = AddDeleteItemBinding.inflate(LayoutInflater.from(context), this, true)
    private val deleteImage: AppCompatImageView = binding.imgDelete
    private var status = STATUS_ADD

    /**
     * Label applied when entering the add state; it stays empty when the attribute is absent.
     */
    private var addStatusText: String = ""

    val text: CharSequence
        get() = binding.lblText.text

    val imgDelete: AppCompatImageView
        get() = deleteImage

    val isStatusDelete: Boolean
        get() = status == STATUS_DELETE

    init {

        val array = context.obtainStyledAttributes(
            attrs,
            StyleableIds.AddDeleteLayout
        )
        // The finally block recycles the typed array even if reading the attribute throws.
        try {
            addStatusText =
                array.getString(StyleableIds.AddDeleteLayout_text_with_add_status) ?: ""
        } finally {
            array.recycle()
        }

        // The initial state is delete regardless of any attribute value.
        setStatusDelete()
    }

    /**
     * The callback receives this whole row, not the delete icon.
     */
    fun setDeleteListener(onClick: (View) -> Unit) {
        binding.imgDelete.setOnClickListener { onClick.invoke(this) }
    }

    fun setModifyListener(onClick: (View) -> Unit) {
        binding.imgAdd.setOnClickListener { onClick.invoke(this) }
        binding.lblText.setOnClickListener { onClick.invoke(this) }
    }

    /**
     * Values other than STATUS_ADD and STATUS_DELETE are ignored and status keeps its previous
     * value.
     */
    fun setStatus(status: Int) {
        when (status) {
            STATUS_ADD -> {
                setStatusAdd()
            }
            STATUS_DELETE -> {
                setStatusDelete()
            }
        }
    }

    fun setStatusAdd() {
        binding.imgAdd.visibility = VISIBLE
        binding.divider.visibility = View.GONE
        binding.imgDelete.visibility = View.GONE

        // The add-state label replaces the current text only if it contains non-whitespace
        // characters; otherwise the current label is kept.
        if (addStatusText.trim().isNotEmpty()) binding.lblText.text = addStatusText

        status = STATUS_ADD
    }


    /**
     * Leaves the label text unchanged, unlike the overload that takes a text.
     */
    fun setStatusDelete() {
        binding.imgAdd.visibility = View.GONE
        binding.divider.visibility = VISIBLE
        binding.imgDelete.visibility = VISIBLE

        status = STATUS_DELETE
    }

    fun setText(text: String?) {
        binding.lblText.text = text
    }

    /**
     * Stores the child in the delete icon's tag and hands it to the callback on click. Because a
     * view holds a single click listener, this replaces any listener set by the other
     * setDeleteListener.
     */
    fun setDeleteListener(child: View, onClick: (View) -> Unit) {
        binding.imgDelete.tag = child
        binding.imgDelete.setOnClickListener { onClick.invoke(binding.imgDelete.tag as View) }
    }

    fun setText(spannableString: Spanned?) {
        binding.lblText.text = spannableString
    }

    /**
     * Same visibility switch as setStatusDelete() but also sets the label; a null text leaves the
     * label empty.
     */
    fun setStatusDelete(text: String?) {
        binding.imgAdd.visibility = View.GONE
        binding.divider.visibility = VISIBLE
        binding.imgDelete.visibility = VISIBLE
        binding.lblText.text = text
        status = STATUS_DELETE
    }

    companion object {
        const val STATUS_ADD = 0
        const val STATUS_DELETE = 1
    }

}
