/*
 * Builds an update prompt dialog from a view binding whose title, image, message and buttons are
 * filled in through setter overloads. Each setter makes its view visible before filling it, so
 * views that are never set keep the visibility the layout gives them. The binding is inflated when
 * the dialog is constructed and attached in onCreate, so setters can be called before the dialog
 * is shown. A lifecycle owner is started during construction and stopped in onStop. Button setters
 * that take a callback run it and then dismiss the dialog; the setters without a callback only
 * return the button, so the caller must attach its own listener.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import app.databinding.UpdateDialogBinding
import com.bumptech.glide.Glide

class AppUpdateDialogNew(context: Context, themeResId: Int) :
    TouchTrackingAlertDialog(context, themeResId) {

    private val lifeCycleOwner by lazy {
        DialogLifeCycleOwner()
    }

    /**
     * Keeps the constructor context, which the resource-id overloads use to resolve their text.
     */
    private val context: Context

    init {
        lifeCycleOwner.start()
        this.context = context
    }

    /**
     * Inflated during construction, before onCreate, so the setters can reach the views early.
     */
    private val binding = UpdateDialogBinding.inflate(layoutInflater)

    override fun dismiss() {
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onStop() {
        super.onStop()
        // Stops the owner started in init when the dialog stops.
        lifeCycleOwner.stop()
    }

    fun setHeader(title: String) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.setText(title)
    }

    fun setHeader(messageRes: Int) {
        binding.tvTitle.visibility = View.VISIBLE
        binding.tvTitle.setText(context.getText(messageRes))
    }

    fun setImage(@DrawableRes imageRes: Int) {
        binding.ivImage.visibility = View.VISIBLE
        // Glide is bound to the ImageView itself, so the load follows that view's lifecycle.
        Glide.with(
            binding.ivImage
        ).load(imageRes).into(binding.ivImage)
    }

    fun setImage(url: String) {
        binding.ivImage.visibility = View.VISIBLE
        Glide.with(
            binding.ivImage
        ).load(url).into(binding.ivImage)
    }

    fun setMessage(message: String) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(message)
    }

    fun setMessage(messageRes: Int) {
        binding.tvMessage.visibility = View.VISIBLE
        binding.tvMessage.setText(context.getText(messageRes))
    }

    /**
     * Sets no click listener; the caller attaches one to the returned view.
     */
    fun setPositiveButton(text: String): View {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(text)
        return binding.btnPositive
    }

    fun setPositiveButton(strRes: Int): View {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(context.getText(strRes))
        return binding.btnPositive
    }

    fun setNegativeButton(text: String): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setText(text)
        // The spacer becomes visible only together with the negative button.
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative
    }

    fun setNegativeButton(strRes: Int): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setText(context.getText(strRes))
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative
    }

    fun setNegativeButton(
        text: String,
        onNegativeClick: () -> Unit = {}
    ): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setText(text)
        // The callback runs before dismiss; with the default empty callback a click only dismisses
        // the dialog.
        binding.btnNegative.setOnClickListener {
            onNegativeClick()
            dismiss()
        }
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative
    }

    /**
     * Unlike the other button overloads, this one returns nothing.
     */
    fun setPositiveButton(
        text: String,
        onPositiveClick: () -> Unit = {}
    ) {
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(text)
        binding.btnPositive.setOnClickListener {
            onPositiveClick()
            dismiss()
        }
    }

    fun setNegativeButton(
        titleRes: Int,
        onNegativeClick: () -> Unit = {}
    ): View {
        binding.btnNegative.visibility = View.VISIBLE
        binding.btnNegative.setText(context.getText(titleRes))
        binding.btnNegative.setOnClickListener {
            onNegativeClick()
            dismiss()
        }
        binding.spacer.visibility = View.VISIBLE
        return binding.btnNegative
    }

    fun setPositiveButton(
        titleRes: Int,
        onPositiveClick: () -> Unit = {}
    ): View {
        // Resolves the text through the stored context, then wires the callback-then-dismiss
        // listener.
        binding.btnPositive.visibility = View.VISIBLE
        binding.btnPositive.setText(context.getText(titleRes))
        binding.btnPositive.setOnClickListener {
            onPositiveClick()
            dismiss()
        }
        return binding.btnPositive
    }

}
