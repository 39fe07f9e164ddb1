/*
 * Shows a list of ImageInfo entries as swipeable pages, one fragment per image. The adapter owns
 * the list and tells the pager to refresh whenever it changes. Each page receives its image as
 * JSON in its arguments, decodes it lazily, and loads the large picture with Glide, showing a
 * progress icon while loading and a retry icon on failure. The fragment's touch listener tells
 * taps apart from drags and reports them to the hosting DocumentConvertViewActivity. The binding
 * is only set in onCreateView, so every later step depends on that call having run first.
 */
package com.dradalia.talsaro.docToView

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import it.sephiroth.android.library.imagezoom.ImageViewTouchBase
import com.dradalia.talsaro.network.model.common.FileBase
import com.dradalia.talsaro.network.model.common.FileInfo
import com.dradalia.talsaro.network.model.common.CommonClass
import com.dradalia.talsaro.network.model.common.ImageInfo
import com.dradalia.talsaro.presentation.glide.GlideHelper
import app.databinding.ItemDocumentImageBinding
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import logging.AppLog
import com.bumptech.glide.load.engine.DiskCacheStrategy

class DocumentToImagePagerAdapter(
        fm: FragmentManager,
        var images: ArrayList<ImageInfo> = ArrayList()
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Appends to the current list, then notifies so the pager queries getCount again.
     */
    fun add(image: ImageInfo) {
        images.add(image)
        notifyDataSetChanged()
    }

    /**
     * Replaces the list reference instead of appending, so the caller's list becomes the adapter's
     * backing list and is not copied.
     */
    fun addAll(lists: ArrayList<ImageInfo>) {
        this.images = lists
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return images.size
    }

    /**
     * Positions at or past count get an empty FileInfo, e.g. count 3 and position 3 returns
     * FileInfo().
     */
    fun getImage(position: Int): FileBase {
        return if (count > position) images[position] else FileInfo()
    }

    /**
     * Builds a new fragment on every call; only the ImageInfo at this position is passed to it.
     */
    override fun getItem(position: Int): Fragment {
        return ImageViewFragment.newInstance(images[position])
    }

    class ImageViewFragment : Fragment() {
        /**
         * Assigned in onCreateView; setIconVisibility and onActivityCreated read it, so they must
         * run after that.
         */
        private lateinit var binding: ItemDocumentImageBinding

        /**
         * Decoded from the "image" argument on first access only; requireArguments throws if the
         * fragment was not built through newInstance.
         */
        private val image: ImageInfo by lazy {
            CommonClass.fromJSon(ImageInfo::class.java, requireArguments().getString("image"))
        }

        // Counts move events so a tap can be told apart from a drag
        private var dragCount = 0

        override fun onCreateView(
                inflater: LayoutInflater, container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View? {
            super.onCreateView(inflater, container, savedInstanceState)
            binding = ItemDocumentImageBinding.inflate(layoutInflater, container, false)
            return binding.root
        }

        /**
         * Each call re-installs the retry click listener; a retry reloads the same large image
         * with the same options but attaches no RequestListener, so the icons keep their state
         * afterwards.
         */
        fun setIconVisibility(showReloadIcon: Boolean, showLoadingIcon: Boolean) {
            with(binding) {
                imgRetry.visibility = if (showReloadIcon) View.VISIBLE else View.GONE
                imageProgressBar.visibility = if (showLoadingIcon) View.VISIBLE else View.GONE

                imgRetry.setOnClickListener {
                    GlideHelper.with(imgView.context).safeGlide {
                        it.applyDefaultRequestOptions(
                                RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).override(
                                        Int.MIN_VALUE
                                )
                        ).load(image.large).into(imgView)
                    }
                }
            }
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // Only ratios strictly above 2 switch to a software layer, e.g. 2.5 does but 2.0 does
            // not.
            if (image.longLengthStandardRatio > 2f) binding.imgView.setLayerType(
                    View.LAYER_TYPE_SOFTWARE,
                    null
            )

            // Progress is shown and retry hidden until one of the Glide callbacks below changes
            // them.
            setIconVisibility(false, true)

            AppLog.i("ImageViewFragment", "i=${image.large}")
            binding.imgView.displayType = ImageViewTouchBase.DisplayType.FIT_TO_SCREEN

            // Every ACTION_MOVE raises dragCount, and ACTION_UP treats fewer than 10 moves as a
            // tap: 4 moves call onTouchImageView, 12 call nothing. ACTION_CANCEL always reports a
            // drag, and both UP and CANCEL reset the counter for the next gesture.
            binding.imgView.setOnTouchListener { _, event: MotionEvent ->
                val action = event.action
                when (action) {
                    MotionEvent.ACTION_MOVE -> {
                        dragCount++
                    }
                    MotionEvent.ACTION_UP -> {
                        // The cast throws ClassCastException if the host activity is a different
                        // type.
                        if (dragCount < 10) (activity as DocumentConvertViewActivity).onTouchImageView()
                        dragCount = 0
                    }
                    MotionEvent.ACTION_CANCEL -> {
                        (activity as DocumentConvertViewActivity).onDragImageView()
                        dragCount = 0
                    }
                }
                // Returning false lets the image view still get the event for its own zoom and pan
                // handling.
                false
            }

            GlideHelper.with(binding.imgView.context).safeGlide {
                // Int.MIN_VALUE is Glide's Target.SIZE_ORIGINAL, so the image is decoded at full
                // size instead of the view's size.
                it.applyDefaultRequestOptions(
                        RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.ALL).override(
                                Int.MIN_VALUE
                        )
                ).load(image.large).listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                    ): Boolean {
                        setIconVisibility(false, false)
                        // Returning false lets Glide put the drawable into imgView itself.
                        return false
                    }

                    override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                    ): Boolean {
                        // Only the retry icon is left visible after a failure.
                        setIconVisibility(true, false)
                        return false
                    }
                }).into(binding.imgView)
            }
        }

        companion object {
            fun newInstance(image: ImageInfo): ImageViewFragment {
                val fragment = ImageViewFragment()
                val args = Bundle()
                // Stored as JSON under the same "image" key that the lazy image property reads back.
                args.putString("image", CommonClass.toJson(image))
                fragment.arguments = args
                return fragment
            }
        }
    }
}
