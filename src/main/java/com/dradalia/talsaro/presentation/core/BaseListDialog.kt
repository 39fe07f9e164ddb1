/*
 * Builds a dialog from an inflated list layout whose title, image, list and buttons are each made
 * visible and filled by their own setter. The binding is inflated at construction and set as
 * content in onCreate, so setters may run before show. Presses are reported to analytics, and a
 * lifecycle owner is started at construction and stopped in onStop.
 */
package com.dradalia.talsaro.presentation.core

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.dradalia.talsaro.analytics.AnalyticsTrackers
import app.databinding.DialogListBinding

class BaseListDialog(
    private val context: Context,
    val theme: Int
) : AlertDialog(context, theme) {
    /**
     * Created on first use in init. Its own init already moves it to STARTED, so the start call
     * there leaves it in that state.
     */
    private val lifeCycleOwner by lazy { DialogLifeCycleOwner() }

    /**
     * Inflated in init, before any setter can run, so every setter can reach its views. It is
     * attached to the window only in onCreate.
     */
    private var binding: DialogListBinding

    init {
        lifeCycleOwner.start()
        binding = DialogListBinding.inflate(layoutInflater)
    }

    /**
     * Shows the list and sets its adapter. A later call swaps the content and the list stays
     * visible.
     */
    fun setAdapter(adapter: RecyclerView.Adapter<*>) = with(binding) {
        rvBirthdayList.visibility = View.VISIBLE
        rvBirthdayList.adapter = adapter
    }

    fun setPositiveButton(text: String, onPositiveClick: () -> Unit = {}) = with(binding) {
        btnPositive.visibility = View.VISIBLE
        btnPositive.text = text
        // The callback runs before dismiss, so it acts while the dialog is still open. The default
        // empty callback only dismisses.
        btnPositive.setOnClickListener {
            onPositiveClick.invoke()
            dismiss()
        }
    }

    /**
     * Unlike the String overload with a callback, this one returns the button so the caller can
     * restyle it.
     */
    fun setPositiveButton(textId: Int, onPositiveClick: () -> Unit = {}): View = with(binding) {
        btnPositive.visibility = View.VISIBLE
        // getText returns a CharSequence, which keeps any styling in the string resource.
        btnPositive.text = context.getText(textId)
        btnPositive.setOnClickListener {
            onPositiveClick.invoke()
            dismiss()
        }
        btnPositive
    }

    /**
     * Sets only visibility and text. No listener is attached, so any earlier one stays, and the
     * caller adds its own on the returned button.
     */
    fun setPositiveButton(text: String): View = binding.btnPositive.apply {
        visibility = View.VISIBLE
        setText(text)
    }

    fun setPositiveButton(textId: Int): View = binding.btnPositive.apply {
        visibility = View.VISIBLE
        text = this@BaseListDialog.context.getText(textId)
    }

    fun setNegativeButton(
        text: String,
        onNegativeClick: () -> Unit = {}
    ): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = text
        btnNegative.setOnClickListener {
            onNegativeClick.invoke()
            dismiss()
        }
        // Every negative overload shows the spacer along with the button.
        spacer.visibility = View.VISIBLE
        btnNegative
    }

    fun setNegativeButton(
        textId: Int,
        onNegativeClick: () -> Unit = {}
    ): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.text = context.getText(textId)
        btnNegative.setOnClickListener {
            onNegativeClick.invoke()
            dismiss()
        }
        spacer.visibility = View.VISIBLE
        btnNegative
    }

    fun setNegativeButton(textId: Int): View = binding.btnNegative.apply {
        visibility = View.VISIBLE
        text = this@BaseListDialog.context.getText(textId)
        binding.spacer.visibility = View.VISIBLE
    }

    fun setNegativeButton(text: String): View = with(binding) {
        btnNegative.visibility = View.VISIBLE
        btnNegative.setText(text)
        binding.spacer.visibility = View.VISIBLE
        btnNegative
    }

    fun setHeader(title: String) {
        binding.tvTitle.apply {
            visibility = View.VISIBLE
            text = title
        }
    }

    fun setHeader(headerId: Int) {
        binding.tvTitle.apply {
            visibility = View.VISIBLE
            text = this@BaseListDialog.context.getText(headerId)
        }
    }

    /**
     * Glide.with(view) ties the asynchronous load to the view, so the request is cleared when the
     * view goes away.
     */
    fun setImage(url: String) {
        with(binding) {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage)
                .load(url)
                .into(ivImage)
        }
    }

    fun setImage(imageId: Int) {
        with(binding) {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage)
                .load(imageId)
                .into(ivImage)
        }
    }

    /**
     * asGif decodes the resource as an animated GIF, so a resource that is not a GIF fails to
     * load.
     */
    fun setGifImage(imageId: Int) {
        with(binding) {
            ivImage.visibility = View.VISIBLE
            Glide.with(ivImage)
                .asGif()
                .load(imageId)
                .into(ivImage)
        }
    }

    /**
     * Records where each press lands in raw screen coordinates, truncated to whole pixels (120.7
     * becomes 120). The event is then passed on unchanged. Other actions are not recorded.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        (ev.takeIf { it.action == MotionEvent.ACTION_DOWN })?.let {
            AnalyticsTrackers.updateClickPositions(
                Pair(
                    it.rawX.toInt(),
                    it.rawY.toInt()
                )
            )
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Moves the owner back to CREATED once the dialog stops.
     */
    override fun onStop() {
        super.onStop()
        lifeCycleOwner.stop()
    }

    override fun dismiss() {
        super.dismiss()
    }

    /**
     * Sets the binding root as the content view. Setters have been filling it since construction.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
}
