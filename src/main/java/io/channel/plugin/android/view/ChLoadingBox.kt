/*
 * Shows the error, progress or content area of its inflated layout for the LoadState passed to
 * setState. XML children are routed into those areas through the content type read into their
 * layout params, and the error and progress areas can be replaced from style attributes or from
 * code. For an ErrorState the throwable is mapped to a state of the default ChannelErrorView,
 * whose refresh click is forwarded to onErrorRefreshClickListener.
 */
package io.channel.plugin.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.dradalia.talsaro.R
import com.dordavel.channel.plugin.android.databinding.ChPluginLayoutLoadingBoxBinding
import com.dordavel.channel.plugin.android.network.HttpStatus
import com.dordavel.channel.plugin.android.network.RetrofitException
import io.channel.plugin.android.base.view.BaseView
import io.channel.plugin.android.view.error.ChannelErrorView
import io.channel.plugin.android.view.loadingbox.model.ErrorState
import io.channel.plugin.android.view.loadingbox.model.IdleState
import io.channel.plugin.android.view.loadingbox.model.LoadState
import io.channel.plugin.android.view.loadingbox.model.LoadingState

/**
 * Layout that switches between an error view, a progress view and its content according to [state].
 *
 * Children declare where they belong with the `ch_layout_lb_contentType` layout attribute
 * (see [ChLoadingBoxLayoutParams]); children without an error or progress type go to the content area.
 *
 * The error and progress views can also be set by layout id or by an inflated [View]
 * using [setErrorView] and [setProgressView].
 */

