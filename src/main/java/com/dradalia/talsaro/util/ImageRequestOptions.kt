package com.dradalia.talsaro.util

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.dradalia.talsaro.DrawableRes

/**
 * Glide request presets; every getter returns a fresh RequestOptions, so callers can chain further
 * options without affecting other screens.
 */
object ImageRequestOptions {
    /**
     *todo 디폴트 썸네일 이미지
     */
    private val placeholderPhoto = DrawableRes.button_rounded_photobg
    private val errorPhoto = DrawableRes.pic_frame_thumb

    /**
     * todo 임시 리스트 사진 형태
     */
    private val placeholderListPhoto: Int
    /**
     * Assigned in init, which must set it before any getter runs; as a val without an initializer,
     * the compiler rejects reading it earlier.
     */
    private val errorListPhoto: Int

    /**
     * todo 아이 썸네일
     */
    private val placeholderChild = DrawableRes.vic_profile_child
    /**
     * The error drawable is the same as the placeholder, so a failed child photo looks identical
     * to one still loading.
     */
    private val errorChild = placeholderChild

    /**
     * todo 어른 썸네일
     */
    private val placeholderAdult = DrawableRes.vic_profile_adult
    private val errorAdult = placeholderAdult

    /**
     * 데이터 로딩 실패 아이콘
     */
    private val loadingFailIcon = DrawableRes.icon_loadingfail

    /**
     * todo 식사
     */
    private val placeholderMeal = DrawableRes.img_empty_meal
    private val errorMeal = placeholderMeal

    /**
     * todo 임시 갤러리쪽 사진 형태
     */
    private val emptyIcon = DrawableRes.ic_empty
    /**
     * The gallery placeholder and the centre-crop thumbnail both reuse this empty icon.
     */
    private val emptyPlaceholder = emptyIcon
    private val galleryPlaceholder: Int
    private val galleryError: Int

    init {
        /**
         * 임시 갤러리쪽 사진 형태
         */
        galleryPlaceholder = emptyPlaceholder
        galleryError = DrawableRes.ic_warning_small
        /**
         * todo 사진 리스트 뜬 형태
         */
        placeholderListPhoto = DrawableRes.ic_empty_s
        errorListPhoto = DrawableRes.ic_fail_s
    }

    /**
     * 사진 리스트 화면
     *
     * @return RequestOptions
     */
    @JvmStatic
    fun getDIOGalleryImage(): RequestOptions {
        // Memory cache stays on and both source and transformed results go to disk, so scrolling
        // back through the gallery reloads from cache; centerInside shrinks without cropping.
        return RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside()
                .placeholder(galleryPlaceholder)
                .error(galleryError)
    }

    /**
     * 원아 일기 리스트
     *
     * @return 썸네일 틀
     */
    @JvmStatic
    fun getDIOListThumbPhoto(): RequestOptions {
        return RequestOptions()
                .placeholder(placeholderListPhoto)
                .error(errorListPhoto)
    }

    // The same options under the property names that some callers use.
    @get:JvmName("dioThumbChild")
    val DIOThumbChild: RequestOptions get() = getDIOThumbChild()

    @get:JvmName("dioThumbPhoto")
    val DIOThumbPhoto: RequestOptions get() = getDIOThumbPhoto()

    @get:JvmName("dioListThumbPhoto")
    val DIOListThumbPhoto: RequestOptions get() = getDIOListThumbPhoto()

    /** Options with no placeholder or error image, for pictures drawn over their own background (skins, logos). */
    @JvmStatic
    fun getRequestOption(): RequestOptions = RequestOptions()

    @get:JvmName("requestOption")
    val requestOption: RequestOptions get() = getRequestOption()

    /**
     * 원아 어른 썸네일
     *
     * @return RequestOptions
     */
    @JvmStatic
    fun getDIOThumbAdult(): RequestOptions {
        // A 1000px corner radius exceeds half of any normal thumbnail, so the bitmap is clipped to
        // a circle or pill shape.
        return RequestOptions()
                .placeholder(placeholderAdult)
                .error(errorAdult)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(1000)))
    }

    /**
     * 원아 아이 썸네일
     *
     * @return RequestOptions
     */
    @JvmStatic
    fun getDIOThumbChild(): RequestOptions {
        return RequestOptions()
                .placeholder(placeholderChild)
                .error(errorChild)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(1000)))
    }

    /**
     * 식사
     *
     * @return RequestOptions
     */
    @JvmStatic
    fun getDIOThumbMeal(): RequestOptions {
        // centerCrop is applied after the placeholder and error drawables are set; it transforms
        // the loaded image so it fills the view.
        return RequestOptions()
                .placeholder(placeholderMeal)
                .error(errorMeal)

                .centerCrop()
    }

    /**
     * 원아 사진 리스트 보기
     *
     * @return RequestOptions
     */
    @JvmStatic
    fun getDIOThumbPhoto(): RequestOptions {
        return RequestOptions()
                .placeholder(placeholderPhoto)
                .error(errorPhoto)
    }

    /**
     * 갤러리 사진 썸네일
     *
     * @return RequestOptions
     */
    @JvmStatic
    fun getDIOThumbPhotoCenterCrop(): RequestOptions {
        return RequestOptions()
                .placeholder(emptyIcon)
                .error(emptyIcon)
                .centerCrop()
    }
}
