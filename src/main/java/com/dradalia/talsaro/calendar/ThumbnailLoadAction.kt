package com.dradalia.talsaro.calendar

import com.bumptech.glide.RequestManager
import com.dradalia.talsaro.util.ImageRequestOptions
import app.databinding.CalendarItemBinding

/**
 * Loads the kid's thumbnail into the photo view of a calendar list item.
 */
class ThumbnailLoadAction(private val thumb: String, private val thisWith: CalendarItemBinding) :
            (RequestManager) ->
            Unit {
        /**
         * Uses the thumb URL and target view fixed at construction, so the same action can be run
         * against any RequestManager.
         */
        override fun invoke(requestManager: RequestManager) {
            requestManager.load(thumb).apply(ImageRequestOptions.getDIOThumbChild()).into(thisWith.imgKidPhoto)
        }
    }