internal class ChLoadingBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : BaseView<ChPluginLayoutLoadingBoxBinding>(context, attrs, defStyleAttr) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Returned by both generateLayoutParams overrides, so every child's params are of this type
     * and carry the content type read from its XML.
     */
    private class ChLoadingBoxLayoutParams(
        context: Context,
        attrs: AttributeSet?
    ) : FrameLayout.LayoutParams(context, attrs) {

        var contentType: ContentType? = null
            private set

        init {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.ChLoadingBox_Layout,
                0,
                0
            )
            try {
                // A missing attribute reads as -1, which matches no entry, so contentType stays
                // null and the child goes to the content area.
                contentType = ContentType.fromId(
                    typedArray.getInt(
                        R.styleable.ChLoadingBox_Layout_ch_layout_lb_contentType,
                        -1
                    )
                )
            } finally {
                typedArray.recycle()
            }
        }
    }

    private enum class ContentType(val id: Int) {
        Error(0),
        Progress(1),
        Idle(2);

        companion object {
            fun fromId(id: Int?): ContentType? {
                // A null or unknown id gives null rather than throwing.
                return entries.firstOrNull { it.id == id }
            }
        }
    }

    fun setErrorView(id: Int) {
        if (id != 0) {
            // With no parent passed, the layout's root params are dropped, and the view is added
            // with the default match-parent params of setErrorView.
            val inflated = inflater.inflate(id, null)
            setErrorView(inflated)
        }
    }

    fun setProgressView(id: Int) {
        if (id != 0) {
            val inflated = inflater.inflate(id, null)
            setProgressView(inflated)
        }
    }

    /**
     * Read when the default error view's refresh is clicked, so it can be set or changed at any
     * time after construction.
     */
    var onErrorRefreshClickListener: (() -> Unit)? = null

    /**
     * Having no attributes, these params have a null contentType, so children added without params
     * land in the content area.
     */
    override fun generateDefaultLayoutParams(): FrameLayout.LayoutParams {
        return ChLoadingBoxLayoutParams(context, null)
    }

    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        return ChLoadingBoxLayoutParams(context, attrs)
    }

    /**
     * Error and Progress children replace the current view of their area, while Idle or untyped
     * children are appended to the content container with their own params.
     */
    override fun onChildViewAdd(child: View, params: ViewGroup.LayoutParams) {
        val contentType =
            (params as? ChLoadingBoxLayoutParams)?.contentType

        when (contentType) {
            ContentType.Error -> setErrorView(child, params as FrameLayout.LayoutParams)
            ContentType.Progress -> setProgressView(child, params as FrameLayout.LayoutParams)
            else -> binding.chLayoutLoadingBoxContent.addView(child, -1, params)
        }
    }

    /**
     * Passes the flag down to each inner container so clipping behaves the same at every nesting
     * level, not only on this view.
     */
    override fun setClipChildren(clipChildren: Boolean) {
        super.setClipChildren(clipChildren)
        binding.chRootLoadingBox.clipChildren = clipChildren
        binding.chLayoutLoadingBoxProgress.clipChildren = clipChildren
        binding.chLayoutLoadingBoxError.clipChildren = clipChildren
        binding.chLayoutLoadingBoxContent.clipChildren = clipChildren
    }

    /**
     * Only records the last state given to setState; init never calls setState, so the first
     * visibilities come from the inflated layout.
     */
    var state: LoadState<*> = LoadingState
        private set

    init {
        // The listener is read at click time rather than captured here, so setting it later still
        // takes effect.
        binding.chErrorLoadingBoxDefault.setOnRefreshClickListener {
            onErrorRefreshClickListener?.invoke()
        }

        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.ChLoadingBox, 0, 0)

        try {
            // Missing attributes read as 0, which the Int overloads ignore, so the layout's own
            // error and progress contents stay.
            setErrorView(styledAttributes.getResourceId(R.styleable.ChLoadingBox_ch_errorView, 0))
            setProgressView(
                styledAttributes.getResourceId(
                    R.styleable.ChLoadingBox_ch_progressView,
                    0
                )
            )
        } finally {
            styledAttributes.recycle()
        }

        attrs?.let { overrideBackground(this, it) }
    }

    /**
     * error View 를 초기화합니다.
     *
     * @param view 초기화할 error View
     * @param params Layout 변경시 변경할 layoutParams
     */
    fun setErrorView(view: View, params: LayoutParams = LayoutParams(-1, -1)) {
        // Removing first keeps a single view in the error container; index -1 appends it at the
        // end.
        binding.chLayoutLoadingBoxError.removeAllViews()
        binding.chLayoutLoadingBoxError.addView(view, -1, params)
    }

    /**
     * progress View 를 초기화합니다.
     *
     * @param view 초기화할 progress View
     * @param params Layout 변경시 변경할 layoutParams
     */
    fun setProgressView(view: View, params: LayoutParams = LayoutParams(-1, -1)) {
        binding.chLayoutLoadingBoxProgress.removeAllViews()
        binding.chLayoutLoadingBoxProgress.addView(view, -1, params)
    }

    override fun initBinding(): ChPluginLayoutLoadingBoxBinding {
        // Attaching to this makes the binding's containers direct children of this view.
        return ChPluginLayoutLoadingBoxBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @JvmOverloads
    fun <T> setState(state: LoadState<T>, onIdle: (T) -> Unit = {}) {
        // Stored before the views update, so state already holds the new value while onIdle runs.
        this.state = state

        with(binding.chLayoutLoadingBoxError) {
            if (state is ErrorState) {
                isVisible = true
                resolveChannelErrorView(state)
            } else {
                isVisible = false
            }
        }

        with(binding.chLayoutLoadingBoxProgress) {
            if (state is LoadingState) {
                isVisible = true
            } else {
                isVisible = false
            }
        }

        with(binding.chLayoutLoadingBoxContent) {
            if (state is IdleState) {
                isVisible = true
                onIdle.invoke(state.value)
            } else {
                isVisible = false
            }
        }
    }

    /**
     * A RetrofitException with 401 or 403 maps to UnAvailableChannel, 422 to InvalidAccess, and a
     * status that is5xxServerError accepts to CannotUseServiceTemporary; any other status or any
     * other throwable shows Default, e.g. a RetrofitException with 503 shows
     * CannotUseServiceTemporary.
     */
    private fun resolveChannelErrorView(state: ErrorState) {
        binding.chErrorLoadingBoxDefault.setState(
            when (val throwable = state.throwable) {
                is RetrofitException -> when {
                    throwable.httpStatus == HttpStatus.UNAUTHORIZED || throwable.httpStatus == HttpStatus.FORBIDDEN ->
                        ChannelErrorView.State.UnAvailableChannel

                    throwable.httpStatus === HttpStatus.UNPROCESSABLE_ENTITY ->
                        ChannelErrorView.State.InvalidAccess

                    throwable.is5xxServerError() ->
                        ChannelErrorView.State.CannotUseServiceTemporary

                    else ->
                        ChannelErrorView.State.Default
                }

                else ->
                    ChannelErrorView.State.Default
            }
        )
    }

}
