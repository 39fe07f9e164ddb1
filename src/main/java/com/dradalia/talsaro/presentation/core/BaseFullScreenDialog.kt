/*
 * Builds a full-screen alert dialog that either fills a fixed layout (header, date, message,
 * image, profile thumbnail, bottom text and up to two buttons) or hosts a caller-supplied layout.
 * The binding is created only in onCreate, so every setter and both capture methods need the
 * dialog to have been created first. The capture methods also need llCaptureView to have been laid
 * out. The capture methods render llCaptureView into a bitmap and stamp a wordmark near its
 * bottom; one of them also saves the result to the shared image store. A DialogLifeCycleOwner is
 * started when the dialog is constructed and stopped in onStop.
 */
package com.dradalia.talsaro.presentation.core

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatDrawableManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes as DrawableResources
import com.dradalia.talsaro.util.SizeUtil

import app.databinding.DialogDefaultBinding

/**
 * Empty strings, a null profileThumb and -1 for imageRes or inflateResourceId all mean "not
 * given", and the matching view is then left as the layout declares it.
 */
class BaseFullScreenDialog constructor(
    private val context: Context,
    private val theme: Int,
    private val header: String,
    private val headerDate: String,
    private val message: String,
    private val imageUrl: String = "",
    private val imageRes: Int = -1,
    private val profileThumb: String? = null,
    private val bottomDesc: String = "",
    private val confirm: String,
    private val onPositiveclick: (BaseFullScreenDialog) -> Unit = {},
    private val cancel: String,
    private val onNegativeClick: (BaseFullScreenDialog) -> Unit = {},
    private val inflateResourceId: Int
    )
    : TouchTrackingAlertDialog(context, theme)
{

    // Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
    private lateinit var binding : DialogDefaultBinding

    private val lifeCycleOwner by lazy { DialogLifeCycleOwner() }

    // Started at construction, before the dialog is shown, and stopped only in onStop.
    init {
        lifeCycleOwner.start()
    }

    // Snapshots llCaptureView at its current pixel size and overlays the wordmark. The view must
    // already be measured, because Bitmap.createBitmap throws IllegalArgumentException for a width
    // or height of 0.
    fun captureImageWithWordMark() : Bitmap {

        // 워드마크 비트맵 생성
        val wordMark = drawableToBitmap(context, DrawableResources.ic_wordmark)

        // 캡쳐될 뷰 사이즈 확인
        val widthOfCaptureView = binding.llCaptureView.width
        val heightOfCaptureView = binding.llCaptureView.height

        val bitmap = Bitmap.createBitmap(widthOfCaptureView, heightOfCaptureView, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        binding.llCaptureView.draw(canvas)

        wordMark?.let {
            val widthOfWordMark = it.width
            val heightOfWordMark = it.height


            // The wordmark is centred horizontally, and its bottom edge sits 16dp above the
            // bitmap's bottom. For example, with a 1080x1920 canvas, a 300x60 wordmark and 16dp
            // converting to 48px, the rect is (390, 1812, 690, 1872). Because right is left plus
            // the width, an odd width still keeps its full size.
            val wordMarkRect = Rect(
                canvas.width / 2 - widthOfWordMark /2,
                canvas.height - (SizeUtil.convertDpToPx(context, 16.0)) - heightOfWordMark,
                canvas.width / 2 - widthOfWordMark /2 + widthOfWordMark,
                canvas.height - (SizeUtil.convertDpToPx(context, 16.0))
            )

            // With a null source rect, the whole wordmark is drawn into a rect of exactly its own
            // size, so it is not scaled.
            canvas.drawBitmap(wordMark, null, wordMarkRect, null)

        }

        return bitmap
    }

    // Builds the same composite as captureImageWithWordMark, then stores it through MediaStore
    // with an empty title and no description.
    fun captureImageUriWithWordMark() : Uri {

        // 워드마크 비트맵 생성
        val wordMark = drawableToBitmap(context, DrawableResources.ic_wordmark)

        // 캡쳐될 뷰 사이즈 확인
        val widthOfCaptureView = binding.llCaptureView.width
        val heightOfCaptureView = binding.llCaptureView.height

        val bitmap = Bitmap.createBitmap(widthOfCaptureView, heightOfCaptureView, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(bitmap)

        binding.llCaptureView.draw(canvas)

        wordMark?.let {
            val widthOfWordMark = it.width
            val heightOfWordMark = it.height


            val wordMarkRect = Rect(
                canvas.width / 2 - widthOfWordMark /2,
                canvas.height - (SizeUtil.convertDpToPx(context, 16.0)) - heightOfWordMark,
                canvas.width / 2 - widthOfWordMark /2 + widthOfWordMark,
                canvas.height - (SizeUtil.convertDpToPx(context, 16.0))
            )

            canvas.drawBitmap(wordMark, null, wordMarkRect, null)

        }

        // insertImage writes the bitmap into the shared image store and returns its content URI as
        // a string. That string can be null if the insert fails, in which case Uri.EMPTY is
        // returned.
        return Uri.parse(
            MediaStore.Images.Media.insertImage(context.contentResolver, bitmap, "", null)
                ?: return Uri.EMPTY
        )
    }

    // Rasterises the drawable at its intrinsic size; setBounds makes it fill the bitmap exactly. A
    // drawable with no intrinsic size reports -1, which createBitmap rejects.
    private fun drawableToBitmap(context: Context, drawableId: Int): Bitmap? {
        val drawable = AppCompatDrawableManager.get().getDrawable(context, drawableId)

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DialogDefaultBinding.inflate(LayoutInflater.from(context))

        setContentView(binding.root)

        // Any id of 0 or more selects custom-layout mode. In that mode, the close button listener
        // and all the header, image and button setters are skipped, so those constructor arguments
        // have no effect.
        if (inflateResourceId > -1){

            // Clears whatever the layout placed in flInflateView, so the custom view becomes its
            // only child.
            binding.flInflateView.removeAllViews()
            binding.flInflateView.addView(
                inflateView(),
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            )



        } else {

            binding.btnClose.run {
                setOnClickListener {
                    this@BaseFullScreenDialog.dismiss()
                }
            }

            setHeader(header)

            setHeaderDate(headerDate)

            setMessage(message)

            setImage(imageUrl)

            // Both image requests target ivImage. Glide replaces an earlier request on the same
            // view, so when both a URL and a resource are given, the GIF resource is the one
            // shown.
            setImage(imageRes)

            setProfileThumb(profileThumb)

            setBottomDesc(bottomDesc)


            setPositiveButton(confirm)
            setNegativeButton(cancel)

        }
    }

    override fun onStop() {
        super.onStop()

        lifeCycleOwner.stop()
    }

    private fun inflateView() : View {

        // Inflating without a parent drops the root's XML layout params, which is why addView
        // passes explicit MATCH_PARENT/WRAP_CONTENT params.
        val view = layoutInflater.inflate(inflateResourceId, null)
        return view
    }

    private fun setHeader(header: String) {

        with(binding) {
            if (header.isNotEmpty()) {
                tvHeader.visibility = View.VISIBLE
                tvHeader.text = header
            }
        }
    }

    private fun setHeaderDate(headerDate: String) {

        with(binding) {
            if (headerDate.isNotEmpty()) {
                tvHeaderDate.text = headerDate
                tvHeaderDate.visibility = View.VISIBLE
            }
        }
    }

    private fun setMessage(message: String) {

        with(binding) {
            if (message.isNotEmpty()) {
                tvMessage.text = message
                tvMessage.visibility = View.VISIBLE
            }
        }

    }

    private fun setBottomDesc(bottomDesc: String) {

        with(binding) {
            if (bottomDesc.isNotEmpty()) {
                tvBottomDesc.visibility = View.VISIBLE
                tvBottomDesc.text = bottomDesc
            }
        }
    }


    private fun setImage(imageUrl: String) {
        with(binding) {
            if (imageUrl.isNotEmpty()){
                ivImage.visibility = View.VISIBLE

                Glide.with(ivImage)
                    .load(imageUrl)
                    .into(ivImage)
            }
        }

    }

    private fun setImage(imageRes: Int) {
        with(binding) {
            if (imageRes != -1){
                ivImage.visibility = View.VISIBLE

                Glide.with(ivImage)
                    .asGif()
                    .load(imageRes)
                    .into(ivImage)
            }
        }
    }

    private fun setProfileThumb(profileThumb: String?) {

        with(binding) {

            // Only null skips this; an empty string still reveals ivProfile and is handed to
            // Glide.
            profileThumb?.let {
                ivProfile.visibility = View.VISIBLE

                Glide.with(ivProfile)
                    .load(it)
                    .apply(RequestOptions.circleCropTransform().placeholder(DrawableResources.vic_profile_child))
                    .into(ivProfile)
            }
        }
    }

    private fun setPositiveButton(confirm: String) {

        with(binding) {
            if (confirm.isNotEmpty()) {
                btnPositive.visibility = View.VISIBLE
                btnPositive.text = confirm
                // Clicking does not dismiss the dialog by itself; the callback receives the dialog
                // so it can dismiss it.
                btnPositive.setOnClickListener {
                    onPositiveclick(this@BaseFullScreenDialog)
                }
            }
        }
    }

    private fun setNegativeButton(cancel: String) {

        with(binding) {
            if (cancel.isNotEmpty()) {
                btnNegative.visibility = View.VISIBLE
                btnNegative.text = cancel
                btnNegative.setOnClickListener {
                    onNegativeClick(this@BaseFullScreenDialog)
                }

                // spacer becomes visible only together with the negative button.
                spacer.visibility = View.VISIBLE
            }
        }
    }

}
